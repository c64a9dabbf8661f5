/*
 * Store kinds, each carrying a fixed string value; the Companion field exposes the resolver that
 * picks the "play" entry.
 */
package app.binding2;

public enum StoreType {
    PlayStore("play"),
    LorvarixStore("lorvarix"),
    OneStore("onestore");

    public static final StoreResolver Companion = new StoreResolver();
    private final String value;

    private StoreType(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }
}
