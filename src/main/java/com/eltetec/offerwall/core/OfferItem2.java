/*
 * Plain Serializable data holder for an entry's text, URL, color, ordering and flag fields, with a
 * setter for each field and getters for most; setColorHex turns a hex color string into the int
 * color and falls back to AppConstants.buttonColor when it cannot.
 */
package com.eltetec.offerwall.core;

import android.graphics.Color;
import android.text.TextUtils;

import java.io.Serializable;

/**
 * Every field is a String, int or boolean, so Java serialization of this class needs no custom
 * handling.
 */
public class OfferItem2 implements Serializable {
    private String platform;
    private String description;
    /**
     * ARGB int in the form Color.parseColor returns, set either directly by setColor or through
     * setColorHex.
     */
    private int color;
    /**
     * Read and written through getPackage and setPackage rather than accessors named after the
     * field.
     */
    private String packageName;
    private String badge;
    private int priority;
    private String subtitle;
    private String iconUrl;
    private String category;
    private int order;
    private String code;
    private String actionUrl;
    private String detailUrl;
    private String trackingUrl;
    private int rewardAmount;
    private boolean dismissible;
    private boolean enabled;
    private String title;
    private String footer;
    private String summary;
    private String buttonText;

    public String getDescription() {
        return description;
    }

    public int getColor() {
        return color;
    }

    public String getBadge() {
        return badge;
    }

    public int getPriority() {
        return priority;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getCode() {
        return code;
    }

    public String getPlatform() {
        return platform;
    }

    public int getOrder() {
        return order;
    }

    public String getActionUrl() {
        return actionUrl;
    }

    public String getPackage() {
        return packageName;
    }

    public boolean isDismissible() {
        return dismissible;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public String getCategory() {
        return category;
    }

    public int getRewardAmount() {
        return rewardAmount;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setActionUrl(String actionUrl) {
        this.actionUrl = actionUrl;
    }

    public String getTitle() {
        return title;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public void setBadge(String badge) {
        this.badge = badge;
    }

    public void setPackage(String packageName) {
        this.packageName = packageName;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setDismissible(boolean dismissible) {
        this.dismissible = dismissible;
    }

    public void setDetailUrl(String detailUrl) {
        this.detailUrl = detailUrl;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setRewardAmount(int rewardAmount) {
        this.rewardAmount = rewardAmount;
    }

    public void setFooter(String footer) {
        this.footer = footer;
    }

    public void setButtonText(String buttonText) {
        this.buttonText = buttonText;
    }

    public void setTrackingUrl(String trackingUrl) {
        this.trackingUrl = trackingUrl;
    }

    public String getDetailUrl() {
        return detailUrl;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    /**
     * Accepts a color with or without the leading '#': "FF8800" becomes "#FF8800" and parses to
     * 0xFFFF8800. Null or empty input, and any text Color.parseColor rejects (such as "#12", or
     * "red" turned into "#red"), set the color to AppConstants.buttonColor instead of failing.
     */
    public void setColorHex(String colorHex) {
        if(!TextUtils.isEmpty(colorHex)){
            // Only checks for a '#' anywhere in the text, so "FF#800" is passed on unchanged and
            // then ends in the fallback below.
            if(!colorHex.contains("#")){
                colorHex = "#" + colorHex;
            }
            try{
                this.color = Color.parseColor(colorHex);
            } catch (Exception exception){
                // The parse failure is printed and swallowed, so callers never see an exception
                // from this setter.
                exception.printStackTrace();
                this.color = AppConstants.buttonColor;
            }
        } else {
            // Empty input takes the same fallback as unparseable input, so every call assigns
            // color.
            this.color = AppConstants.buttonColor;
        }
    }

    public String getSummary() {
        return summary;
    }
}
