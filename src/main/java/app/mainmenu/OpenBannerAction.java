/*
 * Coroutine body for the sidebar event item. It logs the tap, reads the banner currently held in
 * the view model's tabs LiveData, and opens its target URL as a deep link. The drawer is closed
 * afterwards whether or not anything opened. invoke creates a fresh instance on the same fragment
 * and runs invokeSuspend immediately with Unit. Each missing piece along the way silently skips
 * navigation: no banner, no target URL, no context, or no resolved intent.
 */
package app.mainmenu;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import app.analytics2.AppHelpers;
import app.common.CommonUtils;

import com.lorvarix.library.data.core.banner.Banner;
import com.lorvarix.ui.main.MainActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class OpenBannerAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainNavigationFragment fragment;

    public OpenBannerAction(MainNavigationFragment mainNavigationFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = mainNavigationFragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new OpenBannerAction(fragment, continuation);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        OpenBannerAction openBannerAction = (OpenBannerAction) create((Unit) value, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        openBannerAction.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        MainActivity mainActivity = null;
        ResultKt.throwOnFailure(result);
        MainNavigationFragment mainNavigationFragment = this.fragment;
        mainNavigationFragment.logSidebar("이벤트");
        // getValue reads the current value without observing, so a banner that has not loaded yet
        // means the tap only logs and closes the drawer.
        Banner bannerData = mainNavigationFragment.getViewModel().getTabsLiveData().getValue();
        if (bannerData != null) {
            String targetUrl = bannerData.getTargetUrl();
            if (targetUrl != null) {
                Context context = mainNavigationFragment.getContext();
                if (context != null) {
                    // Uri.parse does not check the URL's format; whether it leads anywhere is
                    // decided by resolveDeepLinkIntent, and a null intent starts nothing.
                    Uri uri = Uri.parse(targetUrl);
                    if (uri != null) {
                        Intent resolveDeepLinkIntent = AppHelpers.resolveDeepLinkIntent(context, uri);
                        if (resolveDeepLinkIntent != null) {
                            // A failure to start, such as ActivityNotFoundException when nothing
                            // handles the intent, is recorded rather than thrown, and the drawer
                            // still closes.
                            try {
                                mainNavigationFragment.startActivity(resolveDeepLinkIntent);
                            } catch (Exception e) {
                                CommonUtils.recordException2(e);
                            }
                        }
                    }
                }
            }
        }
        Context hostContext = mainNavigationFragment.getContext();
        if (hostContext instanceof MainActivity) {
            mainActivity = (MainActivity) hostContext;
        }
        if (mainActivity != null) {
            mainActivity.closeDrawer();
        }
        return Unit.INSTANCE;
    }
}
