/*
 * Gathers error details as plain fields, each set one at a time, plus a growing list of WtResult
 * messages.
 */
package com.peltevio.inventorycloud.model;

import io.swagger.client.model.WtResult;

import java.util.ArrayList;
import java.util.List;

/**
 *  Holds an error's status, message and result code, plus multiple result messages.
 */
public class WaspError {
    /**
     * statusCode and resultCode stay 0, and errorMessage stays null, until their setters run.
     */
    private int statusCode;
    private String errorMessage;
    private int resultCode;
    /**
     * Created empty so addMessage can append at once. Entries keep their insertion order, and
     * duplicates are kept.
     */
    private List<WtResult> messages = new ArrayList<>();

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void addMessage(WtResult obj) {
        messages.add(obj);
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

    public int getResultCode() {
        return resultCode;
    }
}
