package com.lorvarix.comics;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.test.core.app.ApplicationProvider;

import com.google.android.material.snackbar.Snackbar;
import com.lorvarix.ui.signin.SignInActivity;

import app.account.settings.EmailSignInStep;
import app.di.modules.TransferAgreementComponent;
import app.errors.ResponseChecks;
import app.signin.SignInActivityProvider;
import app.signin.SocialAccountViewModel;
import app.signin.SocialLoginFunction;
import io.reactivex.SingleSource;

import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;
import java.util.concurrent.TimeUnit;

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

    /** Signs in with the sign-in screen's own email chain (its view model, sign-in step and account save). */
    @SuppressWarnings("unchecked")
    public static void signIn(String email, String password) {
        SignInActivity host = Robolectric.buildActivity(SignInActivity.class,
                SignInActivity.createIntent(ApplicationProvider.getApplicationContext(), null)).get();
        TransferAgreementComponent component = (TransferAgreementComponent) new SignInActivityProvider(host, 2).invoke();
        SocialAccountViewModel vm = (SocialAccountViewModel) component.userRepositoryProvider.get();
        vm.authTokenSource()
                .flatMap(token -> (SingleSource<Object>) new EmailSignInStep(vm, email, password, "test-device").invoke(token))
                .map(response -> ResponseChecks.instance.invoke(response))
                .flatMap(user -> (SingleSource<Object>) new SocialLoginFunction(vm, password, 1).invoke(user))
                .blockingGet();
    }

    /** Starts an activity with an intent, runs its looper until idle, and returns it. */
    public static Activity start(Class<? extends Activity> type, Intent intent) {
        ActivityController<? extends Activity> c = Robolectric.buildActivity(type, intent).setup();
        idle();
        return c.get();
    }

    /** The intent of the activity that `from` started, waiting up to ten seconds for it; null when none. */
    public static Intent nextIntent(Activity from) {
        Intent next = null;
        for (int i = 0; i < 100 && next == null; i++) {
            idle();
            next = Shadows.shadowOf(from).getNextStartedActivity();
        }
        return next;
    }

    /** Follows the activity that `from` started, waiting up to ten seconds for it; null when none. */
    public static Activity next(Activity from) throws ClassNotFoundException {
        Intent next = nextIntent(from);
        if (next == null || next.getComponent() == null) return null;
        return start(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next);
    }

    /** Idles until the activity shows the text, for up to ten seconds; returns what it shows then. */
    public static String waitFor(Activity activity, String wanted) {
        String shown = text(activity);
        for (int i = 0; i < 100 && !shown.contains(wanted); i++) {
            idle();
            shown = text(activity);
        }
        return shown;
    }

    /**
     * Moves the clock on as time passes for a user, until the activity's window shows no snackbar (a message past its
     * time and its exit), for up to ten seconds; returns the texts of the one it shows then, empty when none.
     */
    public static String waitSnackbarGone(Activity activity) {
        View window = activity.getWindow().getDecorView();
        for (int i = 0; i < 20 && find(window, Snackbar.SnackbarLayout.class) != null; i++) {
            ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        }
        View shown = find(window, Snackbar.SnackbarLayout.class);
        return shown == null ? "" : texts(shown);
    }

    public static void idle() {
        for (int i = 0; i < 2; i++) {
            ShadowLooper.idleMainLooper();
            try { Thread.sleep(50); } catch (InterruptedException e) { Thread.currentThread().interrupt(); }
        }
        ShadowLooper.idleMainLooper();
    }

    /**
     * Taps the middle of the view as a finger does: scrolled into the window as a user would, a touch down and up at
     * that point of its window, dispatched from the window's root (so it reaches whatever is on top there), then
     * idles. Fails when the view has no room or its middle lies outside the part of it that shows.
     */
    public static void tap(View view) {
        if (view.getWidth() == 0 || view.getHeight() == 0 || !view.isShown()) {
            throw new AssertionError("no room to tap: " + view + " " + view.getWidth() + "x" + view.getHeight());
        }
        int[] at = new int[2];
        Rect shown = new Rect();
        View root = view.getRootView();
        // scrolled to again while what loads above it still moves its middle out of the part that shows (clipped by
        // its parents, such as a list above a bottom bar), as a user would (up to ten times)
        for (int i = 0; i < 10 && (i == 0 || !middleShows(view, at, shown)); i++) {
            view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
            idle();
            view.getLocationInWindow(at);
        }
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        if (!middleShows(view, at, shown)) {
            throw new AssertionError("outside the part that shows: " + view + " at " + x + "," + y + " in " + shown);
        }
        touch(root, x, y);
    }

    private static boolean middleShows(View view, int[] at, Rect shown) {
        return view.getGlobalVisibleRect(shown) && shown.contains(at[0] + view.getWidth() / 2, at[1] + view.getHeight() / 2);
    }

    /** Taps the field as tap does and types the text into it, then idles. */
    public static void type(TextView field, CharSequence text) {
        tap(field);
        field.setText(text);
        idle();
    }

    private static void touch(View root, float x, float y) {
        long now = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        idle();
    }

    /** The row (a list's child) under view that shows the text as one of its lines, innermost list first; null when none. */
    public static View row(View view, String text) {
        if (view.getVisibility() != View.VISIBLE || !(view instanceof ViewGroup)) return null;
        ViewGroup group = (ViewGroup) view;
        for (int i = 0; i < group.getChildCount(); i++) {
            View inner = row(group.getChildAt(i), text);
            if (inner != null) return inner;
            if (group instanceof RecyclerView && visibleTexts(group.getChildAt(i)).contains(text + "\n")) return group.getChildAt(i);
        }
        return null;
    }

    /**
     * Taps as tap does, on the middle of the first occurrence of text in the laid-out text view (a link span there).
     * Robolectric's legacy Paint needs a shadow that measures a run up to an offset (J16's RunAdvances).
     */
    public static void tapText(TextView view, String text) {
        android.text.Layout layout = view.getLayout();
        int offset = view.getText().toString().indexOf(text) + text.length() / 2;
        if (layout == null || !view.isShown() || offset < text.length() / 2) {
            throw new AssertionError("no text to tap: " + text + " in " + view);
        }
        int line = layout.getLineForOffset(offset);
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getTotalPaddingLeft() - view.getScrollX() + layout.getPrimaryHorizontal(offset);
        float y = at[1] + view.getTotalPaddingTop() - view.getScrollY() + (layout.getLineTop(line) + layout.getLineBottom(line)) / 2f;
        View root = view.getRootView();
        touch(root, x, y);
    }

    /** The first view of the type under view (view itself included), depth first; null when none. */
    public static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = find(group.getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The first fragment of the type under the manager, children included. */
    public static <T extends Fragment> T find(FragmentManager manager, Class<T> type) {
        for (Fragment f : manager.getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
            T found = f.isAdded() ? find(f.getChildFragmentManager(), type) : null;
            if (found != null) return found;
        }
        return null;
    }

    /** Idles until a fragment of the type under the manager has its view, for up to ten seconds; null when none. */
    public static <T extends Fragment> T waitForView(FragmentManager manager, Class<T> type) {
        T found = find(manager, type);
        for (int i = 0; i < 100 && (found == null || found.getView() == null); i++) {
            idle();
            found = find(manager, type);
        }
        return found;
    }

    /** The texts of the visible text views under the activity's window, in order. */
    public static String text(Activity activity) {
        StringBuilder out = new StringBuilder();
        collect(activity.getWindow().getDecorView(), out);
        return out.toString();
    }

    /** The texts of the visible text views under view, one a line. */
    public static String visibleTexts(View view) {
        StringBuilder out = new StringBuilder();
        collect(view, out);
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

    /** The texts of every text view under view (hidden ones too), one a line. */
    public static String texts(View view) {
        StringBuilder out = new StringBuilder();
        if (view instanceof TextView) out.append(((TextView) view).getText()).append('\n');
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return out.toString();
    }

    /** Prints a screen: its activity's name and what it shows. */
    public static void print(Activity activity) {
        System.out.println("== " + activity.getClass().getName());
        System.out.print(text(activity));
    }
}
