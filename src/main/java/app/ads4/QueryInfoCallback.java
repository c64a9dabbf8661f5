/*
 * Adapts the Google Mobile Ads query-info generation callback to a SignalListener. Failures pass
 * through unchanged. On success it reports the ad unit id given at construction, the generated
 * query string and the QueryInfo itself.
 */
package app.ads4;

import com.google.android.gms.ads.query.QueryInfo;
import com.google.android.gms.ads.query.QueryInfoGenerationCallback;

import signals.SignalListener;

public class QueryInfoCallback extends QueryInfoGenerationCallback {

    private String adUnitId;
    private SignalListener listener;

    public QueryInfoCallback(String adUnitId, SignalListener listener) {
        super();
        this.adUnitId = adUnitId;
        this.listener = listener;
    }
    @Override  // com.google.android.gms.ads.query.QueryInfoGenerationCallback
    public void onFailure(String error) {
        this.listener.onFailure(error);
    }

    @Override  // com.google.android.gms.ads.query.QueryInfoGenerationCallback
    public void onSuccess(QueryInfo queryInfo) {
        this.listener.onSuccess(this.adUnitId, queryInfo.getQuery(), queryInfo);
    }
}
