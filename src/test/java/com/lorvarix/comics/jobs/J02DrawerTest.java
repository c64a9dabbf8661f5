package com.lorvarix.comics.jobs;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.test.core.app.ApplicationProvider;

import com.lorvarix.comics.AppTestRunner;
import com.lorvarix.comics.Screens;
import com.lorvarix.ui.main.MainActivity;

import app.user.legacy.UserInfo;
import app.user.legacy.UserInfoRegistry;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import stubserver.StubServer;

/** J2: the signed-in reader opens the main screen's drawer; it shows who is signed in. */
@RunWith(AppTestRunner.class)
public class J02DrawerTest {
    @BeforeClass
    public static void server() {
        StubServer.start();
    }

    @Before
    public void seed() {
        // other jobs change the reader's account in the same JVM: start from seed.json
        StubServer.reset();
    }

    @Test
    public void drawerShowsTheSignedInReader() throws Exception {
        Screens.startProviders();
        Screens.signIn("reader@comics.example", "secret123");
        Activity main = Screens.start(MainActivity.class,
                MainActivity.Companion.createIntent(ApplicationProvider.getApplicationContext()));
        DrawerLayout drawer = Screens.find(main.getWindow().getDecorView(), DrawerLayout.class);
        // OpenDrawerAction opens it from the home tab's toolbar; here without the slide animation
        drawer.openDrawer(GravityCompat.START, false);
        // what the sign-in screen's callback does once the reader has signed in (Screens.signIn stops before it)
        UserInfoRegistry.dispatchPendingUserInfo(new UserInfo(((MainActivity) main).userViewModel.getLegacyUser()));
        for (int i = 0; i < 40 && !Screens.text(main).contains("reader@comics.example"); i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Screens.idle();
        }
        Screens.print(main);
        String shown = Screens.text(main);
        assertTrue(shown, drawer.isDrawerOpen(GravityCompat.START));
        assertTrue(shown, shown.contains("reader@comics.example"));
    }
}
