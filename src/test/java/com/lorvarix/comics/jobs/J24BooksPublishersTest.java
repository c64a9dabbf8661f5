package com.lorvarix.comics.jobs;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageButton;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.google.android.material.tabs.TabLayout;
import com.lorvarix.comics.AppTestRunner;
import com.lorvarix.comics.R;
import com.lorvarix.comics.Screens;
import com.lorvarix.comics.view.artist.ArtistsActivity;
import com.lorvarix.comics.view.artist.comic.ArtistComicsActivity;
import com.lorvarix.comics.view.book.BooksActivity;
import com.lorvarix.comics.view.book.home.BooksHomeActivity;
import com.lorvarix.comics.view.comic.episodelist.EpisodeListActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;

import app.books.BooksFragment;
import app.books.GenreIdKey;
import app.books.home.BooksHomeFragment;
import app.common.CommonUtils;
import app.databinding.RecyclerRefreshBinding;
import labels.view.LabelsFragment;
import publishers.ui.PublishersFragment;
import stubserver.StubServer;

/**
 * J24: the books home opens, the books screen lists the seed's printed comics (Iron Tide) and a tapped book opens
 * its episode list, and the publishers screen lists the seed's publishers (Northwind Press) and on its Labels tab
 * the labels (Ember Label), each opened with the intent the app builds for it.
 */
@RunWith(AppTestRunner.class)
public class J24BooksPublishersTest {
    @BeforeClass
    public static void server() {
        StubServer.start();
    }

    @Test
    public void booksListThePrintedComics() throws Exception {
        Screens.startProviders();
        Context context = ApplicationProvider.getApplicationContext();
        // The books home opens as the home's menu opens it (MenuNavigationAction).
        Activity home = Screens.start(BooksHomeActivity.class, new Intent(context, BooksHomeActivity.class));
        String homeShown = Screens.waitFor(home, "Iron Tide");
        Screens.print(home);
        assertTrue(homeShown, homeShown.contains(context.getString(R.string.explore_detail_book)));
        // a book of the books home opens its episode list, which loads the comic by its alias
        RecyclerView homeList = Screens.find(((FragmentActivity) home).getSupportFragmentManager(),
                BooksHomeFragment.class).getBinding().recyclerView;
        for (int i = 0; i < 100 && homeList.getChildCount() == 0; i++) Screens.idle();
        Screens.tap(homeList.getChildAt(0));
        Activity homeEpisodes = Screens.next(home);
        assertTrue(String.valueOf(homeEpisodes), homeEpisodes instanceof EpisodeListActivity);
        assertTrue(Screens.waitFor(homeEpisodes, "Iron Tide").contains("Iron Tide"));

        // As the books home's "all books" action builds it (OpenBooksCoroutine): all genres.
        Intent intent = new Intent(context, BooksActivity.class);
        CommonUtils.putQueryExtraNullable(intent, GenreIdKey.GenreId, "_all");
        Activity books = Screens.start(BooksActivity.class, intent);
        String shown = Screens.waitFor(books, "Iron Tide");
        Screens.print(books);
        assertTrue(shown, shown.contains("Iron Tide"));
        assertFalse(shown, shown.contains("Moonlit Garden"));
        assertFalse(shown, shown.contains(context.getString(R.string.common_empty_preparing)));

        // tapping the book (a touch in the middle of its row) opens its episode list
        RecyclerView list = Screens.find(((FragmentActivity) books).getSupportFragmentManager(), BooksFragment.class)
                .getBinding().recyclerView;
        View row = list.getChildAt(0);
        assertTrue(Screens.texts(row), Screens.texts(row).contains("Iron Tide"));
        Screens.tap(row);
        Activity episodes = Screens.next(books);
        assertTrue(String.valueOf(episodes), episodes instanceof EpisodeListActivity);
    }

    @Test
    public void booksOfAGenreWithoutPrintedComicsShowTheEmptyView() throws Exception {
        Screens.startProviders();
        Context context = ApplicationProvider.getApplicationContext();
        Intent intent = new Intent(context, BooksActivity.class);
        CommonUtils.putQueryExtraNullable(intent, GenreIdKey.GenreId, "romance");
        Activity books = Screens.start(BooksActivity.class, intent);
        String empty = context.getString(R.string.common_empty_preparing);
        String shown = Screens.waitFor(books, empty);
        Screens.print(books);
        assertTrue(shown, shown.contains(empty));
        assertFalse(shown, shown.contains("Iron Tide"));
    }

    @Test
    public void publishersListTheSeedPublishers() throws Exception {
        Screens.startProviders();
        Activity publishers = Screens.start(ArtistsActivity.class,
                ArtistsActivity.Companion.createIntent(ApplicationProvider.getApplicationContext()));
        String shown = Screens.waitFor(publishers, "Northwind Press");
        Screens.print(publishers);
        assertTrue(shown, shown.contains("Northwind Press"));
        assertFalse(shown, shown.contains("Mina Park"));
        assertFalse(shown, shown.contains("Retry"));

        // a finger's tap on the publisher's row opens its comics
        Screens.tap(Screens.row(publishers.getWindow().getDecorView(), "Northwind Press"));
        Activity comics = Screens.next(publishers);
        assertTrue(String.valueOf(comics), comics instanceof ArtistComicsActivity);
    }

    /**
     * The books home opened while the server is down shows its error; a finger's Retry, the server back, shows the
     * whole books home (New books and Popular books too); below the toolbar a finger's genre chip filters, its up goes back.
     */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void booksHomeWithoutServerShowsTheErrorAndRetryLoads() throws Exception {
        Screens.startProviders();
        Activity home;
        View retry;
        StubServer.stop();
        try {
            home = Screens.start(BooksHomeActivity.class, new Intent(ApplicationProvider.getApplicationContext(), BooksHomeActivity.class));
            retry = Screens.waitForView(((FragmentActivity) home).getSupportFragmentManager(), BooksHomeFragment.class)
                    .getBinding().includedBinding3.actionButton;
            for (int i = 0; i < 100 && !retry.isShown(); i++) Screens.idle();
        } finally {
            StubServer.start();
        }
        assertTrue(Screens.text(home), retry.isShown());
        Screens.tap(retry);
        Screens.waitFor(home, "Popular books");
        String shown = Screens.waitFor(home, "Iron Tide");
        assertTrue(shown, shown.contains("Iron Tide") && shown.contains("New books") && shown.contains("Popular books"));
        assertFalse(home.isFinishing());
        // the content lies below the toolbar: a finger on a genre chip filters the books, one on the up goes back
        BooksHomeFragment fragment = Screens.find(((FragmentActivity) home).getSupportFragmentManager(), BooksHomeFragment.class);
        Screens.tap(Screens.row(fragment.getBinding().filterRecyclerView, "Romance"));
        String empty = ApplicationProvider.getApplicationContext().getString(R.string.common_empty_preparing);
        assertTrue(Screens.text(home), Screens.waitFor(home, empty).contains(empty));
        Screens.tap(Screens.find(fragment.getBinding().toolbar.defaultToolbar, ImageButton.class));
        assertTrue(home.isFinishing());
    }

    /**
     * The publishers and labels tabs, each opened while the server is down, show their error; a finger's Retry, the
     * server back, loads the tab's own list: the labels tab lists Ember Label only, a refresh that fails hides the list
     * until a second one lists it again, and a finger on its row opens its comics.
     */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void publishersWithoutServerShowTheErrorAndRetryLoads() throws Exception {
        Screens.startProviders();
        Activity publishers = null;
        Class<?>[] pages = {PublishersFragment.class, LabelsFragment.class};
        String[] names = {"Northwind Press", "Ember Label"};
        for (int page = 0; page < pages.length; page++) {
            View retry = null;
            StubServer.stop();
            try {
                if (page == 0) publishers = Screens.start(ArtistsActivity.class,
                        ArtistsActivity.Companion.createIntent(ApplicationProvider.getApplicationContext()));
                else Screens.tap(Screens.find(publishers.getWindow().getDecorView(), TabLayout.class).getTabAt(page).view);
                for (int i = 0; i < 100 && (retry == null || !retry.isShown()); i++) {
                    Screens.idle();
                    Fragment shown = Screens.find(((FragmentActivity) publishers).getSupportFragmentManager(), (Class<? extends Fragment>) pages[page]);
                    retry = shown == null || shown.getView() == null ? null : shown.getView().findViewById(R.id.retry);
                }
            } finally {
                StubServer.start();
            }
            assertTrue(pages[page].getSimpleName() + "\n" + Screens.text(publishers), retry != null && retry.isShown());
            Screens.tap(retry);
            // what the tab itself lists (the other tab's page stays in the window)
            View list = Screens.find(((FragmentActivity) publishers).getSupportFragmentManager(), (Class<? extends Fragment>) pages[page]).getView();
            String shown = Screens.visibleTexts(list);
            for (int i = 0; i < 100 && !shown.contains(names[page]); i++, shown = Screens.visibleTexts(list)) Screens.idle();
            assertTrue(pages[page].getSimpleName() + "\n" + shown, shown.contains(names[page]));
            assertFalse(retry.isShown());
        }
        View labels = Screens.find(((FragmentActivity) publishers).getSupportFragmentManager(), LabelsFragment.class).getView();
        String listed = Screens.visibleTexts(labels);
        assertFalse(listed, listed.contains("Northwind Press"));
        // a pull to refresh with the server down (what its listener runs: its spinner's move, whose end starts it,
        // needs drawn frames) loads the labels again and fails: their list hides; the server back, a second lists them
        RecyclerRefreshBinding labelsBinding = DataBindingUtil.getBinding(labels);
        StubServer.stop();
        try {
            labelsBinding.mViewModel.load(true);
            for (int i = 0; i < 40 && labelsBinding.recyclerView.isShown(); i++) Screens.idle();
        } finally {
            StubServer.start();
        }
        assertFalse(Screens.visibleTexts(labels), labelsBinding.recyclerView.isShown());
        labelsBinding.mViewModel.load(true);
        for (int i = 0; i < 100 && !Screens.visibleTexts(labels).contains("Ember Label"); i++) Screens.idle();
        Screens.tap(Screens.row(labels, "Ember Label"));
        Activity comics = Screens.next(publishers);
        assertTrue(String.valueOf(comics), comics instanceof ArtistComicsActivity);
        String comicsShown = Screens.waitFor(comics, "Ashen Crown");
        assertTrue(comicsShown, comicsShown.contains("Ashen Crown"));
        assertFalse(comicsShown, comicsShown.contains("Iron Tide"));
    }
}
