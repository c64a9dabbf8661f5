/*
 * Routes Android activity results and tab-configuration requests to one of many screens, choosing
 * the handler by the branch number fixed at construction. Each case casts the stored target to the
 * screen type that branch expects, then reacts to the result. On RESULT_OK it usually reloads,
 * retries or continues the pending action. Otherwise it goes back, cancels a dialog or finishes
 * the activity. Several cases catch a failure on the OK path, show the common process error toast
 * and go back. Tab configuration reads the same two fields but has only branch 11 and a default.
 */
package app.purchase2;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.net.Uri;
import android.webkit.ValueCallback;
import android.widget.Toast;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import app.comic.ComicHelper;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.lorvarix.comics.R;
import com.lorvarix.comics.view.quadaro.jp.tapjoy.TapjoyJpQuadaRoActivity;
import com.lorvarix.comics.view.quadaro.us.UsQuadaRoEntryActivity;
import com.lorvarix.comics.view.quadaro.us.fyber.FyberUsQuadaRoActivity;
import com.lorvarix.comics.view.quadaro.us.tapjoy.TapjoyUsQuadaRoActivity;
import com.lorvarix.comics.view.notifications.NotificationsFragment;
import com.lorvarix.library.core.coroutines.CoroutineState;
import com.lorvarix.ui.quadaro.kr.KrQuadaRoEntryActivity;
import com.lorvarix.ui.quadaro.kr.tapjoy.view.TapjoyKrQuadaRoActivity;
import com.lorvarix.ui.main.MainActivity;
import com.lorvarix.ui.signin.SignInActivity;
import com.lorvarix.ui.webview.CustomerSupportActivity;
import com.lorvarix.ui.webview.BribeTixActivity;
import com.eltetec.offerwall.ui.ticket.custom.kt.EltetecKtTicketAuthResultActivity;

import app.databinding.ViewPagerToolbarBinding;

import java.util.List;

import comic.purchase.PurchaseViewModelBase;

import comic.viewer.ComicViewerFragment;
import app.comic.viewer.ComicViewModel;

import app.episode.state.EpisodePurchaseUiModel;

import app.di7.d_2;

import app.quadaro.BannerViewModel;

import app.comic.purchase2.PurchaseAllEpisodesDialog;

import app.mapping.FyberUsQuadaRoFragment;

import app.account.viewmodel.RefreshableViewModel;

import app.cache.CoinChargeInfoSettingsFragment;

import app.balance2.CoinExpirationSchedulesContainerFragment;

import app.balance2.BalancePagerAdapter;

import app.progress.CoinUsageSettingsFragment;

import app.recent2.ZaldaRoFragment;

import app.recent2.ZaldaRoTab;

import app.offerwall.ui2.TabbedOfferwallFragment;

import explore.detail.ExploreDetailFragment;

import app.ranking.detail.RankingDetailFragment;

import kotlin.jvm.functions.Function0;


/**
 * One instance serves either as a result callback or as a tab strategy; the branch and target pair
 * is its only state, and both fields are final, so a dispatcher never changes handler after
 * creation.
 */
public final class ResultDispatcher implements ActivityResultCallback, TabLayoutMediator.TabConfigurationStrategy {
    /**
     * Selects the switch case, and each number is tied to one target type; for example, 18 means
     * the target must be a MainActivity.
     */
    public final int branch;
    /**
     * The screen the branch acts on; if its runtime type does not match the branch, the cast at
     * the top of the case throws ClassCastException.
     */
    public final Object target;

    /**
     * Arguments come target first, branch second, the reverse of the field order, so swapping them
     * at a call site does not compile.
     */
    public ResultDispatcher(Object target, int branch) {
        this.branch = branch;
        this.target = target;
    }

    /**
     * Branches 0-10 and 13-21 expect result to be an ActivityResult, except branch 20, which expects
     * a List of Uri. A result code of -1 is Activity.RESULT_OK.
     */
    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object result) {
        // Used by the retry branches 2, 10, 13 and 15 to hold the retry function taken from an
        // error state.
        Function0 retry;
        int branch = this.branch;
        Object owner = this.target;
        // Stays null unless a branch finds its context is a FragmentActivity; only one case runs
        // per call, so no branch sees another's assignment.
        ComponentActivity componentActivity = null;
        // Every case ends in its own return and none falls through, so a new branch needs its own
        // return.
        switch (branch) {
            case 0:
                EpisodeListPurchaseDialog episodeListPurchaseDialog = (EpisodeListPurchaseDialog) owner;
                ActivityResult activityResult = (ActivityResult) result;
                int flag0 = EpisodeListPurchaseDialog.flag;
                d_2.checkNotNullParameter(episodeListPurchaseDialog, "this$0");
                // The purchase goes ahead only on OK: the current page state supplies comic, next
                // episode and bulk episodes, and a null state skips the purchase but still
                // returns.
                if (activityResult.getResultCode() == -1) {
                    try {
                        EpisodePurchaseUiModel episodePurchaseUiModel = (EpisodePurchaseUiModel) episodeListPurchaseDialog.getContentViewModel$comics().getPageState().getValue();
                        if (episodePurchaseUiModel != null) {
                            ((PurchaseViewModelBase) episodeListPurchaseDialog.getPurchaseViewModel()).purchaseEpisodes(episodePurchaseUiModel.comic, episodePurchaseUiModel.nextEpisode, episodePurchaseUiModel.bulkEpisodes);
                        }
                        return;
                    } catch (IllegalArgumentException unused) {
                        Dialog dialog = episodeListPurchaseDialog.getDialog();
                        if (dialog != null) {
                            dialog.dismiss();
                            return;
                        }
                        return;
                    }
                }
                // Any non-OK code cancels the dialog; Dialog.cancel also fires its cancel listener
                // before dismissing, unlike the dismiss above.
                Dialog dialog2 = episodeListPurchaseDialog.getDialog();
                if (dialog2 != null) {
                    dialog2.cancel();
                    return;
                }
                return;
            case 1:
                ComicViewerFragment comicViewerFragment = (ComicViewerFragment) owner;
                ActivityResult activityResult2 = (ActivityResult) result;
                ComicHelper comicHelper = comicViewerFragment.getViewerHelper();
                d_2.checkNotNullParameter(comicViewerFragment, "this$0");
                // OK reopens the episode in the viewer, using the comic and episode aliases that
                // ComicHelper derives from this fragment.
                if (activityResult2.getResultCode() == Activity.RESULT_OK) {
                    try {
                        ComicViewModel viewerViewModel = comicViewerFragment.getViewerViewModel();
                        ComicHelper comicHelper2 = comicViewerFragment.getViewerHelper();
                        viewerViewModel.requestOpenEpisode(ComicHelper.getComicAlias(comicHelper2, comicViewerFragment), ComicHelper.getEpisodeAlias(comicHelper2, comicViewerFragment));
                        return;
                    } catch (IllegalArgumentException unused2) {
                        ComponentActivity activity = comicViewerFragment.getActivity();
                        if (activity != null) {
                            Toast.makeText(activity, R.string.common_process_error, Toast.LENGTH_SHORT).show();
                            activity.getOnBackPressedDispatcher().onBackPressed();
                            return;
                        }
                        return;
                    }
                }
                // A non-OK result leaves the viewer by pressing back through the activity's
                // dispatcher; a detached fragment or a missing dispatcher makes this a no-op.
                ComponentActivity activity2 = comicViewerFragment.getActivity();
                if (activity2 == null) {
                    return;
                }
                OnBackPressedDispatcher onBackPressedDispatcher = activity2.getOnBackPressedDispatcher();
                if (onBackPressedDispatcher != null) {
                    onBackPressedDispatcher.onBackPressed();
                }
                return;
            case 2:
                ExploreDetailFragment exploreDetailFragment = (ExploreDetailFragment) owner;
                ActivityResult activityResult3 = (ActivityResult) result;
                d_2.checkNotNullParameter(exploreDetailFragment, "this$0");
                // Non-OK goes back only when the fragment's context is a FragmentActivity; any
                // other context, or null, does nothing.
                if (activityResult3.getResultCode() != Activity.RESULT_OK) {
                    Context context = exploreDetailFragment.getContext();
                    if (context instanceof FragmentActivity) {
                        componentActivity = (FragmentActivity) context;
                    }
                    if (componentActivity != null) {
                        componentActivity.onBackPressed();
                        return;
                    }
                    return;
                }
                // OK retries the last failed load: the error LiveData holds a CoroutineState.Error
                // whose retry function is invoked, and no error or no retry means there is nothing
                // to do.
                try {
                    CoroutineState.Error error = (CoroutineState.Error) exploreDetailFragment.getDetailViewModel().getErrorLiveData().getValue();
                    if (error == null || (retry = error.getRetry()) == null) {
                        return;
                    }
                    retry.invoke();
                    return;
                } catch (Throwable unused3) {
                    Context context2 = exploreDetailFragment.getContext();
                    if (context2 != null) {
                        Toast.makeText(context2, R.string.common_process_error, Toast.LENGTH_SHORT).show();
                    }
                    Context context3 = exploreDetailFragment.getContext();
                    if (context3 instanceof FragmentActivity) {
                        componentActivity = (FragmentActivity) context3;
                    }
                    if (componentActivity != null) {
                        componentActivity.onBackPressed();
                        return;
                    }
                    return;
                }
            case 3:
                TapjoyJpQuadaRoActivity tapjoyJpQuadaRoActivity = (TapjoyJpQuadaRoActivity) owner;
                ActivityResult activityResult4 = (ActivityResult) result;
                d_2.checkNotNullParameter(tapjoyJpQuadaRoActivity, "this$0");
                // OK connects Tapjoy; any other code, including a canceled result, calls goBack on
                // the activity.
                if (activityResult4.getResultCode() == Activity.RESULT_OK) {
                    tapjoyJpQuadaRoActivity.connectTapjoy();
                    return;
                } else {
                    tapjoyJpQuadaRoActivity.goBack();
                    return;
                }
            case 4:
                UsQuadaRoEntryActivity usQuadaRoEntryActivity = (UsQuadaRoEntryActivity) owner;
                ActivityResult activityResult5 = (ActivityResult) result;
                d_2.checkNotNullParameter(usQuadaRoEntryActivity, "this$0");
                // OK sets up the rewarded video; otherwise back is pressed through the dispatcher,
                // and if that throws, the activity is finished instead, so the screen still
                // closes.
                if (activityResult5.getResultCode() == Activity.RESULT_OK) {
                    usQuadaRoEntryActivity.setupRewardedVideo();
                    return;
                }
                try {
                    usQuadaRoEntryActivity.getOnBackPressedDispatcher().onBackPressed();
                    return;
                } catch (Throwable unused4) {
                    usQuadaRoEntryActivity.finish();
                    return;
                }
            case 5:
                FyberUsQuadaRoActivity fyberUsQuadaRoActivity = (FyberUsQuadaRoActivity) owner;
                ActivityResult activityResult6 = (ActivityResult) result;
                d_2.checkNotNullParameter(fyberUsQuadaRoActivity, "this$0");
                // Same shape as branch 4: OK loads Fyber content, and any other code presses back,
                // with finish as the fallback.
                if (activityResult6.getResultCode() == Activity.RESULT_OK) {
                    fyberUsQuadaRoActivity.loadFyberContent();
                    return;
                }
                try {
                    fyberUsQuadaRoActivity.getOnBackPressedDispatcher().onBackPressed();
                    return;
                } catch (Throwable unused5) {
                    fyberUsQuadaRoActivity.finish();
                    return;
                }
            case 6:
                FyberUsQuadaRoFragment fyberUsQuadaRoFragment = (FyberUsQuadaRoFragment) owner;
                ActivityResult activityResult7 = (ActivityResult) result;
                d_2.checkNotNullParameter(fyberUsQuadaRoFragment, "this$0");
                // The result code is never read: the stored result intent is cleared and back is
                // pressed whatever the outcome.
                fyberUsQuadaRoFragment.resultIntent = null;
                ComponentActivity activity3 = fyberUsQuadaRoFragment.getActivity();
                if (activity3 == null) {
                    return;
                }
                OnBackPressedDispatcher onBackPressedDispatcher2 = activity3.getOnBackPressedDispatcher();
                if (onBackPressedDispatcher2 != null) {
                    onBackPressedDispatcher2.onBackPressed();
                }
                return;
            case 7:
                TapjoyUsQuadaRoActivity tapjoyUsQuadaRoActivity = (TapjoyUsQuadaRoActivity) owner;
                ActivityResult activityResult8 = (ActivityResult) result;
                d_2.checkNotNullParameter(tapjoyUsQuadaRoActivity, "this$0");
                // OK connects Tapjoy; any other code goes through the activity's own back
                // handling.
                if (activityResult8.getResultCode() == Activity.RESULT_OK) {
                    tapjoyUsQuadaRoActivity.connectTapjoy();
                    return;
                } else {
                    tapjoyUsQuadaRoActivity.handleBackPressed();
                    return;
                }
            case 8:
                NotificationsFragment notificationsFragment = (NotificationsFragment) owner;
                ActivityResult activityResult9 = (ActivityResult) result;
                d_2.checkNotNullParameter(notificationsFragment, "this$0");
                // Non-OK calls onBackPressed on the host activity directly and is skipped if the
                // fragment is detached.
                if (activityResult9.getResultCode() != Activity.RESULT_OK) {
                    ComponentActivity activity4 = notificationsFragment.getActivity();
                    if (activity4 == null) {
                        return;
                    }
                    activity4.onBackPressed();
                    return;
                }
                try {
                    // OK fetches the notifications again.
                    notificationsFragment.getViewModel().fetch(false);
                    return;
                } catch (IllegalArgumentException unused6) {
                    FragmentActivity activity5 = notificationsFragment.getActivity();
                    if (activity5 != null) {
                        Toast.makeText(activity5, R.string.common_process_error, Toast.LENGTH_SHORT).show();
                        ComponentActivity activity6 = notificationsFragment.getActivity();
                        if (activity6 != null) {
                            activity6.onBackPressed();
                            return;
                        }
                        return;
                    }
                    return;
                }
            case 9:
                PurchaseAllEpisodesDialog purchaseAllEpisodesDialog = (PurchaseAllEpisodesDialog) owner;
                ActivityResult activityResult10 = (ActivityResult) result;
                int flag9 = PurchaseAllEpisodesDialog.DEFAULT_INDEX;
                d_2.checkNotNullParameter(purchaseAllEpisodesDialog, "this$0");
                // Result code -1 requests the purchase; any other code cancels the dialog when
                // getDialog returns one.
                if (activityResult10.getResultCode() == -1) {
                    purchaseAllEpisodesDialog.requestPurchase();
                    return;
                }
                Dialog dialog3 = purchaseAllEpisodesDialog.getDialog();
                if (dialog3 != null) {
                    dialog3.cancel();
                    return;
                }
                return;
            case 10:
                RankingDetailFragment rankingDetailFragment = (RankingDetailFragment) owner;
                ActivityResult activityResult11 = (ActivityResult) result;
                int flag10 = RankingDetailFragment.flag;
                d_2.checkNotNullParameter(rankingDetailFragment, "this$0");
                // Same retry pattern as branch 2, except that the error is read from the ranking
                // state LiveData.
                if (activityResult11.getResultCode() != Activity.RESULT_OK) {
                    Context context4 = rankingDetailFragment.getContext();
                    if (context4 instanceof FragmentActivity) {
                        componentActivity = (FragmentActivity) context4;
                    }
                    if (componentActivity != null) {
                        componentActivity.onBackPressed();
                        return;
                    }
                    return;
                }
                try {
                    CoroutineState.Error error2 = (CoroutineState.Error) rankingDetailFragment.getViewModel().getRankingState().getValue();
                    if (error2 == null || (retry = error2.getRetry()) == null) {
                        return;
                    }
                    retry.invoke();
                    return;
                } catch (Throwable unused7) {
                    Context context5 = rankingDetailFragment.getContext();
                    if (context5 != null) {
                        Toast.makeText(context5, R.string.common_process_error, Toast.LENGTH_SHORT).show();
                    }
                    Context context6 = rankingDetailFragment.getContext();
                    if (context6 instanceof FragmentActivity) {
                        componentActivity = (FragmentActivity) context6;
                    }
                    if (componentActivity != null) {
                        componentActivity.onBackPressed();
                        return;
                    }
                    return;
                }
            case 13:
                CoinChargeInfoSettingsFragment coinChargeInfoSettingsFragment = (CoinChargeInfoSettingsFragment) owner;
                ActivityResult activityResult13 = (ActivityResult) result;
                int flag13 = CoinChargeInfoSettingsFragment.flag;
                d_2.checkNotNullParameter(coinChargeInfoSettingsFragment, "this$0");
                // Retry pattern again, this time taking the error from the view model's error
                // state.
                if (activityResult13.getResultCode() != Activity.RESULT_OK) {
                    Context context7 = coinChargeInfoSettingsFragment.getContext();
                    if (context7 instanceof FragmentActivity) {
                        componentActivity = (FragmentActivity) context7;
                    }
                    if (componentActivity != null) {
                        componentActivity.onBackPressed();
                        return;
                    }
                    return;
                }
                try {
                    CoroutineState.Error error3 = (CoroutineState.Error) coinChargeInfoSettingsFragment.getViewModel().getErrorState().getValue();
                    if (error3 == null || (retry = error3.getRetry()) == null) {
                        return;
                    }
                    retry.invoke();
                    return;
                } catch (Throwable unused8) {
                    Context context8 = coinChargeInfoSettingsFragment.getContext();
                    if (context8 != null) {
                        Toast.makeText(context8, R.string.common_process_error, Toast.LENGTH_SHORT).show();
                    }
                    Context context9 = coinChargeInfoSettingsFragment.getContext();
                    if (context9 instanceof FragmentActivity) {
                        componentActivity = (FragmentActivity) context9;
                    }
                    if (componentActivity != null) {
                        componentActivity.onBackPressed();
                        return;
                    }
                    return;
                }
            case 14:
                CoinExpirationSchedulesContainerFragment coinExpirationSchedulesContainerFragment = (CoinExpirationSchedulesContainerFragment) owner;
                ActivityResult activityResult14 = (ActivityResult) result;
                int flag14 = CoinExpirationSchedulesContainerFragment.defaultCode;
                d_2.checkNotNullParameter(coinExpirationSchedulesContainerFragment, "this$0");
                // Non-OK backs out through the host activity; OK finishes building the screen, so
                // the pager and observers are set up only after a successful result.
                if (activityResult14.getResultCode() != Activity.RESULT_OK) {
                    ComponentActivity activity7 = coinExpirationSchedulesContainerFragment.getActivity();
                    if (activity7 != null) {
                        activity7.onBackPressed();
                        return;
                    }
                    return;
                }
                ViewPagerToolbarBinding viewPagerToolbarBinding = coinExpirationSchedulesContainerFragment._binding;
                // A missing binding throws IllegalArgumentException, and since this branch has no
                // catch, the exception leaves onActivityResult.
                if (viewPagerToolbarBinding == null) {
                    String message = "View binding is not initialized.".toString();
                    throw new IllegalArgumentException(message);
                }
                ViewPager viewPager = viewPagerToolbarBinding.viewPager;
                // Keeps two pages on each side of the current one alive; for example, at page 0,
                // pages 1 and 2 stay built.
                viewPager.setOffscreenPageLimit(2);
                FragmentManager childFragmentManager = coinExpirationSchedulesContainerFragment.getChildFragmentManager();
                d_2.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
                // The adapter gets the child fragment manager, so its pages belong to this
                // fragment; observing the view model comes only after the adapter is attached.
                viewPager.setAdapter(new BalancePagerAdapter(childFragmentManager));
                coinExpirationSchedulesContainerFragment.observeViewModel();
                return;
            case 15:
                CoinUsageSettingsFragment coinUsageSettingsFragment = (CoinUsageSettingsFragment) owner;
                ActivityResult activityResult15 = (ActivityResult) result;
                int flag15 = CoinUsageSettingsFragment.flag;
                d_2.checkNotNullParameter(coinUsageSettingsFragment, "this$0");
                // Retry pattern once more, reading the error from the combined state.
                if (activityResult15.getResultCode() != Activity.RESULT_OK) {
                    Context context10 = coinUsageSettingsFragment.getContext();
                    if (context10 instanceof FragmentActivity) {
                        componentActivity = (FragmentActivity) context10;
                    }
                    if (componentActivity != null) {
                        componentActivity.onBackPressed();
                        return;
                    }
                    return;
                }
                try {
                    CoroutineState.Error error4 = (CoroutineState.Error) coinUsageSettingsFragment.getViewModel().getCombinedState().getValue();
                    if (error4 == null || (retry = error4.getRetry()) == null) {
                        return;
                    }
                    retry.invoke();
                    return;
                } catch (Throwable unused9) {
                    Context context11 = coinUsageSettingsFragment.getContext();
                    if (context11 != null) {
                        Toast.makeText(context11, R.string.common_process_error, Toast.LENGTH_SHORT).show();
                    }
                    Context context12 = coinUsageSettingsFragment.getContext();
                    if (context12 instanceof FragmentActivity) {
                        componentActivity = (FragmentActivity) context12;
                    }
                    if (componentActivity != null) {
                        componentActivity.onBackPressed();
                        return;
                    }
                    return;
                }
            case 16:
                KrQuadaRoEntryActivity krQuadaRoEntryActivity = (KrQuadaRoEntryActivity) owner;
                ActivityResult activityResult16 = (ActivityResult) result;
                d_2.checkNotNullParameter(krQuadaRoEntryActivity, "this$0");
                // OK reloads the banners through the entry view model; a null view model never
                // falls through silently, because the branch ends in a throw.
                if (activityResult16.getResultCode() == Activity.RESULT_OK) {
                    BannerViewModel bannerViewModel = krQuadaRoEntryActivity.quadaRoEntryViewModel;
                    if (bannerViewModel != null) {
                        bannerViewModel.loadBanners();
                        return;
                    }
                    d_2.throwUninitializedPropertyAccessException("quadaRoEntryViewModel");
                    throw null;
                }
                // Non-OK goes back, finishing the activity if the back press throws.
                try {
                    krQuadaRoEntryActivity.getOnBackPressedDispatcher().onBackPressed();
                    return;
                } catch (Throwable unused10) {
                    krQuadaRoEntryActivity.finish();
                    return;
                }
            case 17:
                TapjoyKrQuadaRoActivity tapjoyKrQuadaRoActivity = (TapjoyKrQuadaRoActivity) owner;
                ActivityResult activityResult17 = (ActivityResult) result;
                d_2.checkNotNullParameter(tapjoyKrQuadaRoActivity, "this$0");
                // OK loads Tapjoy content; any other code calls navigateBack.
                if (activityResult17.getResultCode() == Activity.RESULT_OK) {
                    tapjoyKrQuadaRoActivity.loadTapjoyContent();
                    return;
                } else {
                    tapjoyKrQuadaRoActivity.navigateBack();
                    return;
                }
            case 18:
                MainActivity mainActivity = (MainActivity) owner;
                ActivityResult activityResult18 = (ActivityResult) result;
                int flag18 = MainActivity.defaultTab;
                d_2.checkNotNullParameter(mainActivity, "this$0");
                // OK reloads the home screen; any other result finishes MainActivity itself,
                // closing the main screen.
                if (activityResult18.getResultCode() == Activity.RESULT_OK) {
                    mainActivity.getHomeViewModel().loadMain();
                    return;
                } else {
                    mainActivity.finish();
                    return;
                }
            case 19:
                SignInActivity signInActivity = (SignInActivity) owner;
                ActivityResult activityResult19 = (ActivityResult) result;
                d_2.checkNotNullParameter(signInActivity, "this$0");
                // Only OK continues to the adult verification check; a canceled result leaves the
                // sign-in screen as it is.
                if (activityResult19.getResultCode() == Activity.RESULT_OK) {
                    signInActivity.checkAdultVerification();
                    return;
                }
                return;
            case 20:
                CustomerSupportActivity customerSupportActivity = (CustomerSupportActivity) owner;
                List list = (List) result;
                d_2.checkNotNullParameter(customerSupportActivity, "this$0");
                d_2.checkNotNullExpressionValue(list, "uris");
                // A non-empty list becomes an array, so two picked Uris give a Uri[2]; an empty
                // list gives null.
                boolean hasUris = !list.isEmpty();
                Uri[] uriArr;
                if (hasUris) {
                    uriArr = (Uri[]) list.toArray(new Uri[0]);
                } else {
                    if (hasUris) {
                        throw new kotlin.NoWhenBranchMatchedException();
                    }
                    uriArr = null;
                }
                // The stored chooser callback receives the array or null; if no callback is
                // pending, the result is dropped.
                ValueCallback<Uri[]> valueCallback = customerSupportActivity.filePathCallback;
                if (valueCallback != null) {
                    valueCallback.onReceiveValue(uriArr);
                }
                // Cleared after delivery, so a later result cannot reach the same callback a
                // second time.
                customerSupportActivity.filePathCallback = null;
                return;
            case 21:
                BribeTixActivity bribeTixActivity = (BribeTixActivity) owner;
                ActivityResult activityResult20 = (ActivityResult) result;
                d_2.checkNotNullParameter(bribeTixActivity, "this$0");
                // OK reloads the page from the activity's own URL; any other code goes back.
                if (activityResult20.getResultCode() == Activity.RESULT_OK) {
                    bribeTixActivity.loadPage(bribeTixActivity.getBribeTixUrl());
                    return;
                } else {
                    bribeTixActivity.onBackPressed();
                    return;
                }
            default:
                ((EltetecKtTicketAuthResultActivity) owner).onCouponBoxResult((ActivityResult) result);
                return;
        }
    }

    /**
     * Sets a tab's label for TabLayoutMediator; position is the index of the tab being configured.
     */
    @Override // com.google.android.material.tabs.TabLayoutMediator.TabConfigurationStrategy
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        int branch = this.branch;
        Object owner = this.target;
        switch (branch) {
            case 11:
                ZaldaRoFragment zaldaRoFragment = (ZaldaRoFragment) owner;
                int tabFlag = ZaldaRoFragment.tabFlag;
                d_2.checkNotNullParameter(zaldaRoFragment, "this$0");
                d_2.checkNotNullParameter(tab, "tab");
                // The tab title comes from the series list entry at the same position; List.get
                // throws IndexOutOfBoundsException if the list is shorter than the tab count.
                tab.setText(((ZaldaRoTab) zaldaRoFragment.getSeriesList().get(position)).getTitle());
                return;
            default:
                // Any other branch delegates to a static helper on TabbedOfferwallFragment,
                // passing the fragment in explicitly.
                TabbedOfferwallFragment.setTabText((TabbedOfferwallFragment) owner, tab, position);
                return;
        }
    }
}
