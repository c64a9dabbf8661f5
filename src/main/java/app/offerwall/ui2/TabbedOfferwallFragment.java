/*
 * Builds and runs a tabbed offer screen inside a FragmentActivity. createRootView inflates the
 * subclass view, applies the request's orientation, then either shows the terms prompt or starts
 * the device id request that leads to loadContent. Offers and pending offers are stored through
 * setOffers and setPendingOffers, exposed as applyOffers and applyPendingOffers, and the
 * ViewPager2 of OfferTabFragment pages is built only once both lists have been set. Subclasses
 * supply tab titles, colours, request data and the per-page filter. The callbacks object lets
 * pages slide the background and footer, reach the loading dialog and close the screen through the
 * CloseListener.
 */
package app.offerwall.ui2;

import android.animation.Animator;
import com.eltetec.offerwall.core.SafeClickListener;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.animation.Interpolator;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.eltetec.offerwall.IntegerResIds;
import com.eltetec.offerwall.IdResIds;
import com.eltetec.offerwall.LayoutResIds;
import com.eltetec.offerwall.StringResIds;
import com.eltetec.offerwall.core.DeviceIdCallback;
import com.eltetec.offerwall.core.RefreshListener;
import com.eltetec.offerwall.core.OfferListViewModel;
import com.eltetec.offerwall.core.Logger2;
import com.eltetec.offerwall.core.ToastUtils;
import com.eltetec.offerwall.core.FragmentListAdapter;
import com.eltetec.offerwall.core.OfferItem;
import com.eltetec.offerwall.core.OfferTabFragment;
import com.eltetec.offerwall.core.ExcludedAppStore;
import com.eltetec.offerwall.core.DeviceIdHelper;
import com.eltetec.offerwall.core.OfferItem3;
import com.eltetec.offerwall.core.UserInfo;
import com.eltetec.offerwall.core.OfferTypeChecks;
import com.eltetec.offerwall.core.Dialogs;
import com.eltetec.offerwall.core.ApiError;
import com.eltetec.offerwall.core.PayInfo;
import com.eltetec.offerwall.core.z1_2;
import com.eltetec.offerwall.core.OfferwallDialogController;
import com.eltetec.offerwall.ui.contact.EltetecContactActivity;
import com.eltetec.offerwall.ui.contact.EltetecContactLandscapeActivity;

import app.quadaro.CloseListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Random;

public abstract class TabbedOfferwallFragment {
    /**
     * Log tag used by setOffers when it prints the current PayInfo.
     */
    protected final String tag = TabbedOfferwallFragment.class.getSimpleName();

    /**
     * One interpolator is shared by slideOut and slideInView across all instances.
     */
    private static final Interpolator interpolator = new FastOutSlowInInterpolator();
    private ViewPager2 viewPager;
    private TabLayout tabLayout;
    private RelativeLayout backgroundLayout;
    private RelativeLayout footerLayout;

    private AppCompatImageButton closeButton;
    private RelativeLayout contentLayout;
    private FrameLayout contactButton;
    private AppCompatTextView titleView;

    /**
     * Set to the host activity in createRootView, before initialize runs, because views, dialogs
     * and startActivity calls all use it.
     */
    private Context context;
    private CloseListener closeListener;
    private FragmentListAdapter pagerAdapter;
    private OfferListViewModel viewModel;

    /**
     * Null until setOffers first runs, then at least an empty list; setPendingOffers reads
     * non-null here as the offer list having arrived.
     */
    private ArrayList<OfferItem3> offers;
    /**
     * Null until setPendingOffers runs; setOffers reads non-null as the pending list having
     * arrived, and recordView stops requesting a banner once it is set.
     */
    private ArrayList<OfferItem3> pendingOffers;
    /**
     * Pages of the pager adapter, filled once in setupPager. refreshPage, notifyTabSelected,
     * notifyPageSelected and callbacks cast entries to OfferTabFragment, so every page added must
     * be one.
     */
    protected ArrayList<Fragment> fragments;
    /**
     * Transparent dialog shown and hidden by setLoading, hidden by reloadTabs, and handed to pages
     * through callbacks.getDialog.
     */
    private Dialog loadingDialog;
    /**
     * Kept so showConfirmDialog can dismiss an open prompt before showing a new one, and clearData
     * can dismiss it on teardown.
     */
    private Dialog promptDialog;
    /**
     * True while a slide-in runs; slideInView refuses to start another one meanwhile.
     */
    private boolean isRevealing;
    /**
     * True while a slide-out runs; slideOut refuses to start another one meanwhile.
     */
    private boolean isHiding;

    /**
     * Set by onPositiveClick and by both outcomes of requestContact; read only by clearData.
     */
    private boolean closedByUser = false;

    /**
     * Dismisses the dialog, then falls back to the device id request, which loads content on
     * success and closes the screen on failure.
     */
    private void onNegativeClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        requestContact();
    }

    /**
     * contentLayout must be found before addContentView, which adds the subclass tab view into it.
     * The view model and loading dialog are created here, so observeViewModel and setLoading only
     * work after this runs.
     */
    private void initViews(View root) {
        viewPager = root.findViewById(IdResIds.idh1);
        tabLayout = root.findViewById(IdResIds.idE1);
        footerLayout = root.findViewById(IdResIds.idx1);
        closeButton = root.findViewById(IdResIds.idw1);
        contentLayout = root.findViewById(IdResIds.idY);
        addContentView();
        backgroundLayout = root.findViewById(IdResIds.idZ);
        contactButton = root.findViewById(IdResIds.idv);
        titleView = root.findViewById(IdResIds.ida0);
        viewModel = new OfferListViewModel(context);
        loadingDialog = Dialogs.createTransparentDialog(context);
        ExcludedAppStore.getInstance().setAttpAppKey(context, "");
    }

    private void self(TabLayout.Tab tab, int position) {
        // The position must be below the size of getTabTitles().
        tab.setText(getTabTitles().get(position));
    }

    /**
     * Errors without a message are ignored. Code 9999 is shown in a dialog that needs a tap; every
     * other code becomes a toast.
     */
    private void showAlert(ApiError error) {
        if (error == null || TextUtils.isEmpty(error.getMessage())) return;
        if (error.getCode() == 9999) {
            showMessageDialog(error.getMessage());
        } else {
            ToastUtils.createToast(context, error.getMessage()).show();
        }
    }

    /**
     * isLoading is unboxed, so it must not be null.
     */
    private void setLoading(Boolean isLoading) {
        if (isLoading) {
            z1_2.showDialog(loadingDialog);
        } else {
            hideLoading();
        }
    }

    /**
     * Reached when there is no request data: a cannot-open message is shown and the screen closes
     * without marking a user close.
     */
    private void finishWithError() {
        z1_2.showCannotOpenMessage(context);
        notifyClose();
    }

    /**
     * Failures while building or showing the dialog are printed and otherwise ignored.
     */
    private void showMessageDialog(String message) {
        try {
            Dialogs.createOkDialog(context, message, new DialogClickListener(this, 2)).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the pager only on the first call, while pagerAdapter is null; later calls from
     * reloadTabs only reapply background, title and tab colours. Tabbed mode gets one page per tab
     * title, otherwise one page with the tab bar hidden.
     */
    private void setupPager() {
        if (pagerAdapter == null) {
            // ViewPager2's first child is its internal RecyclerView, whose overscroll glow this
            // turns off before the adapter is set.
            disableOverScroll();
            fragments = new ArrayList<>();
            pagerAdapter = new FragmentListAdapter(getHostActivity(), fragments);
            viewPager.setAdapter(pagerAdapter);

            if (isTabbed()) {
                tabLayout.setVisibility(View.VISIBLE);
                setupTabs();
                // Starts on the first tab; an offscreen limit of 1 keeps the neighbouring page on
                // each side created.
                viewPager.setCurrentItem(0);
                viewPager.setOffscreenPageLimit(1);
                tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                    @Override
                    public void onTabSelected(TabLayout.Tab tab) {
                        viewPager.setCurrentItem(tab.getPosition());

                        // With a reward tab, selecting the second tab hides the background and the
                        // footer through callbacks.loadMore().
                        if (isRewardTab() && tab.getPosition() == 1) {
                            callbacks.loadMore();
                        }

                        notifyTabSelected(tab.getPosition());
                    }
                    @Override public void onTabUnselected(TabLayout.Tab tab) {}
                    @Override public void onTabReselected(TabLayout.Tab tab) {}
                });

                // ViewPager2 reports swipes and setCurrentItem calls from tab taps alike, so every
                // page change scrolls the new page to the top.
                viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
                    @Override
                    public void onPageSelected(int position) {
                        notifyPageSelected(position);
                    }
                });
            } else {
                tabLayout.setVisibility(View.GONE);
                // Single-page mode: the one page gets filterOffers over the whole offer list with
                // page index 0.
                fragments.add(OfferTabFragment.newInstance(getRequestData(), null, callbacks));
                if (fragments.get(fragments.size() - 1) instanceof OfferTabFragment) {
                    ((OfferTabFragment)fragments.get(fragments.size() - 1)).setItems(filterOffers(offers, 0));
                }
            }

            // Tab mode follows the number of pages just built.
            setTabMode(fragments.size());
            // Runs after setupTabs, so TabLayoutMediator has already created the tabs whose long
            // presses are blocked.
            setupTabLongClick();

            // The content area stays hidden until the first pager build.
            if (contentLayout.getVisibility() == View.GONE) {
                contentLayout.setVisibility(View.VISIBLE);
            }
        }
        updateBackground();
        updateTitle();

        // Tab colours change only when getStatusColor is non-zero: unselected text takes the
        // integerJ colour resource, selected text and the indicator take getTabIndicatorColor.
        if (z1_2.getStatusColor(getRequestData()) != 0) {
            tabLayout.setSelectedTabIndicatorColor(getTabIndicatorColor());
            tabLayout.setTabTextColors(ContextCompat.getColor(context, IntegerResIds.integerJ), getTabIndicatorColor());
        }
    }

    /**
     * Null or empty input becomes a fresh empty list, so offers is non-null afterwards. Example:
     * offers arriving first are only stored; the later setPendingOffers call sees offers non-null
     * and calls reloadTabs.
     */
    private void setOffers(ArrayList<OfferItem3> data) {
        this.offers = data;
        if (this.offers == null || this.offers.size() <= 0) this.offers = new ArrayList<>();
        if (pendingOffers != null)
            reloadTabs();

        if (getOfferInfo() != null)
            Logger2.logInfo(tag, "kb pay : "+getOfferInfo().toString());
    }

    /**
     * Acceptance is the advertising-id flag stored in ExcludedAppStore.
     */
    private boolean isTermsAccepted() {
        return ExcludedAppStore.getInstance().getAdvIdFlag(context);
    }

    /**
     * Public static forwarder to the private notifyClose; callbacks and requestContact's failure
     * path close the screen through it.
     */
    public static void dismissView(TabbedOfferwallFragment self) {
        self.notifyClose();
    }

    public static void hideView(TabbedOfferwallFragment self, View view) {
        self.slideOut(view);
    }

    private boolean isSpecialTabMode() {
        // Special tab mode needs z1_2.hasViewInfo to accept the request data before getViewInfo().getShowIcon() is read.
        return z1_2.hasViewInfo(getRequestData()) && getRequestData().getViewInfo().getShowIcon();
    }

    /**
     * Assigns the flag and returns the value just assigned.
     */
    public static boolean setClosedByUser(TabbedOfferwallFragment self, boolean closedByUser) {
        return self.closedByUser = closedByUser;
    }

    public static Dialog getLoadingDialog(TabbedOfferwallFragment self) {
        return self.loadingDialog;
    }

    /**
     * False without view info; callbacks read it through checkFooter before touching the footer.
     */
    private boolean shouldShowFooter() {
        return z1_2.hasViewInfo(getRequestData()) && getRequestData().getViewInfo().getShowFooter();
    }

    /**
     * Needs initViews first, since it uses the looked-up views. The close button does not close
     * the screen: it scrolls the current page back to the top and hides the footer.
     */
    private void setupListeners() {
        closeButton.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                if (viewPager == null) return;
                notifyPageSelected(viewPager.getCurrentItem());
                footerLayout.setVisibility(View.GONE);
            }
        });
        contactButton.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                // Starts whatever intent the subclass builds in createCustomIntent.
                context.startActivity(createCustomIntent(context));
            }
        });
        if (titleView != null) {
            titleView.setOnClickListener(new SafeClickListener() {
                @Override
                public void onSafeClick(View v) {
                    // The title opens getViewInfo().getUrl() as a URI only when z1_2.isHttpUrl accepts it. If no app can
                    // handle the URI, the exception is swallowed.
                    if (z1_2.hasViewInfo(getRequestData()) && z1_2.isHttpUrl(getRequestData().getViewInfo().getUrl())) {
                        try {
                            Intent intent = new Intent(Intent.ACTION_VIEW,
                                    Uri.parse(getRequestData().getViewInfo().getUrl()));
                            context.startActivity(intent);
                        } catch (ActivityNotFoundException e) {
                            e.printStackTrace();
                        }
                    }
                }
            });
        }
    }

    /**
     * Dismisses the dialog, then ends the screen through the CloseListener.
     */
    private void onPositiveClick(DialogInterface dialog, int index) {
        dialog.dismiss();
        // Marking the close as user-initiated makes clearData call z1_2.applySavedNightMode for this request.
        closedByUser = true;
        notifyClose();
    }

    /**
     * Skips when a hide is running or the view is not VISIBLE. The view moves down by its own
     * height, so a 120 px footer ends 120 px below its resting place, then turns INVISIBLE and
     * keeps its layout space. A cancelled hide slides the view back in.
     */
    private void slideOut(View view) {
        if (isHiding || view.getVisibility() != View.VISIBLE) return;
        ViewPropertyAnimator vpa = view.animate().translationY(view.getHeight()).setInterpolator(interpolator).setDuration(170);
        vpa.setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                isHiding = true;
            }
            @Override
            public void onAnimationEnd(Animator animation) {
                isHiding = false;
                view.setVisibility(View.INVISIBLE);
            }
            @Override
            public void onAnimationCancel(Animator animation) {
                isHiding = false;
                view.setVisibility(View.INVISIBLE);
                // The view is INVISIBLE at this point, which lets slideInView pass its visibility
                // check.
                slideInStatic(TabbedOfferwallFragment.this, view);
            }
            @Override public void onAnimationRepeat(Animator animation) {}
        });
        vpa.start();
    }

    /**
     * Null or empty input leaves an empty list, so pendingOffers is non-null either way and the
     * arrival check in setOffers passes. Tabs are rebuilt only if offers has already arrived.
     */
    private void setPendingOffers(ArrayList<OfferItem3> offers) {
        pendingOffers = new ArrayList<>();
        if (offers != null && offers.size() > 0)
            pendingOffers = offers;
        if (this.offers != null)
            reloadTabs();
    }

    public static void slideInStatic(TabbedOfferwallFragment self, View view) {
        self.slideInView(view);
    }

    public static boolean setHiding(TabbedOfferwallFragment self, boolean hiding) {
        return self.isHiding = hiding;
    }

    private void hideLoading() {
        z1_2.dismissDialog(loadingDialog);
    }

    public static void onSecondaryClick(TabbedOfferwallFragment self, DialogInterface dialog, int which) {
        self.onDismissAndClose(dialog, which);
    }

    public static void setTabText(TabbedOfferwallFragment self, TabLayout.Tab tab, int position) {
        self.self(tab, position);
    }

    /**
     * Closes without setting closedByUser, unlike onPositiveClick, so clearData skips
     * applySavedNightMode.
     */
    private void onDismissAndClose(DialogInterface dialog, int which) {
        dialog.dismiss();
        notifyClose();
    }

    public static void applyOffers(TabbedOfferwallFragment self, ArrayList<OfferItem3> newOffers) {
        self.setOffers(newOffers);
    }

    /**
     * Order matters: orientation first, then the terms prompt or device id request, then views,
     * listeners and observers. checkDialogOrRequest reads getViewInfo() without a check, so the
     * request data must carry view info here.
     */
    private void initialize(View view) {
        if (getRequestData() == null) {
            finishWithError();
            return;
        }
        saveSession();
        checkDialogOrRequest();
        initViews(view);
        setupListeners();
        observeViewModel();
    }

    /**
     * Always true, because isViewReady ignores its argument.
     */
    public static boolean canShow(View view) {
        return isViewReady(view);
    }

    public static void submitData(TabbedOfferwallFragment self) {
        self.submitAnswers();
    }

    public static void onNegativeButtonClick(TabbedOfferwallFragment self, DialogInterface dialog, int which) {
        self.onNegativeClick(dialog, which);
    }

    public static boolean setShowing(TabbedOfferwallFragment self, boolean showing) {
        return self.isRevealing = showing;
    }

    public static void handleAlert(TabbedOfferwallFragment self, ApiError error) {
        self.showAlert(error);
    }

    public static void onPositiveButtonClick(TabbedOfferwallFragment self, DialogInterface dialog, int which) {
        self.onPositiveClick(dialog, which);
    }

    /**
     * Returns the list itself under a raw type, so callers share it with callbacks.getItems.
     */
    public static ArrayList getMessages(TabbedOfferwallFragment self) {
        return self.messages;
    }

    public static void applyLoading(TabbedOfferwallFragment self, Boolean isLoading) {
        self.setLoading(isLoading);
    }

    /**
     * With no close listener, closing does nothing.
     */
    private void notifyClose() {
        if (closeListener != null)
            closeListener.onClose();
    }

    public static void applyPendingOffers(TabbedOfferwallFragment self, ArrayList<OfferItem3> newPendingOffers) {
        self.setPendingOffers(newPendingOffers);
    }

    private static boolean isViewReady(View view) {
        return true;
    }

    /**
     * Tab mode follows getShowTop(); without view info the screen has a single page.
     */
    private boolean isTabbed() {
        boolean isTabMode = false;
        if (z1_2.hasViewInfo(getRequestData()))
            isTabMode = getRequestData().getViewInfo().getShowTop();
        return isTabMode;
    }

    public static ViewPager2 getViewPager(TabbedOfferwallFragment self) {
        return self.viewPager;
    }

    /**
     * The listener is cast to OfferwallCloseHandler, so a listener of another RefreshListener type
     * throws ClassCastException here.
     */
    private void reloadTabs() {
        hideLoading();
        if (listener != null)
            ((OfferwallCloseHandler)listener).refresh();

        setupPager();
    }

    /**
     * Only applies the request's screen orientation; loadContent applies it again later.
     */
    private void saveSession() {
        z1_2.applyOrientation(context, getRequestData());
    }

    /**
     * Observers are tied to the host activity's lifecycle, and each ViewModelObserver gets a
     * distinct index for its stream: offers 0, CPC offers 1, errors 2, loading 3.
     */
    private void observeViewModel() {
        viewModel.getOffers().observe(getHostActivity(), new ViewModelObserver(this, 0));
        viewModel.getCpcOffers().observe(getHostActivity(), new ViewModelObserver(this, 1));
        viewModel.getErrorEvent().observe(getHostActivity(), new ViewModelObserver(this, 2));
        viewModel.getLoading().observe(getHostActivity(), new ViewModelObserver(this, 3));
    }

    /**
     * Skips when a reveal is running or the view is already VISIBLE. The view becomes VISIBLE when
     * the animation starts and slides back to translationY 0 in 170 ms; a cancelled reveal hides
     * it again through slideOut.
     */
    private void slideInView(View view) {
        if (isRevealing || view.getVisibility() == View.VISIBLE) return;
        ViewPropertyAnimator vpa = view.animate().translationY(0f).setInterpolator(interpolator).setDuration(170);
        vpa.setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                isRevealing = true;
                view.setVisibility(View.VISIBLE);
            }
            @Override
            public void onAnimationEnd(Animator animation) {
                isRevealing = false;
            }
            @Override
            public void onAnimationCancel(Animator animation) {
                isRevealing = false;
                hideView(TabbedOfferwallFragment.this, view);
            }
            @Override public void onAnimationRepeat(Animator animation) {}
        });
        vpa.start();
    }

    private void disableOverScroll() {
        if (viewPager == null || viewPager.getChildAt(0) == null)
            return;
        viewPager.getChildAt(0).setOverScrollMode(View.OVER_SCROLL_NEVER);
    }

    public static RelativeLayout getFooterLayout(TabbedOfferwallFragment self) {
        return self.footerLayout;
    }

    // Long presses on the tabs are consumed so they do nothing.
    private void setupTabLongClick() {
        for(int i = 0; i < tabLayout.getTabCount(); i++) {
            if (tabLayout.getTabAt(i) == null) continue;
            // A tab without a view makes requireNonNull or the view access throw; the exception is
            // swallowed, so the loop goes on to the next tab.
            try {
                Objects.requireNonNull(Objects.requireNonNull(tabLayout.getTabAt(i))).view.setOnLongClickListener(
                        new View.OnLongClickListener() {
                            @Override
                            public boolean onLongClick(View v) {
                                return true;
                            }
                        }
                );
            } catch (Exception e) { }
        }
    }

    public static Context getContext(TabbedOfferwallFragment self) {
        return self.context;
    }

    /**
     * A banner is requested only once the view model exists and only before the pending offer list
     * has arrived.
     */
    private void recordView() {
        if (viewModel == null || pendingOffers != null) return;
        viewModel.requestBanner(context, getRequestData());
    }

    private void updateBackground() {
        if (z1_2.getStatusColor(getRequestData()) != 0) {
            // The background colour is applied only when P is non-zero, banners are enabled and
            // z1_2.isTypeTwo is false.
            if (isBannerEnabled() && !z1_2.isTypeTwo(getRequestData())) {
                backgroundLayout.setBackgroundColor(z1_2.getColor(getRequestData().getViewInfo()));
            }
        }
    }

    /**
     * Does nothing before initViews has created the view model.
     */
    private void submitAnswers() {
        if (viewModel != null)
            viewModel.requestOfferList(context, getRequestData(), getOfferInfo());
    }

    public static OfferwallDialogController getCallbacks(TabbedOfferwallFragment self) {
        return self.callbacks;
    }

    private void requestContact() {
        // Both outcomes set closedByUser; success continues to loadContent, failure closes the
        // screen.
        new DeviceIdHelper().fetchDeviceIdAsync(context, getRequestData(), new DeviceIdCallback() {
            @Override
            public void onSuccess() {
                setClosedByUser(TabbedOfferwallFragment.this, true);
                loadContent();
            }

            @Override
            public void onFailure() {
                setClosedByUser(TabbedOfferwallFragment.this, true);
                dismissView(TabbedOfferwallFragment.this);
            }
        });
    }

    /**
     * The title keeps its layout text when view info or the top title is missing.
     */
    private void updateTitle() {
        if (titleView == null) return;
        if (z1_2.hasViewInfo(getRequestData()) && !TextUtils.isEmpty(getRequestData().getViewInfo().getTopTitle()))
            titleView.setText(getRequestData().getViewInfo().getTopTitle());
    }

    /**
     * fragments is empty when the loop starts, so index i is the page just added and gets
     * filterOffers(offers, i). TabLayoutMediator.attach needs the adapter set earlier in
     * setupPager, or it throws IllegalStateException.
     */
    private void setupTabs() {
        for (int i = 0; i < getTabTitles().size(); i++) {
            fragments.add(OfferTabFragment.newTabInstance(i, getRequestData(), null, callbacks));
            if (fragments.get(i) instanceof OfferTabFragment)
                ((OfferTabFragment) fragments.get(i)).setItems(filterOffers(offers, i));
        }
        new TabLayoutMediator(tabLayout, viewPager,
                (tab, position) -> setTabText(this, tab, position)).attach();
    }

    public static RelativeLayout getBackgroundLayout(TabbedOfferwallFragment self) {
        return self.backgroundLayout;
    }

    private void checkDialogOrRequest() {
        // The terms prompt is skipped when getViewInfo().getShowProgress() is set or the terms were already accepted.
        // Otherwise the user must answer the prompt first.
        if (getRequestData().getViewInfo().getShowProgress() || ExcludedAppStore.getInstance().getAdvIdFlag(context))
            requestContact();
        else
            showConfirmDialog();
    }

    /**
     * Dismissing an open prompt first keeps promptDialog pointing at the one shown prompt; dismiss
     * failures are printed and ignored.
     */
    private void showConfirmDialog() {
        try {
            if (promptDialog != null && promptDialog.isShowing()) {
                promptDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        promptDialog = Dialogs.createYesNoDialog(context,
                new DialogClickListener(this, 0),
                new DialogClickListener(this, 1));

        promptDialog.show();
    }

    public static boolean checkFooter(TabbedOfferwallFragment self) {
        return self.shouldShowFooter();
    }

    /**
     * Needs context and contentLayout to be set, so initViews calls it just after finding
     * contentLayout.
     */
    private void addContentView() {
        final LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        contentLayout.addView(createTabView(inflater));
    }

    // More than 4 pages (8 when the view info allows it) switch the tabs to scrollable mode.
    private void setTabMode(int pageCount) {
        // Boundaries: 4 pages stay fixed and 5 scroll; with getEnabled() set, 8 stay fixed and 9
        // scroll.
        boolean isExtended = pageCount > 4;
        boolean toggleScrollMode = false;

        if (z1_2.hasViewInfo(getRequestData())) {
            toggleScrollMode = getRequestData().getViewInfo().getEnabled();
        }

        // For example, 6 pages give scrollable tabs unless getViewInfo().getEnabled() is set, in which case tabs stay
        // fixed up to 8.
        if (toggleScrollMode)
            isExtended = pageCount > 8;

        // Scrollable tabs are centred; fixed tabs share the full width.
        if (isExtended) {
            tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
            tabLayout.setTabGravity(TabLayout.GRAVITY_CENTER);
        } else {
            tabLayout.setTabMode(TabLayout.MODE_FIXED);
            tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        }
    }
    /**
     * Items are string resource ids passed to Tab.setText; getTabTitleResIds builds such a list.
     */
    public abstract List<Integer> getTabTitles();
    public abstract int getTabIndicatorColor();
    /**
     * Also returned by callbacks.getState, where setItemListener stores the chosen item as its
     * summary.
     */
    public abstract PayInfo getOfferInfo();
    public abstract UserInfo getRequestData();
    public abstract FragmentActivity getHostActivity();
    public abstract View createTabView(LayoutInflater inflater);
    /**
     * Reads getViewInfo() without a check, so it needs view info; returns the same colour
     * updateBackground paints.
     */
    public int getPointValue() { return z1_2.getColor(getRequestData().getViewInfo()); }
    public abstract View createView(Context context);
    /**
     * Handed out by getMessages and callbacks.getItems; this class only returns it.
     */
    private final ArrayList<String> messages = new ArrayList<>();
    public boolean isRequestEnabled() { return true; }
    /**
     * Called with this.offers and the page index while pages are built.
     */
    public abstract ArrayList<OfferItem3> filterOffers(ArrayList<OfferItem3> list, int pageIndex);
    public abstract Intent createCustomIntent(Context context);
    public boolean isFooterHidden() { return false; }
    public abstract boolean isBannerEnabled();
    public abstract boolean isRewardTab();

    /**
     * Builds a new list on each call and reads getMenuCategory(), so request data must be
     * non-null.
     */
    public List<Integer> getTabTitleResIds() {
        List<Integer> textResources = new ArrayList<>();

        // Tab sets depend on getMenuCategory(): 2 and 3 give three tabs, 4 gives seven, and anything else gives
        // four. The first tab is always StringResIds.stringr.
        switch (getRequestData().getMenuCategory()) {
            case 2:
                textResources.add(StringResIds.stringr);
                textResources.add(StringResIds.stringh);
                textResources.add(StringResIds.stringi);
                break;
            case 3:
                textResources.add(StringResIds.stringr);
                textResources.add(StringResIds.stringj);
                textResources.add(StringResIds.stringk);
                break;
            case 4:
                textResources.add(StringResIds.stringr);
                textResources.add(StringResIds.stringl);
                textResources.add(StringResIds.stringm);
                textResources.add(StringResIds.stringn);
                textResources.add(StringResIds.stringo);
                textResources.add(StringResIds.stringp);
                textResources.add(StringResIds.stringq);
                break;
            default:
                textResources.add(StringResIds.stringr);
                textResources.add(StringResIds.stringe);
                textResources.add(StringResIds.stringf);
                textResources.add(StringResIds.stringg);
                break;
        }

        return textResources;
    }

    /**
     * Optional; when null, reloadTabs skips the refresh call.
     */
    private RefreshListener listener;

    public void setListener(RefreshListener listener) {
        this.listener = listener;
    }

    // The first pending offer goes to the top, the others to random positions after it.
    public void mixPendingOffers(boolean allowMixing) {
        if (allowMixing) {
            if (pendingOffers != null && pendingOffers.size() > 0) {
                for (int i = 0; i < pendingOffers.size(); i++) {
                    if (i == 0) {
                        offers.add(0, pendingOffers.get(0));
                        continue;
                    }
                    // After the first insert, range is offers.size() - 1 and nextInt(range) + 1
                    // gives 1 to range. With 5 offers a pending offer lands at index 1 to 4, never
                    // at the top or the end.
                    int range = offers.size() - 1;
                    int pos = new Random().nextInt(range) + 1;
                    offers.add(pos, pendingOffers.get(i));
                }
            }
            // Emptied after mixing, so later calls add nothing more; when mixing is not allowed
            // the pending list is left as it is.
            pendingOffers = new ArrayList<>();
        }
    }

    /**
     * An out-of-range index is ignored; the page must be an OfferTabFragment.
     */
    public void refreshPage(int pageIndex) {
        if (fragments.size() > pageIndex)
            ((OfferTabFragment)fragments.get(pageIndex)).reloadContent();
    }

    /**
     * Null or empty input gives a new empty list. Mixing runs first and changes this.offers, so
     * when the caller passes offers, as setupPager and setupTabs do, the pending items show up in
     * the result.
     */
    public ArrayList<OfferItem3> filterTabOffers(ArrayList<OfferItem3> list, int pageIndex) {
        ArrayList<OfferItem3> filteredList = new ArrayList<>();

        if (list == null || list.size() <= 0)
            return filteredList;

        // Mixing is allowed only when getMenuCategory() is 2.
        mixPendingOffers(getRequestData() != null && getRequestData().getMenuCategory() == 2);

        // Page 0 gets the input list itself, not a copy.
        if (pageIndex == 0)
            return list;

        // Example: offers of types 1, 2, 1 give page 1 the first and third offer and page 2 the
        // second.
        for (int i = 0; i < list.size(); i++) {
            // Every other page keeps only the offers whose getType() equals its page index.
            if (list.get(i).getType() == pageIndex)
                filteredList.add(list.get(i));
        }
        return filteredList;
    }

    /**
     * An out-of-range position is ignored; the page redraws its stored content.
     */
    public void notifyTabSelected(int position) {
        if (fragments.size() > position)
            ((OfferTabFragment)fragments.get(position)).restoreContent();
    }

    /**
     * Picks the landscape or portrait contact activity by the request's orientation and passes the
     * request data as the UserInfo.TAG extra.
     */
    public Intent createContactIntent(Context context) {
        Intent intent;
        if (z1_2.isLandscape(getRequestData())) {
            intent = new Intent(context, EltetecContactLandscapeActivity.class);
        } else {
            intent = new Intent(context, EltetecContactActivity.class);
        }

        intent.putExtra(UserInfo.TAG, getRequestData());
        return intent;
    }

    /**
     * An out-of-range position is ignored; otherwise the page scrolls to its top.
     */
    public void notifyPageSelected(int position) {
        if (fragments.size() > position)
            ((OfferTabFragment)fragments.get(position)).scrollToTop();
    }

    /**
     * Given to every OfferTabFragment when pages are built; pages use it to slide the background
     * and footer, reach the loading dialog and messages, close the screen or request offers again.
     */
    private final OfferwallDialogController callbacks = new OfferwallDialogController() {
        @Override
        public void refresh() {
            // Reverses loadMore: the background slides back in, and the footer reappears when the
            // view info allows a footer.
            slideInStatic(TabbedOfferwallFragment.this, backgroundLayout);

            if (checkFooter(TabbedOfferwallFragment.this)) {
                footerLayout.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void setItemListener(OfferItem item) {
            // Stores the item in PayInfo, then redraws every page so each shows the new summary.
            getState().setSummary(item);

            if (fragments != null) {
                for (int i = 0; i < fragments.size(); i++) {
                    ((OfferTabFragment)fragments.get(i)).restoreContent();
                }
            }
        }

        @Override
        public Dialog getDialog() {
            return getLoadingDialog(TabbedOfferwallFragment.this);
        }

        @Override
        public ArrayList<String> getItems() {
            return getMessages(TabbedOfferwallFragment.this);
        }

        @Override
        public void close() {
            dismissView(TabbedOfferwallFragment.this);
        }

        @Override
        public void loadMore() {
            // The background slides out only when visible; the footer is hidden at once, without
            // animation.
            if (backgroundLayout.getVisibility() == View.VISIBLE) hideView(TabbedOfferwallFragment.this, backgroundLayout);

            if (checkFooter(TabbedOfferwallFragment.this)) {
                if (footerLayout.getVisibility() == View.VISIBLE)
                    footerLayout.setVisibility(View.GONE);
            }

        }

        @Override
        public PayInfo getState() {
            return getOfferInfo();
        }

        @Override
        public void show() {
            // Requests the offer list again through submitAnswers.
            submitData(TabbedOfferwallFragment.this);
        }
    };

    /**
     * With terms accepted: maybe a banner request, then an offer request if no offers are stored,
     * otherwise a reload of the current page. Without acceptance the screen closes. viewPager is
     * read only when offers exist, which happens after the pager has been set up.
     */
    public void loadContent() {
        if (isTermsAccepted()) {
            recordView();
            if (offers == null || offers.size() <= 0) {
                submitAnswers();
            } else {
                refreshPage(viewPager.getCurrentItem());
            }
            z1_2.applyOrientation(context, getRequestData());
        }
        else {
            notifyClose();
        }
    }

    /**
     * Returns null and sets nothing without a host activity. The close listener and context are
     * stored before initialize, because initialize and initViews use both.
     */
    public View createRootView(CloseListener listener) {
        if (getHostActivity() == null)
            return null;

        closeListener = listener;
        context = getHostActivity();
        View view = createView(context);
        initialize(view);

        return view;
    }

    /**
     * The lists are cleared in place, not set to null, so the arrival checks in setOffers and
     * setPendingOffers still treat them as delivered.
     */
    public void clearData() {
        // The request data is passed to z1_2.applySavedNightMode only after a user-initiated close.
        if (closedByUser)
            z1_2.applySavedNightMode(getRequestData());

        if (offers != null)
            offers.clear();
        if (pendingOffers != null)
            pendingOffers.clear();

        if (promptDialog != null && promptDialog.isShowing()) {
            promptDialog.dismiss();
        }
    }

    public View inflateLoadingView(Context context) {
        // Inflating with a null root means the layout's root parameters apply only once the view
        // is added to a parent.
        return LayoutInflater.from(context).inflate(LayoutResIds.layoutr0, null, false);
    }

    public View inflateEmptyView(LayoutInflater inflater) {
        // The empty view layout depends on z1_2.isTypeTwo.
        if (z1_2.isTypeTwo(getRequestData()))
            return inflater.inflate(LayoutResIds.layoutG, null, false);
        else
            return inflater.inflate(LayoutResIds.layoutH, null, false);
    }

    /**
     * Mixing follows z1_2.canMixPendingOffers, and single-page mode gets the whole input list.
     * Page 0 gets the non-matching items, and every higher page gets the matching ones; with ids
     * 1, 3, 1 in special mode, page 0 gets the id-3 offer and page 1 both id-1 offers.
     */
    public ArrayList<OfferItem3> filterOffersByType(ArrayList<OfferItem3> list, int pageIndex) {
        ArrayList<OfferItem3> filteredList = new ArrayList<>();

        if (list == null || list.size() <= 0)
            return filteredList;

        mixPendingOffers(z1_2.canMixPendingOffers(getRequestData()));

        if (!isTabbed()) return list;

        // In special tab mode the split is on getId() == 1. Otherwise it is on isSelected().
        if (isSpecialTabMode()) {
            for (OfferItem3 item : list) {
                if (pageIndex == 0) {
                    if (item.getId() != 1)
                        filteredList.add(item);
                } else {
                    if (item.getId() == 1)
                        filteredList.add(item);
                }
            }
        } else {
            for (OfferItem3 item : list) {
                if (pageIndex == 0) {
                    if (!item.isSelected())
                        filteredList.add(item);
                } else {
                    if (item.isSelected())
                        filteredList.add(item);
                }
            }
        }

        return filteredList;
    }

    /**
     * Always two ids: the first depends on offer type F or G, the second on that and on special
     * tab mode.
     */
    public List<Integer> getHintTextResIds() {
        List<Integer> textResources = new ArrayList<>();

        boolean isFG = OfferTypeChecks.isTypeF(context) || OfferTypeChecks.isTypeG(context);
        if (isFG) {
            textResources.add(StringResIds.stringx0);
            textResources.add(isSpecialTabMode() ? StringResIds.stringz0 : StringResIds.stringy0);
        } else {
            textResources.add(StringResIds.stringU0);
            textResources.add(isSpecialTabMode() ? StringResIds.stringW0 : StringResIds.stringV0);
        }

        return textResources;
    }

}
