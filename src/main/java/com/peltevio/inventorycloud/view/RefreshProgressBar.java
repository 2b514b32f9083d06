package com.peltevio.inventorycloud.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.peltevio.inventorycloud.R;

/**
 * Slim bar under the toolbar that runs while a list loads: bands in the four progress colours
 * sweep across it. It is invisible while not refreshing.
 */
public class RefreshProgressBar extends View {

    private static final long CYCLE_MILLIS = 2000;

    private final int[] colors;
    private final Paint paint = new Paint();
    private boolean refreshing;
    private long startTime;

    public RefreshProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        colors = new int[]{ContextCompat.getColor(context, R.color.progress_1),
                ContextCompat.getColor(context, R.color.progress_2),
                ContextCompat.getColor(context, R.color.progress_3),
                ContextCompat.getColor(context, R.color.progress_4)};
    }

    /**
     * true shows the bar and starts the sweep; false stops it and hides the bar.
     */
    public void setRefreshing(boolean refreshing) {
        if (refreshing && !this.refreshing) {
            startTime = SystemClock.uptimeMillis();
        }
        this.refreshing = refreshing;
        setVisibility(refreshing ? VISIBLE : INVISIBLE);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!refreshing) {
            return;
        }
        int width = getWidth();
        int height = getHeight();
        // Each colour in turn grows from the middle over the one before it.
        long elapsed = (SystemClock.uptimeMillis() - startTime) % (CYCLE_MILLIS * colors.length);
        int current = (int) (elapsed / CYCLE_MILLIS);
        float fraction = (elapsed % CYCLE_MILLIS) / (float) CYCLE_MILLIS;
        paint.setColor(colors[(current + colors.length - 1) % colors.length]);
        canvas.drawRect(0, 0, width, height, paint);
        paint.setColor(colors[current]);
        float half = width / 2f * fraction;
        canvas.drawRect(width / 2f - half, 0, width / 2f + half, height, paint);
        postInvalidateOnAnimation();
    }
}
