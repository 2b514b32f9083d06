package com.peltevio.inventorycloud.fragment;

import androidx.viewpager.widget.ViewPager;

/**
 * Page indicator that receives a ViewPager's page change events itself. Other listeners must go
 * through setOnPageChangeListener to get those events forwarded.
 */
public interface PageIndicator extends ViewPager.OnPageChangeListener {

   void setViewPager(ViewPager vp);

   /**
    * Bind the indicator to a ViewPager.
    *
    * @param vp
    * @param initialPosition
    */
   public void setViewPager(ViewPager vp, int initialPosition);

   /**
    * <p>Set the current page of both the ViewPager and indicator.</p>
    *
    * <p>This <strong>must</strong> be used if you need to set the page before
    * the views are drawn on screen (e.g., default start page).</p>
    *
    * @param item
    */
   public void setCurrentItem(int item);

   /**
    * Set a page change listener which will receive forwarded events.
    *
    * @param listener
    */
   public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener);

   /**
    * Notify the indicator that the fragment list has changed.
    */
   public void notifyDataSetChanged();
}
