/*
 * Fetches offerwall data from the server and publishes the parsed results as LiveData for the UI
 * to observe. Every request method except the coupon box one sets loading to true. Each builds a
 * TextRequest whose anonymous getParams supplies the user's parameters, tags it with this model
 * and adds it to the queue. Response and error callbacks clear loading and then either parse the
 * JSON body or report an error. Every parser posts to one LiveData when code is 0, posts ApiError
 * 1008 with the server message otherwise, and hands 1002 to the postApiError helper when the body
 * cannot be read.
 */
package com.eltetec.offerwall.core;

import android.content.Context;
import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.eltetec.offerwall.StringResIds;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OfferwallViewModel extends ApiEndpoints {

    /**
     * Log tag used with Logger2.logInfo to record each raw response body before it is parsed.
     */
    private static final String TAG = "r2";

    /**
     * Obtained from ServiceProvider in the constructor. onCleared cancels this model's requests
     * still queued on it.
     */
    private final RequestQueue requestQueue;

    /**
     * Posted only by parseHistory, from total_point, and posted as 0 when that key is missing; the
     * product list total goes into the PointResponse result code instead.
     */
    private final MutableLiveData<Integer> totalPoint = new MutableLiveData<>();
    /**
     * Receives the PointResponse built by parseProductList, which carries the product items,
     * banner list, big banner fields and the total point as its result code.
     */
    private final MutableLiveData<PointResponse> banner = new MutableLiveData<>();
    /**
     * Posted by parseProductItems with whatever items parsed before any bad entry, possibly an
     * empty list.
     */
    private final MutableLiveData<List<TicketCoupon>> productList = new MutableLiveData<>();
    private final MutableLiveData<TicketCoupon> productDetail = new MutableLiveData<>();
    private final MutableLiveData<OfferData> pointList = new MutableLiveData<>();
    /**
     * Both SMS flags are only ever posted as true, on a code 0 reply; any failure goes to error
     * instead.
     */
    private final MutableLiveData<Boolean> smsAuthDone = new MutableLiveData<>();
    private final MutableLiveData<Boolean> smsSentDone = new MutableLiveData<>();
    private final MutableLiveData<List<PinItem>> pinList = new MutableLiveData<>();
    /**
     * Filled by both the pin detail and the kt shop detail responses, since both parse through
     * parsePinDetail.
     */
    private final MutableLiveData<PinItem> pinDetail = new MutableLiveData<>();
    /**
     * Written with setValue, which LiveData allows only on the main thread, so the request methods
     * and response handlers must run there; the parsers use postValue for their results.
     */
    private final MutableLiveData<Boolean> loading = new MutableLiveData<>();
    /**
     * Carries ApiError 1008 with the server's msg when code is non-zero; the 1001 and 1002 cases
     * are handed to the postApiError helper together with this LiveData.
     */
    private final MutableLiveData<ApiError> error = new MutableLiveData<>();

    /**
     * Only the queue obtained from the context is kept; the context itself is passed separately to
     * each request and handler.
     */
    public OfferwallViewModel(Context context) {
        requestQueue = ServiceProvider.getInstance(context);
    }

    /**
     * loading is cleared with setValue before parsing, so observers see it off before the posted
     * result arrives, and it stays cleared even when parsing ends in an error.
     */
    private void onHistoryResponse(Context context, String response) {
        loading.setValue(false);
        parseHistory(context, response);
    }

    /**
     * Request failures reach the postApiError helper with code 1001 and the error LiveData; the
     * error handlers below follow the same pattern.
     */
    private void onCouponError(Context context, ApiException2 e) {
        loading.setValue(false);
        com.applovin.exoplayer2.b.d0_2.postApiError(context, 1001, error);
    }

    /**
     * Clears loading, then parses a purchased-pin list into pinList.
     */
    private void onPinListResponse(Context context, String response) {
        loading.setValue(false);
        parsePinList(context, response);
    }

    private void onHistoryError(Context context, ApiException2 e) {
        loading.setValue(false);
        com.applovin.exoplayer2.b.d0_2.postApiError(context, 1001, error);
    }

    /**
     * Clears loading, then parses a single pin into pinDetail.
     */
    private void onPinDetailResponse(Context context, String response) {
        loading.setValue(false);
        parsePinDetail(context, response);
    }

    /**
     * user and subItem are passed through so parseProductList can update the screen styles and put
     * subItem first in the list.
     */
    private void onProductListResponse(Context context, UserInfo user, TicketCoupon subItem, String response) {
        loading.setValue(false);
        parseProductList(context, response, user, subItem);
    }

    private void onPinBuyError(Context context, ApiException2 e) {
        loading.setValue(false);
        com.applovin.exoplayer2.b.d0_2.postApiError(context, 1001, error);
    }

    /**
     * Result lands in productList.
     */
    private void onProductItemsResponse(Context context, String response) {
        loading.setValue(false);
        parseProductItems(context, response);
    }

    /**
     * Result lands in productDetail.
     */
    private void onProductDetailResponse(Context context, String response) {
        loading.setValue(false);
        parseProductDetail(context, response);
    }

    private void onProductItemsError(Context context, ApiException2 e) {
        loading.setValue(false);
        com.applovin.exoplayer2.b.d0_2.postApiError(context, 1001, error);
    }


    private void onProductBuyError(Context context, ApiException2 e) {
        loading.setValue(false);
        com.applovin.exoplayer2.b.d0_2.postApiError(context, 1001, error);
    }

    /**
     * loading is one flag shared by all requests, so this clears it even though requestCouponBox
     * never set it.
     */
    private void onCouponBoxError(Context context, ApiException2 e) {
        loading.setValue(false);
        com.applovin.exoplayer2.b.d0_2.postApiError(context, 1001, error);
    }

    /**
     * Clears loading, then parses into smsAuthDone.
     */
    private void onSmsAuthResponse(Context context, String response) {
        loading.setValue(false);
        parseSmsAuth(context, response);
    }

    private void onSmsAuthError(Context context, ApiException2 e) {
        loading.setValue(false);
        com.applovin.exoplayer2.b.d0_2.postApiError(context, 1001, error);
    }

    /**
     * Clears loading, then parses into smsSentDone.
     */
    private void onSmsSendResponse(Context context, String response) {
        loading.setValue(false);
        parseSmsSent(context, response);
    }

    private void onSmsSendError(Context context, ApiException2 e) {
        loading.setValue(false);
        com.applovin.exoplayer2.b.d0_2.postApiError(context, 1001, error);
    }

    private void onKtExchangeError(Context context, ApiException2 e) {
        loading.setValue(false);
        com.applovin.exoplayer2.b.d0_2.postApiError(context, 1001, error);
    }

    /**
     * A kt shop detail reply is read with the same keys as a pin detail, so it goes through
     * parsePinDetail and is observed through getPinDetail.
     */
    private void onKtShopDetailResponse(Context context, String response) {
        loading.setValue(false);
        parsePinDetail(context, response);
    }

    // Entry points used by the request listeners to reach the private handlers.
    public static void handleProductListResponse(OfferwallViewModel viewModel, Context context, UserInfo user, TicketCoupon subItem, String response) {
        // Reached from the lambda in requestTotalPointProducts, which supplies user and subItem
        // alongside the response.
        viewModel.onProductListResponse(context, user, subItem, response);
    }

    public static void handleProductDetailResponse(OfferwallViewModel viewModel, Context context, String response) {
        viewModel.onProductDetailResponse(context, response);
    }

    public static void handleKtExchangeError(OfferwallViewModel viewModel, Context context, ApiException2 e) {
        viewModel.onKtExchangeError(context, e);
    }

    public static void handleProductItemsError(OfferwallViewModel viewModel, Context context, ApiException2 e) {
        viewModel.onProductItemsError(context, e);
    }

    public static void handlePinListResponse(OfferwallViewModel viewModel, Context context, String response) {
        viewModel.onPinListResponse(context, response);
    }

    public static void handleKtShopDetailResponse(OfferwallViewModel viewModel, Context context, String response) {
        viewModel.onKtShopDetailResponse(context, response);
    }

    public static void handleProductItemsResponse(OfferwallViewModel viewModel, Context context, String response) {
        viewModel.onProductItemsResponse(context, response);
    }

    public static void handleCouponBoxError(OfferwallViewModel viewModel, Context context, ApiException2 e) {
        viewModel.onCouponBoxError(context, e);
    }

    public static void handleCouponError(OfferwallViewModel viewModel, Context context, ApiException2 e) {
        viewModel.onCouponError(context, e);
    }

    public static void handlePinBuyError(OfferwallViewModel viewModel, Context context, ApiException2 e) {
        viewModel.onPinBuyError(context, e);
    }

    public static void handleSmsAuthError(OfferwallViewModel viewModel, Context context, ApiException2 e) {
        viewModel.onSmsAuthError(context, e);
    }

    public static void handleSmsSendResponse(OfferwallViewModel viewModel, Context context, String response) {
        viewModel.onSmsSendResponse(context, response);
    }

    public static void handleSmsSendError(OfferwallViewModel viewModel, Context context, ApiException2 e) {
        viewModel.onSmsSendError(context, e);
    }

    public static void handleSmsAuthResponse(OfferwallViewModel viewModel, Context context, String response) {
        viewModel.onSmsAuthResponse(context, response);
    }

    public static void handlePinDetailResponse(OfferwallViewModel viewModel, Context context, String response) {
        viewModel.onPinDetailResponse(context, response);
    }

    public static void handleProductBuyError(OfferwallViewModel viewModel, Context context, ApiException2 e) {
        viewModel.onProductBuyError(context, e);
    }

    public static void handleHistoryError(OfferwallViewModel viewModel, Context context, ApiException2 e) {
        viewModel.onHistoryError(context, e);
    }

    public static void handleHistoryResponse(OfferwallViewModel viewModel, Context context, String response) {
        viewModel.onHistoryResponse(context, response);
    }

    /**
     * Builds one PointResponse from the product list reply, fills defaults into the ScreenStyle
     * returned by user.getViewInfo(), and posts the response to banner. user must not be null:
     * getViewInfo is called on it and only JSONException is caught.
     */
    private void parseProductList(Context context, String response, UserInfo user, TicketCoupon subItem) {
        try {
            Logger2.logInfo(TAG, response);
            JSONObject parent = new JSONObject(response);
            // Holds total_point and stays 0 if the inner parse fails before reaching it; it is
            // stored as the result code, not posted to totalPoint.
            int resultCode = 0;
            if (parent.getInt("code") == 0) {
                PointResponse res = new PointResponse();
                res.setSubItemList(new ArrayList<>());

                // The caller's subItem, when given, becomes the first entry, ahead of the server
                // items.
                if (subItem != null)
                    res.getSubItemList().add(subItem);

                // A JSONException anywhere in this block skips the remaining fields, yet the
                // partly filled response is still posted with whatever was parsed so far.
                try {
                    ScreenStyle styles = user.getViewInfo();
                    // The server title is used only when the style has no title yet, and an empty
                    // server title falls back to the defaultTopTitle string resource; a missing
                    // top_title key throws and skips the rest of the block.
                    if (TextUtils.isEmpty(styles.getTopTitle())) {
                        if (TextUtils.isEmpty(parent.getString("top_title")))
                            styles.setTopTitle(context.getString(StringResIds.defaultTopTitle));
                        else
                            styles.setTopTitle(parent.getString("top_title"));
                    }
                    // color_flag replaces the color only when none is set (0) or it still equals
                    // AppConstants.buttonColor.
                    if (styles.getColor() == 0 || styles.getColor() == AppConstants.buttonColor)
                        styles.setColor(parent.getString("color_flag"));

                    // point_unit is overwritten unconditionally, unlike the title and color.
                    styles.setPointUnit(parent.getString("point_unit"));
                    resultCode = parent.getInt("total_point");

                    JSONArray array = parent.getJSONArray("item_list");
                    for (int i = 0; i < array.length(); i++) {
                        JSONObject obj = array.getJSONObject(i);
                        TicketCoupon item = new TicketCoupon();
                        item.setIndex(obj.getInt("cp_no"));
                        item.setPosition(obj.getInt("prod_type"));
                        item.setBrand(obj.getString("p_brand"));
                        item.setName(obj.getString("p_name"));
                        item.setImageUrl(obj.getString("p_img"));
                        item.setPoint(obj.getInt("minus_point"));
                        res.getSubItemList().add(item);
                    }

                    // Banner parsing has its own try, so a bad banner list sets itemList to null
                    // rather than an empty list and does not stop the big banner fields or the
                    // post.
                    try {
                        res.setItemList(new ArrayList<>());
                        JSONArray itemList = parent.getJSONArray("banner_item_list");
                        for (int j = 0; j < itemList.length(); j++) {
                            JSONObject obj = itemList.getJSONObject(j);
                            BannerItem item = new BannerItem();
                            item.setAppKey(obj.getString("appkey"));
                            item.setLandingUrl(obj.getString("landing_url"));
                            item.setBannerImg(obj.getString("banner_img"));
                            // Only an is_out_link value of exactly 1 counts as an outbound link; 0
                            // or 2 both give false.
                            item.setOutLink(obj.getInt("is_out_link") == 1);
                            res.getItemList().add(item);
                        }
                    } catch (JSONException e) {
                        res.setItemList(null);
                        e.printStackTrace();
                    }

                    // The big banner image goes in title and its URL in message; if bigbanner_url
                    // is missing the title already set is kept.
                    try {
                        res.setTitle(parent.getString("bigbanner_img"));
                        res.setMessage(parent.getString("bigbanner_url"));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }

                res.setResultCode(resultCode);
                banner.postValue(res);

            } else {
                // A non-zero code posts the server msg as ApiError 1008; if msg is absent,
                // getString throws and the outer catch reports 1002 instead, as in every parser
                // below.
                String msg = parent.getString("msg");
                error.postValue(new ApiError(1008, msg));
            }

        } catch (JSONException e) {
            // Reached when the body is not a JSON object or lacks code; the helper receives 1002
            // and the error LiveData.
            e.printStackTrace();
            com.applovin.exoplayer2.b.d0_2.postApiError(context, 1002, error);
        }
    }

    /**
     * Posts true to smsSentDone when code is 0; no other field of the reply is read.
     */
    private void parseSmsSent(Context context, String response) {
        try {
            Logger2.logInfo(TAG, response);
            JSONObject parent = new JSONObject(response);
            if (parent.getInt("code") == 0) {
                smsSentDone.postValue(true);

            } else {
                String msg = parent.getString("msg");
                error.postValue(new ApiError(1008, msg));
            }

        } catch (JSONException e) {
            e.printStackTrace();
            com.applovin.exoplayer2.b.d0_2.postApiError(context, 1002, error);
        }
    }

    /**
     * Posts true to smsAuthDone when code is 0; no other field of the reply is read.
     */
    private void parseSmsAuth(Context context, String response) {
        try {
            Logger2.logInfo(TAG, response);
            JSONObject parent = new JSONObject(response);
            if (parent.getInt("code") == 0) {
                smsAuthDone.postValue(true);

            } else {
                String msg = parent.getString("msg");
                error.postValue(new ApiError(1008, msg));
            }

        } catch (JSONException e) {
            e.printStackTrace();
            com.applovin.exoplayer2.b.d0_2.postApiError(context, 1002, error);
        }
    }

    /**
     * Splits a point history reply into an OfferData posted to pointList and the total posted
     * separately to totalPoint.
     */
    private void parseHistory(Context context, String response) {
        try {
            Logger2.logInfo(TAG, response);
            JSONObject parent = new JSONObject(response);
            if (parent.getInt("code") == 0) {
                OfferData data = new OfferData();
                List<OfferInfo> items = new ArrayList<>();
                // Stays 0 when total_point is missing, and that 0 is then posted to totalPoint.
                int resultCode = 0;
                try {
                    // The period start and end dates are stored in the OfferData title and
                    // subtitle fields.
                    data.setTitle(parent.getString("start_date"));
                    data.setSubtitle(parent.getString("end_date"));
                    resultCode = parent.getInt("total_point");

                    JSONArray itemList = parent.getJSONArray("item_list");
                    for (int i = 0; i < itemList.length(); i++) {
                        // Each JSON key lands in an OfferInfo setter with a different name, for
                        // example reg_date in name, expire_date in link and status in iconUrl;
                        // views reading OfferInfo must follow this mapping.
                        JSONObject obj = itemList.getJSONObject(i);
                        OfferInfo item = new OfferInfo();
                        item.setId(obj.getInt("point_type"));
                        item.setCount(obj.getInt("period_type"));
                        item.setName(obj.getString("reg_date"));
                        item.setLink(obj.getString("expire_date"));
                        item.setDescription(obj.getString("title"));
                        item.setIconUrl(obj.getString("status"));
                        item.setPoints(obj.getInt("point"));
                        items.add(item);
                    }
                    // Reached only when every entry parsed, so one bad entry leaves the posted
                    // data without the items already read.
                    data.setItems(items);

                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // pointList is posted before totalPoint, and both are posted even after an inner
                // JSONException.
                pointList.postValue(data);
                totalPoint.postValue(resultCode);

            } else {
                String msg = parent.getString("msg");
                error.postValue(new ApiError(1008, msg));
            }

        } catch (JSONException e) {
            e.printStackTrace();
            com.applovin.exoplayer2.b.d0_2.postApiError(context, 1002, error);
        }
    }

    /**
     * Unlike the list parsers, every field here sits in the outer try, so any missing key, p_desc
     * included, posts nothing to productDetail and reports 1002.
     */
    private void parseProductDetail(Context context, String response) {
        try {
            Logger2.logInfo(TAG, response);
            JSONObject parent = new JSONObject(response);
            if (parent.getInt("code") == 0) {
                TicketCoupon item = new TicketCoupon();
                item.setIndex(parent.getInt("cp_no"));
                item.setPosition(parent.getInt("prod_type"));
                item.setBrand(parent.getString("p_brand"));
                item.setName(parent.getString("p_name"));
                item.setImageUrl(parent.getString("p_img"));
                item.setPoint(parent.getInt("minus_point"));
                item.setDesc(parent.getString("p_desc"));
                productDetail.postValue(item);

            } else {
                String msg = parent.getString("msg");
                error.postValue(new ApiError(1008, msg));
            }

        } catch (JSONException e) {
            e.printStackTrace();
            com.applovin.exoplayer2.b.d0_2.postApiError(context, 1002, error);
        }
    }

    /**
     * Reads the same item keys as parseProductList but posts a plain list; a bad entry stops the
     * loop while the items read so far are still posted, and an empty item_list posts an empty
     * list.
     */
    private void parseProductItems(Context context, String response) {
        try {
            Logger2.logInfo(TAG, response);
            JSONObject parent = new JSONObject(response);
            if (parent.getInt("code") == 0) {
                List<TicketCoupon> productItems = new ArrayList<>();
                try {
                    JSONArray array = parent.getJSONArray("item_list");
                    for (int i = 0; i < array.length(); i++) {
                        JSONObject obj = array.getJSONObject(i);
                        TicketCoupon item = new TicketCoupon();
                        item.setIndex(obj.getInt("cp_no"));
                        item.setPosition(obj.getInt("prod_type"));
                        item.setBrand(obj.getString("p_brand"));
                        item.setName(obj.getString("p_name"));
                        item.setImageUrl(obj.getString("p_img"));
                        item.setPoint(obj.getInt("minus_point"));
                        productItems.add(item);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
                productList.postValue(productItems);

            } else {
                String msg = parent.getString("msg");
                error.postValue(new ApiError(1008, msg));
            }

        } catch (JSONException e) {
            e.printStackTrace();
            com.applovin.exoplayer2.b.d0_2.postApiError(context, 1002, error);
        }
    }

    /**
     * Reads p_desc but no kt shop fields, the reverse of parsePinList, so a PinItem built here has
     * null ktShopText and ktShopUrl.
     */
    private void parsePinDetail(Context context, String response) {
        try {
            Logger2.logInfo(TAG, response);
            JSONObject parent = new JSONObject(response);
            if (parent.getInt("code") == 0) {
                PinItem item = new PinItem();
                item.setPinNo(parent.getString("pin_no"));
                item.setPayDate(parent.getString("pay_date"));
                item.setExpireDate(parent.getString("expire_date"));
                item.setBrand(parent.getString("p_brand"));
                item.setName(parent.getString("p_name"));
                item.setImage(parent.getString("p_img"));
                item.setMinusPoint(parent.getInt("minus_point"));
                item.setDescription(parent.getString("p_desc"));
                pinDetail.postValue(item);

            } else {
                String msg = parent.getString("msg");
                error.postValue(new ApiError(1008, msg));
            }

        } catch (JSONException e) {
            e.printStackTrace();
            com.applovin.exoplayer2.b.d0_2.postApiError(context, 1002, error);
        }
    }

    /**
     * Entries carry kt_shop_text and kt_shop_url but no p_desc; a bad entry stops the loop and the
     * pins read so far are still posted.
     */
    private void parsePinList(Context context, String response) {
        try {
            Logger2.logInfo(TAG, response);
            JSONObject parent = new JSONObject(response);
            if (parent.getInt("code") == 0) {
                List<PinItem> result = new ArrayList<>();
                try {
                    JSONArray array = parent.getJSONArray("item_list");
                    for (int i = 0; i < array.length(); i++) {
                        JSONObject obj = array.getJSONObject(i);
                        PinItem item = new PinItem();
                        item.setPinNo(obj.getString("pin_no"));
                        item.setPayDate(obj.getString("pay_date"));
                        item.setExpireDate(obj.getString("expire_date"));
                        item.setBrand(obj.getString("p_brand"));
                        item.setName(obj.getString("p_name"));
                        item.setImage(obj.getString("p_img"));
                        item.setMinusPoint(obj.getInt("minus_point"));
                        item.setKtShopText(obj.getString("kt_shop_text"));
                        item.setKtShopUrl(obj.getString("kt_shop_url"));
                        result.add(item);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
                pinList.postValue(result);

            } else {
                String msg = parent.getString("msg");
                error.postValue(new ApiError(1008, msg));
            }

        } catch (JSONException e) {
            e.printStackTrace();
            com.applovin.exoplayer2.b.d0_2.postApiError(context, 1002, error);
        }
    }

    /**
     * Each getter returns its MutableLiveData typed as LiveData, so observers can read but not
     * post values.
     */
    public LiveData<Integer> getTotalPoint() {
        return totalPoint;
    }

    public LiveData<PointResponse> getBanner() {
        return banner;
    }

    public LiveData<List<TicketCoupon>> getProductList() {
        return productList;
    }

    public LiveData<TicketCoupon> getProductDetail() {
        return productDetail;
    }

    public LiveData<OfferData> getPointList() {
        return pointList;
    }

    public LiveData<Boolean> getSmsAuthDone() {
        return smsAuthDone;
    }

    public LiveData<Boolean> getSmsSentDone() {
        return smsSentDone;
    }

    public LiveData<List<PinItem>> getPinList() {
        return pinList;
    }

    public LiveData<PinItem> getPinDetail() {
        return pinDetail;
    }

    public LiveData<Boolean> getLoading() {
        return loading;
    }

    public LiveData<ApiError> getError() {
        return error;
    }

    /**
     * Cancellation matches the tag each request method sets with setTag(this), so a request queued
     * without that tag would not be cancelled here.
     */
    @Override
    public void onCleared() {
        super.onCleared();
        // This model's requests still queued are cancelled when the model is cleared.
        requestQueue.cancelAll(this);
    }

    /**
     * Must run on the main thread because of loading.setValue; the anonymous TextRequest captures
     * user and cpNo and builds its parameters from getCpParams only when getParams is called.
     */
    public void requestProductDetail(Context context, UserInfo user, int cpNo) {
        loading.setValue(true);
        // No two request methods here share a ResultDispatcher kind number; each passes one pair,
        // the first for the response and the second for the error.
        TextRequest request = new TextRequest(1,
                "https://api.rewards.example/new/api/product/prod_view.pin", new ResultDispatcher(this, context, 4),
                new ResultDispatcher(this, context, 5)) {
            @Override
            public Map<String, String> getParams() {
                return user.getCpParams(cpNo);
            }
        };
        requestQueue.add(request).setTag(this);
    }

    /**
     * The int filters are sent as decimal strings, for example periodType 3 becomes "3" under
     * period_type, added to the user's key parameters.
     */
    public void requestPointHistory(Context context, UserInfo user, final int periodType, final int pointType) {
        loading.setValue(true);
        TextRequest request = new TextRequest(1,
                "https://api.rewards.example/new/offer_history.pin", new ResultDispatcher(this, context, 0),
                new ResultDispatcher(this, context, 1)) {
            @Override
            public Map<String, String> getParams() {
                Map<String, String> temp = user.getKeyParams();
                temp.put("point_type", String.valueOf(pointType));
                temp.put("period_type", String.valueOf(periodType));
                return temp;
            }
        };
        requestQueue.add(request).setTag(this);
    }

    /**
     * Adds the phone number under phno to the coupon parameters for cpNo.
     */
    public void requestSmsSend(Context context, UserInfo user, int cpNo, String phone) {
        loading.setValue(true);
        TextRequest request = new TextRequest(1,
                "https://api.rewards.example/new/api/product/sms_send.pin", new ResultDispatcher(this, context, 12),
                new ResultDispatcher(this, context, 13)) {
            @Override
            public Map<String, String> getParams() {
                Map<String, String> temp = user.getCpParams(cpNo);
                temp.put("phno", phone);
                return temp;
            }
        };
        requestQueue.add(request).setTag(this);
    }

    /**
     * Sends the phone under phno and exNo under exno along with the coupon parameters for cpNo.
     */
    public void requestSmsAuth(Context context, UserInfo user, int cpNo, String phone, String exNo) {
        loading.setValue(true);
        TextRequest request = new TextRequest(1,
                "https://api.rewards.example/new/api/product/sms_auth.pin", new ResultDispatcher(this, context, 6),
                new ResultDispatcher(this, context, 7)) {
            @Override
            public Map<String, String> getParams() {
                Map<String, String> temp = user.getCpParams(cpNo);
                temp.put("phno", phone);
                temp.put("exno", exNo);
                return temp;
            }
        };
        requestQueue.add(request).setTag(this);
    }

    /**
     * Uses a lambda for the response instead of a ResultDispatcher because the parser also needs
     * user and subItem; the response object is cast to String.
     */
    public void requestTotalPointProducts(Context context, UserInfo user, TicketCoupon subItem) {
        loading.setValue(true);
        TextRequest request = new TextRequest(1,
                "https://api.rewards.example/new/api/product/offer_total_point_prod_list.pin",
                response -> handleProductListResponse(this, context, user, subItem, (String) response),
                new ResultDispatcher(this, context, 14)) {
            @Override
            public Map<String, String> getParams() {
                return user.getKeyParams();
            }
        };
        requestQueue.add(request).setTag(this);
    }

    /**
     * Does not set loading, unlike the other request methods; its parameters come from
     * user.getEncryptedUserParams(pData).
     */
    public void requestCouponBox(Context context, UserInfo user, String pData) {
        TextRequest request = new TextRequest(1,
                "https://api.rewards.example/new/api/product/coupon_box.pin", new ResultDispatcher(this, context, 15),
                new ResultDispatcher(this, context, 16)) {
            @Override
            public Map<String, String> getParams() {
                return user.getEncryptedUserParams(pData);
            }
        };
        requestQueue.add(request).setTag(this);
    }

    /**
     * Takes phone before cpNo, the reverse of requestSmsSend, so check argument order at call
     * sites.
     */
    public void requestProductBuy(Context context, UserInfo user, String phone, int cpNo) {
        loading.setValue(true);
        TextRequest request = new TextRequest(1,
                "https://api.rewards.example/new/api/product/prod_buy.pin", new ResultDispatcher(this, context, 2),
                new ResultDispatcher(this, context, 3)) {
            @Override
            public Map<String, String> getParams() {
                Map<String, String> temp = user.getCpParams(cpNo);
                temp.put("phno", phone);
                return temp;
            }
        };
        requestQueue.add(request).setTag(this);
    }

    /**
     * Sends only the coupon parameters for cpNo.
     */
    public void requestKtExchange(Context context, UserInfo user, int cpNo) {
        loading.setValue(true);
        TextRequest request = new TextRequest(1,
                "https://api.rewards.example/new/api/product/kt_exchange.pin", new ResultDispatcher(this, context, 8),
                new ResultDispatcher(this, context, 9)) {
            @Override
            public Map<String, String> getParams() {
                return user.getCpParams(cpNo);
            }
        };
        requestQueue.add(request).setTag(this);
    }

    /**
     * Sends only the user's key parameters, the same ones requestTotalPointProducts sends to a
     * different endpoint.
     */
    public void requestProductList(Context context, UserInfo user) {
        loading.setValue(true);
        TextRequest request = new TextRequest(1,
                "https://api.rewards.example/new/api/product/prod_list.pin", new ResultDispatcher(this, context, 10),
                new ResultDispatcher(this, context, 11)) {
            @Override
            public Map<String, String> getParams() {
                return user.getKeyParams();
            }
        };
        requestQueue.add(request).setTag(this);
    }
}
