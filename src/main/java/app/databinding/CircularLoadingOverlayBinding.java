package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.membership.purchase.MembershipStateHolder;

import com.google.android.material.progressindicator.CircularProgressIndicator;

/**
 * Binding for a progress indicator over an overlay view, with one membership state variable.
 */
public abstract class CircularLoadingOverlayBinding
  extends ViewDataBinding
{
  public static final int NO_INCLUDE_ID = 0;
  public final View overlayView;
  public final CircularProgressIndicator progressIndicator;
  public MembershipStateHolder state;
  
  /**
   * The binding component comes last in this signature but is passed first to the parent; the
   * first view is the root.
   */
  public CircularLoadingOverlayBinding(View paramView1, View paramView2, CircularProgressIndicator paramCircularProgressIndicator, Object paramObject)
  {
    // Reserves no observable field slots.
    super(paramObject, paramView1, 0);
    overlayView = paramView2;
    progressIndicator = paramCircularProgressIndicator;
  }
  
  public abstract void setState(MembershipStateHolder paramMembershipStateHolder);
}
