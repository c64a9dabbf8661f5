/*
 * Sends the offerwall's server requests through a RequestQueue and turns each JSON reply into
 * LiveData that screens observe. Each request method builds a TextRequest whose getParams supplies
 * the form fields, and tags it with this model so onCleared can cancel it. Replies come back
 * through callback objects and the public static call methods, which only forward to private
 * handlers; those handlers clear loading and parse the body. In the set, attp and comp replies,
 * code 0 fills a result LiveData, any other code posts an ApiError built from msg, and malformed
 * JSON passes code 1002 to postApiError.
 */
package com.eltetec.offerwall.core;

import android.content.Context;
import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import com.eltetec.offerwall.StringResIds;

public class OfferwallViewModel2 extends ApiEndpoints {

	/**
	 * Every request added here is tagged with this instance, and onCleared relies on that tag.
	 */
	private final RequestQueue requestQueue;
	/**
	 * Set to true by requestSet, requestSdkKey, requestAttp and requestComp, and back to false by
	 * their handlers; these setValue calls require the main thread.
	 */
	private final MutableLiveData<Boolean> loading = new MutableLiveData<>();
	private final MutableLiveData<ApiError> error = new MutableLiveData<>();
	/**
	 * Posted true only after applySetConfig has merged a code 0 reply into the ScreenStyle.
	 */
	private final MutableLiveData<Boolean> setSuccess = new MutableLiveData<>();
	private final MutableLiveData<ResultEvent> compResult = new MutableLiveData<>();
	private final MutableLiveData<ResultEvent> attpResult = new MutableLiveData<>();
	/**
	 * Holds the appId whose completion was confirmed, or an empty string when the suc request
	 * failed in any way.
	 */
	private final MutableLiveData<String> sucMessage = new MutableLiveData<>();
	/**
	 * Holds the key from a code 0 reply, or an empty string after any failure, so observers must
	 * treat empty as no key.
	 */
	private final MutableLiveData<String> sdkKey = new MutableLiveData<>();

	public OfferwallViewModel2(Context context) {
		this.requestQueue = ServiceProvider.getInstance(context);
	}

	/**
	 * Clears loading before parsing, so loading drops even when the reply ends up as an error.
	 */
	private void handleSetResponse(Context context, UserInfo userInfo, String response) {
		loading.setValue(false);
		applySetConfig(context, response, userInfo);
	}

	public static void callSetResponse(OfferwallViewModel2 viewModel, Context context, UserInfo userInfo, String response) {
		viewModel.handleSetResponse(context, userInfo, response);
	}

	private void handleSdkKey(Context context, String response) {
		loading.setValue(false);
		parseSdkKey(context, response);
	}

	public static void callHandleSdkKey(OfferwallViewModel2 viewModel, Context context, String response) {
		viewModel.handleSdkKey(context, response);
	}

	private void handleAttpResult(Context context, String appId, String response) {
		loading.setValue(false);
		parseAttp(context, response, appId);
	}

	public static void callHandleAttp(OfferwallViewModel2 viewModel, Context context, String appId, String response) {
		viewModel.handleAttpResult(context, appId, response);
	}

	private void handleCompResult(Context context, String appId, String response) {
		loading.setValue(false);
		parseComp(context, response, appId);
	}

	public static void callHandleComp(OfferwallViewModel2 viewModel, Context context, String appId, String response) {
		viewModel.handleCompResult(context, appId, response);
	}

	/**
	 * requestSuc never sets loading, so this handler leaves it untouched.
	 */
	private void handleSucResult(Context context, String appId, String response) {
		parseSuc(context, response, appId);
	}

	public static void callHandleSuc(OfferwallViewModel2 viewModel, Context context, String appId, String response) {
		viewModel.handleSucResult(context, appId, response);
	}

	/**
	 * The retry, network and timeout handlers behave alike: each clears loading and passes code
	 * 1001 with the error LiveData to postApiError, without reading the exception.
	 */
	private void showRetryDialog(Context context, ApiException2 exception) {
		loading.setValue(false);
		com.applovin.exoplayer2.b.d0_2.postApiError(context, 1001, error);
	}

	public static void callShowRetry(OfferwallViewModel2 viewModel, Context context, ApiException2 exception) {
		viewModel.showRetryDialog(context, exception);
	}

	private void showNetworkDialog(Context context, ApiException2 exception) {
		loading.setValue(false);
		com.applovin.exoplayer2.b.d0_2.postApiError(context, 1001, error);
	}

	public static void callShowNetwork(OfferwallViewModel2 viewModel, Context context, ApiException2 exception) {
		viewModel.showNetworkDialog(context, exception);
	}

	private void showTimeoutDialog(Context context, ApiException2 exception) {
		loading.setValue(false);
		com.applovin.exoplayer2.b.d0_2.postApiError(context, 1001, error);
	}

	public static void callShowTimeout(OfferwallViewModel2 viewModel, Context context, ApiException2 exception) {
		viewModel.showTimeoutDialog(context, exception);
	}

	/**
	 * An empty key, as in parseSdkKey's failure paths, signals that no key came back.
	 */
	private void clearSdkKey(ApiException2 exception) {
		loading.setValue(false);
		sdkKey.setValue("");
	}

	public static void callClearSdkKey(OfferwallViewModel2 viewModel, ApiException2 exception) {
		viewModel.clearSdkKey(exception);
	}

	/**
	 * Uses postValue, unlike clearSdkKey, so it may be called off the main thread.
	 */
	private void clearSucMessage(ApiException2 exception) {
		sucMessage.postValue("");
	}

	public static void callClearSucMessage(OfferwallViewModel2 viewModel, ApiException2 exception) {
		viewModel.clearSucMessage(exception);
	}

	private static void ignore(String value) {
	}

	public static void callIgnore(String value) {
		ignore(value);
	}

	private static void ignoreRequest(ApiException2 exception) {
	}

	public static void callIgnoreRequest(ApiException2 exception) {
		ignoreRequest(exception);
	}

	/**
	 * On code 0 the appId is stored as the attp key before custom_url is posted with it; a missing
	 * code, custom_url or msg throws JSONException and ends in the 1002 path.
	 */
	private void parseAttp(Context context, String response, String appId) {
		try {
			Logger2.logInfo("parseAttp", response);
			JSONObject responseObject = new JSONObject(response);
			int code = responseObject.getInt("code");
			if (code == 0) {
				ExcludedAppStore.getInstance().setAttpAppKey(context, appId);
				String attpUrl = responseObject.getString("custom_url");
				attpResult.postValue(new ResultEvent(attpUrl, appId));
			} else {
				String errorMessage = responseObject.getString("msg");
				error.postValue(new ApiError(code, errorMessage, appId));
			}
		} catch (JSONException e) {
			com.applovin.exoplayer2.b.d0_2.postApiError(context, 1002, error);
		}
	}

	/**
	 * On code 0, msg is optional and falls back to an empty string, while on failure a missing msg
	 * turns the whole reply into a 1002 error. Success records the appId both as the attp key and
	 * as completed.
	 */
	private void parseComp(Context context, String response, String appId) {
		try {
			Logger2.logInfo("parseComp", response);
			JSONObject responseObject = new JSONObject(response);
			int code = responseObject.getInt("code");
			if (code == 0) {
				String errorMessage;
				try {
					errorMessage = responseObject.getString("msg");
				} catch (JSONException e) {
					e.printStackTrace();
					errorMessage = "";
				}
				ExcludedAppStore.getInstance().setAttpAppKey(context, appId);
				ExcludedAppStore.getInstance().addCompletedKey(context, appId);
				compResult.postValue(new ResultEvent("", appId, errorMessage));
			} else {
				String errorMessage = responseObject.getString("msg");
				error.postValue(new ApiError(code, errorMessage, appId));
			}
		} catch (JSONException e) {
			com.applovin.exoplayer2.b.d0_2.postApiError(context, 1002, error);
		}
	}

	/**
	 * Code 0 posts sdk_key; a non-zero code or bad JSON sets the key to an empty string at once,
	 * which needs the main thread.
	 */
	private void parseSdkKey(Context context, String response) {
		try {
			Logger2.logInfo("parseSdkKey", response);
			JSONObject jsonObject = new JSONObject(response);
			int code = jsonObject.getInt("code");
			if (code == 0) {
				String sdkKeyString = jsonObject.getString("sdk_key");
				sdkKey.postValue(sdkKeyString);
			} else {
				sdkKey.setValue("");
			}
		} catch (JSONException e) {
			e.printStackTrace();
			sdkKey.setValue("");
		}
	}

	/**
	 * Changes the ScreenStyle object that userInfo.getViewInfo returns. A title already set there
	 * wins; otherwise top_title is used, or the stringI1 resource when that is empty. Color is
	 * replaced only while it is 0 or AppConstants.buttonColor, so a style still at 0 with
	 * color_flag "1a2b3c" gets #1a2b3c. point_unit is always overwritten, and a missing key
	 * anywhere ends in the 1002 path.
	 */
	private void applySetConfig(Context context, String response, UserInfo userInfo) {
		try {
			Logger2.logInfo("parseSuc", response);
			JSONObject responseObject = new JSONObject(response);
			int code = responseObject.getInt("code");
			if (code == 0) {
				ScreenStyle newStyle = userInfo.getViewInfo();
				if (TextUtils.isEmpty(newStyle.getTopTitle())) {
					if (TextUtils.isEmpty(responseObject.getString("top_title"))) {
						newStyle.setTopTitle(context.getString(StringResIds.stringI1));
					} else {
						newStyle.setTopTitle(responseObject.getString("top_title"));
					}
				}
				if (newStyle.getColor() == 0 || newStyle.getColor() == AppConstants.buttonColor) {
					newStyle.setColor(responseObject.getString("color_flag"));
				}
				newStyle.setPointUnit(responseObject.getString("point_unit"));
				setSuccess.postValue(true);
			} else {
				String errorMessage = responseObject.getString("msg");
				error.postValue(new ApiError(code, errorMessage));
			}
		} catch (JSONException e) {
			com.applovin.exoplayer2.b.d0_2.postApiError(context, 1002, error);
		}
	}

	/**
	 * Clears the attp key before parsing, so it is reset whatever the outcome. Only code 0 marks
	 * the appId completed and posts it; other codes and bad JSON post an empty string.
	 */
	private void parseSuc(Context context, String response, String appId) {
		ExcludedAppStore.getInstance().setAttpAppKey(context, "");
		try {
			Logger2.logInfo("parseSuc", response);
			JSONObject jsonObject = new JSONObject(response);
			int code = jsonObject.getInt("code");
			if (code == 0) {
				ExcludedAppStore.getInstance().addCompletedKey(context, appId);
				sucMessage.postValue(appId);
			} else {
				sucMessage.postValue("");
			}
		} catch (JSONException e) {
			sucMessage.postValue("");
		}
	}

	/**
	 * Uses method 0 where the other requests use 1, with a CallbackHub for both outcomes; a null
	 * url sends nothing.
	 */
	public void sendBlankRequest(String url) {
		if(url != null){
			TextRequest textRequest = new TextRequest(0, url, new CallbackHub(), new CallbackHub()){};
			requestQueue.add(textRequest).setTag(this);
		}
	}

	public LiveData<Boolean> getSetSuccess() {
		return setSuccess;
	}

	public LiveData<ResultEvent> getAttpResult() {
		return attpResult;
	}

	public LiveData<ResultEvent> getCompResult() {
		return compResult;
	}

	public LiveData<String> getSdkKey() {
		return sdkKey;
	}

	public LiveData<String> getSucMessage() {
		return sucMessage;
	}

	public LiveData<Boolean> getLoading() {
		return loading;
	}

	public LiveData<ApiError> getError() {
		return error;
	}

	/**
	 * Form fields come from userInfo.getKeyParams; the success lambda casts the reply to String
	 * and hands it to callSetResponse.
	 */
	public void requestSet(Context context, UserInfo userInfo) {
		loading.setValue(true);
		String url = "https://sdkapi.offerwall.example/new/set.pin";
		TextRequest request = new TextRequest(1, url, response -> callSetResponse(this, context, userInfo, (String) response), new MultiTargetCallback(this, context, 0)) {
			@Override
			public Map<String, String> getParams() {
				return userInfo.getKeyParams();
			}
		};
		requestQueue.add(request).setTag(this);
	}

	/**
	 * Sends only the pubkey field.
	 */
	public void requestSdkKey(Context context, String pubkey) {
		loading.setValue(true);
		String url = "https://sdkapi.offerwall.example/new/sdk_key.pin";
		TextRequest request = new TextRequest(1, url, new MultiTargetCallback(this, context, 1), new SingleTargetCallback(this, 0)) {
			@Override
			public Map<String, String> getParams() {
				HashMap<String, String> params = new HashMap<>();
				params.put("pubkey", pubkey);
				return params;
			}
		};
		requestQueue.add(request).setTag(this);
	}

	/**
	 * Uses the same per-app fields from userInfo.getAppParams as requestAttp and requestComp; only
	 * the last ResultCallback argument differs: 1 here, 2 for attp and 0 for comp.
	 */
	public void requestSuc(Context context, UserInfo userInfo, String appId) {
		String url = "https://sdkapi.offerwall.example/new/suc.pin";
		TextRequest request = new TextRequest(1, url, new ResultCallback(this, context, appId, 1), new SingleTargetCallback(this, 1)) {
			@Override
			public Map<String, String> getParams() {
				return userInfo.getAppParams(context, appId);
			}
		};
		requestQueue.add(request).setTag(this);
	}

	public void requestAttp(Context context, UserInfo userInfo, String appId) {
		loading.setValue(true);
		String url = "https://sdkapi.offerwall.example/new/attp.pin";
		TextRequest request = new TextRequest(1, url, new ResultCallback(this, context, appId, 2), new MultiTargetCallback(this, context, 3)) {
			@Override
			public Map<String, String> getParams() {
				return userInfo.getAppParams(context, appId);
			}
		};
		requestQueue.add(request).setTag(this);
	}

	public void requestComp(Context context, UserInfo userInfo, String appId) {
		loading.setValue(true);
		String url = "https://sdkapi.offerwall.example/new/comp.pin";
		TextRequest request = new TextRequest(1, url, new ResultCallback(this, context, appId, 0), new MultiTargetCallback(this, context, 2)) {
			@Override
			public Map<String, String> getParams() {
				return userInfo.getAppParams(context, appId);
			}
		};
		requestQueue.add(request).setTag(this);
	}

	/**
	 * Passes this, the tag every request here was given, to cancelAll when the model is cleared.
	 */
	@Override
	public void onCleared() {
		super.onCleared();
		requestQueue.cancelAll(this);
	}
}
