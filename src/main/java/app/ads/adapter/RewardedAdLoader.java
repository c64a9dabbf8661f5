/*
 * Rewarded variant of BaseAdLoader. The constructor wraps the given load callback and this loader
 * in a RewardedCallback. loadAd calls RewardedAd.load with the tertiary id and that callback's
 * load callback. show displays the stored ad with the same callback's reward listener.
 */
package app.ads.adapter;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.query.QueryInfo;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.unity3d.scar.adapter.common.d_2;
import com.unity3d.scar.adapter.common.h_2;

import app.ads.AdLoadListener;
import app.ads.AdUnitIds;

public class RewardedAdLoader extends BaseAdLoader<RewardedAd> {

    public RewardedAdLoader(Context context, QueryInfo queryInfo, AdUnitIds unityAdsConfig, d_2 adErrorHandler, h_2 adLoadCallback) {
        super(context, unityAdsConfig, queryInfo, adErrorHandler);
        callback = new app.ads.adapter.RewardedCallback(adLoadCallback, this);
    }
    @Override
    public void loadAd(AdRequest adRequest, AdLoadListener listener) {
        RewardedCallback rewardedCallback = (RewardedCallback) callback;
        RewardedAd.load(context, adConfig.getTertiaryId(), adRequest, rewardedCallback.getLoadCallback());
    }
    @Override
    public void show(Activity activity) {
        // With no ad stored through setAd, showing reports an error through the handler instead of
        // displaying anything.
        if (ad != null) {
            RewardedCallback rewardedCallback = (RewardedCallback) callback;
            // The reward listener comes from the same holder that supplied the load callback, so
            // one object serves both stages.
            ad.show(activity, rewardedCallback.getRewardListener());
        } else {
            errorHandler.handleError(com.unity3d.scar.adapter.common.b.a(adConfig));
        }
    }


}
