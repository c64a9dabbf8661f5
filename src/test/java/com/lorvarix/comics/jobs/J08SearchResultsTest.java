package com.lorvarix.comics.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.inputmethod.EditorInfo;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.test.core.app.ApplicationProvider;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.lorvarix.comics.R;
import com.lorvarix.comics.AppTestRunner;
import com.lorvarix.comics.Screens;
import com.lorvarix.comics.view.artist.comic.ArtistComicsActivity;
import com.lorvarix.comics.view.comic.episodelist.EpisodeListActivity;
import com.lorvarix.comics.view.search.SearchActivity;
import com.lorvarix.comics.view.search.SearchFragment;
import com.lorvarix.comics.view.search.result.SearchResultFragment;
import com.lorvarix.comics.view.search.result.all.SearchResultAllFragment;
import com.lorvarix.comics.view.search.result.artists.SearchResultArtistsFragment;
import com.lorvarix.comics.view.search.result.comics.SearchResultComicsFragment;
import com.lorvarix.comics.view.search.result.publishers.SearchResultPublishersFragment;
import com.lorvarix.comics.view.search.result.tags.SearchResultTagsFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;

import stubserver.StubServer;

/**
 * J8: a submitted query opens the search results with their tabs (all, comics, artists, publishers, tags); the
 * all tab is filled from the server (advanced-search?t=all), the artists tab lists the matching artists (t=artist)
 * and an artist's section opens the artist's comics, and a query that matches nothing shows the empty result, after
 * which the toolbar's search action returns to the search field for a second search; submitted while the server is
 * down, the results show the error, whose Retry loads them.
 * The nav graphs show {@link SearchFragment}, then {@link SearchResultFragment} with its tabs
 * {@link SearchResultAllFragment}, {@link SearchResultComicsFragment}, {@link SearchResultArtistsFragment},
 * {@link SearchResultPublishersFragment} and {@link SearchResultTagsFragment}.
 */
@RunWith(AppTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class J08SearchResultsTest {
    @BeforeClass
    public static void server() {
        StubServer.start();
    }

    @Test
    public void submittedQueryShowsResults() throws Exception {
        Activity search = submit("Mina");
        String shown = Screens.waitFor(search, "Moonlit Garden");
        Screens.print(search);
        assertTrue(shown, shown.contains(search.getString(R.string.search_result_all)));
        assertTrue(shown, shown.contains(search.getString(R.string.search_result_artists)));
        assertTrue(shown, shown.contains(search.getString(R.string.search_result_tags)));
        assertTrue(shown, shown.contains("Moonlit Garden"));
        // the header's button, checked for the completed filter, names that filter
        assertTrue(shown, shown.contains(search.getString(R.string.common_filter_completed)));
        assertFalse(shown, shown.contains(search.getString(R.string.search_result_empty_title)));
        assertFalse(retry(search, SearchResultAllFragment.class).isShown());

        // a finger's tap on a result's row opens the comic's episode list
        Screens.tap(Screens.row(search.getWindow().getDecorView(), "Moonlit Garden"));
        Intent opened = Screens.nextIntent(search);
        assertNotNull("the result row opened nothing", opened);
        assertEquals(EpisodeListActivity.class.getName(), opened.getComponent().getClassName());

        // the header's count lies above the list's first row, and a finger on the header's button turns the
        // completed filter on (checked; "e" lists Iron Tide only) and off again (every result back)
        search = submit("e");
        Screens.waitFor(search, "Ashen Crown");
        android.view.View all = Screens.find(((FragmentActivity) search).getSupportFragmentManager(),
                SearchResultAllFragment.class).getView();
        android.view.View count = Screens.find(all, com.google.android.material.textview.MaterialTextView.class);
        com.google.android.material.button.MaterialButton filter =
                Screens.find(all, com.google.android.material.button.MaterialButton.class);
        android.view.View first = ((android.view.ViewGroup) all.findViewById(R.id.search_result_all_list)).getChildAt(0);
        int[] countAt = new int[2], firstAt = new int[2];
        count.getLocationInWindow(countAt);
        first.getLocationInWindow(firstAt);
        assertTrue(countAt[1] + "+" + count.getHeight() + " > " + firstAt[1], countAt[1] + count.getHeight() <= firstAt[1]);
        Screens.tap(filter);
        shown = Screens.visibleTexts(all);
        for (int i = 0; i < 100 && shown.contains("Ashen Crown"); i++) {
            Screens.idle();
            shown = Screens.visibleTexts(all);
        }
        assertTrue(filter.isChecked());
        assertTrue(shown, shown.contains("Iron Tide") && !shown.contains("Moonlit Garden") && !shown.contains("Ashen Crown"));
        Screens.tap(filter);
        for (int i = 0; i < 100 && !shown.contains("Ashen Crown"); i++) {
            Screens.idle();
            shown = Screens.visibleTexts(all);
        }
        assertFalse(filter.isChecked());
        assertTrue(shown, shown.contains("Iron Tide") && shown.contains("Ashen Crown"));

        // the list fills the room under the header: scrolled to its end, its last row (Paper Star) shows in the window
        androidx.recyclerview.widget.RecyclerView list = all.findViewById(R.id.search_result_all_list);
        for (int i = 0; i < 20 && list.canScrollVertically(1); i++) {
            list.scrollBy(0, list.getHeight());
            Screens.idle();
        }
        android.view.View last = list.getChildAt(list.getChildCount() - 1);
        int[] lastAt = new int[2];
        last.getLocationInWindow(lastAt);
        assertTrue(Screens.visibleTexts(last), Screens.visibleTexts(last).contains("Paper Star"));
        assertTrue(lastAt[1] + "+" + last.getHeight(), lastAt[1] + last.getHeight() <= all.getRootView().getHeight());

        // on the other tabs too a finger on the header's button turns the completed filter on (checked, Iron Tide's
        // one result counted) and off again (the count back)
        TabLayout tabs = Screens.find(search.getWindow().getDecorView(), TabLayout.class);
        int[] names = {R.string.search_result_comics, R.string.search_result_artists, R.string.search_result_publishers,
                R.string.search_result_tags};
        Class<?>[] pages = {SearchResultComicsFragment.class, SearchResultArtistsFragment.class,
                SearchResultPublishersFragment.class, SearchResultTagsFragment.class};
        String one = search.getResources().getQuantityString(R.plurals.search_result_count, 1, "1");
        for (int page = 0; page < pages.length; page++) {
            for (int i = 0; i < tabs.getTabCount(); i++) {
                if (tabs.getTabAt(i).getId() == names[page]) Screens.tap(tabs.getTabAt(i).view);
            }
            android.view.View tab = Screens.waitForView(((FragmentActivity) search).getSupportFragmentManager(),
                    (Class<? extends Fragment>) pages[page]).getView();
            android.widget.TextView counted = Screens.find(tab, com.google.android.material.textview.MaterialTextView.class);
            // the tab's own list (the empty view's frame holds a list of its own)
            androidx.recyclerview.widget.RecyclerView rows = Screens.find(Screens.find(tab,
                    androidx.swiperefreshlayout.widget.SwipeRefreshLayout.class), androidx.recyclerview.widget.RecyclerView.class);
            for (int i = 0; i < 100 && rows.getChildCount() == 0; i++) Screens.idle();
            String before = counted.getText().toString(), name = pages[page].getSimpleName();
            filter = Screens.find(tab, com.google.android.material.button.MaterialButton.class);
            Screens.tap(filter);
            for (int i = 0; i < 100 && !counted.getText().toString().equals(one); i++) Screens.idle();
            assertTrue(name + " " + before, filter.isChecked() && !before.equals(one) && counted.getText().toString().equals(one));
            Screens.tap(filter);
            for (int i = 0; i < 100 && !counted.getText().toString().equals(before); i++) Screens.idle();
            assertTrue(name + " " + counted.getText(), !filter.isChecked() && counted.getText().toString().equals(before));
            if (page == 0) continue;
            // a section (artists, publishers, tags) is as high as what it holds: scrolled to the end, the last
            // section's inner list shows all its comics, its last one inside the window
            for (int i = 0; i < 20 && rows.canScrollVertically(1); i++) {
                rows.scrollBy(0, rows.getHeight());
                Screens.idle();
            }
            androidx.recyclerview.widget.RecyclerView inner = null;
            for (int i = rows.getChildCount() - 1; inner == null && i >= 0; i--) {
                inner = rows.getChildAt(i).findViewById(R.id.search_result_section_list);
            }
            android.view.View comic = inner.getChildAt(inner.getChildCount() - 1);
            int[] comicAt = new int[2];
            comic.getLocationInWindow(comicAt);
            assertEquals(name, inner.getAdapter().getItemCount(), inner.getChildCount());
            assertTrue(name + " " + comicAt[1] + "+" + comic.getHeight(), comicAt[1] + comic.getHeight() <= tab.getRootView().getHeight());
        }
    }

    @Test
    public void queryWithoutMatchShowsEmptyResult() throws Exception {
        Activity search = submit("Zyxwv");
        String shown = Screens.waitFor(search, search.getString(R.string.search_result_empty_title));
        Screens.print(search);
        // the title line, then the description under it
        assertTrue(shown, shown.contains(search.getString(R.string.search_result_empty_title) + "\n"
                + search.getString(R.string.search_result_empty_description) + "\n"));
        assertFalse(shown, shown.contains("Moonlit Garden"));

        // a finger's tap on the toolbar's search action leaves the results for the search field, which stays there
        Screens.tap(search.findViewById(R.id.search_menu_action));
        shown = Screens.texts(search.getWindow().getDecorView());
        assertFalse(shown, shown.contains(search.getString(R.string.search_result_empty_title)));
        assertFalse(shown, shown.contains(search.getString(R.string.search_result_all)));

        // and a second search from there shows its own results
        type(search, "Mina");
        shown = Screens.waitFor(search, "Moonlit Garden");
        Screens.print(search);
        assertTrue(shown, shown.contains(search.getString(R.string.search_result_all)));
        assertTrue(shown, shown.contains("Moonlit Garden"));
    }

    @Test
    public void artistsTabListsMatchingArtist() throws Exception {
        Activity search = submit("Mina");
        Screens.waitFor(search, "Moonlit Garden");
        String shown = tab(search, R.string.search_result_artists, SearchResultArtistsFragment.class, "Mina Park");
        Screens.print(search);
        assertTrue(shown, shown.contains("Mina Park"));

        // the artist's section (its more) opens the artist's comics
        Fragment artists = Screens.find(((FragmentActivity) search).getSupportFragmentManager(),
                SearchResultArtistsFragment.class);
        artists.getView().findViewById(R.id.search_result_section_more).performClick();
        Activity comics = Screens.next(search);
        assertTrue(String.valueOf(comics), comics instanceof ArtistComicsActivity);
        shown = Screens.waitFor(comics, "Paper Star");
        Screens.print(comics);
        assertTrue(shown, shown.contains("Moonlit Garden") && shown.contains("Paper Star"));

        // the publishers tab lists the publisher found, its header counts it
        search = submit("Northwind");
        Screens.waitFor(search, "Iron Tide");
        shown = tab(search, R.string.search_result_publishers, SearchResultPublishersFragment.class, "Northwind Press");
        assertTrue(shown, shown.contains("Northwind Press"));
    }

    /**
     * A finger's tap on the named results' tab; idles until its page shows the text and its header's count of 1;
     * returns what the page shows.
     */
    private static String tab(Activity search, int name, Class<? extends Fragment> page, String text) {
        TabLayout tabs = Screens.find(search.getWindow().getDecorView(), TabLayout.class);
        for (int i = 0; i < tabs.getTabCount(); i++) {
            if (tabs.getTabAt(i).getId() == name) Screens.tap(tabs.getTabAt(i).view);
        }
        String count = search.getResources().getQuantityString(R.plurals.search_result_count, 1, "1"), shown = "";
        for (int i = 0; i < 100 && !(shown.contains(text) && shown.contains(count)); i++) {
            Screens.idle();
            Fragment shownPage = Screens.find(((FragmentActivity) search).getSupportFragmentManager(), page);
            shown = shownPage == null || shownPage.getView() == null ? "" : Screens.visibleTexts(shownPage.getView());
        }
        assertTrue(count + "\n" + shown, shown.contains(count));
        return shown;
    }

    @Test
    public void resultsWithoutServerShowTheErrorAndRetryLoads() throws Exception {
        Activity search;
        StubServer.stop();
        try {
            search = submit("Mina");
            Screens.waitFor(search, "Retry");
        } finally {
            StubServer.start();
        }
        android.view.View retry = retry(search, SearchResultAllFragment.class);
        assertTrue(Screens.text(search), retry.isShown());
        // the results' list lies over the error, a finger's tap still reaches its Retry
        Screens.tap(retry);
        String shown = Screens.waitFor(search, "Moonlit Garden");
        assertTrue(shown, shown.contains("Moonlit Garden"));
        assertFalse(retry.isShown());

        // the comics, artists and tags tabs, each opened while the server is down, show their error; Retry loads them
        int[] names = {R.string.search_result_comics, R.string.search_result_artists, R.string.search_result_tags};
        Class<?>[] pages = {SearchResultComicsFragment.class, SearchResultArtistsFragment.class, SearchResultTagsFragment.class};
        // no comic's title and no tag holds the query: the comics and tags tabs load their empty result
        String empty = search.getString(R.string.search_result_empty_title);
        String[] loaded = {empty, "Mina Park", empty};
        TabLayout tabs = Screens.find(search.getWindow().getDecorView(), TabLayout.class);
        for (int page = 0; page < pages.length; page++) {
            StubServer.stop();
            try {
                for (int i = 0; i < tabs.getTabCount(); i++) {
                    if (tabs.getTabAt(i).getId() == names[page]) Screens.tap(tabs.getTabAt(i).view);
                }
                retry = null;
                for (int i = 0; i < 100 && (retry == null || !retry.isShown()); i++) {
                    Screens.idle();
                    retry = retry(search, pages[page]);
                }
            } finally {
                StubServer.start();
            }
            assertTrue(pages[page].getSimpleName() + "\n" + Screens.text(search), retry != null && retry.isShown());
            Screens.tap(retry);
            for (int i = 0; i < 100 && retry.isShown(); i++) Screens.idle();
            assertFalse(pages[page].getSimpleName() + "\n" + Screens.text(search), retry.isShown());
            // read on the tab's own page (the other pages show their own results)
            android.view.View tab = Screens.find(((FragmentActivity) search).getSupportFragmentManager(),
                    (Class<? extends Fragment>) pages[page]).getView();
            for (int i = 0; i < 100 && !Screens.visibleTexts(tab).contains(loaded[page]); i++) Screens.idle();
            // and stays once the load has ended, not only while it runs
            for (int i = 0; i < 3; i++) Screens.idle();
            shown = Screens.visibleTexts(tab);
            assertTrue(pages[page].getSimpleName() + "\n" + shown, shown.contains(loaded[page]));
        }
    }

    /** The Retry of the results' tab of the type; null while that tab has no view. */
    private static android.view.View retry(Activity search, Class<?> page) {
        Fragment shown = Screens.find(((FragmentActivity) search).getSupportFragmentManager(), (Class<? extends Fragment>) page);
        return shown == null || shown.getView() == null ? null : shown.getView().findViewById(R.id.retry);
    }

    /** Opens the search screen as the app does, types the query and submits it from the keyboard. */
    private static Activity submit(String query) throws Exception {
        Screens.startProviders();
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), SearchActivity.class);
        Activity search = Screens.start(SearchActivity.class, intent);
        Screens.idle();
        type(search, query);
        return search;
    }

    /** Types the query into the search field and submits it from the keyboard. */
    private static void type(Activity search, String query) throws Exception {
        TextInputEditText input = Screens.find(search.getWindow().getDecorView(), TextInputEditText.class);
        input.setText(query);
        Thread.sleep(800); // the typed query passes the view model's 500 ms debounce
        Screens.idle();
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Screens.idle();
    }
}
