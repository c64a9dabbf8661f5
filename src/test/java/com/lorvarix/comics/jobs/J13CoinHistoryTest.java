package com.lorvarix.comics.jobs;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.test.core.app.ApplicationProvider;

import com.lorvarix.comics.AppTestRunner;
import com.lorvarix.comics.R;
import com.lorvarix.comics.Screens;
import com.lorvarix.comics.view.settings.coin.charge.CoinChargeInfoSettingsActivity;
import com.lorvarix.comics.view.settings.coin.expiration.CoinExpirationSchedulesSettingsActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;

import stubserver.StubServer;

/** J13: the signed-in reader's coin charge history shows the seed's charge; the expiration schedules its voucher. */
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

        // The expiration schedules list the seed's bonus-coin voucher, kept for certain comics.
        Activity expiration = Screens.start(CoinExpirationSchedulesSettingsActivity.class,
                CoinExpirationSchedulesSettingsActivity.Companion.createIntent(ApplicationProvider.getApplicationContext()));
        shown = Screens.waitFor(expiration, "remaining amount");
        Screens.print(expiration);
        assertTrue(shown, shown.contains("Settings coin expiration schedules item remaining amount: 5"));
        assertTrue(shown, shown.contains(expiration.getString(R.string.settings_coin_expiration_schedules_restriction_content)));
    }
}
