package com.dorvidex.signaturecapture;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A view the user signs on with a finger. The strokes are kept as one path; the listener hears of
 * the first stroke after each clear, and a lifted finger counts as a click.
 */
public class SignatureView extends View {

	private final Path path = new Path();
	private final Paint paint = new Paint();
	private OnSignListener onSignListener;
	private boolean signed;

	public SignatureView(Context context) {
		this(context, null);
	}

	public SignatureView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public SignatureView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		paint.setAntiAlias(true);
		paint.setColor(Color.BLACK);
		paint.setStyle(Paint.Style.STROKE);
		paint.setStrokeJoin(Paint.Join.ROUND);
		paint.setStrokeCap(Paint.Cap.ROUND);
	}

	public void setStrokeWidth(float strokeWidth) {
		paint.setStrokeWidth(strokeWidth);
		invalidate();
	}

	public void setOnSignListener(OnSignListener onSignListener) {
		this.onSignListener = onSignListener;
	}

	/**
	 * Wipes the drawing; the next stroke tells the listener again.
	 */
	public void clear() {
		path.reset();
		signed = false;
		invalidate();
	}

	/**
	 * The drawing on an opaque white background, the size of the view; null before the view has a
	 * size.
	 */
	public Bitmap getSignatureBitmap() {
		if (getWidth() <= 0 || getHeight() <= 0) {
			return null;
		}
		Bitmap bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bitmap);
		canvas.drawColor(Color.WHITE);
		canvas.drawPath(path, paint);
		return bitmap;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		canvas.drawPath(path, paint);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		float x = event.getX();
		float y = event.getY();
		switch (event.getActionMasked()) {
			case MotionEvent.ACTION_DOWN:
				path.moveTo(x, y);
				// A dot stays visible even when the finger does not move.
				path.lineTo(x + 0.1f, y);
				if (!signed) {
					signed = true;
					if (onSignListener != null) {
						onSignListener.onSign();
					}
				}
				break;
			case MotionEvent.ACTION_MOVE:
				for (int i = 0; i < event.getHistorySize(); i++) {
					path.lineTo(event.getHistoricalX(i), event.getHistoricalY(i));
				}
				path.lineTo(x, y);
				break;
			case MotionEvent.ACTION_UP:
				path.lineTo(x, y);
				performClick();
				break;
			default:
				return false;
		}
		invalidate();
		return true;
	}
}
