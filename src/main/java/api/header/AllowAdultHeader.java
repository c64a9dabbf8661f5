/*
 * Carries an adult-content permission flag as a request header whose value is String.valueOf of
 * the flag, so true is sent as "true" and false as "false".
 */
package api.header;

public final class AllowAdultHeader extends Header {

    public final boolean allowAdult;

    public AllowAdultHeader(final boolean allowAdult) {
        super(
                "X-LZ-AllowAdult",
                String.valueOf(allowAdult)
        );
        this.allowAdult = allowAdult;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AllowAdultHeader)) return false;
        AllowAdultHeader allowAdult = (AllowAdultHeader) other;
        return this.allowAdult == allowAdult.allowAdult;
    }

    @Override
    public final int hashCode() {
        // The hash is 1 for true and 0 for false, which agrees with equals because equals also
        // compares only the flag.
        return allowAdult ? 1 : 0;
    }

    @Override
    public final String toString() {
        return "AllowAdult(allowAdult=" + allowAdult + ")";
    }

}
