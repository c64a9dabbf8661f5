/*
 * Signs the seed reader in against the stub server, opens the main screen's presents tab and
 * checks that two seed presents are listed. It then taps the redeem button on the "Welcome gift"
 * card and waits for the redeemed label. A second main screen is started and the tab opened again,
 * so the label must come back from the server. openPresents picks the tab and waits; redeemButton
 * finds the card, and button searches inside it.
 */
package com.lorvarix.comics.jobs;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.lorvarix.comics.AppTestRunner;
import com.lorvarix.comics.Screens;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;

import stubserver.StubServer;

/** J21: the main screen's presents tab lists the signed-in user's presents; redeeming one is kept by the server. */
@RunWith(AppTestRunner.class)
public class J21PresentsTest {
    @BeforeClass
    public static void server() {
        // Started once for the class, before the test signs in; the seed presents checked below
        // come from this server.
        StubServer.start();
    }

    @Test
    public void presentsTabListsAndRedeemsTheSeedPresents() throws Exception {
        Screens.startProviders();
        Screens.signIn("reader@comics.example", "secret123");
        Activity main = Screens.next(Screens.start(Screens.launcherClass(), new Intent(Intent.ACTION_MAIN)));
        String shown = openPresents(main, "Welcome gift");
        Screens.print(main);
        assertTrue(shown, shown.contains("Welcome gift"));
        assertTrue(shown, shown.contains("Spring points"));

        // Only cards the RecyclerView currently holds as children are searched, so a card laid out
        // off screen yields null and fails the assertion.
        Button redeem = redeemButton(Screens.find(main.getWindow().getDecorView(), RecyclerView.class), "Welcome gift");
        assertNotNull(shown, redeem);
        redeem.performClick();
        shown = Screens.waitFor(main, "Presents item redeemed");
        assertTrue(shown, shown.contains("Presents item redeemed"));

        // A fresh main screen loads the list again from the server, which now holds the present as redeemed.
        Activity again = Screens.start(main.getClass(), main.getIntent());
        shown = openPresents(again, "Presents item redeemed");
        Screens.print(again);
        assertTrue(shown, shown.contains("Presents item redeemed"));
    }

    private static String openPresents(Activity main, String wanted) {
        BottomNavigationView tabs = Screens.find(main.getWindow().getDecorView(), BottomNavigationView.class);
        // Menu index 3 is the fourth bottom tab; both screens in the test reach the presents list
        // this way.
        tabs.setSelectedItemId(tabs.getMenu().getItem(3).getItemId());
        return Screens.waitFor(main, wanted);
    }

    /** The redeem button of the card that shows the title. */
    private static Button redeemButton(RecyclerView list, String title) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View card = list.getChildAt(i);
            // The title is matched as a substring of the card's texts, and the first matching card
            // decides the result even when it holds no redeem button.
            if (!Screens.texts(card).contains(title)) continue;
            return button(card, "Presents item redeem");
        }
        return null;
    }

    private static Button button(View view, String text) {
        // contentEquals needs the whole text to match, so a button reading "Presents item
        // redeemed" is not taken for "Presents item redeem".
        if (view instanceof Button && text.contentEquals(((Button) view).getText())) return (Button) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                Button found = button(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
