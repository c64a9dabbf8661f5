package com.lorvarix.comics.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import app.navigation2.NavigationIntents;
import com.lorvarix.comics.AppTestRunner;
import com.lorvarix.comics.R;
import com.lorvarix.comics.Screens;
import com.lorvarix.comics.view.comic.episodelist.EpisodeListActivity;
import com.lorvarix.comics.view.tag.detail.TagDetailActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;

import stubserver.StubServer;

/**
 * J7: the tag detail of a tag lists the seed's comics with that tag, with no error shown; its header opens the filter
 * sheet, whose rows filter and order the comics; opened while the server is down it shows the error, whose Retry loads
 * the comics.
 */
@RunWith(AppTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class J07ExploreDetailTest {
    @BeforeClass
    public static void server() {
        StubServer.start();
    }

    private static Activity waitFor(Activity activity, String text) {
        for (int i = 0; i < 40 && !Screens.text(activity).contains(text); i++) Screens.idle();
        Screens.print(activity);
        return activity;
    }

    @Test
    public void tagDetailListsTheTagsComics() throws Exception {
        Screens.startProviders();
        Context context = ApplicationProvider.getApplicationContext();
        Intent intent = NavigationIntents.tagDetailIntent(context, "night");
        Activity detail = waitFor(Screens.start(TagDetailActivity.class, intent), "Moonlit Garden");
        assertTrue(Screens.text(detail).contains("Moonlit Garden"));
        assertFalse(detail.findViewById(R.id.retry).isShown());

        // a finger's tap on a comic's row opens its episode list
        Screens.tap(Screens.row(detail.getWindow().getDecorView(), "Moonlit Garden"));
        Intent opened = Screens.nextIntent(detail);
        assertNotNull("the row opened nothing", opened);
        assertEquals(EpisodeListActivity.class.getName(), opened.getComponent().getClassName());
    }

    /**
     * A finger on the header opens the tag detail's filter sheet (J07GenreDetailTest.choose): "Sort by new" lists the
     * newest first (Moonlit Garden before Iron Tide), then "Filter completed" keeps Iron Tide only; the header follows.
     */
    @Test
    public void tagDetailHeaderOpensTheFilterSheet() throws Exception {
        Screens.startProviders();
        Intent intent = NavigationIntents.tagDetailIntent(ApplicationProvider.getApplicationContext(), "night,sea");
        Activity detail = waitFor(Screens.start(TagDetailActivity.class, intent), "Moonlit Garden");
        String all = detail.getString(R.string.common_filter_all), popular = detail.getString(R.string.common_sort_by_popular);
        String latest = detail.getString(R.string.common_sort_by_new), completed = detail.getString(R.string.common_filter_completed);
        String shown = Screens.text(detail);
        assertTrue(shown, shown.indexOf("Iron Tide") >= 0 && shown.indexOf("Iron Tide") < shown.indexOf("Moonlit Garden"));

        J07GenreDetailTest.choose(detail, detail.getString(R.string.common_filter_header, all, popular), latest);
        String header = detail.getString(R.string.common_filter_header, all, latest);
        for (int i = 0; i < 100 && !((shown = Screens.text(detail)).contains(header)
                && shown.indexOf("Moonlit Garden") >= 0 && shown.indexOf("Moonlit Garden") < shown.indexOf("Iron Tide")); i++) Screens.idle();
        Screens.print(detail);
        assertTrue(shown, shown.contains(header));
        assertTrue(shown, shown.indexOf("Moonlit Garden") >= 0 && shown.indexOf("Moonlit Garden") < shown.indexOf("Iron Tide"));

        Thread.sleep(600); // the header drops a tap within half a second (on the wall clock) of its last one
        J07GenreDetailTest.choose(detail, header, completed);
        header = detail.getString(R.string.common_filter_header, completed, latest);
        for (int i = 0; i < 100 && !((shown = Screens.text(detail)).contains(header) && !shown.contains("Moonlit Garden")); i++) Screens.idle();
        Screens.print(detail);
        assertTrue(shown, shown.contains(header) && shown.contains("Iron Tide"));
        assertFalse(shown, shown.contains("Moonlit Garden"));
    }

    @Test
    public void tagDetailWithoutServerShowsTheErrorAndRetryLoads() throws Exception {
        Screens.startProviders();
        Intent intent = NavigationIntents.tagDetailIntent(ApplicationProvider.getApplicationContext(), "night");
        StubServer.stop();
        Activity detail;
        try {
            detail = waitFor(Screens.start(TagDetailActivity.class, intent), "Retry");
        } finally {
            StubServer.start();
        }
        android.view.View retry = detail.findViewById(R.id.retry);
        assertTrue(Screens.text(detail), retry.isShown());
        Screens.tap(retry);
        waitFor(detail, "Moonlit Garden");
        assertTrue(Screens.text(detail).contains("Moonlit Garden"));
        assertFalse(retry.isShown());
    }
}
