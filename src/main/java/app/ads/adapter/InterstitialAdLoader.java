/*
 * Interstitial variant of BaseAdLoader. The constructor wraps the given load callback and this
 * loader in an InterstitialCallback. loadAd calls InterstitialAd.load with the tertiary id and
 * that callback's load callback, and show displays the stored ad.
 */
package app.ads.adapter;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.query.QueryInfo;
import com.unity3d.scar.adapter.common.d_2;
import com.unity3d.scar.adapter.common.g_2;

import app.ads.AdLoadListener;
import app.ads.AdUnitIds;

public class InterstitialAdLoader extends BaseAdLoader<InterstitialAd> {

    public InterstitialAdLoader(Context context, QueryInfo queryInfo, AdUnitIds unityAdsConfig, d_2 adErrorHandler, g_2 adLoadCallback) {
        super(context, unityAdsConfig, queryInfo, adErrorHandler);
        callback = new app.ads.adapter.InterstitialCallback(adLoadCallback, this);
    }
    @Override
    public void loadAd(AdRequest adRequest, AdLoadListener listener) {
        InterstitialCallback interstitialCallback = (InterstitialCallback) callback;
        InterstitialAd.load(context, adConfig.getTertiaryId(), adRequest, interstitialCallback.getLoadCallback());
    }
    @Override
    public void show(Activity activity) {
        // ad stays null until setAd is called, so a show before any ad is stored reports an error
        // through the handler instead.
        if (ad != null) {
            ad.show(activity);
        } else {
            errorHandler.handleError(com.unity3d.scar.adapter.common.b.a(adConfig));
        }
    }


}
