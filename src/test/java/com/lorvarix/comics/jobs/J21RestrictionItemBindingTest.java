package com.lorvarix.comics.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvarix.comics.AppTestRunner;
import com.lorvarix.comics.view.comic.episodelist.EpisodeListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;

import app.comics.content.ContentListAdapter;
import app.comics.content.ContentListItem;
import app.comics.content.ContentViewHolder;
import app.databinding.ClickableItemBinding;
import app.databinding.RestrictionContentItemBinding;

/**
 * Data binding, a list item with click handling: the restricted comics list's adapter inflates the generated row
 * binding, binds a comic's values to the row's views, and a tap opens the episode list of the comic the row shows now
 * (also after the row is bound again to another comic).
 */
@RunWith(AppTestRunner.class)
public class J21RestrictionItemBindingTest {
    private static ContentListItem comic(String alias, String title, String authors, String genres) {
        return new ContentListItem(alias, title, authors, genres, "", "https://ccdn.comics.example/" + alias + ".png",
                "lorvarix://comics/" + alias, "en", alias, 0L);
    }

    @Test
    public void rowBindsTheComicAndATapOpensItsEpisodeList() {
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class);
        controller.get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light);
        Activity host = controller.setup().get();
        RecyclerView list = new RecyclerView(host);
        list.setLayoutManager(new LinearLayoutManager(host));
        ContentListAdapter adapter = new ContentListAdapter();
        adapter.items = Arrays.asList(comic("moonlit-garden", "Moonlit Garden", "mina, joon", ""),
                comic("iron-tide", "Iron Tide", "hale", "Action"));

        ContentViewHolder row = (ContentViewHolder) adapter.onCreateViewHolder(list, 0);
        ClickableItemBinding binding = row.binding;
        assertTrue(String.valueOf(binding), binding instanceof RestrictionContentItemBinding);
        adapter.onBindViewHolder(row, 0);
        assertEquals("Moonlit Garden", String.valueOf(binding.actionView.getText()));
        assertEquals("mina, joon", String.valueOf(binding.titleView.getText()));
        assertEquals("no genres: no genre line", View.GONE, binding.subtitleView.getVisibility());
        row.itemView.performClick();
        assertOpened(host, "moonlit-garden");

        // The row is recycled for the next comic: its views and its tap follow the new item.
        adapter.onBindViewHolder(row, 1);
        assertEquals("Iron Tide", String.valueOf(binding.actionView.getText()));
        assertEquals("Action", String.valueOf(binding.subtitleView.getText()));
        assertEquals(View.VISIBLE, binding.subtitleView.getVisibility());
        row.itemView.performClick();
        assertOpened(host, "iron-tide");
    }

    private static void assertOpened(Activity host, String alias) {
        Intent opened = Shadows.shadowOf(host).getNextStartedActivity();
        assertNotNull("the tap opened nothing", opened);
        assertEquals(EpisodeListActivity.createIntent(host, alias).toUri(0), opened.toUri(0));
    }
}
