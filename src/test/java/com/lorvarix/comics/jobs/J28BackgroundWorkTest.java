/*
 * Two Robolectric checks. The first sends the snooze receiver's own intent as a broadcast, lets
 * the main looper deliver it and reads back the time the receiver stored in default shared
 * preferences. The second opens the episode list for one comic, polls until its toolbar share item
 * is shown, taps it and reads the send intent wrapped in the chooser it started. Both start the
 * providers first, and the class starts the server once before either runs.
 */
package com.lorvarix.comics.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.preference.PreferenceManager;
import androidx.test.core.app.ApplicationProvider;

import com.lorvarix.comics.AppTestRunner;
import com.lorvarix.comics.R;
import com.lorvarix.comics.Screens;
import com.lorvarix.comics.view.comic.episodelist.EpisodeListActivity;
import com.lorvarix.receiver.UpdateCheckSnoozeReceiver;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import stubserver.StubServer;

/**
 * J28: the update notification's "later" broadcast reaches the manifest's receiver, which snoozes the update check;
 * the episode list's Share, tapped in its toolbar, offers the comic's page.
 */
@RunWith(AppTestRunner.class)
public class J28BackgroundWorkTest {
    @BeforeClass
    public static void server() {
        StubServer.start();
    }

    @Test
    public void laterSnoozesTheUpdateCheckForADay() throws Exception {
        Screens.startProviders();
        Context context = ApplicationProvider.getApplicationContext();
        // Read before the broadcast, so the receiver's notion of now can only be later than this
        // lower bound.
        long before = System.currentTimeMillis();
        context.sendBroadcast(UpdateCheckSnoozeReceiver.Companion.intent(context));
        // The broadcast is delivered on the main looper, so it must be drained before the
        // preference is read.
        Screens.idle();
        // A missing key gives 0, which fails the range check below.
        long until = PreferenceManager.getDefaultSharedPreferences(context).getLong("snooze_until", 0L);
        System.out.println("snooze_until - now = " + (until - before));
        // Accepts a time between before plus one day minus one second and the current time plus
        // one day; with before at 1,000,000 ms the lower bound is 87,399,000 ms.
        assertTrue(until >= before + 24L * 3600 * 1000 - 1000 && until <= System.currentTimeMillis() + 24L * 3600 * 1000);
    }

    /** The episode list's Share, tapped in its toolbar, offers the comic's page through a chooser. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void shareOffersTheComicsPage() throws Exception {
        Screens.startProviders();
        Activity list = Screens.start(EpisodeListActivity.class,
                EpisodeListActivity.createIntent(ApplicationProvider.getApplicationContext(), "paper-star"));
        View share = null;
        // Repeats findViewById on each of at most 100 idle passes and stops early only once the
        // item both exists and is shown, because on earlier passes it may be absent or hidden.
        for (int i = 0; i < 100 && (share == null || !share.isShown()); i++) {
            Screens.idle();
            share = list.findViewById(R.id.menu_activity_base_content_share);
        }
        // The failure message is what Screens.text reports for the list, showing what the screen
        // held when no share item appeared.
        assertNotNull(Screens.text(list), share);
        Screens.tap(share);
        Intent chooser = Screens.nextIntent(list);
        assertNotNull("Share started nothing", chooser);
        // A chooser carries the real send intent in EXTRA_INTENT, so subject and text are read
        // from that inner intent.
        Intent sent = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        System.out.println("== shared " + sent.getStringExtra(Intent.EXTRA_SUBJECT) + " / " + sent.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals("Paper Star", sent.getStringExtra(Intent.EXTRA_SUBJECT));
        // Only the path suffix is checked, so the host of the shared page is not fixed by this
        // test; the message is the shared text itself.
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT), sent.getStringExtra(Intent.EXTRA_TEXT).endsWith("/en/comic/paper-star"));
    }
}
