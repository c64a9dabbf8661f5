/*
 * Loads a user's point history from one of two server endpoints and exposes the parsed rows, a
 * loading flag and errors as LiveData. requestHistory sets loading and queues a request tagged
 * with this view model. On success the text flows through callProcessResponse to processResponse,
 * which clears loading and hands it to parseResponse. The isPointUse flag chooses the endpoint,
 * the request parameters and the JSON shape parsed. onCleared cancels the tagged requests.
 */
package com.eltetec.offerwall.core;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PointHistoryViewModel extends ApiEndpoints {

    private final RequestQueue requestQueue;
    private final MutableLiveData<List<Contact>> historyItems = new MutableLiveData<>();
    private final MutableLiveData<Boolean> loading = new MutableLiveData<>();
    private final MutableLiveData<ApiError> error = new MutableLiveData<>();

    public PointHistoryViewModel(Context context) {
        // Requests go to the queue returned by ServiceProvider.getInstance for this context.
        requestQueue = ServiceProvider.getInstance(context);
    }

    /**
     * Static bridges let the request lambda and other classes reach the private handlers.
     */
    public static void callProcessResponse(PointHistoryViewModel viewModel, Context context, boolean isPointUse, String response) {
        viewModel.processResponse(context, isPointUse, response);
    }

    public static void callHandleError(PointHistoryViewModel viewModel, Context context, ApiException2 exception) {
        viewModel.handleError(context, exception);
    }

    /**
     * loading.setValue requires the main thread; the failure is reported as code 1001 into the
     * error LiveData.
     */
    private void handleError(Context context, ApiException2 exception) {
        loading.setValue(false);
        com.applovin.exoplayer2.b.d0_2.postApiError(context, 1001, error);
    }

    /**
     * Point-use replies succeed when the int "code" is 0, with rows under "items"; other replies
     * succeed when "status" equals "S", with rows under "item_list". A non-success posts ApiError
     * 1008 with the server's "msg". Malformed JSON or a missing code, status or msg field posts
     * code 1002 instead.
     */
    private void parseResponse(Context context, String response, boolean isPointUse) {
        try {
            Logger2.logInfo("parseHistory", response);
            JSONObject jsonResponse = new JSONObject(response);
            if (isPointUse) {
                int statusCode = jsonResponse.getInt("code");
                if (statusCode == 0) {
                    List<Contact> itemList = new ArrayList<>();
                    try {
                        JSONArray itemsArray = jsonResponse.getJSONArray("items");
                        for (int i = 0; i < itemsArray.length(); i++) {
                            JSONObject item = itemsArray.getJSONObject(i);
                            Contact contact = new Contact();
                            contact.setTitle(item.getString("history_title"));
                            contact.setDate(item.getString("reg_date"));
                            contact.setPoint(item.getString("minus_point"));
                            contact.setTmoneyPoint(item.getString("tmoney_point"));
                            itemList.add(contact);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    historyItems.postValue(itemList);
                } else {
                    String errorMessage = jsonResponse.getString("msg");
                    error.postValue(new ApiError(1008, errorMessage));
                }
            } else {
                String status = jsonResponse.getString("status");
                if (status.equals("S")) {
                    List<Contact> itemList = new ArrayList<>();
                    try {
                        JSONArray itemsArray = jsonResponse.getJSONArray("item_list");
                        for (int i = 0; i < itemsArray.length(); i++) {
                            JSONObject item = itemsArray.getJSONObject(i);
                            Contact contact = new Contact();
                            contact.setTitle(item.getString("app_nm"));
                            contact.setDate(item.getString("suc_date"));
                            contact.setPoint(item.getString("coin"));
                            itemList.add(contact);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    historyItems.postValue(itemList);
                } else {
                    String errorMessage = jsonResponse.getString("msg");
                    error.postValue(new ApiError(1008, errorMessage));
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
            com.applovin.exoplayer2.b.d0_2.postApiError(context, 1002, error);
        }
    }

    private void processResponse(Context context, boolean isPointUse, String data) {
        // Loading is cleared before parsing, so it resets even when parsing fails.
        loading.setValue(false);
        parseResponse(context, data, isPointUse);
    }

    public LiveData<ApiError> getErrorLiveData() {
        return error;
    }

    /**
     * Must run on the main thread because of loading.setValue. Point-use requests send
     * userInfo.getKeyParams(); others send userInfo.buildParams(context).
     */
    public void requestHistory(Context context, UserInfo userInfo, boolean isPointUse) {
        loading.setValue(true);
        String baseUrl = "https://sdkapi.offerwall.example/new/";
        String url = baseUrl + (isPointUse ? "api/tcoin/point_use_list.pin" : "offer_point_lists.pin");
        TextRequest request = new TextRequest(
                1,
                url,
                response -> callProcessResponse(this, context, isPointUse, (String) response),
                new DialogAction(3, this, context)
        ) {
            @Override
            public Map<String, String> getParams() {
                return isPointUse ? userInfo.getKeyParams() : userInfo.buildParams(context);
            }
        };
        // Tagging with this view model lets onCleared cancel exactly these requests.
        requestQueue.add(request).setTag(this);
    }

    public LiveData<List<Contact>> getHistoryLiveData() {
        return historyItems;
    }

    public LiveData<Boolean> getLoadingLiveData() {
        return loading;
    }

    @Override
    public void onCleared() {
        super.onCleared();
        requestQueue.cancelAll(this);
    }
}
