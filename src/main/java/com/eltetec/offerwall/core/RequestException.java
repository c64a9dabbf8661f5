/*
 * Adds no state; both constructors forward to the matching ApiException2 constructor.
 */
package com.eltetec.offerwall.core;

public class RequestException extends ApiException2 {

    public RequestException() {
        super();
    }

    public RequestException(Throwable cause) {
        super(cause);
    }
}
