/*
 * Fills a publisher list row with an Artist's name. setArtist stores the artist, sets dirty bit
 * 0x1 and requests a rebind. executeBindings then writes the name into nameText, or null when no
 * artist is set. invalidateAll sets bit 0x2 so the first bind runs even without an artist.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textview.MaterialTextView;
import com.lorvarix.comics.R;
import com.lorvarix.library.data.core.artist.Artist;

public final class PublishersItemBinding extends ArtistBinding {

  public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
  static {
    // The divider and action views are located by id into slots 2 and 3, and both are passed to
    // the superclass.
    VIEW_ID_MAP.put(R.id.publishers_item_divider, 2);
    VIEW_ID_MAP.put(R.id.publishers_item_action, 3);
  }

  public PublishersItemBinding(DataBindingComponent bindingComponent, View root) {
    // Four slots: 0 the root ConstraintLayout, 1 the name text, 2 the divider, and 3 the action
    // layout.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, VIEW_ID_MAP));
  }
  private PublishersItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (ConstraintLayout) bindings[3]
        , (View) bindings[2]
        , (MaterialTextView) bindings[1]
        );
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.nameText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // 0x2 is the full-rebind bit inside the 0x3 mask used by executeBindings.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // 65 is the variable id for the artist. Other ids return false.
    if (65 == variableId) {
      setArtist((Artist) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setArtist(Artist Artist) {
    // Only the field and dirty bit change here. nameText updates once the requested rebind
    // executes.
    this.mArtist = Artist;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(65);
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so property changes inside an Artist do not refresh the
    // row until setArtist or invalidateAll is called again.
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // localize variables for thread safety
    // artist
    Artist artist = mArtist;
    // artist != null ? artist.name : null
    String artistJavaLangObjectNullArtistName = null;

    if ((dirtyFlags & 0x3L) != 0) {
      // Example: a null artist leaves the name null, which clears the text; an artist named "Ann"
      // shows "Ann".
      if (artist != null) {
        artistJavaLangObjectNullArtistName = artist.getName();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // The adapter skips setText when the new text matches the current text, which avoids
      // needless relayouts on repeated binds.
      TextViewBindingAdapter.setText(this.nameText, artistJavaLangObjectNullArtistName);
    }
  }

  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): artist
      flag 1 (0x2L): null
    flag mapping end*/
}
