/*
 * Converts ContentState to and from its JSON strings for Gson, using the same strings as the
 * @SerializedName values on ContentState, so NORMAL travels as "scheduled". write switches on the
 * constant, and read consumes one token and returns null for a JSON null or for a string it does
 * not list. The class is package-private and final.
 */
package com.lorvarix.api.common.enums;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class ContentStateGsonTypeAdapter extends TypeAdapter<ContentState> {

    @Override
    public void write(JsonWriter out, ContentState value) throws IOException {
        // A null value throws NullPointerException here, since the switch reads the constant
        // itself.
        switch (value) {
            case NORMAL:
                out.value("scheduled");
                break;
            case DELAYED:
                out.value("delayed");
                break;
            case POSTPONED:
                out.value("postponed");
                break;
            case SUSPENDED:
                out.value("suspended");
                break;
            case SEASON_END:
                out.value("season_end");
                break;
            case COMPLETED:
                out.value("completed");
                break;
            case DELETED:
                out.value("deleted");
                break;
            default:
                out.nullValue();
                break;
        }
    }

    @Override
    public ContentState read(JsonReader in) throws IOException {
        ContentState state = null;

        if (JsonToken.NULL == in.peek()) {
            in.nextNull();
        } else {
            // The string is matched exactly, so "Scheduled" or "ended" gives null once the token
            // is consumed; a number token arrives as its text, for example 3 as "3", and also
            // gives null.
            switch (in.nextString()) {
                case "scheduled":
                    state = ContentState.NORMAL;
                    break;
                case "delayed":
                    state = ContentState.DELAYED;
                    break;
                case "postponed":
                    state = ContentState.POSTPONED;
                    break;
                case "suspended":
                    state = ContentState.SUSPENDED;
                    break;
                case "season_end":
                    state = ContentState.SEASON_END;
                    break;
                case "completed":
                    state = ContentState.COMPLETED;
                    break;
                case "deleted":
                    state = ContentState.DELETED;
                    break;
            }
        }

        return state;
    }
}
