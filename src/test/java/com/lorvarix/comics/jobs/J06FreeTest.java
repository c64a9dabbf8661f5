package com.lorvarix.comics.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.lorvarix.comics.AppTestRunner;
import com.lorvarix.comics.R;
import com.lorvarix.comics.Screens;
import com.lorvarix.comics.view.comic.episodelist.EpisodeListActivity;

import app.free.ui.FreeContentsFragment;
import app.free.ui.FreeTopFragment;
import com.lorvarix.ui.webview.FreeUserGuideActivity;
import org.robolectric.Shadows;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;

import stubserver.StubServer;

/** J6: the main screen's free tab lists the seed's free and wait-for-free comics from the server. */
@RunWith(AppTestRunner.class)
// a phone's screen (1080x1920 px at xxhdpi), so the free comics' first row lies in the window below the tab's top sections
@org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp")
public class J06FreeTest {
    @BeforeClass
    public static void server() {
        StubServer.start();
    }

    @Before
    @After
    public void seed() {
        // opening a wait-for-free episode starts its timer on the server: every test starts from, and leaves, the seed
        StubServer.reset();
    }

    @Test
    public void freeTabListsTheFreeComics() throws Exception {
        Screens.startProviders();
        Screens.signIn("reader@comics.example", "secret123");
        // the reader opens the episode that Moonlit Garden's wait-for-free timer offers: its timer runs, and the free
        // tab's top row lists it
        Activity list = Screens.start(EpisodeListActivity.class,
                EpisodeListActivity.createIntent(ApplicationProvider.getApplicationContext(), "moonlit-garden"));
        for (int i = 0; i < 60 && J11PurchaseTest.row(list, "Episode 6") == null; i++) Screens.idle();
        J11PurchaseTest.row(list, "Episode 6").performClick();
        for (int i = 0; i < 60 && Shadows.shadowOf(list).peekNextStartedActivity() == null; i++) Screens.idle();
        assertNotNull("the wait-for-free episode did not open", Shadows.shadowOf(list).peekNextStartedActivity());
        Activity main = Screens.next(Screens.start(Screens.launcherClass(), new Intent(Intent.ACTION_MAIN)));
        String shown = openFree(main, "Ashen Crown");
        Screens.print(main);
        assertTrue(shown, shown.contains("Moonlit Garden"));
        assertTrue(shown, shown.contains("Ashen Crown"));

        FreeTopFragment top = Screens.find(((FragmentActivity) main).getSupportFragmentManager(), FreeTopFragment.class);
        assertNotNull(top);
        RecyclerView rows = top.getBinding().freeTopContents;
        for (int i = 0; i < 100 && rows.getChildCount() == 0; i++) Screens.idle();
        assertTrue("the top row lists no running timer", rows.getChildCount() > 0);
        assertTrue(Screens.visibleTexts(rows), Screens.visibleTexts(rows).contains("Moonlit Garden\n"));

        // a finger's tap on the top row opens the comic's episode list
        Screens.tap(rows.getChildAt(0));
        Intent opened = Screens.nextIntent(main);
        assertNotNull("the top row opened nothing", opened);
        assertEquals(EpisodeListActivity.class.getName(), opened.getComponent().getClassName());

        // and so does a tap on a row of the free comics list
        Screens.tap(freeRow(main, "Ashen Crown"));
        opened = Screens.nextIntent(main);
        assertNotNull("the free comics row opened nothing", opened);
        assertEquals(EpisodeListActivity.class.getName(), opened.getComponent().getClassName());
    }

    /** A guest has no recent free comics: the top section shows the daily-free guide banner instead of a retry. */
    @Test
    public void signedOutFreeTabShowsTheGuideBanner() throws Exception {
        Screens.startProviders();
        Activity main = Screens.next(Screens.start(Screens.launcherClass(), new Intent(Intent.ACTION_MAIN)));
        String shown = openFree(main, "Ashen Crown");
        Screens.print(main);
        FreeTopFragment top = Screens.find(((FragmentActivity) main).getSupportFragmentManager(), FreeTopFragment.class);
        assertNotNull(top);
        for (int i = 0; i < 100 && top.getBinding().freeTopGuideBanner.getVisibility() != View.VISIBLE; i++) Screens.idle();
        assertTrue(shown, shown.contains("Moonlit Garden"));
        assertEquals(View.VISIBLE, top.getBinding().freeTopGuideBanner.getVisibility());
        assertEquals(View.GONE, top.getBinding().freeTopErrorRetry.getVisibility());
        assertTrue(top.getBinding().getGuideBanner(), top.getBinding().getGuideBanner().contains("/dailyfree/"));

        // a tap on the banner opens the daily-free guide page in its own browser screen
        top.getBinding().freeTopGuideBanner.performClick();
        Intent guide = Screens.nextIntent(main);
        assertNotNull("the guide banner opened nothing", guide);
        assertEquals(FreeUserGuideActivity.class.getName(), guide.getComponent().getClassName());
        guide.getExtras().size();
        assertTrue(String.valueOf(guide.getExtras()), String.valueOf(guide.getExtras()).contains("/dailyfree-guide"));
    }

    /** With the server down the free comics list shows the error; a finger's Retry, the server back, loads the list. */
    @Test
    public void freeListWithoutServerShowsTheErrorAndRetryLoads() throws Exception {
        Screens.startProviders();
        Activity main = Screens.next(Screens.start(Screens.launcherClass(), new Intent(Intent.ACTION_MAIN)));
        BottomNavigationView tabs = Screens.find(main.getWindow().getDecorView(), BottomNavigationView.class);
        View retry = null;
        StubServer.stop();
        try {
            Screens.tap(tabs.findViewById(tabs.getMenu().getItem(2).getItemId()));
            for (int i = 0; i < 100 && (retry == null || !retry.isShown()); i++) {
                Screens.idle();
                FreeContentsFragment contents = Screens.find(((FragmentActivity) main).getSupportFragmentManager(), FreeContentsFragment.class);
                retry = contents == null || contents.getView() == null ? null : contents.getView().findViewById(R.id.retry);
            }
        } finally {
            StubServer.start();
        }
        assertTrue(Screens.text(main), retry != null && retry.isShown());
        Screens.tap(retry);
        for (int i = 0; i < 100 && freeRow(main, "Ashen Crown") == null; i++) Screens.idle();
        assertNotNull(Screens.text(main), freeRow(main, "Ashen Crown"));
        assertFalse(retry.isShown());
    }

    private static String openFree(Activity main, String wanted) {
        BottomNavigationView tabs = Screens.find(main.getWindow().getDecorView(), BottomNavigationView.class);
        tabs.setSelectedItemId(tabs.getMenu().getItem(2).getItemId());
        // the home beside it shows the same titles: wait for the free comics list's own row
        for (int i = 0; i < 100 && freeRow(main, wanted) == null; i++) Screens.idle();
        return Screens.text(main);
    }

    /** The row of the free comics list that shows the title; null when none. */
    private static View freeRow(Activity main, String title) {
        FreeContentsFragment contents = Screens.find(((FragmentActivity) main).getSupportFragmentManager(), FreeContentsFragment.class);
        return contents == null || contents.getView() == null ? null : Screens.row(contents.getView(), title);
    }
}
