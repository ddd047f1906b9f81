/*
 * Supplies the two motivation tabs to the pager: the mindset page at position 0 and the quotes
 * page at position 1. Titles come from string resources in the given context. `setPrimaryItem`
 * records the fragment currently in front for `getCurrentFragment`.
 */
package pl.velvofen.pickupher.screens.home.motivation;

import android.content.Context;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import pl.velvofen.pickupher.R;
import pl.velvofen.pickupher.screens.home.motivation.mindset.MindsetFragment;
import pl.velvofen.pickupher.screens.home.motivation.quotes.QuotesFragment;

public class MotivationPagerAdapter extends FragmentStatePagerAdapter {
    private static final int PAGE_COUNT = 2;
    private final Context context;
    /**
     * Null until the pager first calls `setPrimaryItem`; afterwards it is the fragment last made
     * primary.
     */
    private Fragment currentFragment;

    public MotivationPagerAdapter(FragmentManager fragmentManager, Context context) {
        super(fragmentManager);
        this.context = context;
    }

    /**
     * Builds a new fragment each time the pager needs one for a position; the state adapter saves
     * and restores page state itself.
     */
    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                return MindsetFragment.newInstance();
            case 1:
                return QuotesFragment.newInstance();
        }
        // Only positions 0 and 1 exist, since `getCount` is 2; any other position gives null.
        return null;
    }

    @Override
    public int getCount() {
        return PAGE_COUNT;
    }

    /**
     * Titles follow the same order as `getItem`, which the tab strip shows once linked to the
     * pager.
     */
    @Override
    public CharSequence getPageTitle(int position) {
        switch (position) {
            case 0:
                return context.getResources().getString(R.string.mindset_cl);
            case 1:
                return context.getResources().getString(R.string.quotes_cl);
        }
        return null;
    }

    /**
     * Called by the pager whenever the front page changes, so it is a reliable point to track the
     * current fragment.
     */
    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        super.setPrimaryItem(container, position, object);
        if (object instanceof Fragment) {
            currentFragment = ((Fragment) object);
        }
    }

    public Fragment getCurrentFragment() {
        return currentFragment;
    }
}
