/*
 * Immutable comic entry holding identity fields, display text, an optional image URL and an update
 * timestamp, with equals, hashCode and toString that cover every field.
 */
package app.content.model;

import app.library.Concat;

import androidx.datastore.preferences.protobuf.a_2;

import app.di7.d_2;

public final class Comic2 extends ContentItem {
    public final String alias;
    public final String artists;
    public final String badges;
    public final String genre;
    public final String id;
    public final String imageUrl;
    public final String schedule;
    public final String title;
    public final long updatedAt;

    /**
     * Only id, alias, title and badges go through the parameter check; imageUrl, artists, genre
     * and schedule are stored as given.
     */
    public Comic2(String id, String alias, String imageUrl, String title, String badges, String artists, String genre, String schedule, long updatedAt) {
        super();
        d_2.checkNotNullParameter(id, "id");
        d_2.checkNotNullParameter(alias, "alias");
        d_2.checkNotNullParameter(title, "title");
        d_2.checkNotNullParameter(badges, "badges");
        this.id = id;
        this.alias = alias;
        this.imageUrl = imageUrl;
        this.title = title;
        this.badges = badges;
        this.artists = artists;
        this.genre = genre;
        this.schedule = schedule;
        this.updatedAt = updatedAt;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        // The identity shortcut skips all nine field comparisons when the same object is passed.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Comic2)) {
            return false;
        }
        Comic2 comic2 = (Comic2) obj;
        if (!d_2.areEqual(this.id, comic2.id)) {
            return false;
        }
        if (!d_2.areEqual(this.alias, comic2.alias)) {
            return false;
        }
        if (!d_2.areEqual(this.imageUrl, comic2.imageUrl)) {
            return false;
        }
        if (!d_2.areEqual(this.title, comic2.title)) {
            return false;
        }
        if (!d_2.areEqual(this.badges, comic2.badges)) {
            return false;
        }
        if (!d_2.areEqual(this.artists, comic2.artists)) {
            return false;
        }
        if (!d_2.areEqual(this.genre, comic2.genre)) {
            return false;
        }
        if (!d_2.areEqual(this.schedule, comic2.schedule)) {
            return false;
        }
        // updatedAt is a primitive long, so it is compared by value, and only after all eight
        // string fields agree.
        return this.updatedAt == comic2.updatedAt;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // The hash starts from id's hash times 31, and each later field folds in with multiplier
        // 31 in declaration order. Only imageUrl is null-guarded here, contributing 0 when absent.
        int d2 = a_2.hashStep(this.alias, this.id.hashCode() * 31, 31);
        String imageUrl = this.imageUrl;
        d2 = a_2.hashStep(this.title, (d2 + (imageUrl == null ? 0 : imageUrl.hashCode())) * 31, 31);
        d2 = a_2.hashStep(this.badges, d2, 31);
        d2 = a_2.hashStep(this.artists, d2, 31);
        d2 = a_2.hashStep(this.genre, d2, 31);
        d2 = a_2.hashStep(this.schedule, d2, 31);
        // Long.hashCode XORs the upper and lower 32 bits of the timestamp. So updatedAt 1 adds 1,
        // and updatedAt 4294967296 (2^32) also adds 1.
        return Long.hashCode(this.updatedAt) + d2;
    }

    @Override // java.lang.Object
    public final String toString() {
        // The label is Comic, not the class name; updatedAt is appended as a number before the
        // closing parenthesis.
        StringBuilder sb = new StringBuilder("Comic(id=");
        sb.append(this.id);
        sb.append(", alias=");
        sb.append(this.alias);
        sb.append(", imageUrl=");
        sb.append(this.imageUrl);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", badges=");
        sb.append(this.badges);
        sb.append(", artists=");
        sb.append(this.artists);
        sb.append(", genre=");
        sb.append(this.genre);
        sb.append(", schedule=");
        sb.append(this.schedule);
        sb.append(", updatedAt=");
        return Concat.appendLongString(sb, this.updatedAt, ")");
    }
}
