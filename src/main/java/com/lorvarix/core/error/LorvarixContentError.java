/*
 * An error type for content failures that always passes category 3 to LorvarixLocalError. Its
 * constructors either take a caller's message or build one with generateCode and formatMessage
 * from the error code and the class label, and some also keep a cause.
 */
package com.lorvarix.core.error;

import android.support.annotation.Keep;

@Keep
public class LorvarixContentError extends LorvarixLocalError {

    public LorvarixContentError(int errorCode) {
        // getLabel is static, so it can be called inside the super(...) arguments, where instance
        // methods are not allowed.
        super(3, errorCode, formatMessage(generateCode(3, errorCode), getLabel()));
    }

    public LorvarixContentError(int errorCode, String message) {
        super(3, errorCode, message);
    }

    public LorvarixContentError(int errorCode, String message, Throwable throwable) {
        super(3, errorCode, message, throwable);
    }

    public LorvarixContentError(int errorCode, Throwable throwable) {
        super(3, errorCode, formatMessage(generateCode(3, errorCode), getLabel()), throwable);
    }

    /**
     * Static methods are not overridden, so these constructors always use this class's label, even
     * when a subclass calls them.
     */
    protected static String getLabel() {
        return "LorvarixContentError";
    }
}
