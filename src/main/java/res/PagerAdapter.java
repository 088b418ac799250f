/*
 * Feeds a ViewPager from a list of fragments that is given once at construction. Page n is the
 * fragment at index n, and the page count is the list's size.
 */
package res;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.obtavio.latte_core.fragments.LatteFragment;

import java.util.List;

/**
 * Pages of a ViewPager: a fixed list of fragments.
 */
public class PagerAdapter extends FragmentPagerAdapter {
    private final List<LatteFragment> fragments;

    public PagerAdapter(FragmentManager fm, List<LatteFragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public LatteFragment getItem(int position) {
        // The position must lie between 0 and size minus one, or the list's get throws.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
