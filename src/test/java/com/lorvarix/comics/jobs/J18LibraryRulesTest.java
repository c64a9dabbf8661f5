/*
 * Signs the seed reader in against the stub server, opens the main screen's library tab and then
 * the subscriptions tab inside it, and checks the listed rows, a re-sort picked in the preference
 * sheet and a removal in edit mode. Each test starts through openSubscriptions, which polls first
 * for the library fragment and then for its subscriptions child. Later steps call Screens.idle a
 * bounded number of times until the list's text shows what is wanted, so a slow load ends in a
 * failed assertion instead of a hang. Row order is judged by comparing indexOf positions in the
 * list's joined texts.
 */
package com.lorvarix.comics.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.lorvarix.comics.AppTestRunner;
import com.lorvarix.comics.R;
import com.lorvarix.comics.Screens;
import com.lorvarix.ui.main.MainActivity;

import app.databinding.SubscriptionItemBinding;
import app.ui.library.LibraryFragment;
import subscriptions.SubscriptionsFragment;
import subscriptions.SubscriptionsItemViewHolder;
import subscriptions.SubscriptionsPreferenceFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import stubserver.StubServer;

/**
 * J18 rules: the library's subscriptions tab (reached through the library's own tab strip) lists what the seed
 * reader subscribes to (Moonlit Garden, Ashen Crown), and the order preference chosen in its sheet re-sorts it.
 */
@RunWith(AppTestRunner.class)
// a phone's screen: the list fills the page under its header, which holds both rows
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class J18LibraryRulesTest {
    @BeforeClass
    public static void server() {
        // Runs once, before any test of the class.
        StubServer.start();
    }

    @Test
    public void subscriptionsTabListsTheReadersComics() throws Exception {
        SubscriptionsFragment subscriptions = openSubscriptions();
        String rows = waitForRows(subscriptions, "Ashen Crown");
        System.out.println("== subscriptions\n" + rows);
        // The row text is the assertion message, so a failure prints what the list did show.
        assertTrue(rows, rows.contains("Moonlit Garden") && rows.contains("Ashen Crown"));
    }

    @Test
    public void titleOrderPreferenceResortsTheSubscriptions() throws Exception {
        SubscriptionsFragment subscriptions = openSubscriptions();
        String rows = waitForRows(subscriptions, "Ashen Crown");
        // the default order is by update: Moonlit Garden was updated a day ago, Ashen Crown two days ago
        assertTrue(rows, rows.indexOf("Moonlit Garden") >= 0 && rows.indexOf("Moonlit Garden") < rows.indexOf("Ashen Crown"));

        // the filter button opens the preference sheet; its title row (the fourth container) picks the title order
        subscriptions.binding.searchButton.performClick();
        Screens.idle();
        SubscriptionsPreferenceFragment sheet = null;
        // The click adds the sheet to the child fragment manager asynchronously, so it is looked
        // up again after each idle, up to 40 times.
        for (int i = 0; i < 40 && sheet == null; i++) {
            Screens.idle();
            sheet = Screens.find(subscriptions.getChildFragmentManager(), SubscriptionsPreferenceFragment.class);
        }
        assertNotNull("preference sheet", sheet);
        // Null here would mean the sheet's root view was not made through data binding.
        SubscriptionItemBinding sheetBinding = DataBindingUtil.getBinding(sheet.getView());
        assertNotNull("preference sheet binding", sheetBinding);
        Screens.tap(sheetBinding.fourthContainer);
        // Starting from the old rows, where Moonlit Garden still comes first, makes the loop idle
        // at least once before it rereads the list.
        String resorted = rows;
        for (int i = 0; i < 100 && !(resorted.indexOf("Ashen Crown") >= 0
                && resorted.indexOf("Ashen Crown") < resorted.indexOf("Moonlit Garden")); i++) {
            Screens.idle();
            resorted = Screens.texts(subscriptions.binding.list);
        }
        System.out.println("== subscriptions by title\n" + resorted);
        assertTrue(resorted, resorted.indexOf("Ashen Crown") >= 0
                && resorted.indexOf("Ashen Crown") < resorted.indexOf("Moonlit Garden"));
    }

    @Test
    public void tickedSubscriptionIsRemovedInEditMode() throws Exception {
        // StubServer.reset sits in finally so it runs even when an assertion fails midway.
        try {
            SubscriptionsFragment subscriptions = openSubscriptions();
            String rows = waitForRows(subscriptions, "Ashen Crown");
            assertTrue(rows, rows.contains("Moonlit Garden"));

            // the edit button enters edit mode; the row's selection area ticks the comic
            subscriptions.binding.filterAllButton.performClick();
            // The test treats a TRUE search state as edit mode being on; it polls up to 40 times
            // for it.
            for (int i = 0; i < 40 && !Boolean.TRUE.equals(subscriptions.getViewModel().getSearchState().getValue()); i++) Screens.idle();
            assertEquals(Boolean.TRUE, subscriptions.getViewModel().getSearchState().getValue());
            RecyclerView list = subscriptions.binding.list;
            SubscriptionsItemViewHolder moonlit = null;
            // Only the attached child views are scanned, so Moonlit Garden must be among the rows
            // currently laid out.
            for (int i = 0; i < list.getChildCount(); i++) {
                RecyclerView.ViewHolder holder = list.getChildViewHolder(list.getChildAt(i));
                if (holder instanceof SubscriptionsItemViewHolder && Screens.texts(holder.itemView).contains("Moonlit Garden")) {
                    moonlit = (SubscriptionsItemViewHolder) holder;
                }
            }
            assertNotNull("Moonlit Garden row", moonlit);
            moonlit.selectedActionView.performClick();
            Screens.idle();
            // One tick should leave exactly one entry in the update state, read here as a List; a
            // missed tick gives 0.
            assertEquals(1, ((java.util.List<?>) subscriptions.getViewModel().getUpdateState().getValue()).size());

            // remove: the server drops the subscription and the reloaded list no longer shows the row
            subscriptions.binding.clearButton.performClick();
            // after starts with Moonlit Garden in it, so the loop idles at least once before
            // rereading.
            String after = rows;
            for (int i = 0; i < 100 && after.contains("Moonlit Garden"); i++) {
                Screens.idle();
                after = Screens.texts(subscriptions.binding.list);
            }
            System.out.println("== subscriptions after removal\n" + after);
            assertFalse(after, after.contains("Moonlit Garden"));
            // Ashen Crown staying shows that only the ticked comic went.
            assertTrue(after, after.contains("Ashen Crown"));
        } finally {
            StubServer.reset();
        }
    }

    /** Signs in, opens the main screen's library tab and picks the subscriptions tab of its own tab strip. */
    private static SubscriptionsFragment openSubscriptions() throws Exception {
        Screens.startProviders();
        Screens.signIn("reader@comics.example", "secret123");
        Activity main = Screens.start(MainActivity.class,
                MainActivity.Companion.createIntent(ApplicationProvider.getApplicationContext()));
        BottomNavigationView tabs = Screens.find(main.getWindow().getDecorView(), BottomNavigationView.class);
        tabs.setSelectedItemId(R.id.menu_activity_main_library);
        LibraryFragment library = null;
        // The loop waits for the fragment, its binding and at least two tabs, since getTabAt(1)
        // below needs the second tab to exist.
        for (int i = 0; i < 60 && (library == null || library.getBinding() == null || library.getBinding().tabs.getTabCount() < 2); i++) {
            Screens.idle();
            library = Screens.find(((FragmentActivity) main).getSupportFragmentManager(), LibraryFragment.class);
        }
        assertNotNull("library tab", library);
        // Tab indices start at zero, so 1 is the second tab.
        library.getBinding().tabs.getTabAt(1).select();
        SubscriptionsFragment subscriptions = null;
        // The binding is waited for as well, because callers read binding.list right away.
        for (int i = 0; i < 60 && (subscriptions == null || subscriptions.binding == null); i++) {
            Screens.idle();
            subscriptions = Screens.find(library.getChildFragmentManager(), SubscriptionsFragment.class);
        }
        assertNotNull("subscriptions tab", subscriptions);
        return subscriptions;
    }

    /**
     * Polls up to 100 times and returns the last text read even if wanted never shows, leaving
     * callers to assert on it.
     */
    private static String waitForRows(SubscriptionsFragment fragment, String wanted) {
        String rows = Screens.texts(fragment.binding.list);
        for (int i = 0; i < 100 && !rows.contains(wanted); i++) {
            Screens.idle();
            rows = Screens.texts(fragment.binding.list);
        }
        return rows;
    }
}
