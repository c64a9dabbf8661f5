package com.lorvarix.comics.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;
import androidx.test.core.app.ApplicationProvider;

import com.lorvarix.comics.AppTestRunner;
import com.lorvarix.comics.Screens;
import com.lorvarix.comics.view.comic.episodelist.EpisodeListActivity;

import episodelist.EpisodeListComicFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;

import stubserver.StubServer;

/** J9: a comic's episode list opens from the app's own intent and shows the comic from the server. */
@RunWith(AppTestRunner.class)
public class J09EpisodeListTest {
    @BeforeClass
    public static void server() {
        StubServer.start();
    }

    @Test
    public void episodeListShowsTheComic() throws Exception {
        Screens.startProviders();
        Intent intent = EpisodeListActivity.createIntent(ApplicationProvider.getApplicationContext(), "moonlit-garden");
        Activity list = Screens.start(EpisodeListActivity.class, intent);
        for (int i = 0; i < 40 && !Screens.text(list).contains("Moonlit Garden"); i++) Screens.idle();
        Screens.print(list);
        String shown = Screens.text(list);
        assertFalse("the episode list closed itself", list.isFinishing());
        assertTrue(shown, shown.contains("Moonlit Garden"));
        assertTrue(shown, shown.contains("Mina Park"));
        assertTrue(shown, shown.contains("MON, THU"));
    }

    /** A signed-in reader's episode list asks the server for the user's agreements and shows the subscription one. */
    @Test
    public void signedInReaderGetsTheSubscriptionAgreement() throws Exception {
        Screens.startProviders();
        Screens.signIn("reader@comics.example", "secret123");
        Intent intent = EpisodeListActivity.createIntent(ApplicationProvider.getApplicationContext(), "moonlit-garden");
        Activity list = Screens.start(EpisodeListActivity.class, intent);
        EpisodeListComicFragment comic = null;
        for (int i = 0; i < 100 && (comic == null || comic.getComicViewModel().getSelectedSubscriptions().getValue() == null); i++) {
            Screens.idle();
            comic = Screens.find(((FragmentActivity) list).getSupportFragmentManager(), EpisodeListComicFragment.class);
        }
        assertNotNull(comic);
        assertEquals(Boolean.TRUE, comic.getComicViewModel().getSelectedSubscriptions().getValue());
    }
}
