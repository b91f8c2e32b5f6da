/*
 * Feeds a ViewPager fragments and tab titles held in two parallel lists; addFragment appends to
 * both, so getItem, getCount and getPageTitle read the same page at each index.
 */
package cn.raltalix.app.duobao.ui.Adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class FragmentTabPagerAdapter extends FragmentPagerAdapter {

    //fragment panel 集合
    private final List<Fragment> fragments = new ArrayList<>();
    //Fragment Panel标题
    private final List<String> titles = new ArrayList<>();

    public FragmentTabPagerAdapter(FragmentManager supportFragmentManager) {
        super(supportFragmentManager);
    }

    public void addFragment(Fragment fragment, String title) {
        fragments.add(fragment);
        titles.add(title);
    }

    @Override
    public Fragment getItem(int position) {
        // A position outside 0..size-1 throws IndexOutOfBoundsException from the list.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        // Page count follows the fragment list.
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }

}
