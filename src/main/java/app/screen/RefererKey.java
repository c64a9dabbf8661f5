/*
 * Tracking key derived from an optional referer route. The id comes from the route's path and the
 * value from its title, each with a fallback. equals and hashCode depend only on the route, so
 * keys built from the same route compare equal, and a null route hashes to 0.
 */
package app.screen;

import app.navigation.RefererRoute;
import app.di7.Intrinsics;

public final class RefererKey implements TrackingKey {
    public final String id;
    public final RefererRoute referer;
    public final String value;

    public RefererKey(RefererRoute refererRoute) {
        String path;
        String title;
        // A null route and a route with a null path both yield "(not set)". The title falls back
        // to a fixed Korean label in the same way, so a route with a path but no title keeps its
        // path as id.
        if (refererRoute == null || (path = refererRoute.path) == null) {
            path = "(not set)";
        }
        if (refererRoute == null || (title = refererRoute.title) == null) {
            title = "랭킹_홈_UI";
        }
        this.id = path;
        this.value = title;
        this.referer = refererRoute;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof RefererKey) && Intrinsics.areEqual(this.referer, ((RefererKey) obj).referer);
    }

    @Override
    public final String getId() {
        return this.id;
    }

    @Override
    public final String getValue() {
        return this.value;
    }

    @Override
    public final int hashCode() {
        RefererRoute refererRoute = this.referer;
        if (refererRoute == null) {
            return 0;
        }
        return refererRoute.hashCode();
    }

    @Override
    public final String toString() {
        return "Default(referer=" + this.referer + ")";
    }
}
