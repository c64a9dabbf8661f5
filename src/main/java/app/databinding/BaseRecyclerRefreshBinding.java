/*
 * Abstract data binding for a screen that puts a RecyclerView inside a SwipeRefreshLayout, with
 * three included state bindings and an ArtistViewModelBase slot. The inflate overloads build it
 * from the publishers_fragment layout and leave the binding logic to the concrete subclass.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import artist.ui.ArtistViewModelBase;

public abstract class BaseRecyclerRefreshBinding extends ViewDataBinding {
   public static final int NONE;
   public final ErrorRetryBinding errorBinding;
   public final TextPairBinding loadingBinding;
   public final RecyclerView recyclerView;
   public final SwipeRefreshLayout refreshLayout;
   public final ComicViewerSettingsBinding retryBinding;
   public ArtistViewModelBase viewModel;

   static {
      NONE = 0;
   }

   public BaseRecyclerRefreshBinding(Object bindingComponent, View view, TextPairBinding loadingBinding, ErrorRetryBinding errorBinding, ComicViewerSettingsBinding retryBinding, RecyclerView recyclerView, SwipeRefreshLayout refreshLayout) {
      // 8 is the number of observable local fields the base class tracks for this layout.
      super(bindingComponent, view, 8);
      this.loadingBinding = loadingBinding;
      this.errorBinding = errorBinding;
      this.retryBinding = retryBinding;
      this.recyclerView = recyclerView;
      this.refreshLayout = refreshLayout;
   }

   /**
    * A subclass implements this. Declaring it here lets callers that hold the base type supply the
    * model.
    */
   public abstract void setViewModel(ArtistViewModelBase viewModel);

    public static BaseRecyclerRefreshBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // The cast holds only if the binding class generated for publishers_fragment extends this
        // type.
        return (BaseRecyclerRefreshBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.lorvarix.comics.R.layout.publishers_fragment, root,
                attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static BaseRecyclerRefreshBinding inflate(android.view.LayoutInflater inflater) {
        // A null parent with attachToRoot false gives a detached hierarchy whose layout params are
        // not resolved against any parent. The caller must add the root view itself.
        return inflate(inflater, null, false);
    }
}
