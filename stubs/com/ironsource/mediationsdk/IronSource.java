// Stand-in for the ironSource mediation SDK (com.ironsource.mediationsdk.IronSource), which no public registry
// serves: the rewarded-video calls the app makes. No ad network is here, so a load fails with no fill and nothing
// is shown or rewarded, unless a test puts a reward in testRewardPlacement: then a load reports the video ready
// and a show plays it at once, opening, rewarding with that placement and closing.
package com.ironsource.mediationsdk;

import android.app.Activity;

import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.InitializationListener;
import com.ironsource.mediationsdk.sdk.LevelPlayRewardedVideoManualListener;

public final class IronSource {
    /** Test hook: the reward a shown video grants. Null (no ad to show) unless a test sets it. */
    public static volatile Placement testRewardPlacement;

    private static LevelPlayRewardedVideoManualListener listener;

    private IronSource() {}

    public enum AD_UNIT {
        REWARDED_VIDEO,
    }

    public static void init(Activity activity, String appKey, InitializationListener initListener, AD_UNIT... adUnits) {
        initListener.onInitializationComplete();
    }

    public static void setMetaData(String key, String value) {}

    public static void setUserId(String userId) {}

    public static boolean setDynamicUserId(String dynamicUserId) {
        return true;
    }

    public static void setLevelPlayRewardedVideoManualListener(LevelPlayRewardedVideoManualListener rewardedListener) {
        listener = rewardedListener;
    }

    public static boolean isRewardedVideoAvailable() {
        return testRewardPlacement != null;
    }

    public static void loadRewardedVideo() {
        if (listener == null) return;
        if (testRewardPlacement != null) {
            listener.onAdReady(new AdInfo());
        } else {
            listener.onAdLoadFailed(new IronSourceError(IronSourceError.ERROR_NO_FILL, "No ads to show"));
        }
    }

    public static void showRewardedVideo() {
        if (listener == null) return;
        Placement reward = testRewardPlacement;
        AdInfo info = new AdInfo();
        if (reward == null) {
            listener.onAdShowFailed(new IronSourceError(IronSourceError.ERROR_NO_FILL, "No ads to show"), info);
            return;
        }
        listener.onAdOpened(info);
        listener.onAdRewarded(reward, info);
        listener.onAdClosed(info);
    }

    public static void onResume(Activity activity) {}

    public static void onPause(Activity activity) {}
}
