/*
 * Error body with a numeric code and a message, exposed only through getters.
 */
package com.lorvarix.api.common.response;

public final class InfraErrorResponse {

    protected int code;
    protected String message;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

}
