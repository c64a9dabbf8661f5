/*
 * Holds a piece of content of some ContentType, with its title, alias, genres, artists and rating,
 * as Gson reads it and as it moves through a Parcel. writeToParcel and the private Parcel
 * constructor share one field order. asUri turns the type and alias into a lorvarix: URI.
 */
package com.lorvarix.api.common.model;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.lorvarix.api.annotation.Checked;
import com.lorvarix.api.annotation.Optional;
import com.lorvarix.api.annotation.Required;
import com.lorvarix.api.util.ValidationUtils;
import com.lorvarix.api.common.enums.ContentType;
import com.lorvarix.core.validation.Validatable;

public class BaseContent extends IndexedModel implements Parcelable, ResourceIdentifiable, Validatable {
    @Required
    protected ContentType type;
    protected String badge;
    protected String alias;
    @Required
    protected String title;
    protected Genre[] genres;
    protected Identity[] artists;
    protected int rating;
    @Optional
    protected long updatedAt;

    public ContentType getType() {
        return type;
    }

    public String getBadge() {
        return badge;
    }

    public String getAlias() {
        return alias;
    }

    public String getTitle() {
        return title;
    }

    public Genre[] getGenres() {
        return genres;
    }

    public Identity[] getArtists() {
        return artists;
    }

    public int getRating() {
        return rating;
    }

    public long getUpdatedAt() {
        return updatedAt;
    }

    @Override
    public Uri asUri() {
        return new Uri.Builder().scheme("lorvarix")
                .authority(type.getValue())
                .appendPath(String.valueOf(alias))
                .build();
    }

    BaseContent() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        // The enum is written as a Serializable and cast back to ContentType on read, and null is
        // kept as null.
        dest.writeSerializable(type);
        dest.writeString(badge);
        dest.writeString(alias);
        dest.writeString(title);
        // Genres and artists each get a count first. 0 is written for null or empty, and the
        // reader then leaves that field null.
        dest.writeInt(genres != null ? genres.length : 0);
        if (genres != null) {
            dest.writeTypedArray(genres, 0);
        }
        dest.writeInt(artists != null ? artists.length : 0);
        if (artists != null) {
            dest.writeTypedArray(artists, 0);
        }
        dest.writeInt(rating);
        dest.writeLong(updatedAt);
    }

    /**
     * Private, so outside code builds instances from a Parcel through CREATOR. The reads must
     * follow writeToParcel exactly.
     */
    private BaseContent(Parcel in) {
        id = in.readLong();
        type = (ContentType) in.readSerializable();
        badge = in.readString();
        alias = in.readString();
        title = in.readString();
        int genresLength = in.readInt();
        if (genresLength != 0) {
            genres = new Genre[genresLength];
            in.readTypedArray(genres, Genre.CREATOR);
        }
        int artistsLength = in.readInt();
        if (artistsLength != 0) {
            artists = new Identity[artistsLength];
            in.readTypedArray(artists, Identity.CREATOR);
        }
        rating = in.readInt();
        updatedAt = in.readLong();
    }

    public static final Creator<BaseContent> CREATOR = new Creator<BaseContent>() {
        @Override
        public BaseContent createFromParcel(Parcel in) {
            return new BaseContent(in);
        }

        @Override
        public BaseContent[] newArray(int size) {
            return new BaseContent[size];
        }
    };

    @Override
    public boolean isValid() {
        // Unlike the comic model, this also passes the Checked marker to ValidationUtils.
        return ValidationUtils.validate(this, Checked.class, Required.class, Optional.class);
    }
}
