/*
 * Converts ContentDirection to and from the JSON strings "ltr" and "rtl" for Gson; the class is
 * package-private, so only code in this package can create it. A JSON null reads as null, and
 * write needs a non-null value because switching on null throws NullPointerException.
 */
package com.lorvarix.api.common.enums;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class ContentDirectionGsonTypeAdapter extends TypeAdapter<ContentDirection> {

    @Override
    public void write(JsonWriter out, ContentDirection value) throws IOException {
        switch (value) {
            case LEFT_TO_RIGHT:
                out.value("ltr");
                break;
            case RIGHT_TO_LEFT:
                out.value("rtl");
                break;
            default:
                out.nullValue();
                break;
        }
    }

    @Override
    public ContentDirection read(JsonReader in) throws IOException {
        ContentDirection direction = null;

        if (JsonToken.NULL == in.peek()) {
            in.nextNull();
        } else {
            // nextString also accepts a number token and returns its text, so 5 reads as "5",
            // matches no case and gives null; an object or array token makes it throw
            // IllegalStateException.
            String directionName = in.nextString();

            if (null != directionName) {
                switch (directionName) {
                    case "ltr":
                        direction = ContentDirection.LEFT_TO_RIGHT;
                        break;
                    case "rtl":
                        direction = ContentDirection.RIGHT_TO_LEFT;
                        break;
                }
            }
        }

        return direction;
    }
}
