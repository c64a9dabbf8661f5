/*
 * Loads the user's point balance and spends points through two POST endpoints, publishing results
 * through LiveData for point info, purchase result, loading and error. loadPointInfo and usePoint
 * each raise loading and queue a TextRequest tagged with this instance. PointListener callbacks
 * reach the four static handle methods, which clear loading and then parse the reply or report
 * 1001. Both flows share one loading stream and one error stream. Parsing posts data on server
 * code 0, the server's code and msg otherwise, and 1002 when the JSON is unreadable.
 */
package com.eltetec.offerwall.core;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class PointViewModel extends ApiEndpoints {

    private final MutableLiveData<PointInfo> pointInfo = new MutableLiveData<>();
    private final MutableLiveData<BadgeInfo> buyInfo = new MutableLiveData<>();
    /**
     * Shared by both requests: if loadPointInfo and usePoint overlap, whichever finishes first
     * sets this to false while the other is still pending.
     */
    private final MutableLiveData<Boolean> loading = new MutableLiveData<>();
    /**
     * Also shared, so the value alone does not say whether the balance request or the purchase
     * failed.
     */
    private final MutableLiveData<ApiError> error = new MutableLiveData<>();
    private final RequestQueue requestQueue;

    public PointViewModel(Context context) {
        requestQueue = ServiceProvider.getInstance(context);
    }

    // Entry points used by PointListener callbacks
    public static void handlePointFailure(PointViewModel viewModel, Context context, ApiException2 exception) {
        viewModel.onPointFailure(context, exception);
    }

    public static void handlePointResponse(PointViewModel viewModel, Context context, String response) {
        viewModel.onPointResponse(context, response);
    }

    public static void handleBuyFailure(PointViewModel viewModel, Context context, ApiException2 exception) {
        viewModel.onBuyFailure(context, exception);
    }

    public static void handleBuyResponse(PointViewModel viewModel, Context context, String response) {
        viewModel.onBuyResponse(context, response);
    }

    public void loadPointInfo(Context context, UserInfo userInfo) {
        // setValue is only legal on the main thread, so both loadPointInfo and usePoint must be
        // called from it.
        loading.setValue(true);
        // 1 = POST
        TextRequest request = new TextRequest(1, "https://sdkapi.offerwall.example/new/api/tcoin/point_main_info.pin",
                new PointListener(this, context, 0),
                new PointListener(this, context, 1)) {
            @Override
            public Map<String, String> getParams() {
                // The balance request body is just userInfo's key parameters.
                return userInfo.getKeyParams();
            }
        };
        requestQueue.add(request).setTag(this);
    }

    public void usePoint(Context context, UserInfo userInfo, int point) {
        loading.setValue(true);
        // Uses the same method value 1 and the same PointListener class as loadPointInfo; only the
        // integers passed to the listeners differ, 2 and 3 instead of 0 and 1.
        TextRequest request = new TextRequest(1, "https://sdkapi.offerwall.example/new/api/tcoin/point_use_buy.pin",
                new PointListener(this, context, 2),
                new PointListener(this, context, 3)) {
            @Override
            public Map<String, String> getParams() {
                // point is captured from usePoint's argument and turned into request fields by
                // getMinusPointParams; it is passed on unchecked, so zero or negative values are
                // sent as given.
                return userInfo.getMinusPointParams(point);
            }
        };
        requestQueue.add(request).setTag(this);
    }

    private void onPointFailure(Context context, ApiException2 exception) {
        loading.setValue(false);
        // A failed balance request gets the same 1001 as a failed purchase, so the code alone does
        // not show which call failed.
        com.applovin.exoplayer2.b.d0_2.postApiError(context, 1001, error);
    }

    private void onPointResponse(Context context, String response) {
        loading.setValue(false);
        parsePointInfo(context, response);
    }

    private void onBuyFailure(Context context, ApiException2 exception) {
        loading.setValue(false);
        com.applovin.exoplayer2.b.d0_2.postApiError(context, 1001, error);
    }

    private void onBuyResponse(Context context, String response) {
        loading.setValue(false);
        parseBuyInfo(context, response);
    }

    private void parsePointInfo(Context context, String json) {
        try {
            Logger2.logInfo("parsePoint", json);
            JSONObject jsonObject = new JSONObject(json);

            int code = jsonObject.getInt("code");
            if (code == 0) {
                // All five keys are required; any missing one throws, which leads to 1002 with
                // nothing posted to pointInfo.
                PointInfo info = new PointInfo();
                info.setUserKey(jsonObject.getString("usrkey"));
                info.setSumPoint(jsonObject.getInt("sum_point"));
                info.setPointUnit(jsonObject.getString("point_unit"));
                info.setDesc1(jsonObject.getString("desc1"));
                info.setDesc2(jsonObject.getString("desc2"));
                pointInfo.postValue(info);
            } else {
                String msg = jsonObject.getString("msg");
                error.postValue(new ApiError(code, msg));
            }
        } catch (JSONException e) {
            e.printStackTrace();
            com.applovin.exoplayer2.b.d0_2.postApiError(context, 1002, error);
        }
    }

    private void parseBuyInfo(Context context, String json) {
        try {
            Logger2.logInfo("parsePointBuy", json);
            JSONObject jsonObject = new JSONObject(json);

            int code = jsonObject.getInt("code");
            if (code == 0) {
                // Both barcode_url and remind_point must be present, and remind_point must be
                // numeric; otherwise the whole reply is reported as 1002.
                BadgeInfo info = new BadgeInfo();
                info.setLabel(jsonObject.getString("barcode_url"));
                info.setCount(jsonObject.getInt("remind_point"));
                buyInfo.postValue(info);
            } else {
                String msg = jsonObject.getString("msg");
                // Posted asynchronously, so it reaches observers after onBuyResponse has already
                // set loading to false.
                error.postValue(new ApiError(code, msg));
            }
        } catch (JSONException e) {
            e.printStackTrace();
            com.applovin.exoplayer2.b.d0_2.postApiError(context, 1002, error);
        }
    }

    public LiveData<ApiError> getError() {
        return error;
    }

    @Override
    public void onCleared() {
        super.onCleared();
        // Pending listeners hold this view model and the context, so its requests are cancelled once
        // the view model is cleared.
        requestQueue.cancelAll(this);
    }

    public LiveData<Boolean> getLoading() {
        return loading;
    }

    public LiveData<PointInfo> getPointInfo() {
        return pointInfo;
    }

    public LiveData<BadgeInfo> getBuyInfo() {
        return buyInfo;
    }
}
