/*
 * Holds five icon-and-container pairs from the subscriptions_preference_fragment layout, plus a
 * SubscriptionsPreference and a LocalePreferences value that a concrete subclass binds. The
 * constructor only stores the ten views. The inflate methods build the layout through the
 * data-binding runtime with the default component and cast it to this type.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.binding2.LocalePreferences;
import com.lorvarix.library.data.core.comic.subscriptions.SubscriptionsPreference;

public abstract class SubscriptionItemBinding extends ViewDataBinding {
  /**
   * Implemented by the concrete subclass; the annotation allows null.
   */
  public abstract void setPreferences(@Nullable SubscriptionsPreference preferences);

  public abstract void setSubscriptionItem(@Nullable LocalePreferences subscriptionItem);

  @NonNull
  public final AppCompatImageView firstIcon;

  @NonNull
  public final ConstraintLayout firstContainer;

  @NonNull
  public final AppCompatImageView secondIcon;

  @NonNull
  public final ConstraintLayout secondContainer;

  @NonNull
  public final AppCompatImageView thirdIcon;

  @NonNull
  public final ConstraintLayout thirdContainer;

  @NonNull
  public final AppCompatImageView fourthIcon;

  @NonNull
  public final ConstraintLayout fourthContainer;

  @NonNull
  public final AppCompatImageView fifthIcon;

  @NonNull
  public final ConstraintLayout fifthContainer;

  /**
   * Both value fields start null until assigned.
   */
  @Nullable
  public LocalePreferences subscriptionItem;

  @Nullable
  public SubscriptionsPreference preferences;

  /**
   * Parameters arrive as icon then container for each of the five positions, matching the field
   * order.
   */
  public SubscriptionItemBinding(Object _bindingComponent, View _root,
      AppCompatImageView firstIcon, ConstraintLayout firstContainer, AppCompatImageView secondIcon,
      ConstraintLayout secondContainer, AppCompatImageView thirdIcon,
      ConstraintLayout thirdContainer, AppCompatImageView fourthIcon,
      ConstraintLayout fourthContainer, AppCompatImageView fifthIcon,
      ConstraintLayout fifthContainer) {
    // ROOT_INDEX, 0, sits in the observed-field count position, so no observed-field slots are
    // reserved.
    super(_bindingComponent, _root, ROOT_INDEX);
    this.firstIcon = firstIcon;
    this.firstContainer = firstContainer;
    this.secondIcon = secondIcon;
    this.secondContainer = secondContainer;
    this.thirdIcon = thirdIcon;
    this.thirdContainer = thirdContainer;
    this.fourthIcon = fourthIcon;
    this.fourthContainer = fourthContainer;
    this.fifthIcon = fifthIcon;
    this.fifthContainer = fifthContainer;
  }

  public static final int ROOT_INDEX = 0;

    public static SubscriptionItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters and the view is not added
        // to it.
        return (SubscriptionItemBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.lorvarix.comics.R.layout.subscriptions_preference_fragment, root,
                attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static SubscriptionItemBinding inflate(android.view.LayoutInflater inflater) {
        // Null parent and not attached, so the caller must place the root view.
        return inflate(inflater, null, false);
    }
}
