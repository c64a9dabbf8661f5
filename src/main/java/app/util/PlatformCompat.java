/*
 * Calls the typed platform overloads: class-checked Bundle reads under fixed keys, long-based
 * PackageManager flag objects, and package lookups kept only for whether they throw.
 * LaunchIntents.isActivityAvailable uses componentInfoFlags and getActivityInfo only when SDK_INT
 * is at least 33.
 */
package app.util;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.os.ResultReceiver;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import com.kakao.sdk.common.model.KakaoSdkError;

import java.io.Serializable;

/** Thin wrappers around Android 13 (API 33) platform calls. */
public abstract class PlatformCompat {

    public static Object getLoginIntent(Bundle bundle) {
        // The typed getParcelable returns null when the key is absent, holds null, or holds a
        // value of another class; the result is returned as Object for callers to cast.
        return bundle.getParcelable("key.login.intent", Intent.class);
    }

    public static Object getFullAuthorizeUri(Bundle bundle) {
        return bundle.getParcelable("key.full_authorize_uri", Uri.class);
    }

    public static Object getUrl(Bundle bundle) {
        return bundle.getParcelable("key.url", Uri.class);
    }

    public static Object getResultReceiver(Bundle bundle) {
        return bundle.getParcelable("key.result.receiver", ResultReceiver.class);
    }

    public static Object getLocation(Bundle bundle) {
        return bundle.getParcelable("location", Location.class);
    }

    public static void registerBackCallback(OnBackInvokedDispatcher dispatcher, OnBackInvokedCallback callback) {
        // Registers at PRIORITY_DEFAULT, below any callback registered at PRIORITY_OVERLAY.
        dispatcher.registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_DEFAULT, callback);
    }

    public static PackageManager.ApplicationInfoFlags applicationInfoFlags() {
        // GET_META_DATA makes the returned ApplicationInfo carry its metaData bundle.
        return PackageManager.ApplicationInfoFlags.of(PackageManager.GET_META_DATA);
    }

    public static PackageManager.PackageInfoFlags packageInfoFlags() {
        return PackageManager.PackageInfoFlags.of(0);
    }

    public static PackageManager.PackageInfoFlags packageInfoFlagsSigning() {
        return PackageManager.PackageInfoFlags.of(PackageManager.GET_SIGNING_CERTIFICATES);
    }

    public static PackageManager.ComponentInfoFlags componentInfoFlags() {
        return PackageManager.ComponentInfoFlags.of(0L);
    }

    public static PackageManager.ResolveInfoFlags resolveInfoFlags() {
        return PackageManager.ResolveInfoFlags.of(0L);
    }

    public static PackageManager.ResolveInfoFlags resolveInfoFlagsDefaultOnly() {
        // MATCH_DEFAULT_ONLY limits resolution to activities that accept CATEGORY_DEFAULT.
        return PackageManager.ResolveInfoFlags.of(PackageManager.MATCH_DEFAULT_ONLY);
    }

    public static void getActivityInfo(PackageManager packageManager, ComponentName componentName, PackageManager.ComponentInfoFlags componentInfoFlags) throws PackageManager.NameNotFoundException {
        // The ActivityInfo is discarded; the call matters only for whether NameNotFoundException
        // is thrown when the component does not exist.
        packageManager.getActivityInfo(componentName, componentInfoFlags);
    }

    public static void getGsfPackageInfo(PackageManager packageManager, PackageManager.PackageInfoFlags packageInfoFlags) throws PackageManager.NameNotFoundException {
        // Result discarded as well; a package that is not installed surfaces as
        // NameNotFoundException to the caller.
        packageManager.getPackageInfo("com.google.android.gsf", packageInfoFlags);
    }

    /**
     * Reads key.exception only if it holds the imported SDK error class; anything else yields
     * null.
     */
    public static Serializable getException(Bundle bundle) {
        return bundle.getSerializable("key.exception", KakaoSdkError.class);
    }
}
