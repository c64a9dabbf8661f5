/*
 * Holds one novel's data as Gson reads it from JSON and passes it through Android Parcels,
 * including related items as BaseContent. DisplayInfo carries the text fields and is the only part
 * here with isValid. Properties carries the schedule days, a novel type string and flags. The
 * outer writeToParcel and Novel(Parcel) share one fixed field order, and each nested class pairs
 * its own writer and reader the same way.
 */
package com.lorvarix.api.novel.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.lorvarix.api.annotation.Optional;
import com.lorvarix.api.annotation.Required;
import com.lorvarix.api.util.ValidationUtils;
import com.lorvarix.api.common.enums.ContentState;
import com.lorvarix.api.common.enums.UpdatePeriod;
import com.lorvarix.api.common.model.BaseContent;
import com.lorvarix.api.common.model.Genre;
import com.lorvarix.api.common.model.Identity;
import com.lorvarix.api.common.model.IndexedModel;
import com.lorvarix.core.validation.Validatable;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

/**
 * Unlike BaseComic, this class does not implement Validatable; only its DisplayInfo does.
 */
public class Novel extends IndexedModel implements Parcelable {
    /**
     * String constants for novel types. novelType in Properties is a free String and is not
     * compared with them in this code.
     */
    public static final String TYPE_BOOK = "print";
    public static final String TYPE_LORVARIX_NOVEL = "lorvarix_novel";
    public static final String TYPE_ONGOING = "serial";

    protected String alias;
    protected ContentState state;
    protected DisplayInfo display;
    protected Identity[] artists;
    protected Properties properties;
    protected Genre[] genres;
    /**
     * Related items come from the JSON key related. Each one is written and read with
     * BaseContent's own Parcel code.
     */
    @SerializedName("related")
    protected BaseContent[] relatedContent;
    protected String badge;
    protected boolean isAdult;
    protected String metadata;
    /**
     * completedAt, publishedAt and updatedAt map to these three times. A key missing from the JSON
     * leaves its field at 0.
     */
    @SerializedName("completedAt")
    @Optional
    protected long endTime;
    @SerializedName("publishedAt")
    @Optional
    protected long publishTime;
    @SerializedName("updatedAt")
    @Optional
    protected long updateTime;

    /**
     * Empty package-private constructor for Gson, which then sets the fields directly.
     */
    Novel() {}

    public String getAlias() {
        return alias;
    }

    public ContentState getState() {
        return state;
    }

    public DisplayInfo getDisplay() {
        return display;
    }

    public Identity[] getArtists() {
        return artists;
    }

    public Properties getProperties() {
        return properties;
    }

    public Genre[] getGenres() {
        return genres;
    }

    public BaseContent[] getRelatedContent() {
        return relatedContent;
    }

    public String getBadge() {
        return badge;
    }

    public boolean isAdult() {
        return isAdult;
    }

    public String getMetadata() {
        return metadata;
    }

    public long getEndTime() {
        return endTime;
    }

    public long getPublishTime() {
        return publishTime;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Wire order is id, alias, state, display, artists, properties, genres, related content,
        // badge, isAdult, metadata, then the end, publish and update times. Novel(Parcel) reads
        // exactly this sequence.
        dest.writeLong(id);
        dest.writeString(alias);
        // state is written as a Serializable enum and cast back on read.
        dest.writeSerializable(state);
        dest.writeParcelable(display, 0);
        // Each array gets a count first, 0 for null or empty, so empty arrays come back as null.
        // The count also sizes the array that readTypedArray fills.
        dest.writeInt(artists != null ? artists.length : 0);
        if (artists != null) {
            dest.writeTypedArray(artists, 0);
        }
        dest.writeParcelable(properties, 0);
        dest.writeInt(genres != null ? genres.length : 0);
        if (genres != null) {
            dest.writeTypedArray(genres, 0);
        }
        dest.writeInt(relatedContent != null ? relatedContent.length : 0);
        if (relatedContent != null) {
            dest.writeTypedArray(relatedContent, 0);
        }
        dest.writeString(badge);
        // isAdult is written as one byte, 1 or 0.
        dest.writeByte((byte) (isAdult ? 1 : 0));
        dest.writeString(metadata);
        dest.writeLong(endTime);
        dest.writeLong(publishTime);
        dest.writeLong(updateTime);
    }

    private Novel(Parcel in) {
        id = in.readLong();
        alias = in.readString();
        state = (ContentState) in.readSerializable();
        display = in.readParcelable(DisplayInfo.class.getClassLoader());
        int artistsLength = in.readInt();
        if (artistsLength != 0) {
            artists = new Identity[artistsLength];
            in.readTypedArray(artists, Identity.CREATOR);
        }
        properties = in.readParcelable(Properties.class.getClassLoader());
        int genresLength = in.readInt();
        if (genresLength != 0) {
            genres = new Genre[genresLength];
            in.readTypedArray(genres, Genre.CREATOR);
        }
        int relatedContentLength = in.readInt();
        if (relatedContentLength != 0) {
            relatedContent = new BaseContent[relatedContentLength];
            // The elements are rebuilt as plain BaseContent objects by its CREATOR.
            in.readTypedArray(relatedContent, BaseContent.CREATOR);
        }
        badge = in.readString();
        // Only a byte of exactly 1 reads back as true.
        isAdult = in.readByte() == 1;
        metadata = in.readString();
        endTime = in.readLong();
        publishTime = in.readLong();
        updateTime = in.readLong();
    }

    public static final Creator<Novel> CREATOR = new Creator<Novel>() {
        @Override
        public Novel createFromParcel(Parcel in) {
            return new Novel(in);
        }

        @Override
        public Novel[] newArray(int size) {
            return new Novel[size];
        }
    };

    /**
     * With SOURCE retention the compiler drops this annotation, so it is not visible at runtime or
     * through reflection.
     */
    @Retention(RetentionPolicy.SOURCE)
    @Documented
    public @interface Type {
    }

    /**
     * The text fields of a novel. It matches the comic version minus color, and adds a setter so
     * callers can replace the title.
     */
    public static class DisplayInfo implements Parcelable, Validatable {
        @Required
        protected String title;
        protected String schedule;
        protected String synopsis;
        protected String comment;
        protected String editorComment;
        protected String notice;

        public String getTitle() {
            return title;
        }

        public String getSchedule() {
            return schedule;
        }

        public String getSynopsis() {
            return synopsis;
        }

        public String getComment() {
            return comment;
        }

        public String getEditorComment() {
            return editorComment;
        }

        public String getNotice() {
            return notice;
        }

        /**
         * No check happens here. An empty title set this way makes isValid return false.
         */
        public void setTitle(String title) {
            this.title = title;
        }

        DisplayInfo() {
        }

        @Override
        public boolean isValid() {
            // Short-circuits, so title.length() runs only when validate passes. A title of ""
            // gives false in either case.
            return ValidationUtils.validate(this, Required.class) && title.length() != 0;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Six strings, read back in this order by DisplayInfo(Parcel).
            dest.writeString(title);
            dest.writeString(schedule);
            dest.writeString(synopsis);
            dest.writeString(comment);
            dest.writeString(editorComment);
            dest.writeString(notice);
        }

        private DisplayInfo(Parcel in) {
            title = in.readString();
            schedule = in.readString();
            synopsis = in.readString();
            comment = in.readString();
            editorComment = in.readString();
            notice = in.readString();
        }

        public static final Creator<DisplayInfo> CREATOR = new Creator<DisplayInfo>() {
            @Override
            public DisplayInfo createFromParcel(Parcel in) {
                return new DisplayInfo(in);
            }

            @Override
            public DisplayInfo[] newArray(int size) {
                return new DisplayInfo[size];
            }
        };
    }

    /**
     * Schedule days, a novel type string and flags. days, isCrossView and isLicensed are the JSON
     * keys for period, supportsCrossView and hasOwnLicense.
     */
    public static class Properties implements Parcelable {
        @SerializedName("days")
        protected UpdatePeriod[] period;
        @SerializedName("isCrossView")
        protected boolean supportsCrossView;
        protected String novelType;
        @SerializedName("isLicensed")
        protected boolean hasOwnLicense;
        protected boolean hasBgm;
        protected boolean expired;
        protected boolean notForSale;

        public UpdatePeriod[] getUpdatePeriods() {
            return period;
        }

        public boolean supportsCrossView() {
            return supportsCrossView;
        }

        public String getNovelType() {
            return novelType;
        }

        public boolean hasOwnLicense() {
            return hasOwnLicense;
        }

        public boolean hasBgm() {
            return hasBgm;
        }

        public boolean isExpired() {
            return expired;
        }

        public boolean isNotForSale() {
            return notForSale;
        }

        /**
         * Package-private, so Gson or code in this package can create an empty instance.
         */
        Properties() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Days go as a count and then a List<Integer> of ordinals. For example, one period of
            // ordinal 2 gives 1 and then [2].
            dest.writeInt(period != null ? period.length : 0);
            if (period != null) {
                List<Integer> ordinals = new ArrayList<>(period.length);
                for (UpdatePeriod updatePeriod : period) {
                    ordinals.add(updatePeriod.ordinal());
                }
                dest.writeList(ordinals);
            }
            dest.writeByte((byte) (supportsCrossView ? 1 : 0));
            // novelType sits between the byte flags, so the reader must take it as a string at
            // this exact spot.
            dest.writeString(novelType);
            dest.writeByte((byte) (hasOwnLicense ? 1 : 0));
            dest.writeByte((byte) (hasBgm ? 1 : 0));
            dest.writeByte((byte) (expired ? 1 : 0));
            dest.writeByte((byte) (notForSale ? 1 : 0));
        }

        private Properties(Parcel in) {
            int periodLength = in.readInt();
            if (periodLength != 0) {
                period = new UpdatePeriod[periodLength];
                List<Integer> ordinals = new ArrayList<>(periodLength);
                in.readList(ordinals, null);
                // values()[ordinal] restores each period, so both sides need the same UpdatePeriod
                // declaration order. The loop indexes the list by the count read before it.
                for (int i = 0; i < periodLength; i++) {
                    period[i] = UpdatePeriod.values()[ordinals.get(i)];
                }
            }
            supportsCrossView = in.readByte() == 1;
            novelType = in.readString();
            hasOwnLicense = in.readByte() == 1;
            hasBgm = in.readByte() == 1;
            expired = in.readByte() == 1;
            notForSale = in.readByte() == 1;
        }

        public static final Creator<Properties> CREATOR = new Creator<Properties>() {
            @Override
            public Properties createFromParcel(Parcel in) {
                return new Properties(in);
            }

            @Override
            public Properties[] newArray(int size) {
                return new Properties[size];
            }
        };
    }
}
