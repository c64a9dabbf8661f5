/*
 * Serializable result holder with a code, a title, a message and two item lists. Fields start as
 * code 0, empty lists and null strings, so the list getters return a list before any setter runs.
 * The list setters keep the given list reference.
 */
package com.eltetec.offerwall.core;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PointResponse implements Serializable {

    /**
     * 0 is the starting value until setResultCode replaces it.
     */
    private int resultCode = 0;
    private List<BannerItem> itemList = new ArrayList<>();
    private List<TicketCoupon> subItemList = new ArrayList<>();
    private String title = null;
    private String message = null;

    public String getTitle() {
        return title;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setItemList(List<BannerItem> itemList) {
        this.itemList = itemList;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setSubItemList(List<TicketCoupon> subItemList) {
        this.subItemList = subItemList;
    }

    public List<BannerItem> getItemList() {
        return itemList;
    }

    public List<TicketCoupon> getSubItemList() {
        return subItemList;
    }

    public int getResultCode() {
        return resultCode;
    }
}
