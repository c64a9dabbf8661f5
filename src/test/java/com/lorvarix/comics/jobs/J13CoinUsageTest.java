package com.lorvarix.comics.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import com.lorvarix.comics.AppTestRunner;
import com.lorvarix.comics.Screens;
import com.lorvarix.comics.view.settings.coin.usage.CoinUsageInfoSettingsActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;

import stubserver.StubServer;

/** J13: the signed-in reader's coin usage history shows the seed's purchase of Moonlit Garden episode 4. */
@RunWith(AppTestRunner.class)
public class J13CoinUsageTest {
    @BeforeClass
    public static void server() {
        StubServer.start();
    }

    @Test
    public void usageHistoryShowsTheSeedPurchase() throws Exception {
        Screens.startProviders();
        Screens.signIn("reader@comics.example", "secret123");
        Activity usage = Screens.start(CoinUsageInfoSettingsActivity.class,
                CoinUsageInfoSettingsActivity.Companion.createIntent(ApplicationProvider.getApplicationContext()));
        String shown = Screens.waitFor(usage, "Moonlit Garden - Episode 4");
        Screens.print(usage);
        assertTrue(shown, shown.contains("Moonlit Garden - Episode 4"));
    }

    @Test
    public void signedOutUsageAsksForSignIn() throws Exception {
        Screens.startProviders();
        Activity usage = Screens.start(CoinUsageInfoSettingsActivity.class,
                CoinUsageInfoSettingsActivity.Companion.createIntent(ApplicationProvider.getApplicationContext()));
        Intent next = Screens.nextIntent(usage);
        assertNotNull(Screens.text(usage), next);
        assertEquals("com.lorvarix.ui.signin.SignInActivity", next.getComponent().getClassName());
    }
}
