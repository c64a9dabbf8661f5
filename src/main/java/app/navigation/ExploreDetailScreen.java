/*
 * Route for one explore entry. Both Route strings end with the identifier, and equality and
 * hashing compare only that identifier.
 */
package app.navigation;

import util.Extensions;

public final class ExploreDetailScreen extends Route {
    public final String identifier;

    public ExploreDetailScreen(String identifier) {
        // Example: new ExploreDetailScreen("x") passes "explore_detail_x" as the first string. A
        // null identifier throws NullPointerException in concat.
        super("explore_detail_".concat(identifier), "전시메뉴_".concat(identifier));

        this.identifier = identifier;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ExploreDetailScreen)) return false;

        ExploreDetailScreen other = (ExploreDetailScreen) o;
        if (!Extensions.areEqual(this.identifier, other.identifier)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // This matches equals, so two screens with the same identifier land in the same hash
        // bucket.
        return this.identifier.hashCode();
    }

    @Override
    public String toString() {
        return "ExploreDetail(identifier="+this.identifier+")";
    }
}
