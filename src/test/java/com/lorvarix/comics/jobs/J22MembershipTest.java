package com.lorvarix.comics.jobs;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.test.core.app.ApplicationProvider;

import com.lorvarix.comics.AppTestRunner;
import com.lorvarix.comics.Screens;
import com.lorvarix.comics.view.settings.membership.MembershipSettingsActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;

import stubserver.StubServer;

/** J22: the membership settings screen lists the signed-in user's membership (seed "Monthly 30"). */
@RunWith(AppTestRunner.class)
public class J22MembershipTest {
    @BeforeClass
    public static void server() {
        StubServer.start();
    }

    @Test
    public void membershipScreenListsTheSeedMembership() throws Exception {
        Screens.startProviders();
        Screens.signIn("reader@comics.example", "secret123");
        Activity screen = Screens.start(MembershipSettingsActivity.class,
                MembershipSettingsActivity.Companion.createIntent(ApplicationProvider.getApplicationContext()));
        // The row's title is "price / payment info": the seed's "Monthly 30" costs 9.99 USD.
        String shown = Screens.waitFor(screen, "$9.99");
        Screens.print(screen);
        assertTrue(shown, shown.contains("$9.99 / Google Play"));
    }
}
