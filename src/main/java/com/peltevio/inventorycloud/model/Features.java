/*
 * Minimal record holding a single integer identifier in the inherited CoreObject value store, with
 * no key names declared.
 */
package com.peltevio.inventorycloud.model;

import java.util.Collections;
import java.util.Set;

public class Features extends CoreObject {
	public static final String TABLE_NAME = "features";
	public static final String FEATURE_ID = "feature_id";

	public int getFeatureId() {
		return getIntValue(FEATURE_ID);
	}

	public void setFeatureId(int featureId) {
		setValue(FEATURE_ID, featureId);
	}

	/**
	 * Returns an empty set, the same as the other models in this package.
	 */
	@Override
	public Set<String> getKeyNames() {
		return Collections.emptySet();
	}
}
