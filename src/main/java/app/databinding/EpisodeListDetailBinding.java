/*
 * Abstract binding for the episode-list comic detail layout: it holds one final reference per
 * bound view plus the comic model, and leaves setComic and the view updates to a concrete
 * subclass. The static inflate methods build the binding from the layout resource through the
 * default binding component.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textview.MaterialTextView;
import com.lorvarix.comics.presenter.comic.episodelist.model.EpisodeListDetailComicUIModel;

public abstract class EpisodeListDetailBinding extends ViewDataBinding {
    /**
     * Zero local fields means nothing is observed, so the base class is given 0 and no change
     * registrations exist for this layout.
     */
    public static final int LOCAL_FIELD_COUNT;
    public final AppCompatImageButton imageButton;
    public final MaterialTextView titleView;
    public final Group titleGroup;
    public final MaterialTextView subtitleView;
    public final Group subtitleGroup;
    public final MaterialTextView infoView;
    public final Group infoGroup;
    public final RecyclerView episodeList;
    public final Group episodeGroup;
    public final MaterialTextView descriptionView;
    public final Group headerGroup;
    public final RecyclerView tagList;
    public final Group tagGroup;
    public final ChipGroup chipGroup;
    public final AppCompatImageView iconView;
    public final ConstraintLayout rootLayout;
    public final ConstraintLayout headerLayout;
    /**
     * Stays null until a subclass's setComic assigns it.
     */
    public EpisodeListDetailComicUIModel mComic;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    /**
     * Takes the views in the order a subclass maps them; each argument is only stored.
     */
    public EpisodeListDetailBinding(Object _bindingComponent, View _root
        , ConstraintLayout rootLayout, AppCompatImageButton imageButton, MaterialTextView titleView, Group titleGroup, MaterialTextView subtitleView, Group subtitleGroup, MaterialTextView infoView, Group infoGroup, RecyclerView episodeList, Group episodeGroup, MaterialTextView descriptionView, ConstraintLayout headerLayout, Group headerGroup, RecyclerView tagList, Group tagGroup, ChipGroup chipGroup, AppCompatImageView iconView
    ) {
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
        this.imageButton = imageButton;
        this.titleView = titleView;
        this.titleGroup = titleGroup;
        this.subtitleView = subtitleView;
        this.subtitleGroup = subtitleGroup;
        this.infoView = infoView;
        this.infoGroup = infoGroup;
        this.episodeList = episodeList;
        this.episodeGroup = episodeGroup;
        this.descriptionView = descriptionView;
        this.headerLayout = headerLayout;
        this.headerGroup = headerGroup;
        this.tagList = tagList;
        this.tagGroup = tagGroup;
        this.chipGroup = chipGroup;
        this.iconView = iconView;
    }
    public abstract void setComic(EpisodeListDetailComicUIModel comic);

    public static EpisodeListDetailBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // inflateInternal inflates the layout and returns its binding; attachToRoot decides
        // whether the new view is added to root or root only supplies layout parameters.
        return (EpisodeListDetailBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.lorvarix.comics.R.layout.episode_list_detail_comic_fragment, root,
                attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static EpisodeListDetailBinding inflate(android.view.LayoutInflater inflater) {
        // With no parent and attachToRoot false, the caller must add getRoot() to a container
        // itself.
        return inflate(inflater, null, false);
    }
}
