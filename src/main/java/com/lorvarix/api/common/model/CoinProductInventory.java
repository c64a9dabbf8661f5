/*
 * Describes a store's coin offering: an optional banner image, an optional badge or event name,
 * and the list of coin products.
 */
package com.lorvarix.api.common.model;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Coin inventory of a store.
 */
public class CoinProductInventory {

    protected String bannerUrl;
    protected String badge;
    /**
     * The capacity 7 is only a sizing hint, and the list starts empty. setItems replaces this list
     * outright and may set it to null.
     */
    protected List<CoinProduct> items = new ArrayList<CoinProduct>(7);

    /**
     * 배너 이미지 존재 여부
     */
    public boolean hasBanner() {
        return !TextUtils.isEmpty(bannerUrl);
    }

    /**
     * 배너 이미지 경로
     *
     * @see #hasBanner()
     */
    public String getBannerUrl() {
        return bannerUrl;
    }

    /**
     * 배지/이벤트 명칭
     */
    public String getBadge() {
        return badge;
    }

    /**
     * 배지/이벤트 여부
     */
    public boolean hasBadge() {
        // A null or empty badge gives false, so callers can check this before showing getBadge.
        return badge != null && !"".equals(badge);
    }

    public List<CoinProduct> getItems() {
        return items;
    }

    public void setBannerUrl(String bannerUrl) {
        this.bannerUrl = bannerUrl;
    }

    public void setBadge(String badge) {
        this.badge = badge;
    }

    public void setItems(List<CoinProduct> items) {
        this.items = items;
    }

}
