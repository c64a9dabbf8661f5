package com.lorvarix.comics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;

import stubserver.StubServer;

/** J1: the app starts from the manifest's launcher (splash and its checks) and opens the main screen. */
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
    }
}
