/*
 * Lists every genre as a chip and marks the ones currently excluded. updatesGenres rebuilds all
 * rows from a full genre list and reads the exclusion state from the editor view model;
 * updatesFilters then flips only the flags that changed and redraws just those rows. Rows are
 * matched to excluded genres by id, not by object identity. Each bound chip gets a click listener
 * built from its holder and row model.
 */
package app.home.order;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvarix.comics.R;
import app.databinding.ChipBinding;
import app.viewmodel.ExcludedGenresEditorViewModel;
import kotlin.jvm.internal.Intrinsics;
import app.recyclerview.DetachAwareAdapter;
import app.ui.cards.ItemClickListener;

import java.util.ArrayList;
import java.util.List;

import com.lorvarix.library.data.core.genre.Genre;

public final class ExcludedGenresAdapter extends DetachAwareAdapter {
    public final ExcludedGenresEditorViewModel presenter;
    public final LifecycleOwner owner;
    /**
     * Row models in display order, so list index equals adapter position; updatesFilters mutates
     * these models in place.
     */
    public final ArrayList items;

    public ExcludedGenresAdapter(ExcludedGenresEditorViewModel genreViewModel2, LifecycleOwner lifecycleOwner) {
        Intrinsics.checkNotNullParameter(genreViewModel2, "presenter");
        this.presenter = genreViewModel2;
        this.owner = lifecycleOwner;
        this.items = new ArrayList();
    }

    @Override
    public final int getItemCount() {
        // Zero until updatesGenres first runs, so the list starts empty.
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ExcludedGenreViewHolder excludedGenreViewHolder = (ExcludedGenreViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(excludedGenreViewHolder, "holder");
        GenreExcludeModel genreExcludeModel = (GenreExcludeModel) this.items.get(position);
        Intrinsics.checkNotNullParameter(genreExcludeModel, "model");
        ViewDataBinding binding = excludedGenreViewHolder.binding;
        // A holder with any other binding type is left unbound.
        ChipBinding chipBinding = binding instanceof ChipBinding ? (ChipBinding) binding : null;
        if (chipBinding != null) {
            View chip = chipBinding.chip;
            // The listener is replaced on every bind so a recycled chip reports the row it now
            // shows.
            chip.setOnClickListener(new ItemClickListener(excludedGenreViewHolder, genreExcludeModel, 1, chip));
            chipBinding.setViewModel(genreExcludeModel);
            // Forces the new model onto the chip now rather than at the next scheduled binding
            // pass, so the redraw after notifyItemChanged shows the new flag.
            chipBinding.executePendingBindings();
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        // attachToRoot is false because RecyclerView attaches the row view itself.
        ChipBinding chipBinding = (ChipBinding) DataBindingUtil.inflate(from, R.layout.home_order_excluded_genres_dialog_item, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(chipBinding, "inflate(LayoutInflater.f\u2026.context), parent, false)");
        return new ExcludedGenreViewHolder(chipBinding, this.presenter, this.owner);
    }

    /** All genres arrived: one row each, marked when the genre is among the excluded ones now. */
    public final void updatesGenres(List<Genre> genres) {
        this.items.clear();
        // A null excluded list counts as nothing excluded, since contains returns false for null.
        List<Genre> excluded = this.presenter.excludedGenres().getValue();
        for (Genre genre : genres) {
            this.items.add(new GenreExcludeModel(genre, contains(excluded, genre)));
        }
        // The list is rebuilt wholesale, so a full refresh is signalled instead of per-item
        // changes.
        notifyDataSetChanged();
    }

    /** The excluded genres changed: only rows whose flag changes are redrawn. */
    public final void updatesFilters(List<Genre> excluded) {
        for (int i = 0; i < this.items.size(); i++) {
            GenreExcludeModel model = (GenreExcludeModel) this.items.get(i);
            boolean isExcluded = contains(excluded, model.genre);
            // Example: a row whose flag is false and whose genre id now appears in excluded
            // becomes true and only its position is redrawn. Rows with unchanged flags are left
            // alone, and excluded genres with no row are ignored.
            if (model.excluded != isExcluded) {
                model.excluded = isExcluded;
                notifyItemChanged(i);
            }
        }
    }

    /**
     * Linear search by id, so two distinct Genre objects with equal ids count as a match.
     */
    private static boolean contains(List<Genre> genres, Genre genre) {
        if (genres != null) {
            for (Genre item : genres) {
                if (item.getId().equals(genre.getId())) {
                    return true;
                }
            }
        }
        return false;
    }
}
