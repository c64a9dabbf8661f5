/*
 * Serializable value holder for one purchased pin, filled field by field by the pin parsers in
 * OfferwallViewModel and read back through plain getters. It does no validation or conversion;
 * dates and the pin number stay as the strings the server sent.
 */
package com.eltetec.offerwall.core;

import java.io.Serializable;

public class PinItem implements Serializable {

    public static final String TAG = "com.eltetec.offerwall.a.r4";

    private String pinNo;
    private String payDate;
    private String expireDate;
    private String brand;
    private String name;
    private String image;
    /**
     * Set only by parsePinDetail, so pins from the list reply keep it null.
     */
    private String description;
    /**
     * The two kt shop fields are set only by parsePinList, so pins from the detail reply keep them
     * null.
     */
    private String ktShopText;
    private String ktShopUrl;
    /**
     * Defaults to 0 when never set.
     */
    private int minusPoint;

    public String getBrand() {
        return brand;
    }

    public void setMinusPoint(int minusPoint) {
        this.minusPoint = minusPoint;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getExpireDate() {
        return expireDate;
    }

    public void setExpireDate(String expireDate) {
        this.expireDate = expireDate;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPayDate() {
        return payDate;
    }

    public void setPayDate(String payDate) {
        this.payDate = payDate;
    }

    public String getPinNo() {
        return pinNo;
    }

    public void setPinNo(String pinNo) {
        this.pinNo = pinNo;
    }

    public int getMinusPoint() {
        return minusPoint;
    }

    public void setKtShopText(String ktShopText) {
        this.ktShopText = ktShopText;
    }

    public String getKtShopText() {
        return ktShopText;
    }

    public void setKtShopUrl(String ktShopUrl) {
        this.ktShopUrl = ktShopUrl;
    }

    public String getKtShopUrl() {
        return ktShopUrl;
    }
}
