/*
 * Coupon redemption request for a user. It can only be made through with(), which fixes the
 * platform to Android.
 */
package com.lorvarix.api.legacy.model;

import com.lorvarix.api.annotation.Min;
import com.lorvarix.api.annotation.Required;
import com.lorvarix.api.common.enums.Platform;

public final class RedeemRequest {

    @Min(0) long userId;
    @Required String couponId;
    @Required Platform platform;

    private RedeemRequest() {
        // use with()
    }

    public static RedeemRequest with(long userId, String couponId) {
        RedeemRequest request = new RedeemRequest();
        request.userId = userId;
        request.couponId = couponId;
        request.platform = Platform.ANDROID;
        return request;
    }

}
