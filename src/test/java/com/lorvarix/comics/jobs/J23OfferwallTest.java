package com.lorvarix.comics.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.lorvarix.comics.AppTestRunner;
import com.lorvarix.comics.Screens;
import com.lorvarix.comics.view.quadaro.us.UsQuadaRoEntryActivity;
import com.lorvarix.library.core.LorvarixLocaleType;

import app.home5.HomeCallaNorFragment;

import org.junit.BeforeClass;
import org.robolectric.Shadows;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import stubserver.StubServer;

/**
 * J23: the signed-in reader opens the free coin zone from the home's coin-zone tile; the ad stand-in has no video, so
 * no reward is offered.
 */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class J23OfferwallTest {
    @BeforeClass
    public static void server() {
        StubServer.start();
    }

    @Test
    public void freeCoinZoneOpensWithoutReward() throws Exception {
        Screens.startProviders();
        Screens.signIn("reader@comics.example", "secret123");
        // From the launcher, the home's coin-zone tile opens the coin zone of the stored locale (US here).
        Activity main = Screens.next(Screens.start(Screens.launcherClass(), new Intent(Intent.ACTION_MAIN)));
        HomeCallaNorFragment tile = Screens.waitForView(((FragmentActivity) main).getSupportFragmentManager(), HomeCallaNorFragment.class);
        assertNotNull("no coin-zone tile on the home", tile);
        assertEquals(LorvarixLocaleType.US, tile.locale.getLocaleType());
        for (int i = 0; i < 100 && !tile.binding.icon.isShown(); i++) Screens.idle();
        // the tile shows its (placeholder) image and its title
        assertNotNull(tile.binding.icon.getDrawable());
        assertTrue(Screens.visibleTexts(tile.requireView()).contains(main.getString(com.lorvarix.comics.R.string.free_coin_zone)));
        Screens.tap(tile.binding.icon);
        Activity zone = Screens.next(main);
        assertTrue(String.valueOf(zone), zone instanceof UsQuadaRoEntryActivity);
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
