/*
 * Keeps one shared object that stores publisher and user settings, then opens the offerwall as an
 * embedded view or as one of several activities. init must run first: it persists the publisher
 * code and user key, registers a one-shot battery listener that writes into userInfo, and builds
 * the IntentExtras held in userInfo. Most setters change userInfo's config only when
 * OfferwallUtils.isValid accepts it, so they should follow init. The view, list, ticket and
 * customized launchers run applyDefaults, and all but the view also run applyDeviceSettings. Each
 * then routes by the persisted publisher code and attaches userInfo; the customized and detail
 * paths first pass through a permission request.
 */
package com.eltetec.offerwall;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.g_2;
import androidx.fragment.app.q_2;

import com.eltetec.offerwall.internal.HanaOfferwallPage;
import com.eltetec.offerwall.internal.PermissionCallback;
import com.eltetec.offerwall.internal.TmonetOfferwallPage;
import com.eltetec.offerwall.internal.CustomizedAppKeyRequester;
import com.eltetec.offerwall.internal.LorvarixOfferwallPage;
import com.eltetec.offerwall.internal.ToomicsOfferwallPage;
import com.eltetec.offerwall.internal.BaseOfferwallPage;
import com.eltetec.offerwall.internal.ComicoOfferwallPage;
import com.eltetec.offerwall.internal.LpointOfferwallPage;
import com.eltetec.offerwall.internal.OfferwallUtils;
import com.eltetec.offerwall.internal.OfferwallSettings;
import com.eltetec.offerwall.internal.DeviceChecker;
import com.eltetec.offerwall.internal.CyworldBarOfferwallPage;
import com.eltetec.offerwall.internal.DefaultOfferwallPage;
import com.eltetec.offerwall.internal.AlertDialogFactory;
import com.eltetec.offerwall.internal.IntentExtras;
import com.eltetec.offerwall.internal.PermissionRequester;
import com.eltetec.offerwall.internal.FanPlusOfferwallPage;
import com.eltetec.offerwall.internal.AdPointRequest;
import com.eltetec.offerwall.ui.bridge.custom.lg.EltetecLgBridgeActivity;
import com.eltetec.offerwall.ui.common.impl.EltetecCloseImpl;
import com.eltetec.offerwall.ui.custom.basic.EltetecDefaultActivity;
import com.eltetec.offerwall.ui.custom.basic.EltetecDefaultDetailActivity;
import com.eltetec.offerwall.ui.custom.comico.EltetecComicoActivity;
import com.eltetec.offerwall.ui.custom.cyworldbar.EltetecCyworldBarActivity;
import com.eltetec.offerwall.ui.custom.fanplus.EltetecFanPlusActivity;
import com.eltetec.offerwall.ui.custom.hana.EltetecHanaActivity;
import com.eltetec.offerwall.ui.custom.lorvarix.EltetecLorvarixActivity;
import com.eltetec.offerwall.ui.custom.lpoint.EltetecLpointActivity;
import com.eltetec.offerwall.ui.custom.tmonet.EltetecTmonetActivity;
import com.eltetec.offerwall.ui.custom.toomics.EltetecToomicsActivity;
import com.eltetec.offerwall.ui.ticket.custom.basic.EltetecDefaultTicketActivity;
import com.eltetec.offerwall.ui.ticket.custom.basic.EltetecDefaultTicketTermActivity;
import com.eltetec.offerwall.ui.ticket.custom.kt.EltetecKtTicketActivity;
import com.eltetec.offerwall.ui.ticket.custom.kt.EltetecKtTicketTermActivity;
import com.eltetec.offerwall.util.point.impl.EltetecAdPointImpl;
import com.eltetec.offerwall.util.point.model.EltetecAdPointInfo;

public class EltetecOfferwall {

    /**
     * Dark-mode value; with LIGHT and DARK it makes up the only inputs, 0 to 2, that setDarkMode
     * stores.
     */
    public static final int AUTO = 0;

    /**
     * Offerwall type values for setOfferwallType; applyDeviceSettings forces 2 on point and
     * premium devices.
     */
    public static final int BAR_PREMIUM_TYPE = 2;

    /**
     * Type 1 is the only type for which applyDefaults leaves landscape and ad detail as the caller
     * set them.
     */
    public static final int BAR_TYPE = 1;

    public static final int DARK = 2;

    public static final int LIGHT = 1;

    public static final int PREMIUM_TYPE = 3;

    /**
     * Created lazily by getInstance and shared by every caller, so state set through one reference
     * is seen by all.
     */
    private static EltetecOfferwall instance;

    /**
     * Null until init or setUserInfo runs; it holds the config and is attached under
     * IntentExtras.KEY to every activity this class starts.
     */
    private IntentExtras userInfo;

    /**
     * Page built by the last getEltetecOfferwallView call; refreshOfferwall and destroyView act on
     * it and do nothing while it is null.
     */
    private BaseOfferwallPage offerwallPage;

    /**
     * A single receiver instance, so the object registered in init is the same one that
     * unregisters itself in onReceive.
     */
    private final BroadcastReceiver batteryReceiver = new BatteryReceiver();

    // Copies the battery state into the user info once, then unregisters itself
    class BatteryReceiver extends BroadcastReceiver {
        BatteryReceiver() {
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            // A null intent or action returns before the unregister step, so the receiver stays
            // registered and handles the next broadcast.
            if (intent == null || intent.getAction() == null) {
                return;
            }
            try {
                if (intent.getAction().equals("android.intent.action.BATTERY_CHANGED")) {
                    int health = intent.getIntExtra("health", 0);
                    int icon = intent.getIntExtra("icon-small", 0);
                    int level = intent.getIntExtra("level", 0);
                    int plugged = intent.getIntExtra("plugged", 0);
                    boolean present = intent.getBooleanExtra("present", false);
                    int scale = intent.getIntExtra("scale", 0);
                    int status = intent.getIntExtra("status", 0);
                    String technology = intent.getStringExtra("technology");
                    int temperature = intent.getIntExtra("temperature", 0);
                    int voltage = intent.getIntExtra("voltage", 0);
                    // Example: level 80, scale 100 and plugged 2 give a string containing
                    // level:80, scale:100 and plugged:USB; a missing technology extra shows as
                    // technology:null.
                    String batteryInfo = "health:" + health + ",icon:" + icon + ",level:" + level + ",plugged:" + EltetecOfferwall.this.toPlugType(plugged) + ",present:" + present + ",scale:" + scale + ",status:" + status + ",technology:" + technology + ",temperature:" + temperature + ",voltage:" + voltage;
                    // If userInfo is still null when the broadcast arrives, these values are
                    // dropped, but the receiver is still unregistered below.
                    if (EltetecOfferwall.this.userInfo != null) {
                        EltetecOfferwall.this.userInfo.setBatteryInfo(batteryInfo);
                        EltetecOfferwall.this.userInfo.setBatteryPlugged(EltetecOfferwall.this.toPlugType(plugged));
                        EltetecOfferwall.this.userInfo.setBatteryPresent(String.valueOf(present));
                    }
                }
                // Runs for any non-null action, not only battery changes, so one delivery removes
                // the receiver unless an exception is thrown first.
                context.unregisterReceiver(this);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Returns the same object on every call after the first, so the settings from init carry over
     * between launches.
     */
    public static EltetecOfferwall getInstance() {
        if (instance == null) {
            instance = new EltetecOfferwall();
        }
        return instance;
    }

    public void destroyView() {
        BaseOfferwallPage page = this.offerwallPage;
        if (page != null) {
            page.destroy();
        }
    }

    /**
     * A null callback or an empty key returns without calling back at all. Devices that are not
     * point devices get an empty EltetecAdPointInfo at once, with no request.
     */
    public void getAdPoint(Context context, String key, EltetecAdPointImpl eltetecAdPointImpl) {
        if (eltetecAdPointImpl == null || TextUtils.isEmpty(key)) {
            return;
        }
        if (DeviceChecker.isPointDevice(context)) {
            new AdPointRequest(context, key, eltetecAdPointImpl).request();
        } else {
            eltetecAdPointImpl.onReceivePoint(new EltetecAdPointInfo());
        }
    }

    /**
     * Returns null after calling onClose when userInfo fails isValid (the not-initialized notice
     * is shown first) or when the config disables the view. It runs applyDefaults but not
     * applyDeviceSettings, so device overrides do not reach this view.
     */
    public View getEltetecOfferwallView(q_2 activity, EltetecCloseImpl eltetecCloseImpl) {
        if (!OfferwallUtils.isValid(this.userInfo)) {
            OfferwallUtils.showNotInitialized(activity);
            eltetecCloseImpl.onClose();
            return null;
        }
        if (this.userInfo.getConfig().isViewDisabled()) {
            eltetecCloseImpl.onClose();
            return null;
        }
        applyDefaults();
        // The code is read from OfferwallSettings, where init persisted it, not from userInfo; any
        // code not listed falls through to the default page.
        String publisherCode = OfferwallSettings.getInstance().getPublisherCode(activity);
        switch (publisherCode) {
            case "910289":
                this.offerwallPage = new TmonetOfferwallPage(activity, this.userInfo);
                break;
            case "910304":
                this.offerwallPage = new ToomicsOfferwallPage(activity, this.userInfo);
                break;
            case "910620":
                this.offerwallPage = new LorvarixOfferwallPage(activity, this.userInfo);
                break;
            case "910676":
                this.offerwallPage = new FanPlusOfferwallPage(activity, this.userInfo);
                break;
            case "910889":
                this.offerwallPage = new HanaOfferwallPage(activity, this.userInfo);
                break;
            case "911088":
                this.offerwallPage = new LpointOfferwallPage(activity, this.userInfo);
                break;
            case "911232":
                this.offerwallPage = new ComicoOfferwallPage(activity, this.userInfo);
                break;
            case "911247":
                this.offerwallPage = new CyworldBarOfferwallPage(activity, this.userInfo);
                break;
            default:
                this.offerwallPage = new DefaultOfferwallPage(activity, this.userInfo);
                break;
        }
        // Keeping the page in offerwallPage lets refreshOfferwall and destroyView reach it later.
        return this.offerwallPage.createView(eltetecCloseImpl);
    }

    /**
     * Persists both codes, starts the battery listener and then replaces userInfo with a fresh
     * IntentExtras. Any config set before a repeated init call is lost.
     */
    public void init(Context context, String publisherCode, String userKey) {
        OfferwallSettings.getInstance().savePublisherCode(context, publisherCode);
        OfferwallSettings.getInstance().saveUserKey(context, userKey);
        registerBatteryReceiver(context);
        IntentExtras newUserInfo = new IntentExtras(publisherCode, userKey);
        this.userInfo = newUserInfo;
        newUserInfo.init(context);
    }

    public void refreshOfferwall() {
        BaseOfferwallPage page = this.offerwallPage;
        if (page != null) {
            page.refresh();
        }
    }

    public void setAdDetail(boolean enable) {
        if (OfferwallUtils.isValid(this.userInfo)) {
            this.userInfo.getConfig().setAdDetail(enable);
        }
    }

    /**
     * Only 0, 1 and 2 (AUTO, LIGHT, DARK) are stored; any other value, such as 5, returns and
     * keeps the previous mode.
     */
    public void setDarkMode(int mode) {
        if (OfferwallUtils.isValid(this.userInfo)) {
            if (mode == 0) {
                this.userInfo.getConfig().setDarkMode(0);
            } else if (mode == 1) {
                this.userInfo.getConfig().setDarkMode(1);
            } else {
                if (mode != 2) {
                    return;
                }
                this.userInfo.getConfig().setDarkMode(2);
            }
        }
    }

    public void setDisableCPS(boolean disable) {
        if (OfferwallUtils.isValid(this.userInfo)) {
            this.userInfo.getConfig().setDisableCps(disable);
        }
    }

    public void setDisableTermsPopup(boolean disable) {
        if (OfferwallUtils.isValid(this.userInfo)) {
            this.userInfo.getConfig().setDisableTermsPopup(disable);
        }
    }

    public void setEnableScrollTopButton(boolean enable) {
        if (OfferwallUtils.isValid(this.userInfo)) {
            this.userInfo.getConfig().setEnableScrollTopButton(enable);
        }
    }

    public void setEnableTab(boolean enable) {
        if (OfferwallUtils.isValid(this.userInfo)) {
            // For this publisher code tabs are always enabled, so setEnableTab(false) has no
            // effect.
            if (this.userInfo.getPublisherCode().equals("910289")) {
                this.userInfo.getConfig().setEnableTab(true);
            } else {
                this.userInfo.getConfig().setEnableTab(enable);
            }
        }
    }

    /**
     * Unlike the config setters, this needs only a non-null userInfo, not a passing isValid check.
     */
    public void setOfferwallCategory(int category) {
        IntentExtras currentUserInfo = this.userInfo;
        if (currentUserInfo != null) {
            currentUserInfo.setCategory(category);
        }
    }

    public void setOfferwallThemeColor(String color) {
        if (OfferwallUtils.isValid(this.userInfo)) {
            this.userInfo.getConfig().setThemeColor(color);
        }
    }

    public void setOfferwallTitle(String title) {
        if (OfferwallUtils.isValid(this.userInfo)) {
            this.userInfo.getConfig().setTitle(title);
        }
    }

    public void setOfferwallType(int type) {
        if (OfferwallUtils.isValid(this.userInfo)) {
            this.userInfo.getConfig().setOfferwallType(type);
        }
    }

    public void setOfferwallUnity(boolean unity) {
        if (OfferwallUtils.isValid(this.userInfo)) {
            this.userInfo.getConfig().setUnity(unity);
        }
    }

    public void setOrientationLandscape(boolean landscape) {
        if (OfferwallUtils.isValid(this.userInfo)) {
            this.userInfo.getConfig().setLandscape(landscape);
        }
    }

    /**
     * Replaces userInfo without init's persistence or battery registration. The launchers still
     * route by the publisher code in OfferwallSettings, which can differ from the one in
     * newUserInfo.
     */
    public void setUserInfo(IntentExtras newUserInfo) {
        this.userInfo = newUserInfo;
    }

    /**
     * Applies defaults first, then device overrides, so the overrides win. For example, a point
     * device ends with type 2 even after setOfferwallType(1).
     */
    public void startEltetecOfferwallActivity(Context context) {
        if (!OfferwallUtils.isValid(this.userInfo)) {
            OfferwallUtils.showNotInitialized(context);
            return;
        }
        applyDefaults();
        applyDeviceSettings(context);
        // Routes by publisher code the same way getEltetecOfferwallView does, but to activity
        // classes instead of pages.
        String publisherCode = OfferwallSettings.getInstance().getPublisherCode(context);
        Intent intent;
        switch (publisherCode) {
            case "910289":
                intent = new Intent(context, EltetecTmonetActivity.class);
                break;
            case "910304":
                intent = new Intent(context, EltetecToomicsActivity.class);
                break;
            case "910620":
                intent = new Intent(context, EltetecLorvarixActivity.class);
                break;
            case "910676":
                intent = new Intent(context, EltetecFanPlusActivity.class);
                break;
            case "910889":
                intent = new Intent(context, EltetecHanaActivity.class);
                break;
            case "911088":
                intent = new Intent(context, EltetecLpointActivity.class);
                break;
            case "911232":
                intent = new Intent(context, EltetecComicoActivity.class);
                break;
            case "911247":
                intent = new Intent(context, EltetecCyworldBarActivity.class);
                break;
            default:
                intent = new Intent(context, EltetecDefaultActivity.class);
                break;
        }
        // userInfo, with the config changes just applied, goes to the activity under this key.
        intent.putExtra(IntentExtras.KEY, this.userInfo);
        intent.setFlags(268435456);
        context.startActivity(intent);
    }

    public void startEltetecOfferwallActivityTicket(Context context) {
        if (!OfferwallUtils.isValid(this.userInfo)) {
            OfferwallUtils.showNotInitialized(context);
            return;
        }
        String publisherCode = OfferwallSettings.getInstance().getPublisherCode(context);
        applyDefaults();
        applyDeviceSettings(context);
        // One publisher code gets its own pair of activities and every other code gets the default
        // pair. Within each pair, the term screen opens until OfferwallSettings reports the terms
        // as agreed.
        Intent intent = "910913".equals(publisherCode) ? OfferwallSettings.getInstance().isTermsAgreed(context) ? new Intent(context, EltetecKtTicketActivity.class) : new Intent(context, EltetecKtTicketTermActivity.class) : OfferwallSettings.getInstance().isTermsAgreed(context) ? new Intent(context, EltetecDefaultTicketActivity.class) : new Intent(context, EltetecDefaultTicketTermActivity.class);
        intent.putExtra(IntentExtras.KEY, this.userInfo);
        intent.setFlags(268435456);
        context.startActivity(intent);
    }

    /**
     * Both device branches ask for permissions before anything launches.
     */
    public void startEltetecOfferwallCustomizedContents(Context context, int price) {
        if (!OfferwallUtils.isValid(this.userInfo)) {
            OfferwallUtils.showNotInitialized(context);
            return;
        }
        applyDefaults();
        applyDeviceSettings(context);
        // Price 0 returns silently, but only after defaults and device overrides have already been
        // written into the config.
        if (price == 0) {
            return;
        }
        // Point devices go through the bridge; every other device requests customized contents
        if (DeviceChecker.isPointDevice(context)) {
            startBridgeActivity(context, price);
        } else {
            requestCustomizedContents(context, "customized", price);
        }
    }

    /**
     * Skips the isValid check the other launchers make and always sends price 1. Passing the
     * literal key customized makes requestCustomizedContents fetch a key instead of using it.
     */
    public void startEltetecOfferwallDetailActivity(Context context, String appKey) {
        if (TextUtils.isEmpty(appKey)) {
            AlertDialogFactory.create(context, R.string.eltetec_offerwall_appkey_not_found).show();
        } else {
            requestCustomizedContents(context, appKey, 1);
        }
    }

    /**
     * Maps the battery plugged extra: 1 gives AC, 2 gives USB, and any other value, including 0,
     * gives Unknown.
     */
    private String toPlugType(int plugged) {
        if (plugged == 1) {
            return "AC";
        }
        return plugged == 2 ? "USB" : "Unknown";
    }

    /**
     * A failed registration is only printed, so init goes on and the battery fields stay unset.
     */
    private void registerBatteryReceiver(Context context) {
        try {
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("android.intent.action.BATTERY_CHANGED");
            context.registerReceiver(this.batteryReceiver, intentFilter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Types other than 1 force portrait and ad detail on, and a config that disables ad detail
     * then overrides that step. Example: type 2 with ad detail disabled ends with landscape false
     * and ad detail false.
     */
    private void applyDefaults() {
        if (this.userInfo.getConfig().getOfferwallType() != 1) {
            this.userInfo.getConfig().setLandscape(false);
            this.userInfo.getConfig().setAdDetail(true);
        }
        if (this.userInfo.getConfig().isAdDetailDisabled()) {
            this.userInfo.getConfig().setAdDetail(false);
        }
        applyDefaultUiVersion();
    }

    /**
     * Checks device kinds in this order and applies only the first match. Callers run it after
     * applyDefaults, so its values win; for example, a premium device ends with uiVersion 2, not
     * the default 1.
     */
    private void applyDeviceSettings(Context context) {
        if (DeviceChecker.isPointDevice(context)) {
            this.userInfo.getConfig().setLandscape(false);
            this.userInfo.getConfig().setAdDetail(true);
            this.userInfo.getConfig().setEnableTab(true);
            this.userInfo.getConfig().setDisableCps(false);
            this.userInfo.getConfig().setOfferwallType(2);
        } else if (DeviceChecker.isPremiumDevice(context)) {
            this.userInfo.getConfig().setLandscape(false);
            this.userInfo.getConfig().setEnableTab(true);
            this.userInfo.getConfig().setAdDetail(true);
            this.userInfo.getConfig().setEnableScrollTopButton(true);
            this.userInfo.getConfig().setPartnerMode(true);
            this.userInfo.getConfig().setOfferwallType(2);
            this.userInfo.getConfig().setUiVersion(2);
        } else if (DeviceChecker.isPartnerDevice(context)) {
            this.userInfo.getConfig().setLandscape(false);
            this.userInfo.getConfig().setAdDetail(true);
            this.userInfo.getConfig().setPartnerMode(true);
            this.userInfo.getConfig().setUiVersion(2);
        } else if (DeviceChecker.isKtDevice(context)) {
            this.userInfo.getConfig().setLandscape(false);
            this.userInfo.getConfig().setAdDetail(true);
            this.userInfo.getConfig().setTicketHeaderImage(R.drawable.ic_eltetec_ticket_header_kt);
            this.userInfo.getConfig().setUiVersion(2);
        }
    }

    /**
     * The bridge price is set only once permission is granted, so a denial leaves the earlier
     * price in bridgeInfo.
     */
    private void startBridgeActivity(final Context context, final int price) {
        new PermissionRequester().request(context, this.userInfo, new PermissionCallback() {
            @Override
            public void onGranted() {
                EltetecOfferwall.this.userInfo.getBridgeInfo().setPrice(price);
                Intent intent = new Intent(context, EltetecLgBridgeActivity.class);
                intent.putExtra(IntentExtras.KEY, EltetecOfferwall.this.userInfo);
                intent.setFlags(268435456);
                context.startActivity(intent);
            }

            @Override
            public void onDenied() {
                AlertDialogFactory.create(context, R.string.eltetec_offerwall_permission_dialog_finish).show();
            }
        });
    }

    /**
     * Only a version below 1 counts as unset. A version already at 1 or 2, such as one set by
     * applyDeviceSettings on an earlier launch, is kept, and the ui mode is left unchanged.
     */
    private void applyDefaultUiVersion() {
        if (this.userInfo.getConfig().getUiVersion() < 1) {
            this.userInfo.getConfig().setUiMode(g_2.c);
            this.userInfo.getConfig().setUiVersion(1);
        }
    }

    /**
     * On grant, an empty appKey or the literal customized asks CustomizedAppKeyRequester for a key
     * and goes on in onAppKeyReceived. Any other key opens the detail screen at once. A denial
     * shows the finish dialog.
     */
    private void requestCustomizedContents(final Context context, final String appKey, final int price) {
        new PermissionRequester().request(context, this.userInfo, new PermissionCallback() {
            @Override
            public void onGranted() {
                if (TextUtils.isEmpty(appKey) || appKey.equals("customized")) {
                    new CustomizedAppKeyRequester(context, receivedKey -> onAppKeyReceived(context, price, receivedKey)).request(context, EltetecOfferwall.this.userInfo, price);
                } else {
                    EltetecOfferwall.this.startDetailActivity(context, appKey, price);
                }
            }

            @Override
            public void onDenied() {
                AlertDialogFactory.create(context, R.string.eltetec_offerwall_permission_dialog_finish).show();
            }

            private void onAppKeyReceived(Context targetContext, int targetPrice, String receivedKey) {
                // An empty received key shows the not-found dialog rather than opening a detail
                // screen with no key.
                if (!TextUtils.isEmpty(receivedKey)) {
                    EltetecOfferwall.this.startDetailActivity(targetContext, receivedKey, targetPrice);
                } else {
                    AlertDialogFactory.create(targetContext, R.string.eltetec_offerwall_appkey_not_found).show();
                }
            }
        });
    }

    /**
     * Key and price travel as separate extras beside userInfo. The price is 1 from the detail
     * launcher and the caller's price from the customized path.
     */
    private void startDetailActivity(Context context, String appKey, int price) {
        Intent intent = new Intent(context, EltetecDefaultDetailActivity.class);
        intent.putExtra(IntentExtras.KEY, this.userInfo);
        intent.putExtra("ELTETEC_OFFERWALL_APP_KEY", appKey);
        intent.putExtra("ELTETEC_OFFERWALL_BRIDGE_PRICE", price);
        intent.addFlags(268435456);
        context.startActivity(intent);
    }
}
