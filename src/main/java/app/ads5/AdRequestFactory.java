/*
 * Builds AdMob ad requests from the shared AdSettings. Every request starts from newBuilder, which
 * sets the settings' request agent and attaches the settings' extras bundle for AdMobAdapter;
 * createRequestWithAdString also sets an ad string before building.
 */
package app.ads5;

import app.ads.config.AdSettings;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;

public class AdRequestFactory {
    private AdSettings settings;

    public AdRequestFactory(AdSettings settings) {
        this.settings = settings;
    }

    public AdRequest createRequest() {
        AdRequest build = newBuilder().build();
        return build;
    }

    public AdRequest createRequestWithAdString(String adString) {
        AdRequest build = newBuilder().setAdString(adString).build();
        return build;
    }

    public AdRequest.Builder newBuilder() {
        AdRequest.Builder addNetworkExtrasBundle = new AdRequest.Builder().setRequestAgent(this.settings.getRequestAgent()).addNetworkExtrasBundle(AdMobAdapter.class, this.settings.getExtras());
        return addNetworkExtrasBundle;
    }
}
