/*
 * Robolectric tests that drive the main screen's home tab against the stub server the way a finger
 * would, tapping views and checking both the screen text and the next activity each tap starts.
 * The server is started once for the class. Tests that stop it start it again in a finally block,
 * and tests that sign in reset it to its seed, so the tests can run in any order. Each test calls
 * Screens.startProviders first. The static tapExploreShortcut helper finds the explore section's
 * shortcut row and taps one category's shortcut.
 */
package com.lorvarix.comics.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import java.time.Duration;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.lorvarix.comics.AppTestRunner;
import com.lorvarix.comics.R;
import com.lorvarix.comics.Screens;
import com.lorvarix.comics.view.book.BooksActivity;
import com.lorvarix.comics.view.comic.episodelist.EpisodeListActivity;
import com.lorvarix.comics.view.book.home.BooksHomeActivity;
import com.lorvarix.comics.view.book.recent.RecentBooksActivity;
import com.lorvarix.ui.main.MainActivity;

import app.explore4.ExploreCategory;
import app.home3.HomeFragment;
import app.ui.library.LibraryFragment;
import app.home.order.ConceptRankingFragment;
import app.home.order.ExploreShortcutAdapter;
import app.home.order.OrderExploreFragment;
import app.home.order.OrderExploreViewHolder;
import app.home.order.OrderUpSubscriptionViewHolder;
import app.home.order.UpSubscriptionFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import app.home.order.CurationComicsFragment;
import com.lorvarix.library.core.coroutines.CoroutineState;
import stubserver.StubServer;

/** J3: the main screen's home tab shows the home curation sections of the stand-in server. */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class J03HomeTest {
    /**
     * Runs once per class, so every test shares one server; the tests that stop it or change its
     * data must restore it themselves.
     */
    @BeforeClass
    public static void server() {
        StubServer.start();
    }

    @Test
    public void homeShowsTheCurationSections() throws Exception {
        Screens.startProviders();
        // Screens.next follows the launcher to the activity it starts, so the home is checked on
        // the screen the user actually lands on.
        Activity main = Screens.next(Screens.start(Screens.launcherClass(), new Intent(Intent.ACTION_MAIN)));
        String shown = Screens.waitFor(main, "Just updated");
        Screens.print(main);
        // Passing the shown text as the failure message prints the whole screen when a section is
        // missing.
        assertTrue(shown, shown.contains("New arrivals") && shown.contains("Just updated"));
        // the New arrivals section's more opens the recent books, which list the printed comics
        Screens.tap(main.findViewById(R.id.home_comic_new_more));
        Activity recent = Screens.next(main);
        // String.valueOf keeps the message readable when no activity was started and recent is
        // null.
        assertTrue(String.valueOf(recent), recent instanceof RecentBooksActivity);
        String books = Screens.waitFor(recent, "Iron Tide");
        Screens.print(recent);
        assertTrue(books, books.contains("Iron Tide") && !books.contains("Retry"));
        // the ranking section (the Rankings tab's blocks) has room for its rows: a finger on one opens its episode list
        ConceptRankingFragment ranking = Screens.waitForView(((FragmentActivity) main).getSupportFragmentManager(), ConceptRankingFragment.class);
        // Polls for at most 100 idle rounds, so a row that never appears ends in a failed tap
        // instead of a hung test.
        for (int i = 0; i < 100 && Screens.row(ranking.requireView(), "Iron Tide") == null; i++) Screens.idle();
        // Advancing the main looper's clock by one second lets the delayed scroll finish, so the
        // row does not move between finding it and tapping it.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the blocks' scroll to the top runs out
        Screens.tap(Screens.row(ranking.requireView(), "Iron Tide"));
        // The ranking fragment lives inside main, so the episode list is the activity that main
        // starts next.
        Activity episodes = Screens.next(main);
        assertTrue(String.valueOf(episodes), episodes instanceof EpisodeListActivity);
        assertTrue(Screens.waitFor(episodes, "Iron Tide").contains("Iron Tide"));
    }

    /** With the server down the home shows its error; a finger's Retry, the server back, loads the home. */
    @Test
    public void homeWithoutServerShowsTheErrorAndRetryLoads() throws Exception {
        Screens.startProviders();
        Activity main;
        View retry;
        // Stopping the server before the main screen starts makes the home's first load fail,
        // which is the error state this test needs.
        StubServer.stop();
        try {
            main = Screens.start(MainActivity.class, MainActivity.Companion.createIntent(ApplicationProvider.getApplicationContext()));
            retry = Screens.waitForView(((FragmentActivity) main).getSupportFragmentManager(), HomeFragment.class)
                    .requireView().findViewById(R.id.retry);
            for (int i = 0; i < 100 && !retry.isShown(); i++) Screens.idle();
        } finally {
            // Restarting in finally keeps the server up for the Retry below and for later tests,
            // even if the wait above throws.
            StubServer.start();
        }
        // The assertion comes after the finally block, so the server is already back when Retry is
        // tapped.
        assertTrue(Screens.text(main), retry.isShown());
        Screens.tap(retry);
        String shown = Screens.waitFor(main, "Just updated");
        // The retry view must also be hidden once the load succeeds, not just the text present.
        assertTrue(shown, shown.contains("Just updated") && !retry.isShown());
    }

    /** The curation section shows its curation of the seed (order_curation_1: "Start here") and lists its comics. */
    @Test
    public void homeCurationSectionListsItsComics() throws Exception {
        Screens.startProviders();
        Activity main = Screens.next(Screens.start(Screens.launcherClass(), new Intent(Intent.ACTION_MAIN)));
        // The returned text is ignored; the call only waits until the curation section is loaded
        // before the fragment is looked up.
        Screens.waitFor(main, "Start here");
        CurationComicsFragment section = Screens.find(((FragmentActivity) main).getSupportFragmentManager(), CurationComicsFragment.class);
        String shown = Screens.texts(section.requireView());
        assertTrue(shown, shown.contains("Start here") && shown.contains("Moonlit Garden")
                && shown.contains("Paper Star") && shown.contains("Ashen Crown"));
    }

    /** Signed in, the home's subscriptions section lists the reader's subscribed comics (Ashen Crown), not the recents (Iron Tide). */
    @Test
    public void homeShowsTheSubscriptionsSection() throws Exception {
        // The finally block resets the server to its seed, so the signed-in session and the taps
        // below do not leak into later tests.
        try {
            Screens.startProviders();
            Screens.signIn("reader@comics.example", "secret123");
            Activity main = Screens.start(MainActivity.class,
                    MainActivity.Companion.createIntent(ApplicationProvider.getApplicationContext()));
            UpSubscriptionFragment section = null;
            String shown = "";
            // Re-finds the section on each round because the fragment or its view may not exist
            // yet; shown stays empty until then, which keeps the loop going.
            for (int i = 0; i < 100 && !shown.contains("Ashen Crown"); i++) {
                Screens.idle();
                section = Screens.find(((FragmentActivity) main).getSupportFragmentManager(), UpSubscriptionFragment.class);
                if (section != null && section.getView() != null) shown = Screens.texts(section.getView());
            }
            assertNotNull("no subscriptions section", section);
            System.out.println("== subscriptions section\n" + shown);
            // Checks both ways: the subscribed comics are listed and the recent-only comic is not.
            assertTrue(shown, shown.contains("Ashen Crown") && shown.contains("Moonlit Garden") && !shown.contains("Iron Tide"));
            // a good load shows no error area and no retry
            String visible = Screens.visibleTexts(section.getView());
            assertTrue(visible, !visible.contains("Retry"));
            // a finger on each row opens that comic's episode list
            RecyclerView rows = Screens.find(section.requireView(), RecyclerView.class);
            // Scrolls to each position before reading it, because findViewHolderForAdapterPosition
            // only returns holders that are laid out.
            for (int i = 0; i < rows.getAdapter().getItemCount(); i++) {
                rows.scrollToPosition(i);
                Screens.idle();
                OrderUpSubscriptionViewHolder row = (OrderUpSubscriptionViewHolder) rows.findViewHolderForAdapterPosition(i);
                // The row's own visible text is the title the episode list is expected to show
                // after the tap.
                String title = Screens.visibleTexts(row.itemView).trim();
                Screens.tap(row.actionView);
                Activity episodes = Screens.next(main);
                assertTrue(String.valueOf(episodes), episodes instanceof EpisodeListActivity);
                assertTrue(title, Screens.waitFor(episodes, title).contains(title));
            }
            // the section's more presets the library's subscriptions and opens the main screen's library on that tab
            Screens.tap(section.requireView().findViewById(R.id.home_order_up_subscription_more));
            // nextIntent is used rather than next, so the deep-link data can be checked before the
            // intent is started on a fresh main screen.
            Intent tab = Screens.nextIntent(main);
            assertEquals("lorvarix://subscription", tab.getDataString());
            LibraryFragment library = Screens.waitForView(((FragmentActivity) Screens.start(MainActivity.class, tab))
                    .getSupportFragmentManager(), LibraryFragment.class);
            // Polls until the library pager settles on index 1, the page the subscription link is
            // expected to select.
            for (int i = 0; i < 100 && library.getBinding().pager.getCurrentItem() != 1; i++) Screens.idle();
            assertEquals(1, library.getBinding().pager.getCurrentItem());
        } finally {
            StubServer.reset();
        }
    }

    /** The home's explore section: its Book shortcut opens the books home, whose "more" opens the books of all genres. */
    @Test
    public void homeExploreSectionOpensTheBooks() throws Exception {
        Screens.startProviders();
        Activity main = Screens.next(Screens.start(Screens.launcherClass(), new Intent(Intent.ACTION_MAIN)));
        // Uses the shared helper below, so this test scrolls and taps exactly as the other explore
        // tests do.
        tapExploreShortcut(main, ExploreCategory.Book);
        Activity booksHome = Screens.next(main);
        assertTrue(String.valueOf(booksHome), booksHome instanceof BooksHomeActivity);
        Screens.waitFor(booksHome, "Iron Tide");
        // The books home's "more" is tapped only after Iron Tide is shown, so its list has loaded.
        Screens.tap(booksHome.findViewById(R.id.books_home_comics_more));
        Activity books = Screens.next(booksHome);
        assertTrue(String.valueOf(books), books instanceof BooksActivity);
        String shown = Screens.waitFor(books, "Iron Tide");
        Screens.print(books);
        assertTrue(shown, shown.contains("Iron Tide"));
    }

    /** The toolbar's allow-adult switch reloads the home: the curation row's first card keeps its 12dp edge. */
    @Test
    public void allowAdultSwitchReloadsTheCurationRowInPlace() throws Exception {
        try {
            Screens.startProviders();
            Screens.signIn("unasked@comics.example", "secret123");
            Activity main = Screens.start(MainActivity.class,
                    MainActivity.Companion.createIntent(ApplicationProvider.getApplicationContext()));
            Screens.waitFor(main, "Start here");
            HomeFragment home = Screens.find(((FragmentActivity) main).getSupportFragmentManager(), HomeFragment.class);
            androidx.appcompat.widget.Toolbar toolbar = Screens.find(main.getWindow().getDecorView(), androidx.appcompat.widget.Toolbar.class);
            // The toolbar item's action view is tapped, not the menu item, because the switch is
            // what receives the touch.
            Screens.tap(toolbar.getMenu().findItem(R.id.main_menu_allow_adult).getActionView());
            // The identity comparison works because Success is a single shared instance; up to 100
            // rounds are spent waiting for the genre reload.
            for (int i = 0; i < 100 && home.getViewModel().getGenreState().getValue() != CoroutineState.Success.INSTANCE; i++) Screens.idle();
            Screens.waitFor(main, "Start here");
            // A fixed 40 idle rounds let the curation row lay out again after the reload before
            // its geometry is measured.
            for (int i = 0; i < 40; i++) Screens.idle();
            RecyclerView cards = Screens.find(Screens.find(((FragmentActivity) main).getSupportFragmentManager(),
                    CurationComicsFragment.class).requireView(), RecyclerView.class);
            View first = cards.getLayoutManager().findViewByPosition(0);
            // The card's left edge, minus its own left margin and the list's left padding, must
            // equal margin_12 in pixels. At this xxhdpi qualifier 12dp is 36 px, so a card at left
            // 36 with zero margin and zero padding passes.
            assertEquals((int) main.getResources().getDimension(R.dimen.margin_12),
                    first.getLeft() - ((ViewGroup.MarginLayoutParams) first.getLayoutParams()).leftMargin - cards.getPaddingLeft());
        } finally {
            StubServer.reset();
        }
    }

    /** Taps the shortcut of the category in the main screen's home explore section, as a finger does (J3, J7). */
    static void tapExploreShortcut(Activity main, ExploreCategory category) {
        // Waits until the explore section is on screen; the assertNotNull below only reports its
        // absence by name.
        OrderExploreFragment section = Screens.waitForView(((FragmentActivity) main).getSupportFragmentManager(),
                OrderExploreFragment.class);
        assertNotNull("no explore section", section);
        RecyclerView shortcuts = Screens.find(section.requireView(), RecyclerView.class);
        // The position is taken from the adapter's own shortcut list, so the test follows whatever
        // order the adapter uses.
        int position = ((ExploreShortcutAdapter) shortcuts.getAdapter()).getShortcuts().indexOf(category);
        shortcuts.scrollToPosition(position); // as a finger scrolls the row to it
        // Idling lets the scrolled-to shortcut be laid out, so its view holder can be found.
        Screens.idle();
        // Taps the holder's actionView, the view a finger would press, rather than the whole item.
        Screens.tap(((OrderExploreViewHolder) shortcuts.findViewHolderForAdapterPosition(position)).actionView);
    }
}
