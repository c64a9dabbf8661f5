/*
 * Value wrapper around a single ExploreCategory. Two wrappers are equal only when both hold the
 * same category by reference, and the hash and the Model(shortcut=...) string both come from that
 * category.
 */
package app.home.order;

import app.explore4.ExploreCategory;

public final class ShortcutModel {
    public final ExploreCategory shortcut;
    
    public ShortcutModel(ExploreCategory exploreCategory) {
        this.shortcut = exploreCategory;
    }
    
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ShortcutModel)) {
            return false;
        }
        ShortcutModel shortcutModel = (ShortcutModel)other;
        // Compares with == rather than equals, so only the identical category object counts as a
        // match.
        return this.shortcut == shortcutModel.shortcut;
    }
    
    public final int hashCode() {
        // shortcut must be non-null here, because the constructor does not check it and a null
        // would throw.
        return this.shortcut.hashCode();
    }
    
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("Model(shortcut=");
        builder.append(this.shortcut);
        builder.append(")");
        return builder.toString();
    }
}
