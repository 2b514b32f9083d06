/*
 * Holds two static lookup tables of GS1 application identifier codes, split by whether the code is
 * flagged as needing FNC1, plus helpers that query them and strip an FNC1 character from a scanned
 * string. Both maps stay empty until loadApplicationIdentifiers runs. Before that call, every
 * lookup finds nothing: checkApplicationIdentifiers returns false, getFNC1NotRequiredAI returns
 * null and getFNC1Required returns -1. No key appears in both maps, so a stored code falls into
 * exactly one category. The maps are plain public HashMaps with no locking, shared by all callers
 * through static state.
 */
package com.peltevio.inventorycloud.util;

import com.peltevio.inventorycloud.model.GS1ApplicationIdentifiers;

import java.util.HashMap;

/**
 * All members are static, so every caller shares the same two tables.
 */
public class GS1Utils {
	// returned by getFNC1Required for an AI that does not require FNC1
	public static final int NOT_FNC1_KEY = 0x02;
    // returned by getFNC1Required for an AI that requires FNC1
	public static final int FNC1_KEY = 0x01;
    // this is the value for FNC1
	public static final int HIDDEN_VALUE = 0x1d;

	/**
	 * Keyed by the exact identifier string; every value placed here is built with equal second and
	 * third constructor arguments.
	 */
	public static final HashMap<String, GS1ApplicationIdentifiers> AI_WITHOUT_FNC1 = new HashMap<String, GS1ApplicationIdentifiers>();
	/**
	 * Same key form as AI_WITH_FNC1's counterpart; here the second and third arguments differ for
	 * most entries, and getFNC1Required checks this map first.
	 */
	public static final HashMap<String, GS1ApplicationIdentifiers> AI_WITH_FNC1 = new HashMap<String, GS1ApplicationIdentifiers>();

    public static final String[] SEPARATOR = new String[] { "%", " " };

	/**
	 * Log tag used when replaceHiddenValue catches an exception.
	 */
	private static String TAG = "GS1Utils";


    /**
     * Uses put, so a second call replaces each entry with a fresh object under the same key and
     * leaves both map sizes unchanged. It must run before any lookup in this class can match.
     */
    public static void loadApplicationIdentifiers() {
		// ******************************************************************************
		// / AIs that don't require the FNC1.
		AI_WITHOUT_FNC1.put("00", new GS1ApplicationIdentifiers(2, 18, 18));
		// These keys are two characters long and their first constructor argument is 2, matching
		// the key length.
		AI_WITHOUT_FNC1.put("01", new GS1ApplicationIdentifiers(2, 14, 14));
		AI_WITHOUT_FNC1.put("02", new GS1ApplicationIdentifiers(2, 14, 14));
		AI_WITHOUT_FNC1.put("11", new GS1ApplicationIdentifiers(2, 6, 6));
		AI_WITHOUT_FNC1.put("12", new GS1ApplicationIdentifiers(2, 6, 6));
		AI_WITHOUT_FNC1.put("13", new GS1ApplicationIdentifiers(2, 6, 6));
		AI_WITHOUT_FNC1.put("14", new GS1ApplicationIdentifiers(2, 6, 6));
		AI_WITHOUT_FNC1.put("15", new GS1ApplicationIdentifiers(2, 6, 6));
		AI_WITHOUT_FNC1.put("16", new GS1ApplicationIdentifiers(2, 6, 6));
		AI_WITHOUT_FNC1.put("17", new GS1ApplicationIdentifiers(2, 6, 6));
		// "20" is the only entry in this map whose second and third arguments are both 2.
		AI_WITHOUT_FNC1.put("20", new GS1ApplicationIdentifiers(2, 2, 2));
		// The 410 to 417 run uses three-character keys with first argument 3 and 13 for both
		// remaining arguments.
		AI_WITHOUT_FNC1.put("410", new GS1ApplicationIdentifiers(3, 13, 13));
		AI_WITHOUT_FNC1.put("411", new GS1ApplicationIdentifiers(3, 13, 13));
		AI_WITHOUT_FNC1.put("412", new GS1ApplicationIdentifiers(3, 13, 13));
		AI_WITHOUT_FNC1.put("413", new GS1ApplicationIdentifiers(3, 13, 13));
		AI_WITHOUT_FNC1.put("414", new GS1ApplicationIdentifiers(3, 13, 13));
		AI_WITHOUT_FNC1.put("415", new GS1ApplicationIdentifiers(3, 13, 13));
		AI_WITHOUT_FNC1.put("416", new GS1ApplicationIdentifiers(3, 13, 13));
		AI_WITHOUT_FNC1.put("417", new GS1ApplicationIdentifiers(3, 13, 13));
		// measurement AIs, fixed-length
		AI_WITHOUT_FNC1.put("310", new GS1ApplicationIdentifiers(4, 6, 6));
		// Like "310" above, every key through "369" is three characters while the first argument
		// is 4. Only the exact three-character string matches, so a four-character string such as
		// "3102" finds no entry.
		AI_WITHOUT_FNC1.put("311", new GS1ApplicationIdentifiers(4, 6, 6));
		AI_WITHOUT_FNC1.put("312", new GS1ApplicationIdentifiers(4, 6, 6));
		AI_WITHOUT_FNC1.put("313", new GS1ApplicationIdentifiers(4, 6, 6));
		AI_WITHOUT_FNC1.put("314", new GS1ApplicationIdentifiers(4, 6, 6));
		AI_WITHOUT_FNC1.put("315", new GS1ApplicationIdentifiers(4, 6, 6));
		AI_WITHOUT_FNC1.put("316", new GS1ApplicationIdentifiers(4, 6, 6));
		// There are no entries for "317" to "319", so getFNC1Required returns -1 for those
		// strings.
		AI_WITHOUT_FNC1.put("320", new GS1ApplicationIdentifiers(4, 6, 6));
		AI_WITHOUT_FNC1.put("321", new GS1ApplicationIdentifiers(4, 6, 6));
		AI_WITHOUT_FNC1.put("322", new GS1ApplicationIdentifiers(4, 6, 6));
		AI_WITHOUT_FNC1.put("323", new GS1ApplicationIdentifiers(4, 6, 6));
		AI_WITHOUT_FNC1.put("324", new GS1ApplicationIdentifiers(4, 6, 6));
		AI_WITHOUT_FNC1.put("325", new GS1ApplicationIdentifiers(4, 6, 6));
		AI_WITHOUT_FNC1.put("326", new GS1ApplicationIdentifiers(4, 6, 6));
		AI_WITHOUT_FNC1.put("327", new GS1ApplicationIdentifiers(4, 6, 6));
		AI_WITHOUT_FNC1.put("328", new GS1ApplicationIdentifiers(4, 6, 6));
		AI_WITHOUT_FNC1.put("329", new GS1ApplicationIdentifiers(4, 6, 6));
		AI_WITHOUT_FNC1.put("330", new GS1ApplicationIdentifiers(4, 6, 6));
		AI_WITHOUT_FNC1.put("331", new GS1ApplicationIdentifiers(4, 6, 6));
		AI_WITHOUT_FNC1.put("332", new GS1ApplicationIdentifiers(4, 6, 6));
		AI_WITHOUT_FNC1.put("333", new GS1ApplicationIdentifiers(4, 6, 6));
		AI_WITHOUT_FNC1.put("334", new GS1ApplicationIdentifiers(4, 6, 6));
		AI_WITHOUT_FNC1.put("335", new GS1ApplicationIdentifiers(4, 6, 6));
		AI_WITHOUT_FNC1.put("336", new GS1ApplicationIdentifiers(4, 6, 6));
		AI_WITHOUT_FNC1.put("337", new GS1ApplicationIdentifiers(4, 6, 6));
		// "338" and "339" are absent, so this run jumps from 337 to 340.
		AI_WITHOUT_FNC1.put("340", new GS1ApplicationIdentifiers(4, 6, 6));
		AI_WITHOUT_FNC1.put("341", new GS1ApplicationIdentifiers(4, 6, 6));
		AI_WITHOUT_FNC1.put("342", new GS1ApplicationIdentifiers(4, 6, 6));
		AI_WITHOUT_FNC1.put("343", new GS1ApplicationIdentifiers(4, 6, 6));
		AI_WITHOUT_FNC1.put("344", new GS1ApplicationIdentifiers(4, 6, 6));
		AI_WITHOUT_FNC1.put("345", new GS1ApplicationIdentifiers(4, 6, 6));
		AI_WITHOUT_FNC1.put("346", new GS1ApplicationIdentifiers(4, 6, 6));
		AI_WITHOUT_FNC1.put("347", new GS1ApplicationIdentifiers(4, 6, 6));
		AI_WITHOUT_FNC1.put("348", new GS1ApplicationIdentifiers(4, 6, 6));
		AI_WITHOUT_FNC1.put("349", new GS1ApplicationIdentifiers(4, 6, 6));
		AI_WITHOUT_FNC1.put("350", new GS1ApplicationIdentifiers(4, 6, 6));
		AI_WITHOUT_FNC1.put("351", new GS1ApplicationIdentifiers(4, 6, 6));
		AI_WITHOUT_FNC1.put("352", new GS1ApplicationIdentifiers(4, 6, 6));
		AI_WITHOUT_FNC1.put("353", new GS1ApplicationIdentifiers(4, 6, 6));
		AI_WITHOUT_FNC1.put("354", new GS1ApplicationIdentifiers(4, 6, 6));
		AI_WITHOUT_FNC1.put("355", new GS1ApplicationIdentifiers(4, 6, 6));
		AI_WITHOUT_FNC1.put("356", new GS1ApplicationIdentifiers(4, 6, 6));
		AI_WITHOUT_FNC1.put("357", new GS1ApplicationIdentifiers(4, 6, 6));
		// "358" and "359" are absent as well.
		AI_WITHOUT_FNC1.put("360", new GS1ApplicationIdentifiers(4, 6, 6));
		AI_WITHOUT_FNC1.put("361", new GS1ApplicationIdentifiers(4, 6, 6));
		AI_WITHOUT_FNC1.put("362", new GS1ApplicationIdentifiers(4, 6, 6));
		AI_WITHOUT_FNC1.put("363", new GS1ApplicationIdentifiers(4, 6, 6));
		AI_WITHOUT_FNC1.put("364", new GS1ApplicationIdentifiers(4, 6, 6));
		AI_WITHOUT_FNC1.put("365", new GS1ApplicationIdentifiers(4, 6, 6));
		AI_WITHOUT_FNC1.put("366", new GS1ApplicationIdentifiers(4, 6, 6));
		AI_WITHOUT_FNC1.put("367", new GS1ApplicationIdentifiers(4, 6, 6));
		AI_WITHOUT_FNC1.put("368", new GS1ApplicationIdentifiers(4, 6, 6));
		AI_WITHOUT_FNC1.put("369", new GS1ApplicationIdentifiers(4, 6, 6));
		// ******************************************************************************
		// ******************************************************************************
		// / AIs that need the FNC1.

		// lot number
		AI_WITH_FNC1.put("10", new GS1ApplicationIdentifiers(2, 1, 20));
		// serial number
		AI_WITH_FNC1.put("21", new GS1ApplicationIdentifiers(2, 1, 20));
		// The 24x and 25x codes use three-character keys with first argument 3. "252" is not
		// present, so a lookup for it falls through both maps.
		AI_WITH_FNC1.put("240", new GS1ApplicationIdentifiers(3, 1, 30));
		AI_WITH_FNC1.put("241", new GS1ApplicationIdentifiers(3, 1, 30));
		AI_WITH_FNC1.put("242", new GS1ApplicationIdentifiers(3, 1, 6));
		AI_WITH_FNC1.put("243", new GS1ApplicationIdentifiers(3, 1, 20));
		// secondary serial number
		AI_WITH_FNC1.put("250", new GS1ApplicationIdentifiers(3, 1, 30));
		AI_WITH_FNC1.put("251", new GS1ApplicationIdentifiers(3, 1, 30));
		// global document type
		AI_WITH_FNC1.put("253", new GS1ApplicationIdentifiers(3, 13, 17));
		AI_WITH_FNC1.put("254", new GS1ApplicationIdentifiers(3, 1, 20));
		AI_WITH_FNC1.put("255", new GS1ApplicationIdentifiers(3, 13, 25));
		// variable count
		AI_WITH_FNC1.put("30", new GS1ApplicationIdentifiers(2, 1, 8));
		// count of items
		AI_WITH_FNC1.put("37", new GS1ApplicationIdentifiers(2, 1, 8));
		// amount payable single area
		AI_WITH_FNC1.put("390", new GS1ApplicationIdentifiers(4, 1, 15));
		// amount payable with ISO Currency
		AI_WITH_FNC1.put("391", new GS1ApplicationIdentifiers(4, 3, 18));
		// amount payable single area (2)
		AI_WITH_FNC1.put("392", new GS1ApplicationIdentifiers(4, 1, 15));
		// amount payable with ISO Currency (2)
		AI_WITH_FNC1.put("393", new GS1ApplicationIdentifiers(4, 3, 18));
		// "394" keeps the three-character key with first argument 4 used by 390 to 393, but unlike
		// its neighbours both remaining arguments are equal.
		AI_WITH_FNC1.put("394", new GS1ApplicationIdentifiers(4, 6, 6));
		// The 400 to 403 run returns to first argument 3, equal to the key length.
		AI_WITH_FNC1.put("400", new GS1ApplicationIdentifiers(3, 1, 30));
		AI_WITH_FNC1.put("401", new GS1ApplicationIdentifiers(3, 1, 30));
		AI_WITH_FNC1.put("402", new GS1ApplicationIdentifiers(3, 17, 17));
		AI_WITH_FNC1.put("403", new GS1ApplicationIdentifiers(3, 1, 30));
		// ship to postal code
		AI_WITH_FNC1.put("420", new GS1ApplicationIdentifiers(3, 1, 20));
		// ship to postal code with ISO country code
		AI_WITH_FNC1.put("421", new GS1ApplicationIdentifiers(3, 3, 15));
		// country of origin
		AI_WITH_FNC1.put("422", new GS1ApplicationIdentifiers(3, 3, 3));
		// country of initial processing
		AI_WITH_FNC1.put("423", new GS1ApplicationIdentifiers(3, 3, 15));
		// country of processing
		AI_WITH_FNC1.put("424", new GS1ApplicationIdentifiers(3, 3, 3));
		// country of disassembly
		AI_WITH_FNC1.put("425", new GS1ApplicationIdentifiers(3, 3, 3));
		// country covering full process chain
		AI_WITH_FNC1.put("426", new GS1ApplicationIdentifiers(3, 3, 3));
		// country subdivision of origin
		AI_WITH_FNC1.put("427", new GS1ApplicationIdentifiers(3, 1, 3));
		// These are four-character keys with first argument 4. "7001" and "700" are different
		// keys, and only the former is stored.
		AI_WITH_FNC1.put("7001", new GS1ApplicationIdentifiers(4, 13, 13));
		AI_WITH_FNC1.put("7002", new GS1ApplicationIdentifiers(4, 1, 30));
		AI_WITH_FNC1.put("7003", new GS1ApplicationIdentifiers(4, 10, 10));
		// active potency
		AI_WITH_FNC1.put("7004", new GS1ApplicationIdentifiers(4, 1, 4));
		// catch area
		AI_WITH_FNC1.put("7005", new GS1ApplicationIdentifiers(4, 1, 12));
		// first freeze date
		AI_WITH_FNC1.put("7006", new GS1ApplicationIdentifiers(4, 6, 6));
		// harvest date
		AI_WITH_FNC1.put("7007", new GS1ApplicationIdentifiers(4, 6, 12));
		// species for fishery purposes
		AI_WITH_FNC1.put("7008", new GS1ApplicationIdentifiers(4, 1, 3));
		// fishing gear type
		AI_WITH_FNC1.put("7009", new GS1ApplicationIdentifiers(4, 1, 10));
		// production method
		AI_WITH_FNC1.put("7010", new GS1ApplicationIdentifiers(4, 1, 4));
		// "703" is a three-character key with first argument 4, the same mismatch as the 31x to
		// 39x codes, so only the exact string "703" matches it.
		AI_WITH_FNC1.put("703", new GS1ApplicationIdentifiers(4, 3, 30));
		// 710 to 713 use first argument 3, with 1 and 20 as the remaining arguments.
		AI_WITH_FNC1.put("710", new GS1ApplicationIdentifiers(3, 1, 20));
		AI_WITH_FNC1.put("711", new GS1ApplicationIdentifiers(3, 1, 20));
		AI_WITH_FNC1.put("712", new GS1ApplicationIdentifiers(3, 1, 20));
		AI_WITH_FNC1.put("713", new GS1ApplicationIdentifiers(3, 1, 20));
		// The 80xx entries use first argument 4, matching their four-character keys. 8009 and 8013
		// to 8016 are not present.
		AI_WITH_FNC1.put("8001", new GS1ApplicationIdentifiers(4, 14, 14));
		// cmt no
		AI_WITH_FNC1.put("8002", new GS1ApplicationIdentifiers(4, 1, 20));
		AI_WITH_FNC1.put("8003", new GS1ApplicationIdentifiers(4, 14, 30));
		AI_WITH_FNC1.put("8004", new GS1ApplicationIdentifiers(4, 1, 30));
		// price per unit of measure within ISO
		AI_WITH_FNC1.put("8005", new GS1ApplicationIdentifiers(4, 6, 6));
		AI_WITH_FNC1.put("8006", new GS1ApplicationIdentifiers(4, 18, 18));
		AI_WITH_FNC1.put("8007", new GS1ApplicationIdentifiers(4, 1, 30));
		AI_WITH_FNC1.put("8008", new GS1ApplicationIdentifiers(4, 8, 12));
		AI_WITH_FNC1.put("8010", new GS1ApplicationIdentifiers(4, 1, 30));
		AI_WITH_FNC1.put("8011", new GS1ApplicationIdentifiers(4, 1, 12));
		AI_WITH_FNC1.put("8012", new GS1ApplicationIdentifiers(4, 1, 20));
		AI_WITH_FNC1.put("8017", new GS1ApplicationIdentifiers(4, 18, 18));
		AI_WITH_FNC1.put("8018", new GS1ApplicationIdentifiers(4, 18, 18));
		AI_WITH_FNC1.put("8019", new GS1ApplicationIdentifiers(4, 1, 10));
		AI_WITH_FNC1.put("8020", new GS1ApplicationIdentifiers(4, 1, 25));
		// coupon code identification- usa
		AI_WITH_FNC1.put("8110", new GS1ApplicationIdentifiers(4, 1, 30));
		// loyalty points of a coupon- usa
		AI_WITH_FNC1.put("8111", new GS1ApplicationIdentifiers(4, 1, 8));
		// couponcode extended- usa
		AI_WITH_FNC1.put("8112", new GS1ApplicationIdentifiers(4, 1, 70));
		// url
		AI_WITH_FNC1.put("8200", new GS1ApplicationIdentifiers(4, 1, 70));
		// information mutually agreed between trading partners
		AI_WITH_FNC1.put("90", new GS1ApplicationIdentifiers(2, 1, 30));
		// company internal information
		AI_WITH_FNC1.put("91", new GS1ApplicationIdentifiers(2, 1, 30));
		// company internal information
		AI_WITH_FNC1.put("92", new GS1ApplicationIdentifiers(2, 1, 30));
		// company internal information
		AI_WITH_FNC1.put("93", new GS1ApplicationIdentifiers(2, 1, 30));
		// company internal information
		AI_WITH_FNC1.put("94", new GS1ApplicationIdentifiers(2, 1, 30));
		// company internal information
		AI_WITH_FNC1.put("95", new GS1ApplicationIdentifiers(2, 1, 30));
		// company internal information
		AI_WITH_FNC1.put("96", new GS1ApplicationIdentifiers(2, 1, 30));
		// company internal information
		AI_WITH_FNC1.put("97", new GS1ApplicationIdentifiers(2, 1, 30));
		// company internal information
		AI_WITH_FNC1.put("98", new GS1ApplicationIdentifiers(2, 1, 30));
		// company internal information
		AI_WITH_FNC1.put("99", new GS1ApplicationIdentifiers(2, 1, 30));
		// ******************************************************************************
	}

    /**
     * Returns true when the exact string is a key in either map, whichever it is. For example,
     * "01" gives true while "3102" and null give false.
     */
    public static boolean checkApplicationIdentifiers(String ai) {
        boolean ret = false;
        if (AI_WITH_FNC1.containsKey(ai)) {
            ret = true;
        } else if (AI_WITHOUT_FNC1.containsKey(ai)) {
            ret = true;
        }

        return ret;
    }

	/**
	 * Looks only in AI_WITHOUT_FNC1, so a code stored in the FNC1 map, such as "10", yields null
	 * just like an unknown code.
	 */
	public static GS1ApplicationIdentifiers getFNC1NotRequiredAI(String ai) {
		return AI_WITHOUT_FNC1.get(ai);
	}

	/**
	 * Returns FNC1_KEY (1) for a code in AI_WITH_FNC1, NOT_FNC1_KEY (2) for one in
	 * AI_WITHOUT_FNC1, and -1 otherwise. For example, "21" gives 1, "17" gives 2 and "317" gives
	 * -1.
	 */
	public static int getFNC1Required(String ai) {
		if (AI_WITH_FNC1.containsKey(ai)) { // The AI is in
												// the list of AIS
												// that
												// REQUIRE
												// FNC1
			return FNC1_KEY;
		} else if (AI_WITHOUT_FNC1.containsKey(ai)) { // The AI is in the
														// list of AIS
														// that
														// DOES NOT
														// REQUIRE FNC1

			return NOT_FNC1_KEY;
		}

		// -1 has no named constant, so callers compare against the literal.
		return -1;
	}

	/**
	 * Removes the one character at fnc1position only when it equals HIDDEN_VALUE (char 29);
	 * otherwise the input comes back as is. For "01ABC" + char 29 + "10" with position 5, the
	 * result is "01ABC10".
	 */
	public static String replaceHiddenValue(String rawScannedValue,
			int fnc1position) {
		// A position outside the string or a null input throws inside this block; the exception is
		// logged and the original argument is returned unchanged.
		try {
			StringBuilder result = new StringBuilder();

			if (rawScannedValue.charAt(fnc1position) == GS1Utils.HIDDEN_VALUE) {
				// Builds a new string without the HIDDEN_CODE
				for (int i = 0; i < rawScannedValue.length(); i++) {
					// Copies every other index, so exactly one character is dropped and each later
					// one shifts left by one.
					if (fnc1position != i) {
						result.append(rawScannedValue.charAt(i));
					}
				}

				rawScannedValue = result.toString();
			}
		} catch (Exception e) {
			Logger.e(TAG, e.getMessage());
		}

		return rawScannedValue;
	}

}
