/*
 * setViewPager registers the inner PageListener and builds one TextView per adapter title. Scroll
 * callbacks move currentPosition and currentPositionOffset, scroll the strip so the current tab
 * stays visible, and trigger a redraw. Selection recolours the tabs. onDraw paints the indicator,
 * the underline and the dividers from the tab views' positions. Tabs are rebuilt only by
 * setViewPager and by setShouldExpand once a pager is bound.
 */
package com.peltevio.inventorycloud.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.peltevio.inventorycloud.R;

/**
 * A scrollable row of text tabs, one per page title of a ViewPager, with an indicator under the
 * current tab and an underline under the row. A tab click selects its page. The strip listens to
 * the pager itself and forwards the pager's events to the listener of setOnPageChangeListener.
 */
public class PagerSlidingTabStrip extends HorizontalScrollView {

    private final LinearLayout tabsContainer;
    private final Paint rectPaint = new Paint();
    private final Paint dividerPaint = new Paint();
    /**
     * One instance is kept so that it can be removed from a previously bound pager.
     */
    private final PageListener pageListener = new PageListener();
    private ViewPager.OnPageChangeListener delegatePageListener;
    private ViewPager pager;
    /**
     * Number of tab views built. When it is 0, drawing and scrolling do nothing.
     */
    private int tabCount;
    private int currentPosition;
    private float currentPositionOffset;
    /**
     * Last scroll position applied, so scrollTo is skipped when nothing would change.
     */
    private int lastScrollX;

    private int activateTextColor;
    private int deactivateTextColor;
    private int indicatorColor;
    private int underlineColor;
    private int dividerColor;
    private boolean shouldExpand;
    private boolean textAllCaps;
    /**
     * When false, every tab keeps the activate colour.
     */
    private boolean tabSwitch;
    private int indicatorHeight;
    private int underlineHeight;
    private int dividerPadding;
    private int tabPadding;
    /**
     * Pixels of room kept to the left of the current tab once the strip has scrolled.
     */
    private int scrollOffset;
    /**
     * 0 means the tabs get no background.
     */
    private int tabBackgroundResId;

    public PagerSlidingTabStrip(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The container is stretched to the strip's width, which the weighted tabs of shouldExpand
        // need to share.
        setFillViewport(true);
        // The view is a ViewGroup, which skips onDraw by default; without this call the indicator
        // and dividers would not be drawn.
        setWillNotDraw(false);
        tabsContainer = new LinearLayout(context);
        tabsContainer.setOrientation(LinearLayout.HORIZONTAL);
        tabsContainer.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(tabsContainer);

        DisplayMetrics dm = getResources().getDisplayMetrics();
        // Indexes follow the attribute order of R.styleable.PagerSlidingTabStrip.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.PagerSlidingTabStrip);
        activateTextColor = a.getColor(0, ContextCompat.getColor(context, R.color.black));
        deactivateTextColor = a.getColor(1, ContextCompat.getColor(context, R.color.bg_grey));
        dividerColor = a.getColor(2, 0x1A000000);
        dividerPadding = a.getDimensionPixelSize(3, dp(12, dm));
        // The indicator defaults to the active text colour.
        indicatorColor = a.getColor(4, activateTextColor);
        indicatorHeight = a.getDimensionPixelSize(5, dp(3, dm));
        scrollOffset = a.getDimensionPixelSize(6, dp(52, dm));
        shouldExpand = a.getBoolean(7, false);
        tabBackgroundResId = a.getResourceId(8, 0);
        tabPadding = a.getDimensionPixelSize(9, dp(24, dm));
        tabSwitch = a.getBoolean(10, true);
        textAllCaps = a.getBoolean(11, true);
        underlineColor = a.getColor(12, 0x1A000000);
        underlineHeight = a.getDimensionPixelSize(13, dp(2, dm));
        a.recycle();

        rectPaint.setAntiAlias(true);
        rectPaint.setStyle(Paint.Style.FILL);
        dividerPaint.setAntiAlias(true);
        dividerPaint.setStrokeWidth(dp(1, dm));
    }

    private static int dp(int value, DisplayMetrics dm) {
        // Converts dp to pixels and truncates; at density 2, dp(12) gives 24.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, dm);
    }

    public void setViewPager(ViewPager pager) {
        // The check comes before the old pager is unbound, so a throw leaves the previous binding
        // in place.
        if (pager.getAdapter() == null) {
            throw new IllegalStateException("ViewPager does not have adapter instance.");
        }
        if (this.pager != null) {
            this.pager.removeOnPageChangeListener(pageListener);
        }
        this.pager = pager;
        pager.addOnPageChangeListener(pageListener);
        // Taken before the tabs are built, so the first colouring already highlights the right
        // tab.
        currentPosition = pager.getCurrentItem();
        notifyDataSetChanged();
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        this.delegatePageListener = listener;
    }

    public void setShouldExpand(boolean shouldExpand) {
        this.shouldExpand = shouldExpand;
        // Without a pager the new setting only applies at the next setViewPager.
        if (pager != null) {
            notifyDataSetChanged();
        }
    }

    public void setIndicatorColorResource(int resId) {
        this.indicatorColor = ContextCompat.getColor(getContext(), resId);
        invalidate();
    }

    /**
     * Builds one tab per page title of the pager's adapter.
     */
    private void notifyDataSetChanged() {
        // Old tabs go first, so tab index equals child index, which getChildAt relies on
        // everywhere.
        tabsContainer.removeAllViews();
        tabCount = pager.getAdapter().getCount();
        for (int i = 0; i < tabCount; i++) {
            CharSequence title = pager.getAdapter().getPageTitle(i);
            // A null title gives an empty tab.
            addTab(i, title == null ? "" : title.toString());
        }
        updateTabStyles();
    }

    private void addTab(final int position, String title) {
        TextView tab = new TextView(getContext());
        tab.setText(textAllCaps ? title.toUpperCase() : title);
        tab.setGravity(Gravity.CENTER);
        tab.setSingleLine();
        tab.setFocusable(true);
        tab.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click only moves the pager; highlighting follows from the pager's callbacks.
                pager.setCurrentItem(position);
            }
        });
        tab.setPadding(tabPadding, 0, tabPadding, 0);
        if (tabBackgroundResId != 0) {
            tab.setBackgroundResource(tabBackgroundResId);
        }
        // When expanding, width 0 with weight 1 makes all tabs share the strip's width equally.
        LinearLayout.LayoutParams params = shouldExpand
                ? new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1.0f)
                : new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        tabsContainer.addView(tab, position, params);
    }

    /**
     * With tabSwitch the current tab takes the activate colour and the others the deactivate one.
     */
    private void updateTabStyles() {
        for (int i = 0; i < tabCount; i++) {
            TextView tab = (TextView) tabsContainer.getChildAt(i);
            // Example: with tabSwitch on and currentPosition 2, only tab 2 gets the activate
            // colour.
            boolean active = !tabSwitch || i == currentPosition;
            tab.setTextColor(active ? activateTextColor : deactivateTextColor);
        }
    }

    private void scrollToChild(int position, int offset) {
        if (tabCount == 0) {
            return;
        }
        int newScrollX = tabsContainer.getChildAt(position).getLeft() + offset;
        // Except at the very start, the current tab is kept scrollOffset pixels from the left
        // edge. A tab at 300 with offset 40 and scrollOffset 52 scrolls to 288.
        if (position > 0 || offset > 0) {
            newScrollX -= scrollOffset;
        }
        if (newScrollX != lastScrollX) {
            lastScrollX = newScrollX;
            scrollTo(newScrollX, 0);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The layout preview runs in edit mode and gets no indicator.
        if (isInEditMode() || tabCount == 0) {
            return;
        }
        int height = getHeight();

        // The indicator slides from the current tab towards the next one while the pager scrolls.
        View currentTab = tabsContainer.getChildAt(currentPosition);
        float lineLeft = currentTab.getLeft();
        float lineRight = currentTab.getRight();
        if (currentPositionOffset > 0f && currentPosition < tabCount - 1) {
            View nextTab = tabsContainer.getChildAt(currentPosition + 1);
            // Interpolates both edges. With the current tab at 0 to 100, the next at 100 to 250
            // and offset 0.5, the indicator spans 50 to 175.
            lineLeft += currentPositionOffset * (nextTab.getLeft() - lineLeft);
            lineRight += currentPositionOffset * (nextTab.getRight() - lineRight);
        }
        rectPaint.setColor(indicatorColor);
        canvas.drawRect(lineLeft, height - indicatorHeight, lineRight, height, rectPaint);

        rectPaint.setColor(underlineColor);
        // The underline spans the whole container, including tabs that are scrolled out of view.
        canvas.drawRect(0, height - underlineHeight, tabsContainer.getWidth(), height, rectPaint);

        dividerPaint.setColor(dividerColor);
        // One divider at the right edge of each tab except the last, inset by dividerPadding at
        // the top and bottom.
        for (int i = 0; i < tabCount - 1; i++) {
            View tab = tabsContainer.getChildAt(i);
            canvas.drawLine(tab.getRight(), dividerPadding, tab.getRight(), height - dividerPadding, dividerPaint);
        }
    }

    private class PageListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            currentPosition = position;
            currentPositionOffset = positionOffset;
            // The page fraction is turned into pixels of the current tab's width, so the strip
            // scrolls smoothly along with the pager.
            scrollToChild(position, (int) (positionOffset * tabsContainer.getChildAt(position).getWidth()));
            invalidate();
            if (delegatePageListener != null) {
                delegatePageListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            if (state == ViewPager.SCROLL_STATE_IDLE) {
                // Once the scroll settles, the strip aligns exactly to the selected tab with no
                // offset left.
                scrollToChild(pager.getCurrentItem(), 0);
            }
            if (delegatePageListener != null) {
                delegatePageListener.onPageScrollStateChanged(state);
            }
        }

        @Override
        public void onPageSelected(int position) {
            currentPosition = position;
            currentPositionOffset = 0f;
            // Colours change only on selection, not during a drag.
            updateTabStyles();
            invalidate();
            if (delegatePageListener != null) {
                delegatePageListener.onPageSelected(position);
            }
        }
    }
}
