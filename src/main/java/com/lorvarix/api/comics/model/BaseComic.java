/*
 * Holds one comic's data as Gson reads it from JSON and lets it pass through Android Parcels. Gson
 * fills the fields directly after the package-private no-arg constructors run, and uses the
 * @SerializedName keys where they differ from field names. The nested DisplayInfo and Properties
 * carry the text fields and the schedule and flags. writeToParcel and the Parcel constructor of
 * each of the three classes must write and read the same fields in the same order, because a
 * Parcel is a plain sequence with no field names.
 */
package com.lorvarix.api.comics.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Since;
import com.lorvarix.api.annotation.Optional;
import com.lorvarix.api.annotation.Required;
import com.lorvarix.api.util.ValidationUtils;
import com.lorvarix.api.common.enums.UpdatePeriod;
import com.lorvarix.api.common.model.ContentSequence;
import com.lorvarix.api.common.model.Identity;
import com.lorvarix.api.common.model.IndexedModel;
import com.lorvarix.core.validation.Validatable;

import java.util.ArrayList;
import java.util.List;

@Since(2.0)
public class BaseComic extends IndexedModel implements Parcelable, Validatable {
    @SerializedName("seq")
    protected ContentSequence sequence;
    protected String badge;
    @Required
    protected DisplayInfo display;
    @Required
    protected Identity[] artists;
    @Required
    protected Properties properties;
    /**
     * publishTime and updateTime take the JSON keys publishedAt and updatedAt. When a key is
     * absent, Gson leaves the field at 0.
     */
    @SerializedName("publishedAt")
    @Optional
    protected long publishTime;
    @SerializedName("updatedAt")
    @Optional
    protected long updateTime;

    BaseComic() {
    }

    public ContentSequence getSequence() {
        return sequence;
    }

    public String getBadge() {
        return badge;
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

    public long getPublishTime() {
        return publishTime;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    @Override
    public boolean isValid() {
        // Passes the Required and Optional markers on to ValidationUtils and returns its answer
        // for this object unchanged.
        return ValidationUtils.validate(this, Required.class, Optional.class);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the wire format. BaseComic(Parcel) reads the inherited id, then sequence,
        // badge, display, artist count and array, properties and both times, so any change must be
        // made in both places.
        dest.writeLong(id);
        // writeParcelable also records the class name and accepts null, so a missing sequence
        // comes back as null from readParcelable.
        dest.writeParcelable(sequence, 0);
        dest.writeString(badge);
        dest.writeParcelable(display, 0);
        // A count is written before the array. 0 stands for both null and empty, and the reader
        // then skips the array, so an empty artists array comes back as null.
        dest.writeInt(artists != null ? artists.length : 0);
        if (artists != null) {
            dest.writeTypedArray(artists, 0);
        }
        dest.writeParcelable(properties, 0);
        dest.writeLong(publishTime);
        dest.writeLong(updateTime);
    }

    /**
     * Protected so subclasses can reuse it for these leading fields. It must mirror writeToParcel
     * field for field.
     */
    protected BaseComic(Parcel in) {
        id = in.readLong();
        sequence = in.readParcelable(ContentSequence.class.getClassLoader());
        badge = in.readString();
        display = in.readParcelable(DisplayInfo.class.getClassLoader());
        // The count sizes the array because readTypedArray fills an existing array and fails if
        // its length differs from the one writeTypedArray stored.
        int artistsLength = in.readInt();
        if (artistsLength != 0) {
            artists = new Identity[artistsLength];
            in.readTypedArray(artists, Identity.CREATOR);
        }
        properties = in.readParcelable(Properties.class.getClassLoader());
        publishTime = in.readLong();
        updateTime = in.readLong();
    }

    public static final Creator<BaseComic> CREATOR = new Creator<BaseComic>() {
        @Override
        public BaseComic createFromParcel(Parcel in) {
            return new BaseComic(in);
        }

        @Override
        public BaseComic[] newArray(int size) {
            return new BaseComic[size];
        }
    };

    /**
     * The text shown for a comic. Only title is marked Required, and the other strings may be
     * null.
     */
    @Since(2.0)
    public static class DisplayInfo implements Parcelable, Validatable {
        @Required
        protected String title;
        protected String schedule;
        protected String synopsis;
        protected String comment;
        protected String editorComment;
        protected String notice;
        protected String color;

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

        public String getColor() {
            return color;
        }

        DisplayInfo() {
        }

        @Override
        public boolean isValid() {
            // The length test runs only if validate returns true, so a title of "" fails even when
            // the annotation check passes. For example, title "A" with validate true gives true.
            return ValidationUtils.validate(this, Required.class) && title.length() != 0;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Seven strings in a fixed order that DisplayInfo(Parcel) reads back one to one. Null
            // strings survive, since writeString and readString handle them.
            dest.writeString(title);
            dest.writeString(schedule);
            dest.writeString(synopsis);
            dest.writeString(comment);
            dest.writeString(editorComment);
            dest.writeString(notice);
            dest.writeString(color);
        }

        private DisplayInfo(Parcel in) {
            title = in.readString();
            schedule = in.readString();
            synopsis = in.readString();
            comment = in.readString();
            editorComment = in.readString();
            notice = in.readString();
            color = in.readString();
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
     * Schedule days and yes/no flags. The JSON keys days and isCrossView map to period and
     * supportsCrossView.
     */
    @Since(2.0)
    public static class Properties implements Parcelable {
        @SerializedName("days")
        protected UpdatePeriod[] period;
        @SerializedName("isCrossView")
        protected boolean supportsCrossView;
        protected boolean isPrint;
        protected boolean hasSide;
        protected boolean hasBgm;
        protected boolean expired;
        protected boolean notForSale;

        public UpdatePeriod[] getUpdatePeriods() {
            return period;
        }

        public boolean supportsCrossView() {
            return supportsCrossView;
        }

        public boolean isPrinted() {
            return isPrint;
        }

        public boolean hasSideStory() {
            return hasSide;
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

        Properties() {}

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Periods travel as a count and then their ordinals in a List<Integer>. For example,
            // two periods with ordinals 0 and 3 give the int 2 and then the list [0, 3].
            dest.writeInt(period != null ? period.length : 0);
            if (period != null) {
                List<Integer> ordinals = new ArrayList<>(period.length);
                for (UpdatePeriod updatePeriod : period) {
                    ordinals.add(updatePeriod.ordinal());
                }
                dest.writeList(ordinals);
            }
            // Each flag is one byte, 1 for true and 0 for false. The reader treats only 1 as true.
            dest.writeByte((byte) (supportsCrossView ? 1 : 0));
            dest.writeByte((byte) (isPrint ? 1 : 0));
            dest.writeByte((byte) (hasSide ? 1 : 0));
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
                for (int i = 0; i < periodLength; i++) {
                    // Each ordinal is mapped back through values(), so the order of the
                    // UpdatePeriod constants must be the same on the writing and the reading side.
                    period[i] = UpdatePeriod.values()[ordinals.get(i)];
                }
            }
            supportsCrossView = in.readByte() == 1;
            isPrint = in.readByte() == 1;
            hasSide = in.readByte() == 1;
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
