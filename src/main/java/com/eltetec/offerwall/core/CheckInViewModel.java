/*
 * Sends a check-in for one event and reports the outcome through three LiveData streams: loading,
 * message and event. requestCheckIn sets loading to true and queues a POST whose params are the
 * user's params plus the event code. The public static deliver methods let callback objects reach
 * the private handlers. Each handler clears loading before it parses or reports. Because loading
 * uses setValue, requestCheckIn and both handlers must run on the main thread, while parse results
 * are posted with postValue.
 */
package com.eltetec.offerwall.core;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class CheckInViewModel extends ApiEndpoints {

    private final MutableLiveData<Boolean> loadingLiveData = new MutableLiveData<>();
    private final MutableLiveData<ApiError> messageLiveData = new MutableLiveData<>();
    private final MutableLiveData<OfferItem> eventLiveData = new MutableLiveData<>();
    private final RequestQueue requestQueue;

    public CheckInViewModel(Context context) {
        this.requestQueue = ServiceProvider.getInstance(context);
    }

    public static void deliverCheckInResponse(CheckInViewModel viewModel, Context context, String s) {
        viewModel.handleCheckInResponse(context, s);
    }

    public static void deliverCheckInError(CheckInViewModel viewModel, Context context, ApiException2 apiException) {
        viewModel.showCheckInError(context, apiException);
    }

    /**
     * The exception's details are ignored: any failure posts code 1001 through postApiError into
     * messageLiveData.
     */
    private void showCheckInError(Context context, ApiException2 apiException) {
        loadingLiveData.setValue(false);
        com.applovin.exoplayer2.b.d0_2.postApiError(context, 1001, messageLiveData);
    }

    private void handleCheckInResponse(Context context, String s) {
        loadingLiveData.setValue(false);
        parseCheckIn(context, s);
    }

    // Codes 0, 11, 21 and 22 carry an event; 11, 21 and 22 also carry a message to show.
    private void parseCheckIn(Context applicationContext, String s) {
        // Example: code 11 posts the event and then ApiError(1008, msg); code 5 posts only
        // ApiError(1008, msg). A missing or mistyped field throws JSONException and posts code
        // 1002 instead.
        try {
            Logger2.logError("parseCheckIn", s);

            JSONObject resJson = new JSONObject(s);
            int code = resJson.getInt("code");

            if (code == 0 || code == 11 || code == 21 || code == 22) {
                // The JSON keys are mapped onto OfferItem crosswise as written: event_banner_text
                // becomes the image url, event_icon_text the url and event_code the title.
                OfferItem offerItem = new OfferItem();
                offerItem.setImageUrl(resJson.getString("event_banner_text"));
                offerItem.setUrl(resJson.getString("event_icon_text"));
                offerItem.setTitle(resJson.getString("event_code"));
                offerItem.setStatus(resJson.getInt("event_status"));
                eventLiveData.postValue(offerItem);

                // The event is posted before the message. If "msg" is missing here, the event has
                // already gone out and the catch then adds a 1002 error.
                if (code == 11 || code == 21 || code == 22) {
                    ApiError error = new ApiError(1008, resJson.getString("msg"));
                    messageLiveData.postValue(error);
                }
            } else {
                ApiError error = new ApiError(1008, resJson.getString("msg"));
                messageLiveData.postValue(error);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            com.applovin.exoplayer2.b.d0_2.postApiError(applicationContext, 1002, messageLiveData);
        }
    }

    public LiveData<OfferItem> getEventLiveData() {
        return eventLiveData;
    }

    public void requestCheckIn(Context context, UserInfo config, OfferItem item) {
        loadingLiveData.setValue(true);

        // Method 1 is POST. The two callback objects are separate instances built from the same
        // view model and context.
        TextRequest request = new TextRequest(1, "https://sdkapi.offerwall.example/new/check_in.pin",
                new CheckInRequestRelay(this, context), new CheckInRequestRelay(this, context)) {
            @Override
            public Map<String, String> getParams() {
                // Starts from the user's params and adds event_code from the item's title, which
                // is the value parsed from event_code in parseCheckIn.
                HashMap<String, String> params = config.buildParams(context);
                params.put("event_code", item.getTitle());
                return params;
            }
        };

        requestQueue.add(request);
    }

    public LiveData<ApiError> getMessageLiveData() {
        return messageLiveData;
    }

    public LiveData<Boolean> getLoadingLiveData() {
        return loadingLiveData;
    }
}
