/*
 * Holds the typed views of the episode list layout, including the recycler view and separate
 * content and empty layouts, and offers inflate helpers that build it through
 * ViewDataBinding.inflateInternal with the default binding component. The state model is stored in
 * listState by the concrete subclass's setListState; this class only declares that setter and
 * never assigns the field itself.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textview.MaterialTextView;
import app.episodelist.EpisodeListComicUIModel;

public abstract class ComicListAppBarBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public final AppBarLayout appBar;
    public final ConstraintLayout contentLayout;
    public final ConstraintLayout emptyLayout;
    public final RecyclerView recyclerView;
    public final MaterialTextView subtitleText;
    public final MaterialTextView titleText;
    public EpisodeListComicUIModel listState;

    public ComicListAppBarBinding(Object obj, View view, AppBarLayout appBar, MaterialTextView titleText, RecyclerView recyclerView, ConstraintLayout contentLayout, ConstraintLayout emptyLayout, MaterialTextView subtitleText) {
        // A local field count of 0 means the base class reserves no observer slots for observable
        // fields in this binding.
        super(obj, view, 0);
        this.appBar = appBar;
        this.titleText = titleText;
        this.recyclerView = recyclerView;
        this.contentLayout = contentLayout;
        this.emptyLayout = emptyLayout;
        this.subtitleText = subtitleText;
    }

    public abstract void setListState(EpisodeListComicUIModel episodeListComicUIModel);

    public static ComicListAppBarBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return (ComicListAppBarBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.lorvarix.comics.R.layout.episode_list_episodes_fragment, root,
                attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ComicListAppBarBinding inflate(android.view.LayoutInflater inflater) {
        // Inflates without a parent and without attaching, so the caller has to place the returned
        // root in a container.
        return inflate(inflater, null, false);
    }
}
