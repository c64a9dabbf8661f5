package com.lorvarix.comics.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import app.explore4.ExploreCategory;
import com.lorvarix.comics.AppTestRunner;
import com.lorvarix.comics.R;
import com.lorvarix.comics.Screens;
import com.lorvarix.comics.view.comic.episodelist.EpisodeListActivity;
import com.lorvarix.comics.view.explore.detail.ExploreDetailActivity;
import explore.detail.FilterKey;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;

import stubserver.StubServer;

/**
 * J7: the explore detail of a genre (opened from the home's explore section, or with the intent its shortcut builds)
 * lists the seed's comics of that genre, and choosing one of its tag filters reloads the list with that tag's comics;
 * opened while the server is down it shows the tags' error, whose retry loads the tags and the comics.
 */
@RunWith(AppTestRunner.class)
// a tall phone screen, so the list lays out more than one comic row
@org.robolectric.annotation.Config(qualifiers = "w360dp-h2000dp")
public class J07GenreDetailTest {
    @BeforeClass
    public static void server() {
        StubServer.start();
    }

    /**
     * From the launcher: the home's explore section, its Drama shortcut tapped, opens the genre's explore detail; its
     * header opens the filter sheet, whose rows a finger picks: the newest first, then the completed comics only.
     */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void genreDetailListsTheGenresComics() throws Exception {
        Screens.startProviders();
        Activity main = Screens.next(Screens.start(Screens.launcherClass(), new Intent(Intent.ACTION_MAIN)));
        J03HomeTest.tapExploreShortcut(main, ExploreCategory.Drama);
        Intent opened = Screens.nextIntent(main);
        assertNotNull("the Drama shortcut opened nothing", opened);
        assertEquals(ExploreDetailActivity.class.getName(), opened.getComponent().getClassName());
        Activity detail = Screens.start(ExploreDetailActivity.class, opened);
        String shown = Screens.waitFor(detail, "Paper Star");
        Screens.print(detail);
        assertTrue(shown, shown.contains("Moonlit Garden") && shown.contains("Paper Star"));
        assertFalse(shown, shown.contains("Iron Tide"));
        assertFalse(detail.findViewById(R.id.tags_error_item_button).isShown());

        // a finger's tap on a comic's row opens its episode list
        Screens.tap(Screens.row(detail.getWindow().getDecorView(), "Paper Star"));
        opened = Screens.nextIntent(detail);
        assertNotNull("the row opened nothing", opened);
        assertEquals(EpisodeListActivity.class.getName(), opened.getComponent().getClassName());

        // the most viewed first (Moonlit Garden); "Sort by new" lists the newest first (Paper Star)
        assertTrue(shown, shown.indexOf("Moonlit Garden") < shown.indexOf("Paper Star"));
        String all = detail.getString(R.string.common_filter_all), popular = detail.getString(R.string.common_sort_by_popular);
        String latest = detail.getString(R.string.common_sort_by_new), completed = detail.getString(R.string.common_filter_completed);
        choose(detail, detail.getString(R.string.common_filter_header, all, popular), latest);
        String header = detail.getString(R.string.common_filter_header, all, latest);
        for (int i = 0; i < 100 && !((shown = Screens.text(detail)).contains(header)
                && shown.indexOf("Paper Star") >= 0 && shown.indexOf("Paper Star") < shown.indexOf("Moonlit Garden")); i++) Screens.idle();
        Screens.print(detail);
        assertTrue(shown, shown.contains(header));
        assertTrue(shown, shown.indexOf("Paper Star") >= 0 && shown.indexOf("Paper Star") < shown.indexOf("Moonlit Garden"));

        // "Filter completed" keeps the completed comics only: the genre has none
        Thread.sleep(600); // the header drops a tap within half a second (on the wall clock) of its last one
        choose(detail, header, completed);
        header = detail.getString(R.string.common_filter_header, completed, latest);
        for (int i = 0; i < 100 && !((shown = Screens.text(detail)).contains(header) && !shown.contains("Paper Star")); i++) Screens.idle();
        Screens.print(detail);
        assertTrue(shown, shown.contains(header));
        assertFalse(shown, shown.contains("Paper Star") || shown.contains("Moonlit Garden"));
    }

    /** A finger's tap on the header showing the text opens the filter sheet; a finger picks the row of the label. */
    static void choose(Activity detail, String header, String label) {
        android.widget.TextView opener = shownText(detail.getWindow().getDecorView(), header);
        assertNotNull(header + "\n" + Screens.text(detail), opener);
        Screens.tap(opener);
        android.app.Dialog sheet = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue("no filter sheet", sheet != null && sheet.isShowing());
        android.widget.TextView row = shownText(sheet.getWindow().getDecorView(), label);
        assertNotNull(Screens.visibleTexts(sheet.getWindow().getDecorView()), row);
        Screens.tap(row);
    }

    /** The first visible text view under view showing exactly the text; null when none. */
    private static android.widget.TextView shownText(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) view).getText())) {
            return (android.widget.TextView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) view;
            for (int i = 0; i < g.getChildCount(); i++) {
                android.widget.TextView found = shownText(g.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void choosingATagReloadsTheListWithThatTagsComics() throws Exception {
        Screens.startProviders();
        Activity detail = Screens.start(ExploreDetailActivity.class, dramaIntent());
        assertTrue(Screens.waitFor(detail, "Paper Star").contains("Moonlit Garden"));
        assertTrue("no tag filter 'school'", clickText(detail.getWindow().getDecorView(), "school"));
        String shown = Screens.text(detail);
        for (int i = 0; i < 100 && shown.contains("Moonlit Garden"); i++) {
            Screens.idle();
            shown = Screens.text(detail);
        }
        Screens.print(detail);
        assertTrue(shown, shown.contains("Paper Star"));
        assertFalse(shown, shown.contains("Moonlit Garden"));
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void withoutServerTheTagsErrorsRetryLoadsTheGenre() throws Exception {
        Screens.startProviders();
        StubServer.stop();
        Activity detail;
        View retry;
        try {
            detail = Screens.start(ExploreDetailActivity.class, dramaIntent());
            retry = detail.findViewById(R.id.tags_error_item_button);
            for (int i = 0; i < 100 && !retry.isShown(); i++) Screens.idle();
        } finally {
            StubServer.start();
        }
        assertTrue(Screens.text(detail), retry.isShown());
        Screens.tap(retry);
        String shown = Screens.waitFor(detail, "Paper Star");
        assertTrue(shown, shown.contains("school") && shown.contains("Paper Star"));
        assertFalse(retry.isShown());
    }

    /** Clicks the first visible text view showing exactly the text; true when one was found. */
    private static boolean clickText(android.view.View view, String text) {
        if (view.getVisibility() != android.view.View.VISIBLE) return false;
        if (view instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) view).getText())) {
            android.view.View target = view;
            while (!target.hasOnClickListeners() && target.getParent() instanceof android.view.View) target = (android.view.View) target.getParent();
            return target.performClick();
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) view;
            for (int i = 0; i < g.getChildCount(); i++) if (clickText(g.getChildAt(i), text)) return true;
        }
        return false;
    }

    /** The intent a tap on the Drama shortcut of the home explore row builds (MenuNavigationAction). */
    private static Intent dramaIntent() {
        return new Intent(ApplicationProvider.getApplicationContext(), ExploreDetailActivity.class)
                .putExtra(FilterKey.Filter.getValue(), ExploreCategory.Drama.getMenu().getValue());
    }
}
