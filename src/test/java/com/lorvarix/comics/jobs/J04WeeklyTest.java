package com.lorvarix.comics.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;
import com.lorvarix.comics.AppTestRunner;
import com.lorvarix.comics.Screens;
import com.lorvarix.comics.view.component.FilterRecyclerView;

import androidx.fragment.app.FragmentActivity;

import app.dayfilter.SeriesFragment;
import app.series.SeriesViewModel;
import app.ui.components.FilterAdapter;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;

import stubserver.StubServer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

/**
 * J4: the main screen's weekly page lists the seed comics of the selected day; a finger's tap on another day loads its
 * comics; a first load without the server shows the error, whose Retry loads the day.
 */
@RunWith(AppTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class J04WeeklyTest {
    /** The running seed comics (stubs/server/seed.json) by the day strip's labels. */
    private static final Map<String, List<String>> SEED = Map.of(
            "Mon", List.of("Moonlit Garden"), "Tue", List.of(), "Wed", List.of("Paper Star"),
            "Thu", List.of("Moonlit Garden"), "Fri", List.of(), "Sat", List.of("Ashen Crown"),
            "Sun", List.of("Ashen Crown"));

    @BeforeClass
    public static void server() {
        StubServer.start();
    }

    @Test
    public void weeklyListShowsTheComicsOfTheTappedDay() throws Exception {
        Screens.startProviders();
        Activity main = Screens.next(Screens.start(Screens.launcherClass(), new Intent(Intent.ACTION_MAIN)));
        FilterRecyclerView strip = openWeekly(main);

        // the day the screen opens on (today's, as the app picks it)
        String today = selectedDay(strip);
        assertShowsDay(main, today);

        List<String> taps = new ArrayList<>(Arrays.asList("Wed", "Mon", "Sat"));
        taps.remove(today);
        for (String day : taps.subList(0, 2)) {
            tap(strip, day);
            assertShowsDay(main, day);
        }
        // the strip's last entry shows the all-scheduled list (comic_scheduled_n): its label names that list
        strip.scrollToPosition(strip.getAdapter().getItemCount() - 1);
        Screens.idle();
        TextView last = Screens.find(strip.getChildAt(strip.getChildCount() - 1), TextView.class);
        assertEquals("All", String.valueOf(last.getText()));
    }

    @Test
    public void theTappedDayStaysChosenOnAFreshScreen() throws Exception {
        Screens.startProviders();
        Activity main = Screens.next(Screens.start(Screens.launcherClass(), new Intent(Intent.ACTION_MAIN)));
        FilterRecyclerView strip = openWeekly(main);
        String day = "Wed".equals(selectedDay(strip)) ? "Sat" : "Wed";
        tap(strip, day);
        assertShowsDay(main, day);

        // a fresh main screen reads the stored day preference back and opens the weekly list on that day
        Activity again = Screens.start(main.getClass(), main.getIntent());
        FilterRecyclerView strip2 = openWeekly(again);
        assertShowsDay(again, day);
        assertEquals(day, selectedDay(strip2));
    }

    @Test
    public void aFailedFirstLoadShowsItsErrorAndTheRetryLoadsTheDay() throws Exception {
        Screens.startProviders();
        Activity main = Screens.next(Screens.start(Screens.launcherClass(), new Intent(Intent.ACTION_MAIN)));
        android.view.View retry;
        StubServer.stop();
        try {
            // the weekly page opens while the server is down: the error view shows its retry above the list
            openPage(main);
            retry = Screens.waitForView(((FragmentActivity) main).getSupportFragmentManager(), SeriesFragment.class)
                    .requireBinding().toolbar.actionButton;
            awaitTrue(retry::isShown);
        } finally {
            StubServer.start();
        }
        // a finger's tap on the retry loads the day
        SeriesViewModel model = Screens.find(((FragmentActivity) main).getSupportFragmentManager(), SeriesFragment.class)
                .requireSeriesViewModel();
        Screens.tap(retry);
        assertShowsDay(main, selectedDay(Screens.find(main.getWindow().getDecorView(), FilterRecyclerView.class)));
        assertNull(model.getSeriesState().getValue());
        assertNull(model.getContentState().getValue());
        assertFalse(retry.isShown());
    }

    private static void awaitTrue(BooleanSupplier condition) {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) Screens.idle();
        assertEquals(true, condition.getAsBoolean());
    }

    /** Opens the main screen's explore tab on its weekly page; returns the day strip. */
    private static FilterRecyclerView openWeekly(Activity main) {
        openPage(main);
        Screens.waitFor(main, "Sun");
        FilterRecyclerView strip = Screens.find(main.getWindow().getDecorView(), FilterRecyclerView.class);
        assertNotNull(Screens.text(main), strip);
        return strip;
    }

    private static void openPage(Activity main) {
        BottomNavigationView tabs = Screens.find(main.getWindow().getDecorView(), BottomNavigationView.class);
        Screens.tap(tabs.findViewById(tabs.getMenu().getItem(1).getItemId()));
        Screens.idle();
        Screens.find(main.getWindow().getDecorView(), TabLayout.class).getTabAt(0).select();
    }

    private static String selectedDay(FilterRecyclerView strip) {
        return ((FilterAdapter) strip.getAdapter()).selectedItem.getTitle();
    }

    /** The list shows exactly the seed comics running on the day. */
    private static void assertShowsDay(Activity main, String day) {
        List<String> expected = SEED.get(day);
        String shown = expected.isEmpty() ? settle(main) : Screens.waitFor(main, expected.get(0));
        Screens.print(main);
        for (List<String> titles : SEED.values()) {
            for (String title : titles) {
                assertEquals(day + " shows " + title + "?\n" + shown, expected.contains(title), shown.contains(title));
            }
        }
    }

    private static String settle(Activity main) {
        for (int i = 0; i < 20; i++) Screens.idle();
        return Screens.text(main);
    }

    private static void tap(FilterRecyclerView strip, String day) {
        for (int i = 0; i < strip.getChildCount(); i++) {
            TextView label = Screens.find(strip.getChildAt(i), TextView.class);
            if (label != null && day.contentEquals(label.getText())) {
                Screens.tap(label);
                return;
            }
        }
        throw new AssertionError("no day " + day + " in the day strip");
    }
}
