/*
 * Lets a pager host supply its fragment manager, page titles and a fragment for each page
 * position.
 */
package com.peltevio.inventorycloud.fragment;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.List;

public interface PagerCompliant {
    FragmentManager getPagerFragmentManager();

    List<String> getPageTitles();

    Fragment getFragment(int position);
}
