/*
 * Holds the views of the artists_item layout (a root ConstraintLayout, a divider and a name text)
 * and the Artist they show. A generated subclass implements setArtist to store the variable and
 * fill the views, and the static inflate methods create that subclass from the layout.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.lorvarix.library.data.core.artist.Artist;

public abstract class ArtistBinding
  extends ViewDataBinding
{
  public static final int emptyIndex = 0;
  public final View divider;
  public Artist mArtist;
  public final MaterialTextView nameText;
  public final ConstraintLayout root;
  
  public ArtistBinding(Object paramObject, View paramView, ConstraintLayout paramConstraintLayout, View paramView1, MaterialTextView paramMaterialTextView)
  {
    // The last argument is the number of local observable fields; 0 means this layout watches no
    // LiveData or observable fields.
    super(paramObject, paramView, 0);
    root = paramConstraintLayout;
    divider = paramView1;
    nameText = paramMaterialTextView;
  }
  
  public abstract void setArtist(Artist paramArtist);

    public static ArtistBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // inflateInternal picks the generated subclass that matches artists_item, so the cast
        // holds only while that layout is built with data binding.
        return (ArtistBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.lorvarix.comics.R.layout.artists_item, root,
                attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ArtistBinding inflate(android.view.LayoutInflater inflater) {
        // Inflates with no parent and no attach, so the caller must add the root view to a
        // hierarchy.
        return inflate(inflater, null, false);
    }
}
