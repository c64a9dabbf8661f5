/*
 * Holds the SDK's public and user keys along with device, locale, battery and view state, and
 * turns them into the parameter maps sent with requests. buildParams is the shared core:
 * getBaseParams, getInquiryParams, getAppParams, getCoinParams and getCoinStatusParams start from
 * its map and add their own keys. getKeyParams, getCpParams, getMinusPointParams and
 * getEncryptedUserParams skip device data entirely. Locale fields stay empty until loadLocale
 * runs, and battery and plug state stay unset until their setters are called, so call order
 * decides what gets sent.
 */
package com.eltetec.offerwall.core;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.LocaleList;
import android.text.TextUtils;
import android.util.Base64;

import java.io.Serializable;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class UserInfo implements Serializable {

    public static final String TAG = "com.eltetec.offerwall.a.s1";

    private String publicKey;    // pubkey
    private String userKey;    // usrkey
    private String advId;
    private String androidId;
    /**
     * Created lazily by getCommonParams on first use, so it may be left unset.
     */
    private DeviceInfo commonParams;
    private ScreenStyle viewInfo;
    /**
     * Created in the constructor and recreated by getPointInfo if null, so getPointInfo never
     * returns null.
     */
    private CoinInfo coinInfo;

    private String isoCountry;
    private String country;
    private String displayCountry;
    private String language;

    private String battery;
    private String plugged;

    private String present;
    /**
     * Raw value as set. getMenuCategory maps anything outside 1 to 4 to 1, including the default
     * 0.
     */
    private int menuCategoryValue;


    /**
     * Keys are stored as given, without validation; hasKeys reports whether both are usable.
     */
    public UserInfo(String publicKey, String userKey) {
        this.publicKey = publicKey;
        this.userKey = userKey;
        this.coinInfo = new CoinInfo();
    }


    /**
     * Because of the lazy creation, this never returns null.
     */
    private DeviceInfo getCommonParams() {
        if (commonParams == null) {
            this.commonParams = new DeviceInfo();
        }

        return commonParams;
    }

    /**
     * Null or empty locale values are sent as empty strings, so these keys never carry null.
     */
    private String getCountry() {
        return (TextUtils.isEmpty(country)) ? "" : country;
    }

    private String getDisplayCountry() {
        return (TextUtils.isEmpty(displayCountry)) ? "" : displayCountry;
    }

    private String getIsoCountry() {
        return (TextUtils.isEmpty(isoCountry)) ? "" : isoCountry;
    }

    private String getLanguage() {
        return (TextUtils.isEmpty(language)) ? "" : language;
    }

    /**
     * Key bytes come from pwd.getBytes() and the IV from pwd's first 16 characters. pwd therefore
     * needs at least 16 characters, or substring throws, and a byte length AES accepts (16, 24 or
     * 32), or init throws. Both failures propagate to the caller. Base64.DEFAULT breaks long
     * output into lines and ends it with a newline, which is why both callers URL-encode the
     * result.
     */
    private String encrypt(String data, String pwd) throws Exception {
        byte[] key = pwd.getBytes();
        byte[] result = data.getBytes();

        SecretKeySpec secretKey = new SecretKeySpec(key, "AES");
        Cipher padding = Cipher.getInstance("AES/CBC/PKCS5Padding");
        IvParameterSpec ivSpec = new IvParameterSpec(pwd.substring(0, 16).getBytes(StandardCharsets.UTF_8));
        padding.init(Cipher.ENCRYPT_MODE, secretKey, ivSpec);

        byte[] cipherBytes = padding.doFinal(result);
        return Base64.encodeToString(cipherBytes, Base64.DEFAULT);
    }

    /**
     * The lint check for the network-state permission is suppressed here, so the host app's
     * manifest must declare that permission for getActiveNetworkInfo to succeed.
     */
    @SuppressLint("MissingPermission")
    private String getNetworkType(Context context) {
        ConnectivityManager cm = (ConnectivityManager)
            context.getSystemService(Context.CONNECTIVITY_SERVICE);

        if (cm != null) {
            NetworkInfo networkInfo = cm.getActiveNetworkInfo();
            if (networkInfo != null){
                // Known types get short labels. Mobile data is reported as "lte" whatever its
                // generation, and any other type falls back to the platform's type name.
                if (networkInfo.getType() == ConnectivityManager.TYPE_WIFI)
                    return "wifi";
                else if (networkInfo.getType() == ConnectivityManager.TYPE_MOBILE)
                    return "lte";
                else if (networkInfo.getType() == ConnectivityManager.TYPE_ETHERNET)
                    return "ethernet";
                else if (networkInfo.getType() == ConnectivityManager.TYPE_BLUETOOTH)
                    return "bluetooth";
                else if (networkInfo.getType() == ConnectivityManager.TYPE_VPN)
                    return "vpn";
                else
                    return networkInfo.getTypeName();
            }
        }

        // Reached when there is no ConnectivityManager or no active network.
        return "unknown network";
    }

    private String getBattery() {
        return (TextUtils.isEmpty(battery)) ? "" : battery;
    }

    /**
     * Unlike getBattery, which sends an empty string, a missing plug state is sent as "Unknown",
     * and getPresent likewise falls back to "Unknown Present".
     */
    private String getPlugged() {
        return (TextUtils.isEmpty(plugged)) ? "Unknown" : plugged;
    }

    private String getPresent() {
        return (TextUtils.isEmpty(present)) ? "Unknown Present" : present;
    }

    public void setPresent(final String present) {
        this.present = present;
    }

    /**
     * Only values 1 to 4 pass through. For example, 0, 5 and -1 all become 1, while 3 stays 3.
     */
    public int getMenuCategory() {
        if (menuCategoryValue < 1 || menuCategoryValue > 4) return 1;
        return menuCategoryValue;
    }


    /**
     * Holds only the two keys, with no device data. Either value may be null, which HashMap
     * accepts.
     */
    public Map<String, String> getKeyParams() {
        Map<String, String> params = new HashMap<>();

        params.put("pubkey", getPublicKey());
        params.put("usrkey", getUserKey());

        return params;
    }

    public String getPublicKey() {
        return this.publicKey;
    }

    public String getUserKey() {
        return this.userKey;
    }

    public ScreenStyle getViewInfo() {
        if (viewInfo == null) {
            this.viewInfo = new ScreenStyle();
        }
        return viewInfo;
    }

    /**
     * True only when both keys are non-null and non-empty.
     */
    public boolean hasKeys() {
        return !TextUtils.isEmpty(getPublicKey()) && !TextUtils.isEmpty(getUserKey());
    }

    /**
     * Never returns null; an unset advertising id is sent as an empty string.
     */
    public String getAdvId() {
        return (!TextUtils.isEmpty(advId)) ? advId : "";
    }

    public HashMap<String, String> getBaseParams(Context context) {
        return buildParams(context);
    }

    /**
     * With a null inquiryInfo this returns just the base parameters. appkey is added only when
     * non-empty, while the name, phone, email and text are put as they are, possibly null.
     */
    public HashMap<String, String> getInquiryParams(Context context, InquiryInfo inquiryInfo) {
        HashMap<String, String> params = buildParams(context);
        if (inquiryInfo != null) {
            params.put("cate", inquiryInfo.getCategory());
            if (!TextUtils.isEmpty(inquiryInfo.getAppKey())) {
                params.put("appkey", inquiryInfo.getAppKey());
            }
            params.put("usr_nm", inquiryInfo.getUserName());
            params.put("cs_phone", inquiryInfo.getPhone());
            params.put("cs_email", inquiryInfo.getEmail());
            params.put("context", inquiryInfo.getContext());
        }

        return params;
    }

    public HashMap<String, String> getAppParams(Context context, String adKey) {
        HashMap<String, String> params = buildParams(context);
        params.put("appkey", adKey);
        return params;
    }

    /**
     * Same keys as getKeyParams plus the cp number as text and os_flag "1", with no device data.
     * For example, cpNo 7 gives cp_no "7".
     */
    public Map<String, String> getCpParams(int cpNo) {
        Map<String, String> params = new HashMap<>();

        params.put("pubkey", getPublicKey());
        params.put("usrkey", getUserKey());
        params.put("cp_no", String.valueOf(cpNo));
        params.put("os_flag", "1");

        return params;
    }

    public Map<String, String> getCoinParams(Context context, int coin) {
        Map<String, String> params = buildParams(context);
        params.put("coin", String.valueOf(coin));

        return params;
    }


    /**
     * info must not be null. coin is sent as a decimal string and cps_flag exactly as returned.
     */
    public Map<String, String> getCoinStatusParams(Context context, CoinInfo info) {
        Map<String, String> params = buildParams(context);
        params.put("coin", String.valueOf(info.getCoin()));
        params.put("cps_flag", info.getCpsFlag());

        return params;
    }

    /**
     * The returned map always holds pubkey and os_flag. dt is added only when encryption succeeds,
     * so on any exception the map goes back without it and the error is only printed.
     */
    public Map<String, String> getEncryptedUserParams(String key) {
        Map<String, String> params = new HashMap<>();

        params.put("pubkey", getPublicKey());
        params.put("os_flag", "1");

        try {
            Map<String, String> inner = new HashMap<>();
            inner.put("usrkey", getUserKey());
            inner.put("ts", String.valueOf(System.currentTimeMillis()));
            // HashMap.toString gives text like "{ts=123, usrkey=abc}". Entry order follows HashMap
            // iteration, not insertion order.
            String json = inner.toString();
            Logger2.logError("UserInfo", "param origin : " + json);

            // Every brace is removed, not just the outer pair, so "{ts=123, usrkey=abc}" becomes
            // "ts=123, usrkey=abc", and a brace inside the user key would vanish too.
            json = json.replace(String.valueOf('{'), "");
            json = json.replace(String.valueOf('}'), "");

            Logger2.logError("UserInfo", "param origin : " + json);

            String encrypted = encrypt(json, key);

            // Base64 output can contain +, /, = and line breaks, which would be altered in a form
            // or query string, so it is percent-encoded first.
            encrypted = URLEncoder.encode(encrypted, "UTF-8");
            params.put("dt", encrypted);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return params;
    }

    public void setCommonParams(DeviceInfo commonParams) {
        this.commonParams = commonParams;
    }

    public void setViewInfo(ScreenStyle viewInfo) {
        this.viewInfo = viewInfo;
    }


    /**
     * Never returns null; an unset Android id is sent as an empty string.
     */
    public String getAndroidId() {
        return (!TextUtils.isEmpty(androidId)) ? androidId : "";
    }

    /**
     * Uses the same encrypt-then-URL-encode steps as the dt parameter, but returns null on any
     * failure, so callers must check the result.
     */
    public String getEncrypted(String data, String key) {
        String encrypted = null;
        try {
            encrypted = encrypt(data, key);
            encrypted = URLEncoder.encode(encrypted, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return encrypted;
    }

    /**
     * point is sent unchanged as minus_point, with no sign adjustment here, so 50 is sent as "50".
     */
    public Map<String, String> getMinusPointParams(int point) {
        Map<String, String> params = new HashMap<>();

        params.put("pubkey", getPublicKey());
        params.put("usrkey", getUserKey());
        params.put("minus_point", String.valueOf(point));
        params.put("os_flag", "1");

        return params;
    }


    public void setAdvId(String advId) {
        this.advId = advId;
    }

    /**
     * Starts from the DeviceInfo build-info map and adds identity, version, network, battery and
     * locale values. Each put here replaces any same-named key already in that map. menu_category1
     * is added only when OfferTypeChecks.isTypeB is true for the context, and then carries the
     * clamped value from getMenuCategory.
     */
    public HashMap<String, String> buildParams(Context context) {
        if (getCommonParams() == null) {
            setCommonParams(new DeviceInfo());
        }

        HashMap<String, String> collections = getCommonParams().getBuildInfo();
        collections.put("pubkey", getPublicKey());
        collections.put("usrkey", getUserKey());
        collections.put("adv_id", getAdvId());
        collections.put("and_id", getAndroidId());
        collections.put("version", AppConstants.versionCode);
        collections.put("os_version", String.valueOf(Build.VERSION.SDK_INT));
        // Connectivity is queried on every call, so the value reflects the network at the moment
        // the parameters are built.
        collections.put("network", getNetworkType(context));

        collections.put("battery", getBattery());
        collections.put("plugged", getPlugged());
        collections.put("present", getPresent());
        collections.put("isoCountry", getIsoCountry());
        collections.put("country", getCountry());
        collections.put("displayCountry", getDisplayCountry());
        collections.put("language", getLanguage());
        collections.put("os_flag", "1");
        collections.put("prog_type", "offerwall");

        if (OfferTypeChecks.isTypeB(context)){
            collections.put("menu_category1", String.valueOf(getMenuCategory()));
        }

        return collections;
    }

    public void setMenuCategory(final int menuCategory) {
        this.menuCategoryValue = menuCategory;
    }

    public void setAndroidId(String androidId) {
        this.androidId = androidId;
    }

    @Override
    public String toString() {
        // Only viewInfo is printed, so the keys and device identifiers stay out of any text built
        // from this method.
        return "UserInfo{" +
            "viewInfo=" + viewInfo +
            '}';
    }

    /**
     * LocaleList needs API 24 or later. Only the first, preferred locale is used, and if it is
     * null the previous values stay. getISO3Country throws MissingResourceException when the
     * locale has no three-letter country code.
     */
    public void loadLocale(Context context) {
        LocaleList localeList = context.getResources().getConfiguration().getLocales();
        Locale locale = localeList.get(0);
        if (locale != null) {
            this.isoCountry = locale.getISO3Country();
            this.country = locale.getCountry();
            this.displayCountry = locale.getDisplayCountry();
            this.language = locale.getLanguage();
        }
    }

    public void setBattery(String battery) {
        this.battery = battery;
    }

    public void setPlugged(String plugged) {
        this.plugged = plugged;
    }

    /**
     * Recreates the CoinInfo when missing, so callers such as OfferListHandler can chain calls on
     * it without a null check.
     */
    public CoinInfo getPointInfo() {
        if (coinInfo == null)
            coinInfo = new CoinInfo();

        return coinInfo;
    }
}
