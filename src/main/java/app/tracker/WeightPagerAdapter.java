/*
 * Supplies the weight entry page and the weight list page to a ViewPager, titled "Add Weight" and
 * "Weight list".
 */
package app.tracker;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class WeightPagerAdapter extends FragmentPagerAdapter {
    public List<Fragment> pages;

    public WeightPagerAdapter(FragmentManager fm, List<Fragment> pageList) {
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page is moved to the
        // resumed state.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        pages = pageList;
    }

    @Override
    public Fragment getItem(int position) {
        // Fragments are built fresh for each position; pages sets only the count, and positions
        // other than 0 and 1 return null.
        switch (position) {
            case 0:
                return new AddWeightFragment();
            case 1:
                return new WeightListFragment();
            default:
        }

        return null;
    }

    @Override
    public int getCount() {
        return pages.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        switch (position) {
            case 0:
                return "Add Weight";
            case 1:
                return "Weight list";
            default:
        }

        return null;
    }
}
