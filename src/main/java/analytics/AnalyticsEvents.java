/*
 * Sends app UI, commerce and account actions to analytics services. Most methods pass a category
 * value, an action value and a label text to AnalyticsLogger.logActionEvent. Others build Firebase
 * Analytics events with ParametersBuilder, report to Braze, or send Adjust events only when the
 * resolved store type maps to 1. Purchase, redeem, product and comic events go through the shared
 * AnalyticsLogger instance and the PromotionReferer and ItemListReferer helpers, with null
 * positions defaulting to 0. The static currentScreen string keeps trackScreenView from reporting
 * the same screen twice in a row, and several methods take an int mask whose bits null out
 * optional arguments before dispatch. Every Adjust call and the Crashlytics call are wrapped so
 * that any Throwable they raise is swallowed.
 */
package analytics;

import android.content.Context;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.analytics.ktx.AnalyticsKt;
import com.google.firebase.analytics.ktx.ParametersBuilder;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.ktx.Firebase;
import com.lorvarix.api.common.model.Redeem;
import com.lorvarix.comics.presenter.billing.model.CoinProduct;
import com.lorvarix.library.data.core.comic.Comic;
import com.lorvarix.library.data.core.notifications.Notification;
import com.lorvarix.library.data.core.presents.Present;
import com.lorvarix.library.data.core.purchase.Purchased;
import com.lorvarix.library.data.remote.comic.comicAndEpisodes.model.Episode;

import app.tracking.events.ButtonAction;
import app.tracking.events.ClickAction;
import app.tracking.events.ClickKey;
import app.tracking.events.ClickMark;
import app.tracking.events.ClickPing;
import app.tracking.events.ClickPoint;
import app.tracking.events.ClickSignal;
import app.tracking.events.ClickSpot;
import app.tracking.events.ClickStamp;
import app.tracking.events.ClickTrigger;
import app.tracking.events.ConfirmAction;
import app.tracking.events.DialogAction;
import app.tracking.events.ElementEvent;
import app.tracking.events.FormAction;
import app.tracking.events.LikeAction;
import app.tracking.events.NotificationEvent;
import app.tracking.events.PresentsEvent;
import app.tracking.events.ProductEvent;
import app.tracking.events.PurchaseFormAction;
import app.tracking.events.PurchaseStatus;
import app.tracking.events.PurchaseType;
import app.tracking.events.PushAction;
import app.tracking.events.RadioClickEvent;
import app.tracking.events.RedeemEvent;
import app.tracking.events.ResultAction;
import app.tracking.events.ScrollClickEvent;
import app.tracking.events.ClickFlag;
import app.tracking.events.SubmitEvent;
import app.tracking.events.SubmitKind;
import app.tracking.events.SubscriptionChange;
import app.tracking.events.SubscriptionEvent;
import app.tracking.events.TabClickEvent;
import app.tracking.events.TabClickItem;
import app.tracking.events.TabClickKind;
import app.tracking.events.TabClickTarget;
import app.tracking.events.TagClickEvent;
import app.tracking.events.TagClickKind;
import app.tracking.events.TabMoreEvent;

import app.screen.AccountDeleteKey;
import app.screen.AccountScreen;
import app.screen.CollectionListAltKey;
import app.screen.EpisodeInformationKey;
import app.screen.EpisodeListDefaultScreen;
import app.screen.EpisodeListInfoScreen;
import app.screen.EpisodeListInfoView;
import app.screen.EpisodeListKey;
import app.screen.FixedIdTrackingKey;
import app.screen.KrQuadaRo;
import app.screen.LibraryBaseKey;
import app.screen.MenuDrawerKey;
import app.screen.MenuKey;
import app.screen.NotificationKey;
import app.screen.NotificationPermissionKey;
import app.screen.PageEntry;
import app.screen.PaymentSettingsKey;
import app.screen.PresentsKey;
import app.screen.ProductKey;
import app.screen.RefererKey;
import app.screen.RegisterPopupKey;
import app.screen.ScrollSettingsKey;
import app.screen.UpdatePromptKey;
import app.screen.SettingsBaseKey;
import app.screen.SettingsHistoryKey;
import app.screen.SignUpStep;
import app.screen.TrackingBaseKey;
import app.screen.TrackingPairBaseKey;
import app.screen.UsQuadaRo;
import app.screen.ViewerBaseKey;
import app.screen.SearchResultItem;

import app.listitem.Button;
import app.listitem.ButtonActionValue;
import app.listitem.ButtonCheckedModel;
import app.listitem.ButtonItem;
import app.listitem.ButtonLabelModel;
import app.listitem.ButtonLabelValue;
import app.listitem.ButtonModel;
import app.listitem.ButtonNameItem;
import app.listitem.ButtonTextModel;
import app.listitem.ButtonTitleItem2;
import app.listitem.ButtonTitleModel;
import app.listitem.ButtonTitleValue;
import app.listitem.ComicItem3;
import app.listitem.EmptyModel;
import app.listitem.FilterButtonItem;
import app.listitem.ComponentBase;
import app.listitem.Notification2;
import app.listitem.PurchaseWindowItem;
import app.listitem.TitledButton;
import app.listitem.WorkModel;

import app.navigation.NotificationsRoute;
import app.navigation.PresentsRoute;
import app.navigation.Route;

import analytics3.AnalyticsEvent;
import analytics3.RankingListFragmentFactory;
import analytics3.StoreSwitchMap;

import analytics2.AnalyticsLogger;
import analytics2.ItemListReferer;
import analytics2.RewardType;

import app.binding2.StoreResolver;
import app.binding2.StoreType;

import analytics2.PromotionReferer;

import com.braze.Braze;
import com.braze.BrazeUser;

import app.ranking5.RankingBindings;

import java.util.List;
import java.util.Locale;
import java.util.Objects;

public final class AnalyticsEvents {
   /**
    * Shared AnalyticsLogger instance. It is passed as the first argument to the static logRedeem
    * and putEventValue helpers and is called directly for logSignUp and logPurchase.
    */
   public static final AnalyticsLogger tracker = new AnalyticsLogger();
   /**
    * Title of the last screen reported by trackScreenView, overwritten on each new title so that a
    * repeated title is dropped. It is public, so writes from other classes also change what counts
    * as a repeat.
    */
   public static String currentScreen;

   static {
      new RankingListFragmentFactory();
      // Starting from an empty string means the first screen is reported. A null title is also
      // reported first, because Objects.equals treats empty and null as different.
      currentScreen = "";
   }

   /**
    * Passes the category value, the action value and the label text straight to
    * AnalyticsLogger.logActionEvent. Many methods below keep this same three-value form and differ
    * only in the key, action and label types they accept.
    */
   public static void trackBrowseEvent(MenuKey category, ClickTrigger action, ButtonLabelModel label) {
      AnalyticsLogger.logActionEvent(category.getValue(), action.getValue(), label.label);
   }

   /**
    * The third value is the label's prefixedTitle field rather than its label field.
    */
   public static void trackCardEvent(MenuDrawerKey category, ClickSignal action, Button label) {
      AnalyticsLogger.logActionEvent(category.getValue(), action.getValue(), label.prefixedTitle);
   }

   public static void trackBannerEvent(NotificationPermissionKey category, ConfirmAction action, ButtonLabelModel label) {
      AnalyticsLogger.logActionEvent(category.getValue(), action.getValue(), label.label);
   }

   /**
    * Only the Notification category does anything; every other category falls through to the outer
    * default and sends nothing.
    */
   public static void trackNotificationEvent(NotificationKey category, NotificationEvent action, Notification2 label, Integer offset, Integer position, List notifications, Notification notification, Locale locale) {
      switch (category) {
      case Notification:
         // A null offset or position becomes 0, so offset null with position 3 gives the pair 0
         // and 3.
         PromotionReferer.of(NotificationsRoute.INSTANCE, category, offset != null ? offset : 0, position != null ? position : 0);
         switch (action) {
         case ShowNotifications:
            return;
         case ClickNotification:
            // All four guards must pass. An empty list, a null notification or a null locale means
            // the click sends nothing.
            if (notifications != null && !notifications.isEmpty() && notification != null && locale != null) {
               AnalyticsLogger.logActionEvent(category.getValue(), action.getValue(), label.prefixedTitle);
            }
            return;
         default:
            return;
         }
      default:
         break;
      }
   }

   /**
    * Dispatches on the action's ordinal, so reordering the PresentsEvent constants changes which
    * branch runs. Ordinal 0 is the redeem path, ordinal 1 logs the label, and any other ordinal
    * sends nothing.
    */
   public static void trackPresentEvent(PresentsKey category, PresentsEvent action, ComponentBase label, Integer position, Present present, Locale locale) {
      switch (action.ordinal()) {
      case 0:
         // Needs position, present and locale. trackPresentEventDefault passes null for all three,
         // so ordinal 0 called through it does nothing.
         if (position != null && present != null && locale != null) {
            PromotionReferer.of(PresentsRoute.INSTANCE, category, 0, position);
            Present.Reward reward = present.getReward();
            RewardType rewardType = null;
            // A null reward gives a null type, which skips the mapping below.
            String type = reward != null ? reward.getType() : null;
            if (type != null) {
               // Only the strings bonusCoin, point and coin yield a reward type; any other string
               // leaves it null.
               switch (type) {
               case "bonusCoin":
                  rewardType = RewardType.Bonus;
                  break;
               case "point":
                  rewardType = RewardType.Point;
                  break;
               case "coin":
                  rewardType = RewardType.Coin;
                  break;
               default:
                  break;
               }
            }

            // A recognized reward type is needed before logRedeem runs. For example, a reward of
            // type coin logs once, while a reward of any unlisted type logs nothing. The present
            // is passed and the other object arguments are null.
            if (rewardType != null && present.getReward() != null) {
               AnalyticsLogger.logRedeem(tracker, present, null, null, null, null, null, 4024);
            }
         }
         break;
      case 1:
         AnalyticsLogger.logActionEvent(category.getValue(), action.getValue(), label.label);
         break;
      default:
         break;
      }
   }

   /**
    * Passes null position, present and locale, so only ordinal 1 produces a log through this
    * entry.
    */
   public static void trackPresentEventDefault(PresentsKey category, PresentsEvent action, ButtonItem label) {
      trackPresentEvent(category, action, label, null, null, null);
   }

   public static void trackEventCategory(UsQuadaRo category, ClickSpot action, ButtonTextModel label) {
      AnalyticsLogger.logActionEvent(category.getValue(), action.getValue(), label.label);
   }

   public static void trackLinkEvent(RefererKey category, TabClickTarget action, ComponentBase label) {
      // RefererKey is read through its value field, not through a getValue() method like most keys
      // here.
      AnalyticsLogger.logActionEvent(category.value, action.getValue(), label.label);
   }

   public static void trackLinkEventDefault(LibraryBaseKey category, DialogAction action, ButtonTitleValue label) {
      AnalyticsLogger.logActionEvent(category.value, action.getValue(), label.label);
   }

   public static void trackRedeemEvent(RegisterPopupKey category, RedeemEvent action, ComponentBase label, Redeem redeem, String code) {
      // Ordinal 0 needs both redeem and code. Ordinal 0 makes one identical logRedeem call for
      // each positive amount. For example, coin 100, bonusCoin 0 and point 50 give two calls.
      // Amounts of zero or less are skipped. Every other ordinal logs the label instead.
      switch (action.ordinal()) {
      case 0:
         if (redeem != null && code != null) {
            if (redeem.getCoin() > 0) {
               AnalyticsLogger.logRedeem(tracker, null, redeem, code, null, null, null, 3704);
            }

            if (redeem.getBonusCoin() > 0) {
               AnalyticsLogger.logRedeem(tracker, null, redeem, code, null, null, null, 3704);
            }

            if (redeem.getPoint() > 0) {
               AnalyticsLogger.logRedeem(tracker, null, redeem, code, null, null, null, 3704);
            }
         }
         break;
      default:
         AnalyticsLogger.logActionEvent(category.getValue(), action.getValue(), label.label);
         break;
      }
   }

   /**
    * Reports a screen only when its title differs from currentScreen, and updates currentScreen
    * before sending. Firebase receives screen_view with screen_name and screen_class. Braze
    * receives a custom event named by a fixed prefix plus the title. Adjust is tried last. For
    * example, calling with titles A, A and then B sends two screen views.
    */
   public static void trackScreenView(Context context, Route screen, String screenClass) {
      String title = screen.title;
      // Comparing first makes a consecutive repeat of one title a no-op. Any different screen in
      // between resets this.
      if (!Objects.equals(currentScreen, title)) {
         currentScreen = title;
         FirebaseAnalytics analytics = AnalyticsKt.getAnalytics(Firebase.INSTANCE);
         ParametersBuilder builder = new ParametersBuilder();
         builder.param("screen_name", title);
         builder.param("screen_class", screenClass);
         analytics.logEvent("screen_view", builder.getBundle());
         // Braze is skipped when there is no context or no title, while Firebase has already been
         // sent.
         if (context != null && title != null) {
            Braze.getInstance(context).logCustomEvent("화면_".concat(title));
         }

         // The try wraps only the Adjust step. Any Throwable from store resolution or Adjust is
         // swallowed, so the Firebase and Braze reports already sent still stand.
         try {
            // Adjust is only reported for the store type mapped to 1
            StoreType storeType = StoreResolver.getStoreType();
            // A null store type maps to -1, which never equals 1, so no Adjust event is sent.
            if ((storeType == null ? -1 : StoreSwitchMap.$SwitchMap$app$binding2$StoreType[storeType.ordinal()]) == 1) {
               Adjust.trackEvent(new AdjustEvent(AnalyticsEvent.ScreenView.getValue()));
            }
         } catch (Throwable ignored) {
         }
      }
   }

   public static void trackItemEvent(SettingsBaseKey category, ElementEvent action, ComponentBase label) {
      AnalyticsLogger.logActionEvent(category.value, action.getValue(), label.label);
   }

   /**
    * Branches on the AccountScreen ordinal. Ordinal 3 sends a Firebase login event with the label
    * as method plus a value added by putEventValue, ordinal 5 records a sign-up through the shared
    * tracker, and every other ordinal goes to logActionEvent.
    */
   public static void trackLoginEvent(Context context, AccountScreen category, SubmitEvent action, ButtonTitleItem2 label) {
      String method = label.label;
      switch (category.ordinal()) {
      case 3: {
         FirebaseAnalytics analytics = AnalyticsKt.getAnalytics(Firebase.INSTANCE);
         ParametersBuilder builder = new ParametersBuilder();
         builder.param("method", method);
         builder.param("event_category", "로그인");
         builder.param("event_action", "login");
         AnalyticsLogger.putEventValue(tracker, builder, method);
         analytics.logEvent("login", builder.getBundle());
         break;
      }
      case 5:
         tracker.logSignUp(method);
         break;
      default:
         AnalyticsLogger.logActionEvent(category.getValue(), action.getValue(), method);
         break;
      }

      // Runs after the switch on every path, so each action on this screen also reaches the
      // Facebook event call, whatever branch was taken.
      RankingBindings.logFacebookEvent(context, category.getValue(), action.getValue(), method);
   }

   /**
    * Same shape as trackLoginEvent but keyed by SignUpStep. Ordinal 6 records a sign-up, other
    * ordinals log the label, and the Facebook event call always follows.
    */
   public static void trackUserEvent(Context context, SignUpStep category, SubmitKind action, ButtonNameItem label) {
      String name = label.label;
      switch (category.ordinal()) {
      case 6:
         tracker.logSignUp(name);
         break;
      default:
         AnalyticsLogger.logActionEvent(category.getValue(), action.getValue(), name);
         break;
      }

      RankingBindings.logFacebookEvent(context, category.getValue(), action.getValue(), name);
   }

   /**
    * Reaches Adjust only, with the same store-type gate and swallowed Throwable as
    * trackScreenView. No Firebase or Braze event is sent here.
    */
   public static void trackSignUp() {
      try {
         StoreType storeType = StoreResolver.getStoreType();
         if ((storeType == null ? -1 : StoreSwitchMap.$SwitchMap$app$binding2$StoreType[storeType.ordinal()]) == 1) {
            Adjust.trackEvent(new AdjustEvent(AnalyticsEvent.SignUp.getValue()));
         }
      } catch (Throwable ignored) {
      }
   }

   // mask bits 0x10, 0x20 and 0x40 clear comics, comic and locale
   public static void trackSubscriptionEvent(PageEntry category, SubscriptionEvent action, ComponentBase label, List<Comic> comics, Comic comic, Locale locale, int mask) {
      // Masking runs before the switch, so a set bit wins over any argument. For example, mask
      // 0x50 clears comics and locale, which leaves RemoveSubscriptions sending nothing even when
      // given a full list.
      if ((mask & 0x10) != 0) {
         comics = null;
      }

      if ((mask & 0x20) != 0) {
         comic = null;
      }

      if ((mask & 0x40) != 0) {
         locale = null;
      }

      switch (action) {
      case RemoveSubscriptions:
         // Makes one logComic call per comic, each with freshly built category params. An
         // empty list or a null locale sends nothing.
         if (comics != null && !comics.isEmpty() && locale != null) {
            for (Comic item : comics) {
               // Every comic gets section 0 and index 0, so a list of three comics gives three
               // calls with identical position values.
               AnalyticsLogger.logComic(ItemListReferer.of(category, 0, 0), item, locale);
            }
         }
         break;
      case Notify:
         if (comic != null && locale != null) {
            ItemListReferer.of(category, 0, 0);
         }
         break;
      case NotifyCancel:
         if (comic != null && locale != null) {
            ItemListReferer.of(category, 0, 0);
         }
         break;
      // Click and Submit share one logActionEvent call with the label. Any action reaching the
      // default sends nothing.
      case Click:
      case Submit:
         AnalyticsLogger.logActionEvent(category.getValue(), action.getValue(), label.label);
         break;
      default:
         break;
      }
   }

   public static void trackDetailEvent(ClickPoint action, ComponentBase label) {
      // Uses a fixed category string instead of a key object. trackViewerEvent, trackUpdateEvent,
      // trackCommentModalEvent, trackFreeEvent, trackHomeModalBanner and trackHomeRankingEvent do
      // the same.
      AnalyticsLogger.logActionEvent("태그상세_UI", action.getValue(), label.label);
   }

   public static void trackCouponEvent(KrQuadaRo category, ClickStamp action, ButtonTitleModel label) {
      AnalyticsLogger.logActionEvent(category.getValue(), action.getValue(), label.label);
   }

   /**
    * An empty or null id becomes null, which clears the Firebase user id. Crashlytics is given an
    * empty string in that case. Braze is touched only for a non-null id together with a non-null
    * context.
    */
   public static void setUserId(Context context, String userId) {
      if (userId == null || userId.length() == 0) {
         userId = null;
      }

      AnalyticsKt.getAnalytics(Firebase.INSTANCE).setUserId(userId);
      String crashlyticsId = userId == null ? "" : userId;
      // Any Throwable from Crashlytics is swallowed, so the Braze step still runs.
      try {
         FirebaseCrashlytics.getInstance().setUserId(crashlyticsId);
      } catch (Throwable ignored) {
      }

      if (userId != null && context != null) {
         Braze manager = Braze.getInstance(context);
         BrazeUser user = manager.getCurrentUser();
         String currentId = user != null ? user.getUserId() : null;

         // changeUser runs only when the id differs from Braze's current user id, so repeated
         // calls with the same id do not switch users again. A null current user counts as
         // different.
         if (!Objects.equals(userId, currentId)) {
            manager.changeUser(userId);
         }
      }
   }

   public static void trackViewerEvent(ButtonAction action, PurchaseWindowItem label) {
      AnalyticsLogger.logActionEvent("뷰어_UI", action.getValue(), label.label);
   }

   /**
    * One action produces two reports: a purchase record through the shared tracker, then a generic
    * action event with the label.
    */
   public static void trackEpisodeEvent(PurchaseType action, WorkModel label, long time, Comic comic, Episode episode, Purchased purchased, String method) {
      tracker.logPurchase(action.getValue(), comic, episode, purchased, method);
      AnalyticsLogger.logActionEvent("뷰어_UI", action.getValue(), label.label);
   }

   public static void trackSubscribeEvent(ViewerBaseKey category, SubscriptionChange action, EmptyModel label, Comic comic, Locale locale) {
      // The referer is always built with section 0 and index 0. Subscribe and Unsubscribe both
      // pass it to logComic with the given comic and locale, and any other change sends nothing.
      ItemListReferer referer = ItemListReferer.of(category, 0, 0);
      switch (action) {
      case Subscribe:
         AnalyticsLogger.logComic(referer, comic, locale);
         break;
      case Unsubscribe:
         AnalyticsLogger.logComic(referer, comic, locale);
         break;
      default:
         break;
      }
   }

   public static void trackGenericEvent(AccountDeleteKey category, PushAction action, ComponentBase label) {
      AnalyticsLogger.logActionEvent(category.getValue(), action.getValue(), label.label);
   }

   /**
    * Only ProductKey categories get product handling; any other TrackingBaseKey logs the label for
    * every action. For a ProductKey, the section index and index come from the product and fall
    * back to 0.
    */
   public static void trackProductEvent(TrackingBaseKey category, ProductEvent action, ComponentBase label, List products, CoinProduct product) {
      boolean isProductKey = category instanceof ProductKey;
      String value = category.value;
      String labelText = label.label;
      if (isProductKey) {
         Integer sectionIndexValue;
         int sectionIndex;
         // For example, a product with sectionIndex 2 and index null yields section 2 and index 0,
         // while a null product yields 0 and 0.
         if (product != null && (sectionIndexValue = product.sectionIndex) != null) {
            sectionIndex = sectionIndexValue;
         } else {
            sectionIndex = 0;
         }

         Integer indexValue;
         int index;
         if (product != null && (indexValue = product.index) != null) {
            index = indexValue;
         } else {
            index = 0;
         }

         ItemListReferer.of(category, sectionIndex, index);
         // ShowProducts returns right after the referer step. ClickProduct needs a non-empty
         // products list and a product. PurchaseProduct needs only a product and sends the fixed
         // action name purchase_product instead of the enum value. Both pass the literal (not set)
         // as the last argument.
         switch (action) {
         case ShowProducts:
            return;
         case ClickProduct:
            if (products != null && !products.isEmpty() && product != null) {
               AnalyticsLogger.logProductAction(value, action.getValue(), product, "(not set)");
               break;
            }
            // Reached when products is null or empty or product is null, so that click sends
            // nothing.
            return;
         case PurchaseProduct:
            if (product == null) {
               return;
            }
            AnalyticsLogger.logProductAction(value, "purchase_product", product, "(not set)");
            break;
         default:
            AnalyticsLogger.logActionEvent(value, action.getValue(), labelText);
            break;
         }
      } else {
         AnalyticsLogger.logActionEvent(value, action.getValue(), labelText);
      }
   }

   // mask bits 0x10 and 0x20 clear products and product
   public static void trackProductEventDefault(TrackingBaseKey category, ProductEvent action, ComponentBase label, List products, CoinProduct product, int mask) {
      // Bit 0x10 nulls the list and bit 0x20 nulls the product. For example, mask 0x20 with
      // PurchaseProduct returns without logging, because trackProductEvent then sees no product.
      trackProductEvent(category, action, label, (mask & 0x10) != 0 ? null : products, (mask & 0x20) != 0 ? null : product);
   }

   public static void trackUpdateEvent(TabClickKind action, ComponentBase label) {
      AnalyticsLogger.logActionEvent("단행본_최신업데이트_UI", action.getValue(), label.label);
   }

   /**
    * Adjust only, gated by store type and swallowing any Throwable, like trackSignUp.
    */
   public static void trackHomeBannerClick() {
      try {
         StoreType storeType = StoreResolver.getStoreType();
         if ((storeType == null ? -1 : StoreSwitchMap.$SwitchMap$app$binding2$StoreType[storeType.ordinal()]) == 1) {
            Adjust.trackEvent(new AdjustEvent(AnalyticsEvent.ClickHomeBanner.getValue()));
         }
      } catch (Throwable ignored) {
      }
   }

   /**
    * Builds a Firebase select_banner event: a fixed category and action, a value added by
    * putEventValue for the uri, event_from only when from is non-null, and a fixed event_platform
    * of android.
    */
   public static void trackBannerSelect(String uri, String from) {
      FirebaseAnalytics analytics = AnalyticsKt.getAnalytics(Firebase.INSTANCE);
      ParametersBuilder builder = new ParametersBuilder();
      builder.param("event_category", "배너클릭");
      builder.param("event_action", "select_banner");
      AnalyticsLogger.putEventValue(tracker, builder, uri);
      if (from != null) {
         builder.param("event_from", from);
      }

      builder.param("event_platform", "android");
      analytics.logEvent("select_banner", builder.getBundle());
   }

   /**
    * Firebase select_content event with the comic as content_id and content type comics.
    * event_from is added only when from is non-null.
    */
   public static void trackComicSelect(String comic, String from) {
      FirebaseAnalytics analytics = AnalyticsKt.getAnalytics(Firebase.INSTANCE);
      ParametersBuilder builder = new ParametersBuilder();
      builder.param("content_id", comic);
      builder.param("content_type", "comics");
      builder.param("event_category", "작품진입");
      builder.param("event_action", "select_content.comics");
      AnalyticsLogger.putEventValue(tracker, builder, comic);
      if (from != null) {
         builder.param("event_from", from);
      }

      analytics.logEvent("select_content", builder.getBundle());
   }

   /**
    * Like trackComicSelect but for episodes and the select_episode event. Here event_from is
    * always set, whatever from holds.
    */
   public static void trackEpisodeSelect(String comic, String from) {
      FirebaseAnalytics analytics = AnalyticsKt.getAnalytics(Firebase.INSTANCE);
      ParametersBuilder builder = new ParametersBuilder();
      builder.param("content_id", comic);
      builder.param("content_type", "episode");
      builder.param("event_category", "뷰어진입");
      builder.param("event_action", "select_episode");
      AnalyticsLogger.putEventValue(tracker, builder, comic);
      builder.param("event_from", from);
      analytics.logEvent("select_episode", builder.getBundle());
   }

   /**
    * Same shape as trackEpisodeSelect for a menu click, with event_from always set and no
    * content_id.
    */
   public static void trackMenuSelect(String menu, String from) {
      FirebaseAnalytics analytics = AnalyticsKt.getAnalytics(Firebase.INSTANCE);
      ParametersBuilder builder = new ParametersBuilder();
      builder.param("event_category", "메뉴클릭");
      builder.param("event_action", "select_menu");
      AnalyticsLogger.putEventValue(tracker, builder, menu);
      builder.param("event_from", from);
      analytics.logEvent("select_menu", builder.getBundle());
   }

   public static void trackSearchEvent(SettingsHistoryKey category, RadioClickEvent action, ComponentBase label) {
      AnalyticsLogger.logActionEvent(category.getValue(), action.getValue(), label.label);
   }

   public static void trackSubmitCancelEvent(CollectionListAltKey category, PurchaseFormAction action, ComponentBase label, Comic comic, Episode episode, Purchased purchased, int mask) {
      // Only Submit and Cancel log the label; any other action sends nothing.
      switch (action) {
      case Submit:
      case Cancel:
         AnalyticsLogger.logActionEvent(category.getValue(), action.getValue(), label.label);
         break;
      default:
         break;
      }
   }

   public static void trackTemplateEvent(TrackingPairBaseKey category, ClickPing action, ButtonCheckedModel label) {
      AnalyticsLogger.logActionEvent(category.value, action.getValue(), label.label);
   }

   public static void trackMenuEvent(EpisodeListInfoScreen category, TagClickKind action, ComponentBase label) {
      AnalyticsLogger.logActionEvent(category.getValue(), action.getValue(), label.label);
   }

   public static void trackCommentEvent(PaymentSettingsKey category, FormAction action, TitledButton label) {
      AnalyticsLogger.logActionEvent(category.getValue(), action.getValue(), label.prefixedTitle);
   }

   public static void trackSettingsEvent(EpisodeListKey category, TagClickEvent action, ComponentBase label) {
      AnalyticsLogger.logActionEvent(category.getValue(), action.getValue(), label.label);
   }

   public static void trackReadEvent(EpisodeListInfoView category, LikeAction action, ComicItem3 label, Comic comic, Locale locale) {
      ItemListReferer.of(category, 0, 0);
   }

   public static void trackViewerActionEvent(EpisodeListDefaultScreen category, PurchaseStatus action, ComponentBase label, Comic comic, Episode episode, Purchased purchased, String method) {
      // Dispatches on the PurchaseStatus ordinal. Ordinals 0 and 1 record a purchase only when
      // comic, episode, purchased and method are all non-null. Ordinal 2 needs all of them but
      // episode and passes a null episode. Ordinals 3 and 4 log the label, and other ordinals send
      // nothing.
      switch (action.ordinal()) {
      case 0:
      case 1:
         if (comic != null && episode != null && purchased != null && method != null) {
            tracker.logPurchase(action.getValue(), comic, episode, purchased, method);
         }
         break;
      case 2:
         if (comic != null && purchased != null && method != null) {
            tracker.logPurchase(action.getValue(), comic, null, purchased, method);
         }
         break;
      case 3:
      case 4:
         AnalyticsLogger.logActionEvent(category.getValue(), action.getValue(), label.label);
         break;
      default:
         break;
      }
   }

   public static void trackCommentModalEvent(ClickKey action, FilterButtonItem label) {
      AnalyticsLogger.logActionEvent("전시메뉴_UI", action.getValue(), label.label);
   }

   public static void trackFreeEvent(TabClickItem action, ComponentBase label) {
      AnalyticsLogger.logActionEvent("무료_UI", action.getValue(), label.label);
   }

   public static void logEvent(EpisodeInformationKey category, ClickMark action, ButtonLabelValue label) {
      AnalyticsLogger.logActionEvent(category.getValue(), action.getValue(), label.label);
   }

   public static void trackResultEvent(UpdatePromptKey category, ResultAction action, ButtonModel label) {
      AnalyticsLogger.logActionEvent(category.getValue(), action.getValue(), label.label);
   }

   public static void trackBeyondEvent(FixedIdTrackingKey category, ScrollClickEvent action, ComponentBase label) {
      AnalyticsLogger.logActionEvent(category.value, action.getValue(), label.label);
   }

   public static void trackHomeModalBanner(ClickAction action, ButtonActionValue label) {
      AnalyticsLogger.logActionEvent("홈_modal_배너", action.getValue(), label.label);
   }

   public static void trackHomeRankingEvent(TabClickEvent action, ComponentBase label) {
      AnalyticsLogger.logActionEvent("홈_랭킹_UI", action.getValue(), label.label);
   }

   public static void trackSectionEvent(ScrollSettingsKey category, ClickFlag action, ComponentBase label) {
      AnalyticsLogger.logActionEvent(category.value, action.getValue(), label.label);
   }

   public static void trackTargetEvent(SearchResultItem category, TabMoreEvent action, ComponentBase label) {
      AnalyticsLogger.logActionEvent(category.getValue(), action.getValue(), label.label);
   }

   /**
    * The Firebase user property is always set. The Braze custom attribute is set only when a
    * context is given and Braze has a current user.
    */
   public static void setLocale(Context context, String locale) {
      AnalyticsKt.getAnalytics(Firebase.INSTANCE).setUserProperty("locale", locale);
      if (context != null) {
         BrazeUser user = Braze.getInstance(context).getCurrentUser();
         if (user != null) {
            user.setCustomUserAttribute("locale", locale);
         }
      }
   }

   // Other names under which callers reach the methods above.
   public static void trackContentSelect(String comic, String from) {
      // Forwards unchanged to trackComicSelect, so it sends the same select_content event;
      // sendContentClick and trackEpisodeListClick do the same.
      trackComicSelect(comic, from);
   }

   public static void sendContentClick(String comic, String from) {
      trackComicSelect(comic, from);
   }

   public static void trackEpisodeListClick(String comic, String from) {
      trackComicSelect(comic, from);
   }

   /**
    * Forwards to trackEpisodeSelect, so it sends a select_episode event.
    */
   public static void trackBulkPurchase(String comic, String from) {
      trackEpisodeSelect(comic, from);
   }

   public static void logBannerClick(String uri, String from) {
      trackBannerSelect(uri, from);
   }

   /** Logs the event named key, with value as its "value" parameter. */
   public static void sendEvent(String key, String value) {
      ParametersBuilder builder = new ParametersBuilder();
      builder.param("value", value);
      AnalyticsKt.getAnalytics(Firebase.INSTANCE).logEvent(key, builder.getBundle());
   }

   /** Keeps value as the user property key. */
   public static void sendValue(String key, String value) {
      AnalyticsKt.getAnalytics(Firebase.INSTANCE).setUserProperty(key, value);
   }

   /**
    * This send overload and the next differ only by parameter types. This one runs trackUserEvent,
    * including its Facebook event call.
    */
   public static void send(Context context, SignUpStep category, SubmitKind action, ButtonNameItem label) {
      trackUserEvent(context, category, action, label);
   }

   /**
    * Runs trackFreeEvent, which uses a fixed category string.
    */
   public static void send(TabClickItem action, ComponentBase label) {
      trackFreeEvent(action, label);
   }

   public static void trackSettingsAction(AccountDeleteKey category, PushAction action, ComponentBase label) {
      trackGenericEvent(category, action, label);
   }

   public static void sendProductClick(TrackingBaseKey category, ProductEvent action, ComponentBase label, List products, CoinProduct product) {
      // Passes the arguments through as given, with no mask step.
      trackProductEvent(category, action, label, products, product);
   }

   public static void trackProduct(TrackingBaseKey category, ProductEvent action, ComponentBase label, List products, CoinProduct product, int mask) {
      // Applies the mask through trackProductEventDefault before dispatch, unlike
      // sendProductClick.
      trackProductEventDefault(category, action, label, products, product, mask);
   }
}
