/*
 * Handles the row's pop-up menu. Delete asks for confirmation through the holder, and update asks
 * the adapter's listener to start editing; both use the Girl and index saved when the row was
 * bound.
 */
package pl.velvofen.pickupher.screens.home.girls;

import android.view.MenuItem;

import androidx.appcompat.widget.PopupMenu;

import pl.velvofen.pickupher.R;

class ItemMenuClickListener implements PopupMenu.OnMenuItemClickListener {
    final ItemOptionsClickListener optionsListener;

    ItemMenuClickListener(final ItemOptionsClickListener listener) {
        this.optionsListener = listener;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        switch (item.getItemId()) {

            case R.id.menu_girl_item_delete:
                optionsListener.holder.confirmDelete(optionsListener.girl, optionsListener.position);
                break;
            case R.id.menu_girl_item_update:
                optionsListener.holder.adapter.listener.onEditGirl(optionsListener.girl, optionsListener.position);
                break;
        }
        // Returns false even for handled items, so the menu treats the click as unconsumed.
        return false;
    }
}
