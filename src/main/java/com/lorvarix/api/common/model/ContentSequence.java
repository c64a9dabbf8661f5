package com.lorvarix.api.common.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The "seq" object of a content. No field of it is read by the app.
 */
public class ContentSequence implements Parcelable {

    ContentSequence() {
    }

    protected ContentSequence(Parcel in) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    public static final Creator<ContentSequence> CREATOR = new Creator<ContentSequence>() {
        @Override
        public ContentSequence createFromParcel(Parcel in) {
            return new ContentSequence(in);
        }

        @Override
        public ContentSequence[] newArray(int size) {
            return new ContentSequence[size];
        }
    };
}
