package com.lorvarix.comics.jobs;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.test.core.app.ApplicationProvider;

import com.lorvarix.comics.AppTestRunner;
import com.lorvarix.comics.Screens;
import com.lorvarix.comics.view.settings.coin.charge.CoinChargeInfoSettingsActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;

import stubserver.StubServer;

/** J13: the signed-in reader's coin charge history shows the seed's charge. */
@RunWith(AppTestRunner.class)
public class J13CoinHistoryTest {
    @BeforeClass
    public static void server() {
        StubServer.start();
    }

    @Test
    public void chargeHistoryShowsTheSeedCharge() throws Exception {
        Screens.startProviders();
        Screens.signIn("reader@comics.example", "secret123");
        Activity history = Screens.start(CoinChargeInfoSettingsActivity.class,
                CoinChargeInfoSettingsActivity.Companion.createIntent(ApplicationProvider.getApplicationContext()));
        for (int i = 0; i < 60 && !Screens.text(history).contains("Coins 55"); i++) Screens.idle();
        Screens.print(history);
        String shown = Screens.text(history);
        assertTrue(shown, shown.contains("Coins 55"));
    }
}
