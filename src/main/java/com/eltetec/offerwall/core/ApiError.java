/*
 * Describes a failed API call as a numeric code, an optional user-facing message and an optional
 * detail string. The Context constructor fills the message from string resources for codes 1001
 * and 1002; the other constructors take the text directly. The three is-methods test the code
 * passed to them, not the code stored in the instance.
 */
package com.eltetec.offerwall.core;

import android.content.Context;

import com.eltetec.offerwall.StringResIds;

public class ApiError {

    private int code;
    private String message;
    private String detail;

    /**
     * Only 1001 (error_network string) and 1002 (error_parse string) get a message; any other code
     * leaves message null until setMessage is called.
     */
    public ApiError(Context context, int code) {
        this.code = code;
        if (code == 1001) {
            setMessage(context.getString(StringResIds.error_network));
        } else if (code == 1002) {
            setMessage(context.getString(StringResIds.error_parse));
        }
    }

    public ApiError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public ApiError(int code, String message, String detail) {
        this.code = code;
        this.message = message;
        this.detail = detail;
    }

    public String getDetail() {
        return detail;
    }

    public boolean isCode11(int code) {
        return code == 11;
    }

    public int getCode() {
        return code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public boolean isPaymentCode(int code) {
        return code == 21 || code == 22 || code == 23;
    }

    public String getMessage() {
        return message;
    }

    /**
     * True only for 1 to 5, 11, 21 to 23, 88 and 99, so for example 6 or 1001 returns false.
     */
    public boolean isKnownCode(int code) {
        return code == 1 ||
                code == 2 ||
                code == 3 ||
                code == 4 ||
                code == 5 ||
                code == 11 ||
                code == 21 || code == 22 || code == 23 || code == 88 || code == 99;
    }
}
