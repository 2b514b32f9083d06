/*
 * Intent extra keys; the scanner activity writes SCAN_RESULT and ERROR_INFO.
 */
package com.peltevio.inventorycloud.camerascanner;

public interface ScannerConstants {

    String SCAN_RESULT = "SCAN_RESULT";

    String SCAN_MODES = "SCAN_MODES";

    String ERROR_INFO = "ERROR_INFO";

    String SCAN_RESULT_TYPE = "SCAN_RESULT_TYPE";
}
