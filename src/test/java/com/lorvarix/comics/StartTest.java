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

import stubserver.StubServer;

/**
 * J1: the app starts from the manifest's launcher (splash and its checks) and opens the main screen; when the server
 * says an update is required, the main screen routes to the update screen.
 */
@RunWith(AppTestRunner.class)
public class StartTest {
    @BeforeClass
    public static void server() {
        System.setProperty("stubserver.log", System.getProperty("stubserver.log", "true"));
        StubServer.start();
    }

    @Test
    public void launcherRunsTheChecksAndOpensTheMainScreen() throws Exception {
        Class<? extends Activity> launcher = Screens.launcherClass();
        assertEquals("com.lorvarix.ui.splash.SplashActivity", launcher.getName());
        Screens.startProviders();
        Activity splash = Screens.start(launcher, new Intent(Intent.ACTION_MAIN));
        Screens.print(splash);
        Activity main = Screens.next(splash);
        assertNotNull("the splash opened no screen", main);
        assertEquals("com.lorvarix.ui.main.MainActivity", main.getClass().getName());
        Screens.print(main);

        // the server's app version requires an update (seed appVersion state "force")
        Path seed = Files.createTempFile("seed-force", ".json");
        Files.writeString(seed, Files.readString(Paths.get("stubs/server/seed.json"))
                .replace("\"state\": \"latest\"", "\"state\": \"force\""));
        System.setProperty("stubserver.seed", seed.toString());
        StubServer.reset();
        try {
            Activity forcedMain = Screens.next(Screens.start(launcher, new Intent(Intent.ACTION_MAIN)));
            assertEquals("CHECKED", forcedMain.getIntent().getStringExtra("update_check_state"));
            AppVersion version = forcedMain.getIntent().getParcelableExtra("app_version");
            assertTrue(version.isForceUpdateRequired());
            Activity update = Screens.next(forcedMain);
            assertNotNull("the forced update opened no screen", update);
            assertEquals("com.lorvarix.ui.update.UpdateCheckerActivity", update.getClass().getName());
            Screens.print(update);
            // its update button opens the store's page
            Screens.tap(((com.lorvarix.ui.update.UpdateCheckerActivity) update).binding.actionButton);
            Intent store = Screens.nextIntent(update);
            assertNotNull("the update button opened nothing", store);
            assertEquals(Intent.ACTION_VIEW, store.getAction());
            assertEquals("market://details?id=com.lorvarix.comics", store.getDataString());
        } finally {
            System.clearProperty("stubserver.seed");
            StubServer.reset();
            Files.delete(seed);
        }
    }
}
