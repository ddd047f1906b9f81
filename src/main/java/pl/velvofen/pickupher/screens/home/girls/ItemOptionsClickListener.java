/*
 * Opens the row's options pop-up, anchored to its options icon and built with the adapter's
 * context. It hands the captured holder, Girl and position on to the menu's item listener.
 */
package pl.velvofen.pickupher.screens.home.girls;

import android.view.View;

import androidx.appcompat.widget.PopupMenu;

import pl.velvofen.pickupher.R;
import pl.velvofen.pickupher.data.model.Girl;

class ItemOptionsClickListener implements View.OnClickListener {
    final GirlsAdapter.GirlsViewHolder holder;
    final Girl girl;
    final int position;

    ItemOptionsClickListener(final GirlsAdapter.GirlsViewHolder holder, final Girl girl, final int position) {
        this.holder = holder;
        this.girl = girl;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        PopupMenu popupMenu = new PopupMenu(holder.adapter.context, holder.mIVGirlItemOptions);
        popupMenu.inflate(R.menu.menu_girl_item);
        // Passing this lets the menu handler read holder, girl and position from these final
        // fields.
        popupMenu.setOnMenuItemClickListener(new ItemMenuClickListener(this));
        popupMenu.show();
    }
}
