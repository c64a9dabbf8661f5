/*
 * Keeps offerwall settings and per-app ad key lists in one private SharedPreferences file, reached
 * through a lazily created shared instance. Plain getters and setters store the publisher key, the
 * user key and several flags. Two string sets track app keys: those recorded for the current day
 * and those completed. The daily set is tied to a stored yyyy/MM/dd date. addDailyKey first calls
 * checkDailyReset, which clears the set and the date when the stored date is missing, does not
 * parse or names another day; it then stamps today's date before adding the key.
 */
package com.eltetec.offerwall.core;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

public class ExcludedAppStore {
    private static ExcludedAppStore instance;

    public static ExcludedAppStore getInstance() {
        if (instance == null) {
            instance = new ExcludedAppStore();
        }

        return instance;
    }

    private SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("eltetec_offerwall.preference", Context.MODE_PRIVATE);
    }

    public void setPubKey(Context context, String pubKey) {
        prefs(context).edit().putString("PREF_ELTETEC_PUBKEY", pubKey).apply();
    }

    public String getPubKey(Context context) {
        return prefs(context).getString("PREF_ELTETEC_PUBKEY", "");
    }

    public void setTicketTerm(Context context, boolean isTicketTermY) {
        prefs(context).edit().putBoolean("PREF_ELTETEC_TICKET_TERM", isTicketTermY).apply();
    }

    public void setKtTicketNew(Context context, boolean isNew) {
        prefs(context).edit().putBoolean("PREF_ELTETEC_KT_TICKET_NEW", isNew).apply();
    }

    public boolean isKtTicketNew(Context context) {
        return prefs(context).getBoolean("PREF_ELTETEC_KT_TICKET_NEW", false);
    }

    public void setUserKey(Context context, String userKey) {
        prefs(context).edit().putString("PREF_ELTETEC_USERKEY", userKey).apply();
    }

    public void setAdvIdFlag(Context context, boolean isAdId) {
        prefs(context).edit().putBoolean("PREF_ELTETEC_ADVID", isAdId).apply();
    }

    public boolean getAdvIdFlag(Context context) {
        return prefs(context).getBoolean("PREF_ELTETEC_ADVID", false);
    }

    public void setAttpAppKey(Context context, String appKey) {
        // A null or empty key is ignored, so any key stored earlier is kept rather than
        // overwritten.
        if (!TextUtils.isEmpty(appKey)) {
            prefs(context).edit().putString("PREF_ELTETEC_ATTP_APPKEY", appKey).apply();
        }
    }

    public String getAttpAppKey(Context context) {
        return prefs(context).getString("PREF_ELTETEC_ATTP_APPKEY", "");
    }
    /**
     * Writing through a HashSet drops duplicates, so the list that loadKeyList reads back holds
     * each key once, in no set order.
     */
    private void saveCompletedKeys(Context context, ArrayList<String> keys) {
        Set<String> set = new HashSet<>(keys);
        prefs(context).edit().putStringSet("PREF_ELTETEC_AD_COMPLETED_APPKEY_ARRAY", set).apply();
    }

    @SuppressLint("SimpleDateFormat")
    public String todayString() {
        // SimpleDateFormat uses the default time zone, so the day boundary follows the device's
        // local time.
        SimpleDateFormat rawDate = new SimpleDateFormat("yyyy/MM/dd");
        return rawDate.format(System.currentTimeMillis());
    }


    @SuppressLint("SimpleDateFormat")
    public void checkDailyReset(Context context) {
        String json = getDailyTime(context);
        String currentDate = todayString();
        if (!TextUtils.isEmpty(json)) {
            try {
                SimpleDateFormat raw_date = new SimpleDateFormat("yyyy/MM/dd");
                Date latestDate = raw_date.parse(json);
                SimpleDateFormat now_date = new SimpleDateFormat("yyyy/MM/dd");
                Date nowDate = now_date.parse(currentDate);
                if (latestDate != null && nowDate != null) {
                    // Milliseconds become days by integer division, for example 172,800,000 / 1000
                    // / 86,400 gives 2. Any non-zero result triggers a reset, including a negative
                    // one when the stored date is later than today.
                    long diff = nowDate.getTime() - latestDate.getTime();
                    long daySec = 24 * 60 * 60;
                    diff = diff / 1000 / daySec;
                    if (diff != 0) {
                        resetDaily(context);
                    }
                }


            } catch (ParseException e) {
                resetDaily(context);
            }
        } else {
            resetDaily(context);
        }
    }

    public void resetDaily(Context context) {
        prefs(context).edit().putString("PREF_ELTETEC_AD_DAILY_TIME", "").apply();
        // Putting a null set removes the entry, so loadKeyList then returns an empty list.
        prefs(context).edit().putStringSet("PREF_ELTETEC_AD_DAILY_APPKEY_ARRAY", null).apply();
    }

    public void saveDailyTime(Context context) {
        prefs(context).edit().putString("PREF_ELTETEC_AD_DAILY_TIME", todayString()).apply();
    }

    public ArrayList<String> getDailyKeys(Context context) {
        return loadKeyList(context, "PREF_ELTETEC_AD_DAILY_APPKEY_ARRAY");
    }

    public ArrayList<String> getCompletedKeys(Context context) {
        return loadKeyList(context, "PREF_ELTETEC_AD_COMPLETED_APPKEY_ARRAY");
    }

    public String getDailyTime(Context context) {
        return prefs(context).getString("PREF_ELTETEC_AD_DAILY_TIME", "");
    }

    /**
     * Completed keys carry no date and resetDaily never touches them; of the methods shown, only
     * clearKeys removes one.
     */
    public void addCompletedKey(Context context, String appKey) {
        if (!TextUtils.isEmpty(appKey)) {
            ArrayList<String> keys = loadKeyList(context, "PREF_ELTETEC_AD_COMPLETED_APPKEY_ARRAY");
            keys.add(appKey);
            saveCompletedKeys(context, keys);
        }
    }

    public void addDailyKey(Context context, String appKey) {
        // The reset check runs before the empty-key test, so even a call with an empty key can
        // clear a stale day.
        checkDailyReset(context);
        if (!TextUtils.isEmpty(appKey)) {
            // Restamping today before writing keeps the set and its date in step for the next
            // checkDailyReset.
            saveDailyTime(context);
            ArrayList<String> keys = loadKeyList(context, "PREF_ELTETEC_AD_DAILY_APPKEY_ARRAY");
            keys.add(appKey);
            prefs(context).edit().putStringSet("PREF_ELTETEC_AD_DAILY_APPKEY_ARRAY", new HashSet<>(keys)).apply();
        }
    }

    public ArrayList<String> loadKeyList(Context context, String pref) {
        // The stored set is copied into a new ArrayList, so callers can change the result freely;
        // nothing is stored until they write it back.
        Set<String> set = prefs(context).getStringSet(pref, null);
        if (set != null) {
            return new ArrayList<>(set);
        } else {
            return new ArrayList<>();
        }
    }

    /**
     * Drops the app key from the stored daily and completed key lists.
     */
    public void clearKeys(Context context, String appKey) {
        ArrayList<String> daily = getDailyKeys(context);
        // The stored form is a set, so each key occurs at most once and one remove call takes it
        // out.
        daily.remove(appKey);
        prefs(context).edit().putStringSet("PREF_ELTETEC_AD_DAILY_APPKEY_ARRAY", new HashSet<>(daily)).apply();
        ArrayList<String> completed = getCompletedKeys(context);
        completed.remove(appKey);
        saveCompletedKeys(context, completed);
    }
}
