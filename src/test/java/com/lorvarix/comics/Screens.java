package com.lorvarix.comics;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

/** Test helper: starts the app as the launcher does, follows the screens it opens, and prints what a screen shows. */
public final class Screens {
    private Screens() {}

    /** The activity class that the manifest's launcher entry names. */
    public static Class<? extends Activity> launcherClass() throws ClassNotFoundException {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(ApplicationProvider.getApplicationContext().getPackageName());
        List<ResolveInfo> found = ApplicationProvider.getApplicationContext().getPackageManager()
                .queryIntentActivities(main, 0);
        return Class.forName(found.get(0).activityInfo.name).asSubclass(Activity.class);
    }

    /** Creates the manifest's content providers (androidx.startup's among them), as the device does at start. */
    public static void startProviders() throws Exception {
        android.content.Context context = ApplicationProvider.getApplicationContext();
        ProviderInfo[] providers = context.getPackageManager()
                .getPackageInfo(context.getPackageName(), PackageManager.GET_PROVIDERS).providers;
        if (providers == null) return;
        for (ProviderInfo info : providers) {
            Robolectric.setupContentProvider(Class.forName(info.name).asSubclass(ContentProvider.class), info.authority);
        }
    }

    /** Starts an activity with an intent, runs its looper until idle, and returns it. */
    public static Activity start(Class<? extends Activity> type, Intent intent) {
        ActivityController<? extends Activity> c = Robolectric.buildActivity(type, intent).setup();
        idle();
        return c.get();
    }

    /** Follows the activity that `from` started, waiting up to ten seconds for it; null when none. */
    public static Activity next(Activity from) throws ClassNotFoundException {
        Intent next = null;
        for (int i = 0; i < 100 && next == null; i++) {
            idle();
            next = Shadows.shadowOf(from).getNextStartedActivity();
        }
        if (next == null || next.getComponent() == null) return null;
        return start(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next);
    }

    public static void idle() {
        for (int i = 0; i < 2; i++) {
            ShadowLooper.idleMainLooper();
            try { Thread.sleep(50); } catch (InterruptedException e) { Thread.currentThread().interrupt(); }
        }
        ShadowLooper.idleMainLooper();
    }

    /** The texts of the visible text views under the activity's window, in order. */
    public static String text(Activity activity) {
        StringBuilder out = new StringBuilder();
        collect(activity.getWindow().getDecorView(), out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            CharSequence t = ((TextView) view).getText();
            if (t != null && t.length() > 0) out.append(t).append('\n');
        }
        if (view instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) view;
            for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), out);
        }
    }

    /** Prints a screen: its activity's name and what it shows. */
    public static void print(Activity activity) {
        System.out.println("== " + activity.getClass().getName());
        System.out.print(text(activity));
    }
}
