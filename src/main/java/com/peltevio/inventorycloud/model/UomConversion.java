/*
 * Wraps a uom_conversion row held by CoreObject: a unit id, a related unit id and the factor
 * between them, with the factor also offered as a BigDecimal.
 */
package com.peltevio.inventorycloud.model;

import java.math.BigDecimal;
import java.util.Collections;
import java.util.Set;

public class UomConversion extends CoreObject {

  public static final String TABLE_NAME = "uom_conversion";
  public static final String JOINT_TABLE = "uom_conversion.";

  public static final String UOM_ID = "uom_id";
  public static final String RELATED_UOM_ID = "related_uom_id";
  public static final String UOM_CONVERSION_FACTOR = "uom_conversion_factor";

  public int getRelatedUomId(){
    return getIntValue(RELATED_UOM_ID);
  }

  public float getUomConversionFactor(){
    return getFloatValue(UOM_CONVERSION_FACTOR);
  }
  
  public int getUomId(){
      return getIntValue(UOM_ID);
  }
  
  /**
   * The float is converted through its shortest decimal string, so a factor of 0.1f
   * becomes 0.1.
   */
  public BigDecimal getUomConversionFactorBigDecimal() {
      // Passing the float straight to new BigDecimal would widen it to double and give
      // 0.100000001490116119384765625 for 0.1f.
      return new BigDecimal(Float.toString(getUomConversionFactor()));
  }
  
  @Override
  public Set<String> getKeyNames() {
    return Collections.emptySet();
  }
}
