/*
 * Holds one immutable row for a tag detail list: identifiers, display strings, three lists, an
 * optional genre, a completion flag and an update time. The constructor rejects null for every
 * reference argument except genre and derives artistsText once from artists. equals, hashCode and
 * toString all work over the same eleven constructor fields in the same order and leave out
 * artistsText, so equal instances hash alike.
 */
package app.tagdetail;

import androidx.datastore.preferences.protobuf.HashCodes;

import kotlin.jvm.internal.Intrinsics;

import collections.CollectionUtils;

import java.util.List;

import app.library.Concat;

public final class TagDetailItemUiModel {

    public final String id;
    public final String alias;
    public final String thumbnailUrl;
    public final String badges;
    public final String title;
    public final List artists;
    public final List artistsExcludedPublishers;
    public final List publishers;
    /**
     * genre is the only reference field that may be null; Intrinsics.areEqual in equals treats two
     * nulls as equal.
     */
    public final String genre;
    public final boolean isCompleted;
    public final long updatedAt;
    public final String artistsText;

    public TagDetailItemUiModel(String id,
                                String alias,
                                String thumbnailUrl,
                                String badges,
                                String title,
                                List artists,
                                List artistsExcludedPublishers,
                                List publishers,
                                String genre,
                                boolean isCompleted,
                                long updatedAt) {
        // All checks run before any assignment, so a null argument throws from the constructor and
        // no partly filled instance is created.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(alias, "alias");
        Intrinsics.checkNotNullParameter(thumbnailUrl, "thumbnailUrl");
        Intrinsics.checkNotNullParameter(badges, "badges");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(artists, "artists");
        Intrinsics.checkNotNullParameter(artistsExcludedPublishers, "artistsExcludedPublishers");
        Intrinsics.checkNotNullParameter(publishers, "publishers");
        this.id = id;
        this.alias = alias;
        this.thumbnailUrl = thumbnailUrl;
        this.badges = badges;
        this.title = title;
        this.artists = artists;
        this.artistsExcludedPublishers = artistsExcludedPublishers;
        this.publishers = publishers;
        this.genre = genre;
        this.isCompleted = isCompleted;
        this.updatedAt = updatedAt;
        // Joined once and stored as a String, so changing the artists list later alters artists
        // and the result of equals, but not artistsText.
        this.artistsText = CollectionUtils.joinToString((Iterable)artists, null, null, null, null, 63);
    }

    @Override
    public boolean equals(Object obj) {
        if(this == obj) {
            return true;
        }
        // The class is final, so an instanceof test keeps equals symmetric; a null obj also
        // returns false here.
        if(!(obj instanceof TagDetailItemUiModel)) {
            return false;
        }

        TagDetailItemUiModel tagDetailItemUiModel = (TagDetailItemUiModel)obj;
        String id = tagDetailItemUiModel.id;
        // Comparison stops at the first differing field; reference fields go through
        // Intrinsics.areEqual, so nulls compare without throwing.
        if(!Intrinsics.areEqual(this.id, id)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.alias, tagDetailItemUiModel.alias)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.thumbnailUrl, tagDetailItemUiModel.thumbnailUrl)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.badges, tagDetailItemUiModel.badges)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.title, tagDetailItemUiModel.title)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.artists, tagDetailItemUiModel.artists)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.artistsExcludedPublishers, tagDetailItemUiModel.artistsExcludedPublishers)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.publishers, tagDetailItemUiModel.publishers)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.genre, tagDetailItemUiModel.genre)) {
            return false;
        }
        if(this.isCompleted != tagDetailItemUiModel.isCompleted) {
            return false;
        }
        return this.updatedAt == tagDetailItemUiModel.updatedAt;
    }

    @Override
    public int hashCode() {
        // id is non-null after the constructor check, so hashCode is called on it directly; the
        // later fields are folded in with multiplier 31, in the order equals compares them.
        int hashCode = this.id.hashCode();
        int i = 31;
        // The tail adds 1 or 0 for isCompleted, multiplies by 31 and adds
        // Long.hashCode(updatedAt): a mixed value of 10 with isCompleted true and updatedAt 5
        // gives (10 + 1) * 31 + 5 = 346.
        return ((HashCodes.mixString(this.genre, HashCodes.mixList(this.publishers, HashCodes.mixList(this.artistsExcludedPublishers, HashCodes.mixList(this.artists, HashCodes.mixString(this.title, HashCodes.mixString(this.badges, HashCodes.mixString(this.thumbnailUrl, HashCodes.mixString(this.alias, hashCode * i, i), i), i), i), i), i), i), i) + (this.isCompleted ? 1 : 0)) * i) + Long.hashCode(this.updatedAt);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("TagDetailItemUiModel(id=");
        sb.append(this.id);
        sb.append(", alias=");
        sb.append(this.alias);
        sb.append(", thumbnailUrl=");
        sb.append(this.thumbnailUrl);
        sb.append(", badges=");
        sb.append(this.badges);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", artists=");
        sb.append(this.artists);
        sb.append(", artistsExcludedPublishers=");
        sb.append(this.artistsExcludedPublishers);
        sb.append(", publishers=");
        sb.append(this.publishers);
        sb.append(", genre=");
        sb.append(this.genre);
        sb.append(", isCompleted=");
        sb.append(this.isCompleted);
        sb.append(", updatedAt=");
        // Lists print through their own toString; Concat.appendLongString receives the builder,
        // updatedAt and the closing parenthesis and returns the finished string.
        return Concat.appendLongString(sb, this.updatedAt, ")");
    }
}
