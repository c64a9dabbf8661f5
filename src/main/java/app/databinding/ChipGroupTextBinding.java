/*
 * Holds a label and a chip group from the search_ready_history_fragment layout and inflates that
 * layout. No variables or observed fields are tracked.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textview.MaterialTextView;

public abstract class ChipGroupTextBinding extends ViewDataBinding {

  public static final int NO_FLAGS = 0;

  public final MaterialTextView label;
  public final ChipGroup chips;
  public ChipGroupTextBinding(
      Object bindingComponent,
      View root,
      MaterialTextView label,
      ChipGroup chips) {
    super(bindingComponent, root, NO_FLAGS);
    this.label = label;
    this.chips = chips;
  }

    public static ChipGroupTextBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component. A null root means the inflated view has no parent
        // layout parameters.
        return (ChipGroupTextBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.lorvarix.comics.R.layout.search_ready_history_fragment, root,
                attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ChipGroupTextBinding inflate(android.view.LayoutInflater inflater) {
        // Shortcut for inflating detached, with no parent.
        return inflate(inflater, null, false);
    }
}
