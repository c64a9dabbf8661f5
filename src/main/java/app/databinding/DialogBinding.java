/*
 * Wraps a two-button dialog layout with a message text view and a bindable string, and exposes the
 * two buttons again under restart-dialog names. Those getters only return the stored fields, so
 * which view each name yields depends on the order in which the caller passes the buttons to the
 * constructor.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class DialogBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton positiveButton;

  @NonNull
  public final MaterialButton negativeButton;

  @NonNull
  public final MaterialTextView messageText;

  @Bindable
  public String mText;

  public DialogBinding(Object _bindingComponent, View _root,
      MaterialButton positiveButton, MaterialButton negativeButton,
      MaterialTextView messageText) {
    super(_bindingComponent, _root, 0);
    this.positiveButton = positiveButton;
    this.negativeButton = negativeButton;
    this.messageText = messageText;
  }

  public abstract void setText(@Nullable String text);

  /** The restart dialog's confirm button: its Impl passes membership_settings_restart_confirm second. */
  @NonNull
  public MaterialButton getMembershipSettingsRestartConfirm() {
    // Hands back the button stored from the constructor's second button argument, negativeButton.
    return negativeButton;
  }

  /** The restart dialog's cancel button: its Impl passes membership_settings_restart_cancel first. */
  @NonNull
  public MaterialButton getMembershipSettingsRestartCancel() {
    // Hands back positiveButton, the first button argument given to the constructor.
    return positiveButton;
  }
}
