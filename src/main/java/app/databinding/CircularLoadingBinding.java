/*
 * Declares the binding type for the artists_item_loading layout. It holds an overlay view and a
 * circular progress indicator, plus an ArtistViewHolder state variable whose setter a generated
 * subclass implements. The inflate overloads create it through the default data binding component.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.artists.ArtistViewHolder;

import com.google.android.material.progressindicator.CircularProgressIndicator;

public abstract class CircularLoadingBinding
  extends ViewDataBinding
{
  public static final int NO_INCLUDE_ID = 0;
  public final View overlayView;
  public final CircularProgressIndicator progressIndicator;
  public ArtistViewHolder state;
  
  public CircularLoadingBinding(View paramView1, View paramView2, CircularProgressIndicator paramCircularProgressIndicator, Object paramObject)
  {
    // Zero observable local field slots are reserved, so this binding watches no observables.
    super(paramObject, paramView1, 0);
    overlayView = paramView2;
    progressIndicator = paramCircularProgressIndicator;
  }
  
  public abstract void setState(ArtistViewHolder paramArtistViewHolder);

    public static CircularLoadingBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return (CircularLoadingBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.lorvarix.comics.R.layout.artists_item_loading, root,
                attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static CircularLoadingBinding inflate(android.view.LayoutInflater inflater) {
        // With no parent, inflation applies no container layout params and the view is left
        // unattached.
        return inflate(inflater, null, false);
    }
}
