/*
 * Abstract binding for the artist comics layout. It exposes the layout's recycler view, swipe
 * refresh layout and two included bindings, declares setViewModel for a ComicViewModel, and offers
 * static methods that inflate it.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.comic2.ComicViewModel;

public abstract class ListScreenBinding2 extends ViewDataBinding {

  public static final int DEFAULT_VALUE;
  public ComicViewModel mViewModel;
  public final RecyclerView recyclerView;
  public final SwipeRefreshLayout swipeRefresh;
  public final TextPairBinding emptyState;
  public final ErrorRetryBinding errorRetry;

  static {
    DEFAULT_VALUE = 0;
  }

  public ListScreenBinding2(View _root
        , RecyclerView recyclerView
        , SwipeRefreshLayout swipeRefresh
        , TextPairBinding emptyState
        , ErrorRetryBinding errorRetry
        , Object _bindingComponent
        ) {
      // Reserves eight local observable slots in the base class for the LiveData registrations of
      // the concrete subclass.
      super(_bindingComponent, _root, 8);
      this.recyclerView = recyclerView;
      this.swipeRefresh = swipeRefresh;
      this.emptyState = emptyState;
      this.errorRetry = errorRetry;
  }
  public abstract void setViewModel(@Nullable ComicViewModel ViewModel);

    public static ListScreenBinding2 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // The cast relies on the generated binding for artist_comics_fragment being a subclass of
        // this type.
        return (ListScreenBinding2) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.lorvarix.comics.R.layout.artist_comics_fragment, root,
                attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ListScreenBinding2 inflate(android.view.LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller places the root view
        // itself.
        return inflate(inflater, null, false);
    }
}
