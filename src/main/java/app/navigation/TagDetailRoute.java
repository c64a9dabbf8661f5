/*
 * Route carrying a tags string that appears in neither the path nor the title, which stay fixed;
 * only equals, hashCode and toString see tags. So two instances with different tags share a path
 * and title yet compare unequal.
 */
package app.navigation;

public final class TagDetailRoute extends Route {

    public final String tags;

    public TagDetailRoute(String tags) {
        super("tag_detail", "\ud0dc\uadf8\uc0c1\uc138");
        li.d_2.checkNotNullParameter(tags, "tags");
        this.tags = tags;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TagDetailRoute)) {
            return false;
        }
        return li.d_2.areEqual(this.tags, ((TagDetailRoute) obj).tags);
    }

    @Override
    public final int hashCode() {
        return this.tags.hashCode();
    }

    @Override
    public final String toString() {
        return a4.e_2.finishToString(new StringBuilder("TagDetail(tags="), this.tags, ")");
    }
}
