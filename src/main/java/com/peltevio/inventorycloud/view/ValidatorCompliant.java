package com.peltevio.inventorycloud.view;

//Implement this interface to run through validator
public interface ValidatorCompliant {

    int getId();

    String getLabel();

    Validator getValidator();

    /**
     * Typed as Object, so validators must handle null and check the type.
     */
    Object getValue();

    boolean isRequired();
}
