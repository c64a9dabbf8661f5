package com.lorvarix.comics.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.test.core.app.ApplicationProvider;

import com.lorvarix.comics.AppTestRunner;
import com.lorvarix.comics.R;
import com.lorvarix.comics.Screens;
import com.lorvarix.comics.view.comic.episodelist.EpisodeListActivity;
import com.lorvarix.comics.view.comic.viewer.ComicViewerActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import app.comic.viewer.ComicViewModelImpl;
import app.photo.ComicViewerPageFragment;
import app.viewer.scroll.ScrollComicViewerFragment;
import com.lorvarix.comics.view.comic.viewer.scroll.ScrollComicViewerView;
import comic.viewer.ComicViewerFragment;
import stubserver.StubServer;

/** J10: reading an episode leaves its bookmark, and the comic's episode list then continues from it. */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class J10BookmarkTest {
    @BeforeClass
    public static void server() {
        StubServer.start();
    }

    @Before
    @After
    public void seed() {
        // reading is kept by the server (recents, last viewed episode): every test starts from, and leaves, the seed
        StubServer.reset();
    }

    /**
     * A finger drags episode 2 along the scroll viewer and the reader leaves; the episode opens again where it was left,
     * and stays there.
     */
    @Test
    public void readingAnEpisodeMakesTheEpisodeListContinueAfterIt() throws Exception {
        Screens.startProviders();
        Screens.signIn("reader@comics.example", "secret123");
        ActivityController<ComicViewerActivity> reading = Robolectric.buildActivity(ComicViewerActivity.class,
                ComicViewerActivity.createIntent(ApplicationProvider.getApplicationContext(), "paper-star", "2", "en", true, null, null)).setup();
        ScrollComicViewerView scroll = scrollViewer(reading.get());
        drag(scroll, 876);
        int left = scroll.getBookmarkOffset();
        assertTrue(String.valueOf(left), left >= 876);
        reading.pause().stop().destroy();
        Screens.idle();
        FragmentActivity viewer = openViewer("paper-star", "2");
        scroll = scrollViewer(viewer);
        // the clock runs on past the images' loading
        for (int i = 0; i < 60; i++) ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
        assertEquals("the episode did not open where it was left", left, scroll.getBookmarkOffset(), 1);
        Screens.print(viewer);
        assertFalse("the viewer closed itself", viewer.isFinishing());

        Activity list = Screens.start(EpisodeListActivity.class,
                EpisodeListActivity.createIntent(ApplicationProvider.getApplicationContext(), "paper-star"));
        // the server keeps the episode last viewed (not the neighbours the viewer fetches ahead): the list's
        // "continue" button no longer starts from the first episode but offers the one after it
        String next = list.getString(R.string.episode_list_continue_reading_next_format, "");
        String shown = Screens.waitFor(list, next);
        Screens.print(list);
        assertTrue(shown, shown.contains(next));
        assertFalse(shown, shown.contains(list.getString(R.string.episode_list_continue_reading_first)));
    }

    /**
     * A signed-in reader reads in the scroll viewer (the default), switches to pages, reads to page 4 of 5 (the page
     * counter follows) and leaves; the episode opens again at page 4.
     */
    @Test
    public void viewModeMenuSwitchesTheViewerFromScrollToPages() throws Exception {
        Screens.startProviders();
        Screens.signIn("reader@comics.example", "secret123");
        Intent intent = ComicViewerActivity.createIntent(ApplicationProvider.getApplicationContext(),
                "paper-star", "1", "en", true, null, null);
        ActivityController<ComicViewerActivity> controller = Robolectric.buildActivity(ComicViewerActivity.class, intent).setup();
        FragmentActivity viewer = controller.get();
        ComicViewerFragment host = (ComicViewerFragment) viewer.getSupportFragmentManager().getFragments().get(0);
        ComicViewModelImpl episodes = (ComicViewModelImpl) host.getViewerViewModel();
        for (int i = 0; i < 60 && (episodes.currentComicViewExtra == null || !(shownViewer(host) instanceof ScrollComicViewerFragment)
                || Screens.find(shownViewer(host).requireView(), ScrollComicViewerView.class) == null
                || Screens.find(shownViewer(host).requireView(), ScrollComicViewerView.class).getAdapter().getItemCount() < 5); i++) {
            Screens.idle();
        }
        assertTrue(String.valueOf(shownViewer(host)), shownViewer(host) instanceof ScrollComicViewerFragment);
        // the scroll viewer lists the episode's five pages
        ScrollComicViewerView scroll = Screens.find(shownViewer(host).requireView(), ScrollComicViewerView.class);
        assertNotNull(Screens.texts(shownViewer(host).requireView()), scroll);
        assertTrue(String.valueOf(scroll.getAdapter().getItemCount()), scroll.getAdapter().getItemCount() >= 5);

        Shadows.shadowOf(viewer).clickMenuItem(R.id.toggle_view_mode_menu);
        for (int i = 0; i < 40 && !(shownViewer(host) instanceof ComicViewerPageFragment); i++) Screens.idle();
        Screens.print(viewer);
        Fragment shown = shownViewer(host);
        assertTrue(String.valueOf(shown), shown instanceof ComicViewerPageFragment);
        assertEquals(5, shown.requireArguments().getParcelableArrayList("com.lorvarix.grimm.content_images").size());
        assertFalse("the viewer closed itself", viewer.isFinishing());

        // three taps on the right: page 4 of 5; leaving keeps the bookmark
        ComicViewerPageFragment pages = (ComicViewerPageFragment) shown;
        for (int i = 0; i < 3; i++) pages.moveToNextPage();
        assertEquals(3, pages.getCurrentPage());
        // the viewer hands the page on once it has stayed 200 ms (the looper's clock runs only when advanced)
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        String counter = Screens.waitFor(viewer, "4/5");
        assertTrue("the page counter did not follow the page\n" + counter, counter.contains("4/5"));
        controller.pause().stop().destroy();
        Screens.idle();

        FragmentActivity again = openViewer("paper-star", "1");
        ComicViewerFragment host2 = (ComicViewerFragment) again.getSupportFragmentManager().getFragments().get(0);
        for (int i = 0; i < 60 && !(shownViewer(host2) instanceof ComicViewerPageFragment
                && ((ComicViewerPageFragment) shownViewer(host2)).getCurrentPage() == 3); i++) Screens.idle();
        assertTrue(String.valueOf(shownViewer(host2)), shownViewer(host2) instanceof ComicViewerPageFragment);
        assertEquals("the episode did not open at the bookmark", 3, ((ComicViewerPageFragment) shownViewer(host2)).getCurrentPage());
    }

    /** The scroll viewer of the viewer activity, once it lists the episode's five images. */
    private static ScrollComicViewerView scrollViewer(FragmentActivity viewer) {
        ComicViewerFragment host = (ComicViewerFragment) viewer.getSupportFragmentManager().getFragments().get(0);
        ScrollComicViewerView scroll = null;
        for (int i = 0; i < 100 && (scroll == null || scroll.getAdapter().getItemCount() < 5); i++) {
            Screens.idle();
            Fragment shown = shownViewer(host);
            scroll = shown instanceof ScrollComicViewerFragment && shown.getView() != null
                    ? Screens.find(shown.requireView(), ScrollComicViewerView.class) : null;
        }
        assertNotNull("no scroll viewer", scroll);
        return scroll;
    }

    /** A finger's drag up the middle of the view by dy px (in 16 ms steps), let go, then the clock runs until it settles. */
    private static void drag(View view, int dy) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        View root = view.getRootView();
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() * 0.75f;
        long down = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int step = 1; step <= 12; step++) {
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
            root.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, x, y - dy * step / 12f, 0));
        }
        ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
        root.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y - dy, 0));
        for (int i = 0; i < 60; i++) ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
    }

    private static Fragment shownViewer(ComicViewerFragment host) {
        return host.getChildFragmentManager().findFragmentById(R.id.fl_fragment_container);
    }

    /** Opens the viewer with the app's own intent and waits until the episode has loaded. */
    static FragmentActivity openViewer(String comic, String episode) {
        Intent intent = ComicViewerActivity.createIntent(ApplicationProvider.getApplicationContext(),
                comic, episode, "en", true, null, null);
        FragmentActivity viewer = (FragmentActivity) Screens.start(ComicViewerActivity.class, intent);
        ComicViewModelImpl episodes = (ComicViewModelImpl) ((ComicViewerFragment) viewer.getSupportFragmentManager()
                .getFragments().get(0)).getViewerViewModel();
        for (int i = 0; i < 60 && (episodes.currentComicViewExtra == null || !Boolean.FALSE.equals(episodes.loadingMapped.getValue())
                || !Boolean.FALSE.equals(episodes.episodeMapped.getValue())); i++) Screens.idle();
        return viewer;
    }
}
