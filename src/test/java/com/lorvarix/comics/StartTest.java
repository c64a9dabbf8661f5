/*
 * Drives the app from its manifest launcher under Robolectric against a local StubServer and
 * checks which screen each server state leads to. The first test launches with the stock seed and
 * expects the main screen. It then rewrites the seed so the app version is in the "force" state,
 * and follows the main screen to the update screen and the store intent that screen sends. The
 * second test rewrites the service status to "error" with texts and expects the error screen to
 * show them in order. Each rewrite goes through a temp file named by the stubserver.seed property
 * and a StubServer.reset, and each is undone in finally.
 */
package com.lorvarix.comics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.lorvarix.api.common.model.AppVersion;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import stubserver.StubServer;

/**
 * J1: the app starts from the manifest's launcher (splash and its checks) and opens the main screen; when the server
 * says an update is required, the main screen routes to the update screen.
 */
@RunWith(AppTestRunner.class)
public class StartTest {
    @BeforeClass
    public static void server() {
        // Keeps any stubserver.log value given to the JVM and defaults it to "true"; this is set
        // before StubServer.start is called.
        System.setProperty("stubserver.log", System.getProperty("stubserver.log", "true"));
        StubServer.start();
    }

    @Test
    public void launcherRunsTheChecksAndOpensTheMainScreen() throws Exception {
        Class<? extends Activity> launcher = Screens.launcherClass();
        // Pins the launcher to the splash activity, so a changed launcher fails here instead of
        // the test quietly driving another entry point.
        assertEquals("com.lorvarix.ui.splash.SplashActivity", launcher.getName());
        Screens.startProviders();
        Activity splash = Screens.start(launcher, new Intent(Intent.ACTION_MAIN));
        Screens.print(splash);
        // Screens.next is expected to give the activity the splash started; a null falls through
        // to the assertion below with its message.
        Activity main = Screens.next(splash);
        assertNotNull("the splash opened no screen", main);
        assertEquals("com.lorvarix.ui.main.MainActivity", main.getClass().getName());
        Screens.print(main);

        // the server's app version requires an update (seed appVersion state "force")
        Path seed = Files.createTempFile("seed-force", ".json");
        // The replace needs the seed to contain exactly "state": "latest" with one space; in any
        // other form nothing changes and the forced-update assertions below fail.
        Files.writeString(seed, Files.readString(Paths.get("stubs/server/seed.json"))
                .replace("\"state\": \"latest\"", "\"state\": \"force\""));
        System.setProperty("stubserver.seed", seed.toString());
        // Reset follows the property change so the next launch is served from the rewritten seed.
        StubServer.reset();
        try {
            // A fresh launch of the launcher, so the app version check runs again against the
            // forced seed.
            Activity forcedMain = Screens.next(Screens.start(launcher, new Intent(Intent.ACTION_MAIN)));
            // The main screen receives the check's outcome as extras: the state string and the
            // AppVersion parcelable read next.
            assertEquals("CHECKED", forcedMain.getIntent().getStringExtra("update_check_state"));
            AppVersion version = forcedMain.getIntent().getParcelableExtra("app_version");
            assertTrue(version.isForceUpdateRequired());
            Activity update = Screens.next(forcedMain);
            assertNotNull("the forced update opened no screen", update);
            assertEquals("com.lorvarix.ui.update.UpdateCheckerActivity", update.getClass().getName());
            Screens.print(update);
            // its update button opens the store's page
            Screens.tap(((com.lorvarix.ui.update.UpdateCheckerActivity) update).binding.actionButton);
            // The tap is expected to leave a started intent on the update screen; nothing started
            // fails the null check.
            Intent store = Screens.nextIntent(update);
            assertNotNull("the update button opened nothing", store);
            assertEquals(Intent.ACTION_VIEW, store.getAction());
            assertEquals("market://details?id=com.lorvarix.comics", store.getDataString());
        } finally {
            // Clears the property before resetting, so the server goes back to the stock seed, and
            // deletes the temp file only after that reset.
            System.clearProperty("stubserver.seed");
            StubServer.reset();
            Files.delete(seed);
        }
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void serviceErrorShowsItsTitleHeaderAndFooterInOrder() throws Exception {
        // the server says the service is down (seed serviceStatus "error", its texts in each language)
        String texts = "\"title\": %s, \"header\": %s, \"footer\": %s";
        // Every language gets the same words, so the check holds whichever locale the app picks.
        String title = "{\"en\": \"Service down\", \"ko\": \"Service down\", \"ja\": \"Service down\"}";
        String header = "{\"en\": \"We are fixing it\", \"ko\": \"We are fixing it\", \"ja\": \"We are fixing it\"}";
        String footer = "{\"en\": \"Thank you\", \"ko\": \"Thank you\", \"ja\": \"Thank you\"}";
        Path seed = Files.createTempFile("seed-error", ".json");
        // Needs the seed's service status in exactly this form with empty title, header and footer
        // objects; String.format drops the three JSON objects into texts.
        Files.writeString(seed, Files.readString(Paths.get("stubs/server/seed.json"))
                .replace("\"status\": \"normalcy\", \"title\": {}, \"header\": {}, \"footer\": {}",
                        "\"status\": \"error\", " + String.format(texts, title, header, footer)));
        System.setProperty("stubserver.seed", seed.toString());
        StubServer.reset();
        try {
            Screens.startProviders();
            Activity error = Screens.next(Screens.start(Screens.launcherClass(), new Intent(Intent.ACTION_MAIN)));
            assertNotNull("the service error opened no screen", error);
            assertEquals("com.lorvarix.ui.splash.ServiceErrorActivity", error.getClass().getName());
            Screens.print(error);
            // the title on top, then the header, then the footer
            String shown = Screens.text(error);
            // The three texts must sit on consecutive lines, each ending in a newline, in title,
            // header, footer order; the whole shown text is the failure message.
            assertTrue(shown, shown.contains("Service down\nWe are fixing it\nThank you\n"));
        } finally {
            System.clearProperty("stubserver.seed");
            StubServer.reset();
            Files.delete(seed);
        }
    }
}
