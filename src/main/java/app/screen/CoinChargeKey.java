/*
 * Key that hands TrackingBaseKey the "(not set)" id and a fixed Korean label.
 */
package app.screen;

public final class CoinChargeKey extends TrackingBaseKey {
    public static final CoinChargeKey INSTANCE = new CoinChargeKey();

    public CoinChargeKey() {
        super("(not set)", "코인충전_UI");
    }
}
