/*
 * Holder for one tag row in the search preview list. It caches the row's root layout as the action
 * view and its subtitle text as the tag view. It also keeps the lifecycle owner, the keyword view
 * model and a ComicHelper. TagDetailNavigation uses that ComicHelper to log the chosen tag before
 * it opens the tag's detail screen, and it takes the starting context from the action view.
 */
package search.tag2;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;

import app.comic.ComicHelper;
import app.databinding.ItemInfoBinding;
import app.di7.Intrinsics;
import app.recyclerview.BindingViewHolder;
import app.search6.SearchKeywordViewModel;

import com.google.android.material.textview.MaterialTextView;

public final class SearchPreviewTagsViewHolder extends BindingViewHolder {

    public final LifecycleOwner owner;
    public final ConstraintLayout actionView;
    public final MaterialTextView tagView;
    public final SearchKeywordViewModel queryPresenter;
    public final ComicHelper tagAdapter;

    public SearchPreviewTagsViewHolder(ItemInfoBinding itemInfoBinding, LifecycleOwner lifecycleOwner, SearchKeywordViewModel searchKeywordViewModel){
        super(itemInfoBinding);
        Intrinsics.checkNotNullParameter(lifecycleOwner, "owner");
        Intrinsics.checkNotNullParameter(searchKeywordViewModel, "queryPresenter");
        this.owner = lifecycleOwner;
        this.queryPresenter = searchKeywordViewModel;
        // Each holder creates its own ComicHelper instead of sharing one across rows.
        this.tagAdapter = new ComicHelper(2);
        ConstraintLayout constraintLayout = itemInfoBinding.root;
        Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.searchPreviewTagsItemAction");
        this.actionView = constraintLayout;
        MaterialTextView materialTextView = itemInfoBinding.subtitleText;
        Intrinsics.checkNotNullExpressionValue(materialTextView, "binding.searchPreviewTagsItemTag");
        this.tagView = materialTextView;
    }

    /**
     * Nothing to release here, because the holder takes out no subscription of its own.
     */
    @Override
    public final void onDetached(){}
}
