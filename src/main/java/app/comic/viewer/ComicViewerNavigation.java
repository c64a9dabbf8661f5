/*
 * Immutable value holding a viewer's reading direction and two flags, locked and
 * useFloatingProgress. Equality, hashing and the text form are all built from these three fields,
 * so equal settings compare and hash alike.
 */
package app.comic.viewer;

import app.common.KotlinSupport;
import app.library.Concat;

public final class ComicViewerNavigation {

    public final Direction direction;
    public final boolean locked;
    public final boolean useFloatingProgress;

    /**
     * The showProgress argument is stored as useFloatingProgress. direction goes through a null
     * check first, and hashCode calls direction.hashCode(), so a null direction would fail there.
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
        ComicViewerNavigation other = (ComicViewerNavigation) obj;
        // Direction is compared by identity with !=, not with equals.
        if (this.direction != other.direction) {
            return false;
        }
        if (this.locked != other.locked) {
            return false;
        }
        return this.useFloatingProgress == other.useFloatingProgress;
    }

    @Override
    public final int hashCode() {
        int directionHash = this.direction.hashCode() * 31;
        boolean locked = this.locked;
        int progressBit = 1;
        int lockedBit = locked ? 1 : 0;
        if (locked) {
            lockedBit = 1;
        }
        // The result is (direction.hashCode()*31 + lockedBit)*31 + progressBit, where each bit is
        // 1 for true and 0 for false. For example, direction hash 2, locked and no floating
        // progress gives (62+1)*31+0 = 1953.
        int hash = (directionHash + lockedBit) * 31;
        boolean useFloatingProgress = this.useFloatingProgress;
        if (!useFloatingProgress) {
            progressBit = useFloatingProgress ? 1 : 0;
        }
        return hash + progressBit;
    }

    @Override
    public final String toString() {
        // The prefix with direction and locked is built here, then the builder, the
        // useFloatingProgress flag and the closing ")" are passed to Concat.appendBooleanString.
        return Concat.appendBooleanString(new StringBuilder("ComicViewerNavigation(direction=").append(this.direction)
                .append(", locked=").append(this.locked).append(", useFloatingProgress="), this.useFloatingProgress, ")");
    }
}
