package app.comic.viewer;

import app.common.KotlinSupport;
import app.library.Concat;

/**
 * Value holder for viewer navigation state. Equality and hashing use all three fields, so a new
 * field must be added to equals, hashCode and toString together.
 */
public final class ComicViewerNavigation {

    public final Direction direction;
    public final boolean locked;
    public final boolean useFloatingProgress;

    /**
     * The showProgress argument is stored as useFloatingProgress. direction must not be null.
     */
    public ComicViewerNavigation(Direction direction, boolean locked, boolean showProgress) {
        KotlinSupport.checkNotNullParameter(direction, "direction");
        this.direction = direction;
        this.locked = locked;
        this.useFloatingProgress = showProgress;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ComicViewerNavigation)) {
            return false;
        }
        ComicViewerNavigation comicViewerToolbarNavigation = (ComicViewerNavigation) obj;
        if (this.direction != comicViewerToolbarNavigation.direction) {
            return false;
        }
        if (this.locked != comicViewerToolbarNavigation.locked) {
            return false;
        }
        return this.useFloatingProgress == comicViewerToolbarNavigation.useFloatingProgress;
    }

    @Override
    public final int hashCode() {
        // Hash is (direction hash * 31 + locked) * 31 + progress, with each boolean counting 1 or
        // 0. For example, direction hash 2, locked true and progress false give (62 + 1) * 31 + 0
        // = 1953.
        int iHashCode = this.direction.hashCode() * 31;
        boolean z = this.locked;
        int i = 1;
        int i2 = z ? 1 : 0;
        if (z) {
            i2 = 1;
        }
        int i3 = (iHashCode + i2) * 31;
        boolean z2 = this.useFloatingProgress;
        if (!z2) {
            i = z2 ? 1 : 0;
        }
        return i3 + i;
    }

    @Override
    public final String toString() {
        return Concat.appendBooleanString(new StringBuilder("ComicViewerNavigation(direction=").append(this.direction)
                .append(", locked=").append(this.locked).append(", useFloatingProgress="), this.useFloatingProgress, ")");
    }
}
