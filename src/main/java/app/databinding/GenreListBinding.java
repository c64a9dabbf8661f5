package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.viewmodel.RankingViewModel;

import com.google.android.material.textview.MaterialTextView;

/**
 * Abstract binding for a ranking list with included empty-message and loading-indicator bindings.
 * The 7 passed to super reserves seven observable local field slots.
 */
public abstract class GenreListBinding extends ViewDataBinding {
   public final ConstraintLayout container;
   public final AgreementButtonsBinding emptyMessage;
   public final MaterialTextView actionView;
   public final MaterialTextView messageView;
   public final RecyclerView recyclerView;
   public static final int layoutId = 0;
   public final ComicViewerSettingsBinding loadingIndicator;
   public final MaterialTextView titleView;
   /**
    * Assigned through setViewModel, which the concrete subclass implements.
    */
   public RankingViewModel viewModel;

   public GenreListBinding(Object component, View view, RecyclerView recyclerView, ConstraintLayout container, AgreementButtonsBinding emptyMessage, ComicViewerSettingsBinding loadingIndicator, MaterialTextView titleView, MaterialTextView messageView, MaterialTextView actionView) {
      super(component, view, 7);
      this.recyclerView = recyclerView;
      this.container = container;
      this.emptyMessage = emptyMessage;
      this.loadingIndicator = loadingIndicator;
      this.titleView = titleView;
      this.messageView = messageView;
      this.actionView = actionView;
   }

   public abstract void setViewModel(RankingViewModel viewModel);
}
