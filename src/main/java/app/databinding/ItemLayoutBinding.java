/*
 * Declares the abstract base binding for the ranked comic item layout. It holds eleven view
 * references and a RankedComicModel field that subclasses fill through setItemViewModel. The
 * static inflate method builds the home_order_concept_ranking_comics_item layout with the default
 * binding component. It casts the result to this type, so the layout's binding must extend this
 * class.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import app.home.order.RankedComicModel;

import com.google.android.material.textview.MaterialTextView;

public abstract class ItemLayoutBinding extends ViewDataBinding {

    public static final int defaultId = 0;

    public RankedComicModel mViewModel;
    public final View divider;
    public final MaterialTextView titleView;
    public final AppCompatImageView thumbnailView;
    public final MaterialTextView subtitleView;
    public final MaterialTextView priceView;
    public final AppCompatImageView iconView;
    public final MaterialTextView badgeView;
    public final MaterialTextView dateView;
    public final View overlayView;
    public final MaterialTextView statusView;
    public final View homeOrderConceptRankingComicAction;

    public ItemLayoutBinding(Object _bindingComponent, View _root, View divider, MaterialTextView titleView, AppCompatImageView thumbnailView, MaterialTextView subtitleView, MaterialTextView priceView, AppCompatImageView iconView, MaterialTextView badgeView, MaterialTextView dateView, View overlayView, MaterialTextView statusView
        , View homeOrderConceptRankingComicAction
    ) {
        // The final argument 0 means the binding watches no observable fields.
        super(_bindingComponent, _root, 0);
        this.divider = divider;
        this.titleView = titleView;
        this.thumbnailView = thumbnailView;
        this.subtitleView = subtitleView;
        this.priceView = priceView;
        this.iconView = iconView;
        this.badgeView = badgeView;
        this.dateView = dateView;
        this.overlayView = overlayView;
        this.statusView = statusView;
        this.homeOrderConceptRankingComicAction = homeOrderConceptRankingComicAction;
    }

    /**
     * Subclasses implement this to store the model and schedule a rebind of the views above.
     */
    public abstract void setItemViewModel(RankedComicModel ViewModel);

    public static ItemLayoutBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // The cast succeeds only when the binding created for this layout is a subclass of
        // ItemLayoutBinding.
        return (ItemLayoutBinding) ViewDataBinding.inflateInternal(inflater, com.lorvarix.comics.R.layout.home_order_concept_ranking_comics_item, root,
                attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

}
