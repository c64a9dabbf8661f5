/*
 * Signs in the reader and waits for HomeFragment and its view model's navigation state to hold
 * home contents with both Iron Tide and Moonlit Garden. It opens the excluded-genres dialog from
 * its section's primary button and taps the Action chip three times, with assertChecked after each
 * tap. It submits with the dialog's primary button and then waits for contents without Iron Tide
 * that still keep Moonlit Garden. The reset in finally returns the server to its seed, so the
 * exclusion does not carry into other tests in the JVM.
 */
package com.lorvarix.comics.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.google.android.material.chip.Chip;
import com.lorvarix.comics.AppTestRunner;
import com.lorvarix.comics.Screens;
import com.lorvarix.library.data.core.comic.Comic;
import com.lorvarix.library.data.core.home.HomeContents;
import com.lorvarix.ui.main.MainActivity;

import app.databinding.DetailButtonBinding;
import app.databinding.TwoButtonBinding;
import app.home.order.ExcludedGenresDialogFragment;
import app.home.order.ExcludedGenresFragment;
import app.home3.HomeFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import java.util.List;

import stubserver.StubServer;

/**
 * J3 rule: a signed-in reader who excludes a genre in the home's excluded-genres dialog gets home lists without
 * that genre's comics (Action: Iron Tide), while the other comics stay. The dialog's chips show the state: a tapped
 * genre's chip unchecked (excluded), the others checked; a second tap checks it again.
 */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class J03ExcludedGenresTest {
    @BeforeClass
    public static void server() {
        StubServer.start();
    }

    @Test
    public void excludedGenreLeavesTheHomeLists() throws Exception {
        // The try ensures the reset runs even when an assertion fails midway.
        try {
            Screens.startProviders();
            Screens.signIn("reader@comics.example", "secret123");
            Activity main = Screens.start(MainActivity.class,
                    MainActivity.Companion.createIntent(ApplicationProvider.getApplicationContext()));
            HomeFragment home = null;
            // Up to 60 idle rounds without advancing looper time, stopping once HomeFragment is
            // attached.
            for (int i = 0; i < 60 && home == null; i++) {
                Screens.idle();
                home = Screens.find(((FragmentActivity) main).getSupportFragmentManager(), HomeFragment.class);
            }
            assertNotNull("home tab", home);
            // Waiting until Iron Tide is present first means its later absence comes from the
            // exclusion, not from contents that had not loaded yet.
            String titles = waitForTitles(home, true);
            System.out.println("== home lists\n" + titles);
            assertTrue(titles, titles.contains("Iron Tide") && titles.contains("Moonlit Garden"));

            // the home's excluded-genres section: its "set my genres" button shows the dialog to a signed-in reader
            ExcludedGenresFragment section = Screens.waitForView(home.getChildFragmentManager(), ExcludedGenresFragment.class);
            assertNotNull("no excluded-genres section", section);
            TwoButtonBinding buttons = DataBindingUtil.getBinding(section.requireView());
            Screens.tap(buttons.primaryButton);
            ExcludedGenresDialogFragment dialog = Screens.waitForView(section.getChildFragmentManager(), ExcludedGenresDialogFragment.class);
            assertNotNull("no excluded-genres dialog", dialog);
            RecyclerView list = Screens.find(dialog.getView(), RecyclerView.class);
            // Chips appear only once the genre list is bound, so up to 100 idle rounds are
            // allowed.
            for (int i = 0; i < 100 && chip(list, "Action") == null; i++) Screens.idle();
            assertNotNull("no genre chip 'Action'", chip(list, "Action"));
            // Before any tap no genre is excluded, so every chip is checked.
            assertChecked(list, null);
            // Each tap toggles Action: unchecked, then checked, then unchecked again, leaving it
            // excluded after the odd number of taps.
            Screens.tap(chip(list, "Action"));
            assertChecked(list, "Action");
            Screens.tap(chip(list, "Action"));
            assertChecked(list, null);
            Screens.tap(chip(list, "Action"));
            assertChecked(list, "Action");
            DetailButtonBinding binding = DataBindingUtil.getBinding(dialog.getView());
            assertNotNull("dialog binding", binding);
            // The dialog's own primary button applies the selection.
            Screens.tap(binding.primaryButton);

            String after = waitForTitles(home, false);
            System.out.println("== home lists without Action\n" + after);
            assertTrue(after, !after.contains("Iron Tide") && after.contains("Moonlit Garden"));
        } finally {
            StubServer.reset();
        }
    }

    /** The comic titles of the home contents the home lays out, once Iron Tide is among them (or gone). */
    private static String waitForTitles(HomeFragment home, boolean withIronTide) {
        // Returns the last titles read even on time-out after 100 rounds; the caller's assertion
        // then prints them.
        String titles = "";
        for (int i = 0; i < 100; i++) {
            Screens.idle();
            titles = titles(home.getViewModel().getNavigationState().getValue());
            // An empty string means the contents are not in place yet, so the loop keeps waiting
            // even when Iron Tide is not wanted.
            if (!titles.isEmpty() && titles.contains("Iron Tide") == withIronTide) break;
        }
        return titles;
    }

    private static String titles(Object value) {
        StringBuilder out = new StringBuilder();
        // A navigation state that is null or not HomeContents gives "", which waitForTitles treats
        // as not yet loaded.
        if (!(value instanceof HomeContents)) return "";
        HomeContents contents = (HomeContents) value;
        // Sections follow getIds order, and ids without a comic list are skipped. An id x holding
        // Iron Tide and Moonlit Garden gives the line "x: Iron Tide, Moonlit Garden,".
        for (String id : contents.getIds()) {
            List<Comic> comics = contents.getComics().get(id);
            if (comics == null) continue;
            out.append(id).append(':');
            for (Comic c : comics) out.append(' ').append(c.getTitle()).append(',');
            out.append('\n');
        }
        return out.toString();
    }

    /** The list's chip showing the label; null when none. */
    private static Chip chip(RecyclerView list, String label) {
        // Only attached children are searched, so a chip scrolled out of the list is not found;
        // every child is cast to Chip.
        for (int i = 0; i < list.getChildCount(); i++) {
            Chip chip = (Chip) list.getChildAt(i);
            // contentEquals compares the characters of the chip's CharSequence text, whatever its
            // type.
            if (label.contentEquals(chip.getText())) return chip;
        }
        return null;
    }

    /** Every genre chip of the list is checked but the one showing the label (none when null), which is unchecked. */
    private static void assertChecked(RecyclerView list, String unchecked) {
        // Dumps each chip's label, checked flag, check icon visibility and the hex background
        // color for its drawable state, for the log and as the failure message.
        StringBuilder shown = new StringBuilder("== chips (label, checked, check icon, background)\n");
        for (int i = 0; i < list.getChildCount(); i++) {
            Chip chip = (Chip) list.getChildAt(i);
            shown.append(chip.getText()).append(' ').append(chip.isChecked()).append(' ').append(chip.isCheckedIconVisible())
                    .append(' ').append(Integer.toHexString(chip.getChipBackgroundColor().getColorForState(chip.getDrawableState(), 0))).append('\n');
        }
        System.out.println(shown);
        // At least two chips are required, so "the others stay checked" compares something.
        assertTrue(shown.toString(), list.getChildCount() > 1);
        for (int i = 0; i < list.getChildCount(); i++) {
            Chip chip = (Chip) list.getChildAt(i);
            // A chip is expected checked unless its label equals unchecked; with null, equals is
            // always false, so every chip must be checked.
            assertEquals(shown.toString(), !chip.getText().toString().equals(unchecked), chip.isChecked());
        }
    }
}
