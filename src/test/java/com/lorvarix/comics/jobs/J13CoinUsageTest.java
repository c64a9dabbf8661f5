/*
 * Holds two tests against the stub server. The first signs the seed's reader in, waits for the
 * usage history to show the Moonlit Garden episode 4 purchase and closes it with the toolbar's up
 * button. It then signs in a second account that has no usage, opens the screen again and checks
 * that the empty text is shown and laid out inside the window. The second test makes no sign-in
 * and checks that the usage screen hands over to the sign-in activity.
 */
package com.lorvarix.comics.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.lorvarix.comics.AppTestRunner;
import com.lorvarix.comics.R;
import com.lorvarix.comics.Screens;
import com.lorvarix.comics.view.settings.coin.usage.CoinUsageInfoSettingsActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import stubserver.StubServer;

/** J13: the signed-in reader's coin usage history shows the seed's purchase of Moonlit Garden episode 4; one with none shows its empty text. */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class J13CoinUsageTest {
    @BeforeClass
    public static void server() {
        StubServer.start();
    }

    @Test
    public void usageHistoryShowsTheSeedPurchase() throws Exception {
        Screens.startProviders();
        // The providers start before sign-in; every screen below then reads this account.
        Screens.signIn("reader@comics.example", "secret123");
        Activity usage = Screens.start(CoinUsageInfoSettingsActivity.class,
                CoinUsageInfoSettingsActivity.Companion.createIntent(ApplicationProvider.getApplicationContext()));
        String shown = Screens.waitFor(usage, "Moonlit Garden - Episode 4");
        Screens.print(usage);
        assertTrue(shown, shown.contains("Moonlit Garden - Episode 4"));
        // the toolbar stands at the top: a finger's up closes the history
        Screens.tap(Screens.find(usage.findViewById(R.id.toolbar), ImageButton.class));
        assertTrue(usage.isFinishing());

        // with no usage, the empty text shows in the window
        Screens.signIn("broke@comics.example", "secret123");
        // A new instance is started, so it loads the usage of the account just signed in.
        usage = Screens.start(CoinUsageInfoSettingsActivity.class,
                CoinUsageInfoSettingsActivity.Companion.createIntent(ApplicationProvider.getApplicationContext()));
        TextView empty = usage.findViewById(R.id.empty_text);
        // Polls for up to 100 idle passes until the empty text is shown.
        for (int i = 0; i < 100 && !empty.isShown(); i++) Screens.idle();
        int[] at = new int[2];
        // at[1] is the text's top in window pixels; the top plus the height must not pass the
        // decor view's height. For example, a top of 1500 with a height of 60 ends at 1560, inside
        // a 1920-pixel decor view (640dp at xxhdpi).
        empty.getLocationInWindow(at);
        // The message carries the top and the height, so a failure shows where the text sat.
        assertTrue(at[1] + " " + empty.getHeight(), empty.isShown() && empty.getHeight() > 0
                && at[1] + empty.getHeight() <= usage.getWindow().getDecorView().getHeight());
    }

    @Test
    public void signedOutUsageAsksForSignIn() throws Exception {
        Screens.startProviders();
        // No sign-in is made in this test before the screen opens.
        Activity usage = Screens.start(CoinUsageInfoSettingsActivity.class,
                CoinUsageInfoSettingsActivity.Companion.createIntent(ApplicationProvider.getApplicationContext()));
        Intent next = Screens.nextIntent(usage);
        // The shown text is the message, so a screen that started nothing prints what it
        // displayed.
        assertNotNull(Screens.text(usage), next);
        // The target is compared by class name string, not by a class reference.
        assertEquals("com.lorvarix.ui.signin.SignInActivity", next.getComponent().getClassName());
    }
}
