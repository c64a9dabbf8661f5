/*
 * Holds a user's coin and point balances for each platform, Android, iOS and Web, and works out
 * the spendable totals for one platform. Android and Web share one pooled balance, while iOS
 * stands alone. asBundle exports the Android view of those totals as strings.
 */
package com.lorvarix.api.common.model;

import android.os.Bundle;

import com.lorvarix.api.common.enums.Platform;

public class CoinPointInfo {

    protected int coinAndroid;
    protected int pointAndroid;

    protected int coinIOS;
    protected int pointIOS;

    protected int coinWeb;
    protected int pointWeb;

    /**
     * 코인 (안드로이드)
     */
    public int getCoinAndroid() {
        return coinAndroid;
    }

    /**
     * 코인 (iOS)
     */
    public int getCoinIOS() {
        return coinIOS;
    }

    /**
     * 코인 (웹)
     */
    public int getCoinWeb() {
        return coinWeb;
    }

    /**
     * 포인트 (안드로이드)
     */
    public int getPointAndroid() {
        return pointAndroid;
    }

    /**
     * 포인트 (iOS)
     */
    public int getPointIOS() {
        return pointIOS;
    }

    /**
     * 포인트 (웹)
     */
    public int getPointWeb() {
        return pointWeb;
    }

    /**
     * Android and Web return the sum of both platforms' coins, while iOS returns only its own
     * coins. For example, coinAndroid 100 and coinWeb 50 give 150 for both ANDROID and WEB. Any
     * other constant throws, and a null platform fails when the switch runs.
     */
    public int getAvailableCoin(Platform platform) {
        int coin;
        switch (platform) {
            case ANDROID:
            case WEB:
                coin = coinAndroid + coinWeb;
                break;
            case IOS:
                coin = coinIOS;
                break;
            default:
                throw new IllegalArgumentException("Unknown platform: " + platform);
        }
        return coin;
    }

    /**
     * Points use the same pooling as coins: pointAndroid 20 and pointWeb 5 give 25 for ANDROID or
     * WEB.
     */
    public int getAvailablePoint(Platform platform) {
        int point;
        switch (platform) {
            case ANDROID:
            case WEB:
                point = pointAndroid + pointWeb;
                break;
            case IOS:
                point = pointIOS;
                break;
            default:
                throw new IllegalArgumentException("Unknown platform: " + platform);
        }
        return point;
    }

    /**
     * The values are the Android pooled totals, stored as decimal strings under "coin" and
     * "point".
     */
    public Bundle asBundle() {
        Bundle bundle = new Bundle();
        bundle.putString("coin", String.valueOf(getAvailableCoin(Platform.ANDROID)));
        bundle.putString("point", String.valueOf(getAvailablePoint(Platform.ANDROID)));
        return bundle;
    }

}
