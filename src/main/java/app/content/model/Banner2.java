/*
 * Immutable banner value with an id, title, image URI and target URI, compared, hashed and printed
 * field by field.
 */
package app.content.model;

import app.library.Concat;

import androidx.datastore.preferences.protobuf.a_2;

import com.applovin.exoplayer2.b.d0_2;

import app.di7.d_2;

public final class Banner2 extends ContentItem {
    public final String id;
    public final String imageUri;
    public final String targetUri;
    public final String title;

    /**
     * targetUri is not checked with the other three and may be null; hashCode allows for a null
     * targetUri.
     */
    public Banner2(String id, String title, String imageUri, String targetUri) {
        super();
        d0_2.requireNonNull(id, "id", title, "title", imageUri, "imageUri");
        this.id = id;
        this.title = title;
        this.imageUri = imageUri;
        this.targetUri = targetUri;
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        // Fields are compared in constructor order: id, title, imageUri, then targetUri, which may
        // be null on either side.
        if (this == other) {
            return true;
        }
        if (!(other instanceof Banner2)) {
            return false;
        }
        Banner2 banner2 = (Banner2) other;
        if (!d_2.areEqual(this.id, banner2.id)) {
            return false;
        }
        if (!d_2.areEqual(this.title, banner2.title)) {
            return false;
        }
        if (!d_2.areEqual(this.imageUri, banner2.imageUri)) {
            return false;
        }
        return d_2.areEqual(this.targetUri, banner2.targetUri);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // The hash starts from id's hash times 31, folds in title and then imageUri with
        // multiplier 31, and adds targetUri's hash last, counting 0 when it is null. Equal banners
        // therefore hash alike.
        return (this.targetUri == null ? 0 : this.targetUri.hashCode()) + a_2.hashStep(this.imageUri, a_2.hashStep(this.title, this.id.hashCode() * 31, 31), 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        // The printed label is Banner, not the class name.
        StringBuilder sb = new StringBuilder("Banner(id=");
        sb.append(this.id);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", imageUri=");
        sb.append(this.imageUri);
        sb.append(", targetUri=");
        return Concat.appendStrings(sb, this.targetUri, ")");
    }
}
