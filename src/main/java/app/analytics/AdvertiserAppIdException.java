/*
 * Unchecked IllegalArgumentException subtype whose only constructor always supplies one fixed
 * message.
 */
package app.analytics;

public final class AdvertiserAppIdException extends IllegalArgumentException {
    public AdvertiserAppIdException() {
        super("Advertiser AppID cannot be used to report an appstart");
    }
}
