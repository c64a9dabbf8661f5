/*
 * Converts CollectionItem.State values to and from the JSON strings "collected", "hidden" and
 * "deleted" for Gson: write emits the string for a constant and read maps a string token back to
 * one. Both switches must list the same strings, or a written value will not read back as the same
 * constant.
 */
package com.lorvarix.api.common.enums;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.lorvarix.api.common.model.CollectionItem;

import java.io.IOException;

public class CollectionItemStateGsonTypeAdapter extends TypeAdapter<CollectionItem.State> {

    @Override
    public void write(JsonWriter out, CollectionItem.State value) throws IOException {
        // A null value makes this switch throw NullPointerException; a constant with no case is
        // written as JSON null.
        switch (value) {
            case VISIBLE:
                out.value("collected");
                break;
            case HIDDEN:
                out.value("hidden");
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
    public CollectionItem.State read(JsonReader in) throws IOException {
        CollectionItem.State state = null;

        if (JsonToken.NULL == in.peek()) {
            in.nextNull();
        } else {
            String name = in.nextString();

            if (name != null) {
                // Matching is exact and case-sensitive, so "Collected" or any unknown string
                // yields null after the token has been consumed.
                switch (name) {
                    case "collected":
                        state = CollectionItem.State.VISIBLE;
                        break;
                    case "hidden":
                        state = CollectionItem.State.HIDDEN;
                        break;
                    case "deleted":
                        state = CollectionItem.State.DELETED;
                        break;
                }
            }
        }

        return state;
    }
}
