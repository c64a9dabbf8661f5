/*
 * Drives the search screen end to end against the stub server, which is started once before the
 * class runs. First it taps a popular tag before anything is typed and checks the started intent.
 * Then it types and submits "flowers", selects the tags tab, and polls the nested fragment tree
 * until the tags results show the tag and its comic. Last, it checks the plural count header and
 * the section's more link.
 */
package com.lorvarix.comics.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.inputmethod.EditorInfo;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.test.core.app.ApplicationProvider;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.lorvarix.comics.AppTestRunner;
import com.lorvarix.comics.R;
import com.lorvarix.comics.Screens;
import com.lorvarix.comics.view.search.SearchActivity;
import com.lorvarix.comics.view.search.SearchFragment;
import com.lorvarix.comics.view.search.result.SearchResultFragment;
import com.lorvarix.comics.view.search.result.all.SearchResultAllFragment;
import com.lorvarix.comics.view.search.result.tags.SearchResultTagsFragment;
import com.lorvarix.comics.view.tag.detail.TagDetailActivity;

import app.ranking.detail2.TagListKey;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;


import stubserver.StubServer;

/**
 * J8: the tags tab of the search results lists the tags matching the query (advanced-search?t=tag), each with
 * its comics, and a tag section's more opens the tag's detail. The nav graphs show {@link SearchFragment}, then
 * {@link SearchResultFragment} with its {@link SearchResultAllFragment} first and {@link SearchResultTagsFragment}
 * on the tags tab.
 */
@RunWith(AppTestRunner.class)
public class J08SearchTagsTest {
    @BeforeClass
    public static void server() {
        StubServer.start();
    }

    @Test
    public void tagsTabListsMatchingTagWithItsComics() throws Exception {
        Screens.startProviders();
        Activity search = Screens.start(SearchActivity.class,
                new Intent(ApplicationProvider.getApplicationContext(), SearchActivity.class));
        Screens.idle();
        // before typing, a finger's tap on a popular tag's row opens the tag's detail
        Screens.waitFor(search, "school");
        // Waiting for "school" first means the ready screen's row exists before Screens.row looks
        // it up.
        Screens.tap(Screens.row(search.getWindow().getDecorView(), "school"));
        Intent tag = Screens.nextIntent(search);
        assertNotNull("the popular tag opened nothing", tag);
        assertEquals(TagDetailActivity.class.getName(), tag.getComponent().getClassName());
        assertEquals("school", tag.getStringExtra(TagListKey.Tags.getValue()));

        TextInputEditText input = Screens.find(search.getWindow().getDecorView(), TextInputEditText.class);
        input.setText("flowers");
        Thread.sleep(800); // the typed query passes the view model's 500 ms debounce
        Screens.idle();
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Screens.idle();
        // Waiting for a comic title rather than the tag confirms that results have loaded before
        // the tabs are looked up.
        Screens.waitFor(search, "Moonlit Garden");

        TabLayout tabs = Screens.find(search.getWindow().getDecorView(), TabLayout.class);
        // A tab is matched by its id equalling the string resource id; if none matches, nothing is
        // selected and the polling below ends with the asserts failing.
        for (int i = 0; i < tabs.getTabCount(); i++) {
            if (tabs.getTabAt(i).getId() == R.string.search_result_tags) tabs.selectTab(tabs.getTabAt(i));
        }
        String shown = "";
        Fragment tags = null;
        // Runs at most 100 idle rounds and stops early once both texts appear; shown stays ""
        // while the fragment or its view is still null.
        for (int i = 0; i < 100 && !(shown.contains("#flowers") && shown.contains("Moonlit Garden")); i++) {
            Screens.idle();
            // The fragment is looked up again each round, because it may only be created after the
            // tab switch.
            tags = tagsFragment(((FragmentActivity) search).getSupportFragmentManager());
            shown = tags == null || tags.getView() == null ? "" : Screens.texts(tags.getView());
        }
        Screens.print(search);
        assertNotNull("no tags tab", tags);
        // Each assert uses shown as its message, so a failure prints every text found.
        assertTrue(shown, shown.contains("#flowers"));
        assertTrue(shown, shown.contains("(1)"));
        assertTrue(shown, shown.contains("Moonlit Garden"));
        // the tab's header counts the tags found
        String count = search.getResources().getQuantityString(R.plurals.search_result_count, 1, "1");
        // With quantity 1 and argument "1", the count must contain "1", so a plural form without
        // the number cannot pass; visibleTexts leaves out hidden views.
        shown = Screens.visibleTexts(tags.getView());
        assertTrue(count + "\n" + shown, count.contains("1") && shown.contains(count));

        // the tag section's more opens the tag's detail
        tags.getView().findViewById(R.id.search_result_section_more).performClick();
        // The click went to the first view with that id inside the tags fragment, and the intent
        // it started is read here.
        Intent next = Screens.nextIntent(search);
        assertNotNull("nothing opened", next);
        assertEquals(TagDetailActivity.class.getName(), next.getComponent().getClassName());
        // The extra is "flowers" without the "#" that the row displays.
        assertEquals("flowers", next.getStringExtra(TagListKey.Tags.getValue()));
    }

    /**
     * Searches depth first, testing each fragment before its children, and returns the first
     * match; it returns null when no manager holds one, for example before the tab exists.
     */
    private static Fragment tagsFragment(FragmentManager manager) {
        for (Fragment f : manager.getFragments()) {
            if (f instanceof SearchResultTagsFragment) return f;
            Fragment found = tagsFragment(f.getChildFragmentManager());
            if (found != null) return found;
        }
        return null;
    }
}
