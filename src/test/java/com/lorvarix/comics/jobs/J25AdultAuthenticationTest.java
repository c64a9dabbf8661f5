/*
 * A signed-in user who is not yet verified as an adult goes from the main screen's allow-adult
 * switch, through an adult comic's link, to the adult authentication screen. The test then calls
 * the page's success callback with the stub server stopped, and checks the failure dialog and its
 * Retry. The server is started once for the class. Each stop sits in a try whose finally restarts
 * it, so later steps and tests see it running even if a step inside throws.
 */
package com.lorvarix.comics.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.test.core.app.ApplicationProvider;

import com.lorvarix.comics.AppTestRunner;
import com.lorvarix.comics.R;
import com.lorvarix.comics.Screens;
import com.lorvarix.comics.view.auth.adult.AdultAuthenticationActivity;
import com.lorvarix.comics.view.comic.episodelist.EpisodeListActivity;
import com.lorvarix.library.core.coroutines.CoroutineState;
import com.lorvarix.ui.main.MainActivity;
import com.lorvarix.ui.proxy.ContentUriProxyActivity;

import app.home3.HomeFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServer;

/**
 * J25: an adult not yet verified switches "allow adult" on the main screen, opens the seed's adult comic from its
 * link and is sent to the adult authentication screen, which shows its page.
 */
@RunWith(AppTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class J25AdultAuthenticationTest {
    /**
     * Runs once before the test; the test stops this shared server only inside try/finally blocks
     * that start it again.
     */
    @BeforeClass
    public static void server() {
        StubServer.start();
    }

    @Test
    public void adultAuthenticationShows() throws Exception {
        Screens.startProviders();
        // The sign-in comes before any screen opens, so the toggle has an account setting to sync
        // and the authentication page's URL can carry the access token checked further down.
        Screens.signIn("unasked@comics.example", "secret123");
        Context context = ApplicationProvider.getApplicationContext();

        // The main menu's allow-adult toggle syncs the account's setting; its start and success reach the switch's error handler as no error.
        Activity main = Screens.start(MainActivity.class, MainActivity.Companion.createIntent(context));
        // The home fragment can attach after the activity starts, so the fragment manager is
        // polled for up to 100 idle rounds; if it is still null, the next assertion fails.
        HomeFragment home = null;
        for (int i = 0; i < 100 && home == null; i++) {
            Screens.idle();
            home = Screens.find(((FragmentActivity) main).getSupportFragmentManager(), HomeFragment.class);
        }
        assertNotNull("no home", home);
        // the toolbar's allow-adult item shows its switch, which a finger taps
        androidx.appcompat.widget.Toolbar toolbar = Screens.find(main.getWindow().getDecorView(), androidx.appcompat.widget.Toolbar.class);
        android.view.View allowAdult = toolbar.getMenu().findItem(R.id.main_menu_allow_adult).getActionView();
        assertTrue(String.valueOf(allowAdult), allowAdult instanceof SwitchCompat && allowAdult.isShown());
        Screens.tap(allowAdult);
        // The Success state is a singleton compared by identity, so any other state keeps the loop
        // idling for up to 100 rounds before the equality check.
        for (int i = 0; i < 100 && home.getViewModel().getGenreState().getValue() != CoroutineState.Success.INSTANCE; i++) Screens.idle();
        assertEquals(CoroutineState.Success.INSTANCE, home.getViewModel().getGenreState().getValue());
        assertEquals(null, home.getViewModel().getBalance().getValue());

        // The adult comic's link opens its episode list, which refuses it to a user not verified adult (Forbidden).
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("lorvarix://comic/red-ledger")).setPackage(context.getPackageName());
        // The proxy activity only starts another activity, which the test runner does not launch
        // by itself; the started intent is read from its shadow and launched by hand.
        Intent listIntent = Shadows.shadowOf(Screens.start(ContentUriProxyActivity.class, link)).getNextStartedActivity();
        Activity list = Screens.start(EpisodeListActivity.class, listIntent);
        Activity screen = Screens.next(list);
        assertNotNull("the adult comic opened nothing", screen);
        assertTrue(screen.getClass().getName(), screen instanceof AdultAuthenticationActivity);

        // A fixed 40 idle rounds with no early exit, so the title, the WebView load and any dialog
        // have time to appear before they are checked.
        for (int i = 0; i < 40; i++) Screens.idle();
        Screens.print(screen);
        String shown = Screens.text(screen);
        assertTrue(shown, shown.contains(context.getString(R.string.adult_authentication_title)));
        // The latest dialog may be null or already dismissed, so its text counts only while it is
        // showing; otherwise told is empty and the check passes.
        Dialog dialog = ShadowDialog.getLatestDialog();
        String told = dialog != null && dialog.isShowing() ? Screens.visibleTexts(dialog.getWindow().getDecorView()) : "";
        assertFalse(told, told.contains(context.getString(R.string.user_no_account_exists)));
        WebView page = Screens.find(screen.getWindow().getDecorView(), WebView.class);
        assertNotNull(page);
        String url = Shadows.shadowOf(page).getLastLoadedUrl();
        // The shadow records the last URL given to the WebView instead of rendering it, so the
        // check reads that recorded URL.
        assertTrue(url, url != null && url.contains("/adult/m") && url.contains("access_token="));

        // The page reports success while the server is down: the account's sync fails and its dialog offers Retry,
        // which a finger taps with the server back; the screen stays for the retry's outcome.
        WebViewClient client = Shadows.shadowOf(page).getWebViewClient();
        String failed = context.getString(R.string.adult_authentication_failed);
        StubServer.stop();
        try {
            // Calls the client's override hook directly with a hand-built main-frame GET request
            // for the success result URL, as the page would on finishing. With the server stopped,
            // the sync that follows must fail.
            client.shouldOverrideUrlLoading(page, new WebResourceRequest() {
                @Override public Uri getUrl() { return Uri.parse("result://success"); }
                @Override public boolean isForMainFrame() { return true; }
                @Override public boolean isRedirect() { return false; }
                @Override public boolean hasGesture() { return false; }
                @Override public String getMethod() { return "GET"; }
                @Override public java.util.Map<String, String> getRequestHeaders() { return java.util.Collections.emptyMap(); }
            });
            // The failure dialog is created after the request, so each round fetches the latest
            // dialog again and stops once its text holds the failed message, or after 100 rounds.
            for (int i = 0; i < 100 && !told.contains(failed); i++) {
                Screens.idle();
                dialog = ShadowDialog.getLatestDialog();
                told = dialog != null && dialog.isShowing() ? Screens.visibleTexts(dialog.getWindow().getDecorView()) : "";
            }
        } finally {
            StubServer.start();
        }
        assertTrue(told, told.contains(failed));
        // The cast relies on the latest dialog being the failure dialog found by the loop; its
        // positive button must read as Retry.
        android.widget.Button retry = ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE);
        assertEquals(context.getString(R.string.action_retry), retry.getText().toString());
        Screens.tap(retry);
        // Fixed idling lets the retried sync run before checking that the screen stayed open.
        for (int i = 0; i < 40; i++) Screens.idle();
        assertFalse("the retry closed the screen", screen.isFinishing());
    }
}
