/*
 * Declares the views of a refreshable list screen: included empty-state and header bindings, a
 * RecyclerView inside a SwipeRefreshLayout, loading and error views, a content layout and two
 * texts. It also holds one ZaldaRoComicViewModelBase variable set through the abstract setItems.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.textview.MaterialTextView;
import app.syvetro.ZaldaRoComicViewModelBase;

public abstract class ListScreenBinding extends ViewDataBinding {
   public final TextPairBinding emptyBinding;
   public final View errorView;
   public final ToggleButtonBinding headerBinding;
   public final RecyclerView listView;
   public final View loadingView;
   public final ConstraintLayout contentLayout;
   public final MaterialTextView titleText;
   public final MaterialTextView subtitleText;
   public final SwipeRefreshLayout refreshLayout;
   public ZaldaRoComicViewModelBase items;
   public static final int VERSION = 0;

   /**
    * errorView is the sixth parameter though it is declared second among the fields. Keep this
    * parameter order, since several View and MaterialTextView arguments share a type.
    */
   public ListScreenBinding(Object bindingComponent, View view, TextPairBinding emptyBinding, ToggleButtonBinding headerBinding, RecyclerView listView, View loadingView, ConstraintLayout contentLayout, View errorView, MaterialTextView titleText, MaterialTextView subtitleText, SwipeRefreshLayout refreshLayout) {
      // Reserves 6 local observed field slots, which a subclass can watch through onFieldChange.
      super(bindingComponent, view, 6);
      this.emptyBinding = emptyBinding;
      this.headerBinding = headerBinding;
      this.listView = listView;
      this.loadingView = loadingView;
      this.contentLayout = contentLayout;
      this.errorView = errorView;
      this.titleText = titleText;
      this.subtitleText = subtitleText;
      this.refreshLayout = refreshLayout;
   }

   public abstract void setItems(ZaldaRoComicViewModelBase items);
}
