/*
 * Runs the offerwall from one shared instance. init stores the app and user ids in
 * ExcludedAppStore, builds the UserInfo session, and registers a battery receiver that writes a
 * one-time battery summary into that session. openOfferwall checks the session and forces its
 * theme defaults. It then picks a TabbedOfferwallFragment subclass by the key read back from
 * ExcludedAppStore, returns that screen's root view, and keeps the screen so pause and stop can
 * reach it. session is assigned only in init, so init has to run before the methods that read it.
 */
package com.eltetec.offerwall;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.view.View;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.fragment.app.FragmentActivity;

import com.eltetec.offerwall.core.OfferBannerPage;
import com.eltetec.offerwall.core.OfferTabAdapter;
import com.eltetec.offerwall.core.OfferFilterPage;
import com.eltetec.offerwall.core.OfferListPage;
import com.eltetec.offerwall.core.OfferSimplePage;
import com.eltetec.offerwall.core.ExcludedAppStore;
import com.eltetec.offerwall.core.PurchaseRequest2;
import com.eltetec.offerwall.core.ContactViewProvider;
import com.eltetec.offerwall.core.UserInfo;
import com.eltetec.offerwall.core.OfferListHandler;
import com.eltetec.offerwall.core.DefaultOfferListHandler;
import com.eltetec.offerwall.core.ContactOfferPage;
import com.eltetec.offerwall.core.OfferwallScreen;
import com.eltetec.offerwall.core.OfferwallUtils;

import app.offerwall.ui2.TabbedOfferwallFragment;

import app.quadaro.CloseListener;

public class OfferwallManager {

    /**
     * Created on the first getInstance call and never cleared afterwards.
     */
    private static OfferwallManager instance;
    /**
     * Replaced on each init call. openOfferwall, the theme setters and the battery receiver all
     * read it.
     */
    private UserInfo session;
    /**
     * Set only by openOfferwall and null until the first open that gets past both early returns,
     * so pause and stop do nothing before then.
     */
    private TabbedOfferwallFragment activeOfferwall;

    /**
     * Keys for the comma-separated key:value battery summary that the receiver builds.
     */
    private final static String HEALTH_TEXT = "health";
    private final static String ICON_TEXT = "icon";
    private final static String LEVEL_TEXT = "level";
    private final static String PLUGGED_TEXT = "plugged";
    private final static String PRESENT_TEXT = "present";
    private final static String SCALE_TEXT = "scale";
    private final static String STATUS_TEXT = "status";
    private final static String TEMPERATURE_TEXT = "temperature";
    private final static String TECHNOLOGY_TEXT = "technology";
    private final static String VOLTAGE_TEXT = "voltage";

    // Reads the battery state once and then unregisters itself.
    private final BroadcastReceiver batteryReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Intents without an action are ignored and leave the receiver registered.
            if (intent != null && intent.getAction() != null) {
                try {
                    // ACTION_BATTERY_CHANGED is a sticky broadcast, so registering delivers the
                    // current state at once instead of waiting for the next change.
                    if(intent.getAction().equals(Intent.ACTION_BATTERY_CHANGED)) {
                        // Absent extras fall back to 0 or false. technology may be null, which
                        // string concatenation renders as the text null.
                        int health = intent.getIntExtra(BatteryManager.EXTRA_HEALTH, 0);
                        int icon = intent.getIntExtra(BatteryManager.EXTRA_ICON_SMALL, 0);
                        int level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0);
                        int plugged = intent.getIntExtra(BatteryManager.EXTRA_PLUGGED, 0);
                        boolean present = intent.getBooleanExtra(BatteryManager.EXTRA_PRESENT,false);
                        int scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, 0);
                        int status = intent.getIntExtra(BatteryManager.EXTRA_STATUS, 0);
                        String technology = intent.getStringExtra("technology");
                        int temperature = intent.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0);
                        int voltage = intent.getIntExtra(BatteryManager.EXTRA_VOLTAGE, 0);
                        // Example: with level 80, scale 100, plugged 2 and everything else at its
                        // default, the string begins
                        // health:0,icon:0,level:80,plugged:USB,present:false,scale:100 and
                        // continues the same way through voltage.
                        String batteryInfo = HEALTH_TEXT + ":" + health + "," + ICON_TEXT + ":" + icon + ","
                                + LEVEL_TEXT + ":" + level + "," + PLUGGED_TEXT + ":"
                                + describePlugType(OfferwallManager.this,plugged) + "," + PRESENT_TEXT + ":" + present + "," + SCALE_TEXT + ":" + scale + ","
                                + STATUS_TEXT + ":" + status + "," + TECHNOLOGY_TEXT + ":" + technology + "," + TEMPERATURE_TEXT + ":" + temperature + ","
                                + VOLTAGE_TEXT + ":" + voltage;

                        // The null check keeps a broadcast that arrives while session is unset
                        // from throwing. The plug type is described again for the separate plugged
                        // field.
                        if(getSession(OfferwallManager.this) != null){
                            getSession(OfferwallManager.this).setBattery(batteryInfo);
                            getSession(OfferwallManager.this).setPlugged(describePlugType(OfferwallManager.this,plugged));
                            getSession(OfferwallManager.this).setPresent(String.valueOf(present));
                        }
                    }
                    // Reached for any non-null action as long as nothing above threw, so the
                    // receiver handles a single broadcast. An exception before this point skips
                    // unregistering, and the receiver stays registered.
                    context.unregisterReceiver(this);
                }catch (Exception e){e.printStackTrace();}
            }
        }
    };

    /**
     * Maps only AC and USB. Any other value, including 0 when no charger is connected, returns
     * Unknown.
     */
    private String plugTypeName(int plugType) {

        if (plugType == BatteryManager.BATTERY_PLUGGED_AC) {
            return "AC";
        }
        if (plugType == BatteryManager.BATTERY_PLUGGED_USB) {
            return "USB";
        }
        return "Unknown";
    }

    /**
     * Runs only when the stored night mode is below 1, for example 0. It copies AppCompat's
     * process-wide default night mode and sets the status to MODE_NIGHT_NO. Stored values of 1 or
     * more are kept.
     */
    private void applyDefaultNightMode() {
        if (session.getViewInfo().getNightMode() < 1) {
            session.getViewInfo().setNightMode(AppCompatDelegate.getDefaultNightMode());
            session.getViewInfo().setNightModeStatus(AppCompatDelegate.MODE_NIGHT_NO);
        }
    }

    /**
     * Returns the given manager's session, which is null before init; the battery receiver reads
     * the session through this method.
     */
    public static UserInfo getSession(OfferwallManager manager) {
        return manager.session;
    }

    /**
     * Delegates to the given manager's plugTypeName.
     */
    public static String describePlugType(OfferwallManager manager, int plugType) {
        return manager.plugTypeName(plugType);
    }

    /**
     * Called on each open that gets past both early returns, before the screen is built. For theme
     * modes other than 1, it turns system-following off and sets dark mode. The next check clears
     * dark mode whenever isDarkMode reports true, so a mode of 0 or 2 passes through both steps
     * before the night-mode default is applied.
     */
    private void applyDefaults(){
        if (session.getViewInfo().getThemeMode() != 1) {
            session.getViewInfo().setFollowSystem(false);
            session.getViewInfo().setDarkMode(true);
        }
        if (session.getViewInfo().isDarkMode()) {
            session.getViewInfo().setDarkMode(false);
        }
        applyDefaultNightMode();
    }

    /**
     * Failures are printed and swallowed, so init still goes on to create the session.
     */
    private void registerBatteryReceiver(Context context){
        try {
            IntentFilter filter = new IntentFilter();
            filter.addAction(Intent.ACTION_BATTERY_CHANGED);
            context.registerReceiver(batteryReceiver, filter);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Returns the same instance on every call after the first. A fresh instance has no session
     * until init runs.
     */
    public static OfferwallManager getInstance(){
        if (instance == null) {
            instance = new OfferwallManager();
        }
        return instance;
    }

    /**
     * Forwards to clearData on the most recently opened screen; does nothing before the first
     * open.
     */
    public void pause(){
        if (activeOfferwall != null) {
            activeOfferwall.clearData();
        }
    }

    /**
     * Returns null after calling closeEvent.onClose in two cases: when no offer is available (the
     * loading dialog is shown first) or when the view info is marked closed. Otherwise it returns
     * the chosen screen's root view, and closeEvent is handed to that screen instead.
     */
    public View openOfferwall(FragmentActivity activity, CloseListener closeEvent){

        if (!OfferwallUtils.hasOffer(session)) {
            OfferwallUtils.showLoadingDialog(activity);
            closeEvent.onClose();
            return null;
        }

        if (session.getViewInfo().isClosed()) {
            closeEvent.onClose();
            return null;
        }

        // Defaults are applied only on the path that builds a screen, after both early returns.
        applyDefaults();

        // Several keys map to the same class, and any key not listed falls through to
        // OfferListHandler. A null key makes the String switch throw NullPointerException.
        String offerId = ExcludedAppStore.getInstance().getPubKey(activity);
        switch (offerId) {
            case "910620":
                activeOfferwall = new OfferListPage(activity, session);
                break;
            case "911232":
                activeOfferwall = new OfferwallScreen(activity , session);
                break;
            case "910889":
                activeOfferwall = new OfferBannerPage(activity , session);
                break;
            case "911151":
                activeOfferwall = new OfferTabAdapter(activity, session);
                break;
            case "911168":
                activeOfferwall = new OfferTabAdapter(activity, session);
                break;
            case "910289":
                activeOfferwall = new ContactOfferPage(activity, session);
                break;
            case "911088":
                activeOfferwall = new DefaultOfferListHandler(activity, session);
                break;
            case "910676":
                activeOfferwall = new OfferSimplePage(activity, session);
                break;
            case "911504":
                activeOfferwall = new OfferSimplePage(activity, session);
                break;
            case "911506":
                activeOfferwall = new PurchaseRequest2(activity, session);
                break;
            case "910304":
                activeOfferwall = new ContactViewProvider(activity, session);
                break;
            case "911608":
                activeOfferwall = new OfferFilterPage(activity, session);
                break;
            case "911610":
                activeOfferwall = new OfferFilterPage(activity, session);
                break;
            default:
                activeOfferwall = new OfferListHandler(activity, session);
                break;
        }

        // activeOfferwall is overwritten on each open, so pause and stop reach only the most
        // recent screen.
        return activeOfferwall.createRootView(closeEvent);
    }

    /**
     * Stores both ids before registering the receiver and creating the session. Calling init again
     * builds a fresh session and drops the previous one.
     */
    public void init(Context context, String appId, String userId) {

        ExcludedAppStore.getInstance().setPubKey(context, appId);
        ExcludedAppStore.getInstance().setUserKey(context, userId);

        registerBatteryReceiver(context);

        session = new UserInfo(appId, userId);
        session.loadLocale(context);
    }

    /**
     * Forwards to loadContent on the most recently opened screen, if there is one.
     */
    public void stop(){
        if(activeOfferwall != null) {
            activeOfferwall.loadContent();
        }
    }

    /**
     * Accepts only 0, 1 or 2 and ignores any other value. The whole call is ignored when hasOffer
     * reports false. Mode 1 is the only one that applyDefaults leaves alone.
     */
    public void setThemeMode(int themeMode){
        if (OfferwallUtils.hasOffer(session)) {
            if (themeMode == 0) {
                session.getViewInfo().setThemeMode(0);
            } else if (themeMode == 1) {
                session.getViewInfo().setThemeMode(1);
            }
            else if (themeMode == 2) {
                session.getViewInfo().setThemeMode(2);
            }
        }
    }

    /**
     * Passes any value through unchanged, but only when hasOffer reports true.
     */
    public void setOptionValue(int optionType){
        if (OfferwallUtils.hasOffer(session)) {
            session.getViewInfo().setOptionValue(optionType);
        }
    }

}
