/*
 * Base binding for one comic row in a ranking list. It exposes ten views and holds the comic,
 * ranking type and status values that subclasses bind through the three abstract setters.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.lorvarix.library.data.core.comic.RankingComic;
import com.lorvarix.library.data.core.ranking.RankingType;

import app.comic4.ServerEnvironment;

abstract public class RankingComicItemBinding extends ViewDataBinding {
    public final View rootDivider;
    public final MaterialTextView rankText;
    public final MaterialTextView titleText;
    public final MaterialTextView authorText;
    public final AppCompatImageView coverImage;
    public final MaterialTextView genreText;
    public final MaterialTextView ratingText;
    public final View badgeView;
    public final MaterialTextView countText;
    public final MaterialTextView footerText;
    /**
     * These three fields hold the last values passed to the matching setters. Each stays null
     * until its setter is first called.
     */
    public RankingComic comic;
    public RankingType rankingType;
    public ServerEnvironment status;
    public RankingComicItemBinding(Object _bindingComponent, View _root, View rootDivider, MaterialTextView rankText, MaterialTextView titleText, MaterialTextView authorText, AppCompatImageView coverImage, MaterialTextView genreText, MaterialTextView ratingText, View badgeView, MaterialTextView countText, MaterialTextView footerText) {
        // Zero means this binding observes no local fields.
        super(_bindingComponent, _root, 0);
        this.rootDivider = rootDivider;
        this.rankText = rankText;
        this.titleText = titleText;
        this.authorText = authorText;
        this.coverImage = coverImage;
        this.genreText = genreText;
        this.ratingText = ratingText;
        this.badgeView = badgeView;
        this.countText = countText;
        this.footerText = footerText;
    }
    /**
     * Each implementation is expected to keep its argument in the matching field above.
     */
    public abstract void setComic(RankingComic comic);
    public abstract void setRankingType(RankingType rankingType);
    public abstract void setStatus(ServerEnvironment status);
    public static final int DEFAULT_FLAG = 0;
}
