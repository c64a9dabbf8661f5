/*
 * Holds a loading row's container view and circular progress indicator, along with the
 * LoadingViewHolder it is bound to. A generated subclass implements setItem to store the holder
 * and refresh the views.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import app.recentbooks.LoadingViewHolder;

public abstract class ProgressBinding7
  extends ViewDataBinding
{
  public static final int emptyIndex = 0;
  public final View container;
  public LoadingViewHolder item;
  public final CircularProgressIndicator progressIndicator;
  
  /**
   * Unlike the sibling bindings, this constructor takes the root view first and the binding
   * component last.
   */
  public ProgressBinding7(View paramView1, View paramView2, CircularProgressIndicator paramCircularProgressIndicator, Object paramObject)
  {
    // Zero local observers are registered for this layout.
    super(paramObject, paramView1, 0);
    container = paramView2;
    progressIndicator = paramCircularProgressIndicator;
  }
  
  public abstract void setItem(LoadingViewHolder paramLoadingViewHolder);
}
