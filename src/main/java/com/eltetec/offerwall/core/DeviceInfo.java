/*
 * Snapshots the device's Build fields and SDK level when an instance is created, and serves them
 * as a string map for request parameters. Because the fields are final and initialised inline, the
 * values are fixed per instance and are carried along when it is serialized. Each private getter
 * swaps a null or empty value for "", so the map never holds null values.
 */
package com.eltetec.offerwall.core;

import android.os.Build;
import android.text.TextUtils;

import java.io.Serializable;
import java.util.HashMap;

public class DeviceInfo implements Serializable {

    private final String buildId = Build.ID;
    private final String brand = Build.BRAND;
    private final String model = Build.MODEL;
    private final String host = Build.HOST;
    private final String user = Build.USER;
    private final String display = Build.DISPLAY;
    private final String tags = Build.TAGS;
    private final String type = Build.TYPE;
    /**
     * Always non-empty, since it is the decimal form of an int, for example "33".
     */
    private final String sdkVersion = String.valueOf(Build.VERSION.SDK_INT);

    private String getBrand() {
        if (TextUtils.isEmpty(brand)) {
            return "";
        }
        return brand;
    }

    private String getDisplay() {
        if (TextUtils.isEmpty(display)) {
            return "";
        }
        return display;
    }

    private String getHost() {
        if (TextUtils.isEmpty(host)) {
            return "";
        }
        return host;
    }

    private String getBuildId() {
        if (TextUtils.isEmpty(buildId)) {
            return "";
        }
        return buildId;
    }

    private String getModel() {
        if (TextUtils.isEmpty(model)) {
            return "";
        }
        return model;
    }

    private String getTags() {
        if (TextUtils.isEmpty(tags)) {
            return "";
        }
        return tags;
    }

    private String getType() {
        if (TextUtils.isEmpty(type)) {
            return "";
        }
        return type;
    }

    private String getUser() {
        if (TextUtils.isEmpty(user)) {
            return "";
        }
        return user;
    }

    private String getSdkVersion() {
        if (TextUtils.isEmpty(sdkVersion)) {
            return "";
        }
        return sdkVersion;
    }

    /**
     * Builds a new map on every call with nine fixed keys, for example os_version mapped to "33"
     * and build_brand mapped to "" when Build.BRAND is empty.
     */
    public HashMap<String, String> getBuildInfo() {
        HashMap<String, String> buildInfo = new HashMap<>();

        buildInfo.put("build_id", getBuildId());
        buildInfo.put("build_brand", getBrand());
        buildInfo.put("build_model", getModel());
        buildInfo.put("build_host", getHost());
        buildInfo.put("build_user", getUser());
        buildInfo.put("build_display", getDisplay());
        buildInfo.put("build_tags", getTags());
        buildInfo.put("build_type", getType());
        buildInfo.put("os_version", getSdkVersion());

        return buildInfo;
    }
}
