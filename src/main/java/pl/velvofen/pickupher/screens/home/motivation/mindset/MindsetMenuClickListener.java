/*
 * Opens the per-row popup menu, anchored on the row's options icon. It keeps the adapter, holder,
 * mindset and position that MindsetMenuItemListener reads when an entry is chosen.
 */
package pl.velvofen.pickupher.screens.home.motivation.mindset;

import android.view.View;

import androidx.appcompat.widget.PopupMenu;

import pl.velvofen.pickupher.R;
import pl.velvofen.pickupher.data.model.Mindset;

class MindsetMenuClickListener implements View.OnClickListener {
    final MindsetsAdapter adapter;
    final MindsetsAdapter.ViewHolder holder;
    final Mindset mindset;
    /**
     * Row index captured in onBindViewHolder; the menu actions use this value as given.
     */
    final int position;

    MindsetMenuClickListener(final MindsetsAdapter adapter, final MindsetsAdapter.ViewHolder holder, final Mindset mindset, final int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.mindset = mindset;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // The menu uses the adapter's context, and the row's options icon is its anchor.
        PopupMenu popup = new PopupMenu(adapter.context, holder.mIVMenuMindset);
        popup.inflate(R.menu.menu_mindset_item);
        popup.setOnMenuItemClickListener(new MindsetMenuItemListener(this));
        popup.show();
    }

}
