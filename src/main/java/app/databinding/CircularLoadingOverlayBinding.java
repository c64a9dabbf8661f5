/*
 * Declares the binding type for the membership_settings_item_loading layout: an overlay view, a
 * circular progress indicator and a MembershipStateHolder state variable set through an abstract
 * setter. Creating it goes through inflateInternal with the default data binding component, either
 * under a given parent or, in the one-argument form, standalone.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.membership.purchase.MembershipStateHolder;

import com.google.android.material.progressindicator.CircularProgressIndicator;

public abstract class CircularLoadingOverlayBinding
  extends ViewDataBinding
{
  public static final int NO_INCLUDE_ID = 0;
  public final View overlayView;
  public final CircularProgressIndicator progressIndicator;
  public MembershipStateHolder state;
  
  public CircularLoadingOverlayBinding(View paramView1, View paramView2, CircularProgressIndicator paramCircularProgressIndicator, Object paramObject)
  {
    // Passing 0 reserves no observable local field slots for this binding.
    super(paramObject, paramView1, 0);
    overlayView = paramView2;
    progressIndicator = paramCircularProgressIndicator;
  }
  
  public abstract void setState(MembershipStateHolder paramMembershipStateHolder);

    public static CircularLoadingOverlayBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return (CircularLoadingOverlayBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.lorvarix.comics.R.layout.membership_settings_item_loading, root,
                attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static CircularLoadingOverlayBinding inflate(android.view.LayoutInflater inflater) {
        // A null root with attachToRoot false returns the view detached, for the caller to add
        // later.
        return inflate(inflater, null, false);
    }
}
