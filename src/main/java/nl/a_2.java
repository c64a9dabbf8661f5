/*
 * Passes Google Mobile Ads query-generation results to an hl.a_2 listener and adds the placement
 * id on success.
 */
package nl;

import com.google.android.gms.ads.query.QueryInfo;
import com.google.android.gms.ads.query.QueryInfoGenerationCallback;

public class a_2 extends QueryInfoGenerationCallback {
    private String placementId;
    private hl.a_2 listener;

    public a_2(String placementId, hl.a_2 listener) {
        this.placementId = placementId;
        this.listener = listener;
    }

    @Override
    public void onSuccess(QueryInfo queryInfo) {
        // Passes the placement id, the query string and the whole QueryInfo object.
        listener.a(placementId, queryInfo.getQuery(), queryInfo);
    }

    @Override
    public void onFailure(String error) {
        // Passes only the error text, without the placement id.
        listener.onFailure(error);
    }
}
