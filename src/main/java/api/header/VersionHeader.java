/*
 * A fixed header that carries the app version string as a constant; INSTANCE is the shared copy.
 */
package api.header;

public final class VersionHeader extends Header {
    public static final VersionHeader INSTANCE = new VersionHeader();

    public VersionHeader() {
        super(
                "X-LZ-Version",
                "2023.10.0"
        );
    }
}
