// Stand-in for the Fyber offerwall SDK's request errors (not served by any registry).
package app.request;

public enum RequestFailure {
    NULL_CONTEXT_REFERENCE,
    DEVICE_NOT_SUPPORTED,
    SDK_NOT_STARTED,
    MISMATCH_CALLBACK_TYPE
}
