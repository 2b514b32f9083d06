package com.dorvidex.signaturecapture;

/**
 * Told when the first stroke is drawn on a SignatureView after it was cleared.
 */
public interface OnSignListener {

	void onSign();
}
