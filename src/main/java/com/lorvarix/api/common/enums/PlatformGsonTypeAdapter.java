/*
 * Converts Platform to and from its JSON strings for Gson; write emits a string per constant and
 * read maps a string back, so MOBILE_WEB travels as "mweb" and APP_WEB as "appweb". These strings
 * match the ones StoreGsonTypeAdapter uses for its WEB, MOBILE_WEB and APP_WEB constants.
 */
package com.lorvarix.api.common.enums;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class PlatformGsonTypeAdapter extends TypeAdapter<Platform> {

    @Override
    public void write(JsonWriter out, Platform value) throws IOException {
        // Switching on a null value throws NullPointerException; constants without a case are
        // written as JSON null.
        switch (value) {
            case ANDROID:
                out.value("android");
                break;
            case WEB:
                out.value("web");
                break;
            case MOBILE_WEB:
                out.value("mweb");
                break;
            case APP_WEB:
                out.value("appweb");
                break;
            case IOS:
                out.value("ios");
                break;
            default:
                out.nullValue();
                break;
        }
    }

    @Override
    public Platform read(JsonReader in) throws IOException {
        Platform platform = null;
        // A JSON null must be consumed with nextNull before returning, or the reader would still
        // be on that token when the next value is read.
        if (JsonToken.NULL == in.peek()) {
            in.nextNull();
        } else {
            String platformName = in.nextString();
            if (null != platformName) {
                switch (platformName) {
                    case "android":
                        platform = Platform.ANDROID;
                        break;
                    case "web":
                        platform = Platform.WEB;
                        break;
                    case "mweb":
                        platform = Platform.MOBILE_WEB;
                        break;
                    case "appweb":
                        platform = Platform.APP_WEB;
                        break;
                    case "ios":
                        platform = Platform.IOS;
                        break;
                }
            }
        }

        return platform;
    }
}
