/*
 * Drives two support requests, fetching the contact app list and submitting a registration with an
 * optional image, and publishes results through LiveData. Each request sets loading to true, tags
 * itself with this view model and routes callbacks through ContactResponseRelay instances into the
 * public static deliver methods, which clear loading and then parse or report. Parse results and
 * server errors use postValue. Loading uses setValue, so requests and handlers must run on the
 * main thread. onCleared cancels every request tagged with this instance.
 */
package com.eltetec.offerwall.core;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OfferContactViewModel extends ApiEndpoints {

    /**
     * Holds the parsed list. It is posted only when status is "S", possibly partial or empty.
     */
    private final MutableLiveData<List<AccountInfo>> contactListLiveData = new MutableLiveData<>();
    /**
     * Only ever receives TRUE, when the registration reply has code 0.
     */
    private final MutableLiveData<Boolean> regResultLiveData = new MutableLiveData<>();
    private final MutableLiveData<Boolean> loadingLiveData = new MutableLiveData<>();
    /**
     * Shared by both requests: server messages post code 1008, transport failures 1001 and
     * unparseable replies 1002.
     */
    private final MutableLiveData<ApiError> errorLiveData = new MutableLiveData<>();
    private final RequestQueue requestQueue;

    public OfferContactViewModel(Context context) {
        this.requestQueue = ServiceProvider.getInstance(context);
    }

    public static void deliverContactListResponse(OfferContactViewModel viewModel, Context context, String response) {
        viewModel.handleContactListResponse(context, response);
    }

    public static void deliverContactListError(OfferContactViewModel viewModel, Context context, ApiException2 apiException) {
        viewModel.showContactListError(context, apiException);
    }

    public static void deliverRegResponse(OfferContactViewModel viewModel, Context context, String response) {
        viewModel.handleRegResponse(context, response);
    }

    public static void deliverRegError(OfferContactViewModel viewModel, Context context, ApiException2 apiException) {
        viewModel.showRegError(context, apiException);
    }

    /**
     * Transport failures post code 1001 whatever the exception says.
     */
    private void showRegError(Context context, ApiException2 apiException) {
        loadingLiveData.setValue(false);
        com.applovin.exoplayer2.b.d0_2.postApiError(context, 1001, errorLiveData);
    }

    private void handleContactListResponse(Context context, String response) {
        loadingLiveData.setValue(false);
        parseContactAd(context, response);
    }

    /**
     * Static bridge used by the anonymous MultipartRequest in requestContactReg. It overloads the
     * private instance method by parameter count.
     */
    public static byte[] readFileBytes(OfferContactViewModel viewModel, String fileContentUri) {
        return viewModel.readFileBytes(fileContentUri);
    }

    // Reads the whole file behind the uri's path; read errors yield the bytes read so far.
    private byte[] readFileBytes(String fileContentUri) {
        // Only the uri's path component is opened as a file. If opening or reading fails, the
        // bytes copied so far are returned, which is an empty array if nothing was read.
        Uri imageUri = Uri.parse(fileContentUri);
        byte[] byteArray = null;

        ByteArrayOutputStream outStream = new ByteArrayOutputStream();

        FileInputStream inStream = null;
        try {
            inStream = new FileInputStream(imageUri.getPath());

            byte[] buf = new byte[1024]; // 나눠 보낼 용량
            int len;
            while (-1 != (len = inStream.read(buf))) {
                outStream.write(buf, 0, len);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (inStream != null) {
                try {
                    inStream.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        byteArray = outStream.toByteArray();
        return byteArray;
    }

    private void showContactListError(Context context, ApiException2 apiException) {
        loadingLiveData.setValue(false);
        com.applovin.exoplayer2.b.d0_2.postApiError(context, 1001, errorLiveData);
    }

    private void handleRegResponse(Context context, String response) {
        loadingLiveData.setValue(false);
        parseContactReg(context, response);
    }

    /**
     * Status "S" means success. Any other status posts the server's msg with code 1008, and a
     * missing status or top-level parse error posts code 1002.
     */
    private void parseContactAd(Context applicationContext, String s) {
        try {
            Logger2.logInfo("parseContactAd", s);

            JSONObject resJson = new JSONObject(s);
            String status = resJson.getString("status");

            if (status.equals("S")) {
                List<AccountInfo> contacts = new ArrayList<>();

                // An item error stops the loop but keeps the earlier items. For example, with
                // three items where the second lacks app_nm, a one-item list is posted. A missing
                // item_list posts an empty list.
                try {
                    JSONArray jsonArray = resJson.getJSONArray("item_list");

                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jobj = jsonArray.getJSONObject(i);

                        AccountInfo ai = new AccountInfo(
                                jobj.getString("appkey"),
                                jobj.getString("app_nm"));

                        contacts.add(ai);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                contactListLiveData.postValue(contacts);
            } else {
                ApiError error = new ApiError(1008, resJson.getString("msg"));
                errorLiveData.postValue(error);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            com.applovin.exoplayer2.b.d0_2.postApiError(applicationContext, 1002, errorLiveData);
        }
    }

    /**
     * Only code 0 counts as success. Other codes post msg with code 1008, and a missing code posts
     * 1002.
     */
    private void parseContactReg(Context applicationContext, String s) {
        try {
            Logger2.logInfo("parseContactReg", s);

            JSONObject resJson = new JSONObject(s);
            int code = resJson.getInt("code");

            if (code == 0) {
                regResultLiveData.postValue(Boolean.TRUE);
            } else {
                ApiError error = new ApiError(1008, resJson.getString("msg"));
                errorLiveData.postValue(error);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            com.applovin.exoplayer2.b.d0_2.postApiError(applicationContext, 1002, errorLiveData);
        }
    }

    public LiveData<List<AccountInfo>> getContactListLiveData() {
        return contactListLiveData;
    }

    public void requestContactList(Context context, UserInfo config) {
        loadingLiveData.setValue(true);

        // Method 1 is POST. Success uses mode 0 and error uses mode 1, which ContactResponseRelay
        // maps to the contact-list handlers.
        TextRequest request = new TextRequest(1, "https://sdkapi.offerwall.example/new/offer_cs_app.pin",
                new ContactResponseRelay(this, context, 0), new ContactResponseRelay(this, context, 1)) {

            @Override
            public Map<String, String> getParams() {
                return config.buildParams(context);
            }
        };

        // The tag lets onCleared cancel this request when the view model is discarded.
        requestQueue.add(request).setTag(this);
    }

    public void requestContactReg(Context context, UserInfo config, InquiryInfo inquiryInfo, String fileContentUri) {
        loadingLiveData.setValue(true);

        // Modes 2 and 3 route both outcomes to the registration handlers.
        MultipartRequest request = new MultipartRequest(1, "https://sdkapi.offerwall.example/new/offer_cs_reg.pin",
                new ContactResponseRelay(this, context, 2), new ContactResponseRelay(this, context, 3)) {

            @Override
            public Map<String, String> getParams() {
                Map<String, String> params = config.getInquiryParams(context, inquiryInfo);
                return params;
            }

            @Override
            public Map<String, FilePart> getFileParts() {
                // With no uri, no file part is sent, and getBody writes only the text fields.
                if (TextUtils.isEmpty(fileContentUri)) {
                    return null;
                }

                Map<String, FilePart> params = new HashMap<>();

                // The name is built from the current time and always ends in .jpg, whatever the
                // file holds. The file is read when the body is built, not when the request is
                // queued.
                String fileName = "offerwall_image_" + System.currentTimeMillis() + ".jpg";
                FilePart filePart = new FilePart(fileName, readFileBytes(OfferContactViewModel.this, fileContentUri));
                params.put("upload_file", filePart);
                return params;
            }
        };

        requestQueue.add(request).setTag(this);
    }

    @Override
    public void onCleared() {
        super.onCleared();
        // Cancels every request tagged with this view model, so their callbacks no longer reach
        // LiveData after the screen is gone.
        requestQueue.cancelAll(this);
    }

    public LiveData<Boolean> getRegResultLiveData() {
        return regResultLiveData;
    }

    public LiveData<ApiError> getErrorLiveData() {
        return errorLiveData;
    }

    public LiveData<Boolean> getLoadingLiveData() {
        return loadingLiveData;
    }
}
