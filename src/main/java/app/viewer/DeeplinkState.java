/*
 * An immutable value of a comic alias plus an optional deeplink type and source. Equality and
 * hashing go field by field, so two states with equal strings compare equal.
 */
package app.viewer;

public final class DeeplinkState {
    public final String comicAlias;
    public final String type;
    public final String source;

    public DeeplinkState(String comicAlias, String type, String source) {
        li.d_2.checkNotNullParameter(comicAlias, "alias");
        this.comicAlias = comicAlias;
        this.type = type;
        this.source = source;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DeeplinkState)) return false;

        DeeplinkState that = (DeeplinkState) other;
        if (!li.d_2.areEqual(this.comicAlias, that.comicAlias)) return false;
        if (!li.d_2.areEqual(this.type, that.type)) return false;
        return li.d_2.areEqual(this.source, that.source);
    }

    @Override
    public final int hashCode() {
        // Hash Alias with type and source components
        int result = this.comicAlias.hashCode();
        // A null component adds 0. Example: alias hash h with type and source both null gives h*31
        // then h*961, wrapping on int overflow.
        result = result * 31 + (this.type != null ? this.type.hashCode() : 0);
        result = result * 31 + (this.source != null ? this.source.hashCode() : 0);
        return result;
    }

    @Override
    public final String toString() {
        // The printed labels differ from the field names: type appears as deeplinkType and source
        // as deeplinkSource, and nulls print as null.
        return new StringBuilder("State(alias=")
                .append(comicAlias).append(", deeplinkType=")
                .append(type).append(", deeplinkSource=")
                .append(source).append(")")
                .toString();
    }
}
