/*
 * Abstract binding for the recent-order layout. It exposes a recycler view, a title text view and
 * two included bindings, declares setViewModel for a RecentsPreferenceViewModel, and offers static
 * methods that inflate it.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

import app.viewmodel.RecentsPreferenceViewModel;

public abstract class TextListBinding extends ViewDataBinding {

  public static final int DEFAULT_VALUE;
  public RecentsPreferenceViewModel mViewModel;
  public final RecyclerView recyclerView;
  public final AgreementButtonsBinding listItem;
  public final MaterialTextView titleText;
  public final ComicViewerSettingsBinding loadingIndicator;

  static {
    DEFAULT_VALUE = 0;
  }

  public TextListBinding(Object _bindingComponent, View _root
        , RecyclerView recyclerView
        , AgreementButtonsBinding listItem
        , MaterialTextView titleText
        , ComicViewerSettingsBinding loadingIndicator
        ) {
      // Reserves five local observable slots for the LiveData registrations of the concrete
      // subclass.
      super(_bindingComponent, _root, 5);
      this.recyclerView = recyclerView;
      this.listItem = listItem;
      this.titleText = titleText;
      this.loadingIndicator = loadingIndicator;
  }
  public abstract void setViewModel(@Nullable RecentsPreferenceViewModel ViewModel);

    public static TextListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // The cast assumes the generated binding for home_order_recent_fragment extends this
        // class.
        return (TextListBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.lorvarix.comics.R.layout.home_order_recent_fragment, root,
                attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static TextListBinding inflate(android.view.LayoutInflater inflater) {
        // With no parent, the root gets no parent layout params until the caller attaches it.
        return inflate(inflater, null, false);
    }
}
