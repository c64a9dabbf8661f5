/*
 * Immutable value holder for a comic item with a thumbnail, badge text, adult flag and title. It
 * provides field-by-field equality, a matching hash and a readable string. equals and hashCode
 * read the same four fields, so two models that compare equal always hash alike. toString labels
 * its output Model(...) rather than using the class name.
 */
package app.home.order;

import androidx.datastore.preferences.protobuf.a_2;

import app.comic.display.ComicThumbnail;
import kotlin.jvm.internal.Intrinsics;

public final class BadgedComicModel {
    public final boolean adult;
    public final String badges;
    public final String title;
    public final ComicThumbnail thumbnail;
    
    /**
     * badges and title must be non-null or the checks throw. thumbnail is not checked here, yet
     * hashCode calls its hashCode directly, so callers must pass a non-null one.
     */
    public BadgedComicModel(ComicThumbnail thumbnail, String badges, boolean adult, String title) {
        Intrinsics.checkNotNullParameter(badges, "badges");
        Intrinsics.checkNotNullParameter(title, "title");
        this.thumbnail = thumbnail;
        this.badges = badges;
        this.adult = adult;
        this.title = title;
    }
    
    public final boolean equals(Object other) {
        boolean equal = true;
        if (this == other) {
            return true;
        }
        if (!(other instanceof BadgedComicModel)) {
            return false;
        }
        BadgedComicModel badgedComicModel = (BadgedComicModel)other;
        // Fields are compared in the order thumbnail, badges, adult, title, and the first mismatch
        // returns false. Intrinsics.areEqual treats two nulls as equal.
        if (!Intrinsics.areEqual(this.thumbnail, badgedComicModel.thumbnail)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.badges, badgedComicModel.badges)) {
            return false;
        }
        if (this.adult != badgedComicModel.adult) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, badgedComicModel.title)) {
            equal = false;
        }
        return equal;
    }
    
    public final int hashCode() {
        int thumbnailHash = this.thumbnail.hashCode() * 31;
        int badgesHash = a_2.hashStep(this.badges, thumbnailHash, 31);
        // Order matters. thumbnail's hash times 31 seeds the badges step. The adult flag adds 1
        // for true or 0 for false, and that sum is multiplied by 31 before title's hash is added.
        // Swapping two field values therefore usually changes the result.
        return this.title.hashCode() + (badgesHash + (this.adult ? 1 : 0)) * 31;
    }
    
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("Model(thumbnail=");
        builder.append(this.thumbnail);
        builder.append(", badges=");
        builder.append(this.badges);
        builder.append(", adult=");
        builder.append(this.adult);
        builder.append(", title=");
        builder.append(this.title);
        builder.append(")");
        return builder.toString();
    }
}
