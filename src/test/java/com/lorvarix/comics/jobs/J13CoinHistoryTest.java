/*
 * Starts the stub server once, signs the seed's reader in and opens the coin charge history,
 * waiting until the seed's 55-coin charge shows, then closes it with the toolbar's up button. It
 * then opens the expiration schedules and waits for the voucher's remaining amount and its
 * restriction text. Last, it reaches into the container fragment's binding to read the three
 * balance-type radios and checks that each pick moves the view pager to its page. Sign-in comes
 * before either screen starts, so both load the reader's own history.
 */
package com.lorvarix.comics.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.ImageButton;

import androidx.fragment.app.FragmentActivity;
import androidx.test.core.app.ApplicationProvider;

import com.lorvarix.comics.AppTestRunner;
import com.lorvarix.comics.R;
import com.lorvarix.comics.Screens;
import com.lorvarix.comics.view.settings.coin.charge.CoinChargeInfoSettingsActivity;
import com.lorvarix.comics.view.settings.coin.expiration.CoinExpirationSchedulesSettingsActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import app.balance2.CoinExpirationSchedulesContainerFragment;
import app.databinding.CoinExpirationSchedulesBinding;
import stubserver.StubServer;

/**
 * J13: the signed-in reader's coin charge history shows the seed's charge; the expiration schedules its voucher, under
 * tabs a finger picks.
 */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class J13CoinHistoryTest {
    /**
     * Runs once before the class's test, so the screens' requests have a server to answer them.
     */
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
        // Polls for up to 60 idle passes and stops as soon as the charge shows; a charge that
        // never comes leaves the assertion below to fail.
        for (int i = 0; i < 60 && !Screens.text(history).contains("Coins 55"); i++) Screens.idle();
        Screens.print(history);
        String shown = Screens.text(history);
        // The message is the whole shown text, so a failure prints what the screen held.
        assertTrue(shown, shown.contains("Coins 55"));
        // the toolbar stands at the top: a finger's up closes the history
        Screens.tap(Screens.find(history.findViewById(R.id.toolbar), ImageButton.class));
        // The up tap finishes the history screen, so isFinishing is already true here.
        assertTrue(history.isFinishing());

        // The expiration schedules list the seed's bonus-coin voucher, kept for certain comics.
        Activity expiration = Screens.start(CoinExpirationSchedulesSettingsActivity.class,
                CoinExpirationSchedulesSettingsActivity.Companion.createIntent(ApplicationProvider.getApplicationContext()));
        // The text that waitFor returns is what the two assertions below search.
        shown = Screens.waitFor(expiration, "remaining amount");
        Screens.print(expiration);
        assertTrue(shown, shown.contains("Settings coin expiration schedules item remaining amount: 5"));
        assertTrue(shown, shown.contains(expiration.getString(R.string.settings_coin_expiration_schedules_restriction_content)));

        // The tabs read their balance types; the bonus coins' is picked at the start, and the pages follow a finger's pick.
        CoinExpirationSchedulesBinding tabs = (CoinExpirationSchedulesBinding) Screens.find(
                ((FragmentActivity) expiration).getSupportFragmentManager(), CoinExpirationSchedulesContainerFragment.class)._binding;
        assertEquals(expiration.getString(R.string.unit_coin_plural), String.valueOf(tabs.getCoinRadio().getText()));
        assertEquals(expiration.getString(R.string.unit_bonus_coin_plural), String.valueOf(tabs.getBonusCoinRadio().getText()));
        assertEquals(expiration.getString(R.string.unit_point_plural), String.valueOf(tabs.getPointRadio().getText()));
        // The bonus-coin radio starts checked, and the pager starts on its page, 1.
        assertTrue(tabs.getBonusCoinRadio().isChecked());
        // Pages follow the radios' order: coin 0, bonus coin 1, point 2.
        assertEquals(1, tabs.viewPager.getCurrentItem());
        // Tapping the point radio unchecks the bonus-coin radio, so the radios act as one group,
        // and the pager moves to 2.
        Screens.tap(tabs.getPointRadio());
        assertTrue(tabs.getPointRadio().isChecked() && !tabs.getBonusCoinRadio().isChecked());
        assertEquals(2, tabs.viewPager.getCurrentItem());
        // Going back to coin moves the pager to 0, so the pager follows a pick backwards as well
        // as forwards.
        Screens.tap(tabs.getCoinRadio());
        assertTrue(tabs.getCoinRadio().isChecked() && !tabs.getPointRadio().isChecked());
        assertEquals(0, tabs.viewPager.getCurrentItem());
    }
}
