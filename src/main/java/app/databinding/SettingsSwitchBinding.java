/*
 * Exposes the views of a settings-style layout (text rows, dividers, a Material switch, an action
 * view and an included toolbar binding) together with one bindable UserInfoViewModel. The view
 * model is read through getViewModel and written through the abstract setViewModel that a concrete
 * subclass implements; inflate builds the binding with the default binding component.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textview.MaterialTextView;

import app.user.info.UserInfoViewModel;

public abstract class SettingsSwitchBinding extends ViewDataBinding {
  /** settings_account_added_information_container_birthday_action. */
  @NonNull
  public final View birthdayAction;

  @NonNull
  public final MaterialTextView titleOne;

  @NonNull
  public final MaterialTextView summary;

  @NonNull
  public final View divider;

  @NonNull
  public final MaterialTextView label;

  @NonNull
  public final MaterialTextView description;

  @NonNull
  public final View divider2;

  @NonNull
  public final SwitchMaterial toggle;

  @NonNull
  public final View divider3;

  @NonNull
  public final ToolbarBinding toolbarBinding;
  /** The included default_toolbar under its include id, as the screens read it. */
  public final ToolbarBinding toolbar;

  /**
   * Written through setViewModel, which accepts null.
   */
  @Bindable
  public UserInfoViewModel mViewModel;

  /**
   * Passes 2 observable slots to the base class; toolbarBinding and toolbar both receive the same
   * included binding.
   */
  public SettingsSwitchBinding(Object _bindingComponent, View _root, View birthdayAction,
      MaterialTextView titleOne, MaterialTextView summary, View divider, MaterialTextView label,
      MaterialTextView description, View divider2, SwitchMaterial toggle, View divider3,
      ToolbarBinding toolbarBinding) {
    super(_bindingComponent, _root, 2);
    this.birthdayAction = birthdayAction;
    this.titleOne = titleOne;
    this.summary = summary;
    this.divider = divider;
    this.label = label;
    this.description = description;
    this.divider2 = divider2;
    this.toggle = toggle;
    this.divider3 = divider3;
    this.toolbarBinding = toolbarBinding;
    this.toolbar = toolbarBinding;
  }

  /**
   * Returns the field as it stands, so it is null until a view model has been stored.
   */
  @Nullable
  public UserInfoViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable UserInfoViewModel viewModel);

    /**
     * With attachToRoot true the inflated layout is also added to root.
     */
    public static SettingsSwitchBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return (SettingsSwitchBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.lorvarix.comics.R.layout.settings_account_added_information_container_fragment, root,
                attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching, leaving the caller to place the returned root
     * view.
     */
    public static SettingsSwitchBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
