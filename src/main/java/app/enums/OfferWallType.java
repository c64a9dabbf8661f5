/*
 * Offer wall kinds, each printing as its short code string through toString rather than as its
 * constant name.
 */
package app.enums;

public enum OfferWallType {
    OFFER_WALL("ofw"),
    UNKNOWN("unknown");

    private final String description;

    OfferWallType(String description) {
        this.description = description;
    }

    @Override
    public final String toString() {
        return this.description;
    }
}
