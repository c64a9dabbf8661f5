/*
 * Holds the episode_list_activity layout, whose binding exposes a single FrameLayout, and builds
 * it through inflate. No data variables are declared, so the frame is filled from outside.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class FrameLayoutBinding4
  extends ViewDataBinding
{
  public static final int emptyIndex = 0;
  public final FrameLayout frameLayout;
  
  public FrameLayoutBinding4(Object paramObject, View paramView, FrameLayout paramFrameLayout)
  {
    // Zero local observers; the layout binds no observable data.
    super(paramObject, paramView, 0);
    frameLayout = paramFrameLayout;
  }

    public static FrameLayoutBinding4 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // The cast holds only for the binding generated from episode_list_activity.
        return (FrameLayoutBinding4) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.lorvarix.comics.R.layout.episode_list_activity, root,
                attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static FrameLayoutBinding4 inflate(android.view.LayoutInflater inflater) {
        // Leaves the returned root detached; the caller attaches it.
        return inflate(inflater, null, false);
    }
}
