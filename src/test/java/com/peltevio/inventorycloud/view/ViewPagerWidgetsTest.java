/*
 * Tests two widgets that bind to a ViewPager, the tab strip and the circle indicator, each built
 * over a small adapter. The shared recorder collects the positions passed to onPageSelected. That
 * shows each widget both moves the pager and forwards the pager's page changes to the listener set
 * on the widget.
 */
package com.peltevio.inventorycloud.view;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The tab strip of the item screen and the picture indicator, each bound to a pager. */
@RunWith(RobolectricTestRunner.class)
public class ViewPagerWidgetsTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * JUnit makes a new instance for each test, so the list starts empty in each.
     */
    private final List<Integer> selected = new ArrayList<>();
    private final ViewPager.OnPageChangeListener recorder = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            selected.add(position);
        }
    };

    /**
     * The adapter makes one plain View per title and returns it as its key, so isViewFromObject is
     * an identity check and destroyItem removes that same view.
     */
    private ViewPager pager(final String... titles) {
        ViewPager pager = new ViewPager(context);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return titles.length;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                View page = new View(context);
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        });
        return pager;
    }

    @Test
    public void tabStripShowsOneTabPerPageAndATabClickSelectsItsPageForTheListener() {
        ViewPager pager = pager("General", "Custom", "Pictures");
        PagerSlidingTabStrip tabs = new PagerSlidingTabStrip(context, null);
        tabs.setShouldExpand(true);
        tabs.setViewPager(pager);
        tabs.setOnPageChangeListener(recorder);

        // The tab row is the strip's first child and holds one tab per page, 3 here.
        LinearLayout row = (LinearLayout) tabs.getChildAt(0);
        assertEquals(3, row.getChildCount());
        // The title is shown upper-cased: "Custom" becomes "CUSTOM".
        assertEquals("CUSTOM", ((TextView) row.getChildAt(1)).getText().toString());
        // Clicking the third tab selects page 2, and the listener receives [2].
        row.getChildAt(2).performClick();
        assertEquals(2, pager.getCurrentItem());
        assertEquals(Arrays.asList(2), selected);
    }

    @Test
    public void circleIndicatorMovesThePagerAndForwardsItsPageChanges() {
        ViewPager pager = pager("a", "b", "c");
        CirclePageIndicator indicator = new CirclePageIndicator(context, null);
        indicator.setViewPager(pager);
        indicator.setOnPageChangeListener(recorder);

        // Setting the item on the indicator moves the pager to 2; a later change made on the pager
        // itself (to 1) is also forwarded, giving [2, 1].
        indicator.setCurrentItem(2);
        assertEquals(2, pager.getCurrentItem());
        pager.setCurrentItem(1);
        assertEquals(Arrays.asList(2, 1), selected);
    }
}
