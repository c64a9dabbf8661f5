/*
 * An immutable name and value pair that each concrete header fills in through this constructor.
 */
package api.header;

public abstract class Header {

    public final String name;
    public final String value;

    public Header(String name, String value) {
        this.name = name;
        this.value = value;
    }
}
