/*
 * Holds one chip view and a bindable GenreExcludeModel for a chip layout; a concrete subclass
 * implements setViewModel to supply that model.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.home.order.GenreExcludeModel;

import com.google.android.material.chip.Chip;

public abstract class ChipBinding extends ViewDataBinding {
  public static final int NO_ID = 0;
  @NonNull
  public final Chip chip;

  @Bindable
  public GenreExcludeModel mViewModel;

  public ChipBinding(Object _bindingComponent, View _root,
      Chip chip) {
    // Passes 0 local fields, so this base class watches no observables.
    super(_bindingComponent, _root, 0);
    this.chip = chip;
  }

  public abstract void setViewModel(@Nullable GenreExcludeModel viewModel);
}
