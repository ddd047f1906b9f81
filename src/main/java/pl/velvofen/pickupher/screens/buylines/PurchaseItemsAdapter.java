/*
 * Supplies the pages of the buy-lines ViewPager2 as fragments built from the product map the
 * activity passes in. It reports a single page, so only position 0 is ever created. That page is
 * the new100 offer fragment when that key is present; otherwise a toast is shown and a
 * no-connection fragment is returned.
 */
package pl.velvofen.pickupher.screens.buylines;

import android.content.Context;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.prefs.AppPrefs;

import java.util.HashMap;

import pl.velvofen.pickupher.R;
import pl.velvofen.pickupher.screens.buylines.pruchaseitem.Purchase100ItemFragment;
import pl.velvofen.pickupher.screens.buylines.pruchaseitem.PurchaseItem;

public class PurchaseItemsAdapter extends FragmentStateAdapter {

    private final Context context;
    /**
     * Holds the activity's map itself, so removals the activity makes before building the adapter
     * are already reflected here.
     */
    private final HashMap<String, PurchaseItem> purchaseItems;
    private final AppPrefs userSettings;

    public PurchaseItemsAdapter(@NonNull FragmentActivity fa, HashMap<String, PurchaseItem> purchaseItems, AppPrefs settings) {
        super(fa);
        this.context = fa;
        this.purchaseItems = purchaseItems;
        this.userSettings = settings;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        switch (position) {
            case 0:
                PurchaseItem purchase100 = purchaseItems.get("pl.velvofen.pickupher.secret_lines_new100");
                if (purchase100 != null) {
                    return Purchase100ItemFragment.newInstance(purchase100.getProductId(), purchase100.getPrice(), userSettings);
                } else {
                    // There is no return here: after the toast, control falls through to default
                    // and the no-connection fragment is returned.
                    Toast.makeText(context, R.string.load_offer_failed, Toast.LENGTH_LONG).show();
                }
            default:
                return NoConnectionFragment.newInstance();
        }
    }

    @Override
    public int getItemCount() {
        // Fixed at one, whatever the map size.
        return 1;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }
}
