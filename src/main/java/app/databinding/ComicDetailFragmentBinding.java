/*
 * Declares view references and one view model slot for the transfer_agreement_dialog_fragment
 * layout. The layout has a header with title and subtitle text, eleven divider views, and text
 * rows for rating, views, likes, author, genre, summary, price, discount, state, date, chapter
 * count and tags. It also has share and report text, read and retry buttons, a nested scroll view,
 * a tab row with its divider, footer text and an included error view. A concrete subclass
 * implements setViewModel and fills every field through the one constructor, and callers obtain
 * instances only through the static inflate helpers.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ComicDetailFragmentBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final android.view.View divider1;
    public final android.view.View divider10;
    public final android.view.View divider11;
    public final android.view.View divider2;
    public final android.view.View divider3;
    public final android.view.View divider4;
    public final android.view.View divider5;
    public final android.view.View divider6;
    public final android.view.View divider7;
    public final android.view.View divider8;
    public final android.view.View divider9;
    /**
     * The included layout is held as its own binding rather than as a plain view, so its variables
     * are set through errorMessage and not on this class.
     */
    public final ErrorRetryBinding errorMessage;
    public final androidx.constraintlayout.widget.ConstraintLayout headerLayout;
    public final com.google.android.material.textview.MaterialTextView ratingText;
    public final com.google.android.material.button.MaterialButton retryButton;
    public final com.google.android.material.button.MaterialButton readButton;
    public final com.google.android.material.textview.MaterialTextView reportText;
    public final androidx.core.widget.NestedScrollView scrollView;
    public final com.google.android.material.textview.MaterialTextView shareText;
    public final com.google.android.material.textview.MaterialTextView stateText;
    public final com.google.android.material.textview.MaterialTextView subtitleText;
    public final com.google.android.material.textview.MaterialTextView summaryText;
    public final android.view.View tabDivider;
    public final com.google.android.material.tabs.TabLayout tabLayout;
    public final com.google.android.material.textview.MaterialTextView tagCountText;
    public final com.google.android.material.textview.MaterialTextView tagText;
    public final com.google.android.material.textview.MaterialTextView chapterCountText;
    public final com.google.android.material.textview.MaterialTextView dateText;
    public final com.google.android.material.textview.MaterialTextView discountText;
    public final com.google.android.material.textview.MaterialTextView footerText;
    public final com.google.android.material.textview.MaterialTextView titleText;
    public final com.google.android.material.textview.MaterialTextView viewsText;
    public final com.google.android.material.textview.MaterialTextView likesText;
    public final com.google.android.material.textview.MaterialTextView authorText;
    public final com.google.android.material.textview.MaterialTextView genreText;
    public final com.google.android.material.textview.MaterialTextView priceText;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Parameters come in a different order from the field declarations above. A subclass must pass
     * views in this parameter order, from errorMessage first to footerText last. The many
     * same-typed MaterialTextView and View arguments would otherwise land silently in the wrong
     * fields, with no cast failure to reveal it.
     */
    public ComicDetailFragmentBinding(java.lang.Object _bindingComponent,
        View _root,
        ErrorRetryBinding errorMessage,
        com.google.android.material.button.MaterialButton retryButton,
        com.google.android.material.textview.MaterialTextView titleText,
        androidx.constraintlayout.widget.ConstraintLayout headerLayout,
        com.google.android.material.textview.MaterialTextView subtitleText,
        android.view.View divider1,
        android.view.View divider2,
        com.google.android.material.textview.MaterialTextView ratingText,
        com.google.android.material.textview.MaterialTextView viewsText,
        com.google.android.material.textview.MaterialTextView likesText,
        android.view.View divider3,
        com.google.android.material.textview.MaterialTextView authorText,
        com.google.android.material.textview.MaterialTextView genreText,
        com.google.android.material.textview.MaterialTextView summaryText,
        android.view.View divider4,
        com.google.android.material.textview.MaterialTextView priceText,
        com.google.android.material.textview.MaterialTextView discountText,
        android.view.View divider5,
        com.google.android.material.textview.MaterialTextView stateText,
        com.google.android.material.textview.MaterialTextView dateText,
        android.view.View divider6,
        com.google.android.material.textview.MaterialTextView chapterCountText,
        android.view.View divider7,
        com.google.android.material.textview.MaterialTextView tagText,
        com.google.android.material.textview.MaterialTextView tagCountText,
        android.view.View divider8,
        android.view.View divider9,
        android.view.View divider10,
        android.view.View divider11,
        com.google.android.material.textview.MaterialTextView shareText,
        com.google.android.material.textview.MaterialTextView reportText,
        com.google.android.material.button.MaterialButton readButton,
        androidx.core.widget.NestedScrollView scrollView,
        com.google.android.material.tabs.TabLayout tabLayout,
        android.view.View tabDivider,
        com.google.android.material.textview.MaterialTextView footerText
    ) {
        // Sizes the observable-field listener array at three, so field ids registered by the
        // subclass run from 0 to 2.
        super(_bindingComponent, _root, 3);
        this.divider1 = divider1;
        this.divider10 = divider10;
        this.divider11 = divider11;
        this.divider2 = divider2;
        this.divider3 = divider3;
        this.divider4 = divider4;
        this.divider5 = divider5;
        this.divider6 = divider6;
        this.divider7 = divider7;
        this.divider8 = divider8;
        this.divider9 = divider9;
        this.errorMessage = errorMessage;
        this.headerLayout = headerLayout;
        this.ratingText = ratingText;
        this.retryButton = retryButton;
        this.readButton = readButton;
        this.reportText = reportText;
        this.scrollView = scrollView;
        this.shareText = shareText;
        this.stateText = stateText;
        this.subtitleText = subtitleText;
        this.summaryText = summaryText;
        this.tabDivider = tabDivider;
        this.tabLayout = tabLayout;
        this.tagCountText = tagCountText;
        this.tagText = tagText;
        this.chapterCountText = chapterCountText;
        this.dateText = dateText;
        this.discountText = discountText;
        this.footerText = footerText;
        this.titleText = titleText;
        this.viewsText = viewsText;
        this.likesText = likesText;
        this.authorText = authorText;
        this.genreText = genreText;
        this.priceText = priceText;
    }

    /**
     * This setter and the public viewModel field below both use TransferAgreementViewModel2; the
     * field stays null until something assigns it.
     */
    public abstract void setViewModel(app.agreement3.TransferAgreementViewModel2 viewModel);

    // variables
    public app.agreement3.TransferAgreementViewModel2 viewModel;

    public static ComicDetailFragmentBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // The result is cast to this class, so the binding class the library maps to
        // transfer_agreement_dialog_fragment must extend ComicDetailFragmentBinding, or this line
        // throws ClassCastException.
        return (ComicDetailFragmentBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.lorvarix.comics.R.layout.transfer_agreement_dialog_fragment, root,
                attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ComicDetailFragmentBinding inflate(android.view.LayoutInflater inflater) {
        // Inflates detached with no parent; the caller attaches the root, for example as a
        // dialog's content view.
        return inflate(inflater, null, false);
    }
}
