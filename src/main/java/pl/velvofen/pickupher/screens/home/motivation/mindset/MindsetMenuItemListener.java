/*
 * Handles a choice from a row's popup menu. It acts on the adapter first, then notifies the
 * adapter's listener with the mindset and position stored in the click listener.
 */
package pl.velvofen.pickupher.screens.home.motivation.mindset;

import android.view.MenuItem;

import androidx.appcompat.widget.PopupMenu;

import pl.velvofen.pickupher.R;

class MindsetMenuItemListener implements PopupMenu.OnMenuItemClickListener {
    final MindsetMenuClickListener clickListener;

    MindsetMenuItemListener(final MindsetMenuClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.menu_mindset_item_update:
                // Redraws the row, then has the listener open the edit dialog for that item.
                clickListener.adapter.updateMindset(clickListener.mindset,clickListener.position);
                clickListener.adapter.listener.onMindsetEdit(clickListener.mindset,clickListener.position);
                break;
            case R.id.menu_mindset_item_delete:
                // The row is removed before the listener call, so the list is already shorter when
                // storage is told to delete.
                clickListener.adapter.removeMindset(clickListener.position);
                clickListener.adapter.listener.onMindsetDelete(clickListener.mindset);
                break;
            // Any other item id does nothing.
            default:
        }
        // Returns false for every item, including the ones handled above.
        return false;
    }
}
