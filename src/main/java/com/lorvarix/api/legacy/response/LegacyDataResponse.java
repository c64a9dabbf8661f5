package com.lorvarix.api.legacy.response;

/**
 * Base class for legacy responses containing data object.
 */
public class LegacyDataResponse<T> extends LegacyResponse {

    protected T data;

    /**
     * Only the status is set, so data stays null here.
     */
    public LegacyDataResponse(int httpStatus) {
        super(httpStatus);
    }

    public T getData() {
        return data;
    }

}
