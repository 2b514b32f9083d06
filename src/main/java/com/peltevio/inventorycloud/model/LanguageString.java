/*
 * Read-only view of a language_strings row pairing a message label with its text; getMessageKey
 * turns the label into a key by replacing each hyphen and space with an underscore, so "qty-on
 * hand" becomes "qty_on_hand".
 */
package com.peltevio.inventorycloud.model;

import java.util.Collections;
import java.util.Set;

public class LanguageString extends CoreObject {

	public static final String MSG_LABEL = "msg_label";
	public static final String MSG_TEXT = "msg_text";
	public static final String TABLE_NAME = "language_strings";

	public String getMsgLabel() {
		return this.getStringValue(MSG_LABEL);
	}

	public String getMsgText() {
		return this.getStringValue(MSG_TEXT);
	}

	@Override
	public Set<String> getKeyNames() {
		return Collections.emptySet();
	}

	public String getMessageKey() {
		return getMsgLabel().replaceAll("-", "_").replaceAll(" ", "_");
	}
}
