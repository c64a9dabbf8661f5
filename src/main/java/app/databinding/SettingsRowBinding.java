/*
 * Gives typed access to the views of a settings row layout: background, separators, a switch, a
 * title, an icon and a description. It has no bindable variables and so no setters. The inflate
 * overloads build it from the settings_debug_container_fragment layout through the data binding
 * runtime and cast the result.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textview.MaterialTextView;

public abstract class SettingsRowBinding extends ViewDataBinding {
  @NonNull
  public final View rowBackground;

  @NonNull
  public final View separator;

  @NonNull
  public final SwitchMaterial notificationSwitch;

  @NonNull
  public final View rowDivider;

  @NonNull
  public final MaterialTextView titleText;

  @NonNull
  public final View iconView;

  @NonNull
  public final View iconDivider;

  @NonNull
  public final MaterialTextView descriptionText;

  public SettingsRowBinding(Object _bindingComponent, View _root,
      View rowBackground, View separator, SwitchMaterial notificationSwitch, View rowDivider,
      MaterialTextView titleText, View iconView, View iconDivider,
      MaterialTextView descriptionText) {
    // Zero local field slots: with no variables, nothing is observed.
    super(_bindingComponent, _root, 0);
    this.rowBackground = rowBackground;
    this.separator = separator;
    this.notificationSwitch = notificationSwitch;
    this.rowDivider = rowDivider;
    this.titleText = titleText;
    this.iconView = iconView;
    this.iconDivider = iconDivider;
    this.descriptionText = descriptionText;
  }

    public static SettingsRowBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // The cast throws if the generated binding for that layout is not this type.
        return (SettingsRowBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.lorvarix.comics.R.layout.settings_debug_container_fragment, root,
                attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static SettingsRowBinding inflate(android.view.LayoutInflater inflater) {
        // The root comes back detached, with no parent layout params applied.
        return inflate(inflater, null, false);
    }
}
