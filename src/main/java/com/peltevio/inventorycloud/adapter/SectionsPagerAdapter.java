/*
 * Pager adapter that takes its fragments and tab titles from a PagerCompliant host. It also keeps
 * a position-to-fragment map of the pages the pager currently holds, so the host can reach a live
 * page through getRegisteredFragment.
 */
package com.peltevio.inventorycloud.adapter;

import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.peltevio.inventorycloud.fragment.PagerCompliant;

import java.util.List;

public class SectionsPagerAdapter extends FragmentPagerAdapter {

    PagerCompliant pagerCompliant;
    /**
     * Filled in instantiateItem and cleared in destroyItem, so it holds only the pages that are
     * currently instantiated.
     */
    private SparseArray<Fragment> registeredFragments = new SparseArray<Fragment>();

    public SectionsPagerAdapter(PagerCompliant pagerCompliant) {
        super(pagerCompliant.getPagerFragmentManager());
        this.pagerCompliant = pagerCompliant;
    }

    @Override
    public Fragment getItem(int position) {
        return pagerCompliant.getFragment(position);
    }

    @Override
    public int getCount() {
        // The page count follows the titles list; null titles mean zero pages.
        List<String> pageTitles = pagerCompliant.getPageTitles();
        return pageTitles == null ? 0 : pageTitles.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // super returns the fragment already attached for this position or creates one through
        // getItem; either way it is recorded.
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        registeredFragments.put(position, fragment);
        return fragment;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        registeredFragments.remove(position);
        super.destroyItem(container, position, object);
    }

    /**
     * Returns null when that page is not currently instantiated.
     */
    public Fragment getRegisteredFragment(int position) {
        return registeredFragments.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return pagerCompliant.getPageTitles().get(position);
    }

}
