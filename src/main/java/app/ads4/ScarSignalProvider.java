/*
 * Produces Google Mobile Ads query signals for a placement. getSignal builds an empty ad request
 * and generates a QueryInfo for the chosen format. The result goes through QueryInfoCallback to a
 * SignalCallback built from the dispatch group, the holder shared by this provider, and the
 * options.
 */
package app.ads4;

import android.content.Context;

import com.google.android.gms.ads.AdFormat;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.query.QueryInfo;
import com.unity3d.scar.adapter.common.DispatchGroup;

import signals.SignalCallback;
import signals.SignalHolder;
import signals.SignalOptions;
import signals.SignalProvider;

public class ScarSignalProvider extends SignalProvider {

    private SignalHolder<QueryInfo> holder;

    public ScarSignalProvider(SignalHolder<QueryInfo> holder) {
        super();
        this.holder = holder;
    }
    @Override  // signals.SignalProvider
    public void getSignal(Context context, String placementId, boolean isInterstitial, DispatchGroup callback, SignalOptions options) {
        AdRequest build = new AdRequest.Builder().build();
        // Any request that is not interstitial is treated as rewarded, so only these two formats
        // are ever requested.
        AdFormat format = isInterstitial ? AdFormat.INTERSTITIAL : AdFormat.REWARDED;
        QueryInfo.generate(context, format, build, new QueryInfoCallback(placementId, new SignalCallback<>(callback, this.holder, options)));
    }

    @Override  // signals.SignalProvider
    public void getSignalWithoutPlacementId(Context context, boolean isInterstitial, DispatchGroup callback, SignalOptions options) {
        // No signal is generated without a placement id; the request is reported as unsupported
        // through the base class.
        this.reportUnsupported("GMA v2000 - SCAR signal retrieval without a placementId not relevant", callback, options);
    }
}
