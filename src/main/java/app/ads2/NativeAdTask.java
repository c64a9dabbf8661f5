/*
 * Runnable that, when run, passes its stored native ad and ad info to one of two static
 * LevelPlayNativeAd methods, chosen by type.
 */
package app.ads2;

import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;

public final class NativeAdTask implements Runnable {

    public final int type;
    public final LevelPlayNativeAd ad;
    public final AdInfo info;

    public NativeAdTask(LevelPlayNativeAd levelPlayNativeAd, AdInfo adInfo, int type) {
        this.type = type;
        ad = levelPlayNativeAd;
        info = adInfo;
    }

    @Override
    public final void run() {
        // A type of 0 calls d. Every other value, including negatives, calls b.
        switch (type) {
            case 0:
                LevelPlayNativeAd.d(ad, info);
                break;
            default:
                LevelPlayNativeAd.b(ad, info);
                break;
        }
    }
}
