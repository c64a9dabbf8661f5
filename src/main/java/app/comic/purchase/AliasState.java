/*
 * Immutable holder for a non-null alias whose equality and hash code depend on the alias alone, so
 * two instances with equal aliases are interchangeable as map keys.
 */
package app.comic.purchase;

import app.di7.Intrinsics;
import app.library.Concat;

public final class AliasState {
    public final String alias;

    public AliasState(String alias) {
        Intrinsics.checkNotNullParameter(alias, "alias");
        this.alias = alias;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AliasState)) {
            return false;
        }
        // The XOR with true and the outer negation cancel out, leaving a plain areEqual test of
        // both aliases.
        return !(Intrinsics.areEqual(this.alias, ((AliasState) other).alias) ^ true);
    }

    public int hashCode() {
        return this.alias.hashCode();
    }

    public String toString() {
        return Concat.appendStrings(new StringBuilder("State(alias="), this.alias, ")");
    }
}
