/*
 * Converts Store to and from its JSON strings for Gson: write emits a string per constant and read
 * turns a string back into a constant, returning null for a JSON null or any unlisted string.
 * Several strings differ from the constant names, such as GOOGLE_PLAY as "play" and LORVARIX as
 * "plus", so a constant's name cannot stand in for this mapping.
 */
package com.lorvarix.api.common.enums;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class StoreGsonTypeAdapter extends TypeAdapter<Store> {

    @Override
    public void write(JsonWriter out, Store value) throws IOException {
        // Switching on a null Store throws NullPointerException; a constant with no case is
        // written as JSON null, which read maps back to null.
        switch (value) {
            case BASE:
                out.value("base");
                break;
            case GOOGLE_PLAY:
                out.value("play");
                break;
            case NAVER:
                out.value("naver");
                break;
            case TSTORE:
                out.value("tstore");
                break;
            case LORVARIX:
                out.value("plus");
                break;
            case AMAZON:
                out.value("amazon");
                break;
            case WEB:
                // "web", "mweb" and "appweb" are the same strings PlatformGsonTypeAdapter writes
                // for Platform's WEB, MOBILE_WEB and APP_WEB.
                out.value("web");
                break;
            case MOBILE_WEB:
                out.value("mweb");
                break;
            case APP_WEB:
                out.value("appweb");
                break;
            case APPLE:
                out.value("apple");
                break;
            default:
                out.nullValue();
                break;
        }
    }

    @Override
    public Store read(JsonReader in) throws IOException {
        Store store = null;

        if (JsonToken.NULL == in.peek()) {
            in.nextNull();
        } else {
            // nextString throws IllegalStateException on an object, array or boolean token, and
            // returns a number token as its text.
            String storeName = in.nextString();
            if (null != storeName) {
                // Matching is exact: "Play" or "google_play" yields null, and the token is still
                // consumed.
                switch (storeName) {
                    case "base":
                        store = Store.BASE;
                        break;
                    case "play":
                        store = Store.GOOGLE_PLAY;
                        break;
                    case "naver":
                        store = Store.NAVER;
                        break;
                    case "tstore":
                        store = Store.TSTORE;
                        break;
                    case "plus":
                        store = Store.LORVARIX;
                        break;
                    case "amazon":
                        store = Store.AMAZON;
                        break;
                    case "web":
                        store = Store.WEB;
                        break;
                    case "mweb":
                        store = Store.MOBILE_WEB;
                        break;
                    case "appweb":
                        store = Store.APP_WEB;
                        break;
                    case "apple":
                        store = Store.APPLE;
                        break;
                }
            }
        }

        return store;
    }
}
