/*
 * Holds a type code that every method switches on to pick the screen key of an analytics event, or
 * an activity for an intent. Most tracking methods send one label down one of three paths: library
 * collections, library recents or the subscriptions tab. Different methods test different codes: 3
 * and 10 for filter and sort, 4 and 11 for most others. So an instance reaches a non-default
 * branch only in methods that match its code. openComic and openUri behave the same for every
 * code.
 */
package app.collections3;

import android.content.Context;
import android.content.Intent;

import analytics.AnalyticsEvents;

import com.lorvarix.ui.quadaro.kr.KrQuadaRoEntryActivity;
import com.lorvarix.ui.quadaro.kr.tapjoy.view.TapjoyKrQuadaRoActivity;
import com.lorvarix.ui.main.permissions.ElroZoActivity;

import app.tracking.events.ClickPing;
import app.tracking.events.ClickTrigger;
import app.tracking.events.DialogAction;
import app.tracking.events.SubscriptionEvent;

import kotlin.jvm.internal.Intrinsics;

import app.listitem.ButtonCaptionItem;
import app.listitem.ButtonCheckedModel;
import app.listitem.ButtonLabelModel;
import app.listitem.ButtonTitleValue;

import app.screen.LibraryCollectionsKey;
import app.screen.LibraryRecentsKey;
import app.screen.LibrarySubscriptionsTab;
import app.screen.LoginDefaultKey;
import app.screen.LoginGuideTab;
import app.screen.LoginKey;
import app.screen.MenuKey;

public final class NavigationTracker {
    /**
     * type is not final, so it can be changed after construction; no method checks its range.
     */
    public int type;

    /** The default type, 2, as the fallback constructor gives it. */
    public NavigationTracker() {
        this(2);
    }

    /**
     * The code is taken as given, with no check. An unknown code reaches each method's default
     * branch.
     */
    public NavigationTracker(int type) {
        this.type = type;
    }

    // Unsupported types fall back to 2.
    public NavigationTracker(int type, int unused) {
        // unused is ignored. For example, (8, 0) keeps 8 while (4, 0) becomes 2, so this
        // constructor never yields an instance that takes a case-4 or case-11 branch.
        this(type == 3 || type == 8 || type == 10 || type == 16 || type == 20 || type == 22 || type == 24 || type == 29 ? type : 2);
    }

    /**
     * This method is static, so it ignores type and always sends the same menu browse event.
     */
    public static void trackSearch() {
        AnalyticsEvents.trackBrowseEvent(MenuKey.Menu, ClickTrigger.Click, new ButtonLabelModel("검색"));
    }

    /**
     * Codes 3 and 8 each pick their own entry activity; every other code, including the default 2,
     * builds an ElroZoActivity intent. context must be non-null in every branch.
     */
    public Intent createIntent(Context context) {
        switch (this.type) {
            case 3:
                Intrinsics.checkNotNullParameter(context, "context");
                return new Intent(context, KrQuadaRoEntryActivity.class);
            case 8:
                Intrinsics.checkNotNullParameter(context, "context");
                return new Intent(context, TapjoyKrQuadaRoActivity.class);
            default:
                Intrinsics.checkNotNullParameter(context, "context");
                return new Intent(context, ElroZoActivity.class);
        }
    }

    public void openComic(String comic, String title) {
        // All three branches make the same check and call, so type has no effect here. Only comic
        // is null-checked.
        switch (this.type) {
            case 4:
                Intrinsics.checkNotNullParameter(comic, "comic");
                AnalyticsEvents.trackContentSelect(comic, title);
                return;
            case 11:
                Intrinsics.checkNotNullParameter(comic, "comic");
                AnalyticsEvents.trackContentSelect(comic, title);
                return;
            default:
                Intrinsics.checkNotNullParameter(comic, "comic");
                AnalyticsEvents.trackContentSelect(comic, title);
                return;
        }
    }

    public void openUri(String uri, String title) {
        // Both branches are identical; only uri is null-checked.
        switch (this.type) {
            case 9:
                Intrinsics.checkNotNullParameter(uri, "uri");
                AnalyticsEvents.trackBannerSelect(uri, title);
                return;
            default:
                Intrinsics.checkNotNullParameter(uri, "uri");
                AnalyticsEvents.trackBannerSelect(uri, title);
                return;
        }
    }

    public void trackDelete() {
        // Only code 4 logs to library collections. Every other code, including 11, logs to library
        // recents, unlike the three-way split in the methods below.
        switch (this.type) {
            case 4:
                AnalyticsEvents.trackLinkEventDefault(LibraryCollectionsKey.INSTANCE, DialogAction.Click, new ButtonTitleValue("삭제"));
                return;
            default:
                AnalyticsEvents.trackTemplateEvent(LibraryRecentsKey.INSTANCE, ClickPing.Click, new ButtonCheckedModel("삭제"));
                return;
        }
    }

    public void trackFilter(String label) {
        // The label is appended to a fixed prefix. Here the non-default codes are 3 and 10, not 4
        // and 11, so an instance with code 4 sends its filter event to the subscriptions tab.
        switch (this.type) {
            case 3:
                AnalyticsEvents.trackLinkEventDefault(LibraryCollectionsKey.INSTANCE, DialogAction.Click, new ButtonTitleValue("필터_".concat(label)));
                return;
            case 10:
                AnalyticsEvents.trackTemplateEvent(LibraryRecentsKey.INSTANCE, ClickPing.Click, new ButtonCheckedModel("필터_".concat(label)));
                return;
            default:
                AnalyticsEvents.trackSubscriptionEvent(LibrarySubscriptionsTab.instance, SubscriptionEvent.Click, new ButtonCaptionItem("필터_".concat(label)), null, null, null, 112);
                return;
        }
    }

    public void trackFilterButton() {
        // This uses the same three-way split on codes 4 and 11 as trackGoToWork, trackClose and
        // trackEdit, each with its own fixed label.
        switch (this.type) {
            case 4:
                AnalyticsEvents.trackLinkEventDefault(LibraryCollectionsKey.INSTANCE, DialogAction.Click, new ButtonTitleValue("필터"));
                return;
            case 11:
                AnalyticsEvents.trackTemplateEvent(LibraryRecentsKey.INSTANCE, ClickPing.Click, new ButtonCheckedModel("필터"));
                return;
            default:
                AnalyticsEvents.trackSubscriptionEvent(LibrarySubscriptionsTab.instance, SubscriptionEvent.Click, new ButtonCaptionItem("필터"), null, null, null, 112);
                return;
        }
    }

    public void trackGoToWork() {
        switch (this.type) {
            case 4:
                AnalyticsEvents.trackLinkEventDefault(LibraryCollectionsKey.INSTANCE, DialogAction.Click, new ButtonTitleValue("작품보러가기"));
                return;
            case 11:
                AnalyticsEvents.trackTemplateEvent(LibraryRecentsKey.INSTANCE, ClickPing.Click, new ButtonCheckedModel("작품보러가기"));
                return;
            default:
                AnalyticsEvents.trackSubscriptionEvent(LibrarySubscriptionsTab.instance, SubscriptionEvent.Click, new ButtonCaptionItem("작품보러가기"), null, null, null, 112);
                return;
        }
    }

    public void trackLogin() {
        // Login events go to login screen keys in every branch, rather than library keys.
        switch (this.type) {
            case 4:
                AnalyticsEvents.trackLinkEventDefault(LoginDefaultKey.INSTANCE, DialogAction.Click, new ButtonTitleValue("로그인"));
                return;
            case 11:
                AnalyticsEvents.trackTemplateEvent(LoginKey.INSTANCE, ClickPing.Click, new ButtonCheckedModel("로그인"));
                return;
            default:
                AnalyticsEvents.trackSubscriptionEvent(LoginGuideTab.instance, SubscriptionEvent.Click, new ButtonCaptionItem("로그인"), null, null, null, 112);
                return;
        }
    }

    public void trackClose() {
        switch (this.type) {
            case 4:
                AnalyticsEvents.trackLinkEventDefault(LibraryCollectionsKey.INSTANCE, DialogAction.Click, new ButtonTitleValue("닫기"));
                return;
            case 11:
                AnalyticsEvents.trackTemplateEvent(LibraryRecentsKey.INSTANCE, ClickPing.Click, new ButtonCheckedModel("닫기"));
                return;
            default:
                AnalyticsEvents.trackSubscriptionEvent(LibrarySubscriptionsTab.instance, SubscriptionEvent.Click, new ButtonCaptionItem("닫기"), null, null, null, 112);
                return;
        }
    }

    public void trackEdit() {
        switch (this.type) {
            case 4:
                AnalyticsEvents.trackLinkEventDefault(LibraryCollectionsKey.INSTANCE, DialogAction.Click, new ButtonTitleValue("편집"));
                return;
            case 11:
                AnalyticsEvents.trackTemplateEvent(LibraryRecentsKey.INSTANCE, ClickPing.Click, new ButtonCheckedModel("편집"));
                return;
            default:
                AnalyticsEvents.trackSubscriptionEvent(LibrarySubscriptionsTab.instance, SubscriptionEvent.Click, new ButtonCaptionItem("편집"), null, null, null, 112);
                return;
        }
    }

    public void trackSort(String label) {
        // This mirrors trackFilter with a different prefix and again switches on 3 and 10.
        switch (this.type) {
            case 3:
                AnalyticsEvents.trackLinkEventDefault(LibraryCollectionsKey.INSTANCE, DialogAction.Click, new ButtonTitleValue("정렬_".concat(label)));
                return;
            case 10:
                AnalyticsEvents.trackTemplateEvent(LibraryRecentsKey.INSTANCE, ClickPing.Click, new ButtonCheckedModel("정렬_".concat(label)));
                return;
            default:
                AnalyticsEvents.trackSubscriptionEvent(LibrarySubscriptionsTab.instance, SubscriptionEvent.Click, new ButtonCaptionItem("정렬_".concat(label)), null, null, null, 112);
                return;
        }
    }

    /**
     * This method is static and ignores type. The label is "19" followed by on or off, so true
     * gives "19on".
     */
    public static void trackToggle(boolean enabled) {
        AnalyticsEvents.trackBrowseEvent(MenuKey.Menu, ClickTrigger.Click, new ButtonLabelModel("19".concat(enabled ? "on" : "off")));
    }
}
