/*
 * Holds one entry of the content list as an immutable value: ten final fields are set once by the
 * constructor. equals, hashCode and toString are all built from the same ten fields in declaration
 * order, so two items with identical data compare equal and hash alike.
 */
package app.comics.content;

import androidx.datastore.preferences.protobuf.a_2;
import app.library.Concat;
import app.di7.Intrinsics;

public final class ContentListItem {
    public final String id;
    public final String title;
    /**
     * The constructor checks id, title, badges, contentImageUrl, targetUrl, locale and alias, but
     * not this field or genresName, so both of these may be null.
     */
    public final String authorsName;
    public final String genresName;
    public final String badges;
    public final String contentImageUrl;
    public final String targetUrl;
    public final String locale;
    public final String alias;
    /**
     * Compared by plain value, so two items identical except for updatedAt 100 versus 101 are not
     * equal.
     */
    public final long updatedAt;

    public ContentListItem(String id, String title, String authorsName, String genresName, String badges, String contentImageUrl, String targetUrl, String locale, String alias, long updatedAt) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(badges, "badges");
        Intrinsics.checkNotNullParameter(contentImageUrl, "contentImageUrl");
        Intrinsics.checkNotNullParameter(targetUrl, "targetUrl");
        Intrinsics.checkNotNullParameter(locale, "locale");
        Intrinsics.checkNotNullParameter(alias, "alias");
        this.id = id;
        this.title = title;
        this.authorsName = authorsName;
        this.genresName = genresName;
        this.badges = badges;
        this.contentImageUrl = contentImageUrl;
        this.targetUrl = targetUrl;
        this.locale = locale;
        this.alias = alias;
        this.updatedAt = updatedAt;
    }

    @Override
    public final boolean equals(Object obj) {
        // The same reference returns true at once, and any object that is not a ContentListItem,
        // including null, is unequal.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ContentListItem)) {
            return false;
        }
        ContentListItem contentListItem = (ContentListItem) obj;
        // Fields are compared one at a time in declaration order, and the first mismatch returns
        // false. The two nullable name fields go through the same areEqual call as the rest.
        if (!Intrinsics.areEqual(this.id, contentListItem.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, contentListItem.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.authorsName, contentListItem.authorsName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.genresName, contentListItem.genresName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.badges, contentListItem.badges)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.contentImageUrl, contentListItem.contentImageUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.targetUrl, contentListItem.targetUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.locale, contentListItem.locale)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.alias, contentListItem.alias)) {
            return false;
        }
        return this.updatedAt == contentListItem.updatedAt;
    }

    @Override
    public final int hashCode() {
        // Starts from id.hashCode() * 31 and folds each remaining string field in with hashStep
        // and multiplier 31. It then adds Long.hashCode(updatedAt), covering exactly the fields
        // equals compares.
        return Long.hashCode(this.updatedAt) + a_2.hashStep(this.alias, a_2.hashStep(this.locale, a_2.hashStep(this.targetUrl, a_2.hashStep(this.contentImageUrl, a_2.hashStep(this.badges, a_2.hashStep(this.genresName, a_2.hashStep(this.authorsName, a_2.hashStep(this.title, this.id.hashCode() * 31, 31), 31), 31), 31), 31), 31), 31), 31);
    }

    /**
     * Produces ContentListItem(id=..., title=..., ..., updatedAt=...). StringBuilder appends a
     * null name field as the text null.
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ContentListItem(id=");
        sb.append(this.id);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", authorsName=");
        sb.append(this.authorsName);
        sb.append(", genresName=");
        sb.append(this.genresName);
        sb.append(", badges=");
        sb.append(this.badges);
        sb.append(", contentImageUrl=");
        sb.append(this.contentImageUrl);
        sb.append(", targetUrl=");
        sb.append(this.targetUrl);
        sb.append(", locale=");
        sb.append(this.locale);
        sb.append(", alias=");
        sb.append(this.alias);
        sb.append(", updatedAt=");
        // Concat.build receives the builder, the updatedAt number and the closing parenthesis.
        return Concat.build(sb, this.updatedAt, ")");
    }
}
