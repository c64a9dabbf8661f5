/*
 * Abstract binding for the billing_activity layout. It holds thirteen view and included-binding
 * references, set once in the constructor, plus a PaymentViewModel variable that the concrete
 * subclass binds. Both inflate overloads go through inflateInternal with the default binding
 * component. The getters at the end return the billing screen's names for fields whose constructor
 * names differ.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import app.billing4.PaymentViewModel;

public abstract class MainContentBinding2 extends ViewDataBinding {

    public static final int version = 0;

    public final FrameLayout bottomContainer;

    public final FrameLayout contentContainer;

    public final FrameLayout emptyContainer;

    public final FrameLayout errorContainer;

    public final ToolbarBinding errorIndicator;

    public final ConstraintLayout headerContainer;

    public final ToggleButtonBinding loadingIndicator;

    public final FrameLayout loadingContainer;

    public final ConstraintLayout listContainer;

    public final SwipeRefreshLayout refreshLayout;

    public final ComicViewerSettingsBinding retrySection;

    public final NestedScrollView scrollView;

    public final FrameLayout topContainer;

    /**
     * Set by the subclass's setViewModel. It starts null until a view model is bound.
     */
    public PaymentViewModel viewModel;

    public MainContentBinding2(Object obj, View view,
                               FrameLayout loadingContainer,
                               FrameLayout errorContainer,
                               ConstraintLayout listContainer,
                               ConstraintLayout headerContainer,
                               FrameLayout bottomContainer,
                               FrameLayout topContainer,
                               FrameLayout emptyContainer,
                               ComicViewerSettingsBinding retrySection,
                               NestedScrollView scrollView,
                               SwipeRefreshLayout refreshLayout,
                               FrameLayout contentContainer,
                               ToggleButtonBinding loadingIndicator,
                               ToolbarBinding errorIndicator) {
        // The 6 reserves observable-field slots for the subclass to register LiveData or
        // observables in.
        super(obj, view, 6);
        this.loadingContainer = loadingContainer;
        this.errorContainer = errorContainer;
        this.listContainer = listContainer;
        this.headerContainer = headerContainer;
        this.bottomContainer = bottomContainer;
        this.topContainer = topContainer;
        this.emptyContainer = emptyContainer;
        this.retrySection = retrySection;
        this.scrollView = scrollView;
        this.refreshLayout = refreshLayout;
        this.contentContainer = contentContainer;
        this.loadingIndicator = loadingIndicator;
        this.errorIndicator = errorIndicator;
    }

    public abstract void setViewModel(PaymentViewModel viewModel);

    public static MainContentBinding2 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Inflates the layout and casts the result. The cast holds only if the layout's generated
        // binding extends this class.
        return (MainContentBinding2) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.lorvarix.comics.R.layout.billing_activity, root,
                attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static MainContentBinding2 inflate(android.view.LayoutInflater inflater) {
        // No parent is given, so the root gets no layout params from a container and is not
        // attached.
        return inflate(inflater, null, false);
    }

    // The billing screen's names for the views BillingBinding passes to the constructor above (see its id map).

    /** billing_top_banner, passed as contentContainer. */
    public FrameLayout getTopBannerContainer() {
        return contentContainer;
    }

    /** billing_middle_banner, passed as topContainer. */
    public FrameLayout getCenterBannerContainer() {
        return topContainer;
    }

    /** billing_bottom_banner, passed as loadingContainer. */
    public FrameLayout getBottomBannerContainer() {
        return loadingContainer;
    }

    /** billing_notice_message, passed as emptyContainer. */
    public FrameLayout getNoticeContainer() {
        return emptyContainer;
    }

    /** The included component_loading_indicator, passed as retrySection. */
    public ComicViewerSettingsBinding getLoadingProgressBar() {
        return retrySection;
    }
}
