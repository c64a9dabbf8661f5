/*
 * Holds the views of the comic_viewer_pick_banner_item layout and declares its four bound
 * variables: a PickBanner, a title, a subtitle and button text. The constructor stores eleven
 * views and also assigns four alias fields that point at views already stored. Only the fields are
 * kept here; the variable setters are abstract and must be supplied by a subclass. The inflate
 * methods create an instance for that layout through inflateInternal.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class PickBannerBinding extends androidx.databinding.ViewDataBinding {
  public static final int DEFAULT_ID = 0;

  @NonNull
  public final AppCompatImageView bannerImage;

  @NonNull
  public final AppCompatImageView badgeIcon;

  @NonNull
  public final MaterialTextView captionView;

  @NonNull
  public final MaterialTextView countView;

  @NonNull
  public final AppCompatImageView leftIcon;

  @NonNull
  public final AppCompatImageView rightIcon;

  @NonNull
  public final MaterialButton primaryButton;

  @NonNull
  public final MaterialButton secondaryButton;

  @NonNull
  public final AppCompatImageView closeIcon;

  @NonNull
  public final MaterialTextView subtitleView;

  @NonNull
  public final MaterialTextView titleView;

  /** The row's four action views under the names the adapter uses: pick_banner_go_to_comic, pick_banner_go_to_episode, the reject icon (shown while unsubscribed) and the subscription icon. */
  public final MaterialButton pickBannerGoToComic;
  public final MaterialButton pickBannerGoToEpisode;
  public final AppCompatImageView pickBannerReject;
  public final AppCompatImageView pickBannerSubscription;

  /**
   * These fields hold the variable values; this class never writes them, and it is up to the
   * subclass setters to fill them.
   */
  public com.lorvarix.library.data.core.comic.PickBanner mPickBanner;

  public java.lang.String mTitle;

  public java.lang.String mSubtitle;

  public java.lang.String mButtonText;

  /**
   * The constructor arguments run in a different order from the field declarations, so a caller
   * must follow the parameter list.
   */
  public PickBannerBinding(Object _bindingComponent, View _root,
      AppCompatImageView bannerImage, MaterialTextView captionView, MaterialTextView countView,
      MaterialTextView subtitleView, MaterialButton primaryButton, MaterialButton secondaryButton,
      AppCompatImageView badgeIcon, AppCompatImageView leftIcon, AppCompatImageView rightIcon,
      AppCompatImageView closeIcon, MaterialTextView titleView) {
    // The 0 means no observable local fields are tracked.
    super(_bindingComponent, _root, 0);
    this.bannerImage = bannerImage;
    this.badgeIcon = badgeIcon;
    this.captionView = captionView;
    this.countView = countView;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.closeIcon = closeIcon;
    this.subtitleView = subtitleView;
    // The aliases share objects with the fields: a click listener set on pickBannerGoToComic is
    // set on primaryButton.
    this.pickBannerGoToComic = primaryButton;
    this.pickBannerGoToEpisode = secondaryButton;
    // The reject alias is leftIcon and the subscription alias is rightIcon.
    this.pickBannerReject = leftIcon;
    this.pickBannerSubscription = rightIcon;
    this.titleView = titleView;
  }

  /**
   * These four abstract setters carry no body here; the binding does nothing with the values until
   * a subclass implements them.
   */
  public abstract void setPickBanner(com.lorvarix.library.data.core.comic.PickBanner pickBanner);

  public abstract void setTitle(java.lang.String title);

  public abstract void setSubtitle(java.lang.String subtitle);

  public abstract void setButtonText(java.lang.String buttonText);

    public static PickBannerBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // The cast assumes that inflating comic_viewer_pick_banner_item yields a PickBannerBinding
        // subclass.
        return (PickBannerBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.lorvarix.comics.R.layout.comic_viewer_pick_banner_item, root,
                attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static PickBannerBinding inflate(android.view.LayoutInflater inflater) {
        // Inflates with no parent and no attachment, the usual case for a row that a list adapter
        // attaches later.
        return inflate(inflater, null, false);
    }
}
