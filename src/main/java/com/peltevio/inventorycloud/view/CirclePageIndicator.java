/*
 * Draws one circle per adapter page and moves a filled circle over them. setViewPager registers
 * the view as the pager's listener and seeds the page state. The page callbacks then update
 * currentPage, snapPage and pageOffset and redraw. onDraw and onMeasure both read the page count
 * from the adapter. A pager must be bound before setCurrentItem is called.
 */
package com.peltevio.inventorycloud.view;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.peltevio.inventorycloud.R;
import com.peltevio.inventorycloud.fragment.PageIndicator;

/**
 * A row of circles, one per page of a ViewPager, the current page filled. It listens to the pager
 * itself and forwards the pager's events to the listener of setOnPageChangeListener.
 */
public class CirclePageIndicator extends View implements PageIndicator {

    private final Paint pagePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Outer circle radius in pixels. It is also the spacing unit, since the gap between circles is
     * one radius.
     */
    private float radius;
    /**
     * Compared only with LinearLayout.HORIZONTAL; any other value lays the circles out vertically.
     */
    private int orientation;
    private boolean centered;
    /**
     * When true, the fill jumps between circles only on selection; when false, it glides with the
     * scroll offset.
     */
    private boolean snap;
    private ViewPager viewPager;
    private ViewPager.OnPageChangeListener listener;
    private int currentPage;
    /**
     * Last selected page; this is the only page position that snap mode draws.
     */
    private int snapPage;
    /**
     * Fraction from 0 to 1 of the way from currentPage towards the next page.
     */
    private float pageOffset;

    public CirclePageIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.vpiCirclePageIndicatorStyle);
    }

    public CirclePageIndicator(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        Resources res = getResources();
        // Indexes follow the attribute order of R.styleable.CirclePageIndicator.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CirclePageIndicator, defStyle, 0);
        orientation = a.getInt(0, res.getInteger(R.integer.default_circle_indicator_orientation));
        Drawable background = a.getDrawable(1);
        if (background != null) {
            setBackground(background);
        }
        centered = a.getBoolean(2, res.getBoolean(R.bool.default_circle_indicator_centered));
        fillPaint.setColor(a.getColor(3, res.getColor(R.color.default_circle_indicator_fill_color)));
        pagePaint.setColor(a.getColor(4, res.getColor(R.color.default_circle_indicator_page_color)));
        radius = a.getDimension(5, res.getDimension(R.dimen.default_circle_indicator_radius));
        snap = a.getBoolean(6, res.getBoolean(R.bool.default_circle_indicator_snap));
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setColor(a.getColor(7, res.getColor(R.color.default_circle_indicator_stroke_color)));
        strokePaint.setStrokeWidth(a.getDimension(8, res.getDimension(R.dimen.default_circle_indicator_stroke_width)));
        a.recycle();
    }

    public void setRadius(float radius) {
        this.radius = radius;
        invalidate();
    }

    public void setPageColor(int pageColor) {
        pagePaint.setColor(pageColor);
        invalidate();
    }

    public void setFillColor(int fillColor) {
        fillPaint.setColor(fillColor);
        invalidate();
    }

    @Override
    public void setViewPager(ViewPager vp) {
        // Rebinding the same pager returns at once, so the listener is not added twice and the
        // page state is not reset.
        if (viewPager == vp) {
            return;
        }
        if (viewPager != null) {
            viewPager.removeOnPageChangeListener(this);
        }
        if (vp.getAdapter() == null) {
            throw new IllegalStateException("ViewPager does not have adapter instance.");
        }
        viewPager = vp;
        viewPager.addOnPageChangeListener(this);
        // Both page fields start at the pager's current item, so the first draw already matches
        // the pager.
        currentPage = snapPage = viewPager.getCurrentItem();
        invalidate();
    }

    @Override
    public void setViewPager(ViewPager vp, int initialPosition) {
        // setCurrentItem throws if no pager is bound, so the binding must come first.
        setViewPager(vp);
        setCurrentItem(initialPosition);
    }

    @Override
    public void setCurrentItem(int item) {
        if (viewPager == null) {
            throw new IllegalStateException("ViewPager has not been bound.");
        }
        viewPager.setCurrentItem(item);
        // The state is also set here, so the next draw puts the fill on this item and clears any
        // leftover scroll offset.
        currentPage = snapPage = item;
        pageOffset = 0;
        invalidate();
    }

    @Override
    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public void notifyDataSetChanged() {
        requestLayout();
        invalidate();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // During a drag, position is the page to the left or top and the offset is the fraction
        // towards the next page; with snap off, the fill is drawn between them.
        currentPage = position;
        pageOffset = positionOffset;
        invalidate();
        if (listener != null) {
            listener.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }

    @Override
    public void onPageSelected(int position) {
        currentPage = snapPage = position;
        pageOffset = 0;
        invalidate();
        if (listener != null) {
            listener.onPageSelected(position);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // Scroll state does not affect drawing; it is only forwarded.
        if (listener != null) {
            listener.onPageScrollStateChanged(state);
        }
    }

    private int getPageCount() {
        // With no pager or no adapter the count is 0, and onDraw then draws nothing.
        return viewPager == null || viewPager.getAdapter() == null ? 0 : viewPager.getAdapter().getCount();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = getPageCount();
        if (count == 0) {
            return;
        }
        boolean horizontal = orientation == LinearLayout.HORIZONTAL;
        int length = horizontal ? getWidth() : getHeight();
        int startPadding = horizontal ? getPaddingLeft() : getPaddingTop();
        int endPadding = horizontal ? getPaddingRight() : getPaddingBottom();
        int crossPadding = horizontal ? getPaddingTop() : getPaddingLeft();
        // Circles stand one diameter apart, centre to centre three radii.
        float step = radius * 3;
        // Centre on the cross axis: padding, plus radius, plus half the stroke, so the stroke is
        // not cut off at the edge.
        float cross = crossPadding + radius + strokePaint.getStrokeWidth() / 2;
        float start = startPadding + radius;
        if (centered) {
            // Shifts the row so it sits in the middle. With width 200, no padding, 3 pages and
            // radius 10: step 30, start = 10 + (200 - 90 + 10) / 2 = 70, giving centres at 70, 100
            // and 130.
            start += (length - startPadding - endPadding - count * step + radius) / 2f;
        }
        // Shrinks the page circle by half the stroke. With radius 10 and stroke 2, the fill has
        // radius 9 and the ring spans 9 to 11, so the fill reaches the ring's inner edge.
        float pageRadius = radius - (strokePaint.getStrokeWidth() > 0 ? strokePaint.getStrokeWidth() / 2 : 0);
        for (int i = 0; i < count; i++) {
            float along = start + i * step;
            drawCircle(canvas, horizontal, along, cross, pageRadius, pagePaint);
            if (strokePaint.getStrokeWidth() > 0 && pageRadius != radius) {
                drawCircle(canvas, horizontal, along, cross, radius, strokePaint);
            }
        }
        // Example with snap off: page 1 at offset 0.5 and step 30 gives start + 45, halfway
        // between the second and third circles. The fill is drawn last, so it sits on top.
        float fillAlong = start + (snap ? snapPage : currentPage + pageOffset) * step;
        drawCircle(canvas, horizontal, fillAlong, cross, radius, fillPaint);
    }

    /**
     * For vertical layout, the along and cross values swap between x and y.
     */
    private static void drawCircle(Canvas canvas, boolean horizontal, float along, float cross, float r, Paint paint) {
        if (horizontal) {
            canvas.drawCircle(along, cross, r, paint);
        } else {
            canvas.drawCircle(cross, along, r, paint);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        boolean horizontal = orientation == LinearLayout.HORIZONTAL;
        int count = getPageCount();
        // count diameters plus (count - 1) one-radius gaps, plus 1 for the int truncation; 3 pages
        // at radius 10 give 60 + 20 + 1 = 81.
        int along = (int) (count * 2 * radius + (count - 1) * radius + 1);
        // One diameter plus the full stroke width, plus 1 for truncation.
        int cross = (int) (2 * radius + strokePaint.getStrokeWidth() + 1);
        int width = horizontal ? along + getPaddingLeft() + getPaddingRight() : cross + getPaddingLeft() + getPaddingRight();
        int height = horizontal ? cross + getPaddingTop() + getPaddingBottom() : along + getPaddingTop() + getPaddingBottom();
        // resolveSize lets an exact or at-most spec from the parent override the wanted size.
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }
}
