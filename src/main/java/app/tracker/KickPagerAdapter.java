/*
 * Supplies the two kick pages to a ViewPager, an entry page and a list page, titled "Add kicks"
 * and "Kick list".
 */
package app.tracker;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class KickPagerAdapter extends FragmentPagerAdapter {
    public List<Fragment> pages;

    public KickPagerAdapter(FragmentManager fm, List<Fragment> pageList) {
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT resumes only the visible page, so
        // KickListFragment.onResume, with its reload, runs each time the list page becomes
        // current.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        pages = pageList;
    }

    @Override
    public Fragment getItem(int position) {
        // A new fragment is built for each position; only the size of pages is used, and positions
        // other than 0 and 1 return null.
        switch (position) {
            case 0:
                return new AddKicksFragment();
            case 1:
                return new KickListFragment();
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
                return "Add kicks";
            case 1:
                return "Kick list";
            default:
        }

        return null;
    }
}
