/*
 * Adapter for one section of search results, where each comic in the list becomes a row built from
 * an inflated comic-info binding. The section settings given at construction, including the click
 * callback, are passed unchanged into every new view holder. Binding passes the section key and
 * the comic at that position.
 */
package app.search5;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvarix.library.data.core.comic.Comic;

import app.comic4.ServerEnvironment;
import app.databinding.ComicInfoBinding3;
import kotlin.jvm.functions.Function1;
import app.recyclerview.DetachAwareAdapter;

import java.util.List;

public final class SearchResultAdapter
        extends DetachAwareAdapter {

    public final LifecycleOwner owner;

    public final ServerEnvironment server;

    public final int sectionIndex;

    public final String sectionTitle;

    public final String sectionKey;

    /**
     * Kept as a raw list; each element is cast to Comic on bind, so a non-Comic entry fails there.
     */
    public final List comics;

    public final boolean showHeader;

    public final boolean showMore;

    public final boolean isHorizontal;

    public final boolean showBadge;

    /**
     * Passed unchanged to every view holder the adapter creates.
     */
    public final Function1 onClicked;

    public SearchResultAdapter(LifecycleOwner owner,
                               ServerEnvironment server,
                               int sectionIndex,
                               int width,
                               String sectionTitle,
                               String sectionKey,
                               List comics,
                               boolean showHeader,
                               boolean showMore,
                               boolean isHorizontal,
                               boolean showBadge,
                               Function1 onClicked) {
        this.owner = owner;
        this.server = server;
        this.sectionIndex = sectionIndex;
        this.sectionTitle = sectionTitle;
        this.sectionKey = sectionKey;
        this.comics = comics;
        this.showHeader = showHeader;
        this.showMore = showMore;
        this.isHorizontal = isHorizontal;
        this.showBadge = showBadge;
        this.onClicked = onClicked;
    }

    @Override
    public final int getItemCount() {
        return comics.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder returns a SearchComicViewHolder for every
        // viewType.
        SearchComicViewHolder viewHolder = (SearchComicViewHolder) holder;

        Comic comic = (Comic) comics.get(position);
        viewHolder.bindComic(sectionKey, comic);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToParent is false because RecyclerView adds the row to the parent itself.
        ComicInfoBinding3 inflate = ComicInfoBinding3.inflate(inflater, parent, false);
        return new SearchComicViewHolder(inflate,
                owner,
                server,
                sectionIndex,
                sectionTitle,
                showHeader,
                showMore,
                isHorizontal,
                showBadge,
                onClicked);
    }
}
