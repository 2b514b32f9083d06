/*
 * Draws one horizontal stroke across a 200 by 100 SignatureView with synthetic touch events. It
 * checks that the sign listener fired and that the bitmap is white away from the stroke and black
 * on it. Native graphics mode makes the pixels really drawn.
 */
package com.dorvidex.signaturecapture;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** A stroke drawn with the finger tells the listener and shows dark on the white signature bitmap. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SignatureViewTest {

    @Test
    public void strokeGivesNonBlankBitmapAndTellsListener() {
        SignatureView view = new SignatureView(RuntimeEnvironment.getApplication());
        view.setStrokeWidth(6);
        boolean[] signed = {false};
        view.setOnSignListener(() -> signed[0] = true);
        view.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        // Measure and layout size the view first, because the bitmap is read at points inside 200
        // by 100.
        view.layout(0, 0, 200, 100);

        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 20, 50, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 100, 50, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, 180, 50, 0));

        assertTrue(signed[0]);
        Bitmap bitmap = view.getSignatureBitmap();
        // Pixel (100,10) lies 40 pixels above the stroke at y=50, far beyond a width of 6, while
        // (100,50) lies on it.
        assertEquals(Color.WHITE, bitmap.getPixel(100, 10));
        assertEquals(Color.BLACK, bitmap.getPixel(100, 50));
    }
}
