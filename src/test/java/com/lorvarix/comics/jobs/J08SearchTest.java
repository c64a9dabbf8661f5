package com.lorvarix.comics.jobs;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.inputmethod.EditorInfo;

import androidx.test.core.app.ApplicationProvider;

import com.google.android.material.textfield.TextInputEditText;
import com.lorvarix.comics.AppTestRunner;
import com.lorvarix.comics.Screens;
import com.lorvarix.comics.view.search.SearchActivity;
import com.lorvarix.comics.view.search.SearchFragment;
import com.lorvarix.comics.view.search.result.SearchResultFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;

import stubserver.StubServer;

/**
 * J8: the search screen, opened as the home screen opens it, lists the popular tags before anything is typed, and
 * finds "Moonlit Garden" for the typed "Moonlit" (shown by the typed-query preview, advanced-search?t=preview).
 * Its nav graph shows {@link SearchFragment}, then {@link SearchResultFragment}.
 */
@RunWith(AppTestRunner.class)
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
    }
}
