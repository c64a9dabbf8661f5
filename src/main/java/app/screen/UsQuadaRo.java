package app.screen;

/**
 * Same value as KrQuadaRo; only the id separates the regions.
 */
public enum UsQuadaRo implements TrackingKey {
    Default;

    private final String id = "us_free_coin_zone";
    private final String value = "무료코인";

    @Override
    public final String getId() {
        return this.id;
    }

    @Override
    public final String getValue() {
        return this.value;
    }
}
