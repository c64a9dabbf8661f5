/*
 * Immutable pair of non-null badges and title strings, equal when both strings match.
 */
package app.comic.display;

import app.di7.KotlinRuntime;

public final class ComicTitle {
    public final String badges;
    public final String title;

    public ComicTitle(String badges, String title) {
        KotlinRuntime.requireNotNullArgument(badges, "badges");
        KotlinRuntime.requireNotNullArgument(title, "title");
        this.badges = badges;
        this.title = title;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ComicTitle)) {
            return false;
        }
        ComicTitle comicTitle = (ComicTitle) other;
        return KotlinRuntime.valuesEqual(this.badges, comicTitle.badges) && KotlinRuntime.valuesEqual(this.title, comicTitle.title);
    }

    public final int hashCode() {
        // With badges "a" and title "b" the hash is 97 * 31 + 98 = 3105. Swapping them gives 98 *
        // 31 + 97 = 3135, so field order matters.
        return this.title.hashCode() + (this.badges.hashCode() * 31);
    }

    public final String toString() {
        return "ComicTitle(badges=" + this.badges + ", title=" + this.title + ")";
    }
}
