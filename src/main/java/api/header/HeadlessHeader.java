/*
 * A fixed header whose value is the string "true"; INSTANCE is the shared copy.
 */
package api.header;

public final class HeadlessHeader extends Header {

    public static final HeadlessHeader INSTANCE = new HeadlessHeader();

    public HeadlessHeader() {
        super(
                "X-LZ-Headless",
                "true"
        );
    }

}
