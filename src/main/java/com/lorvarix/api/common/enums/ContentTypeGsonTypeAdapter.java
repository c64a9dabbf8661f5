/*
 * Converts ContentType to and from mostly lower-case, underscore-separated strings in JSON for
 * Gson. write emits one string per listed constant and read consumes one token, giving null for a
 * JSON null or an unlisted string. MY_LIST is the one constant whose string, "mylist", is not
 * simply its name in lower case, so reading "my_list" gives null.
 */
package com.lorvarix.api.common.enums;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class ContentTypeGsonTypeAdapter extends TypeAdapter<ContentType> {

    @Override
    public void write(JsonWriter out, ContentType value) throws IOException {
        // write needs a non-null value, since switching on null throws NullPointerException; a
        // constant without a case here is written as JSON null, which read then returns as null.
        switch (value) {
            case COMIC:
                out.value("comic");
                break;
            case COMIC_EPISODE:
                out.value("comic_episode");
                break;
            case VIDEO:
                out.value("video");
                break;
            case VIDEO_EPISODE:
                out.value("video_episode");
                break;
            case NOVEL:
                out.value("novel");
                break;
            case NOVEL_EPISODE:
                out.value("novel_episode");
                break;
            case COIN_PRODUCT:
                out.value("coin_product");
                break;
            case MY_LIST:
                out.value("mylist");
                break;
            case INVENTORY_ITEM:
                out.value("inventory_item");
                break;
            default:
                out.nullValue();
                break;
        }
    }

    @Override
    public ContentType read(JsonReader in) throws IOException {
        ContentType type = null;

        if (JsonToken.NULL == in.peek()) {
            in.nextNull();
        } else {
            // nextString returns a number token as its text and throws IllegalStateException for
            // an object, array or boolean token, so those never reach the switch.
            String typeName = in.nextString();

            if (null != typeName) {
                // Cases compare with String.equals, so "Comic" or "COMIC" does not match and the
                // result stays null.
                switch (typeName) {
                    case "comic":
                        type = ContentType.COMIC;
                        break;
                    case "comic_episode":
                        type = ContentType.COMIC_EPISODE;
                        break;
                    case "video":
                        type = ContentType.VIDEO;
                        break;
                    case "video_episode":
                        type = ContentType.VIDEO_EPISODE;
                        break;
                    case "novel":
                        type = ContentType.NOVEL;
                        break;
                    case "novel_episode":
                        type = ContentType.NOVEL_EPISODE;
                        break;
                    case "coin_product":
                        type = ContentType.COIN_PRODUCT;
                        break;
                    case "mylist":
                        type = ContentType.MY_LIST;
                        break;
                    case "inventory_item":
                        type = ContentType.INVENTORY_ITEM;
                        break;
                }
            }
        }

        return type;
    }
}
