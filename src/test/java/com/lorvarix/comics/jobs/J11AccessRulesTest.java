package com.lorvarix.comics.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.test.core.app.ApplicationProvider;

import com.google.android.material.button.MaterialButton;
import com.lorvarix.comics.AppTestRunner;
import com.lorvarix.comics.R;
import com.lorvarix.comics.Screens;
import com.lorvarix.comics.view.comic.episodelist.EpisodeListActivity;
import com.lorvarix.comics.view.comic.viewer.ComicViewerActivity;
import com.lorvarix.ui.signin.SignInActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Shadows;

import app.viewer.ComicViewerViewModel;
import comic.viewer.ViewerArgKey;
import episodelist.EpisodeListFragment;
import stubserver.StubServer;

/**
 * J9-J11 access rules: what tapping an episode of the episode list does for a free episode, an episode already bought,
 * a locked one (guest), and the one the wait-for-free timer opens; and buying an episode bought meanwhile.
 * (A locked episode's purchase dialog, buying it and too few coins: J11PurchaseTest.)
 */
@RunWith(AppTestRunner.class)
public class J11AccessRulesTest {
    @BeforeClass
    public static void server() {
        StubServer.start();
    }

    @Before
    @After
    public void seed() {
        // purchases and timers change the server's data: every test starts from, and leaves, the seed
        StubServer.reset();
    }

    @Test
    public void freeEpisodeOpensInTheViewerForAGuest() throws Exception {
        Screens.startProviders();
        Activity list = openEpisodeList("moonlit-garden", "Episode 1");
        assertViewerOpens(list, tap(list, "Episode 1"), "1");
    }

    @Test
    public void boughtEpisodeOpensWithoutAPurchase() throws Exception {
        Screens.startProviders();
        Screens.signIn("reader@comics.example", "secret123");
        // the seed reader bought episode 4 of "Moonlit Garden" (3 coins)
        Activity list = openEpisodeList("moonlit-garden", "Episode 4");
        assertViewerOpens(list, tap(list, "Episode 4"), "4");
    }

    @Test
    public void lockedEpisodeSendsAGuestToSignIn() throws Exception {
        Screens.startProviders();
        Activity list = openEpisodeList("moonlit-garden", "Episode 8");
        Object shown = tap(list, "Episode 8");
        assertTrue("tapping a locked episode as a guest gave " + shown, shown instanceof Intent);
        assertEquals(SignInActivity.class.getName(), ((Intent) shown).getComponent().getClassName());
        assertNull("a guest was offered a purchase", J11PurchaseTest.purchaseDialog(list));
    }

    @Test
    public void waitForFreeEpisodeIsOpenedByTheTimer() throws Exception {
        Screens.startProviders();
        Screens.signIn("reader@comics.example", "secret123");
        // "Moonlit Garden" waits 72 hours between free episodes; its timer offers episode 6, and the reader has no timer running
        Activity list = openEpisodeList("moonlit-garden", "Episode 6");
        assertTrue(Screens.text(list), Screens.text(list).contains(list.getString(R.string.episode_list_free_timer_open_format, "Episode 6")));
        assertViewerOpens(list, tap(list, "Episode 6"), "6");

        // the server started the reader's timer on episode 6: a fresh episode list loads it
        Activity again = openEpisodeList("moonlit-garden", "Episode 6");
        ComicViewerViewModel episodes = (ComicViewerViewModel) ((EpisodeListFragment) ((FragmentActivity) again)
                .getSupportFragmentManager().getFragments().get(0)).getComicViewModel();
        for (int i = 0; i < 40 && (episodes.userFreeTimers == null || episodes.userFreeTimers.isEmpty()); i++) Screens.idle();
        assertNotNull("no user timers loaded", episodes.userFreeTimers);
        assertEquals(1, episodes.userFreeTimers.size());
        assertEquals("100106", episodes.userFreeTimers.get(0).getEpisodeId());
    }

    @Test
    public void episodeBoughtMeanwhileOpensInsteadOfBeingBoughtTwice() throws Exception {
        Screens.startProviders();
        Screens.signIn("reader@comics.example", "secret123");
        Activity first = openEpisodeList("moonlit-garden", "Episode 8");
        DialogFragment offer = (DialogFragment) tap(first, "Episode 8");

        // meanwhile episode 8 is bought on a second episode list
        Activity second = openEpisodeList("moonlit-garden", "Episode 8");
        DialogFragment other = (DialogFragment) tap(second, "Episode 8");
        Screens.find(other.getDialog().getWindow().getDecorView(), MaterialButton.class).performClick();
        assertNotNull("the second list bought nothing", waitForStart(second));

        // the first list's offer is still open: the server refuses to sell the episode again, and the app opens it
        Screens.find(offer.getDialog().getWindow().getDecorView(), MaterialButton.class).performClick();
        Intent opened = waitForStart(first);
        System.out.println("== bought meanwhile -> " + opened);
        assertViewerOpens(first, opened, "8");
    }

    /** The next activity the screen starts, waiting up to ten seconds; null when none. */
    private static Intent waitForStart(Activity screen) {
        Intent started = Screens.nextIntent(screen);
        return started;
    }

    /** The tap opened the viewer on the episode, with no purchase dialog. */
    private static void assertViewerOpens(Activity list, Object shown, String episode) {
        assertTrue("tapping episode " + episode + " gave " + shown, shown instanceof Intent);
        Intent opened = (Intent) shown;
        assertEquals(ComicViewerActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("moonlit-garden", opened.getStringExtra(ViewerArgKey.ComicAlias.getValue()));
        assertEquals(episode, opened.getStringExtra(ViewerArgKey.EpisodeAlias.getValue()));
        assertNull("a purchase dialog opened too", J11PurchaseTest.purchaseDialog(list));
    }

    /** Taps the row; returns the activity intent it started or the purchase dialog it opened (null: neither). */
    private static Object tap(Activity list, String episode) {
        while (Shadows.shadowOf(list).getNextStartedActivity() != null) {
            // drops what earlier screens started
        }
        J11PurchaseTest.row(list, episode).performClick();
        for (int i = 0; i < 60; i++) {
            Screens.idle();
            Intent started = Shadows.shadowOf(list).peekNextStartedActivity();
            if (started != null) return started;
            DialogFragment dialog = J11PurchaseTest.purchaseDialog(list);
            if (dialog != null && dialog.getDialog() != null) return dialog;
        }
        Screens.print(list);
        return null;
    }

    /** The episode list of the comic, loaded down to the row of the episode. */
    private static Activity openEpisodeList(String comic, String episode) {
        Intent intent = EpisodeListActivity.createIntent(ApplicationProvider.getApplicationContext(), comic);
        Activity list = Screens.start(EpisodeListActivity.class, intent);
        for (int i = 0; i < 60 && J11PurchaseTest.row(list, episode) == null; i++) Screens.idle();
        assertNotNull(Screens.text(list), J11PurchaseTest.row(list, episode));
        return list;
    }

}
