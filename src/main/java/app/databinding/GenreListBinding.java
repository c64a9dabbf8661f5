/*
 * Holds the views of a ranking list screen and the RankingViewModel variable for a concrete
 * binding to fill in; the constructor only stores the views and reserves seven observed-field
 * slots.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.viewmodel.RankingViewModel;

import com.google.android.material.textview.MaterialTextView;

public abstract class GenreListBinding extends ViewDataBinding {
   public final ConstraintLayout emptyLayout;
   public final AgreementButtonsBinding errorRetrySection;
   public final MaterialTextView realtimeTab;
   public final MaterialTextView newTab;
   public final RecyclerView comicList;
   public static final int layoutId = 0;
   public final ComicViewerSettingsBinding loadingIndicator;
   public final MaterialTextView eventTab;
   public RankingViewModel viewModel;

   public GenreListBinding(Object component, View view, RecyclerView recyclerView, ConstraintLayout container, AgreementButtonsBinding emptyMessage, ComicViewerSettingsBinding loadingIndicator, MaterialTextView titleView, MaterialTextView messageView, MaterialTextView actionView) {
      // 7 is the number of local field slots the concrete binding may register for observation.
      super(component, view, 7);
      this.comicList = recyclerView;
      this.emptyLayout = container;
      this.errorRetrySection = emptyMessage;
      this.loadingIndicator = loadingIndicator;
      // Parameter names differ from the fields: the three trailing text views become eventTab,
      // newTab and realtimeTab, so subclasses must pass them in that order.
      this.eventTab = titleView;
      this.newTab = messageView;
      this.realtimeTab = actionView;
   }

   public abstract void setViewModel(RankingViewModel viewModel);
}
