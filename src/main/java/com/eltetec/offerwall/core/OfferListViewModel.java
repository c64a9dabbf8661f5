/*
 * Fetches the offer list and the CPC banner list over the shared request queue, parses each JSON
 * reply, and publishes the results, a loading flag and error events through LiveData. Requests
 * start in requestOfferList and requestBanner, and their listeners return through the static relay
 * methods into the private parse and error handlers. The offer parse also updates the caller's
 * UserInfo view settings, drops apps listed in ExcludedAppStore, filters CPI offers by installed
 * packages and, for type C, fills banner entries into PayInfo. Both requests are tagged with this
 * instance so that onCleared can cancel them.
 */
package com.eltetec.offerwall.core;

import android.content.Context;
import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.eltetec.offerwall.StringResIds;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OfferListViewModel extends ApiEndpoints {
    /**
     * Queue obtained from ServiceProvider for the given context; both requests are added here and
     * tagged with this view model.
     */
    private final RequestQueue requestQueue;
    /**
     * Filtered, ordered offers from the last offer parse; this is posted even when the item loop
     * stopped early on a bad entry.
     */
    private final MutableLiveData<ArrayList<OfferItem3>> offerList =
        new MutableLiveData<>();
    /**
     * CPC offers from the banner request, or null when the reply failed, had no usable items or
     * did not parse.
     */
    private final MutableLiveData<ArrayList<OfferItem3>> cpcList =
        new MutableLiveData<>();
    /**
     * Set true when a request starts and false on the error paths; setValue is used, so those
     * paths must run on the main thread.
     */
    private final MutableLiveData<Boolean> loadingState =
        new MutableLiveData<>();
    /**
     * Carries an ApiError code: 1008 with the server message for a non-S status, 1001 for request
     * failures and 1002 for unparseable offer replies, with the last two built by a shared helper
     * from the context.
     */
    private final MutableLiveData<ApiError> errorEvent =
        new MutableLiveData<>();

    public OfferListViewModel(Context context) {
        requestQueue = ServiceProvider.getInstance(context);
    }

    // Static entry points used by the request listeners.
    public static void relayOfferResponse(OfferListViewModel viewModel, Context context, UserInfo userInfo,
                                          PayInfo payInfo, String responseStr) {
        // Called from the offer request's success lambda with the userInfo passed to
        // requestOfferList, so the parse updates that caller's view settings.
        viewModel.onOfferResponse(context, userInfo, payInfo, responseStr);
    }

    /**
     * Routes a banner failure to handleLoadFailure, which clears loading and posts error 1001.
     */
    public static void relayBannerError(OfferListViewModel viewModel, Context context, ApiException2 error) {
        viewModel.handleLoadFailure(context, error);
    }

    /**
     * Routes a banner reply to the CPC list parser.
     */
    public static void relayBannerResponse(OfferListViewModel viewModel, Context context, String responseStr) {
        viewModel.onCpcResponse(context, responseStr);
    }

    /**
     * Routes an offer failure to handleLoadError; the error object is not inspected, so every
     * failure becomes code 1001.
     */
    public static void relayOfferError(OfferListViewModel viewModel, Context context, ApiException2 error) {
        viewModel.handleLoadError(context, error);
    }

    private void onOfferResponse(Context context, UserInfo userInfo, PayInfo payInfo, String responseStr) {
        parseOfferResponse(context, responseStr, userInfo, payInfo);
    }

    private void handleLoadError(Context context, ApiException2 error) {
        loadingState.setValue(false);
        // The helper builds the ApiError from the context alone, so the ApiException2 detail is
        // dropped.
        com.applovin.exoplayer2.b.d0_2.postApiError(context, 1001, errorEvent);
    }

    private void onCpcResponse(Context context, String responseStr) {
        parseCpcList(context, responseStr);
    }

    /**
     * Parses in stages: status check, view settings, exclusion keys, item list, optional
     * premium-first ordering, type C banners, then the post. A JSON error inside the item or
     * banner sections is caught locally and the parse continues with what it has; one in a
     * top-level field reaches the outer catch and posts 1002 with no list.
     */
    private void parseOfferResponse(Context context, String responseStr, UserInfo userInfo, PayInfo payInfo) {
        try {
            Logger2.logInfo("parseList", responseStr);
            JSONObject response = new JSONObject(responseStr);

            // A missing status field throws to the outer catch; any value other than S is a
            // server-side failure reported with its msg as code 1008.
            String status = response.getString("status");
            if (!status.equals("S")) {
                String error = response.getString("msg");
                loadingState.setValue(false);
                errorEvent.postValue(new ApiError(1008, error));
                return;
            }

            ScreenStyle viewInfo = userInfo.getViewInfo();
            String topTitle = viewInfo.getTopTitle();
            // The server title only fills an empty title, so a title set by the host app wins.
            if (TextUtils.isEmpty(topTitle)) {
                viewInfo.setTopTitle(response.getString("pub_title"));
            }

            int color = viewInfo.getColor();
            // The color is replaced by color_flag when it is unset (0) or still equal to the
            // default button color, so an explicit custom color is kept.
            if (color == 0 || color == AppConstants.buttonColor) {
                viewInfo.setColor(response.getString("color_flag"));
            }

            viewInfo.setSubtitle(response.getString("bottom_txt"));

            // Type D keeps its own description; other types take bottom_url.
            if (!OfferTypeChecks.isTypeD(context)) {
                viewInfo.setDescription(response.getString("bottom_url"));
            }

            viewInfo.setPointUnit(response.getString("point_unit"));
            viewInfo.setLimit(response.getInt("total_point"));

            // Optional per-type header fields: missing keys are ignored for type H, and for type A
            // a missing event_flag means no icon.
            if (OfferTypeChecks.isTypeH(context)) {
                try {
                    viewInfo.setLabel(response.getString("top_img"));
                    viewInfo.setUrl(response.getString("top_url"));
                } catch (JSONException ignored) {
                }
            } else if (OfferTypeChecks.isTypeA(context)) {
                try {
                    int eventFlag = response.getInt("event_flag");
                    viewInfo.setShowIcon(eventFlag != 0);
                } catch (JSONException e) {
                    viewInfo.setShowIcon(false);
                }
            }

            // Writes back the updated view settings; the getShowBack check below reads them
            // through userInfo.getViewInfo().
            userInfo.setViewInfo(viewInfo);

            // Daily and completed keys are merged into one list; duplicates do no harm because the
            // list is only used with contains.
            ArrayList<String> excludedApps = new ArrayList<>();
            ArrayList<String> storeKeys =
                    ExcludedAppStore.getInstance().getDailyKeys(context);
            if (storeKeys != null && storeKeys.size() > 0) {
                excludedApps.addAll(storeKeys);
            }

            ArrayList<String> installedKeys =
                    ExcludedAppStore.getInstance().getCompletedKeys(context);
            if (installedKeys != null && installedKeys.size() > 0) {
                excludedApps.addAll(installedKeys);
            }

            // Both key lists are read before the daily reset check, so they apply to this parse.
            ExcludedAppStore.getInstance().checkDailyReset(context);

            ArrayList<OfferItem3> offers = new ArrayList<>();

            try {
                JSONArray itemArray = response.getJSONArray("item_list");
                // A missing required field in any entry throws out of this loop to the catch
                // below, so later entries are lost while those already added are still posted.
                for (int idx = 0; idx < itemArray.length(); idx++) {
                    JSONObject obj = itemArray.getJSONObject(idx);
                    String pkgName = obj.getString("appkey");
                    // An offer whose appkey is in the exclusion list is skipped before any other
                    // field is read.
                    if (excludedApps.contains(pkgName)) {
                        continue;
                    }

                    // Server keys map to setters with different names. For example, appkey becomes
                    // the title, ad_flag the subtitle checked against CPI, package_nm the reward
                    // used as the offer's package, and target_ok_package and target_no_package the
                    // start and end dates later used as package names.
                    OfferItem3 item = new OfferItem3();
                    item.setId(obj.getInt("menu_category1"));
                    item.setType(obj.getInt("menu_category2"));
                    item.setTitle(obj.getString("appkey"));
                    item.setSubtitle(obj.getString("ad_flag"));
                    item.setImageUrl(obj.getString("ad_category"));
                    item.setProgress(obj.getInt("ad_category_int"));
                    item.setCode(obj.getString("app_icon"));
                    item.setDescription(obj.getString("app_nm"));
                    item.setStatus(obj.getString("action_plan"));
                    item.setCategory(obj.getString("context"));
                    item.setReward(obj.getString("package_nm"));
                    // Only the exact string Y marks an item as completed.
                    item.setCompleted(obj.getString("cps_flag").equals("Y"));
                    item.setPoint(obj.getInt("try_flag"));
                    item.setDetail(obj.getString("coin"));
                    item.setCount(obj.getInt("coinInt"));

                    // grp is optional; without it the link stays unset.
                    try {
                        item.setLink(obj.getString("grp"));
                    } catch (JSONException ignored) {
                    }

                    item.setRank(obj.getInt("ordby"));
                    item.setStartDate(obj.getString("target_ok_package"));
                    item.setEndDate(obj.getString("target_no_package"));

                    // Type-specific optional fields; a missing key leaves that field unset rather
                    // than dropping the item.
                    if (OfferTypeChecks.isTypeH(context)) {
                        try {
                            item.setToken(obj.getString("out_flag"));
                        } catch (JSONException ignored) {
                        }
                    } else if (OfferTypeChecks.isTypeA(context)) {
                        try {
                            item.setNote(obj.getString("event_coin"));
                            item.setScore(obj.getInt("event_coinInt"));
                        } catch (JSONException ignored) {
                        }
                    } else if (OfferTypeChecks.isTypeE(context) || OfferTypeChecks.isTypeF(context)) {
                        try {
                            item.setUsed(obj.getInt("success_cnt"));
                        } catch (JSONException ignored) {
                        }
                    }

                    // premium_flag is required, and only the value 1 marks the item selected,
                    // which drives the premium-first ordering below.
                    boolean premium = obj.getInt("premium_flag") == 1;
                    item.setSelected(premium);

                    if (premium) {
                        item.setDescription(obj.getString("list_title"));

                        // Premium items always take list_title as their description; the sub text
                        // and image are applied only when userInfo is neither below type two nor
                        // type two.
                        if (!OfferwallUtils.isTypeBelowTwo(userInfo) &&
                            !OfferwallUtils.isTypeTwo(userInfo)) {
                            item.setCategory(obj.getString("list_sub_text"));
                            item.setMemo(obj.getString("list_img_a"));
                        }
                    }

                    // Completed offers are hidden only when the user has an offer config and the
                    // view is set to show back.
                    if (OfferwallUtils.hasOffer(userInfo) &&
                        userInfo.getViewInfo().getShowBack() && item.isCompleted()) {
                        continue;
                    }

                    // Items with point 1, or with any subtitle other than CPI, are always kept; a
                    // CPI item with any other point must pass shouldShowCpiOffer.
                    if (item.getPoint() == 1 ||
                        !TextUtils.equals(item.getSubtitle(), "CPI")) {
                        offers.add(item);
                    } else if (shouldShowCpiOffer(context,
                            item.getSubtitle(),
                            item.getReward(),
                            item.getStartDate(),
                            item.getEndDate())) {
                        offers.add(item);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

            // Stable split that moves premium items to the front, each group keeping its server
            // order; for example [n1, p1, n2, p2] becomes [p1, p2, n1, n2].
            if (OfferwallUtils.isTypeThree(userInfo)) {
                ArrayList<OfferItem3> premiumList = new ArrayList<>();
                ArrayList<OfferItem3> normalList = new ArrayList<>();
                for (OfferItem3 offer : offers) {
                    if (offer.isSelected()) {
                        premiumList.add(offer);
                    } else {
                        normalList.add(offer);
                    }
                }

                offers.clear();
                offers.addAll(premiumList);
                offers.addAll(normalList);
            }

            // Type C also reads banner entries and an event summary into payInfo; each part has
            // its own catch, so a missing section leaves the other intact.
            if (OfferTypeChecks.isTypeC(context)) {
                if (payInfo == null) {
                    payInfo = new PayInfo();
                }

                try {
                    ArrayList<SettingItem> bannerItems = new ArrayList<>();
                    JSONArray bannerArray = response.getJSONArray("banner_item_list");
                    for (int idx = 0; idx < bannerArray.length(); idx++) {
                        JSONObject obj = bannerArray.getJSONObject(idx);
                        SettingItem banner = new SettingItem();
                        banner.setLabel(obj.getString("appkey"));
                        banner.setValue(obj.getString("landing_url"));
                        banner.setHint(obj.getString("text_phrases"));
                        banner.setEnabled(obj.getInt("is_out_link") == 1);
                        bannerItems.add(banner);
                    }

                    try {
                        // Shuffling before padding gives each parse a new random banner order.
                        Collections.shuffle(bannerItems);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // Pad the banner list to four entries by repeating items
                    if (bannerItems.size() == 3) {
                        bannerItems.add(bannerItems.get(0));
                    } else if (bannerItems.size() == 2) {
                        bannerItems.add(bannerItems.get(0));
                        bannerItems.add(bannerItems.get(1));
                    } else if (bannerItems.size() == 1) {
                        bannerItems.add(bannerItems.get(0));
                        bannerItems.add(bannerItems.get(0));
                        bannerItems.add(bannerItems.get(0));
                    }

                    payInfo.setEntries(bannerItems);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                try {
                    // A missing key throws before setSummary, so a partial summary is never
                    // stored.
                    OfferItem summary = new OfferItem();
                    summary.setImageUrl(response.getString("event_banner_text"));
                    summary.setUrl(response.getString("event_icon_text"));
                    summary.setStatus(response.getInt("event_status"));
                    summary.setTitle(response.getString("event_code"));
                    payInfo.setSummary(summary);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            // postValue hands the list to the main thread, and only the latest of several quick
            // posts reaches observers.
            offerList.postValue(offers);
        } catch (JSONException e) {
            // Reached for malformed JSON or a missing top-level field; no offer list is posted.
            loadingState.setValue(false);
            com.applovin.exoplayer2.b.d0_2.postApiError(context, 1002, errorEvent);
        }
    }

    /**
     * Decides from installed packages whether a CPI offer shows: packageName is the offer's own
     * app, and startDate and endDate hold package names. An installed own app gives false. With
     * neither extra name the offer shows; with only start, start must be installed; with both,
     * start must be installed or end must not be; with only end, end must not be installed.
     */
    private boolean shouldShowCpiOffer(Context context, String type,
                                       String packageName, String startDate, String endDate) {
        boolean hasStart = !TextUtils.isEmpty(startDate);
        boolean hasEnd = !TextUtils.isEmpty(endDate);
        // Empty names are also checked, but each result is only used on branches where that name
        // is non-empty.
        boolean isPackageInstalled = OfferwallUtils.isPackageInstalled(context, packageName);
        boolean isStartInstalled = OfferwallUtils.isPackageInstalled(context, startDate);
        boolean isEndInstalled = OfferwallUtils.isPackageInstalled(context, endDate);

        if (TextUtils.equals(type, "CPI") && isPackageInstalled) {
            return false;
        }

        if (!hasStart && !hasEnd) {
            return !isPackageInstalled;
        }

        if (hasStart && !hasEnd) {
            return isStartInstalled;
        }

        // Example with both names set: start not installed and end installed gives false, while
        // start installed gives true whatever end is.
        if (hasStart) {
            return isStartInstalled || !isEndInstalled;
        }

        return !isEndInstalled;
    }

    /**
     * Banner failure path with the same effect as handleLoadError.
     */
    private void handleLoadFailure(Context context, ApiException2 error) {
        loadingState.setValue(false);
        com.applovin.exoplayer2.b.d0_2.postApiError(context, 1001, errorEvent);
    }

    /**
     * Builds CPC offers from the banner reply. Every failure or empty result posts null rather
     * than an empty list, and loading state is not changed here.
     */
    private void parseCpcList(Context context, String responseStr) {
        try {
            Logger2.logInfo("parseCPCList", responseStr);
            JSONObject response = new JSONObject(responseStr);
            String status = response.getString("status");
            ArrayList<OfferItem3> cpcOffers = new ArrayList<>();

            if (status.equals("S")) {
                JSONArray itemArray = response.getJSONArray("item_list");
                for (int idx = 0; idx < itemArray.length(); idx++) {
                    JSONObject obj = itemArray.getJSONObject(idx);
                    // A non-empty image_url marks the item premium and later supplies its memo
                    // image.
                    boolean premium =
                        !TextUtils.isEmpty(obj.getString("image_url"));
                    OfferItem3 item = new OfferItem3();
                    item.setTitle(obj.getString("id"));
                    item.setDescription(obj.getString("title"));
                    item.setUrl(obj.getString("click_url"));
                    item.setCategory(obj.getString("description"));
                    item.setCode(obj.getString("icon_url"));
                    item.setStatus(obj.getString("call_to_action"));
                    item.setCount(obj.getInt("reward"));
                    // CPC items get constant values for the shared fields that server offers read
                    // from JSON: id and type 2, subtitle CPC, progress 999 and point 0.
                    item.setId(2);
                    item.setType(2);

                    // impression_urls is required; a missing array sends the whole parse to the
                    // null post.
                    JSONArray tags = obj.getJSONArray("impression_urls");
                    ArrayList<String> tagList = new ArrayList<>();
                    for (int i = 0; i < tags.length(); i++) {
                        tagList.add(tags.getString(i));
                    }
                    item.setTags(tagList);

                    item.setSubtitle("CPC");
                    item.setImageUrl(context.getString(StringResIds.cpcCategoryLabel));
                    item.setProgress(999);
                    item.setCompleted(false);
                    item.setPoint(0);
                    item.setSelected(premium);

                    if (premium) {
                        item.setCategory(obj.getString("call_to_action"));
                        item.setMemo(obj.getString("image_url"));
                    }

                    boolean completed =
                        obj.getString("complete_flag").equals("Y");
                    // An item is kept only with a click URL and a complete_flag other than Y.
                    if (!TextUtils.isEmpty(item.getUrl()) && !completed) {
                        cpcOffers.add(item);
                    }
                }

                if (cpcOffers.size() > 0) {
                    cpcList.postValue(cpcOffers);
                } else {
                    cpcList.postValue(null);
                }
            } else {
                cpcList.postValue(null);
            }
        } catch (JSONException e) {
            cpcList.postValue(null);
        }
    }

    public LiveData<ArrayList<OfferItem3>> getCpcOffers() {
        return cpcList;
    }

    /**
     * Params come from userInfo when the queue asks for them, not when the request is built. Both
     * listeners are CheckInResponseRelay instances told apart by their last argument.
     */
    public void requestBanner(Context context, UserInfo userInfo) {
        loadingState.setValue(true);
        TextRequest textRequest = new TextRequest(1,
                "https://sdkapi.offerwall.example/new/partner/Banner.pin", new CheckInResponseRelay(this, context, 1),
                new CheckInResponseRelay(this, context, 2)) {
            @Override
            public Map<String, String> getParams() {
                return userInfo.getBaseParams(context);
            }
        };


        // The tag lets onCleared cancel this request.
        requestQueue.add(textRequest).setTag(this);
    }

    public void requestOfferList(Context context, UserInfo userInfo, PayInfo payInfo) {
        loadingState.setValue(true);
        String url = "https://sdkapi.offerwall.example/new/offerSDK.pin";
        // Type E switches to the carrier endpoint and, in getParams, to coin-status params built
        // from the point info; other types use buildParams.
        if (OfferTypeChecks.isTypeE(context)) {
            url = "https://sdkapi.offerwall.example/new/api/carrier/offerSDK.pin";
        }

        TextRequest textRequest =
            new TextRequest(1, url,
                response -> relayOfferResponse(this, context, userInfo, payInfo, response),
                new CheckInResponseRelay(this, context, 0)) {
            @Override
            public Map<String, String> getParams() {
                if (OfferTypeChecks.isTypeE(context)) {
                    return userInfo.getCoinStatusParams(context, userInfo.getPointInfo());
                }
                return userInfo.buildParams(context);
            }
        };
        requestQueue.add(textRequest).setTag(this);
    }

    @Override
    public void onCleared() {
        super.onCleared();
        // Cancels all requests tagged with this view model by requestBanner and requestOfferList.
        requestQueue.cancelAll(this);
    }

    public LiveData<ApiError> getErrorEvent() {
        return errorEvent;
    }

    public LiveData<ArrayList<OfferItem3>> getOffers() {
        return offerList;
    }

    public LiveData<Boolean> getLoading() {
        return loadingState;
    }
}
