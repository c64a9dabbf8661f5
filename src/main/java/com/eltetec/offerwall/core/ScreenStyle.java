/*
 * Serializable holder of display settings for the offerwall pages, read through plain getters and
 * setters. By default the header, title and footer are shown, progress, back and close are hidden,
 * step is 1 and the top title is an empty string. Only setColor transforms its input, turning a
 * hex string into an int color with a fallback. isGridEnabled and isCompact derive flags from
 * layoutType and count, and OfferwallViewModel2.applySetConfig fills the top title, color and
 * point unit from the server.
 */
package com.eltetec.offerwall.core;

import android.graphics.Color;
import android.text.TextUtils;

import java.io.Serializable;

public class ScreenStyle implements Serializable {

    /**
     * 0 means no color chosen yet; applySetConfig replaces a color of 0 or
     * AppConstants.buttonColor with the server's color_flag, so any other value set beforehand is
     * kept.
     */
    private int color;
    /**
     * topTitle starts empty, which lets applySetConfig fill it; a non-empty title set earlier is
     * never overwritten there.
     */
    private String label, topTitle = "";
    private String subtitle, description;
    private String url, pointUnit;
    private boolean showHeader = true, showTitle = true;
    private boolean showFooter = true;
    /**
     * size, margin, count and limit default to 0; a count of 3 also turns on compact mode.
     */
    private int size, margin;
    private boolean showProgress = false;
    private boolean showBack = false;
    private boolean showIcon;
    private boolean showBadge;
    private boolean showClose = false;
    private int step = 1;
    private int pointValue;
    private int count, limit;
    private boolean enabled;
    /**
     * Theme settings OfferwallManager applies before it builds a page: themeMode 1 follows the
     * system setting; nightMode below 1 means unset.
     */
    private int themeMode, nightMode, nightModeStatus;
    private boolean followSystem = true, darkMode;
    /**
     * True once the offerwall was closed; openOfferwall then only reports the close.
     */
    private boolean closed;
    private int optionValue;
    /**
     * Grid pages (layoutType 2) show their items in columns; style and showTop pick the card look
     * and the top area of a page.
     */
    private int layoutType, style;
    private boolean showTop;

    public void setShowClose(boolean showClose) {
        this.showClose = showClose;
    }

    public String getTopTitle() {
        return topTitle;
    }

    public int getCount() {
        return count;
    }

    public int getLimit() {
        return limit;
    }

    public String getPointUnit() {
        return pointUnit;
    }

    public int getSize() {
        return size;
    }

    public boolean getShowFooter() {
        return showFooter;
    }

    public boolean getShowBack() {
        return showBack;
    }

    public boolean getShowProgress() {
        return showProgress;
    }

    public boolean getShowHeader() {
        return showHeader;
    }

    public boolean getShowTitle() {
        return showTitle;
    }

    public boolean getShowIcon() {
        return showIcon;
    }

    public boolean getShowBadge() {
        return showBadge;
    }

    public boolean getShowClose() {
        return showClose;
    }

    public boolean getEnabled() {
        return enabled;
    }

    public String getLabel() {
        return label;
    }

    public void setMargin(int margin) {
        this.margin = margin;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setShowFooter(boolean showFooter) {
        this.showFooter = showFooter;
    }

    public String getUrl() {
        return url;
    }

    public void setStep(int step) {
        this.step = step;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setShowBack(boolean showBack) {
        this.showBack = showBack;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getDescription() {
        return description;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setShowHeader(boolean showHeader) {
        this.showHeader = showHeader;
    }

    public int getMargin() {
        return margin;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    /**
     * Empty or null input, or text that Color.parseColor rejects, falls back to
     * AppConstants.buttonColor after the exception is printed. "1a2b3c" becomes "#1a2b3c" and
     * parses, while "red" becomes "#red" and falls back.
     */
    public void setColor(String color) {
        if (!TextUtils.isEmpty(color)) {
            // Uses contains rather than startsWith, so text with a '#' anywhere is passed on
            // unchanged.
            if (!color.contains("#")) color = "#" + color;
            try {
                this.color = Color.parseColor(color);
            } catch (Exception e) {
                e.printStackTrace();
                this.color = AppConstants.buttonColor;
            }
        } else this.color = AppConstants.buttonColor;
    }

    public void setShowTitle(boolean showTitle) {
        this.showTitle = showTitle;
    }

    public int getStep() {
        return step;
    }

    public void setSize(int size) {
        this.size = size;
    }

    /**
     * No null check; a null title still counts as empty for applySetConfig's TextUtils.isEmpty
     * test.
     */
    public void setTopTitle(String topTitle) {
        this.topTitle = topTitle;
    }

    public void setShowIcon(boolean showIcon) {
        this.showIcon = showIcon;
    }

    public int getPointValue() {
        return pointValue;
    }

    /**
     * Stores the unit text as given; applySetConfig overwrites it on every successful set reply.
     */
    public void setPointUnit(String pointUnit) {
        this.pointUnit = pointUnit;
    }

    public void setShowBadge(boolean showBadge) {
        this.showBadge = showBadge;
    }

    /**
     * Returns the int that Color.parseColor produced, or 0 until setColor runs.
     */
    public int getColor() {
        return color;
    }

    public int getThemeMode() {
        return themeMode;
    }

    public void setThemeMode(int themeMode) {
        this.themeMode = themeMode;
    }

    public int getNightMode() {
        return nightMode;
    }

    public void setNightMode(int nightMode) {
        this.nightMode = nightMode;
    }

    public int getNightModeStatus() {
        return nightModeStatus;
    }

    public void setNightModeStatus(int nightModeStatus) {
        this.nightModeStatus = nightModeStatus;
    }

    public boolean isFollowSystem() {
        return followSystem;
    }

    public void setFollowSystem(boolean followSystem) {
        this.followSystem = followSystem;
    }

    public boolean isDarkMode() {
        return darkMode;
    }

    public void setDarkMode(boolean darkMode) {
        this.darkMode = darkMode;
    }

    public boolean isClosed() {
        return closed;
    }

    public void setClosed(boolean closed) {
        this.closed = closed;
    }

    public int getOptionValue() {
        return optionValue;
    }

    public void setOptionValue(int optionValue) {
        this.optionValue = optionValue;
    }

    /**
     * Only layoutType 2 counts; the default 0 and any other value return false.
     */
    public boolean isGridEnabled() {
        return layoutType == 2;
    }

    public void setLayoutType(int layoutType) {
        this.layoutType = layoutType;
    }

    public int getStyle() {
        return style;
    }

    public void setStyle(int style) {
        this.style = style;
    }

    public boolean getShowTop() {
        return showTop;
    }

    public void setShowTop(boolean showTop) {
        this.showTop = showTop;
    }

    /** Compact pages (view count 3) use the compact item layout and show three tabs. */
    public boolean isCompact() {
        // Ties compact mode to setCount, so changing count also switches it.
        return count == 3;
    }
}
