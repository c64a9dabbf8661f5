/*
 * Shared loading path for ad loaders built on the Google Mobile Ads SDK. load builds an AdRequest
 * from queryInfo and the quaternary id, gives the listener to the callback holder, then calls the
 * subclass's loadAd. Subclasses must assign callback in their constructor before load runs.
 * Without queryInfo, the error handler is told and nothing loads.
 */
package app.ads.adapter;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.query.AdInfo;
import com.google.android.gms.ads.query.QueryInfo;
import com.unity3d.scar.adapter.common.d_2;

import app.ads.AdDisplay;
import app.ads.AdLoadListener;
import app.ads.AdUnitIds;

public abstract class BaseAdLoader<T> implements AdDisplay {

    protected Context context;
    protected AdUnitIds adConfig;
    protected QueryInfo queryInfo;
    protected d_2 errorHandler;
    protected T ad;
    protected AdListenerHolder callback;

    public BaseAdLoader(Context context, AdUnitIds unityAdsConfiguration, QueryInfo queryInfo, d_2 adFactoryErrorHandler) {
        this.context = context;
        this.adConfig = unityAdsConfiguration;
        this.queryInfo = queryInfo;
        this.errorHandler = adFactoryErrorHandler;
    }

    public void load(AdLoadListener listener) {
        if (queryInfo != null) {
            AdInfo adInfo = new AdInfo(queryInfo, adConfig.getQuaternaryId());
            AdRequest adRequest = new AdRequest.Builder().setAdInfo(adInfo).build();
            // callback stays null unless a subclass constructor assigned it, and this line depends
            // on that.
            callback.setListener(listener);
            loadAd(adRequest, listener);
        } else {
            errorHandler.handleError(com.unity3d.scar.adapter.common.b.g(adConfig));
        }
    }

    public abstract void loadAd(AdRequest adRequest, AdLoadListener listener);

    /**
     * show methods in subclasses read this value; until it is set, ad is null.
     */
    public void setAd(T unityAds) {
        this.ad = unityAds;
    }

}
