/*
 * A single-constant enum whose getValue returns the fixed string key for the top banner's previous
 * scroll.
 */
package app.home3;

public enum TopBannerScrollKey {
    PrevScrollForTopBanner;
    
    private final String value = "prevScrollForTopBanner";

    private TopBannerScrollKey() {
    }

    public final String getValue() {
        return this.value;
    }
}
