/*
 * Serves three info pages to a pager. The list stays empty, and getCount returns zero, until setup
 * fills it. Because setup clears the list first, a second call swaps in new fragment instances
 * instead of appending duplicates. getItem returns the stored instance for that position.
 */
package pl.velvofen.pickupher.screens.home.wikiinfo;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class WikiInfoPagerAdapter extends FragmentStatePagerAdapter {
    private final List<Fragment> pages = new ArrayList<>();

    public WikiInfoPagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    public void setup() {
        pages.clear();
        pages.add(new WikiInfoOneFragment());
        pages.add(new WikiInfoTwoFragment());
        pages.add(new WikiInfoThreeFragment());
        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position) {
        return pages.get(position);
    }

    @Override
    public int getCount() {
        return pages.size();
    }
}
