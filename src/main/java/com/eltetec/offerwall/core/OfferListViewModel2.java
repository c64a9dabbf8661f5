/*
 * Loads the offer list with a single request and exposes the offers, a loading flag and errors as
 * LiveData. loadOffers sets loading to true and queues a request tagged with this view model. A
 * response is parsed as JSON: it fills the user's ScreenStyle, drops excluded app keys and posts
 * the resulting OfferItem3 list. Request failures, bad JSON and non-success statuses post an
 * ApiError instead. onCleared cancels the requests carrying this model's tag.
 */
package com.eltetec.offerwall.core;

import android.content.Context;
import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OfferListViewModel2 extends ApiEndpoints {

    private final RequestQueue requestQueue;
    private final MutableLiveData<List<OfferItem3>> offersLiveData = new MutableLiveData<>();
    private final MutableLiveData<Boolean> loadingLiveData = new MutableLiveData<>();
    private final MutableLiveData<ApiError> errorLiveData = new MutableLiveData<>();

    public OfferListViewModel2(Context context) {
        this.requestQueue = ServiceProvider.getInstance(context);
    }

    /**
     * Loading is cleared before parsing, so observers see it end even when parsing then reports an
     * error.
     */
    private void handleResponse(Context context, UserInfo userInfo, int bridgeType, String response) {
        loadingLiveData.setValue(false);
        parseOffers(context, response, userInfo, bridgeType);
    }

    /**
     * Static entry point so outside callbacks can route an error into the private reportError.
     */
    public static void onRequestError(OfferListViewModel2 viewModel, Context context, ApiException2 error) {
        viewModel.reportError(context, error);
    }

    /**
     * Every request failure is reported as code 1001. The exception itself is not inspected.
     */
    private void reportError(Context context, ApiException2 error) {
        loadingLiveData.setValue(false);
        com.applovin.exoplayer2.b.d0_2.postApiError(context, 1001, errorLiveData);
    }

    private void parseOffers(Context context, String response, UserInfo userInfo, int bridgeType) {
        try {
            Logger2.logInfo("parseBridge", response);
            JSONObject root;
            root = new JSONObject(response);
            // A missing status key throws JSONException, which reaches the outer catch as code
            // 1002. Only "S" counts as success. Any other status reads msg and posts error 1008
            // with that text.
            String status = root.getString("status");
            if (status.equals("S")) {
                ScreenStyle screenStyle = userInfo.getViewInfo();
                // The server fills the top title only when none is set, and the color only when it
                // is 0 or equals AppConstants.buttonColor, so values already set on the style are
                // kept.
                if (TextUtils.isEmpty(screenStyle.getTopTitle()))
                    screenStyle.setTopTitle(root.getString("pub_title"));
                if (screenStyle.getColor() == 0 || screenStyle.getColor() == AppConstants.buttonColor) {
                    screenStyle.setColor(root.getString("color_flag"));
                }
                screenStyle.setSubtitle(root.getString("bottom_txt"));
                // Type D publishers keep their existing description.
                if (!OfferTypeChecks.isTypeD(context)) {
                    screenStyle.setDescription(root.getString("bottom_url"));
                }
                screenStyle.setPointUnit(root.getString("point_unit"));
                screenStyle.setLimit(root.getInt("total_point"));
                userInfo.setViewInfo(screenStyle);

                // 목록에서 제외할 앱키 수집
                List<String> myboxAppKeys = new ArrayList<>();

                // Completed and today's keys are excluded; then the daily list is reset if the day
                // has changed. The check runs even if offer parsing fails later.
                List<String> currentAppKeys = ExcludedAppStore.getInstance().getCompletedKeys(context);
                if (currentAppKeys != null && currentAppKeys.size() > 0) {
                    myboxAppKeys.addAll(currentAppKeys);
                }

                List<String> setAppKeys = ExcludedAppStore.getInstance().getDailyKeys(context);
                if (setAppKeys != null && setAppKeys.size() > 0) {
                    myboxAppKeys.addAll(setAppKeys);
                }

                // Both key lists were already copied into myboxAppKeys, so a reset here changes
                // only later loads.
                ExcludedAppStore.getInstance().checkDailyReset(context);

                ArrayList<OfferItem3> items = new ArrayList<>();
                // A bad or missing field ends the loop but keeps the offers parsed so far, and
                // that partial list is still posted.
                try {
                    JSONArray offerList = root.getJSONArray("item_list");

                    for (int ii = 0; ii < offerList.length(); ii++) {
                        JSONObject jsonOffer = offerList.getJSONObject(ii);

                        // 제외 목록에 있는 앱키는 건너뜀
                        if (myboxAppKeys.contains(jsonOffer.getString("appkey"))) continue;

                        OfferItem3 offerItem = new OfferItem3();
                        offerItem.setId(jsonOffer.getInt("menu_category1"));
                        offerItem.setType(jsonOffer.getInt("menu_category2"));

                        offerItem.setTitle(jsonOffer.getString("appkey"));
                        offerItem.setSubtitle(jsonOffer.getString("ad_flag"));
                        offerItem.setImageUrl(jsonOffer.getString("ad_category"));
                        offerItem.setProgress(jsonOffer.getInt("ad_category_int"));
                        offerItem.setCode(jsonOffer.getString("app_icon"));
                        offerItem.setDescription(jsonOffer.getString("app_nm"));
                        offerItem.setStatus(jsonOffer.getString("action_plan"));
                        offerItem.setCategory(jsonOffer.getString("context"));
                        offerItem.setReward(jsonOffer.getString("package_nm"));
                        // Only an exact "Y" marks an offer completed; any other value, including
                        // "y", is false.
                        offerItem.setCompleted(jsonOffer.getString("cps_flag").equals("Y"));
                        offerItem.setPoint(jsonOffer.getInt("try_flag"));
                        offerItem.setDetail(jsonOffer.getString("coin"));
                        offerItem.setCount(jsonOffer.getInt("coinInt"));
                        offerItem.setStartDate(jsonOffer.getString("target_ok_package"));
                        offerItem.setEndDate(jsonOffer.getString("target_no_package"));

                        // bridgeType 이 있으면 서버의 bridge_type 사용, 없으면 cps 여부로 결정
                        if (bridgeType > 0) {
                            offerItem.setTotal(jsonOffer.getInt("bridge_type"));
                        } else {
                            if (offerItem.isCompleted()) {
                                offerItem.setTotal(2);
                            } else {
                                offerItem.setTotal(1);
                            }
                        }

                        int premFlag = jsonOffer.getInt("premium_flag");
                        // Only premium_flag 1 marks an offer as premium.
                        boolean selected = (premFlag == 1);
                        offerItem.setSelected(selected);

                        // Premium offers switch to list_title. The sub text and image are read
                        // only for types above two, so for lower types memo is not set here and
                        // the JSON need not contain those fields.
                        if (selected) {
                            offerItem.setDescription(jsonOffer.getString("list_title"));
                            if (!OfferwallUtils.isTypeBelowTwo(userInfo)) {
                                offerItem.setCategory(jsonOffer.getString("list_sub_text"));
                                offerItem.setMemo(jsonOffer.getString("list_img_a"));
                            }
                        }
                        items.add(offerItem);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();

                }
                // handleResponse also calls setValue, which LiveData requires on the main thread,
                // so responses are expected there.
                offersLiveData.postValue(items);
            } else {
                String msg = root.getString("msg");
                loadingLiveData.setValue(false);
                errorLiveData.postValue(new ApiError(1008, msg));
            }
        } catch (JSONException e) {
            e.printStackTrace();
            com.applovin.exoplayer2.b.d0_2.postApiError(context, 1002, errorLiveData);
        }

    }

    public LiveData<List<OfferItem3>> getOffers() {
        return offersLiveData;
    }

    public void loadOffers(Context context, UserInfo userInfo, int bridgeType) {
        loadingLiveData.setValue(true);
        // getParams is overridden so the body comes from getCoinParams with the same bridgeType
        // used in parsing. Both callbacks capture context until the request finishes or is
        // cancelled.
        TextRequest request = new TextRequest(
                1,
                "https://sdkapi.offerwall.example/new/api/partner/offerSDK_CPS_Front.pin",
                response -> handleResponse(context, userInfo, bridgeType, (String) response),
                error -> reportError(context, error)
        ) {
            @Override
            public Map<String, String> getParams() {
                return userInfo.getCoinParams(context, bridgeType);
            }
        };
        requestQueue.add(request).setTag(this);
    }

    public LiveData<ApiError> getError() {
        return errorLiveData;
    }

    public LiveData<Boolean> getLoading() {
        return loadingLiveData;
    }

    @Override
    public void onCleared() {
        super.onCleared();
        // Cancels every queued request tagged with this model in loadOffers.
        requestQueue.cancelAll(this);
    }
}
