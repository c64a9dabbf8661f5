/*
 * Fetches one offer's detail with a POST request and exposes the outcome as three LiveData
 * streams: loading, the parsed OfferItem2 and an ApiError. loadDetail raises loading and queues a
 * TextRequest tagged with this instance. DetailListener calls back through the static handle
 * methods, which clear loading and then either parse the reply or report code 1001. parseDetail
 * posts the item when the server code is 0, the server's code and msg otherwise, and 1002 when the
 * JSON cannot be read; onCleared cancels whatever is still queued under this instance's tag.
 */
package com.eltetec.offerwall.core;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class DetailViewModel extends ApiEndpoints {

    private final MutableLiveData<OfferItem2> detail = new MutableLiveData<>();
    private final MutableLiveData<Boolean> loading = new MutableLiveData<>();
    private final MutableLiveData<ApiError> error = new MutableLiveData<>();
    /**
     * Taken from ServiceProvider in the constructor; onCleared cancels on it by tag, so only
     * requests this instance started are dropped.
     */
    private final RequestQueue requestQueue;

    public DetailViewModel(Context context) {
        requestQueue = ServiceProvider.getInstance(context);
    }

    // Entry points used by DetailListener callbacks
    public static void handleDetailResponse(DetailViewModel viewModel, Context context, String response) {
        viewModel.onDetailResponse(context, response);
    }

    public static void handleDetailFailure(DetailViewModel viewModel, Context context, ApiException2 exception) {
        viewModel.onDetailFailure(context, exception);
    }

    public void loadDetail(Context context, UserInfo userInfo, String packageName) {
        // setValue, unlike the postValue used while parsing, is only legal on the main thread, so
        // loadDetail must be called from it. The two listener arguments are separate
        // DetailListener instances built from the same view model and context.
        loading.setValue(true);
        // 1 = POST
        TextRequest request = new TextRequest(1, "https://sdkapi.offerwall.example/new/viewSDK.pin",
                new DetailListener(this, context),
                new DetailListener(this, context)) {
            @Override
            public Map<String, String> getParams() {
                // The POST form fields come from userInfo for the given package; userInfo and
                // packageName are captured by this anonymous subclass.
                return userInfo.getAppParams(context, packageName);
            }
        };
        // Tagging with this view model is what lets onCleared cancel exactly this instance's
        // requests.
        requestQueue.add(request).setTag(this);
    }

    private void onDetailFailure(Context context, ApiException2 e) {
        loading.setValue(false);
        // 1001 marks a failed request, while 1002 below marks a reply that cannot be parsed, so
        // observers can tell the two cases apart.
        com.applovin.exoplayer2.b.d0_2.postApiError(context, 1001, error);
    }

    private void onDetailResponse(Context context, String response) {
        // loading is cleared synchronously before parsing, but detail and error are set with
        // postValue, so observers see loading turn false before the result arrives.
        loading.setValue(false);
        parseDetail(context, response);
    }

    private void parseDetail(Context context, String json) {
        try {
            Logger2.logInfo("parseDetail", json);
            JSONObject jsonObject = new JSONObject(json);

            // A missing or non-integer code throws JSONException and ends in 1002.
            int code = jsonObject.getInt("code");
            if (code == 0) {
                // Every key below is required: one missing or mistyped key aborts the whole item,
                // so a partly filled OfferItem2 is never posted.
                OfferItem2 item = new OfferItem2();
                // Only exactly 1 enables the item; for example 0 or 2 gives false.
                item.setEnabled(jsonObject.getInt("premium_flag") == 1);
                // The comparison is exact and case-sensitive, so only "Y" sets dismissible, while
                // "y" or "N" do not.
                item.setDismissible(jsonObject.getString("complete_flag").equals("Y"));
                item.setOrder(jsonObject.getInt("try_flag"));
                item.setTitle(jsonObject.getString("all_attp_text"));
                item.setIconUrl(jsonObject.getString("ins_comp_text"));
                item.setSubtitle(jsonObject.getString("menu_category1"));
                item.setButtonText(jsonObject.getString("menu_category2"));
                item.setDetailUrl(jsonObject.getString("ad_category"));
                item.setRewardAmount(jsonObject.getInt("ad_category_int"));
                item.setColorHex(jsonObject.getString("color_flag"));
                item.setBadge(jsonObject.getString("ad_flag"));
                item.setDescription(jsonObject.getString("package_nm"));
                item.setSummary(jsonObject.getString("icon_img"));
                item.setFooter(jsonObject.getString("coin"));
                item.setPriority(jsonObject.getInt("coinInt"));
                item.setTrackingUrl(jsonObject.getString("point_unit"));
                item.setCode(jsonObject.getString("list_title"));
                item.setPackage(jsonObject.getString("view_title"));
                item.setActionUrl(jsonObject.getString("view_img"));
                item.setPlatform(jsonObject.getString("view_desc"));
                item.setCategory(jsonObject.getString("action_plan"));
                detail.postValue(item);
            } else {
                // A non-zero code needs a msg key too; if it is absent the error becomes 1002
                // instead of the server's own code.
                String msg = jsonObject.getString("msg");
                error.postValue(new ApiError(code, msg));
            }
        } catch (JSONException e) {
            com.applovin.exoplayer2.b.d0_2.postApiError(context, 1002, error);
        }
    }

    @Override
    public void onCleared() {
        super.onCleared();
        requestQueue.cancelAll(this);
    }

    public LiveData<Boolean> getLoading() {
        return loading;
    }

    public LiveData<OfferItem2> getDetail() {
        return detail;
    }

    public LiveData<ApiError> getError() {
        return error;
    }

}
