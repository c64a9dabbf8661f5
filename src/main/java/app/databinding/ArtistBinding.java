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
    super(paramObject, paramView, 0);
    root = paramConstraintLayout;
    divider = paramView1;
    nameText = paramMaterialTextView;
  }
  
  public abstract void setArtist(Artist paramArtist);
}
