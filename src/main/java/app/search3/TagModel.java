/*
 * Value type for a tag entry: a required tag string, an optional genre and an adult flag.
 * Equality, hashing and the readable form all use all three fields.
 */
package app.search3;

import app.di7.Intrinsics;

public final class TagModel {
    public final String tag;
    public final String genre;
    public final boolean adult;
    public TagModel(final String tag, final String genre, final boolean adult) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        this.tag = tag;
        this.genre = genre;
        this.adult = adult;
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TagModel)) {
            return false;
        }
        final TagModel other = (TagModel) o;
        if (!Intrinsics.areEqual(this.tag, other.tag)) {
            return false;
        }
        // genre may be null, so two models with null genres and equal tag and adult flag compare
        // equal.
        if (!Intrinsics.areEqual(this.genre, other.genre)) {
            return false;
        }
        if (this.adult != other.adult) {
            return false;
        }
        return true;
    }
    
    @Override
    public final int hashCode() {
        // tag is non-null by the constructor check and is hashed directly; a null genre adds 0.
        // Example: tag "a" (hash 97), null genre, adult true gives (97*31+0)*31+1 = 93218.
        int hashCode = this.tag.hashCode();
        hashCode = hashCode * 31 + (this.genre == null ? 0 : this.genre.hashCode());
        final boolean adult = this.adult;
        int n = 1;
        // The adult flag contributes the last term, 1 for true and 0 for false.
        if (adult) n = 1 ; else n = 0;
        return hashCode * 31 + n;
    }
    
    @Override
    public final String toString() {
        // Produces text like "Model(tag=a, genre=null, adult=true)".
        final StringBuilder append = new StringBuilder("Model(tag=").append(this.tag).append(", genre=").append(this.genre).append(", adult=");
        final boolean adult = this.adult;
        append.append(adult);
        append.append(")");
        return append.toString();
    }
}
