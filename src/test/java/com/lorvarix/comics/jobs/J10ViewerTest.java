package com.lorvarix.comics.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.test.core.app.ApplicationProvider;

import com.google.android.material.button.MaterialButton;
import com.lorvarix.api.common.enums.UserFreeTimerType;
import com.lorvarix.comics.AppTestRunner;
import com.lorvarix.comics.R;
import com.lorvarix.comics.Screens;
import com.lorvarix.comics.view.comic.viewer.ComicViewerActivity;
import com.lorvarix.ui.signin.SignInActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import app.coin.purchase.PurchaseReason;
import app.comic.viewer.ComicViewModelImpl;
import app.comic.viewer.LorvarixPassPurchased;
import app.databinding.DialogEpisodePurchaseBinding;
import app.viewer.scroll.ScrollComicViewerFragment;
import comic.banner.PurchaseDialogFragment;
import comic.viewer.ComicViewerFragment;
import stubserver.StubServer;

/**
 * J10: the viewer opens free episode 1 of a comic from the app's own intent; a guest is sent to sign-in, and once
 * signed in the reader gets the episode with its title in the scroll viewer, then taps on to the next episode (the
 * title follows); moving on into an episode not bought offers its purchase, and tapping Collect buys and opens it; with
 * the pass off, moving on into the episode the wait-for-free timer offers (Moonlit Garden) starts the timer and opens it. With
 * the pass on (Ashen Crown), moving on into an episode not bought buys it, and the viewer says so; moving on into the
 * episode the wait-for-free timer offers opens it by the timer.
 */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class J10ViewerTest {
    @BeforeClass
    public static void server() {
        StubServer.start();
    }

    @Before
    @After
    public void seed() {
        // buying changes the reader's balance and episodes: every test starts from, and leaves, the seed
        StubServer.reset();
    }

    @Test
    public void viewerReadsAFreeEpisodeAndMovesToTheNext() throws Exception {
        Screens.startProviders();
        Intent intent = ComicViewerActivity.createIntent(ApplicationProvider.getApplicationContext(),
                "iron-tide", "1", "en", true, null, null);
        ActivityController<ComicViewerActivity> controller = Robolectric.buildActivity(ComicViewerActivity.class, intent).setup();
        FragmentActivity viewer = controller.get();
        // a guest is refused the episode and sent to sign-in; signed in there (the viewer stopped behind it, as on a
        // device), the viewer loads it
        Intent signIn = Screens.nextIntent(viewer);
        assertNotNull("the guest was not sent to sign-in", signIn);
        assertEquals(SignInActivity.class.getName(), signIn.getComponent().getClassName());
        controller.pause().stop();
        Screens.signIn("reader@comics.example", "secret123");
        Shadows.shadowOf(viewer).receiveResult(signIn, Activity.RESULT_OK, null);
        controller.start().resume();
        ComicViewModelImpl episodes = (ComicViewModelImpl) ((ComicViewerFragment) viewer.getSupportFragmentManager()
                .getFragments().get(0)).getViewerViewModel();
        // getCurrentEpisode() is the episode after the one on screen; the viewer ignores a move while loading
        for (int i = 0; i < 60 && (episodes.getCurrentEpisode() == null || !Boolean.FALSE.equals(episodes.loadingMapped.getValue())
                || !Boolean.FALSE.equals(episodes.episodeMapped.getValue())); i++) Screens.idle();
        Screens.print(viewer);
        String shown = Screens.text(viewer);
        assertFalse("the viewer closed itself", viewer.isFinishing());
        assertTrue(shown, shown.contains(viewer.getString(R.string.episode_previous)));
        assertTrue(shown, shown.contains(viewer.getString(R.string.episode_next)));
        assertNotNull("episode 1 loaded no next episode", episodes.getCurrentEpisode());
        assertEquals("2", episodes.getCurrentEpisode().getAlias());
        assertEquals("Episode 1", String.valueOf(((AppCompatActivity) viewer).getSupportActionBar().getTitle()));
        FragmentManager viewers = ((ComicViewerFragment) viewer.getSupportFragmentManager().getFragments().get(0)).getChildFragmentManager();
        for (int i = 0; i < 60 && !(viewers.findFragmentById(R.id.fl_fragment_container) instanceof ScrollComicViewerFragment); i++) Screens.idle();
        assertTrue(String.valueOf(viewers.findFragmentById(R.id.fl_fragment_container)),
                viewers.findFragmentById(R.id.fl_fragment_container) instanceof ScrollComicViewerFragment);

        Screens.tap(viewer.findViewById(R.id.btn_wide_navigation_control_right));
        for (int i = 0; i < 60 && episodes.getPreviousEpisode() == null; i++) Screens.idle();
        assertFalse("the viewer closed itself", viewer.isFinishing());
        assertNotNull("the viewer did not move to episode 2", episodes.getPreviousEpisode());
        assertEquals("1", episodes.getPreviousEpisode().getAlias());
        assertEquals("3", episodes.getCurrentEpisode().getAlias());
        for (int i = 0; i < 40 && !"Episode 2".equals(String.valueOf(((AppCompatActivity) viewer).getSupportActionBar().getTitle())); i++) Screens.idle();
        assertEquals("Episode 2", String.valueOf(((AppCompatActivity) viewer).getSupportActionBar().getTitle()));

        // episode 3 is not bought: "Next" offers its purchase in the viewer's own dialog, and buying opens it
        for (int i = 0; i < 60 && !Boolean.FALSE.equals(episodes.loadingMapped.getValue()); i++) Screens.idle();
        Screens.tap(viewer.findViewById(R.id.btn_wide_navigation_control_right));
        ComicViewerFragment host = (ComicViewerFragment) viewer.getSupportFragmentManager().getFragments().get(0);
        DialogFragment purchase = null;
        for (int i = 0; i < 100 && (purchase == null || purchase.getDialog() == null); i++) {
            Screens.idle();
            purchase = (DialogFragment) host.getChildFragmentManager().findFragmentByTag(PurchaseDialogFragment.class.getCanonicalName());
        }
        assertNotNull("moving on to episode 3 offered no purchase", purchase);
        String offered = Screens.visibleTexts(purchase.getDialog().getWindow().getDecorView());
        System.out.println("== purchase dialog\n" + offered);
        assertTrue(offered, offered.contains("Coin: 4"));
        // one episode on offer: the all-episodes row (its count, range and pick) is hidden
        DialogEpisodePurchaseBinding rows = DataBindingUtil.getBinding(purchase.requireView());
        assertFalse(offered, rows.subtitle.isShown() || rows.caption.isShown() || rows.footerView.isShown());
        Screens.tap(Screens.find(purchase.getDialog().getWindow().getDecorView(), MaterialButton.class));
        for (int i = 0; i < 100 && (episodes.currentComicViewExtra == null
                || !"100203".equals(String.valueOf(episodes.currentComicViewExtra.getEpisodeId()))); i++) Screens.idle();
        assertFalse("the viewer closed itself", viewer.isFinishing());
        assertEquals("100203", String.valueOf(episodes.currentComicViewExtra.getEpisodeId()));
        // the viewer counts it among the collected episodes, whether it opened a refetched or a cached extra
        assertTrue(String.valueOf(episodes.loadedEpisodeIds), episodes.loadedEpisodeIds.contains("100203"));

        // Moonlit Garden, pass off, from episode 4 (owned): Next into episode 5 (paid, not the timer's) still offers its
        // purchase; bought, Next into episode 6 (the timer's) starts the timer (the server's OPEN rental) and opens it
        FragmentActivity moonlit = Robolectric.buildActivity(ComicViewerActivity.class, ComicViewerActivity.createIntent(
                ApplicationProvider.getApplicationContext(), "moonlit-garden", "4", "en", true, null, null)).setup().get();
        ComicViewerFragment garden = (ComicViewerFragment) moonlit.getSupportFragmentManager().getFragments().get(0);
        ComicViewModelImpl timer = (ComicViewModelImpl) garden.getViewerViewModel();
        for (int i = 0; i < 60 && (timer.getCurrentEpisode() == null || !Boolean.FALSE.equals(timer.loadingMapped.getValue())
                || !Boolean.FALSE.equals(timer.episodeMapped.getValue())); i++) Screens.idle();
        Screens.tap(moonlit.findViewById(R.id.btn_wide_navigation_control_right));
        DialogFragment offer = null;
        for (int i = 0; i < 100 && (offer == null || offer.getDialog() == null); i++) {
            Screens.idle();
            offer = (DialogFragment) garden.getChildFragmentManager().findFragmentByTag(PurchaseDialogFragment.class.getCanonicalName());
        }
        assertNotNull("moving on to episode 5 offered no purchase", offer);
        offered = Screens.visibleTexts(offer.getDialog().getWindow().getDecorView());
        assertTrue(offered, offered.contains("Episode 5") && offered.contains("Coin: 3"));
        Screens.tap(Screens.find(offer.getDialog().getWindow().getDecorView(), MaterialButton.class));
        for (int i = 0; i < 100 && (timer.currentComicViewExtra == null || !"100105".equals(timer.currentComicViewExtra.getEpisodeId())
                || !Boolean.FALSE.equals(timer.loadingMapped.getValue())); i++) Screens.idle();
        Screens.tap(moonlit.findViewById(R.id.btn_wide_navigation_control_right));
        for (int i = 0; i < 100 && !"100106".equals(timer.currentComicViewExtra.getEpisodeId()); i++) Screens.idle();
        assertNull("the timer's episode was offered for purchase",
                garden.getChildFragmentManager().findFragmentByTag(PurchaseDialogFragment.class.getCanonicalName()));
        assertEquals("100106", timer.currentComicViewExtra.getEpisodeId());
        assertEquals(UserFreeTimerType.OPEN, timer.currentComicViewExtra.getEpisode().getFreeTimer().getType());

        // Ashen Crown (scroll only) offers the pass: turned on (the toolbar's pass item, OK), moving on from episode 2
        // (owned) buys episode 3 by the pass, and the viewer's message says so
        FragmentActivity ashen = Robolectric.buildActivity(ComicViewerActivity.class, ComicViewerActivity.createIntent(
                ApplicationProvider.getApplicationContext(), "ashen-crown", "1", "en", true, null, null)).setup().get();
        ComicViewModelImpl pass = (ComicViewModelImpl) ((ComicViewerFragment) ashen.getSupportFragmentManager()
                .getFragments().get(0)).getViewerViewModel();
        for (int i = 0; i < 60 && (ashen.findViewById(R.id.lorvarix_pass_menu) == null || !ashen.findViewById(R.id.lorvarix_pass_menu).isShown()
                || !Boolean.FALSE.equals(pass.loadingMapped.getValue())); i++) Screens.idle();
        Screens.tap(ashen.findViewById(R.id.lorvarix_pass_menu));
        Screens.tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        Screens.tap(ashen.findViewById(R.id.btn_wide_navigation_control_right));
        for (int i = 0; i < 60 && (pass.getPreviousEpisode() == null || !"1".equals(pass.getPreviousEpisode().getAlias())
                || !Boolean.FALSE.equals(pass.loadingMapped.getValue())); i++) Screens.idle();
        Screens.tap(ashen.findViewById(R.id.btn_wide_navigation_control_right));
        for (int i = 0; i < 100 && !(pass.episodeChangeEvent.getValue() instanceof LorvarixPassPurchased); i++) Screens.idle();
        Object event = pass.episodeChangeEvent.getValue();
        assertTrue("the pass bought nothing: " + event, event instanceof LorvarixPassPurchased);
        LorvarixPassPurchased bought = (LorvarixPassPurchased) event;
        assertEquals("3", bought.episodeAlias);
        String message = ashen.getString(R.string.comic_viewer_lorvarix_pass_purchased_message, bought.episodeAlias, bought.usedCoin);
        String said = Screens.waitFor(ashen, message);
        Screens.print(ashen);
        assertTrue(said, said.contains(message));
        // moving on to episode 4, the one Ashen Crown's wait-for-free timer offers: the timer opens it (the server
        // rents it to the reader), and the pass buys nothing
        for (int i = 0; i < 20 && Screens.text(ashen).contains(message); i++) ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        Screens.tap(ashen.findViewById(R.id.btn_wide_navigation_control_right));
        for (int i = 0; i < 100 && (pass.getPreviousEpisode() == null || !"3".equals(pass.getPreviousEpisode().getAlias())
                || !Boolean.FALSE.equals(pass.loadingMapped.getValue())); i++) Screens.idle();
        assertEquals("100404", pass.currentComicViewExtra.getEpisodeId());
        assertSame("the pass bought the timer's episode", event, pass.episodeChangeEvent.getValue());
        assertEquals(UserFreeTimerType.OPEN, pass.currentComicViewExtra.getEpisode().getFreeTimer().getType());

        // the pass stays on for Ashen Crown (the device's setting); a reader with 1 coin moves on to episode 2 (5 coins):
        // it sends to the coin charge screen for the 4 missing
        Screens.signIn("broke@comics.example", "secret123");
        FragmentActivity broke = Robolectric.buildActivity(ComicViewerActivity.class, ComicViewerActivity.createIntent(
                ApplicationProvider.getApplicationContext(), "ashen-crown", "1", "en", true, null, null)).setup().get();
        ComicViewModelImpl few = (ComicViewModelImpl) ((ComicViewerFragment) broke.getSupportFragmentManager()
                .getFragments().get(0)).getViewerViewModel();
        for (int i = 0; i < 60 && (few.getCurrentEpisode() == null || !Boolean.FALSE.equals(few.loadingMapped.getValue())
                || !Boolean.FALSE.equals(few.episodeMapped.getValue())); i++) Screens.idle();
        // the pass's message lies over Next: a finger waits for it to go
        String enabled = broke.getString(R.string.comic_viewer_lorvarix_pass_enabled);
        for (int i = 0; i < 20 && Screens.text(broke).contains(enabled); i++) ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        Screens.tap(broke.findViewById(R.id.btn_wide_navigation_control_right));
        Intent charge = Screens.nextIntent(broke);
        assertNotNull("too few coins for the pass opened nothing", charge);
        assertEquals("com.lorvarix.billing.intent.action.CHARGE_COIN", charge.getAction());
        assertEquals(4, charge.getIntExtra(PurchaseReason.InsufficientCoinSum.getValue(), -1));
    }

    /**
     * Episode 9 of Paper Star (five episodes) is not there, and nothing loads; a finger on "Next" finds no episode after
     * it, and the viewer is not left loading (it would ignore every move after).
     */
    @Test
    public void nextWithNoEpisodeAfterLeavesTheViewerFree() throws Exception {
        Screens.startProviders();
        Screens.signIn("reader@comics.example", "secret123");
        FragmentActivity viewer = Robolectric.buildActivity(ComicViewerActivity.class, ComicViewerActivity.createIntent(
                ApplicationProvider.getApplicationContext(), "paper-star", "9", "en", true, null, null)).setup().get();
        ComicViewModelImpl episodes = (ComicViewModelImpl) ((ComicViewerFragment) viewer.getSupportFragmentManager()
                .getFragments().get(0)).getViewerViewModel();
        for (int i = 0; i < 40; i++) Screens.idle();
        assertNull(episodes.currentComicViewExtra);
        Screens.tap(viewer.findViewById(R.id.btn_wide_navigation_control_right));
        for (int i = 0; i < 20; i++) Screens.idle();
        assertEquals("the viewer stays loading", Boolean.FALSE, episodes.loadingMapped.getValue());
    }
}
