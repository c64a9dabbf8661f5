package com.lorvarix.comics.jobs;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.test.core.app.ApplicationProvider;

import com.lorvarix.comics.AppTestRunner;
import com.lorvarix.comics.Screens;
import com.lorvarix.comics.view.quadaro.us.UsQuadaRoEntryActivity;

import org.junit.BeforeClass;
import org.robolectric.Shadows;
import org.junit.Test;
import org.junit.runner.RunWith;

import stubserver.StubServer;

/** J23: the signed-in reader opens the free coin zone; the ad stand-in has no video, so no reward is offered. */
@RunWith(AppTestRunner.class)
public class J23OfferwallTest {
    @BeforeClass
    public static void server() {
        StubServer.start();
    }

    @Test
    public void freeCoinZoneOpensWithoutReward() throws Exception {
        Screens.startProviders();
        Screens.signIn("reader@comics.example", "secret123");
        Activity zone = Screens.start(UsQuadaRoEntryActivity.class,
                UsQuadaRoEntryActivity.createIntent(ApplicationProvider.getApplicationContext()));
        String shown = Screens.waitFor(zone, "Free coin zone");
        Screens.print(zone);
        assertTrue(shown, shown.contains("Free coin zone"));
        assertFalse(zone.isFinishing());
        assertNull("signed in: no sign-in detour", Shadows.shadowOf(zone).getNextStartedActivity());
        UsQuadaRoEntryActivity entry = (UsQuadaRoEntryActivity) zone;
        assertNotNull(entry.binding);
        assertFalse("no rewarded video is ready", entry.binding.quadaRoEntryButton3.isEnabled());
    }
}
