/*
 * Abstract data-binding base for a loading row with a spacer, a circular progress indicator and a
 * retry image. It carries a RankingDetailHolder that subclasses set through setViewModel and that
 * getViewModel reads back.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import app.ranking.detail2.RankingDetailHolder;

import com.google.android.material.progressindicator.CircularProgressIndicator;

public abstract class LoadingIndicatorBinding4 extends ViewDataBinding {
    public static final int STATE_NONE = 0;
    public RankingDetailHolder mViewModel;
    public final View spacer;
    public final CircularProgressIndicator progressIndicator;
    /** Shown in place of the progress when loading failed; a click retries. */
    public final AppCompatImageView retryButton;
    
    /**
     * Takes the root view first and the binding component last, unlike the other bases, then
     * forwards them to super in the (o, view, 0) order with no observable local fields.
     */
    public LoadingIndicatorBinding4(final View view, final View spacer, final CircularProgressIndicator progressIndicator, final AppCompatImageView retryButton, final Object o) {
        super(o, view, 0);
        this.spacer = spacer;
        this.progressIndicator = progressIndicator;
        this.retryButton = retryButton;
    }
    
    public abstract void setViewModel(RankingDetailHolder viewModel);

    /**
     * Returns mViewModel as stored, which is null until something assigns it.
     */
    public RankingDetailHolder getViewModel() {
        return mViewModel;
    }
}
