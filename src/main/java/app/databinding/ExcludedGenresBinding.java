/*
 * Renders the excluded-genres entry from a ToggleViewModel. A LiveData visibility value chooses
 * whether the primary button or the content layout is shown. A LiveData selection value switches
 * the primary button between a checked look and a default look. A plain isJapan flag shapes the
 * two-part text of the secondary button. Setters and LiveData callbacks set bits in dirtyFlags
 * under the object lock, and executeBindings snapshots and clears them, then redoes only the
 * sections whose masks overlap.
 */
package app.databinding;

import android.content.Context;
import android.content.res.Resources;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.TextAppearanceSpan;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import kotlin.jvm.internal.Intrinsics;
import kotlin.NoWhenBranchMatchedException;
import app.viewmodel.ToggleViewModel;

import com.google.android.material.button.MaterialButton;
import com.lorvarix.comics.R;

/**
 * Binds a ToggleViewModel to the excluded-genres layout. Slot 0 is the root, 1 the primary button,
 * 2 the content layout and 3 the secondary button.
 */
public final class ExcludedGenresBinding extends TwoButtonBinding {

  public final ConstraintLayout contentLayout;
  /**
   * Bits are 0x1 visibility LiveData, 0x2 selection LiveData, 0x4 view model and 0x8 full
   * invalidation; starting at -1 makes the first pass dirty everywhere.
   */
  public long dirtyFlags = -1L;

  public ExcludedGenresBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
  }

  private ExcludedGenresBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (MaterialButton) bindings[1], (MaterialButton) bindings[3]);
    this.primaryButton.setTag(null);
    this.secondaryButton.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    contentLayout = (ConstraintLayout) bindings[2];
    contentLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void setButtonViewModel(ToggleViewModel buttonViewModel) {
    this.buttonViewModel = buttonViewModel;
    synchronized (this) {
      // 0x4 lies in all three masks, so a new view model re-reads visibility, selection and
      // isJapan.
      dirtyFlags |= 0x4;
    }
    // 74 is the variable id setVariable routes here.
    notifyPropertyChanged(74);
    super.requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    ToggleViewModel buttonViewModel = this.buttonViewModel;
    boolean buttonViewModelIsEnabled = false;
    LiveData<Boolean> buttonViewModelEnabled1 = null;
    LiveData<Boolean> buttonViewModelSelected = null;
    Boolean buttonViewModelEnabledGetValue = null;
    Boolean buttonViewModelSelectedGetValue = null;

    // 0xf covers every bit, so this guard only skips work when nothing is dirty.
    if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {
                if (buttonViewModel != null) {
                    buttonViewModelEnabled1 = buttonViewModel.visibility();
                }
                // Registration id 0 routes later changes of this LiveData to
                // onChangeButtonViewModelEnabled and bit 0x1.
                updateLiveDataRegistration(0, buttonViewModelEnabled1);

                if (buttonViewModelEnabled1 != null) {
                    buttonViewModelEnabledGetValue = buttonViewModelEnabled1.getValue();
                }
            }
            // isJapan is not observed, so it is recomputed only when the view model is replaced or
            // everything is invalidated (0xc).
            if ((dirtyFlags & 0xcL) != 0) {
                    if (buttonViewModel != null) {
                        buttonViewModelIsEnabled = buttonViewModel.isJapan();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (buttonViewModel != null) {
                    buttonViewModelSelected = buttonViewModel.excludedGenres();
                }
                // Registration id 1 routes later selection changes to bit 0x2.
                updateLiveDataRegistration(1, buttonViewModelSelected);

                if (buttonViewModelSelected != null) {
                    buttonViewModelSelectedGetValue = buttonViewModelSelected.getValue();
                }
            }
    }

        if ((dirtyFlags & 0xeL) != 0) {
            MaterialButton primaryButton = this.primaryButton;
            Intrinsics.checkNotNull(primaryButton, "view");
            Context context = primaryButton.getContext();
            // If the context, resources or display metrics are missing, the primary button keeps
            // its previous look.
            if (context != null) {
                Resources resources = context.getResources();
                if (resources != null) {
                    DisplayMetrics displayMetrics = resources.getDisplayMetrics();
                    if (displayMetrics != null) {
                        // Only an explicit TRUE selects the checked look; null and FALSE both fall
                        // to the default look. Icon sizes are converted from sp: with a scaled
                        // density of 2.0, 16 sp gives 32 px and 14 sp gives 28 px after truncation
                        // to int.
                        if (Intrinsics.areEqual(buttonViewModelSelectedGetValue, Boolean.TRUE)) {
                            primaryButton.setText(R.string.home_order_excluded_genres_checked);
                            primaryButton.setIconResource(R.drawable.check_icon);
                            primaryButton.setIconTintResource(R.color.primary_red);
                            primaryButton.setIconSize((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16.0F, displayMetrics));
                        } else {
                            primaryButton.setText(R.string.home_order_excluded_genres_default);
                            primaryButton.setIconResource(R.drawable.arrow_right_12dp);
                            primaryButton.setIconTintResource(R.color.text_grey_400);
                            primaryButton.setIconSize((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14.0F, displayMetrics));
                        }
                    }
                }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            View primaryButton = this.primaryButton;
            Intrinsics.checkNotNull(primaryButton, "view");
            // For the visibility value, null gives button INVISIBLE and content GONE, TRUE gives
            // button VISIBLE and content GONE, and FALSE gives button GONE and content VISIBLE, so
            // the two views are never visible together.
            int contentVisibility = View.GONE;
            int buttonVisibility;
            if (buttonViewModelEnabledGetValue == null) {
                buttonVisibility = View.INVISIBLE;
            } else if (Intrinsics.areEqual(buttonViewModelEnabledGetValue, Boolean.TRUE)) {
                buttonVisibility = View.VISIBLE;
            } else {
                if (!Intrinsics.areEqual(buttonViewModelEnabledGetValue, Boolean.FALSE)) {
                    throw new NoWhenBranchMatchedException();
                }
                buttonVisibility = View.GONE;
            }
            primaryButton.setVisibility(buttonVisibility);
            View contentLayout = this.contentLayout;
            Intrinsics.checkNotNull(contentLayout, "view");
            // the content is shown only when the value is false
            if (buttonViewModelEnabledGetValue != null && !Intrinsics.areEqual(buttonViewModelEnabledGetValue, Boolean.TRUE)) {
                if (!Intrinsics.areEqual(buttonViewModelEnabledGetValue, Boolean.FALSE)) {
                    throw new NoWhenBranchMatchedException();
                }
                contentVisibility = View.VISIBLE;
            }
            contentLayout.setVisibility(contentVisibility);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            MaterialButton secondaryButton = this.secondaryButton;
            // Both strings are looked up each time this block runs, which happens only on a
            // view-model change or a full invalidation.
            String welcomeTitle = secondaryButton.getResources().getString(R.string.home_order_excluded_genres_welcome_title);
            String welcomeDescription = this.secondaryButton.getResources().getString(R.string.home_order_excluded_genres_welcome_description);
            Context context = secondaryButton.getContext();
            if (context != null) {
                // The text is built as the title followed by the description, each with its own
                // text-appearance and colour spans covering exactly the range it occupies.
                SpannableStringBuilder builder = new SpannableStringBuilder();
                if (welcomeTitle != null) {
                    builder.append(welcomeTitle);
                    builder.setSpan(new TextAppearanceSpan(context,
                            com.google.android.material.R.style.TextAppearance_Material3_BodyMedium), 0,
                            builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    builder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.text_grey_500)), 0,
                            builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                if (welcomeDescription != null) {
                    // start is taken before the optional space, so the space falls inside the
                    // description spans. Example: a 5-character title gives start 5. When isJapan
                    // is false, a space is appended at index 5 and the description text begins at
                    // 6. When isJapan is true, the description begins directly at 5.
                    int start = builder.length();
                    if (!buttonViewModelIsEnabled) {
                        builder.append(" ");
                    }
                    builder.append(welcomeDescription);
                    builder.setSpan(new TextAppearanceSpan(context,
                            com.google.android.material.R.style.TextAppearance_Material3_LabelLarge), start,
                            builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    builder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.text_grey_200)),
                            start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                secondaryButton.setText(builder);
                secondaryButton.setIconResource(R.drawable.home_order_excluded_genres_arrow_right);
                secondaryButton.setIconGravity(4);
                // Icon size and padding come from the margin_16 and margin_4 dimension resources,
                // already converted to pixels.
                secondaryButton.setIconSize(context.getResources().getDimensionPixelSize(R.dimen.margin_16));
                secondaryButton.setIconPadding(context.getResources().getDimensionPixelSize(R.dimen.margin_4));
                secondaryButton.setIconTint(ContextCompat.getColorStateList(context, R.color.text_grey_500));
            }
        }
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // 74 is the only variable this binding accepts; any other id returns false.
    if (74 == variableId) {
      setButtonViewModel((ToggleViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
        // 0x8 is in every mask in executeBindings, so all sections run on the next pass.
        dirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Cases 0 and 1 match the registration ids used for the visibility and selection LiveData in
    // executeBindings.
    switch (localFieldId) {
      case 0 :
        return onChangeButtonViewModelEnabled((LiveData<Boolean>) object, fieldId);
      case 1 :
        return onChangeButtonViewModelSelected((LiveData<Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeButtonViewModelEnabled(LiveData<Boolean> ButtonViewModelEnabled, int fieldId) {
    // Only fieldId 0 marks the bit; other field ids are ignored and return false, here and in the
    // handler below.
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeButtonViewModelSelected(LiveData<Boolean> ButtonViewModelSelected, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
}
