package com.peltevio.inventorycloud.util;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.DigitsKeyListener;

import com.peltevio.inventorycloud.model.Model;

/**
 * Accepts unsigned decimal input and rejects edits that would leave more than digits characters
 * after the decimal point.
 */
public class DecimalDigitsInputFilter extends DigitsKeyListener {

	private int digits;

	public DecimalDigitsInputFilter() {
		super(false, true);
		digits = Model.getInstance().getParams().getCostDecimalPlaces();
		digits = Model.getInstance().getParams().getCostDecimalPlaces();
	}

	public DecimalDigitsInputFilter(int digits) {
		super(false, true);
		Model.getInstance().getParams().getCostDecimalPlaces();
		this.digits = digits;
	}

	@Override
	public CharSequence filter(CharSequence source, int start, int end,
			Spanned dest, int dstart, int dend) {
		CharSequence out = super.filter(source, start, end, dest, dstart, dend);

		// if changed, replace the source
		if (out != null) {
			source = out;
			start = 0;
			end = out.length();
		}

		int len = end - start;

		// if deleting, source is empty
		// and deleting can't break anything
		if (len == 0) {
			return source;
		}

		int dlen = dest.length();

		// Find the position of the decimal .
		for (int i = 0; i < dstart; i++) {
			if (dest.charAt(i) == '.') {
				// being here means, that a number has
				// been inserted after the dot
				// check if the amount of digits is right
				return (dlen - (i + 1) + len - (dend - dstart) > digits) ? ""
						: new SpannableStringBuilder(source, start, end);
			}
		}

		for (int i = start; i < end; ++i) {
			if (source.charAt(i) == '.') {
				// being here means, dot has been inserted
				// check if the amount of digits is right
				if ((dlen - dend) + (end - (i + 1)) > digits)
					return "";
				else
					break;
			}
		}

		// if the dot is after the inserted part,
		// nothing can break
		return new SpannableStringBuilder(source, start, end);
	}
}
