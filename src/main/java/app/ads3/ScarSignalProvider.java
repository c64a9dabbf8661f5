/*
 * Requests ad signals from the Google Mobile Ads query API for the SCAR adapter. The variant
 * without a placement id fails at once through the error callback. The variant with a placement id
 * starts asynchronous query generation, and the result reaches the stored signal callback later
 * through an nl.a_2 callback.
 */
package app.ads3;

import android.content.Context;

import com.google.android.gms.ads.AdFormat;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.query.QueryInfo;
import com.unity3d.scar.adapter.common.a_2;

import hl.d_2;
import hl.e_2;
import hl.f_2;
import hl.g_2;

public class ScarSignalProvider extends e_2 {
    private g_2<QueryInfo> signalCallback;

    public ScarSignalProvider(g_2<QueryInfo> signalCallback) {
        this.signalCallback = signalCallback;
    }
    @Override
    public void c(Context context, boolean isInterstitial, a_2 scarAdapterInfo, f_2 errorCallback) {
        // Reports an error through e with this message and the caller's error callback, and
        // requests no signal.
        this.e("GMA v1950 - SCAR signal retrieval required a placementId", scarAdapterInfo, errorCallback);
    }

    @Override
    public void d(Context context, String placementId, boolean isInterstitial, a_2 scarAdapterInfo, f_2 errorCallback) {
        // The request uses only default builder settings and carries no extras.
        AdRequest adRequest = new AdRequest.Builder().build();
        // A false flag means the rewarded format, so any non-interstitial request is treated as
        // rewarded.
        AdFormat adFormat = isInterstitial ? AdFormat.INTERSTITIAL : AdFormat.REWARDED;
        // generate returns at once; the placement id and the three callbacks travel inside the
        // callback object until the query arrives.
        QueryInfo.generate(context, adFormat, adRequest, new nl.a_2(placementId, new d_2<>(scarAdapterInfo, this.signalCallback, errorCallback)));
    }
}
