package com.eltetec.offerwall.core;

import java.io.Serializable;

/**
 * The user's coin (point) settings of the offerwall: the coin count and CPS flag sent with a
 * coin status request, the price a bridge page shows, and the list and sort types of the offer
 * list.
 */
public class CoinInfo implements Serializable {

    private int coin;
    private String cpsFlag = "";
    private int pointPrice;
    private boolean available = true;
    private int listType, sortType;

    public int getCoin() {
        return coin;
    }

    public void setCoin(int coin) {
        this.coin = coin;
    }

    public String getCpsFlag() {
        return cpsFlag;
    }

    public void setCpsFlag(String cpsFlag) {
        this.cpsFlag = cpsFlag;
    }

    public int getPointPrice() {
        return pointPrice;
    }

    public void setPointPrice(int pointPrice) {
        this.pointPrice = pointPrice;
    }

    public boolean isAvailable() {
        return available;
    }

    public void setAvailable(boolean available) {
        this.available = available;
    }

    public int getListType() {
        return listType;
    }

    public void setListType(int listType) {
        this.listType = listType;
    }

    public int getSortType() {
        return sortType;
    }

    public void setSortType(int sortType) {
        this.sortType = sortType;
    }
}
