/*
 * Route whose path and title are the two caller-supplied strings, used unchanged; both strings are
 * also kept in their own fields, and equals, hashCode and toString read those fields.
 */
package app.navigation;

public final class RefererRoute extends Route {

    public final String refererId;

    public final String refererValue;

    public RefererRoute(String refererId, String refererValue) {
        super(refererId, refererValue);
        li.d_2.checkNotNullParameter(refererId, "refererId");
        li.d_2.checkNotNullParameter(refererValue, "refererValue");
        this.refererId = refererId;
        this.refererValue = refererValue;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RefererRoute)) {
            return false;
        }
        RefererRoute refererRoute = (RefererRoute) obj;
        return li.d_2.areEqual(this.refererId, refererRoute.refererId) && li.d_2.areEqual(this.refererValue, refererRoute.refererValue);
    }

    @Override
    public final int hashCode() {
        // Combines the two hashes with a multiplier of 31: for refererId "a" (97) and refererValue
        // "b" (98), the result is 98 + 31 * 97 = 3105.
        return this.refererValue.hashCode() + (this.refererId.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb2 = new StringBuilder("Referer(refererId=");
        sb2.append(this.refererId);
        sb2.append(", refererValue=");
        return a4.e_2.finishToString(sb2, this.refererValue, ")");
    }
}
