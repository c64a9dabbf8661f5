/*
 * Holds the views of a free contents row: five icons, a title and subtitle text, and two dividers.
 * It also holds Comic and ServerEnvironment variables whose setters, setComic and setStateInfo,
 * are abstract, so the subclass decides how these values reach the views.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.lorvarix.library.data.core.comic.Comic;
import app.comic4.ServerEnvironment;

public abstract class ComicItemBinding2 extends ViewDataBinding {
   public final AppCompatImageView firstIcon;
   public final AppCompatImageView secondIcon;
   public final AppCompatImageView middleIcon;
   public final AppCompatImageView thirdIcon;
   public final AppCompatImageView fourthIcon;
   public final MaterialTextView titleText;
   public final AppCompatImageView fifthIcon;
   public final MaterialTextView subtitleText;
   public final View topDivider;
   public final View bottomDivider;
   /**
    * Both variables stay null until their setters run; this class never reads them.
    */
   public ServerEnvironment stateInfo;
   public Comic comic;
   public static final int VERSION = 0;

   /**
    * Here the root view comes first and the binding component last. Most parameters share a type
    * (seven AppCompatImageView or View, two MaterialTextView), so swapped arguments still compile
    * and bind the wrong views.
    */
   public ComicItemBinding2(View view, View topDivider, View bottomDivider, AppCompatImageView firstIcon, AppCompatImageView secondIcon, AppCompatImageView middleIcon, AppCompatImageView thirdIcon, AppCompatImageView fourthIcon, AppCompatImageView fifthIcon, MaterialTextView titleText, MaterialTextView subtitleText, Object bindingComponent) {
      // 0 local observed fields.
      super(bindingComponent, view, 0);
      this.firstIcon = firstIcon;
      this.secondIcon = secondIcon;
      this.middleIcon = middleIcon;
      this.thirdIcon = thirdIcon;
      this.fourthIcon = fourthIcon;
      this.titleText = titleText;
      this.fifthIcon = fifthIcon;
      this.subtitleText = subtitleText;
      this.topDivider = topDivider;
      this.bottomDivider = bottomDivider;
   }

   public abstract void setComic(Comic comic);

   public abstract void setStateInfo(ServerEnvironment stateInfo);

   /** Inflates free_contents_item, the layout the free contents list binds through this type. */
   public static ComicItemBinding2 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
      return (ComicItemBinding2) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.lorvarix.comics.R.layout.free_contents_item, root,
            attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
   }
}
