package app.screen;

/**
 * Same value as UsQuadaRo; only the id separates the regions.
 */
public enum KrQuadaRo implements TrackingKey {
    Default;

    private final String id = "kr_free_coin_zone";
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
