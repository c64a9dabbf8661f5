package com.lorvarix.comics.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.google.android.material.textfield.TextInputEditText;
import com.lorvarix.comics.AppTestRunner;
import com.lorvarix.comics.R;
import com.lorvarix.comics.Screens;
import com.lorvarix.comics.view.search.SearchActivity;
import com.lorvarix.comics.view.search.SearchFragment;
import com.lorvarix.comics.view.search.result.SearchResultFragment;
import com.lorvarix.comics.view.tag.detail.TagDetailActivity;

import search.preview.SearchPreviewFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;

import stubserver.StubServer;

/**
 * J8: the search screen, opened as the home screen opens it, lists the popular tags before anything is typed, and
 * finds "Moonlit Garden" for the typed "Moonlit" (shown by the typed-query preview, advanced-search?t=preview); back
 * on the ready screen the history holds "Moonlit" and a tapped popular tag opens its detail; typed while the server is
 * down, the preview shows its error, whose Retry loads it.
 * Its nav graph shows {@link SearchFragment}, then {@link SearchResultFragment}.
 */
@RunWith(AppTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class J08SearchTest {
    @BeforeClass
    public static void server() {
        StubServer.start();
    }

    @Test
    public void typedQueryShowsMatchingComic() throws Exception {
        Screens.startProviders();
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), SearchActivity.class);
        Activity search = Screens.start(SearchActivity.class, intent);
        // before typing, the ready screen lists the popular tags (advanced-search/popular/tags)
        String ready = Screens.waitFor(search, "school");
        assertTrue(ready, ready.contains("magic") && ready.contains("school"));
        TextInputEditText input = Screens.find(search.getWindow().getDecorView(), TextInputEditText.class);
        input.setText("Moonlit");
        Thread.sleep(800); // the typed query passes the view model's 500 ms debounce
        Screens.idle();
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        String shown = Screens.waitFor(search, "Moonlit Garden");
        Screens.print(search);
        assertTrue(shown, shown.contains("Moonlit Garden"));

        // the results open; a finger's tap on their search action leads back to the search field, emptied it shows the ready screen:
        // the history holds the keyword and the popular tags stay
        Screens.waitFor(search, search.getString(R.string.search_result_all));
        Screens.tap(search.findViewById(R.id.search_menu_action));
        Screens.find(search.getWindow().getDecorView(), TextInputEditText.class).setText("");
        Thread.sleep(800);
        Screens.idle();
        ViewGroup chips = search.findViewById(R.id.search_ready_history_list);
        for (int i = 0; i < 100 && chips.getChildCount() == 0; i++) Screens.idle();
        assertTrue(Screens.texts(chips), Screens.texts(chips).contains("Moonlit"));
        RecyclerView tags = search.findViewById(R.id.search_ready_tags_list);
        Screens.tap(tags.getChildAt(0));
        assertEquals(TagDetailActivity.class.getName(), Screens.nextIntent(search).getComponent().getClassName());
    }

    /** A typed query that nothing matches: the preview's empty view shows its title above its description. */
    @Test
    public void previewWithoutMatchShowsTheEmptyTitleAboveItsDescription() throws Exception {
        Screens.startProviders();
        Activity search = Screens.start(SearchActivity.class, new Intent(ApplicationProvider.getApplicationContext(), SearchActivity.class));
        Screens.idle();
        Screens.find(search.getWindow().getDecorView(), TextInputEditText.class).setText("Qzxw");
        Thread.sleep(800); // the typed query passes the view model's 500 ms debounce
        String description = search.getString(R.string.search_preview_empty_description);
        String shown = Screens.waitFor(search, description);
        Screens.print(search);
        String title = search.getString(R.string.search_preview_empty_title);
        assertTrue(shown, shown.contains(title + "\n" + description + "\n"));
    }

    /** Typed while the server is down, the preview shows its error; a finger's Retry, the server back, shows the match. */
    @Test
    public void previewWithoutServerShowsTheErrorAndRetryLoads() throws Exception {
        Screens.startProviders();
        Activity search = Screens.start(SearchActivity.class, new Intent(ApplicationProvider.getApplicationContext(), SearchActivity.class));
        Screens.idle();
        View retry = null;
        StubServer.stop();
        try {
            Screens.find(search.getWindow().getDecorView(), TextInputEditText.class).setText("Moonlit");
            Thread.sleep(800); // the typed query passes the view model's 500 ms debounce
            for (int i = 0; i < 100 && (retry == null || !retry.isShown()); i++) {
                Screens.idle();
                Fragment preview = Screens.find(((FragmentActivity) search).getSupportFragmentManager(), SearchPreviewFragment.class);
                retry = preview == null || preview.getView() == null ? null : preview.getView().findViewById(R.id.retry);
            }
        } finally {
            StubServer.start();
        }
        assertTrue(Screens.text(search), retry != null && retry.isShown());
        Screens.tap(retry);
        String shown = Screens.waitFor(search, "Moonlit Garden");
        assertTrue(shown, shown.contains("Moonlit Garden"));
        assertFalse(retry.isShown());
    }
}
