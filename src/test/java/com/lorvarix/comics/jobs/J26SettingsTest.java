/*
 * Walks one debuggable-build run through the support page, the company link, the settings screen
 * and its company, licenses and version pages, the cache and locale dialogs, and the debug server
 * switch. The switch is then checked by building a fresh app component. AppRestarter is replaced
 * by the Restarts shadow, so a restart only bumps a counter and the test keeps running in the same
 * process. The steps depend on order: the debuggable flag is set before any screen opens, the
 * counter is zeroed just before the server pick, and each server stop is undone in a finally.
 */
package com.lorvarix.comics.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.text.format.Formatter;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;
import androidx.test.core.app.ApplicationProvider;

import com.lorvarix.api.common.service.IAppVersionApi;
import com.lorvarix.comics.AppTestRunner;
import com.lorvarix.comics.Screens;
import com.lorvarix.comics.view.settings.SettingsActivity;
import com.lorvarix.comics.view.settings.information.licenses.SettingsInformationLicensesActivity;
import com.lorvarix.ui.company.CompanyInformationActivity;
import com.lorvarix.ui.update.UpdateCheckerActivity;
import com.lorvarix.ui.webview.CustomerSupportActivity;

import app.actions2.ModuleProvider;
import app.bookmark.SettingsViewModel;
import app.comic4.ServerEnvironment;
import app.component.AppComponent2;
import app.databinding.ItemBaseBinding;
import app.push2.AppVersionApi;
import app.settings.application.AppRestarter;
import app.settings.debug.DebugSettingsFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;
import java.util.Map;

import stubserver.StubServer;

/**
 * J26: the home's customer support page takes a mail link on a device without a mail application; the settings screen
 * of a debuggable build, opened the way the drawer opens it, shows its sections; its company,
 * licenses and version entries open their pages, and its debug server switch stores the picked environment and
 * restarts the app, whose requests then go to that environment's hosts.
 */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi", shadows = J26SettingsTest.Restarts.class, instrumentedPackages = "app.settings.application")
public class J26SettingsTest {
    /** Counts the app's restarts (the test JVM can't end its process and start again). */
    @Implements(value = AppRestarter.class, isInAndroidSdk = false)
    public static class Restarts {
        /**
         * Static, so every shadow instance adds to the one counter the test reads; nothing resets
         * it between tests, so the test zeroes it just before the pick it measures.
         */
        static int count;

        /**
         * Runs in place of the real method; a call with false changes nothing, and only true adds
         * one. The class-level config instruments the package holding AppRestarter so that this
         * shadow can apply to it.
         */
        @Implementation
        public void invoke(boolean restart) {
            if (restart) count++;
        }
    }

    /**
     * Started once for the class; each stop later in the test is paired with a start in a finally.
     */
    @BeforeClass
    public static void server() {
        StubServer.start();
    }

    @Test
    public void settingsShowsItsSections() throws Exception {
        Screens.startProviders();
        Context context = ApplicationProvider.getApplicationContext();
        // Sets the debuggable bit on the shared application info before any screen opens, so the
        // settings screen built later includes the debug section the end of the test uses.
        context.getApplicationInfo().flags |= ApplicationInfo.FLAG_DEBUGGABLE;
        // from the launcher: the home's support line opens customer support, its company line the company link
        Activity main = Screens.next(Screens.start(Screens.launcherClass(), new Intent(Intent.ACTION_MAIN)));
        String companyLine = context.getString(com.lorvarix.comics.R.string.navigation_company_information);
        assertTrue(Screens.text(main), Screens.waitFor(main, companyLine).contains(companyLine));
        Screens.tap(main.findViewById(com.lorvarix.comics.R.id.home_customer_support_action));
        Activity support = Screens.next(main);
        assertEquals(CustomerSupportActivity.class, support.getClass());
        // a mail link on the support page, on a device with no mail application: the link is taken, the page stays
        WebView page = Screens.find(support.getWindow().getDecorView(), WebView.class);
        // A hand-built main-frame GET request with a user gesture for a mail link, handed straight
        // to the page's client below.
        WebResourceRequest mail = new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse("mailto:help@comics.example"); }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return true; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return Collections.emptyMap(); }
        };
        // With activity checking on, starting an intent that no activity resolves throws, as on a
        // device without a mail app. The client must still return true without throwing. Checking
        // is switched off in the finally so later starts in the test are not affected.
        Shadows.shadowOf((Application) context).checkActivities(true);
        try {
            assertTrue(Shadows.shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, mail));
        } finally {
            Shadows.shadowOf((Application) context).checkActivities(false);
        }
        assertFalse(support.isFinishing());
        Screens.tap(main.findViewById(com.lorvarix.comics.R.id.home_company_information_action));
        Intent link = Screens.nextIntent(main);
        // A non-null resolve means some activity in the app's manifest handles the intent the
        // company line built.
        assertNotNull("the company line opened nothing", context.getPackageManager().resolveActivity(link, 0));
        assertEquals(context.getString(com.lorvarix.comics.R.string.home_cs_slogan_url), link.getStringExtra("targetUrl"));
        Activity settings = Screens.start(SettingsActivity.class, SettingsActivity.screenKey.createIntent(context));
        Screens.print(settings);
        String shown = Screens.text(settings);
        assertTrue(shown, shown.contains(context.getString(com.lorvarix.comics.R.string.settings)));
        // Each of the three application rows' titles must appear in the screen's text.
        for (int row : new int[] {com.lorvarix.comics.R.string.settings_application_image_cache_title,
                com.lorvarix.comics.R.string.settings_application_locale_title, com.lorvarix.comics.R.string.settings_application_bookmark_time_title}) {
            assertTrue(shown, shown.contains(context.getString(row)));
        }
        Screens.tap(settings.findViewById(com.lorvarix.comics.R.id.settings_information_container_company_action));
        Activity company = Screens.next(settings);
        assertNotNull("the company entry opened no screen", company);
        Screens.print(company);
        assertEquals(CompanyInformationActivity.class, company.getClass());
        assertEquals(context.getString(com.lorvarix.comics.R.string.settings_information_company_title),
                String.valueOf(((androidx.appcompat.app.AppCompatActivity) company).getSupportActionBar().getTitle()));
        // each of the company page's lines opens its own policy page
        Screens.tap(company.findViewById(com.lorvarix.comics.R.id.company_information_privacy_policy));
        // Each policy line starts an intent whose targetUrl extra ends with that line's own path.
        assertTrue(Screens.nextIntent(company).getStringExtra("targetUrl").endsWith("/policy/privacy"));
        Screens.tap(company.findViewById(com.lorvarix.comics.R.id.company_information_service_terms));
        assertTrue(Screens.nextIntent(company).getStringExtra("targetUrl").endsWith("/policy/terms"));

        assertTrue(shown, shown.contains(context.getString(com.lorvarix.comics.R.string.settings_information_licenses_title)));
        Screens.tap(settings.findViewById(com.lorvarix.comics.R.id.settings_information_container_licenses_action));
        Activity licenses = Screens.next(settings);
        assertEquals(SettingsInformationLicensesActivity.class, licenses.getClass());
        ListView list = licenses.findViewById(com.lorvarix.comics.R.id.settings_information_licenses);
        // The first row is built straight from the adapter, without needing the list to be laid
        // out; its text must equal item 0's string form.
        TextView row = (TextView) list.getAdapter().getView(0, null, list);
        assertEquals(list.getAdapter().getItem(0).toString(), row.getText().toString());

        // with the server down the version screen shows the network error and Retry below its bar (titled, with up);
        // a finger's Retry, the server back, shows it up to date there
        Activity update;
        ItemBaseBinding updateBinding;
        // Stopped before the version entry is tapped, so the version check the new screen makes
        // fails.
        StubServer.stop();
        try {
            Screens.tap(settings.findViewById(com.lorvarix.comics.R.id.settings_information_container_version_action));
            update = Screens.next(settings);
            assertNotNull("the version entry opened no screen", update);
            assertEquals(UpdateCheckerActivity.class, update.getClass());
            updateBinding = ((UpdateCheckerActivity) update).binding;
            // Polls for up to 100 rounds until the error's action button is shown.
            for (int i = 0; i < 100 && !updateBinding.includedBinding.actionButton.isShown(); i++) Screens.idle();
        } finally {
            StubServer.start();
        }
        Toolbar bar = Screens.find(updateBinding.getRoot(), Toolbar.class);
        // getLocationInWindow fills x and y, so index 1 holds y. For example, a bar at y 63 that
        // is 147 px tall needs the button at y 210 or lower down the screen.
        int[] barAt = new int[2], at = new int[2];
        bar.getLocationInWindow(barAt);
        updateBinding.includedBinding.actionButton.getLocationInWindow(at);
        assertTrue(Screens.text(update), updateBinding.includedBinding.actionButton.isShown() && at[1] >= barAt[1] + bar.getHeight());
        assertTrue(Screens.visibleTexts(bar), Screens.visibleTexts(bar).contains(context.getString(com.lorvarix.comics.R.string.common_application_name))
                && bar.getNavigationIcon() != null);
        // Tapped with the server running again, so the retried check can succeed.
        Screens.tap(updateBinding.includedBinding.actionButton);
        String upToDate = context.getString(com.lorvarix.comics.R.string.update_checker_up_to_date);
        assertTrue(Screens.text(update), Screens.waitFor(update, upToDate).contains(upToDate));
        // The same array is reused; the up-to-date title must also sit below the bar.
        updateBinding.includedBinding.titleView.getLocationInWindow(at);
        assertTrue(Screens.text(update), updateBinding.includedBinding.titleView.isShown() && at[1] >= barAt[1] + bar.getHeight());
        // no update offered: the update's description and button are hidden with their container
        assertFalse(Screens.text(update), updateBinding.titleText.isShown() || updateBinding.actionButton.isShown());

        // the application section: the image cache row shows the cache's size, asks before it clears; the locale row
        // offers the three locales, the stored one (en-US) checked
        assertEquals(Formatter.formatFileSize(context, SettingsViewModel.folderSize(context.getCacheDir())), ((TextView) settings
                .findViewById(com.lorvarix.comics.R.id.settings_application_container_image_cache_description)).getText().toString());
        // The image cache row only asks for confirmation; the dialog is dismissed without
        // clearing, so the cache is left as it was.
        Screens.tap(settings.findViewById(com.lorvarix.comics.R.id.settings_application_container_image_cache_action));
        AlertDialog cache = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue("the image cache row showed no dialog", cache != null && cache.isShowing());
        assertEquals(context.getString(com.lorvarix.comics.R.string.settings_application_image_cache_clear),
                ((TextView) cache.findViewById(android.R.id.message)).getText().toString());
        cache.dismiss();
        Screens.tap(settings.findViewById(com.lorvarix.comics.R.id.settings_application_container_locale_action));
        AlertDialog locales = (AlertDialog) ShadowDialog.getLatestDialog();
        // The check that it differs from the cache dialog shows that a new dialog appeared, not
        // the dismissed one read again.
        assertTrue("the locale row showed no dialog", locales != cache && locales.isShowing());
        assertEquals(3, locales.getListView().getAdapter().getCount());
        // Of the three items, position 1 is expected to be the checked one.
        assertEquals(1, locales.getListView().getCheckedItemPosition());
        locales.dismiss();

        // the debug section: pick Beta as the server; the app restarts on the stored environment
        DebugSettingsFragment debug = Screens.find(((FragmentActivity) settings).getSupportFragmentManager(), DebugSettingsFragment.class);
        assertNotNull("no debug section in a debuggable build", debug);
        assertTrue(debug.getView().isShown());
        // Zeroed here, so the count only reflects restarts caused by the server pick.
        Restarts.count = 0;
        Screens.tap(settings.findViewById(com.lorvarix.comics.R.id.settings_debug_container_server_action));
        ListView servers = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // The row view comes from the adapter, and position 2 with id 2 selects the third entry,
        // which the later checks expect to be Beta.
        servers.performItemClick(servers.getAdapter().getView(2, null, servers), 2, 2);
        // The store-and-restart happens asynchronously; the loop waits for the first count and
        // exactly one restart is expected.
        for (int i = 0; i < 100 && Restarts.count == 0; i++) Screens.idle();
        assertEquals(1, Restarts.count);
        // the server row shows the picked server, and so does the settings screen opened again
        assertEquals("Beta", String.valueOf(((TextView) settings.findViewById(com.lorvarix.comics.R.id.settings_debug_container_server_description)).getText()));
        // A new settings activity reads the stored environment; its description may fill in late,
        // so the text is polled.
        Activity reopened = Screens.start(SettingsActivity.class, SettingsActivity.screenKey.createIntent(context));
        TextView server = reopened.findViewById(com.lorvarix.comics.R.id.settings_debug_container_server_description);
        for (int i = 0; i < 100 && !"Beta".contentEquals(server.getText()); i++) Screens.idle();
        assertEquals("Beta", String.valueOf(server.getText()));
        // Builds a fresh component with the arguments shown, as the restarted app would, so its
        // server must come from the stored choice.
        AppComponent2 restarted = (AppComponent2) new ModuleProvider(context, 14).invoke();
        assertEquals(ServerEnvironment.Beta, restarted.getServer());
        // The component's API URL must match the Beta environment's host string.
        assertEquals("https://beta-api.comics.example", restarted.getServer().getApiUrl());
        AppVersionApi versions = (AppVersionApi) restarted.appVersionApiProvider.get();
        // The version API from the fresh component must return a non-null result for a check made
        // with the literal token shown.
        assertNotNull(((IAppVersionApi) versions.service).checkLatestVersion("Bearer none").blockingGet());
    }
}
