/*
 * A fixed platform header with a constant value; INSTANCE is the shared copy.
 */
package api.header;

public final class PlatformHeader extends Header {

    public static final PlatformHeader INSTANCE = new PlatformHeader();

    public PlatformHeader() {
        super(
                "X-LZ-Platform",
                "KG"
        );
    }

}
