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
 * J7: the tag detail of a tag lists the seed's comics with that tag, with no error shown; opened while the server is
 * down it shows the error, whose Retry loads the comics.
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
