/*
 * RecyclerView adapter that shows comics, one ComicViewHolder per row. submitList replaces the
 * contents of the internal list and asks for a full redraw, and getItemCount and onBindViewHolder
 * read that same list. Every new holder gets the lifecycle owner, the ServerEnvironment and the
 * click callback given to the constructor, so all rows share them.
 */
package app.books.home;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.books.ComicViewHolder;

import app.comic4.ServerEnvironment;

import app.databinding.ComicDetailBinding4;

import app.recyclerview.DetachAwareAdapter;

import com.lorvarix.library.data.core.comic.Comic;

import app.di7.Intrinsics;

import kotlin.jvm.functions.Function1;

import java.util.ArrayList;

public final class BooksAdapter extends DetachAwareAdapter {
	public final LifecycleOwner lifecycleOwner;
	public final ServerEnvironment imageLoader;
	public final Function1 onItemClick;
	/**
	 * Only submitList changes this list. It copies the caller's elements in and never keeps the
	 * caller's list itself.
	 */
	public final ArrayList items = new ArrayList();

	public BooksAdapter(LifecycleOwner lifecycleOwner, ServerEnvironment imageLoader, Function1 onItemClick) {
		this.lifecycleOwner = lifecycleOwner;
		this.imageLoader = imageLoader;
		this.onItemClick = onItemClick;
	}

	@Override
	public int getItemCount() {
		return this.items.size();
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		// The cast holds because onCreateViewHolder only ever makes ComicViewHolder.
		ComicViewHolder comicViewHolder = (ComicViewHolder) holder;
		Intrinsics.checkNotNullParameter(comicViewHolder, "holder");
		// RecyclerView passes a position below getItemCount, so it indexes items directly.
		comicViewHolder.bindComic((Comic) this.items.get(position));
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		Intrinsics.checkNotNullParameter(parent, "parent");
		LayoutInflater inflater = LayoutInflater.from(parent.getContext());
		// attachToParent is false because RecyclerView adds the row view to the parent itself.
		ComicDetailBinding4 inflate = ComicDetailBinding4.inflate(inflater, parent, false);
		Intrinsics.checkNotNullExpressionValue(inflate, "inflate(LayoutInflater.f\u2026.context), parent, false)");
		LifecycleOwner lifecycleOwner = this.lifecycleOwner;
		ServerEnvironment serverEnvironment = this.imageLoader;
		Function1 function1 = this.onItemClick;
		return new ComicViewHolder(inflate, lifecycleOwner, serverEnvironment, function1);
	}

	/** Shows these comics in place of the ones shown before; null shows none. */
	public final void submitList(java.util.List comics) {
		this.items.clear();
		if (comics != null) {
			this.items.addAll(comics);
		}
		// A full redraw with no diff, since the old contents are already cleared and cannot be
		// compared.
		notifyDataSetChanged();
	}
}
