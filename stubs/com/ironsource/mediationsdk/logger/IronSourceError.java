// Stand-in for the ironSource SDK's error (com.ironsource.mediationsdk.logger.IronSourceError): code and message.
package com.ironsource.mediationsdk.logger;

public class IronSourceError {
    public static final int ERROR_NO_FILL = 509;

    public IronSourceError(int errorCode, String errorMessage) {}
}
