package com.lorvarix.comics.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageButton;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.test.core.app.ApplicationProvider;

import com.lorvarix.comics.AppTestRunner;
import com.lorvarix.comics.R;
import com.lorvarix.comics.Screens;
import com.lorvarix.comics.view.artist.comic.ArtistComicsActivity;
import com.lorvarix.comics.view.comic.episodelist.EpisodeListActivity;
import com.lorvarix.comics.view.comic.viewer.ComicViewerActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;

import auth.ArtistNavigator;

import java.util.ArrayList;

import stubserver.StubServer;

/**
 * J24: an artist's comics open from the app's own intent and list the artist's comics (Mina Park: Moonlit Garden, Paper
 * Star), a row's first-episode button opens the comic's first episode, the toolbar's up closes them; opened while the
 * server is down, they show the error, whose Retry loads them.
 */
@RunWith(AppTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class J24ArtistComicsTest {
    @BeforeClass
    public static void server() {
        StubServer.start();
    }

    @Test
    public void artistComicsListTheArtistsComics() throws Exception {
        Screens.startProviders();
        Intent intent = ArtistNavigator.artistComicsIntent(ApplicationProvider.getApplicationContext(), "mina");
        Activity comics = Screens.start(ArtistComicsActivity.class, intent);
        for (int i = 0; i < 40 && !Screens.text(comics).contains("Moonlit Garden"); i++) Screens.idle();
        Screens.print(comics);
        String shown = Screens.text(comics);
        assertTrue(shown, shown.contains("Moonlit Garden") && shown.contains("Paper Star"));
        assertFalse(shown, shown.contains("Iron Tide"));

        // a comic's row shows its first-episode button's word, and a finger on it opens the comic's first episode
        View row = Screens.row(comics.getWindow().getDecorView(), "Paper Star");
        String first = comics.getString(R.string.episode_list_continue_reading_first);
        assertTrue(Screens.texts(row), Screens.texts(row).contains("\n" + first + "\n"));
        ArrayList<View> button = new ArrayList<>();
        row.findViewsWithText(button, first, View.FIND_VIEWS_WITH_TEXT);
        Screens.tap(button.get(0));
        Intent viewer = Screens.nextIntent(comics);
        assertNotNull("the first-episode button opened nothing", viewer);
        assertEquals(ComicViewerActivity.class.getName(), viewer.getComponent().getClassName());

        // a finger's tap on a comic's row opens its episode list
        Screens.tap(Screens.row(comics.getWindow().getDecorView(), "Paper Star"));
        Intent opened = Screens.nextIntent(comics);
        assertNotNull("the row opened nothing", opened);
        assertEquals(EpisodeListActivity.class.getName(), opened.getComponent().getClassName());

        // the toolbar is the screen's action bar with the title the screen sets (none), and a finger on its up closes it
        Toolbar bar = comics.findViewById(R.id.default_toolbar);
        assertNotNull("the toolbar is not the action bar", ((AppCompatActivity) comics).getSupportActionBar());
        assertEquals("", String.valueOf(bar.getTitle()));
        Screens.tap(Screens.find(bar, ImageButton.class));
        assertTrue("the up did not close the screen", comics.isFinishing());
    }

    /** Opened while the server is down, the artist's comics show their error; a finger's Retry, the server back, loads them. */
    @Test
    public void artistComicsWithoutServerShowTheErrorAndRetryLoads() throws Exception {
        Screens.startProviders();
        Intent intent = ArtistNavigator.artistComicsIntent(ApplicationProvider.getApplicationContext(), "mina");
        Activity comics;
        StubServer.stop();
        try {
            comics = Screens.start(ArtistComicsActivity.class, intent);
            Screens.waitFor(comics, "Retry");
        } finally {
            StubServer.start();
        }
        View retry = comics.findViewById(R.id.retry);
        assertTrue(Screens.text(comics), retry.isShown());
        Screens.tap(retry);
        String shown = Screens.waitFor(comics, "Paper Star");
        assertTrue(shown, shown.contains("Paper Star"));
        assertFalse(retry.isShown());
    }
}
