/*
 * Declares a binding with a title text and a caption text and five variables, enabled, subtitle,
 * visible, title and selected, each set through an abstract setter. The concrete setters below
 * only forward their argument unchanged, so setting an alias acts exactly like setting its target.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class TextPairBinding
  extends ViewDataBinding
{
  public final MaterialTextView captionText;
  public Boolean enabled;
  public String subtitle;
  public Boolean visible;
  public final MaterialTextView titleText;
  public String title;
  public Boolean selected;
  
  public TextPairBinding(Object paramObject, View paramView, MaterialTextView paramMaterialTextView1, MaterialTextView paramMaterialTextView2)
  {
    super(paramObject, paramView, 0);
    titleText = paramMaterialTextView1;
    captionText = paramMaterialTextView2;
  }
  
  public abstract void setEnabled(Boolean paramBoolean);
  
  public abstract void setSelected(Boolean paramBoolean);
  
  public abstract void setSubtitle(String paramString);
  
  public abstract void setTitle(String paramString);
  
  public abstract void setVisible(Boolean paramBoolean);

  // The including layouts set these variables under older names: the background flag, the root
  // visibility, the title line and the caption text.
  public void setOverlay(Boolean overlay) {
    // setOverlay, setShowIcon and setTitleVisible all land in setEnabled, so whichever runs last
    // decides the value.
    setEnabled(overlay);
  }

  public void setShowIcon(Boolean showIcon) {
    setEnabled(showIcon);
  }

  public void setIsGone(Boolean visible) {
    setVisible(visible);
  }

  /**
   * This one feeds selected, not enabled.
   */
  public void setShowButton(Boolean showButton) {
    setSelected(showButton);
  }

  /**
   * The text becomes subtitle.
   */
  public void setEmpty(String text) {
    setSubtitle(text);
  }

  public void setTitleVisible(Boolean titleVisible) {
    setEnabled(titleVisible);
  }
}
