/*
 * Converts EpisodeType to and from one-letter JSON codes for Gson, for example GENERAL as "g" and
 * EXTRA as "x", not "e", which belongs to EPILOGUE. The package-private class pairs a write switch
 * that emits the code with a read switch that reverses it, so a code added to one must be added to
 * the other. A JSON null reads as null.
 */
package com.lorvarix.api.common.enums;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class EpisodeTypeGsonTypeAdapter extends TypeAdapter<EpisodeType> {

    @Override
    public void write(JsonWriter out, EpisodeType value) throws IOException {
        // A null value throws NullPointerException; a constant with no case is written as JSON
        // null.
        switch (value) {
            case GENERAL:
                out.value("g");
                break;
            case PROLOGUE:
                out.value("p");
                break;
            case EPILOGUE:
                out.value("e");
                break;
            case NOTICE:
                out.value("n");
                break;
            case SIDE_STORY:
                out.value("s");
                break;
            case EXTRA:
                out.value("x");
                break;
            case BUNDLE:
                out.value("b");
                break;
            default:
                out.nullValue();
                break;
        }
    }

    @Override
    public EpisodeType read(JsonReader in) throws IOException {
        EpisodeType type = null;

        if (JsonToken.NULL == in.peek()) {
            in.nextNull();
        } else {
            String typeName = in.nextString();

            if (null != typeName) {
                // Codes are single lower-case letters matched exactly: "G", "gen" or any unlisted
                // letter gives null after the token has been consumed.
                switch (typeName) {
                    case "g":
                        type = EpisodeType.GENERAL;
                        break;
                    case "p":
                        type = EpisodeType.PROLOGUE;
                        break;
                    case "e":
                        type = EpisodeType.EPILOGUE;
                        break;
                    case "n":
                        type = EpisodeType.NOTICE;
                        break;
                    case "s":
                        type = EpisodeType.SIDE_STORY;
                        break;
                    case "x":
                        type = EpisodeType.EXTRA;
                        break;
                    case "b":
                        type = EpisodeType.BUNDLE;
                        break;
                }
            }
        }

        return type;
    }
}
