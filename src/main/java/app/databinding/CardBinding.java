/*
 * Gives typed access to the views of a card layout, three buttons, two images and three text
 * views, and holds two bindable variables, an item model and a server environment. The constructor
 * only stores the views it receives, and a concrete subclass must implement both setters.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.comic4.ServerEnvironment;
import presents.PresentModel;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class CardBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton firstButton;

  @NonNull
  public final AppCompatImageView firstImage;

  @NonNull
  public final MaterialButton secondButton;

  @NonNull
  public final MaterialTextView secondText;

  @NonNull
  public final MaterialButton thirdButton;

  @NonNull
  public final MaterialTextView thirdText;

  @NonNull
  public final AppCompatImageView thirdImage;

  @NonNull
  public final MaterialTextView footerText;

  /**
   * Null until setItem is given a value; the setter is declared to accept null.
   */
  @Bindable
  public PresentModel mItem;

  @Bindable
  public ServerEnvironment mDetail;

  public CardBinding(Object _bindingComponent, View _root,
      MaterialButton firstButton, AppCompatImageView firstImage, MaterialButton secondButton,
      MaterialTextView secondText, MaterialButton thirdButton, MaterialTextView thirdText,
      AppCompatImageView thirdImage, MaterialTextView footerText) {
    // A local field count of 0 reserves no slots in this base for watching observable fields or
    // LiveData.
    super(_bindingComponent, _root, 0);
    this.firstButton = firstButton;
    this.firstImage = firstImage;
    this.secondButton = secondButton;
    this.secondText = secondText;
    this.thirdButton = thirdButton;
    this.thirdText = thirdText;
    this.thirdImage = thirdImage;
    this.footerText = footerText;
  }

  public abstract void setItem(@Nullable PresentModel item);

  public abstract void setDetail(@Nullable ServerEnvironment detail);
}
