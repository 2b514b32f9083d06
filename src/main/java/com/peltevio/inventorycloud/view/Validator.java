/*
 * Contract that reports whether a ValidatorCompliant field passes a check.
 */
package com.peltevio.inventorycloud.view;

public interface Validator {

    public boolean validate(ValidatorCompliant compliant);

}
