/*
 * Base binding for a status row with title and subtitle texts, a thumbnail image and a progress
 * bar. A subclass binds a FreeTimerModel through setState.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import app.freetimer.FreeTimerModel;

abstract public class PageStatusBinding extends ViewDataBinding {
    public final MaterialTextView titleView;
    public final AppCompatImageView thumbnailView;
    public final MaterialTextView subtitleView;
    public final ProgressBar progressBar;
    /**
     * Holds the model a subclass stores in setState. It stays null until the first call.
     */
    public FreeTimerModel state;
    public PageStatusBinding(Object _bindingComponent, View _root, MaterialTextView titleView, AppCompatImageView thumbnailView, MaterialTextView subtitleView, ProgressBar progressBar) {
        // Zero means this binding observes no local fields.
        super(_bindingComponent, _root, 0);
        this.titleView = titleView;
        this.thumbnailView = thumbnailView;
        this.subtitleView = subtitleView;
        this.progressBar = progressBar;
    }
    public abstract void setState(FreeTimerModel state);
    public static final int DEFAULT_FLAG = 0;
}
