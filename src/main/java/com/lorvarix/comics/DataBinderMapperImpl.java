/*
 * Maps layout ids to ViewDataBinding instances by checking the tag on each inflated root view. A
 * static SparseIntArray is filled once when the class loads and turns each R.layout entry into a
 * local id from 1 to 289. getDataBinder looks that id up, requires a tag on the view, and picks
 * one of six 50-id groups. It then compares the tag with the exact folder-qualified strings
 * allowed for that layout to decide which binding class to construct. An unknown layout id yields
 * null, while a known id with a missing or unmatched tag throws. getLayoutId and
 * convertBrIdToString answer from two imported lookup tables, and collectDependencies returns two
 * further mappers.
 */
package com.lorvarix.comics;

import app.library.Concat;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.BindingKeys;
import app.binding.LayoutIdLookup;

import app.databinding.BillingBinding;
import app.databinding.EmptyStateBinding;
import app.databinding.HomeComicItemBinding;
import app.databinding.ManageNoticeBinding;
import app.databinding.FrameLayoutBinding;
import app.databinding.SplashScreenBinding;
import app.databinding.TermsOfServiceBinding;
import app.databinding.FrameContainerBinding;
import app.databinding.BooksRecentCheckBinding;
import app.databinding.ChangePasswordBinding;
import app.databinding.CoinUsageBinding2;
import app.databinding.CollectionsBinding2;
import app.databinding.EpisodeNoticeBinding;
import app.databinding.FilterListBinding;
import app.databinding.QuadaRoInfoBinding;
import app.databinding.OrderExcludedGenresDialogBinding;
import app.databinding.HomeSaleBannerBinding;
import app.databinding.ImageViewBinding;
import app.databinding.PresentsListBinding;
import app.databinding.RankingDetailItemBinding;
import app.databinding.RestrictionContentItemBinding;
import app.databinding.SearchReadyTagsItemBindingImpl;
import app.databinding.ComicThumbnailBindingImpl;
import app.databinding.SettingsBinding;
import app.databinding.BillingBannerBindingImpl;
import app.databinding.ErrorMessageBindingImpl;
import app.databinding.HomeComicScheduledLatestBindingImpl;
import app.databinding.ThumbnailBindingImpl;
import app.databinding.ZaldaRoBannerBindingImpl;
import app.databinding.SubscriptionsFragmentBindingImpl;
import app.databinding.TransferAgreementBinding;
import app.databinding.PlainFrameBinding;
import app.databinding.PlainFrameAltBinding;
import app.databinding.ProgressIndicatorBinding2;
import app.databinding.CoachmarkContainerBinding;
import app.databinding.EpisodeListBindingImpl;
import app.databinding.ComicItemBinding;
import app.databinding.HomeBindingImpl;
import app.databinding.AdultAuthenticationBindingImpl;
import app.databinding.GenreChipBindingImpl;
import app.databinding.HomeSaleBannerItemBindingImpl;
import app.databinding.MembershipRestartDialogBindingImpl;
import app.databinding.PresentsItemBindingImpl;
import app.databinding.ProgressIndicatorBinding3;
import app.databinding.SaleBannersBinding;
import app.databinding.SearchResultBinding;
import app.databinding.SeriesListBinding;
import app.databinding.SettingsDebugContainerBinding;
import app.databinding.BillingCoinDialogBinding;
import app.databinding.ErrorMessageBinding;
import app.databinding.ComicEpisodeListBinding;
import app.databinding.ScheduledLatestItemBinding;
import app.databinding.ComicListBinding2;
import app.databinding.PresentsItemBinding;
import app.databinding.ZaldaRoBannerItemBinding;
import app.databinding.SubscriptionsItemBindingImpl;
import app.databinding.UpdateCheckerBindingImpl;
import app.databinding.CoinBillingDialogBinding;
import app.databinding.BooksHomeBinding;
import app.databinding.CoinChargeInfoBinding;
import app.databinding.FrameContainerBinding4;
import app.databinding.ComicViewerBinding;
import app.databinding.LoadingIndicatorBinding;
import app.databinding.ComicsListBinding;
import app.databinding.AppBarBinding2;
import app.databinding.ExcludedGenresBinding;
import app.databinding.SubBannerBinding;
import app.databinding.MembershipStopBinding;
import app.databinding.RankingYearsBinding;
import app.databinding.ZaldaRoBannerItemBinding2;
import app.databinding.ImageBannerBinding;
import app.databinding.SearchResultBinding2;
import app.databinding.ActionItemBinding;
import app.databinding.SettingsInformationBinding;
import app.databinding.ActionButtonBinding2;
import app.databinding.EpisodeListDetailBinding2;
import app.databinding.CompanyInfoBinding;
import app.databinding.BannerBinding;
import app.databinding.LibraryBinding;
import app.databinding.ProgressItemBinding;
import app.databinding.ProgressBinding2;
import app.databinding.WebBrowserBinding;
import app.databinding.CoinBillingInfoBinding;
import app.databinding.BooksHomePublisherBannerBinding;
import app.databinding.CoinChargeInfoBinding2;
import app.databinding.CollectionDetailBinding;
import app.databinding.ExploreFilterOrderBinding;
import app.databinding.ComicItemBinding3;
import app.databinding.NewsFeedBinding;
import app.databinding.HomeOrderShortcutsBinding;
import app.databinding.NotificationsBinding;
import app.databinding.RankingBinding;
import app.databinding.ZaldaRoBinding;
import app.databinding.FragmentHostBinding;
import app.databinding.SearchResultBinding3;
import app.databinding.SettingsAccountActionBinding;
import app.databinding.LicensesBinding;
import app.databinding.CollectionListBinding;
import app.databinding.PassTooltipBinding;
import app.databinding.TitleCheckBinding;
import app.databinding.ComicInfoBinding2;
import app.databinding.HomeCustomerSupportBinding;
import app.databinding.HomeSubBannerBinding;
import app.databinding.MainBinding;
import app.databinding.ProgressDialogBinding;
import app.databinding.SubscriptionsFilterBinding;
import app.databinding.CoinProductItemBinding;
import app.databinding.BooksHomePublisherBannerItemBinding;
import app.databinding.LoadingItemBinding;
import app.databinding.TagsBinding;
import app.databinding.ProgressIndicatorItemBinding;
import app.databinding.ContainerAppBarBinding;
import app.databinding.HomeOrderExploreItemBinding;
import app.databinding.HomeSubBannerBinding2;
import app.databinding.NotificationsBinding2;
import app.databinding.RankingGenresBinding;
import app.databinding.ComicItemBinding4;
import app.databinding.SearchToolbarBinding;
import app.databinding.SearchResultEmptyBinding;
import app.databinding.SettingsAccountInfoBinding;
import app.databinding.SettingsNotificationActionBinding;
import app.databinding.CollectionListBinding2;
import app.databinding.PageComicViewerBinding2;
import app.databinding.BackgroundBinding;
import app.databinding.EpisodeListBinding;
import app.databinding.HomeFragmentBinding;
import app.databinding.MainNavigationBinding2;
import app.databinding.ListStateBinding;
import app.databinding.CollapsingAppBarBinding2;
import app.databinding.BillingCoinProductBinding;
import app.databinding.LoadingVisibilityBinding;
import app.databinding.EmptyFrameBinding;
import app.databinding.CollectionListBinding3;
import app.databinding.EpisodeListBinding2;
import app.databinding.MainBinding2;
import app.databinding.FreeGenresBinding;
import app.databinding.RefreshListBinding3;
import app.databinding.HomeOrderRecentBinding;
import app.databinding.HomeTopBannerBinding;
import app.databinding.NotificationItemBinding;
import app.databinding.LoadingFrameBinding;
import app.databinding.ProgressIndicatorBinding7;
import app.databinding.SearchPreviewBinding;
import app.databinding.SearchResultBinding4;
import app.databinding.PlaceholderFrameBinding;
import app.databinding.EmptyFrameBinding2;
import app.databinding.PhotoViewBinding;
import app.databinding.CouponDialogBinding;
import app.databinding.HomeRankingBinding;
import app.databinding.HomeTopBannerBinding2;
import app.databinding.UserBalanceBinding;
import app.databinding.PushAgreementDialogBinding;
import app.databinding.ComicListBinding3;
import app.databinding.CoinProductBinding3;
import app.databinding.BooksHomeUndefinedBannerBinding;
import app.databinding.CoinExpirationSchedulesBinding;
import app.databinding.EpisodeItemBinding;
import app.databinding.EpisodeListItemBinding;
import app.databinding.BannerListBinding;
import app.databinding.FreeTopBinding;
import app.databinding.ArtistComicsItemBinding;
import app.databinding.HomeOrderRecentItemBinding;
import app.databinding.LoadingIndicatorBinding2;
import app.databinding.RecentBooksBannerBinding;
import app.databinding.ZaldaRoBinding2;
import app.databinding.SearchPreviewItemBinding;
import app.databinding.SearchResultItemBinding;
import app.databinding.SettingsAccountBinding;
import app.databinding.SettingsNotificationContainerBindingImpl;
import app.databinding.CoinProductItemBinding2;
import app.databinding.ComicViewerPickBannersBinding;
import app.databinding.ToolbarBinding2;
import app.databinding.FreeTopBinding2;
import app.databinding.HomeOrderConceptRankingComicBindingImpl;
import app.databinding.ArtistComicsItemBinding2;
import app.databinding.ComicImageBinding;
import app.databinding.MainToolbarBinding;
import app.databinding.RankingTitleBinding;
import app.databinding.RankingDetailItemBinding2;
import app.databinding.CoinProductBinding4;
import app.databinding.BannerItemBinding;
import app.databinding.ListLayoutBinding;
import app.databinding.CollectionListBindingImpl;
import app.databinding.EpisodePurchaseDialogBinding;
import app.databinding.BribeTixEntryBindingImpl;
import app.databinding.HomeOrderConceptRankingComicJpBindingImpl;
import app.databinding.ComicListBinding5;
import app.databinding.PasswordRecoveryBinding;
import app.databinding.RecentBooksBannerBinding2;
import app.databinding.RecentsBinding;
import app.databinding.SearchPreviewStateBinding;
import app.databinding.SearchResultCountBinding;
import app.databinding.SettingsAccountBinding2;
import app.databinding.SignInBinding;
import app.databinding.ProgressStateBinding;
import app.databinding.PickBannerItemBinding;
import app.databinding.AccountDeletionSettingsBindingImpl;
import app.databinding.FreeTimerItemBindingImpl;
import app.databinding.HomeUndefinedBannerBindingImpl;
import app.databinding.FrameBindingImpl;
import app.databinding.RankingComicItemBindingImpl;
import app.databinding.RecentBooksBannerItemBinding;
import app.databinding.LoadingIndicatorBinding5;
import app.databinding.BillingInfoDialogBinding;
import app.databinding.BooksHomeUndefinedBinding;
import app.databinding.CouponItemBinding;
import app.databinding.CollectionProgressBinding;
import app.databinding.FreeInfoDialogBindingImpl;
import app.databinding.QuadaRoEntryBinding;
import app.databinding.SingleViewBindingImpl;
import app.databinding.HomeOrderStorefarmItemBindingImpl;
import app.databinding.PaymentMethodAgreementBinding;
import app.databinding.RankingComicItemBindingImpl2;
import app.databinding.RecentsItemBinding;
import app.databinding.SearchPreviewTagsBindingImpl;
import app.databinding.ProgressItemBindingImpl;
import app.databinding.SettingsAccountEmailBindingImpl;
import app.databinding.SignUpBinding;
import app.databinding.EpisodePurchaseDialogBindingImpl;
import app.databinding.LoadingBinding3;
import app.databinding.QuadaRoEntryBinding2;
import app.databinding.FrameBinding2;
import app.databinding.FrameLayoutBinding3;
import app.databinding.BannerItemBinding2;
import app.databinding.ContentsToolbarBinding;
import app.databinding.RecentBooksBinding;
import app.databinding.TagDetailBinding;
import app.databinding.CoinAmountBinding;
import app.databinding.BooksHomeUndefinedComicItemBinding;
import app.databinding.CoinExpirationItemBinding;
import app.databinding.EpisodePurchaseDialogBinding2;
import app.databinding.EpisodePurchaseAllBottomSheetBinding;
import app.databinding.QuadaRoEntryAltBinding;
import app.databinding.HomeOrderConceptRankingBinding;
import app.databinding.HomeOrderUpSubscriptionBinding;
import app.databinding.PaymentMethodItemBinding;
import app.databinding.RankingBinding2;
import app.databinding.ComicLoadingBinding;
import app.databinding.SearchPreviewTagsItemBinding;
import app.databinding.SearchResultPublishersBinding;
import app.databinding.SettingsAccountSocialBinding;
import app.databinding.SignUpEmailBinding;
import app.databinding.CompanyInformationBinding;
import app.databinding.EmailVerificationBinding;
import app.databinding.EmptyConstraintBinding;
import app.databinding.ArtistsBinding;
import app.databinding.UndefinedComicBinding;
import app.databinding.ComicListBinding6;
import app.databinding.RecentBooksItemBinding;
import app.databinding.TapjoyCallaNorBinding;
import app.databinding.BillingNoticeBinding;
import app.databinding.ComicItemBinding9;
import app.databinding.ProgressIndicatorBinding8;
import app.databinding.FragmentCollectionsBinding;
import app.databinding.LoadingFrameBinding2;
import app.databinding.QuadaRoEntryBinding3;
import app.databinding.CurationBinding;
import app.databinding.UpSubscriptionItemBinding;
import app.databinding.ElroZoBinding;
import app.databinding.ContainerBinding6;
import app.databinding.RecentsFilterBinding;
import app.databinding.SearchReadyBinding;
import app.databinding.SearchResultSectionBinding;
import app.databinding.SettingsAccountWithdrawalBinding;
import app.databinding.SignUpGenderBinding;
import app.databinding.ImageBinding2;
import app.databinding.FrameContainerBinding8;
import app.databinding.QuadaRoEntryV2Binding;
import app.databinding.HomeCallaNorBinding;
import app.databinding.PublishersItemBinding;
import app.databinding.HomeUndefinedComicItemBinding;
import app.databinding.MembershipManageBindingImpl;
import app.databinding.CircularProgressBinding;
import app.databinding.TapjoyCallaNorBinding2;
import app.databinding.DialogBillingRecommendBinding;
import app.databinding.ProgressIndicatorBinding9;
import app.databinding.FrameBinding5;
import app.databinding.CollectionsItemBinding;
import app.databinding.BannerListBinding2;
import app.databinding.QuadaRoEntryBinding4;
import app.databinding.HomeOrderCurationComicItemBinding;
import app.databinding.HomePublisherBannerBinding;
import app.databinding.ObneRexEventBinding;
import app.databinding.RankingDetailBinding;
import app.databinding.RegisterPasswordBinding;
import app.databinding.SearchReadyHistoryBinding;
import app.databinding.SearchResultBinding5;
import app.databinding.FrameLayoutBinding5;
import app.databinding.EmptyStateBinding2;
import app.databinding.EpisodeListBinding3;
import app.databinding.HomeComicNewBinding;
import app.databinding.ProgressImageBindingImpl;
import app.databinding.HomeBannerBindingImpl;
import app.databinding.ProgressImageRowBindingImpl;
import app.databinding.RecentBooksBinding2;
import app.databinding.SignUpVerificationBindingImpl;
import app.databinding.TapjoyCallaNorBindingImpl;
import app.databinding.FrameBindingImpl2;
import app.databinding.ChangeEmailBindingImpl;
import app.databinding.CoinUsageInfoBinding;
import app.databinding.ProgressBindingImpl;
import app.databinding.EpisodeListHeaderBinding;
import app.databinding.CollapsingToolbarBinding;
import app.databinding.QuadaRoBinding;
import app.databinding.ContentStatusBinding;
import app.databinding.HomePublisherBannerItemBinding;
import app.databinding.HomeUpperBannerBinding;
import app.databinding.PresentsBinding;
import app.databinding.RefreshableListBinding4;
import app.databinding.RecyclerListBinding;
import app.databinding.SearchReadyTagsBinding;
import app.databinding.SeriesItemBinding;
import app.databinding.SettingsApplicationBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Subclass of the data binding library's DataBinderMapper whose tables are all static, so every
 * instance reads the same data. The layoutIds table is public, so code elsewhere can also read or
 * change it after the static block has filled it.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Lowest local id. getDataBinder reads 0 from layoutIds as an unknown layout, so every id must
     * stay at 1 or above; (1 - 1) / 50 = 0 puts this one in group 0.
     */
    private static final int LAYOUT_ADULTAUTHENTICATIONACTIVITY = 1;

    /**
     * (2 - 1) / 50 = 0, so the first inline switch in getDataBinder resolves this id; its case
     * accepts one tag.
     */
    private static final int LAYOUT_ADULTAUTHENTICATIONWEBFRAGMENT = 2;

    /**
     * Id 3, in group 0 and handled inline; its case has a single accepted tag string.
     */
    private static final int LAYOUT_APPBOYCONTENTCARDSACTIVITY = 3;

    /**
     * Id 4 sits in group 0, and its case accepts a single tag.
     */
    private static final int LAYOUT_APPBOYNEWSFEEDACTIVITY = 4;

    /**
     * Id 5 is resolved by the group-0 switch, which allows only the default-folder tag.
     */
    private static final int LAYOUT_ARTISTCOMICSACTIVITY = 5;

    /**
     * Id 6 is in group 0 and has one accepted tag.
     */
    private static final int LAYOUT_ARTISTCOMICSFRAGMENT = 6;

    /**
     * Id 7, group 0, has two accepted tags, default and layout-sw600dp, and each builds its own
     * binding class.
     */
    private static final int LAYOUT_ARTISTCOMICSITEM = 7;

    /**
     * Id 8, group 0, has a single accepted tag.
     */
    private static final int LAYOUT_ARTISTCOMICSITEMLOADING = 8;

    /**
     * Id 9, group 0, is handled in the first inline switch with one tag.
     */
    private static final int LAYOUT_ARTISTSACTIVITY = 9;

    /**
     * Id 10, group 0; its case allows only the default folder's tag.
     */
    private static final int LAYOUT_ARTISTSFRAGMENT = 10;

    /**
     * Id 11, group 0, has one tag.
     */
    private static final int LAYOUT_ARTISTSITEM = 11;

    /**
     * Id 12, group 0, is a single-tag case.
     */
    private static final int LAYOUT_ARTISTSITEMLOADING = 12;

    /**
     * Id 13 opens a run of billing ids, 13 to 23, that all fall in group 0.
     */
    private static final int LAYOUT_BILLINGACTIVITY = 13;

    /**
     * Id 14, group 0, has one accepted tag.
     */
    private static final int LAYOUT_BILLINGBANNERFRAGMENT = 14;

    /**
     * Id 15, group 0, accepts the default tag and a layout-ja tag, which build different binding
     * classes.
     */
    private static final int LAYOUT_BILLINGCOININFODIALOG = 15;

    /**
     * Id 16, group 0, has a single tag.
     */
    private static final int LAYOUT_BILLINGCOININFOFRAGMENT = 16;

    /**
     * Id 17, group 0, has one tag.
     */
    private static final int LAYOUT_BILLINGCOINPRODUCTFRAGMENT = 17;

    /**
     * Id 18, group 0; only the default-folder tag is accepted.
     */
    private static final int LAYOUT_BILLINGCOINPRODUCTGROUPFRAGMENT = 18;

    /**
     * Id 19, group 0, is the only id here with three tags drawn from language folders: default,
     * layout-ja and layout-ko.
     */
    private static final int LAYOUT_BILLINGCOINPRODUCTMEMBERSHIPPRICE = 19;

    /**
     * Id 20, group 0, has a single tag.
     */
    private static final int LAYOUT_BILLINGINFODIALOG = 20;

    /**
     * Id 21, group 0, has one tag.
     */
    private static final int LAYOUT_BILLINGINSUFFICIENTCOINSUMFRAGMENT = 21;

    /**
     * Id 22, group 0, has one tag string.
     */
    private static final int LAYOUT_BILLINGNOTICEMESSAGEFRAGMENT = 22;

    /**
     * Id 23, group 0, ends the billing run and has a single tag.
     */
    private static final int LAYOUT_BILLINGRECOMMENDDIALOG = 23;

    /**
     * Id 24, group 0, has one tag.
     */
    private static final int LAYOUT_BOOKSACTIVITY = 24;

    /**
     * Id 25, group 0, has a single tag.
     */
    private static final int LAYOUT_BOOKSFRAGMENT = 25;

    /**
     * Id 26, group 0, has one tag.
     */
    private static final int LAYOUT_BOOKSHOMEACTIVITY = 26;

    /**
     * Id 27, group 0, has a single accepted tag.
     */
    private static final int LAYOUT_BOOKSHOMEFRAGMENT = 27;

    /**
     * Id 28, group 0, has one tag.
     */
    private static final int LAYOUT_BOOKSHOMEPUBLISHERBANNERFRAGMENT = 28;

    /**
     * Id 29, group 0, has a single tag.
     */
    private static final int LAYOUT_BOOKSHOMEPUBLISHERBANNERITEM = 29;

    /**
     * Id 30, group 0, has one tag.
     */
    private static final int LAYOUT_BOOKSHOMETOPFRAGMENT = 30;

    /**
     * Id 31, group 0, has a single tag.
     */
    private static final int LAYOUT_BOOKSHOMEUNDEFINEDBANNERFRAGMENT = 31;

    /**
     * Id 32, group 0, has one tag.
     */
    private static final int LAYOUT_BOOKSHOMEUNDEFINEDBANNERITEM = 32;

    /**
     * Id 33, group 0, has a single tag.
     */
    private static final int LAYOUT_BOOKSHOMEUNDEFINEDCOMICFRAGMENT = 33;

    /**
     * Id 34, group 0, has one tag.
     */
    private static final int LAYOUT_BOOKSHOMEUNDEFINEDCOMICITEM = 34;

    /**
     * Id 35, group 0, has a single tag.
     */
    private static final int LAYOUT_BOOKSITEM = 35;

    /**
     * Id 36, group 0, has one tag.
     */
    private static final int LAYOUT_BOOKSITEMLOADING = 36;

    /**
     * Id 37 gives (37 - 1) / 50 = 0, so it is in group 0; it has a single tag.
     */
    private static final int LAYOUT_CHANGEEMAILACTIVITY = 37;

    /**
     * Id 38, group 0, has one tag.
     */
    private static final int LAYOUT_CHANGEPASSWORDACTIVITY = 38;

    /**
     * Id 39, group 0, has a single tag.
     */
    private static final int LAYOUT_COINCHARGEINFOSETTINGSACTIVITY = 39;

    /**
     * Id 40, group 0, has one tag.
     */
    private static final int LAYOUT_COINCHARGEINFOSETTINGSFRAGMENT = 40;

    /**
     * Id 41, group 0, has a single tag.
     */
    private static final int LAYOUT_COINCHARGEINFOSETTINGSITEM = 41;

    /**
     * Id 42, group 0, has one tag.
     */
    private static final int LAYOUT_COINCHARGEINFOSETTINGSLOADING = 42;

    /**
     * Id 43 is the first of six coin-expiration ids, 43 to 48, all in group 0 and each with a
     * single tag.
     */
    private static final int LAYOUT_COINEXPIRATIONSCHEDULESSETTINGSACTIVITY = 43;

    /**
     * Id 44 is in group 0, inside the coin-expiration run, with one tag.
     */
    private static final int LAYOUT_COINEXPIRATIONSCHEDULESSETTINGSCONTAINERFRAGMENT = 44;

    /**
     * Id 45 is in group 0, inside the coin-expiration run, with one tag.
     */
    private static final int LAYOUT_COINEXPIRATIONSCHEDULESSETTINGSFRAGMENT = 45;

    /**
     * Id 46 is in group 0, inside the coin-expiration run, with one tag.
     */
    private static final int LAYOUT_COINEXPIRATIONSCHEDULESSETTINGSITEM = 46;

    /**
     * Id 47 is in group 0, inside the coin-expiration run, with one tag.
     */
    private static final int LAYOUT_COINEXPIRATIONSCHEDULESSETTINGSITEMHEADER = 47;

    /**
     * Id 48 is in group 0 and ends the coin-expiration run; it has one tag.
     */
    private static final int LAYOUT_COINEXPIRATIONSCHEDULESSETTINGSITEMLOADING = 48;

    /**
     * Id 49, group 0, has a single tag.
     */
    private static final int LAYOUT_COINUSAGEINFOSETTINGSACTIVITY = 49;

    /**
     * Id 50 is the last of group 0, since (50 - 1) / 50 = 0, so its case belongs in the first
     * inline switch, not the second.
     */
    private static final int LAYOUT_COINUSAGEINFOSETTINGSFRAGMENT = 50;

    /**
     * Id 51 starts group 1, since (51 - 1) / 50 = 1, so the second inline switch handles it.
     */
    private static final int LAYOUT_COINUSAGEINFOSETTINGSITEM = 51;

    /**
     * Id 52, group 1, has one tag.
     */
    private static final int LAYOUT_COINUSAGEINFOSETTINGSLOADING = 52;

    /**
     * Id 53, group 1, has a single tag.
     */
    private static final int LAYOUT_COLLECTIONLISTACTIVITY = 53;

    /**
     * Id 54, group 1, has default and layout-sw600dp-land tags that build different classes.
     */
    private static final int LAYOUT_COLLECTIONLISTCOMICFRAGMENT = 54;

    /**
     * Id 55, group 1, has two tags, default and layout-sw600dp-land.
     */
    private static final int LAYOUT_COLLECTIONLISTCONTAINERFRAGMENT = 55;

    /**
     * Id 56, group 1, has a single tag.
     */
    private static final int LAYOUT_COLLECTIONLISTEPISODE = 56;

    /**
     * Id 57, group 1, has one tag.
     */
    private static final int LAYOUT_COLLECTIONLISTEPISODESFRAGMENT = 57;

    /**
     * Id 58, group 1, has a single tag.
     */
    private static final int LAYOUT_COLLECTIONLISTHEADER = 58;

    /**
     * Id 59, group 1, has one tag.
     */
    private static final int LAYOUT_COLLECTIONLISTPURCHASEDIALOG = 59;

    /**
     * Id 60, group 1, has a single tag.
     */
    private static final int LAYOUT_COLLECTIONSFRAGMENT = 60;

    /**
     * Id 61, group 1, has one tag.
     */
    private static final int LAYOUT_COLLECTIONSITEM = 61;

    /**
     * Id 62, group 1, has a single tag.
     */
    private static final int LAYOUT_COLLECTIONSITEMLOADING = 62;

    /**
     * Id 63, group 1, has one tag.
     */
    private static final int LAYOUT_COLLECTIONSPREFERENCEFRAGMENT = 63;

    /**
     * Id 64, group 1, has a single tag.
     */
    private static final int LAYOUT_COMICVIEWERACTIVITY = 64;

    /**
     * Id 65, group 1, has one tag.
     */
    private static final int LAYOUT_COMICVIEWERCONTAINERFRAGMENT = 65;

    /**
     * Id 66, group 1, is paired in the static block with comic_viewer_lorvarix_pass_tooltip, whose
     * name differs from this constant's, so search for it by value.
     */
    private static final int LAYOUT_COMICVIEWERLEZHINPASSTOOLTIP = 66;

    /**
     * Id 67, group 1, has a single tag.
     */
    private static final int LAYOUT_COMICVIEWERPAGEFRAGMENT = 67;

    /**
     * Id 68, group 1, has one tag.
     */
    private static final int LAYOUT_COMICVIEWERPAGEITEM = 68;

    /**
     * Id 69, group 1, has a single tag.
     */
    private static final int LAYOUT_COMICVIEWERPICKBANNERDIALOGFRAGMENT = 69;

    /**
     * Id 70, group 1, has one tag.
     */
    private static final int LAYOUT_COMICVIEWERPICKBANNERITEM = 70;

    /**
     * Id 71, group 1, has a single tag.
     */
    private static final int LAYOUT_COMICVIEWERPURCHASEDIALOGFRAGMENT = 71;

    /**
     * Id 72, group 1, has one tag.
     */
    private static final int LAYOUT_COMPANYINFORMATIONACTIVITY = 72;

    /**
     * Id 73 is the first of the component ids, 73 to 80, all in group 1 and each with a single
     * tag.
     */
    private static final int LAYOUT_COMPONENTBANNERRECYCLERVIEWITEM = 73;

    /**
     * Id 74 is in group 1, in the component run, with one tag.
     */
    private static final int LAYOUT_COMPONENTEMPTY = 74;

    /**
     * Id 75 is in group 1, in the component run, with a single tag.
     */
    private static final int LAYOUT_COMPONENTEMPTYSMALL = 75;

    /**
     * Id 76 is in group 1, in the component run, with one tag.
     */
    private static final int LAYOUT_COMPONENTERRORRETRY = 76;

    /**
     * Id 77 is in group 1, in the component run, with a single tag.
     */
    private static final int LAYOUT_COMPONENTERRORRETRYSECTION = 77;

    /**
     * Id 78 is in group 1, in the component run, with one tag.
     */
    private static final int LAYOUT_COMPONENTERRORUNAUTHORIZED = 78;

    /**
     * Id 79 is in group 1, in the component run, with a single tag.
     */
    private static final int LAYOUT_COMPONENTFILTERRECYCLERVIEWITEM = 79;

    /**
     * Id 80 is in group 1 and ends the component run; it has one tag.
     */
    private static final int LAYOUT_COMPONENTLOADINGINDICATOR = 80;

    /**
     * Id 81, group 1, has a single tag.
     */
    private static final int LAYOUT_COUPONDIALOG = 81;

    /**
     * Id 82, group 1, has one tag.
     */
    private static final int LAYOUT_DEFAULTTOOLBAR = 82;

    /**
     * Id 83, group 1, has a single tag.
     */
    private static final int LAYOUT_DELETEACCOUNTACTIVITY = 83;

    /**
     * Id 84, group 1, has one tag.
     */
    private static final int LAYOUT_DUMMY = 84;

    /**
     * Id 85, group 1, has a single tag.
     */
    private static final int LAYOUT_EMAILVERIFICATIONACTIVITY = 85;

    /**
     * Id 86, group 1, has one tag.
     */
    private static final int LAYOUT_EPISODELISTACTIVITY = 86;

    /**
     * Id 87, group 1, has default and layout-sw600dp-land tags that each build their own class.
     */
    private static final int LAYOUT_EPISODELISTCOMICFRAGMENT = 87;

    /**
     * Id 88, group 1, has a single tag.
     */
    private static final int LAYOUT_EPISODELISTCOMICNOTICE = 88;

    /**
     * Id 89, group 1, has two tags, layout-sw600dp-land and default.
     */
    private static final int LAYOUT_EPISODELISTCONTAINERFRAGMENT = 89;

    /**
     * Id 90, group 1, has one tag.
     */
    private static final int LAYOUT_EPISODELISTDETAILCOMICFRAGMENT = 90;

    /**
     * Id 91, group 1, has a single tag.
     */
    private static final int LAYOUT_EPISODELISTDETAILITEM = 91;

    /**
     * Id 92, group 1, accepts the default and layout-sw600dp-land tags, checked in that order.
     */
    private static final int LAYOUT_EPISODELISTEPISODESFRAGMENT = 92;

    /**
     * Id 93, group 1, has one tag.
     */
    private static final int LAYOUT_EPISODELISTEPISODESITEM = 93;

    /**
     * Id 94, group 1, has a single tag.
     */
    private static final int LAYOUT_EPISODELISTPURCHASEDIALOG = 94;

    /**
     * Id 95, group 1, has one tag.
     */
    private static final int LAYOUT_EPISODELISTWAITFORFREEINFODIALOG = 95;

    /**
     * Id 96, group 1, has a single tag.
     */
    private static final int LAYOUT_EPISODEPURCHASEALLBOTTOMSHEETDIALOGFRAGMENT = 96;

    /**
     * Id 97, group 1, has one tag.
     */
    private static final int LAYOUT_EXPLOREDETAILACTIVITY = 97;

    /**
     * Id 98, group 1, has a single tag.
     */
    private static final int LAYOUT_EXPLOREDETAILBANNERSFRAGMENT = 98;

    /**
     * Id 99, group 1, has one tag.
     */
    private static final int LAYOUT_EXPLOREDETAILCONTAINERFRAGMENT = 99;

    /**
     * Id 100 is the last of group 1, since (100 - 1) / 50 = 1, so it is still handled by the
     * second inline switch.
     */
    private static final int LAYOUT_EXPLOREDETAILFRAGMENT = 100;

    /**
     * Id 101 opens group 2, since (101 - 1) / 50 = 2, and is routed to getDataBinderFrom101To150.
     */
    private static final int LAYOUT_EXPLOREDETAILITEM = 101;

    /**
     * Id 102, group 2, has one tag.
     */
    private static final int LAYOUT_EXPLOREDETAILITEMLOADING = 102;

    /**
     * Id 103, group 2, has a single tag.
     */
    private static final int LAYOUT_EXPLOREDETAILPREFERENCEFRAGMENT = 103;

    /**
     * Id 104, group 2, has one tag.
     */
    private static final int LAYOUT_EXPLOREDETAILTAGSFRAGMENT = 104;

    /**
     * Id 105, group 2, has a single tag.
     */
    private static final int LAYOUT_EXPLOREFRAGMENT = 105;

    /**
     * Id 106, group 2, has one tag.
     */
    private static final int LAYOUT_FREEBANNERFRAGMENT = 106;

    /**
     * Id 107, group 2, has a single tag.
     */
    private static final int LAYOUT_FREECOINZONEENTRYACTIVITYKR = 107;

    /**
     * Id 108, group 2, has three tags: default, layout-sw540dp-land and layout-sw540dp.
     */
    private static final int LAYOUT_FREECOINZONEENTRYACTIVITYUS = 108;

    /**
     * Id 109, group 2, has three tags from the same three folders as id 108, checked in a
     * different order.
     */
    private static final int LAYOUT_FREECOINZONEENTRYACTIVITYUSVIDEO = 109;

    /**
     * Id 110, group 2, has one tag.
     */
    private static final int LAYOUT_FREECOINZONEINFODIALOGUS = 110;

    /**
     * Id 111, group 2, has a single tag.
     */
    private static final int LAYOUT_FREECOINZONEINFODIALOGUSVIDEO = 111;

    /**
     * Id 112, group 2, has one tag.
     */
    private static final int LAYOUT_FREECONTAINERFRAGMENT = 112;

    /**
     * Id 113, group 2, has a single tag.
     */
    private static final int LAYOUT_FREECONTENTSFRAGMENT = 113;

    /**
     * Id 114, group 2, has one tag.
     */
    private static final int LAYOUT_FREECONTENTSITEM = 114;

    /**
     * Id 115, group 2, has a single tag.
     */
    private static final int LAYOUT_FREECONTENTSLOADING = 115;

    /**
     * Id 116, group 2, has one tag.
     */
    private static final int LAYOUT_FREEGENRESFRAGMENT = 116;

    /**
     * Id 117, group 2, accepts the default and layout-sw600dp tags.
     */
    private static final int LAYOUT_FREETOPFRAGMENT = 117;

    /**
     * Id 118, group 2, has a single tag.
     */
    private static final int LAYOUT_FREETOPITEM = 118;

    /**
     * Id 119, group 2, has one tag.
     */
    private static final int LAYOUT_FYBERUSFREECOINZONEACTIVITY = 119;

    /**
     * Id 120, group 2, has a single tag.
     */
    private static final int LAYOUT_FYBERUSFREECOINZONEFRAGMENT = 120;

    /**
     * Id 121, group 2, has one tag.
     */
    private static final int LAYOUT_HOMECOINZONEFRAGMENT = 121;

    /**
     * Id 122, group 2, has a single tag.
     */
    private static final int LAYOUT_HOMECOMICNEWFRAGMENT = 122;

    /**
     * Id 123, group 2, has one tag.
     */
    private static final int LAYOUT_HOMECOMICNEWITEM = 123;

    /**
     * Id 124, group 2, has a single tag.
     */
    private static final int LAYOUT_HOMECOMICSCHEDULEDLATESTFRAGMENT = 124;

    /**
     * Id 125, group 2, has one tag.
     */
    private static final int LAYOUT_HOMECOMICSCHEDULEDLATESTITEM = 125;

    /**
     * Id 126, group 2, has a single tag.
     */
    private static final int LAYOUT_HOMECOMPANYINFORMATIONFRAGMENT = 126;

    /**
     * Id 127, group 2, has one tag.
     */
    private static final int LAYOUT_HOMECUSTOMERSUPPORTFRAGMENT = 127;

    /**
     * Id 128, group 2, has a single tag.
     */
    private static final int LAYOUT_HOMEFRAGMENT = 128;

    /**
     * Id 129, group 2, has one tag.
     */
    private static final int LAYOUT_HOMEORDERCONCEPTRANKINGCOMICSFRAGMENT = 129;

    /**
     * Id 130, group 2, accepts the default and layout-ja tags, which build different classes.
     */
    private static final int LAYOUT_HOMEORDERCONCEPTRANKINGCOMICSITEM = 130;

    /**
     * Id 131, group 2, has a single tag.
     */
    private static final int LAYOUT_HOMEORDERCONCEPTRANKINGCOMICSITEMDUMMY = 131;

    /**
     * Id 132, group 2, has one tag.
     */
    private static final int LAYOUT_HOMEORDERCONCEPTRANKINGFRAGMENT = 132;

    /**
     * Id 133, group 2, has a single tag.
     */
    private static final int LAYOUT_HOMEORDERCURATIONCOMICSFRAGMENT = 133;

    /**
     * Id 134, group 2, has one tag.
     */
    private static final int LAYOUT_HOMEORDERCURATIONCOMICSITEM = 134;

    /**
     * Id 135, group 2, has a single tag.
     */
    private static final int LAYOUT_HOMEORDERCURATIONFRAGMENT = 135;

    /**
     * Id 136, group 2, has one tag.
     */
    private static final int LAYOUT_HOMEORDEREXCLUDEDGENRESDIALOGFRAGMENT = 136;

    /**
     * Id 137, group 2, has a single tag.
     */
    private static final int LAYOUT_HOMEORDEREXCLUDEDGENRESDIALOGITEM = 137;

    /**
     * Id 138, group 2, has one tag.
     */
    private static final int LAYOUT_HOMEORDEREXCLUDEDGENRESFRAGMENT = 138;

    /**
     * Id 139, group 2, has a single tag.
     */
    private static final int LAYOUT_HOMEORDEREXPLOREFRAGMENT = 139;

    /**
     * Id 140, group 2, has one tag.
     */
    private static final int LAYOUT_HOMEORDEREXPLOREITEM = 140;

    /**
     * Id 141, group 2, has a single tag.
     */
    private static final int LAYOUT_HOMEORDERRECENTFRAGMENT = 141;

    /**
     * Id 142, group 2, has one tag.
     */
    private static final int LAYOUT_HOMEORDERRECENTITEM = 142;

    /**
     * Id 143, group 2, has a single tag.
     */
    private static final int LAYOUT_HOMEORDERSTOREFARMFRAGMENT = 143;

    /**
     * Id 144, group 2, has one tag.
     */
    private static final int LAYOUT_HOMEORDERSTOREFARMITEM = 144;

    /**
     * Id 145, group 2, has a single tag.
     */
    private static final int LAYOUT_HOMEORDERUPSUBSCRIPTIONFRAGMENT = 145;

    /**
     * Id 146, group 2, has one tag.
     */
    private static final int LAYOUT_HOMEORDERUPSUBSCRIPTIONITEM = 146;

    /**
     * Id 147, group 2, has a single tag.
     */
    private static final int LAYOUT_HOMEPUBLISHERBANNERFRAGMENT = 147;

    /**
     * Id 148, group 2, has one tag.
     */
    private static final int LAYOUT_HOMEPUBLISHERBANNERITEM = 148;

    /**
     * Id 149, group 2, has a single tag.
     */
    private static final int LAYOUT_HOMESALEBANNERFRAGMENT = 149;

    /**
     * Id 150 is the last of group 2, since (150 - 1) / 50 = 2, so its case stays in
     * getDataBinderFrom101To150.
     */
    private static final int LAYOUT_HOMESALEBANNERITEM = 150;

    /**
     * Id 151 opens group 3, since 150 / 50 = 3, and is routed to getDataBinderFrom151To200; it
     * accepts the default and layout-sw600dp tags.
     */
    private static final int LAYOUT_HOMESUBBANNERDEFAULTFRAGMENT = 151;

    /**
     * Id 152, group 3, has two tags, layout-sw600dp and default.
     */
    private static final int LAYOUT_HOMESUBBANNERFIRSTFRAGMENT = 152;

    /**
     * Id 153, group 3, has two tags, default and layout-sw600dp.
     */
    private static final int LAYOUT_HOMETOPBANNERFRAGMENT = 153;

    /**
     * Id 154, group 3, has one tag.
     */
    private static final int LAYOUT_HOMETOPBANNERITEM = 154;

    /**
     * Id 155, group 3, has a single tag.
     */
    private static final int LAYOUT_HOMEUNDEFINEDBANNERFRAGMENT = 155;

    /**
     * Id 156, group 3, has one tag.
     */
    private static final int LAYOUT_HOMEUNDEFINEDBANNERITEM = 156;

    /**
     * Id 157, group 3, has a single tag.
     */
    private static final int LAYOUT_HOMEUNDEFINEDCOMICFRAGMENT = 157;

    /**
     * Id 158, group 3, has one tag.
     */
    private static final int LAYOUT_HOMEUNDEFINEDCOMICITEM = 158;

    /**
     * Id 159, group 3, accepts the layout-sw600dp and default tags.
     */
    private static final int LAYOUT_HOMEUPPERBANNERFRAGMENT = 159;

    /**
     * Id 160, group 3, accepts the layout-sw600dp and default tags, which build different classes.
     */
    private static final int LAYOUT_HOMEUPPERBANNERITEM = 160;

    /**
     * Id 161, group 3, has a single tag.
     */
    private static final int LAYOUT_LABELSFRAGMENT = 161;

    /**
     * Id 162, group 3, has one tag.
     */
    private static final int LAYOUT_LIBRARYCONTAINERFRAGMENT = 162;

    /**
     * Id 163, group 3, has a single tag.
     */
    private static final int LAYOUT_MAINACTIVITY = 163;

    /**
     * Id 164, group 3, has one tag.
     */
    private static final int LAYOUT_MAINNAVIGATIONFRAGMENT = 164;

    /**
     * Id 165, group 3, has a single tag.
     */
    private static final int LAYOUT_MAINNAVIGATIONUSERBALANCEFRAGMENT = 165;

    /**
     * Id 166, group 3, has one tag.
     */
    private static final int LAYOUT_MAINTOOLBAR = 166;

    /**
     * Id 167 is the first of the membership ids, 167 to 174, all in group 3 and each with a single
     * tag.
     */
    private static final int LAYOUT_MEMBERSHIPSETTINGSACTIVITY = 167;

    /**
     * Id 168 is in group 3, in the membership run, with one tag.
     */
    private static final int LAYOUT_MEMBERSHIPSETTINGSCONTAINERFRAGMENT = 168;

    /**
     * Id 169 is in group 3, in the membership run, with a single tag.
     */
    private static final int LAYOUT_MEMBERSHIPSETTINGSFRAGMENT = 169;

    /**
     * Id 170 is in group 3, in the membership run, with one tag.
     */
    private static final int LAYOUT_MEMBERSHIPSETTINGSITEM = 170;

    /**
     * Id 171 is in group 3, in the membership run, with a single tag.
     */
    private static final int LAYOUT_MEMBERSHIPSETTINGSITEMLOADING = 171;

    /**
     * Id 172 is in group 3, in the membership run, with one tag.
     */
    private static final int LAYOUT_MEMBERSHIPSETTINGSNOTICEFRAGMENT = 172;

    /**
     * Id 173 is in group 3, in the membership run, with a single tag.
     */
    private static final int LAYOUT_MEMBERSHIPSETTINGSRESTARTDIALOG = 173;

    /**
     * Id 174 is in group 3 and ends the membership run; it has one tag.
     */
    private static final int LAYOUT_MEMBERSHIPSETTINGSSTOPDIALOG = 174;

    /**
     * Id 175, group 3, has a single tag.
     */
    private static final int LAYOUT_NOTIFICATIONSACTIVITY = 175;

    /**
     * Id 176, group 3, has one tag.
     */
    private static final int LAYOUT_NOTIFICATIONSFRAGMENT = 176;

    /**
     * Id 177, group 3, has a single tag.
     */
    private static final int LAYOUT_NOTIFICATIONSITEM = 177;

    /**
     * Id 178, group 3, has one tag.
     */
    private static final int LAYOUT_NOTIFICATIONSITEMLOADING = 178;

    /**
     * Id 179, group 3, has a single tag.
     */
    private static final int LAYOUT_PASSWORDRECOVERYDIALOG = 179;

    /**
     * Id 180, group 3, has one tag.
     */
    private static final int LAYOUT_PAYMENTMETHODACTIVITY = 180;

    /**
     * Id 181, group 3, has a single tag.
     */
    private static final int LAYOUT_PAYMENTMETHODITEM = 181;

    /**
     * Id 182, group 3, has one tag.
     */
    private static final int LAYOUT_PERMISSIONAGREEMENTACTIVITY = 182;

    /**
     * Id 183, group 3, has a single tag.
     */
    private static final int LAYOUT_PRESUBSCRIBEACTIVITY = 183;

    /**
     * Id 184, group 3, has one tag.
     */
    private static final int LAYOUT_PRESENTSCONTAINERFRAGMENT = 184;

    /**
     * Id 185, group 3, has a single tag.
     */
    private static final int LAYOUT_PRESENTSFRAGMENT = 185;

    /**
     * Id 186, group 3, accepts the layout-sw600dp and default tags.
     */
    private static final int LAYOUT_PRESENTSITEM = 186;

    /**
     * Id 187, group 3, has one tag.
     */
    private static final int LAYOUT_PRESENTSITEMLOADING = 187;

    /**
     * Id 188, group 3, has a single tag.
     */
    private static final int LAYOUT_PROGRESSDIALOG = 188;

    /**
     * Id 189, group 3, has one tag.
     */
    private static final int LAYOUT_PUBLISHERSFRAGMENT = 189;

    /**
     * Id 190, group 3, has a single tag.
     */
    private static final int LAYOUT_PUSHAGREEMENTDIALOGFRAGMENT = 190;

    /**
     * Id 191, group 3, has one tag.
     */
    private static final int LAYOUT_RANKINGCOMICFRAGMENT = 191;

    /**
     * Id 192, group 3, accepts the default and layout-ja tags.
     */
    private static final int LAYOUT_RANKINGCOMICITEM = 192;

    /**
     * Id 193, group 3, has a single tag.
     */
    private static final int LAYOUT_RANKINGCOMICSFRAGMENT = 193;

    /**
     * Id 194, group 3, has one tag.
     */
    private static final int LAYOUT_RANKINGDETAILACTIVITY = 194;

    /**
     * Id 195, group 3, has a single tag.
     */
    private static final int LAYOUT_RANKINGDETAILCONTAINERFRAGMENT = 195;

    /**
     * Id 196, group 3, has one tag.
     */
    private static final int LAYOUT_RANKINGDETAILFRAGMENT = 196;

    /**
     * Id 197, group 3, has a single tag.
     */
    private static final int LAYOUT_RANKINGDETAILITEM = 197;

    /**
     * Id 198, group 3, has one tag.
     */
    private static final int LAYOUT_RANKINGDETAILITEMLOADING = 198;

    /**
     * Id 199, group 3, has a single tag.
     */
    private static final int LAYOUT_RANKINGDETAILYEARSFRAGMENT = 199;

    /**
     * Id 200 is the last of group 3, since (200 - 1) / 50 = 3.
     */
    private static final int LAYOUT_RANKINGFRAGMENT = 200;

    /**
     * Id 201 opens group 4, since 200 / 50 = 4, and is routed to getDataBinderFrom201To250.
     */
    private static final int LAYOUT_RANKINGGENRESFRAGMENT = 201;

    /**
     * Id 202, group 4, has one tag.
     */
    private static final int LAYOUT_RECENTBOOKSACTIVITY = 202;

    /**
     * Id 203, group 4, has a single tag.
     */
    private static final int LAYOUT_RECENTBOOKSBANNERFRAGMENT = 203;

    /**
     * Id 204, group 4, accepts the default and layout-sw600dp tags.
     */
    private static final int LAYOUT_RECENTBOOKSBANNERITEM = 204;

    /**
     * Id 205, group 4, has one tag.
     */
    private static final int LAYOUT_RECENTBOOKSCOMICFRAGMENT = 205;

    /**
     * Id 206, group 4, has a single tag.
     */
    private static final int LAYOUT_RECENTBOOKSCOMICITEM = 206;

    /**
     * Id 207, group 4, has one tag.
     */
    private static final int LAYOUT_RECENTBOOKSCOMICLOADING = 207;

    /**
     * Id 208, group 4, has a single tag.
     */
    private static final int LAYOUT_RECENTBOOKSFRAGMENT = 208;

    /**
     * Id 209, group 4, has one tag.
     */
    private static final int LAYOUT_RECENTSERIESACTIVITY = 209;

    /**
     * Id 210, group 4, has a single tag.
     */
    private static final int LAYOUT_RECENTSERIESBANNERFRAGMENT = 210;

    /**
     * Id 211, group 4, accepts the default and layout-sw600dp tags; its case label carries its own
     * comment.
     */
    private static final int LAYOUT_RECENTSERIESBANNERITEM = 211;

    /**
     * Id 212, group 4, has one tag.
     */
    private static final int LAYOUT_RECENTSERIESCOMICFRAGMENT = 212;

    /**
     * Id 213, group 4, has a single tag.
     */
    private static final int LAYOUT_RECENTSERIESCOMICITEM = 213;

    /**
     * Id 214, group 4, has one tag.
     */
    private static final int LAYOUT_RECENTSERIESCOMICLOADING = 214;

    /**
     * Id 215, group 4, has a single tag.
     */
    private static final int LAYOUT_RECENTSERIESFRAGMENT = 215;

    /**
     * Id 216, group 4, has one tag.
     */
    private static final int LAYOUT_RECENTSFRAGMENT = 216;

    /**
     * Id 217, group 4, has a single tag.
     */
    private static final int LAYOUT_RECENTSITEM = 217;

    /**
     * Id 218, group 4, has one tag.
     */
    private static final int LAYOUT_RECENTSITEMLOADING = 218;

    /**
     * Id 219, group 4, has a single tag.
     */
    private static final int LAYOUT_RECENTSPREFERENCEFRAGMENT = 219;

    /**
     * Id 220, group 4, has one tag.
     */
    private static final int LAYOUT_REGISTERPASSWORDACTIVITY = 220;

    /**
     * Id 221, group 4, has a single tag.
     */
    private static final int LAYOUT_RESTRICTIONCONTENTACTIVITY = 221;

    /**
     * Id 222, group 4, has one tag.
     */
    private static final int LAYOUT_RESTRICTIONCONTENTITEM = 222;

    /**
     * Id 223, group 4, has a single tag.
     */
    private static final int LAYOUT_SALEBANNERSACTIVITY = 223;

    /**
     * Id 224, group 4, has one tag.
     */
    private static final int LAYOUT_SALEBANNERSITEM = 224;

    /**
     * Id 225 is the first of the search ids, 225 to 246, all in group 4 and each with a single
     * tag.
     */
    private static final int LAYOUT_SEARCHACTIVITY = 225;

    /**
     * Id 226 is in group 4, in the search run, with one tag.
     */
    private static final int LAYOUT_SEARCHFRAGMENT = 226;

    /**
     * Id 227 is in group 4, in the search run, with a single tag.
     */
    private static final int LAYOUT_SEARCHPREVIEWCOMICSFRAGMENT = 227;

    /**
     * Id 228 is in group 4, in the search run, with one tag.
     */
    private static final int LAYOUT_SEARCHPREVIEWCOMICSITEM = 228;

    /**
     * Id 229 is in group 4, in the search run, with a single tag.
     */
    private static final int LAYOUT_SEARCHPREVIEWFRAGMENT = 229;

    /**
     * Id 230 is in group 4, in the search run, with one tag.
     */
    private static final int LAYOUT_SEARCHPREVIEWTAGSFRAGMENT = 230;

    /**
     * Id 231 is in group 4, in the search run, with a single tag.
     */
    private static final int LAYOUT_SEARCHPREVIEWTAGSITEM = 231;

    /**
     * Id 232 is in group 4, in the search run, with one tag.
     */
    private static final int LAYOUT_SEARCHREADYFRAGMENT = 232;

    /**
     * Id 233 is in group 4, in the search run, with a single tag.
     */
    private static final int LAYOUT_SEARCHREADYHISTORYFRAGMENT = 233;

    /**
     * Id 234 is in group 4, in the search run, with one tag.
     */
    private static final int LAYOUT_SEARCHREADYTAGSFRAGMENT = 234;

    /**
     * Id 235 is in group 4, in the search run, with a single tag.
     */
    private static final int LAYOUT_SEARCHREADYTAGSITEM = 235;

    /**
     * Id 236 is in group 4, in the search run, with one tag.
     */
    private static final int LAYOUT_SEARCHRESULTALLFRAGMENT = 236;

    /**
     * Id 237 is in group 4, in the search run, with a single tag.
     */
    private static final int LAYOUT_SEARCHRESULTARTISTSFRAGMENT = 237;

    /**
     * Id 238 is in group 4, in the search run, with one tag.
     */
    private static final int LAYOUT_SEARCHRESULTCOMICSFRAGMENT = 238;

    /**
     * Id 239 is in group 4, in the search run, with a single tag.
     */
    private static final int LAYOUT_SEARCHRESULTEMPTYFRAGMENT = 239;

    /**
     * Id 240 is in group 4, in the search run, with one tag.
     */
    private static final int LAYOUT_SEARCHRESULTFRAGMENT = 240;

    /**
     * Id 241 is in group 4, in the search run, with a single tag.
     */
    private static final int LAYOUT_SEARCHRESULTITEM = 241;

    /**
     * Id 242 is in group 4, in the search run, with one tag.
     */
    private static final int LAYOUT_SEARCHRESULTITEMHEADER = 242;

    /**
     * Id 243 is in group 4, in the search run, with a single tag.
     */
    private static final int LAYOUT_SEARCHRESULTITEMLOADING = 243;

    /**
     * Id 244 is in group 4, in the search run, with one tag.
     */
    private static final int LAYOUT_SEARCHRESULTPUBLISHERSFRAGMENT = 244;

    /**
     * Id 245 is in group 4, in the search run, with a single tag.
     */
    private static final int LAYOUT_SEARCHRESULTSECTION = 245;

    /**
     * Id 246 is in group 4 and ends the search run; it has one tag.
     */
    private static final int LAYOUT_SEARCHRESULTTAGSFRAGMENT = 246;

    /**
     * Id 247, group 4, has a single tag.
     */
    private static final int LAYOUT_SERIESBANNERITEM = 247;

    /**
     * Id 248, group 4, has one tag.
     */
    private static final int LAYOUT_SERIESCOMICITEM = 248;

    /**
     * Id 249, group 4, has a single tag.
     */
    private static final int LAYOUT_SERIESFRAGMENT = 249;

    /**
     * Id 250 is the last of group 4, since (250 - 1) / 50 = 4.
     */
    private static final int LAYOUT_SERVICEERRORACTIVITY = 250;

    /**
     * Id 251 opens group 5, since 250 / 50 = 5, and is routed to getDataBinderFrom251To289.
     */
    private static final int LAYOUT_SETTINGSACCOUNTACTIONCONTAINERFRAGMENT = 251;

    /**
     * Id 252, group 5, has one tag.
     */
    private static final int LAYOUT_SETTINGSACCOUNTADDEDINFORMATIONACTIONCONTAINERFRAGMENT = 252;

    /**
     * Id 253, group 5, has a single tag.
     */
    private static final int LAYOUT_SETTINGSACCOUNTADDEDINFORMATIONACTIVITY = 253;

    /**
     * Id 254, group 5, has one tag.
     */
    private static final int LAYOUT_SETTINGSACCOUNTADDEDINFORMATIONCONTAINERFRAGMENT = 254;

    /**
     * Id 255, group 5, has a single tag.
     */
    private static final int LAYOUT_SETTINGSACCOUNTCONTAINERFRAGMENT = 255;

    /**
     * Id 256, group 5, has one tag.
     */
    private static final int LAYOUT_SETTINGSACCOUNTEMAILFRAGMENT = 256;

    /**
     * Id 257, group 5, has a single tag.
     */
    private static final int LAYOUT_SETTINGSACCOUNTSOCIALFRAGMENT = 257;

    /**
     * Id 258, group 5, has one tag.
     */
    private static final int LAYOUT_SETTINGSACCOUNTWITHDRAWALACTIONCONTAINERFRAGMENT = 258;

    /**
     * Id 259, group 5, has a single tag.
     */
    private static final int LAYOUT_SETTINGSACTIVITY = 259;

    /**
     * Id 260, group 5, has one tag.
     */
    private static final int LAYOUT_SETTINGSAPPLICATIONCONTAINERFRAGMENT = 260;

    /**
     * Id 261, group 5, has a single tag.
     */
    private static final int LAYOUT_SETTINGSCONTAINERFRAGMENT = 261;

    /**
     * Id 262, group 5, has one tag.
     */
    private static final int LAYOUT_SETTINGSDEBUGCONTAINERFRAGMENT = 262;

    /**
     * Id 263, group 5, has a single tag.
     */
    private static final int LAYOUT_SETTINGSINFORMATIONCONTAINERFRAGMENT = 263;

    /**
     * Id 264, group 5, has one tag.
     */
    private static final int LAYOUT_SETTINGSINFORMATIONLICENSESACTIVITY = 264;

    /**
     * Id 265, group 5, has a single tag.
     */
    private static final int LAYOUT_SETTINGSNOTIFICATIONACTIONCONTAINERFRAGMENT = 265;

    /**
     * Id 266, group 5, has one tag.
     */
    private static final int LAYOUT_SETTINGSNOTIFICATIONACTIVITY = 266;

    /**
     * Id 267, group 5, has a single tag.
     */
    private static final int LAYOUT_SETTINGSNOTIFICATIONCONTAINERFRAGMENT = 267;

    /**
     * Id 268, group 5, has one tag.
     */
    private static final int LAYOUT_SIGNINACTIVITY = 268;

    /**
     * Id 269, group 5, has a single tag.
     */
    private static final int LAYOUT_SIGNUPACTIVITY = 269;

    /**
     * Id 270, group 5, has one tag.
     */
    private static final int LAYOUT_SIGNUPEMAILFRAGMENT = 270;

    /**
     * Id 271, group 5, has a single tag.
     */
    private static final int LAYOUT_SIGNUPGENDERFRAGMENT = 271;

    /**
     * Id 272, group 5, has one tag.
     */
    private static final int LAYOUT_SIGNUPVERIFICATIONCODEFRAGMENT = 272;

    /**
     * Id 273, group 5, has a single tag.
     */
    private static final int LAYOUT_SPLASHACTIVITY = 273;

    /**
     * Id 274, group 5, has one tag.
     */
    private static final int LAYOUT_SUBSCRIPTIONSFRAGMENT = 274;

    /**
     * Id 275, group 5, has a single tag.
     */
    private static final int LAYOUT_SUBSCRIPTIONSITEM = 275;

    /**
     * Id 276, group 5, has one tag.
     */
    private static final int LAYOUT_SUBSCRIPTIONSITEMLOADING = 276;

    /**
     * Id 277, group 5, has a single tag.
     */
    private static final int LAYOUT_SUBSCRIPTIONSPREFERENCEFRAGMENT = 277;

    /**
     * Id 278, group 5, has one tag.
     */
    private static final int LAYOUT_TAGDETAILACTIVITY = 278;

    /**
     * Id 279, group 5, has a single tag.
     */
    private static final int LAYOUT_TAGDETAILFRAGMENT = 279;

    /**
     * Id 280, group 5, has one tag.
     */
    private static final int LAYOUT_TAGDETAILITEM = 280;

    /**
     * Id 281, group 5, has a single tag.
     */
    private static final int LAYOUT_TAGDETAILITEMLOADING = 281;

    /**
     * Id 282, group 5, has one tag.
     */
    private static final int LAYOUT_TAGDETAILPREFERENCEFRAGMENT = 282;

    /**
     * Id 283, group 5, has a single tag.
     */
    private static final int LAYOUT_TAPJOYJPFREECOINZONEACTIVITY = 283;

    /**
     * Id 284, group 5, has one tag.
     */
    private static final int LAYOUT_TAPJOYKRFREECOINZONEACTIVITY = 284;

    /**
     * Id 285, group 5, has a single tag.
     */
    private static final int LAYOUT_TAPJOYUSFREECOINZONEACTIVITY = 285;

    /**
     * Id 286, group 5, has one tag.
     */
    private static final int LAYOUT_TERMSOFSERVICEAGREEMENTFRAGMENT = 286;

    /**
     * Id 287, group 5, has a single tag.
     */
    private static final int LAYOUT_TRANSFERAGREEMENTDIALOGFRAGMENT = 287;

    /**
     * Id 288, group 5, has one tag.
     */
    private static final int LAYOUT_UPDATECHECKERACTIVITY = 288;

    /**
     * Highest id, with (289 - 1) / 50 = 5, matching the capacity given to layoutIds; an id of 301
     * or more would compute group 6, which getDataBinder has no branch for.
     */
    private static final int LAYOUT_WEBBROWSERACTIVITY = 289;

    /**
     * Keyed by R.layout values and holding the local ids above, created with capacity 289, the
     * same count as the puts below. SparseIntArray.get returns 0 for an absent key, which is why 0
     * is never used as a local id.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(289);

    static {
        // The static block runs once at class load, before any method here can read the table.
        // Each put pairs one R.layout entry with its local id, and putting the same key twice
        // would keep only the later id.
        layoutIds.put(R.layout.adult_authentication_activity, LAYOUT_ADULTAUTHENTICATIONACTIVITY);
        layoutIds.put(R.layout.adult_authentication_web_fragment, LAYOUT_ADULTAUTHENTICATIONWEBFRAGMENT);
        layoutIds.put(R.layout.appboy_content_cards_activity, LAYOUT_APPBOYCONTENTCARDSACTIVITY);
        layoutIds.put(R.layout.appboy_news_feed_activity, LAYOUT_APPBOYNEWSFEEDACTIVITY);
        layoutIds.put(R.layout.artist_comics_activity, LAYOUT_ARTISTCOMICSACTIVITY);
        layoutIds.put(R.layout.artist_comics_fragment, LAYOUT_ARTISTCOMICSFRAGMENT);
        layoutIds.put(R.layout.artist_comics_item, LAYOUT_ARTISTCOMICSITEM);
        layoutIds.put(R.layout.artist_comics_item_loading, LAYOUT_ARTISTCOMICSITEMLOADING);
        layoutIds.put(R.layout.artists_activity, LAYOUT_ARTISTSACTIVITY);
        layoutIds.put(R.layout.artists_fragment, LAYOUT_ARTISTSFRAGMENT);
        layoutIds.put(R.layout.artists_item, LAYOUT_ARTISTSITEM);
        layoutIds.put(R.layout.artists_item_loading, LAYOUT_ARTISTSITEMLOADING);
        layoutIds.put(R.layout.billing_activity, LAYOUT_BILLINGACTIVITY);
        layoutIds.put(R.layout.billing_banner_fragment, LAYOUT_BILLINGBANNERFRAGMENT);
        layoutIds.put(R.layout.billing_coin_info_dialog, LAYOUT_BILLINGCOININFODIALOG);
        layoutIds.put(R.layout.billing_coin_info_fragment, LAYOUT_BILLINGCOININFOFRAGMENT);
        layoutIds.put(R.layout.billing_coin_product_fragment, LAYOUT_BILLINGCOINPRODUCTFRAGMENT);
        layoutIds.put(R.layout.billing_coin_product_group_fragment, LAYOUT_BILLINGCOINPRODUCTGROUPFRAGMENT);
        layoutIds.put(R.layout.billing_coin_product_membership_price, LAYOUT_BILLINGCOINPRODUCTMEMBERSHIPPRICE);
        layoutIds.put(R.layout.billing_info_dialog, LAYOUT_BILLINGINFODIALOG);
        layoutIds.put(R.layout.billing_insufficient_coin_sum_fragment, LAYOUT_BILLINGINSUFFICIENTCOINSUMFRAGMENT);
        layoutIds.put(R.layout.billing_notice_message_fragment, LAYOUT_BILLINGNOTICEMESSAGEFRAGMENT);
        layoutIds.put(R.layout.billing_recommend_dialog, LAYOUT_BILLINGRECOMMENDDIALOG);
        layoutIds.put(R.layout.books_activity, LAYOUT_BOOKSACTIVITY);
        layoutIds.put(R.layout.books_fragment, LAYOUT_BOOKSFRAGMENT);
        layoutIds.put(R.layout.books_home_activity, LAYOUT_BOOKSHOMEACTIVITY);
        layoutIds.put(R.layout.books_home_fragment, LAYOUT_BOOKSHOMEFRAGMENT);
        layoutIds.put(R.layout.books_home_publisher_banner_fragment, LAYOUT_BOOKSHOMEPUBLISHERBANNERFRAGMENT);
        layoutIds.put(R.layout.books_home_publisher_banner_item, LAYOUT_BOOKSHOMEPUBLISHERBANNERITEM);
        layoutIds.put(R.layout.books_home_top_fragment, LAYOUT_BOOKSHOMETOPFRAGMENT);
        layoutIds.put(R.layout.books_home_undefined_banner_fragment, LAYOUT_BOOKSHOMEUNDEFINEDBANNERFRAGMENT);
        layoutIds.put(R.layout.books_home_undefined_banner_item, LAYOUT_BOOKSHOMEUNDEFINEDBANNERITEM);
        layoutIds.put(R.layout.books_home_undefined_comic_fragment, LAYOUT_BOOKSHOMEUNDEFINEDCOMICFRAGMENT);
        layoutIds.put(R.layout.books_home_undefined_comic_item, LAYOUT_BOOKSHOMEUNDEFINEDCOMICITEM);
        layoutIds.put(R.layout.books_item, LAYOUT_BOOKSITEM);
        layoutIds.put(R.layout.books_item_loading, LAYOUT_BOOKSITEMLOADING);
        layoutIds.put(R.layout.change_email_activity, LAYOUT_CHANGEEMAILACTIVITY);
        layoutIds.put(R.layout.change_password_activity, LAYOUT_CHANGEPASSWORDACTIVITY);
        layoutIds.put(R.layout.coin_charge_info_settings_activity, LAYOUT_COINCHARGEINFOSETTINGSACTIVITY);
        layoutIds.put(R.layout.coin_charge_info_settings_fragment, LAYOUT_COINCHARGEINFOSETTINGSFRAGMENT);
        layoutIds.put(R.layout.coin_charge_info_settings_item, LAYOUT_COINCHARGEINFOSETTINGSITEM);
        layoutIds.put(R.layout.coin_charge_info_settings_loading, LAYOUT_COINCHARGEINFOSETTINGSLOADING);
        layoutIds.put(R.layout.coin_expiration_schedules_settings_activity, LAYOUT_COINEXPIRATIONSCHEDULESSETTINGSACTIVITY);
        layoutIds.put(R.layout.coin_expiration_schedules_settings_container_fragment, LAYOUT_COINEXPIRATIONSCHEDULESSETTINGSCONTAINERFRAGMENT);
        layoutIds.put(R.layout.coin_expiration_schedules_settings_fragment, LAYOUT_COINEXPIRATIONSCHEDULESSETTINGSFRAGMENT);
        layoutIds.put(R.layout.coin_expiration_schedules_settings_item, LAYOUT_COINEXPIRATIONSCHEDULESSETTINGSITEM);
        layoutIds.put(R.layout.coin_expiration_schedules_settings_item_header, LAYOUT_COINEXPIRATIONSCHEDULESSETTINGSITEMHEADER);
        layoutIds.put(R.layout.coin_expiration_schedules_settings_item_loading, LAYOUT_COINEXPIRATIONSCHEDULESSETTINGSITEMLOADING);
        layoutIds.put(R.layout.coin_usage_info_settings_activity, LAYOUT_COINUSAGEINFOSETTINGSACTIVITY);
        layoutIds.put(R.layout.coin_usage_info_settings_fragment, LAYOUT_COINUSAGEINFOSETTINGSFRAGMENT);
        layoutIds.put(R.layout.coin_usage_info_settings_item, LAYOUT_COINUSAGEINFOSETTINGSITEM);
        layoutIds.put(R.layout.coin_usage_info_settings_loading, LAYOUT_COINUSAGEINFOSETTINGSLOADING);
        layoutIds.put(R.layout.collection_list_activity, LAYOUT_COLLECTIONLISTACTIVITY);
        layoutIds.put(R.layout.collection_list_comic_fragment, LAYOUT_COLLECTIONLISTCOMICFRAGMENT);
        layoutIds.put(R.layout.collection_list_container_fragment, LAYOUT_COLLECTIONLISTCONTAINERFRAGMENT);
        layoutIds.put(R.layout.collection_list_episode, LAYOUT_COLLECTIONLISTEPISODE);
        layoutIds.put(R.layout.collection_list_episodes_fragment, LAYOUT_COLLECTIONLISTEPISODESFRAGMENT);
        layoutIds.put(R.layout.collection_list_header, LAYOUT_COLLECTIONLISTHEADER);
        layoutIds.put(R.layout.collection_list_purchase_dialog, LAYOUT_COLLECTIONLISTPURCHASEDIALOG);
        layoutIds.put(R.layout.collections_fragment, LAYOUT_COLLECTIONSFRAGMENT);
        layoutIds.put(R.layout.collections_item, LAYOUT_COLLECTIONSITEM);
        layoutIds.put(R.layout.collections_item_loading, LAYOUT_COLLECTIONSITEMLOADING);
        layoutIds.put(R.layout.collections_preference_fragment, LAYOUT_COLLECTIONSPREFERENCEFRAGMENT);
        layoutIds.put(R.layout.comic_viewer_activity, LAYOUT_COMICVIEWERACTIVITY);
        layoutIds.put(R.layout.comic_viewer_container_fragment, LAYOUT_COMICVIEWERCONTAINERFRAGMENT);
        // The key and the constant names differ here; the pairing rests only on this line, so keep
        // it in step with the case that uses id 66.
        layoutIds.put(R.layout.comic_viewer_lorvarix_pass_tooltip, LAYOUT_COMICVIEWERLEZHINPASSTOOLTIP);
        layoutIds.put(R.layout.comic_viewer_page_fragment, LAYOUT_COMICVIEWERPAGEFRAGMENT);
        layoutIds.put(R.layout.comic_viewer_page_item, LAYOUT_COMICVIEWERPAGEITEM);
        layoutIds.put(R.layout.comic_viewer_pick_banner_dialog_fragment, LAYOUT_COMICVIEWERPICKBANNERDIALOGFRAGMENT);
        layoutIds.put(R.layout.comic_viewer_pick_banner_item, LAYOUT_COMICVIEWERPICKBANNERITEM);
        layoutIds.put(R.layout.comic_viewer_purchase_dialog_fragment, LAYOUT_COMICVIEWERPURCHASEDIALOGFRAGMENT);
        layoutIds.put(R.layout.company_information_activity, LAYOUT_COMPANYINFORMATIONACTIVITY);
        layoutIds.put(R.layout.component_banner_recycler_view_item, LAYOUT_COMPONENTBANNERRECYCLERVIEWITEM);
        layoutIds.put(R.layout.component_empty, LAYOUT_COMPONENTEMPTY);
        layoutIds.put(R.layout.component_empty_small, LAYOUT_COMPONENTEMPTYSMALL);
        layoutIds.put(R.layout.component_error_retry, LAYOUT_COMPONENTERRORRETRY);
        layoutIds.put(R.layout.component_error_retry_section, LAYOUT_COMPONENTERRORRETRYSECTION);
        layoutIds.put(R.layout.component_error_unauthorized, LAYOUT_COMPONENTERRORUNAUTHORIZED);
        layoutIds.put(R.layout.component_filter_recycler_view_item, LAYOUT_COMPONENTFILTERRECYCLERVIEWITEM);
        layoutIds.put(R.layout.component_loading_indicator, LAYOUT_COMPONENTLOADINGINDICATOR);
        layoutIds.put(R.layout.coupon_dialog, LAYOUT_COUPONDIALOG);
        layoutIds.put(R.layout.default_toolbar, LAYOUT_DEFAULTTOOLBAR);
        layoutIds.put(R.layout.delete_account_activity, LAYOUT_DELETEACCOUNTACTIVITY);
        layoutIds.put(R.layout.dummy, LAYOUT_DUMMY);
        layoutIds.put(R.layout.email_verification_activity, LAYOUT_EMAILVERIFICATIONACTIVITY);
        layoutIds.put(R.layout.episode_list_activity, LAYOUT_EPISODELISTACTIVITY);
        layoutIds.put(R.layout.episode_list_comic_fragment, LAYOUT_EPISODELISTCOMICFRAGMENT);
        layoutIds.put(R.layout.episode_list_comic_notice, LAYOUT_EPISODELISTCOMICNOTICE);
        layoutIds.put(R.layout.episode_list_container_fragment, LAYOUT_EPISODELISTCONTAINERFRAGMENT);
        layoutIds.put(R.layout.episode_list_detail_comic_fragment, LAYOUT_EPISODELISTDETAILCOMICFRAGMENT);
        layoutIds.put(R.layout.episode_list_detail_item, LAYOUT_EPISODELISTDETAILITEM);
        layoutIds.put(R.layout.episode_list_episodes_fragment, LAYOUT_EPISODELISTEPISODESFRAGMENT);
        layoutIds.put(R.layout.episode_list_episodes_item, LAYOUT_EPISODELISTEPISODESITEM);
        layoutIds.put(R.layout.episode_list_purchase_dialog, LAYOUT_EPISODELISTPURCHASEDIALOG);
        layoutIds.put(R.layout.episode_list_wait_for_free_info_dialog, LAYOUT_EPISODELISTWAITFORFREEINFODIALOG);
        layoutIds.put(R.layout.episode_purchase_all_bottom_sheet_dialog_fragment, LAYOUT_EPISODEPURCHASEALLBOTTOMSHEETDIALOGFRAGMENT);
        layoutIds.put(R.layout.explore_detail_activity, LAYOUT_EXPLOREDETAILACTIVITY);
        layoutIds.put(R.layout.explore_detail_banners_fragment, LAYOUT_EXPLOREDETAILBANNERSFRAGMENT);
        layoutIds.put(R.layout.explore_detail_container_fragment, LAYOUT_EXPLOREDETAILCONTAINERFRAGMENT);
        layoutIds.put(R.layout.explore_detail_fragment, LAYOUT_EXPLOREDETAILFRAGMENT);
        layoutIds.put(R.layout.explore_detail_item, LAYOUT_EXPLOREDETAILITEM);
        layoutIds.put(R.layout.explore_detail_item_loading, LAYOUT_EXPLOREDETAILITEMLOADING);
        layoutIds.put(R.layout.explore_detail_preference_fragment, LAYOUT_EXPLOREDETAILPREFERENCEFRAGMENT);
        layoutIds.put(R.layout.explore_detail_tags_fragment, LAYOUT_EXPLOREDETAILTAGSFRAGMENT);
        layoutIds.put(R.layout.explore_fragment, LAYOUT_EXPLOREFRAGMENT);
        layoutIds.put(R.layout.free_banner_fragment, LAYOUT_FREEBANNERFRAGMENT);
        layoutIds.put(R.layout.free_coin_zone_entry_activity_kr, LAYOUT_FREECOINZONEENTRYACTIVITYKR);
        layoutIds.put(R.layout.free_coin_zone_entry_activity_us, LAYOUT_FREECOINZONEENTRYACTIVITYUS);
        layoutIds.put(R.layout.free_coin_zone_entry_activity_us_video, LAYOUT_FREECOINZONEENTRYACTIVITYUSVIDEO);
        layoutIds.put(R.layout.free_coin_zone_info_dialog_us, LAYOUT_FREECOINZONEINFODIALOGUS);
        layoutIds.put(R.layout.free_coin_zone_info_dialog_us_video, LAYOUT_FREECOINZONEINFODIALOGUSVIDEO);
        layoutIds.put(R.layout.free_container_fragment, LAYOUT_FREECONTAINERFRAGMENT);
        layoutIds.put(R.layout.free_contents_fragment, LAYOUT_FREECONTENTSFRAGMENT);
        layoutIds.put(R.layout.free_contents_item, LAYOUT_FREECONTENTSITEM);
        layoutIds.put(R.layout.free_contents_loading, LAYOUT_FREECONTENTSLOADING);
        layoutIds.put(R.layout.free_genres_fragment, LAYOUT_FREEGENRESFRAGMENT);
        layoutIds.put(R.layout.free_top_fragment, LAYOUT_FREETOPFRAGMENT);
        layoutIds.put(R.layout.free_top_item, LAYOUT_FREETOPITEM);
        layoutIds.put(R.layout.fyber_us_free_coin_zone_activity, LAYOUT_FYBERUSFREECOINZONEACTIVITY);
        layoutIds.put(R.layout.fyber_us_free_coin_zone_fragment, LAYOUT_FYBERUSFREECOINZONEFRAGMENT);
        layoutIds.put(R.layout.home_coin_zone_fragment, LAYOUT_HOMECOINZONEFRAGMENT);
        layoutIds.put(R.layout.home_comic_new_fragment, LAYOUT_HOMECOMICNEWFRAGMENT);
        layoutIds.put(R.layout.home_comic_new_item, LAYOUT_HOMECOMICNEWITEM);
        layoutIds.put(R.layout.home_comic_scheduled_latest_fragment, LAYOUT_HOMECOMICSCHEDULEDLATESTFRAGMENT);
        layoutIds.put(R.layout.home_comic_scheduled_latest_item, LAYOUT_HOMECOMICSCHEDULEDLATESTITEM);
        layoutIds.put(R.layout.home_company_information_fragment, LAYOUT_HOMECOMPANYINFORMATIONFRAGMENT);
        layoutIds.put(R.layout.home_customer_support_fragment, LAYOUT_HOMECUSTOMERSUPPORTFRAGMENT);
        layoutIds.put(R.layout.home_fragment, LAYOUT_HOMEFRAGMENT);
        layoutIds.put(R.layout.home_order_concept_ranking_comics_fragment, LAYOUT_HOMEORDERCONCEPTRANKINGCOMICSFRAGMENT);
        layoutIds.put(R.layout.home_order_concept_ranking_comics_item, LAYOUT_HOMEORDERCONCEPTRANKINGCOMICSITEM);
        layoutIds.put(R.layout.home_order_concept_ranking_comics_item_dummy, LAYOUT_HOMEORDERCONCEPTRANKINGCOMICSITEMDUMMY);
        layoutIds.put(R.layout.home_order_concept_ranking_fragment, LAYOUT_HOMEORDERCONCEPTRANKINGFRAGMENT);
        layoutIds.put(R.layout.home_order_curation_comics_fragment, LAYOUT_HOMEORDERCURATIONCOMICSFRAGMENT);
        layoutIds.put(R.layout.home_order_curation_comics_item, LAYOUT_HOMEORDERCURATIONCOMICSITEM);
        layoutIds.put(R.layout.home_order_curation_fragment, LAYOUT_HOMEORDERCURATIONFRAGMENT);
        layoutIds.put(R.layout.home_order_excluded_genres_dialog_fragment, LAYOUT_HOMEORDEREXCLUDEDGENRESDIALOGFRAGMENT);
        layoutIds.put(R.layout.home_order_excluded_genres_dialog_item, LAYOUT_HOMEORDEREXCLUDEDGENRESDIALOGITEM);
        layoutIds.put(R.layout.home_order_excluded_genres_fragment, LAYOUT_HOMEORDEREXCLUDEDGENRESFRAGMENT);
        layoutIds.put(R.layout.home_order_explore_fragment, LAYOUT_HOMEORDEREXPLOREFRAGMENT);
        layoutIds.put(R.layout.home_order_explore_item, LAYOUT_HOMEORDEREXPLOREITEM);
        layoutIds.put(R.layout.home_order_recent_fragment, LAYOUT_HOMEORDERRECENTFRAGMENT);
        layoutIds.put(R.layout.home_order_recent_item, LAYOUT_HOMEORDERRECENTITEM);
        layoutIds.put(R.layout.home_order_storefarm_fragment, LAYOUT_HOMEORDERSTOREFARMFRAGMENT);
        layoutIds.put(R.layout.home_order_storefarm_item, LAYOUT_HOMEORDERSTOREFARMITEM);
        layoutIds.put(R.layout.home_order_up_subscription_fragment, LAYOUT_HOMEORDERUPSUBSCRIPTIONFRAGMENT);
        layoutIds.put(R.layout.home_order_up_subscription_item, LAYOUT_HOMEORDERUPSUBSCRIPTIONITEM);
        layoutIds.put(R.layout.home_publisher_banner_fragment, LAYOUT_HOMEPUBLISHERBANNERFRAGMENT);
        layoutIds.put(R.layout.home_publisher_banner_item, LAYOUT_HOMEPUBLISHERBANNERITEM);
        layoutIds.put(R.layout.home_sale_banner_fragment, LAYOUT_HOMESALEBANNERFRAGMENT);
        layoutIds.put(R.layout.home_sale_banner_item, LAYOUT_HOMESALEBANNERITEM);
        layoutIds.put(R.layout.home_sub_banner_default_fragment, LAYOUT_HOMESUBBANNERDEFAULTFRAGMENT);
        layoutIds.put(R.layout.home_sub_banner_first_fragment, LAYOUT_HOMESUBBANNERFIRSTFRAGMENT);
        layoutIds.put(R.layout.home_top_banner_fragment, LAYOUT_HOMETOPBANNERFRAGMENT);
        layoutIds.put(R.layout.home_top_banner_item, LAYOUT_HOMETOPBANNERITEM);
        layoutIds.put(R.layout.home_undefined_banner_fragment, LAYOUT_HOMEUNDEFINEDBANNERFRAGMENT);
        layoutIds.put(R.layout.home_undefined_banner_item, LAYOUT_HOMEUNDEFINEDBANNERITEM);
        layoutIds.put(R.layout.home_undefined_comic_fragment, LAYOUT_HOMEUNDEFINEDCOMICFRAGMENT);
        layoutIds.put(R.layout.home_undefined_comic_item, LAYOUT_HOMEUNDEFINEDCOMICITEM);
        layoutIds.put(R.layout.home_upper_banner_fragment, LAYOUT_HOMEUPPERBANNERFRAGMENT);
        layoutIds.put(R.layout.home_upper_banner_item, LAYOUT_HOMEUPPERBANNERITEM);
        layoutIds.put(R.layout.labels_fragment, LAYOUT_LABELSFRAGMENT);
        layoutIds.put(R.layout.library_container_fragment, LAYOUT_LIBRARYCONTAINERFRAGMENT);
        layoutIds.put(R.layout.main_activity, LAYOUT_MAINACTIVITY);
        layoutIds.put(R.layout.main_navigation_fragment, LAYOUT_MAINNAVIGATIONFRAGMENT);
        layoutIds.put(R.layout.main_navigation_user_balance_fragment, LAYOUT_MAINNAVIGATIONUSERBALANCEFRAGMENT);
        layoutIds.put(R.layout.main_toolbar, LAYOUT_MAINTOOLBAR);
        layoutIds.put(R.layout.membership_settings_activity, LAYOUT_MEMBERSHIPSETTINGSACTIVITY);
        layoutIds.put(R.layout.membership_settings_container_fragment, LAYOUT_MEMBERSHIPSETTINGSCONTAINERFRAGMENT);
        layoutIds.put(R.layout.membership_settings_fragment, LAYOUT_MEMBERSHIPSETTINGSFRAGMENT);
        layoutIds.put(R.layout.membership_settings_item, LAYOUT_MEMBERSHIPSETTINGSITEM);
        layoutIds.put(R.layout.membership_settings_item_loading, LAYOUT_MEMBERSHIPSETTINGSITEMLOADING);
        layoutIds.put(R.layout.membership_settings_notice_fragment, LAYOUT_MEMBERSHIPSETTINGSNOTICEFRAGMENT);
        layoutIds.put(R.layout.membership_settings_restart_dialog, LAYOUT_MEMBERSHIPSETTINGSRESTARTDIALOG);
        layoutIds.put(R.layout.membership_settings_stop_dialog, LAYOUT_MEMBERSHIPSETTINGSSTOPDIALOG);
        layoutIds.put(R.layout.notifications_activity, LAYOUT_NOTIFICATIONSACTIVITY);
        layoutIds.put(R.layout.notifications_fragment, LAYOUT_NOTIFICATIONSFRAGMENT);
        layoutIds.put(R.layout.notifications_item, LAYOUT_NOTIFICATIONSITEM);
        layoutIds.put(R.layout.notifications_item_loading, LAYOUT_NOTIFICATIONSITEMLOADING);
        layoutIds.put(R.layout.password_recovery_dialog, LAYOUT_PASSWORDRECOVERYDIALOG);
        layoutIds.put(R.layout.payment_method_activity, LAYOUT_PAYMENTMETHODACTIVITY);
        layoutIds.put(R.layout.payment_method_item, LAYOUT_PAYMENTMETHODITEM);
        layoutIds.put(R.layout.permission_agreement_activity, LAYOUT_PERMISSIONAGREEMENTACTIVITY);
        layoutIds.put(R.layout.pre_subscribe_activity, LAYOUT_PRESUBSCRIBEACTIVITY);
        layoutIds.put(R.layout.presents_container_fragment, LAYOUT_PRESENTSCONTAINERFRAGMENT);
        layoutIds.put(R.layout.presents_fragment, LAYOUT_PRESENTSFRAGMENT);
        layoutIds.put(R.layout.presents_item, LAYOUT_PRESENTSITEM);
        layoutIds.put(R.layout.presents_item_loading, LAYOUT_PRESENTSITEMLOADING);
        layoutIds.put(R.layout.progress_dialog, LAYOUT_PROGRESSDIALOG);
        layoutIds.put(R.layout.publishers_fragment, LAYOUT_PUBLISHERSFRAGMENT);
        layoutIds.put(R.layout.push_agreement_dialog_fragment, LAYOUT_PUSHAGREEMENTDIALOGFRAGMENT);
        layoutIds.put(R.layout.ranking_comic_fragment, LAYOUT_RANKINGCOMICFRAGMENT);
        layoutIds.put(R.layout.ranking_comic_item, LAYOUT_RANKINGCOMICITEM);
        layoutIds.put(R.layout.ranking_comics_fragment, LAYOUT_RANKINGCOMICSFRAGMENT);
        layoutIds.put(R.layout.ranking_detail_activity, LAYOUT_RANKINGDETAILACTIVITY);
        layoutIds.put(R.layout.ranking_detail_container_fragment, LAYOUT_RANKINGDETAILCONTAINERFRAGMENT);
        layoutIds.put(R.layout.ranking_detail_fragment, LAYOUT_RANKINGDETAILFRAGMENT);
        layoutIds.put(R.layout.ranking_detail_item, LAYOUT_RANKINGDETAILITEM);
        layoutIds.put(R.layout.ranking_detail_item_loading, LAYOUT_RANKINGDETAILITEMLOADING);
        layoutIds.put(R.layout.ranking_detail_years_fragment, LAYOUT_RANKINGDETAILYEARSFRAGMENT);
        layoutIds.put(R.layout.ranking_fragment, LAYOUT_RANKINGFRAGMENT);
        layoutIds.put(R.layout.ranking_genres_fragment, LAYOUT_RANKINGGENRESFRAGMENT);
        layoutIds.put(R.layout.recent_books_activity, LAYOUT_RECENTBOOKSACTIVITY);
        layoutIds.put(R.layout.recent_books_banner_fragment, LAYOUT_RECENTBOOKSBANNERFRAGMENT);
        layoutIds.put(R.layout.recent_books_banner_item, LAYOUT_RECENTBOOKSBANNERITEM);
        layoutIds.put(R.layout.recent_books_comic_fragment, LAYOUT_RECENTBOOKSCOMICFRAGMENT);
        layoutIds.put(R.layout.recent_books_comic_item, LAYOUT_RECENTBOOKSCOMICITEM);
        layoutIds.put(R.layout.recent_books_comic_loading, LAYOUT_RECENTBOOKSCOMICLOADING);
        layoutIds.put(R.layout.recent_books_fragment, LAYOUT_RECENTBOOKSFRAGMENT);
        layoutIds.put(R.layout.recent_series_activity, LAYOUT_RECENTSERIESACTIVITY);
        layoutIds.put(R.layout.recent_series_banner_fragment, LAYOUT_RECENTSERIESBANNERFRAGMENT);
        layoutIds.put(R.layout.recent_series_banner_item, LAYOUT_RECENTSERIESBANNERITEM);
        layoutIds.put(R.layout.recent_series_comic_fragment, LAYOUT_RECENTSERIESCOMICFRAGMENT);
        layoutIds.put(R.layout.recent_series_comic_item, LAYOUT_RECENTSERIESCOMICITEM);
        layoutIds.put(R.layout.recent_series_comic_loading, LAYOUT_RECENTSERIESCOMICLOADING);
        layoutIds.put(R.layout.recent_series_fragment, LAYOUT_RECENTSERIESFRAGMENT);
        layoutIds.put(R.layout.recents_fragment, LAYOUT_RECENTSFRAGMENT);
        layoutIds.put(R.layout.recents_item, LAYOUT_RECENTSITEM);
        layoutIds.put(R.layout.recents_item_loading, LAYOUT_RECENTSITEMLOADING);
        layoutIds.put(R.layout.recents_preference_fragment, LAYOUT_RECENTSPREFERENCEFRAGMENT);
        layoutIds.put(R.layout.register_password_activity, LAYOUT_REGISTERPASSWORDACTIVITY);
        layoutIds.put(R.layout.restriction_content_activity, LAYOUT_RESTRICTIONCONTENTACTIVITY);
        layoutIds.put(R.layout.restriction_content_item, LAYOUT_RESTRICTIONCONTENTITEM);
        layoutIds.put(R.layout.sale_banners_activity, LAYOUT_SALEBANNERSACTIVITY);
        layoutIds.put(R.layout.sale_banners_item, LAYOUT_SALEBANNERSITEM);
        layoutIds.put(R.layout.search_activity, LAYOUT_SEARCHACTIVITY);
        layoutIds.put(R.layout.search_fragment, LAYOUT_SEARCHFRAGMENT);
        layoutIds.put(R.layout.search_preview_comics_fragment, LAYOUT_SEARCHPREVIEWCOMICSFRAGMENT);
        layoutIds.put(R.layout.search_preview_comics_item, LAYOUT_SEARCHPREVIEWCOMICSITEM);
        layoutIds.put(R.layout.search_preview_fragment, LAYOUT_SEARCHPREVIEWFRAGMENT);
        layoutIds.put(R.layout.search_preview_tags_fragment, LAYOUT_SEARCHPREVIEWTAGSFRAGMENT);
        layoutIds.put(R.layout.search_preview_tags_item, LAYOUT_SEARCHPREVIEWTAGSITEM);
        layoutIds.put(R.layout.search_ready_fragment, LAYOUT_SEARCHREADYFRAGMENT);
        layoutIds.put(R.layout.search_ready_history_fragment, LAYOUT_SEARCHREADYHISTORYFRAGMENT);
        layoutIds.put(R.layout.search_ready_tags_fragment, LAYOUT_SEARCHREADYTAGSFRAGMENT);
        layoutIds.put(R.layout.search_ready_tags_item, LAYOUT_SEARCHREADYTAGSITEM);
        layoutIds.put(R.layout.search_result_all_fragment, LAYOUT_SEARCHRESULTALLFRAGMENT);
        layoutIds.put(R.layout.search_result_artists_fragment, LAYOUT_SEARCHRESULTARTISTSFRAGMENT);
        layoutIds.put(R.layout.search_result_comics_fragment, LAYOUT_SEARCHRESULTCOMICSFRAGMENT);
        layoutIds.put(R.layout.search_result_empty_fragment, LAYOUT_SEARCHRESULTEMPTYFRAGMENT);
        layoutIds.put(R.layout.search_result_fragment, LAYOUT_SEARCHRESULTFRAGMENT);
        layoutIds.put(R.layout.search_result_item, LAYOUT_SEARCHRESULTITEM);
        layoutIds.put(R.layout.search_result_item_header, LAYOUT_SEARCHRESULTITEMHEADER);
        layoutIds.put(R.layout.search_result_item_loading, LAYOUT_SEARCHRESULTITEMLOADING);
        layoutIds.put(R.layout.search_result_publishers_fragment, LAYOUT_SEARCHRESULTPUBLISHERSFRAGMENT);
        layoutIds.put(R.layout.search_result_section, LAYOUT_SEARCHRESULTSECTION);
        layoutIds.put(R.layout.search_result_tags_fragment, LAYOUT_SEARCHRESULTTAGSFRAGMENT);
        layoutIds.put(R.layout.series_banner_item, LAYOUT_SERIESBANNERITEM);
        layoutIds.put(R.layout.series_comic_item, LAYOUT_SERIESCOMICITEM);
        layoutIds.put(R.layout.series_fragment, LAYOUT_SERIESFRAGMENT);
        layoutIds.put(R.layout.service_error_activity, LAYOUT_SERVICEERRORACTIVITY);
        layoutIds.put(R.layout.settings_account_action_container_fragment, LAYOUT_SETTINGSACCOUNTACTIONCONTAINERFRAGMENT);
        layoutIds.put(R.layout.settings_account_added_information_action_container_fragment, LAYOUT_SETTINGSACCOUNTADDEDINFORMATIONACTIONCONTAINERFRAGMENT);
        layoutIds.put(R.layout.settings_account_added_information_activity, LAYOUT_SETTINGSACCOUNTADDEDINFORMATIONACTIVITY);
        layoutIds.put(R.layout.settings_account_added_information_container_fragment, LAYOUT_SETTINGSACCOUNTADDEDINFORMATIONCONTAINERFRAGMENT);
        layoutIds.put(R.layout.settings_account_container_fragment, LAYOUT_SETTINGSACCOUNTCONTAINERFRAGMENT);
        layoutIds.put(R.layout.settings_account_email_fragment, LAYOUT_SETTINGSACCOUNTEMAILFRAGMENT);
        layoutIds.put(R.layout.settings_account_social_fragment, LAYOUT_SETTINGSACCOUNTSOCIALFRAGMENT);
        layoutIds.put(R.layout.settings_account_withdrawal_action_container_fragment, LAYOUT_SETTINGSACCOUNTWITHDRAWALACTIONCONTAINERFRAGMENT);
        layoutIds.put(R.layout.settings_activity, LAYOUT_SETTINGSACTIVITY);
        layoutIds.put(R.layout.settings_application_container_fragment, LAYOUT_SETTINGSAPPLICATIONCONTAINERFRAGMENT);
        layoutIds.put(R.layout.settings_container_fragment, LAYOUT_SETTINGSCONTAINERFRAGMENT);
        layoutIds.put(R.layout.settings_debug_container_fragment, LAYOUT_SETTINGSDEBUGCONTAINERFRAGMENT);
        layoutIds.put(R.layout.settings_information_container_fragment, LAYOUT_SETTINGSINFORMATIONCONTAINERFRAGMENT);
        layoutIds.put(R.layout.settings_information_licenses_activity, LAYOUT_SETTINGSINFORMATIONLICENSESACTIVITY);
        layoutIds.put(R.layout.settings_notification_action_container_fragment, LAYOUT_SETTINGSNOTIFICATIONACTIONCONTAINERFRAGMENT);
        layoutIds.put(R.layout.settings_notification_activity, LAYOUT_SETTINGSNOTIFICATIONACTIVITY);
        layoutIds.put(R.layout.settings_notification_container_fragment, LAYOUT_SETTINGSNOTIFICATIONCONTAINERFRAGMENT);
        layoutIds.put(R.layout.sign_in_activity, LAYOUT_SIGNINACTIVITY);
        layoutIds.put(R.layout.sign_up_activity, LAYOUT_SIGNUPACTIVITY);
        layoutIds.put(R.layout.sign_up_email_fragment, LAYOUT_SIGNUPEMAILFRAGMENT);
        layoutIds.put(R.layout.sign_up_gender_fragment, LAYOUT_SIGNUPGENDERFRAGMENT);
        layoutIds.put(R.layout.sign_up_verification_code_fragment, LAYOUT_SIGNUPVERIFICATIONCODEFRAGMENT);
        layoutIds.put(R.layout.splash_activity, LAYOUT_SPLASHACTIVITY);
        layoutIds.put(R.layout.subscriptions_fragment, LAYOUT_SUBSCRIPTIONSFRAGMENT);
        layoutIds.put(R.layout.subscriptions_item, LAYOUT_SUBSCRIPTIONSITEM);
        layoutIds.put(R.layout.subscriptions_item_loading, LAYOUT_SUBSCRIPTIONSITEMLOADING);
        layoutIds.put(R.layout.subscriptions_preference_fragment, LAYOUT_SUBSCRIPTIONSPREFERENCEFRAGMENT);
        layoutIds.put(R.layout.tag_detail_activity, LAYOUT_TAGDETAILACTIVITY);
        layoutIds.put(R.layout.tag_detail_fragment, LAYOUT_TAGDETAILFRAGMENT);
        layoutIds.put(R.layout.tag_detail_item, LAYOUT_TAGDETAILITEM);
        layoutIds.put(R.layout.tag_detail_item_loading, LAYOUT_TAGDETAILITEMLOADING);
        layoutIds.put(R.layout.tag_detail_preference_fragment, LAYOUT_TAGDETAILPREFERENCEFRAGMENT);
        layoutIds.put(R.layout.tapjoy_jp_free_coin_zone_activity, LAYOUT_TAPJOYJPFREECOINZONEACTIVITY);
        layoutIds.put(R.layout.tapjoy_kr_free_coin_zone_activity, LAYOUT_TAPJOYKRFREECOINZONEACTIVITY);
        layoutIds.put(R.layout.tapjoy_us_free_coin_zone_activity, LAYOUT_TAPJOYUSFREECOINZONEACTIVITY);
        layoutIds.put(R.layout.terms_of_service_agreement_fragment, LAYOUT_TERMSOFSERVICEAGREEMENTFRAGMENT);
        layoutIds.put(R.layout.transfer_agreement_dialog_fragment, LAYOUT_TRANSFERAGREEMENTDIALOGFRAGMENT);
        layoutIds.put(R.layout.update_checker_activity, LAYOUT_UPDATECHECKERACTIVITY);
        // Last put. A new layout needs a constant, a put here and a case in the switch for its
        // group, or getDataBinder returns null for it.
        layoutIds.put(R.layout.web_browser_activity, LAYOUT_WEBBROWSERACTIVITY);
    }

    /**
     * Resolves a single root view. layoutId goes through layoutIds to a local id, the view must
     * carry a tag, and the id's group picks an inline switch (groups 0 and 1) or a static helper
     * (groups 2 to 5). The matching case then compares the tag with each accepted folder string
     * before constructing that binding from component and view.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Any layoutId that was never put into the table comes back as 0.
        int localizedLayoutId = layoutIds.get(layoutId);
        // Unknown ids skip to the null at the end, so the tag check applies only to layouts this
        // mapper knows.
        if (localizedLayoutId > 0) {
            // The tag is read once and passed on as an Object; it may be of any type, and a
            // non-String never equals one of the tag literals.
            Object tag = view.getTag();
            // A known layout with no tag fails here with a plain RuntimeException, before any
            // binding is built and apart from the IllegalArgumentException used for a wrong tag.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // layouts are handled in groups of 50
            int group = (localizedLayoutId - 1) / 50;
            // Worked example: local id 37 gives (37 - 1) / 50 = 0 and lands here, while local id
            // 51 gives 50 / 50 = 1 and goes to the next branch.
            if (group == 0) {
                // Holds cases 1 to 50 only; a case for a higher id placed here would never be
                // reached, because the group test already sends that id elsewhere.
                switch (localizedLayoutId) {
                    // Id 1 has one accepted tag; any other string, or a tag that is not a String,
                    // reaches the IllegalArgumentException.
                    case LAYOUT_ADULTAUTHENTICATIONACTIVITY: {
                        if ("layout/adult_authentication_activity_0".equals(tag)) {
                            return new FrameContainerBinding(component, view);
                        }
                        throw new IllegalArgumentException(Concat.concat("The tag for adult_authentication_activity is invalid. Received: ", tag));
                    }
                    // Only the default-folder tag is matched; a mismatch throws with a message
                    // built from this layout's name and the received tag.
                    case LAYOUT_ADULTAUTHENTICATIONWEBFRAGMENT: {
                        if ("layout/adult_authentication_web_fragment_0".equals(tag)) {
                            return new AdultAuthenticationBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException(Concat.concat("The tag for adult_authentication_web_fragment is invalid. Received: ", tag));
                    }
                    // One tag string is accepted, and anything else throws.
                    case LAYOUT_APPBOYCONTENTCARDSACTIVITY: {
                        if ("layout/appboy_content_cards_activity_0".equals(tag)) {
                            return new AppBarBinding2(component, view);
                        }
                        throw new IllegalArgumentException(Concat.concat("The tag for appboy_content_cards_activity is invalid. Received: ", tag));
                    }
                    // Only the default tag is matched, so no qualified copy of this layout is
                    // accepted.
                    case LAYOUT_APPBOYNEWSFEEDACTIVITY: {
                        if ("layout/appboy_news_feed_activity_0".equals(tag)) {
                            return new NewsFeedBinding(component, view);
                        }
                        throw new IllegalArgumentException(Concat.concat("The tag for appboy_news_feed_activity is invalid. Received: ", tag));
                    }
                    // A single tag is accepted; the equals call is made on the literal, so the
                    // tag's type matters only in failing the match.
                    case LAYOUT_ARTISTCOMICSACTIVITY: {
                        if ("layout/artist_comics_activity_0".equals(tag)) {
                            return new ContainerAppBarBinding(component, view);
                        }
                        throw new IllegalArgumentException(Concat.concat("The tag for artist_comics_activity is invalid. Received: ", tag));
                    }
                    // Match the default tag or throw.
                    case LAYOUT_ARTISTCOMICSFRAGMENT: {
                        if ("layout/artist_comics_fragment_0".equals(tag)) {
                            return new RefreshListBinding3(component, view);
                        }
                        throw new IllegalArgumentException(Concat.concat("The tag for artist_comics_fragment is invalid. Received: ", tag));
                    }
                    // Two tags map to two classes, the default folder and layout-sw600dp, so code
                    // holding the result cannot count on one concrete binding type.
                    case LAYOUT_ARTISTCOMICSITEM: {
                        if ("layout/artist_comics_item_0".equals(tag)) {
                            return new ArtistComicsItemBinding(component, view);
                        }
                        if ("layout-sw600dp/artist_comics_item_0".equals(tag)) {
                            return new ArtistComicsItemBinding2(component, view);
                        }
                        throw new IllegalArgumentException(Concat.concat("The tag for artist_comics_item is invalid. Received: ", tag));
                    }
                    // A single accepted tag; a mismatch throws IllegalArgumentException.
                    case LAYOUT_ARTISTCOMICSITEMLOADING: {
                        if ("layout/artist_comics_item_loading_0".equals(tag)) {
                            return new ProgressStateBinding(component, view);
                        }
                        throw new IllegalArgumentException(Concat.concat("The tag for artist_comics_item_loading is invalid. Received: ", tag));
                    }
                    // Only the default-folder tag is matched.
                    case LAYOUT_ARTISTSACTIVITY: {
                        if ("layout/artists_activity_0".equals(tag)) {
                            return new FrameLayoutBinding3(component, view);
                        }
                        throw new IllegalArgumentException(Concat.concat("The tag for artists_activity is invalid. Received: ", tag));
                    }
                    // One tag; any other value throws, with this layout's name in the message
                    // arguments.
                    case LAYOUT_ARTISTSFRAGMENT: {
                        if ("layout/artists_fragment_0".equals(tag)) {
                            return new ArtistsBinding(component, view);
                        }
                        throw new IllegalArgumentException(Concat.concat("The tag for artists_fragment is invalid. Received: ", tag));
                    }
                    // Match the default tag or throw.
                    case LAYOUT_ARTISTSITEM: {
                        if ("layout/artists_item_0".equals(tag)) {
                            return new PublishersItemBinding(component, view);
                        }
                        throw new IllegalArgumentException(Concat.concat("The tag for artists_item is invalid. Received: ", tag));
                    }
                    // A single tag is accepted, and a view tagged from another folder would throw.
                    case LAYOUT_ARTISTSITEMLOADING: {
                        if ("layout/artists_item_loading_0".equals(tag)) {
                            return new ProgressImageBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException(Concat.concat("The tag for artists_item_loading is invalid. Received: ", tag));
                    }
                    // The billing run starts here; each of ids 13 to 23 is checked inline in this
                    // switch.
                    case LAYOUT_BILLINGACTIVITY: {
                        if ("layout/billing_activity_0".equals(tag)) {
                            return new BillingBinding(component, view);
                        }
                        throw new IllegalArgumentException(Concat.concat("The tag for billing_activity is invalid. Received: ", tag));
                    }
                    // One accepted tag; a mismatch throws.
                    case LAYOUT_BILLINGBANNERFRAGMENT: {
                        if ("layout/billing_banner_fragment_0".equals(tag)) {
                            return new BillingBannerBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException(Concat.concat("The tag for billing_banner_fragment is invalid. Received: ", tag));
                    }
                    // The default tag and the layout-ja tag build different binding classes, and
                    // any third tag throws.
                    case LAYOUT_BILLINGCOININFODIALOG: {
                        if ("layout/billing_coin_info_dialog_0".equals(tag)) {
                            return new BillingCoinDialogBinding(component, view);
                        }
                        if ("layout-ja/billing_coin_info_dialog_0".equals(tag)) {
                            return new CoinBillingDialogBinding(component, view);
                        }
                        throw new IllegalArgumentException(Concat.concat("The tag for billing_coin_info_dialog is invalid. Received: ", tag));
                    }
                    // A single tag string is accepted.
                    case LAYOUT_BILLINGCOININFOFRAGMENT: {
                        if ("layout/billing_coin_info_fragment_0".equals(tag)) {
                            return new CoinBillingInfoBinding(component, view);
                        }
                        throw new IllegalArgumentException(Concat.concat("The tag for billing_coin_info_fragment is invalid. Received: ", tag));
                    }
                    // Only the default folder's tag is matched, and anything else throws.
                    case LAYOUT_BILLINGCOINPRODUCTFRAGMENT: {
                        if ("layout/billing_coin_product_fragment_0".equals(tag)) {
                            return new CoinProductItemBinding(component, view);
                        }
                        throw new IllegalArgumentException(Concat.concat("The tag for billing_coin_product_fragment is invalid. Received: ", tag));
                    }
                    // One tag; a mismatch throws IllegalArgumentException.
                    case LAYOUT_BILLINGCOINPRODUCTGROUPFRAGMENT: {
                        if ("layout/billing_coin_product_group_fragment_0".equals(tag)) {
                            return new BillingCoinProductBinding(component, view);
                        }
                        throw new IllegalArgumentException(Concat.concat("The tag for billing_coin_product_group_fragment is invalid. Received: ", tag));
                    }
                    // Three accepted tags, one per folder; the checks are independent exact
                    // matches, so their order does not change which class a given tag yields.
                    case LAYOUT_BILLINGCOINPRODUCTMEMBERSHIPPRICE: {
                        if ("layout/billing_coin_product_membership_price_0".equals(tag)) {
                            return new CoinProductBinding3(component, view);
                        }
                        if ("layout-ja/billing_coin_product_membership_price_0".equals(tag)) {
                            return new CoinProductItemBinding2(component, view);
                        }
                        if ("layout-ko/billing_coin_product_membership_price_0".equals(tag)) {
                            return new CoinProductBinding4(component, view);
                        }
                        throw new IllegalArgumentException(Concat.concat("The tag for billing_coin_product_membership_price is invalid. Received: ", tag));
                    }
                    // A single tag is accepted.
                    case LAYOUT_BILLINGINFODIALOG: {
                        if ("layout/billing_info_dialog_0".equals(tag)) {
                            return new BillingInfoDialogBinding(component, view);
                        }
                        throw new IllegalArgumentException(Concat.concat("The tag for billing_info_dialog is invalid. Received: ", tag));
                    }
                    // Match the default tag or throw.
                    case LAYOUT_BILLINGINSUFFICIENTCOINSUMFRAGMENT: {
                        if ("layout/billing_insufficient_coin_sum_fragment_0".equals(tag)) {
                            return new CoinAmountBinding(component, view);
                        }
                        throw new IllegalArgumentException(Concat.concat("The tag for billing_insufficient_coin_sum_fragment is invalid. Received: ", tag));
                    }
                    // One tag string; any other value throws.
                    case LAYOUT_BILLINGNOTICEMESSAGEFRAGMENT: {
                        if ("layout/billing_notice_message_fragment_0".equals(tag)) {
                            return new BillingNoticeBinding(component, view);
                        }
                        throw new IllegalArgumentException(Concat.concat("The tag for billing_notice_message_fragment is invalid. Received: ", tag));
                    }
                    // Only the default-folder tag is matched.
                    case LAYOUT_BILLINGRECOMMENDDIALOG: {
                        if ("layout/billing_recommend_dialog_0".equals(tag)) {
                            return new DialogBillingRecommendBinding(component, view);
                        }
                        throw new IllegalArgumentException(Concat.concat("The tag for billing_recommend_dialog is invalid. Received: ", tag));
                    }
                    // A single tag is accepted; a mismatch throws with this layout's name.
                    case LAYOUT_BOOKSACTIVITY: {
                        if ("layout/books_activity_0".equals(tag)) {
                            return new FrameBindingImpl2(component, view);
                        }
                        throw new IllegalArgumentException(Concat.concat("The tag for books_activity is invalid. Received: ", tag));
                    }
                    // One tag; anything else throws.
                    case LAYOUT_BOOKSFRAGMENT: {
                        if ("layout/books_fragment_0".equals(tag)) {
                            return new BooksRecentCheckBinding(component, view);
                        }
                        throw new IllegalArgumentException(Concat.concat("The tag for books_fragment is invalid. Received: ", tag));
                    }
                    // Match the default tag or throw.
                    case LAYOUT_BOOKSHOMEACTIVITY: {
                        if ("layout/books_home_activity_0".equals(tag)) {
                            return new PlainFrameBinding(component, view);
                        }
                        throw new IllegalArgumentException(Concat.concat("The tag for books_home_activity is invalid. Received: ", tag));
                    }
                    // A single accepted tag.
                    case LAYOUT_BOOKSHOMEFRAGMENT: {
                        if ("layout/books_home_fragment_0".equals(tag)) {
                            return new BooksHomeBinding(component, view);
                        }
                        throw new IllegalArgumentException(Concat.concat("The tag for books_home_fragment is invalid. Received: ", tag));
                    }
                    // Only the default tag is matched; a non-String tag also fails and throws.
                    case LAYOUT_BOOKSHOMEPUBLISHERBANNERFRAGMENT: {
                        if ("layout/books_home_publisher_banner_fragment_0".equals(tag)) {
                            return new BooksHomePublisherBannerBinding(component, view);
                        }
                        throw new IllegalArgumentException(Concat.concat("The tag for books_home_publisher_banner_fragment is invalid. Received: ", tag));
                    }
                    // One tag string is accepted.
                    case LAYOUT_BOOKSHOMEPUBLISHERBANNERITEM: {
                        if ("layout/books_home_publisher_banner_item_0".equals(tag)) {
                            return new BooksHomePublisherBannerItemBinding(component, view);
                        }
                        throw new IllegalArgumentException(Concat.concat("The tag for books_home_publisher_banner_item is invalid. Received: ", tag));
                    }
                    // Match the default tag or throw.
                    case LAYOUT_BOOKSHOMETOPFRAGMENT: {
                        if ("layout/books_home_top_fragment_0".equals(tag)) {
                            return new LoadingVisibilityBinding(component, view);
                        }
                        throw new IllegalArgumentException(Concat.concat("The tag for books_home_top_fragment is invalid. Received: ", tag));
                    }
                    // A single accepted tag; a mismatch throws.
                    case LAYOUT_BOOKSHOMEUNDEFINEDBANNERFRAGMENT: {
                        if ("layout/books_home_undefined_banner_fragment_0".equals(tag)) {
                            return new BooksHomeUndefinedBannerBinding(component, view);
                        }
                        throw new IllegalArgumentException(Concat.concat("The tag for books_home_undefined_banner_fragment is invalid. Received: ", tag));
                    }
                    // Only the default folder's tag is matched.
                    case LAYOUT_BOOKSHOMEUNDEFINEDBANNERITEM: {
                        if ("layout/books_home_undefined_banner_item_0".equals(tag)) {
                            return new BannerItemBinding(component, view);
                        }
                        throw new IllegalArgumentException(Concat.concat("The tag for books_home_undefined_banner_item is invalid. Received: ", tag));
                    }
                    // One tag; any other value throws.
                    case LAYOUT_BOOKSHOMEUNDEFINEDCOMICFRAGMENT: {
                        if ("layout/books_home_undefined_comic_fragment_0".equals(tag)) {
                            return new BooksHomeUndefinedBinding(component, view);
                        }
                        throw new IllegalArgumentException(Concat.concat("The tag for books_home_undefined_comic_fragment is invalid. Received: ", tag));
                    }
                    // A single tag is accepted.
                    case LAYOUT_BOOKSHOMEUNDEFINEDCOMICITEM: {
                        if ("layout/books_home_undefined_comic_item_0".equals(tag)) {
                            return new BooksHomeUndefinedComicItemBinding(component, view);
                        }
                        throw new IllegalArgumentException(Concat.concat("The tag for books_home_undefined_comic_item is invalid. Received: ", tag));
                    }
                    // Match the default tag or throw.
                    case LAYOUT_BOOKSITEM: {
                        if ("layout/books_item_0".equals(tag)) {
                            return new ComicItemBinding9(component, view);
                        }
                        throw new IllegalArgumentException(Concat.concat("The tag for books_item is invalid. Received: ", tag));
                    }
                    // One accepted tag; a mismatch throws IllegalArgumentException.
                    case LAYOUT_BOOKSITEMLOADING: {
                        if ("layout/books_item_loading_0".equals(tag)) {
                            return new ProgressIndicatorBinding9(component, view);
                        }
                        throw new IllegalArgumentException(Concat.concat("The tag for books_item_loading is invalid. Received: ", tag));
                    }
                    // Only the default-folder tag is matched.
                    case LAYOUT_CHANGEEMAILACTIVITY: {
                        if ("layout/change_email_activity_0".equals(tag)) {
                            return new ChangeEmailBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException(Concat.concat("The tag for change_email_activity is invalid. Received: ", tag));
                    }
                    // A single tag string is accepted.
                    case LAYOUT_CHANGEPASSWORDACTIVITY: {
                        if ("layout/change_password_activity_0".equals(tag)) {
                            return new ChangePasswordBinding(component, view);
                        }
                        throw new IllegalArgumentException(Concat.concat("The tag for change_password_activity is invalid. Received: ", tag));
                    }
                    // One tag; anything else throws.
                    case LAYOUT_COINCHARGEINFOSETTINGSACTIVITY: {
                        if ("layout/coin_charge_info_settings_activity_0".equals(tag)) {
                            return new PlainFrameAltBinding(component, view);
                        }
                        throw new IllegalArgumentException(Concat.concat("The tag for coin_charge_info_settings_activity is invalid. Received: ", tag));
                    }
                    // Match the default tag or throw.
                    case LAYOUT_COINCHARGEINFOSETTINGSFRAGMENT: {
                        if ("layout/coin_charge_info_settings_fragment_0".equals(tag)) {
                            return new CoinChargeInfoBinding(component, view);
                        }
                        throw new IllegalArgumentException(Concat.concat("The tag for coin_charge_info_settings_fragment is invalid. Received: ", tag));
                    }
                    // A single accepted tag.
                    case LAYOUT_COINCHARGEINFOSETTINGSITEM: {
                        if ("layout/coin_charge_info_settings_item_0".equals(tag)) {
                            return new CoinChargeInfoBinding2(component, view);
                        }
                        throw new IllegalArgumentException(Concat.concat("The tag for coin_charge_info_settings_item is invalid. Received: ", tag));
                    }
                    // Only the default tag is matched, and other values throw.
                    case LAYOUT_COINCHARGEINFOSETTINGSLOADING: {
                        if ("layout/coin_charge_info_settings_loading_0".equals(tag)) {
                            return new LoadingItemBinding(component, view);
                        }
                        throw new IllegalArgumentException(Concat.concat("The tag for coin_charge_info_settings_loading is invalid. Received: ", tag));
                    }
                    // The coin-expiration run starts here, ids 43 to 48, each with one tag.
                    case LAYOUT_COINEXPIRATIONSCHEDULESSETTINGSACTIVITY: {
                        if ("layout/coin_expiration_schedules_settings_activity_0".equals(tag)) {
                            return new EmptyFrameBinding(component, view);
                        }
                        throw new IllegalArgumentException(Concat.concat("The tag for coin_expiration_schedules_settings_activity is invalid. Received: ", tag));
                    }
                    // A single tag is accepted.
                    case LAYOUT_COINEXPIRATIONSCHEDULESSETTINGSCONTAINERFRAGMENT: {
                        if ("layout/coin_expiration_schedules_settings_container_fragment_0".equals(tag)) {
                            return new CoinExpirationSchedulesBinding(component, view);
                        }
                        throw new IllegalArgumentException(Concat.concat("The tag for coin_expiration_schedules_settings_container_fragment is invalid. Received: ", tag));
                    }
                    // Match the default tag or throw.
                    case LAYOUT_COINEXPIRATIONSCHEDULESSETTINGSFRAGMENT: {
                        if ("layout/coin_expiration_schedules_settings_fragment_0".equals(tag)) {
                            return new ListLayoutBinding(component, view);
                        }
                        throw new IllegalArgumentException(Concat.concat("The tag for coin_expiration_schedules_settings_fragment is invalid. Received: ", tag));
                    }
                    // One accepted tag; a mismatch throws.
                    case LAYOUT_COINEXPIRATIONSCHEDULESSETTINGSITEM: {
                        if ("layout/coin_expiration_schedules_settings_item_0".equals(tag)) {
                            return new CouponItemBinding(component, view);
                        }
                        throw new IllegalArgumentException(Concat.concat("The tag for coin_expiration_schedules_settings_item is invalid. Received: ", tag));
                    }
                    // Only the default-folder tag is matched.
                    case LAYOUT_COINEXPIRATIONSCHEDULESSETTINGSITEMHEADER: {
                        if ("layout/coin_expiration_schedules_settings_item_header_0".equals(tag)) {
                            return new CoinExpirationItemBinding(component, view);
                        }
                        throw new IllegalArgumentException(Concat.concat("The tag for coin_expiration_schedules_settings_item_header is invalid. Received: ", tag));
                    }
                    // A single tag string; any other value throws.
                    case LAYOUT_COINEXPIRATIONSCHEDULESSETTINGSITEMLOADING: {
                        if ("layout/coin_expiration_schedules_settings_item_loading_0".equals(tag)) {
                            return new ProgressIndicatorBinding8(component, view);
                        }
                        throw new IllegalArgumentException(Concat.concat("The tag for coin_expiration_schedules_settings_item_loading is invalid. Received: ", tag));
                    }
                    // One tag is accepted.
                    case LAYOUT_COINUSAGEINFOSETTINGSACTIVITY: {
                        if ("layout/coin_usage_info_settings_activity_0".equals(tag)) {
                            return new FrameBinding5(component, view);
                        }
                        throw new IllegalArgumentException(Concat.concat("The tag for coin_usage_info_settings_activity is invalid. Received: ", tag));
                    }
                    // Id 50, the last case of this switch; a single accepted tag.
                    case LAYOUT_COINUSAGEINFOSETTINGSFRAGMENT: {
                        if ("layout/coin_usage_info_settings_fragment_0".equals(tag)) {
                            return new CoinUsageInfoBinding(component, view);
                        }
                        throw new IllegalArgumentException(Concat.concat("The tag for coin_usage_info_settings_fragment is invalid. Received: ", tag));
                    }
                }
                // Reached only when a group-0 id has no case label, because every case above
                // either returns or throws; the caller then gets null, not an exception.
                return null;
            }
            // Ids 51 to 100.
            if (group == 1) {
                // Same shape as the group-0 switch: every case returns a binding or throws, so
                // falling out of it means the id had no case.
                switch (localizedLayoutId) {
                    // Id 51, first in this switch; one accepted tag.
                    case LAYOUT_COINUSAGEINFOSETTINGSITEM: {
                        if ("layout/coin_usage_info_settings_item_0".equals(tag)) {
                            return new CoinUsageBinding2(component, view);
                        }
                        throw new IllegalArgumentException(Concat.concat("The tag for coin_usage_info_settings_item is invalid. Received: ", tag));
                    }
                    // A single tag; a mismatch throws.
                    case LAYOUT_COINUSAGEINFOSETTINGSLOADING: {
                        if ("layout/coin_usage_info_settings_loading_0".equals(tag)) {
                            return new ProgressIndicatorBinding2(component, view);
                        }
                        throw new IllegalArgumentException(Concat.concat("The tag for coin_usage_info_settings_loading is invalid. Received: ", tag));
                    }
                    // Match the default tag or throw.
                    case LAYOUT_COLLECTIONLISTACTIVITY: {
                        if ("layout/collection_list_activity_0".equals(tag)) {
                            return new FrameContainerBinding4(component, view);
                        }
                        throw new IllegalArgumentException(Concat.concat("The tag for collection_list_activity is invalid. Received: ", tag));
                    }
                    // The layout-sw600dp-land tag is tested first and the default second; both are
                    // exact matches, so either order gives the same class for a given tag.
                    case LAYOUT_COLLECTIONLISTCOMICFRAGMENT: {
                        if ("layout-sw600dp-land/collection_list_comic_fragment_0".equals(tag)) {
                            return new CollectionListBinding(component, view);
                        }
                        if ("layout/collection_list_comic_fragment_0".equals(tag)) {
                            return new CollectionDetailBinding(component, view);
                        }
                        throw new IllegalArgumentException(Concat.concat("The tag for collection_list_comic_fragment is invalid. Received: ", tag));
                    }
                    // Two tags, layout-sw600dp-land and default, each building its own class; any
                    // other tag throws.
                    case LAYOUT_COLLECTIONLISTCONTAINERFRAGMENT: {
                        if ("layout-sw600dp-land/collection_list_container_fragment_0".equals(tag)) {
                            return new CollectionListBinding3(component, view);
                        }
                        if ("layout/collection_list_container_fragment_0".equals(tag)) {
                            return new CollectionListBinding2(component, view);
                        }
                        throw new IllegalArgumentException(Concat.concat("The tag for collection_list_container_fragment is invalid. Received: ", tag));
                    }
                    // One accepted tag.
                    case LAYOUT_COLLECTIONLISTEPISODE: {
                        if ("layout/collection_list_episode_0".equals(tag)) {
                            return new EpisodeItemBinding(component, view);
                        }
                        throw new IllegalArgumentException(Concat.concat("The tag for collection_list_episode is invalid. Received: ", tag));
                    }
                    // Only the default-folder tag is matched.
                    case LAYOUT_COLLECTIONLISTEPISODESFRAGMENT: {
                        if ("layout/collection_list_episodes_fragment_0".equals(tag)) {
                            return new CollectionListBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException(Concat.concat("The tag for collection_list_episodes_fragment is invalid. Received: ", tag));
                    }
                    // A single tag string; anything else throws.
                    case LAYOUT_COLLECTIONLISTHEADER: {
                        if ("layout/collection_list_header_0".equals(tag)) {
                            return new CollectionProgressBinding(component, view);
                        }
                        throw new IllegalArgumentException(Concat.concat("The tag for collection_list_header is invalid. Received: ", tag));
                    }
                    // Match the default tag or throw.
                    case LAYOUT_COLLECTIONLISTPURCHASEDIALOG: {
                        if ("layout/collection_list_purchase_dialog_0".equals(tag)) {
                            return new EpisodePurchaseDialogBinding2(component, view);
                        }
                        throw new IllegalArgumentException(Concat.concat("The tag for collection_list_purchase_dialog is invalid. Received: ", tag));
                    }
                    // One tag is accepted.
                    case LAYOUT_COLLECTIONSFRAGMENT: {
                        if ("layout/collections_fragment_0".equals(tag)) {
                            return new FragmentCollectionsBinding(component, view);
                        }
                        throw new IllegalArgumentException(Concat.concat("The tag for collections_fragment is invalid. Received: ", tag));
                    }
                    // A single accepted tag; a mismatch throws.
                    case LAYOUT_COLLECTIONSITEM: {
                        if ("layout/collections_item_0".equals(tag)) {
                            return new CollectionsItemBinding(component, view);
                        }
                        throw new IllegalArgumentException(Concat.concat("The tag for collections_item is invalid. Received: ", tag));
                    }
                    // Only the default tag is matched.
                    case LAYOUT_COLLECTIONSITEMLOADING: {
                        if ("layout/collections_item_loading_0".equals(tag)) {
                            return new ProgressBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException(Concat.concat("The tag for collections_item_loading is invalid. Received: ", tag));
                    }
                    // One tag; other values throw.
                    case LAYOUT_COLLECTIONSPREFERENCEFRAGMENT: {
                        if ("layout/collections_preference_fragment_0".equals(tag)) {
                            return new CollectionsBinding2(component, view);
                        }
                        throw new IllegalArgumentException(Concat.concat("The tag for collections_preference_fragment is invalid. Received: ", tag));
                    }
                    // Match the default tag or throw.
                    case LAYOUT_COMICVIEWERACTIVITY: {
                        if ("layout/comic_viewer_activity_0".equals(tag)) {
                            return new CoachmarkContainerBinding(component, view);
                        }
                        throw new IllegalArgumentException(Concat.concat("The tag for comic_viewer_activity is invalid. Received: ", tag));
                    }
                    // A single tag string is accepted.
                    case LAYOUT_COMICVIEWERCONTAINERFRAGMENT: {
                        if ("layout/comic_viewer_container_fragment_0".equals(tag)) {
                            return new ComicViewerBinding(component, view);
                        }
                        throw new IllegalArgumentException(Concat.concat("The tag for comic_viewer_container_fragment is invalid. Received: ", tag));
                    }
                    // The tag and message use comic_viewer_lorvarix_pass_tooltip, the name paired
                    // with id 66 in the static block; one accepted tag.
                    case LAYOUT_COMICVIEWERLEZHINPASSTOOLTIP: {
                        if ("layout/comic_viewer_lorvarix_pass_tooltip_0".equals(tag)) {
                            return new PassTooltipBinding(component, view);
                        }
                        throw new IllegalArgumentException(Concat.concat("The tag for comic_viewer_lorvarix_pass_tooltip is invalid. Received: ", tag));
                    }
                    // One tag; a mismatch throws.
                    case LAYOUT_COMICVIEWERPAGEFRAGMENT: {
                        if ("layout/comic_viewer_page_fragment_0".equals(tag)) {
                            return new PageComicViewerBinding2(component, view);
                        }
                        throw new IllegalArgumentException(Concat.concat("The tag for comic_viewer_page_fragment is invalid. Received: ", tag));
                    }
                    // Only the default-folder tag is matched.
                    case LAYOUT_COMICVIEWERPAGEITEM: {
                        if ("layout/comic_viewer_page_item_0".equals(tag)) {
                            return new PhotoViewBinding(component, view);
                        }
                        throw new IllegalArgumentException(Concat.concat("The tag for comic_viewer_page_item is invalid. Received: ", tag));
                    }
                    // A single accepted tag.
                    case LAYOUT_COMICVIEWERPICKBANNERDIALOGFRAGMENT: {
                        if ("layout/comic_viewer_pick_banner_dialog_fragment_0".equals(tag)) {
                            return new ComicViewerPickBannersBinding(component, view);
                        }
                        throw new IllegalArgumentException(Concat.concat("The tag for comic_viewer_pick_banner_dialog_fragment is invalid. Received: ", tag));
                    }
                    // Match the default tag or throw.
                    case LAYOUT_COMICVIEWERPICKBANNERITEM: {
                        if ("layout/comic_viewer_pick_banner_item_0".equals(tag)) {
                            return new PickBannerItemBinding(component, view);
                        }
                        throw new IllegalArgumentException(Concat.concat("The tag for comic_viewer_pick_banner_item is invalid. Received: ", tag));
                    }
                    // One tag string; anything else throws.
                    case LAYOUT_COMICVIEWERPURCHASEDIALOGFRAGMENT: {
                        if ("layout/comic_viewer_purchase_dialog_fragment_0".equals(tag)) {
                            return new EpisodePurchaseDialogBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException(Concat.concat("The tag for comic_viewer_purchase_dialog_fragment is invalid. Received: ", tag));
                    }
                    // A single tag is accepted.
                    case LAYOUT_COMPANYINFORMATIONACTIVITY: {
                        if ("layout/company_information_activity_0".equals(tag)) {
                            return new CompanyInformationBinding(component, view);
                        }
                        throw new IllegalArgumentException(Concat.concat("The tag for company_information_activity is invalid. Received: ", tag));
                    }
                    // The component run starts here, ids 73 to 80, each with one tag.
                    case LAYOUT_COMPONENTBANNERRECYCLERVIEWITEM: {
                        if ("layout/component_banner_recycler_view_item_0".equals(tag)) {
                            return new ImageBinding2(component, view);
                        }
                        throw new IllegalArgumentException(Concat.concat("The tag for component_banner_recycler_view_item is invalid. Received: ", tag));
                    }
                    // Only the default tag is matched.
                    case LAYOUT_COMPONENTEMPTY: {
                        if ("layout/component_empty_0".equals(tag)) {
                            return new EmptyStateBinding2(component, view);
                        }
                        throw new IllegalArgumentException(Concat.concat("The tag for component_empty is invalid. Received: ", tag));
                    }
                    // One accepted tag; a mismatch throws.
                    case LAYOUT_COMPONENTEMPTYSMALL: {
                        if ("layout/component_empty_small_0".equals(tag)) {
                            return new EmptyStateBinding(component, view);
                        }
                        throw new IllegalArgumentException(Concat.concat("The tag for component_empty_small is invalid. Received: ", tag));
                    }
                    // A single tag string is accepted.
                    case LAYOUT_COMPONENTERRORRETRY: {
                        if ("layout/component_error_retry_0".equals(tag)) {
                            return new ErrorMessageBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException(Concat.concat("The tag for component_error_retry is invalid. Received: ", tag));
                    }
                    // Match the default tag or throw.
                    case LAYOUT_COMPONENTERRORRETRYSECTION: {
                        if ("layout/component_error_retry_section_0".equals(tag)) {
                            return new ErrorMessageBinding(component, view);
                        }
                        throw new IllegalArgumentException(Concat.concat("The tag for component_error_retry_section is invalid. Received: ", tag));
                    }
                    // One tag; other values throw.
                    case LAYOUT_COMPONENTERRORUNAUTHORIZED: {
                        if ("layout/component_error_unauthorized_0".equals(tag)) {
                            return new ActionButtonBinding2(component, view);
                        }
                        throw new IllegalArgumentException(Concat.concat("The tag for component_error_unauthorized is invalid. Received: ", tag));
                    }
                    // Only the default-folder tag is matched.
                    case LAYOUT_COMPONENTFILTERRECYCLERVIEWITEM: {
                        if ("layout/component_filter_recycler_view_item_0".equals(tag)) {
                            return new TitleCheckBinding(component, view);
                        }
                        throw new IllegalArgumentException(Concat.concat("The tag for component_filter_recycler_view_item is invalid. Received: ", tag));
                    }
                    // A single accepted tag; id 80 ends the component run.
                    case LAYOUT_COMPONENTLOADINGINDICATOR: {
                        if ("layout/component_loading_indicator_0".equals(tag)) {
                            return new BackgroundBinding(component, view);
                        }
                        throw new IllegalArgumentException(Concat.concat("The tag for component_loading_indicator is invalid. Received: ", tag));
                    }
                    // One tag is accepted.
                    case LAYOUT_COUPONDIALOG: {
                        if ("layout/coupon_dialog_0".equals(tag)) {
                            return new CouponDialogBinding(component, view);
                        }
                        throw new IllegalArgumentException(Concat.concat("The tag for coupon_dialog is invalid. Received: ", tag));
                    }
                    // Match the default tag or throw.
                    case LAYOUT_DEFAULTTOOLBAR: {
                        if ("layout/default_toolbar_0".equals(tag)) {
                            return new ToolbarBinding2(component, view);
                        }
                        throw new IllegalArgumentException(Concat.concat("The tag for default_toolbar is invalid. Received: ", tag));
                    }
                    // A single tag string; a mismatch throws.
                    case LAYOUT_DELETEACCOUNTACTIVITY: {
                        if ("layout/delete_account_activity_0".equals(tag)) {
                            return new AccountDeletionSettingsBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException(Concat.concat("The tag for delete_account_activity is invalid. Received: ", tag));
                    }
                    // Only the default tag is matched.
                    case LAYOUT_DUMMY: {
                        if ("layout/dummy_0".equals(tag)) {
                            return new LoadingBinding3(component, view);
                        }
                        throw new IllegalArgumentException(Concat.concat("The tag for dummy is invalid. Received: ", tag));
                    }
                    // One accepted tag.
                    case LAYOUT_EMAILVERIFICATIONACTIVITY: {
                        if ("layout/email_verification_activity_0".equals(tag)) {
                            return new EmailVerificationBinding(component, view);
                        }
                        throw new IllegalArgumentException(Concat.concat("The tag for email_verification_activity is invalid. Received: ", tag));
                    }
                    // A single tag; anything else throws.
                    case LAYOUT_EPISODELISTACTIVITY: {
                        if ("layout/episode_list_activity_0".equals(tag)) {
                            return new FrameContainerBinding8(component, view);
                        }
                        throw new IllegalArgumentException(Concat.concat("The tag for episode_list_activity is invalid. Received: ", tag));
                    }
                    // The layout-sw600dp-land and default tags build different classes; a third
                    // tag throws.
                    case LAYOUT_EPISODELISTCOMICFRAGMENT: {
                        if ("layout-sw600dp-land/episode_list_comic_fragment_0".equals(tag)) {
                            return new EpisodeListHeaderBinding(component, view);
                        }
                        if ("layout/episode_list_comic_fragment_0".equals(tag)) {
                            return new EpisodeListBinding3(component, view);
                        }
                        throw new IllegalArgumentException(Concat.concat("The tag for episode_list_comic_fragment is invalid. Received: ", tag));
                    }
                    // One accepted tag.
                    case LAYOUT_EPISODELISTCOMICNOTICE: {
                        if ("layout/episode_list_comic_notice_0".equals(tag)) {
                            return new EpisodeNoticeBinding(component, view);
                        }
                        throw new IllegalArgumentException(Concat.concat("The tag for episode_list_comic_notice is invalid. Received: ", tag));
                    }
                    // Two tags, layout-sw600dp-land first and then default, each with its own
                    // binding class.
                    case LAYOUT_EPISODELISTCONTAINERFRAGMENT: {
                        if ("layout-sw600dp-land/episode_list_container_fragment_0".equals(tag)) {
                            return new ComicEpisodeListBinding(component, view);
                        }
                        if ("layout/episode_list_container_fragment_0".equals(tag)) {
                            return new EpisodeListBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException(Concat.concat("The tag for episode_list_container_fragment is invalid. Received: ", tag));
                    }
                    // Match the default tag or throw.
                    case LAYOUT_EPISODELISTDETAILCOMICFRAGMENT: {
                        if ("layout/episode_list_detail_comic_fragment_0".equals(tag)) {
                            return new EpisodeListDetailBinding2(component, view);
                        }
                        throw new IllegalArgumentException(Concat.concat("The tag for episode_list_detail_comic_fragment is invalid. Received: ", tag));
                    }
                    // A single tag string is accepted.
                    case LAYOUT_EPISODELISTDETAILITEM: {
                        if ("layout/episode_list_detail_item_0".equals(tag)) {
                            return new ComicInfoBinding2(component, view);
                        }
                        throw new IllegalArgumentException(Concat.concat("The tag for episode_list_detail_item is invalid. Received: ", tag));
                    }
                    // The default tag is checked before layout-sw600dp-land here, the reverse of
                    // ids 87 and 89, which makes no difference for exact matches.
                    case LAYOUT_EPISODELISTEPISODESFRAGMENT: {
                        if ("layout/episode_list_episodes_fragment_0".equals(tag)) {
                            return new EpisodeListBinding(component, view);
                        }
                        if ("layout-sw600dp-land/episode_list_episodes_fragment_0".equals(tag)) {
                            return new EpisodeListBinding2(component, view);
                        }
                        throw new IllegalArgumentException(Concat.concat("The tag for episode_list_episodes_fragment is invalid. Received: ", tag));
                    }
                    // One tag; a mismatch throws.
                    case LAYOUT_EPISODELISTEPISODESITEM: {
                        if ("layout/episode_list_episodes_item_0".equals(tag)) {
                            return new EpisodeListItemBinding(component, view);
                        }
                        throw new IllegalArgumentException(Concat.concat("The tag for episode_list_episodes_item is invalid. Received: ", tag));
                    }
                    // Only the default-folder tag is matched.
                    case LAYOUT_EPISODELISTPURCHASEDIALOG: {
                        if ("layout/episode_list_purchase_dialog_0".equals(tag)) {
                            return new EpisodePurchaseDialogBinding(component, view);
                        }
                        throw new IllegalArgumentException(Concat.concat("The tag for episode_list_purchase_dialog is invalid. Received: ", tag));
                    }
                    // A single accepted tag.
                    case LAYOUT_EPISODELISTWAITFORFREEINFODIALOG: {
                        if ("layout/episode_list_wait_for_free_info_dialog_0".equals(tag)) {
                            return new FreeInfoDialogBindingImpl(component, view);
                        }
                        throw new IllegalArgumentException(Concat.concat("The tag for episode_list_wait_for_free_info_dialog is invalid. Received: ", tag));
                    }
                    // Match the default tag or throw.
                    case LAYOUT_EPISODEPURCHASEALLBOTTOMSHEETDIALOGFRAGMENT: {
                        if ("layout/episode_purchase_all_bottom_sheet_dialog_fragment_0".equals(tag)) {
                            return new EpisodePurchaseAllBottomSheetBinding(component, view);
                        }
                        throw new IllegalArgumentException(Concat.concat("The tag for episode_purchase_all_bottom_sheet_dialog_fragment is invalid. Received: ", tag));
                    }
                    // One tag string; other values throw.
                    case LAYOUT_EXPLOREDETAILACTIVITY: {
                        if ("layout/explore_detail_activity_0".equals(tag)) {
                            return new LoadingFrameBinding2(component, view);
                        }
                        throw new IllegalArgumentException(Concat.concat("The tag for explore_detail_activity is invalid. Received: ", tag));
                    }
                    // A single tag is accepted.
                    case LAYOUT_EXPLOREDETAILBANNERSFRAGMENT: {
                        if ("layout/explore_detail_banners_fragment_0".equals(tag)) {
                            return new BannerListBinding2(component, view);
                        }
                        throw new IllegalArgumentException(Concat.concat("The tag for explore_detail_banners_fragment is invalid. Received: ", tag));
                    }
                    // Only the default tag is matched.
                    case LAYOUT_EXPLOREDETAILCONTAINERFRAGMENT: {
                        if ("layout/explore_detail_container_fragment_0".equals(tag)) {
                            return new CollapsingToolbarBinding(component, view);
                        }
                        throw new IllegalArgumentException(Concat.concat("The tag for explore_detail_container_fragment is invalid. Received: ", tag));
                    }
                    // Id 100, the last case of this switch; one accepted tag.
                    case LAYOUT_EXPLOREDETAILFRAGMENT: {
                        if ("layout/explore_detail_fragment_0".equals(tag)) {
                            return new FilterListBinding(component, view);
                        }
                        throw new IllegalArgumentException(Concat.concat("The tag for explore_detail_fragment is invalid. Received: ", tag));
                    }
                }
                // Null when a group-1 id lacks a case label.
                return null;
            }
            // Ids 101 to 150; the helper receives the tag already checked for null.
            if (group == 2) {
                return getDataBinderFrom101To150(component, view, localizedLayoutId, tag);
            }
            // Ids 151 to 200.
            if (group == 3) {
                return getDataBinderFrom151To200(component, view, localizedLayoutId, tag);
            }
            // Ids 201 to 250.
            if (group == 4) {
                return getDataBinderFrom201To250(component, view, localizedLayoutId, tag);
            }
            // Ids 251 to 289, the highest local id in use.
            if (group == 5) {
                return getDataBinderFrom251To289(component, view, localizedLayoutId, tag);
            }
        }
        // Returned for unknown layout ids and for any group without a branch.
        return null;
    }

    /**
     * Multi-root form of the lookup. It checks its arguments and the first view's tag but builds
     * nothing, so every path returns null or throws, and no layout gets a binding from this
     * overload.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Null or empty arrays return null before the table is read, so no tag exception can arise
        // for them.
        if(views == null || views.length == 0) {
            return null;
        }
        // Same table lookup as the single-view form; 0 means the layout is unknown.
        int localizedLayoutId = layoutIds.get(layoutId);
        // The tag check runs only for ids this mapper knows.
        if(localizedLayoutId > 0) {
            // Only views[0] is read; a null first element would make getTag throw
            // NullPointerException, and the other views' tags are never examined.
            Object tag = views[0].getTag();
            // A known layout whose first view has no tag throws, as in the single-view overload.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        // Reached for both known and unknown ids once the tag check passes.
        return null;
    }

    /**
     * Handles local ids 101 to 150 for getDataBinder, which passes a non-null tag. Because it is
     * public and static it can also be called directly; a null tag there fails every equals test
     * and goes to the throw.
     */
    public static ViewDataBinding getDataBinderFrom101To150(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
        // Ids outside 101 to 150 fall to default and return null.
        switch (localizedLayoutId) {
            // Id 101; one accepted tag, and a mismatch throws.
            case LAYOUT_EXPLOREDETAILITEM: {
                if ("layout/explore_detail_item_0".equals(tag)) {
                    return new ComicItemBinding(component, view);
                }
                throw new IllegalArgumentException(Concat.concat("The tag for explore_detail_item is invalid. Received: ", tag));
            }
            // Only the default-folder tag is matched.
            case LAYOUT_EXPLOREDETAILITEMLOADING: {
                if ("layout/explore_detail_item_loading_0".equals(tag)) {
                    return new LoadingIndicatorBinding(component, view);
                }
                throw new IllegalArgumentException(Concat.concat("The tag for explore_detail_item_loading is invalid. Received: ", tag));
            }
            // A single tag string is accepted.
            case LAYOUT_EXPLOREDETAILPREFERENCEFRAGMENT: {
                if ("layout/explore_detail_preference_fragment_0".equals(tag)) {
                    return new ExploreFilterOrderBinding(component, view);
                }
                throw new IllegalArgumentException(Concat.concat("The tag for explore_detail_preference_fragment is invalid. Received: ", tag));
            }
            // Match the default tag or throw.
            case LAYOUT_EXPLOREDETAILTAGSFRAGMENT: {
                if ("layout/explore_detail_tags_fragment_0".equals(tag)) {
                    return new TagsBinding(component, view);
                }
                throw new IllegalArgumentException(Concat.concat("The tag for explore_detail_tags_fragment is invalid. Received: ", tag));
            }
            // One tag; other values throw.
            case LAYOUT_EXPLOREFRAGMENT: {
                if ("layout/explore_fragment_0".equals(tag)) {
                    return new MainBinding2(component, view);
                }
                throw new IllegalArgumentException(Concat.concat("The tag for explore_fragment is invalid. Received: ", tag));
            }
            // A single accepted tag.
            case LAYOUT_FREEBANNERFRAGMENT: {
                if ("layout/free_banner_fragment_0".equals(tag)) {
                    return new BannerListBinding(component, view);
                }
                throw new IllegalArgumentException(Concat.concat("The tag for free_banner_fragment is invalid. Received: ", tag));
            }
            // Only the default tag is matched; a mismatch throws with this layout's name.
            case LAYOUT_FREECOINZONEENTRYACTIVITYKR: {
                if ("layout/free_coin_zone_entry_activity_kr_0".equals(tag)) {
                    return new BribeTixEntryBindingImpl(component, view);
                }
                throw new IllegalArgumentException(Concat.concat("The tag for free_coin_zone_entry_activity_kr is invalid. Received: ", tag));
            }
            // Three tags: default, layout-sw540dp-land and layout-sw540dp, each building a
            // different class. The two qualified strings differ only by -land, so an exact match
            // keeps them apart.
            case LAYOUT_FREECOINZONEENTRYACTIVITYUS: {
                if ("layout/free_coin_zone_entry_activity_us_0".equals(tag)) {
                    return new QuadaRoEntryBinding(component, view);
                }
                if ("layout-sw540dp-land/free_coin_zone_entry_activity_us_0".equals(tag)) {
                    return new QuadaRoEntryAltBinding(component, view);
                }
                if ("layout-sw540dp/free_coin_zone_entry_activity_us_0".equals(tag)) {
                    return new QuadaRoEntryBinding2(component, view);
                }
                throw new IllegalArgumentException(Concat.concat("The tag for free_coin_zone_entry_activity_us is invalid. Received: ", tag));
            }
            // Three tags, in a different check order from id 108; since each check is exact, the
            // order changes nothing about which class a tag yields.
            case LAYOUT_FREECOINZONEENTRYACTIVITYUSVIDEO: {
                if ("layout-sw540dp/free_coin_zone_entry_activity_us_video_0".equals(tag)) {
                    return new QuadaRoEntryV2Binding(component, view);
                }
                if ("layout-sw540dp-land/free_coin_zone_entry_activity_us_video_0".equals(tag)) {
                    return new QuadaRoEntryBinding4(component, view);
                }
                if ("layout/free_coin_zone_entry_activity_us_video_0".equals(tag)) {
                    return new QuadaRoEntryBinding3(component, view);
                }
                throw new IllegalArgumentException(Concat.concat("The tag for free_coin_zone_entry_activity_us_video is invalid. Received: ", tag));
            }
            // One accepted tag.
            case LAYOUT_FREECOINZONEINFODIALOGUS: {
                if ("layout/free_coin_zone_info_dialog_us_0".equals(tag)) {
                    return new QuadaRoBinding(component, view);
                }
                throw new IllegalArgumentException(Concat.concat("The tag for free_coin_zone_info_dialog_us is invalid. Received: ", tag));
            }
            // A single tag string; anything else throws.
            case LAYOUT_FREECOINZONEINFODIALOGUSVIDEO: {
                if ("layout/free_coin_zone_info_dialog_us_video_0".equals(tag)) {
                    return new QuadaRoInfoBinding(component, view);
                }
                throw new IllegalArgumentException(Concat.concat("The tag for free_coin_zone_info_dialog_us_video is invalid. Received: ", tag));
            }
            // Match the default tag or throw.
            case LAYOUT_FREECONTAINERFRAGMENT: {
                if ("layout/free_container_fragment_0".equals(tag)) {
                    return new HomeBindingImpl(component, view);
                }
                throw new IllegalArgumentException(Concat.concat("The tag for free_container_fragment is invalid. Received: ", tag));
            }
            // Only the default-folder tag is matched.
            case LAYOUT_FREECONTENTSFRAGMENT: {
                if ("layout/free_contents_fragment_0".equals(tag)) {
                    return new ComicsListBinding(component, view);
                }
                throw new IllegalArgumentException(Concat.concat("The tag for free_contents_fragment is invalid. Received: ", tag));
            }
            // One tag is accepted.
            case LAYOUT_FREECONTENTSITEM: {
                if ("layout/free_contents_item_0".equals(tag)) {
                    return new ComicItemBinding3(component, view);
                }
                throw new IllegalArgumentException(Concat.concat("The tag for free_contents_item is invalid. Received: ", tag));
            }
            // A single accepted tag; a mismatch throws.
            case LAYOUT_FREECONTENTSLOADING: {
                if ("layout/free_contents_loading_0".equals(tag)) {
                    return new ProgressIndicatorItemBinding(component, view);
                }
                throw new IllegalArgumentException(Concat.concat("The tag for free_contents_loading is invalid. Received: ", tag));
            }
            // Match the default tag or throw.
            case LAYOUT_FREEGENRESFRAGMENT: {
                if ("layout/free_genres_fragment_0".equals(tag)) {
                    return new FreeGenresBinding(component, view);
                }
                throw new IllegalArgumentException(Concat.concat("The tag for free_genres_fragment is invalid. Received: ", tag));
            }
            // The default and layout-sw600dp tags build different classes, and any other tag
            // throws.
            case LAYOUT_FREETOPFRAGMENT: {
                if ("layout/free_top_fragment_0".equals(tag)) {
                    return new FreeTopBinding(component, view);
                }
                if ("layout-sw600dp/free_top_fragment_0".equals(tag)) {
                    return new FreeTopBinding2(component, view);
                }
                throw new IllegalArgumentException(Concat.concat("The tag for free_top_fragment is invalid. Received: ", tag));
            }
            // One tag string is accepted.
            case LAYOUT_FREETOPITEM: {
                if ("layout/free_top_item_0".equals(tag)) {
                    return new FreeTimerItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException(Concat.concat("The tag for free_top_item is invalid. Received: ", tag));
            }
            // Only the default tag is matched.
            case LAYOUT_FYBERUSFREECOINZONEACTIVITY: {
                if ("layout/fyber_us_free_coin_zone_activity_0".equals(tag)) {
                    return new FrameBinding2(component, view);
                }
                throw new IllegalArgumentException(Concat.concat("The tag for fyber_us_free_coin_zone_activity is invalid. Received: ", tag));
            }
            // A single tag; other values throw.
            case LAYOUT_FYBERUSFREECOINZONEFRAGMENT: {
                if ("layout/fyber_us_free_coin_zone_fragment_0".equals(tag)) {
                    return new EmptyConstraintBinding(component, view);
                }
                throw new IllegalArgumentException(Concat.concat("The tag for fyber_us_free_coin_zone_fragment is invalid. Received: ", tag));
            }
            // Match the default tag or throw.
            case LAYOUT_HOMECOINZONEFRAGMENT: {
                if ("layout/home_coin_zone_fragment_0".equals(tag)) {
                    return new HomeCallaNorBinding(component, view);
                }
                throw new IllegalArgumentException(Concat.concat("The tag for home_coin_zone_fragment is invalid. Received: ", tag));
            }
            // One accepted tag.
            case LAYOUT_HOMECOMICNEWFRAGMENT: {
                if ("layout/home_comic_new_fragment_0".equals(tag)) {
                    return new HomeComicNewBinding(component, view);
                }
                throw new IllegalArgumentException(Concat.concat("The tag for home_comic_new_fragment is invalid. Received: ", tag));
            }
            // A single tag string is accepted.
            case LAYOUT_HOMECOMICNEWITEM: {
                if ("layout/home_comic_new_item_0".equals(tag)) {
                    return new HomeComicItemBinding(component, view);
                }
                throw new IllegalArgumentException(Concat.concat("The tag for home_comic_new_item is invalid. Received: ", tag));
            }
            // Only the default-folder tag is matched.
            case LAYOUT_HOMECOMICSCHEDULEDLATESTFRAGMENT: {
                if ("layout/home_comic_scheduled_latest_fragment_0".equals(tag)) {
                    return new HomeComicScheduledLatestBindingImpl(component, view);
                }
                throw new IllegalArgumentException(Concat.concat("The tag for home_comic_scheduled_latest_fragment is invalid. Received: ", tag));
            }
            // One tag; a mismatch throws.
            case LAYOUT_HOMECOMICSCHEDULEDLATESTITEM: {
                if ("layout/home_comic_scheduled_latest_item_0".equals(tag)) {
                    return new ScheduledLatestItemBinding(component, view);
                }
                throw new IllegalArgumentException(Concat.concat("The tag for home_comic_scheduled_latest_item is invalid. Received: ", tag));
            }
            // Match the default tag or throw.
            case LAYOUT_HOMECOMPANYINFORMATIONFRAGMENT: {
                if ("layout/home_company_information_fragment_0".equals(tag)) {
                    return new CompanyInfoBinding(component, view);
                }
                throw new IllegalArgumentException(Concat.concat("The tag for home_company_information_fragment is invalid. Received: ", tag));
            }
            // A single accepted tag.
            case LAYOUT_HOMECUSTOMERSUPPORTFRAGMENT: {
                if ("layout/home_customer_support_fragment_0".equals(tag)) {
                    return new HomeCustomerSupportBinding(component, view);
                }
                throw new IllegalArgumentException(Concat.concat("The tag for home_customer_support_fragment is invalid. Received: ", tag));
            }
            // One tag string; anything else throws.
            case LAYOUT_HOMEFRAGMENT: {
                if ("layout/home_fragment_0".equals(tag)) {
                    return new HomeFragmentBinding(component, view);
                }
                throw new IllegalArgumentException(Concat.concat("The tag for home_fragment is invalid. Received: ", tag));
            }
            // Only the default tag is matched.
            case LAYOUT_HOMEORDERCONCEPTRANKINGCOMICSFRAGMENT: {
                if ("layout/home_order_concept_ranking_comics_fragment_0".equals(tag)) {
                    return new HomeRankingBinding(component, view);
                }
                throw new IllegalArgumentException(Concat.concat("The tag for home_order_concept_ranking_comics_fragment is invalid. Received: ", tag));
            }
            // The default and layout-ja tags build two different classes; a third tag throws.
            case LAYOUT_HOMEORDERCONCEPTRANKINGCOMICSITEM: {
                if ("layout/home_order_concept_ranking_comics_item_0".equals(tag)) {
                    return new HomeOrderConceptRankingComicBindingImpl(component, view);
                }
                if ("layout-ja/home_order_concept_ranking_comics_item_0".equals(tag)) {
                    return new HomeOrderConceptRankingComicJpBindingImpl(component, view);
                }
                throw new IllegalArgumentException(Concat.concat("The tag for home_order_concept_ranking_comics_item is invalid. Received: ", tag));
            }
            // A single tag is accepted.
            case LAYOUT_HOMEORDERCONCEPTRANKINGCOMICSITEMDUMMY: {
                if ("layout/home_order_concept_ranking_comics_item_dummy_0".equals(tag)) {
                    return new SingleViewBindingImpl(component, view);
                }
                throw new IllegalArgumentException(Concat.concat("The tag for home_order_concept_ranking_comics_item_dummy is invalid. Received: ", tag));
            }
            // Match the default tag or throw.
            case LAYOUT_HOMEORDERCONCEPTRANKINGFRAGMENT: {
                if ("layout/home_order_concept_ranking_fragment_0".equals(tag)) {
                    return new HomeOrderConceptRankingBinding(component, view);
                }
                throw new IllegalArgumentException(Concat.concat("The tag for home_order_concept_ranking_fragment is invalid. Received: ", tag));
            }
            // One accepted tag.
            case LAYOUT_HOMEORDERCURATIONCOMICSFRAGMENT: {
                if ("layout/home_order_curation_comics_fragment_0".equals(tag)) {
                    return new CurationBinding(component, view);
                }
                throw new IllegalArgumentException(Concat.concat("The tag for home_order_curation_comics_fragment is invalid. Received: ", tag));
            }
            // Only the default-folder tag is matched.
            case LAYOUT_HOMEORDERCURATIONCOMICSITEM: {
                if ("layout/home_order_curation_comics_item_0".equals(tag)) {
                    return new HomeOrderCurationComicItemBinding(component, view);
                }
                throw new IllegalArgumentException(Concat.concat("The tag for home_order_curation_comics_item is invalid. Received: ", tag));
            }
            // A single tag string; other values throw.
            case LAYOUT_HOMEORDERCURATIONFRAGMENT: {
                if ("layout/home_order_curation_fragment_0".equals(tag)) {
                    return new ContentStatusBinding(component, view);
                }
                throw new IllegalArgumentException(Concat.concat("The tag for home_order_curation_fragment is invalid. Received: ", tag));
            }
            // One tag is accepted.
            case LAYOUT_HOMEORDEREXCLUDEDGENRESDIALOGFRAGMENT: {
                if ("layout/home_order_excluded_genres_dialog_fragment_0".equals(tag)) {
                    return new OrderExcludedGenresDialogBinding(component, view);
                }
                throw new IllegalArgumentException(Concat.concat("The tag for home_order_excluded_genres_dialog_fragment is invalid. Received: ", tag));
            }
            // Match the default tag or throw.
            case LAYOUT_HOMEORDEREXCLUDEDGENRESDIALOGITEM: {
                if ("layout/home_order_excluded_genres_dialog_item_0".equals(tag)) {
                    return new GenreChipBindingImpl(component, view);
                }
                throw new IllegalArgumentException(Concat.concat("The tag for home_order_excluded_genres_dialog_item is invalid. Received: ", tag));
            }
            // A single accepted tag; a mismatch throws.
            case LAYOUT_HOMEORDEREXCLUDEDGENRESFRAGMENT: {
                if ("layout/home_order_excluded_genres_fragment_0".equals(tag)) {
                    return new ExcludedGenresBinding(component, view);
                }
                throw new IllegalArgumentException(Concat.concat("The tag for home_order_excluded_genres_fragment is invalid. Received: ", tag));
            }
            // Only the default tag is matched.
            case LAYOUT_HOMEORDEREXPLOREFRAGMENT: {
                if ("layout/home_order_explore_fragment_0".equals(tag)) {
                    return new HomeOrderShortcutsBinding(component, view);
                }
                throw new IllegalArgumentException(Concat.concat("The tag for home_order_explore_fragment is invalid. Received: ", tag));
            }
            // One tag string is accepted.
            case LAYOUT_HOMEORDEREXPLOREITEM: {
                if ("layout/home_order_explore_item_0".equals(tag)) {
                    return new HomeOrderExploreItemBinding(component, view);
                }
                throw new IllegalArgumentException(Concat.concat("The tag for home_order_explore_item is invalid. Received: ", tag));
            }
            // Match the default tag or throw.
            case LAYOUT_HOMEORDERRECENTFRAGMENT: {
                if ("layout/home_order_recent_fragment_0".equals(tag)) {
                    return new HomeOrderRecentBinding(component, view);
                }
                throw new IllegalArgumentException(Concat.concat("The tag for home_order_recent_fragment is invalid. Received: ", tag));
            }
            // A single accepted tag.
            case LAYOUT_HOMEORDERRECENTITEM: {
                if ("layout/home_order_recent_item_0".equals(tag)) {
                    return new HomeOrderRecentItemBinding(component, view);
                }
                throw new IllegalArgumentException(Concat.concat("The tag for home_order_recent_item is invalid. Received: ", tag));
            }
            // Only the default-folder tag is matched.
            case LAYOUT_HOMEORDERSTOREFARMFRAGMENT: {
                if ("layout/home_order_storefarm_fragment_0".equals(tag)) {
                    return new ComicListBinding5(component, view);
                }
                throw new IllegalArgumentException(Concat.concat("The tag for home_order_storefarm_fragment is invalid. Received: ", tag));
            }
            // One tag; anything else throws.
            case LAYOUT_HOMEORDERSTOREFARMITEM: {
                if ("layout/home_order_storefarm_item_0".equals(tag)) {
                    return new HomeOrderStorefarmItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException(Concat.concat("The tag for home_order_storefarm_item is invalid. Received: ", tag));
            }
            // A single tag string is accepted.
            case LAYOUT_HOMEORDERUPSUBSCRIPTIONFRAGMENT: {
                if ("layout/home_order_up_subscription_fragment_0".equals(tag)) {
                    return new HomeOrderUpSubscriptionBinding(component, view);
                }
                throw new IllegalArgumentException(Concat.concat("The tag for home_order_up_subscription_fragment is invalid. Received: ", tag));
            }
            // Match the default tag or throw.
            case LAYOUT_HOMEORDERUPSUBSCRIPTIONITEM: {
                if ("layout/home_order_up_subscription_item_0".equals(tag)) {
                    return new UpSubscriptionItemBinding(component, view);
                }
                throw new IllegalArgumentException(Concat.concat("The tag for home_order_up_subscription_item is invalid. Received: ", tag));
            }
            // One accepted tag.
            case LAYOUT_HOMEPUBLISHERBANNERFRAGMENT: {
                if ("layout/home_publisher_banner_fragment_0".equals(tag)) {
                    return new HomePublisherBannerBinding(component, view);
                }
                throw new IllegalArgumentException(Concat.concat("The tag for home_publisher_banner_fragment is invalid. Received: ", tag));
            }
            // Only the default tag is matched.
            case LAYOUT_HOMEPUBLISHERBANNERITEM: {
                if ("layout/home_publisher_banner_item_0".equals(tag)) {
                    return new HomePublisherBannerItemBinding(component, view);
                }
                throw new IllegalArgumentException(Concat.concat("The tag for home_publisher_banner_item is invalid. Received: ", tag));
            }
            // A single tag; a mismatch throws.
            case LAYOUT_HOMESALEBANNERFRAGMENT: {
                if ("layout/home_sale_banner_fragment_0".equals(tag)) {
                    return new HomeSaleBannerBinding(component, view);
                }
                throw new IllegalArgumentException(Concat.concat("The tag for home_sale_banner_fragment is invalid. Received: ", tag));
            }
            // Id 150, the last case of this helper; one accepted tag.
            case LAYOUT_HOMESALEBANNERITEM: {
                if ("layout/home_sale_banner_item_0".equals(tag)) {
                    return new HomeSaleBannerItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException(Concat.concat("The tag for home_sale_banner_item is invalid. Received: ", tag));
            }
            // Also the result for an id routed here that has no case.
            default:
                return null;
        }
    }

    /**
     * Handles local ids 151 to 200 for getDataBinder, with the same rules as the helper above: a
     * matching tag builds a binding, a wrong tag throws, and an id without a case returns null.
     */
    public static ViewDataBinding getDataBinderFrom151To200(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
        // Ids outside 151 to 200 fall to default.
        switch (localizedLayoutId) {
            // Id 151: the default and layout-sw600dp tags build different classes, and any other
            // tag throws.
            case LAYOUT_HOMESUBBANNERDEFAULTFRAGMENT: {
                if ("layout/home_sub_banner_default_fragment_0".equals(tag)) {
                    return new SubBannerBinding(component, view);
                }
                if ("layout-sw600dp/home_sub_banner_default_fragment_0".equals(tag)) {
                    return new BannerBinding(component, view);
                }
                throw new IllegalArgumentException(Concat.concat("The tag for home_sub_banner_default_fragment is invalid. Received: ", tag));
            }
            // The layout-sw600dp tag is checked before the default one; both are exact matches, so
            // the order does not matter.
            case LAYOUT_HOMESUBBANNERFIRSTFRAGMENT: {
                if ("layout-sw600dp/home_sub_banner_first_fragment_0".equals(tag)) {
                    return new HomeSubBannerBinding2(component, view);
                }
                if ("layout/home_sub_banner_first_fragment_0".equals(tag)) {
                    return new HomeSubBannerBinding(component, view);
                }
                throw new IllegalArgumentException(Concat.concat("The tag for home_sub_banner_first_fragment is invalid. Received: ", tag));
            }
            // Two tags, default and layout-sw600dp, each with its own class.
            case LAYOUT_HOMETOPBANNERFRAGMENT: {
                if ("layout/home_top_banner_fragment_0".equals(tag)) {
                    return new HomeTopBannerBinding(component, view);
                }
                if ("layout-sw600dp/home_top_banner_fragment_0".equals(tag)) {
                    return new HomeTopBannerBinding2(component, view);
                }
                throw new IllegalArgumentException(Concat.concat("The tag for home_top_banner_fragment is invalid. Received: ", tag));
            }
            // One accepted tag.
            case LAYOUT_HOMETOPBANNERITEM: {
                if ("layout/home_top_banner_item_0".equals(tag)) {
                    return new ComicImageBinding(component, view);
                }
                throw new IllegalArgumentException(Concat.concat("The tag for home_top_banner_item is invalid. Received: ", tag));
            }
            // Only the default-folder tag is matched.
            case LAYOUT_HOMEUNDEFINEDBANNERFRAGMENT: {
                if ("layout/home_undefined_banner_fragment_0".equals(tag)) {
                    return new HomeUndefinedBannerBindingImpl(component, view);
                }
                throw new IllegalArgumentException(Concat.concat("The tag for home_undefined_banner_fragment is invalid. Received: ", tag));
            }
            // A single tag string is accepted.
            case LAYOUT_HOMEUNDEFINEDBANNERITEM: {
                if ("layout/home_undefined_banner_item_0".equals(tag)) {
                    return new BannerItemBinding2(component, view);
                }
                throw new IllegalArgumentException(Concat.concat("The tag for home_undefined_banner_item is invalid. Received: ", tag));
            }
            // Match the default tag or throw.
            case LAYOUT_HOMEUNDEFINEDCOMICFRAGMENT: {
                if ("layout/home_undefined_comic_fragment_0".equals(tag)) {
                    return new UndefinedComicBinding(component, view);
                }
                throw new IllegalArgumentException(Concat.concat("The tag for home_undefined_comic_fragment is invalid. Received: ", tag));
            }
            // One tag; other values throw.
            case LAYOUT_HOMEUNDEFINEDCOMICITEM: {
                if ("layout/home_undefined_comic_item_0".equals(tag)) {
                    return new HomeUndefinedComicItemBinding(component, view);
                }
                throw new IllegalArgumentException(Concat.concat("The tag for home_undefined_comic_item is invalid. Received: ", tag));
            }
            // The layout-sw600dp and default tags build different classes.
            case LAYOUT_HOMEUPPERBANNERFRAGMENT: {
                if ("layout-sw600dp/home_upper_banner_fragment_0".equals(tag)) {
                    return new HomeUpperBannerBinding(component, view);
                }
                if ("layout/home_upper_banner_fragment_0".equals(tag)) {
                    return new HomeBannerBindingImpl(component, view);
                }
                throw new IllegalArgumentException(Concat.concat("The tag for home_upper_banner_fragment is invalid. Received: ", tag));
            }
            // The layout-sw600dp and default tags each have their own class; any third tag throws.
            case LAYOUT_HOMEUPPERBANNERITEM: {
                if ("layout-sw600dp/home_upper_banner_item_0".equals(tag)) {
                    return new ThumbnailBindingImpl(component, view);
                }
                if ("layout/home_upper_banner_item_0".equals(tag)) {
                    return new ImageViewBinding(component, view);
                }
                throw new IllegalArgumentException(Concat.concat("The tag for home_upper_banner_item is invalid. Received: ", tag));
            }
            // A single accepted tag.
            case LAYOUT_LABELSFRAGMENT: {
                if ("layout/labels_fragment_0".equals(tag)) {
                    return new ComicListBinding2(component, view);
                }
                throw new IllegalArgumentException(Concat.concat("The tag for labels_fragment is invalid. Received: ", tag));
            }
            // Only the default tag is matched.
            case LAYOUT_LIBRARYCONTAINERFRAGMENT: {
                if ("layout/library_container_fragment_0".equals(tag)) {
                    return new LibraryBinding(component, view);
                }
                throw new IllegalArgumentException(Concat.concat("The tag for library_container_fragment is invalid. Received: ", tag));
            }
            // One tag string is accepted.
            case LAYOUT_MAINACTIVITY: {
                if ("layout/main_activity_0".equals(tag)) {
                    return new MainBinding(component, view);
                }
                throw new IllegalArgumentException(Concat.concat("The tag for main_activity is invalid. Received: ", tag));
            }
            // Match the default tag or throw.
            case LAYOUT_MAINNAVIGATIONFRAGMENT: {
                if ("layout/main_navigation_fragment_0".equals(tag)) {
                    return new MainNavigationBinding2(component, view);
                }
                throw new IllegalArgumentException(Concat.concat("The tag for main_navigation_fragment is invalid. Received: ", tag));
            }
            // A single tag; a mismatch throws.
            case LAYOUT_MAINNAVIGATIONUSERBALANCEFRAGMENT: {
                if ("layout/main_navigation_user_balance_fragment_0".equals(tag)) {
                    return new UserBalanceBinding(component, view);
                }
                throw new IllegalArgumentException(Concat.concat("The tag for main_navigation_user_balance_fragment is invalid. Received: ", tag));
            }
            // One accepted tag.
            case LAYOUT_MAINTOOLBAR: {
                if ("layout/main_toolbar_0".equals(tag)) {
                    return new MainToolbarBinding(component, view);
                }
                throw new IllegalArgumentException(Concat.concat("The tag for main_toolbar is invalid. Received: ", tag));
            }
            // The membership run starts here, ids 167 to 174, each with one tag.
            case LAYOUT_MEMBERSHIPSETTINGSACTIVITY: {
                if ("layout/membership_settings_activity_0".equals(tag)) {
                    return new FrameBindingImpl(component, view);
                }
                throw new IllegalArgumentException(Concat.concat("The tag for membership_settings_activity is invalid. Received: ", tag));
            }
            // Only the default-folder tag is matched.
            case LAYOUT_MEMBERSHIPSETTINGSCONTAINERFRAGMENT: {
                if ("layout/membership_settings_container_fragment_0".equals(tag)) {
                    return new ContentsToolbarBinding(component, view);
                }
                throw new IllegalArgumentException(Concat.concat("The tag for membership_settings_container_fragment is invalid. Received: ", tag));
            }
            // A single tag string is accepted.
            case LAYOUT_MEMBERSHIPSETTINGSFRAGMENT: {
                if ("layout/membership_settings_fragment_0".equals(tag)) {
                    return new ComicListBinding6(component, view);
                }
                throw new IllegalArgumentException(Concat.concat("The tag for membership_settings_fragment is invalid. Received: ", tag));
            }
            // Match the default tag or throw.
            case LAYOUT_MEMBERSHIPSETTINGSITEM: {
                if ("layout/membership_settings_item_0".equals(tag)) {
                    return new MembershipManageBindingImpl(component, view);
                }
                throw new IllegalArgumentException(Concat.concat("The tag for membership_settings_item is invalid. Received: ", tag));
            }
            // One tag; anything else throws.
            case LAYOUT_MEMBERSHIPSETTINGSITEMLOADING: {
                if ("layout/membership_settings_item_loading_0".equals(tag)) {
                    return new ProgressImageRowBindingImpl(component, view);
                }
                throw new IllegalArgumentException(Concat.concat("The tag for membership_settings_item_loading is invalid. Received: ", tag));
            }
            // A single accepted tag.
            case LAYOUT_MEMBERSHIPSETTINGSNOTICEFRAGMENT: {
                if ("layout/membership_settings_notice_fragment_0".equals(tag)) {
                    return new ManageNoticeBinding(component, view);
                }
                throw new IllegalArgumentException(Concat.concat("The tag for membership_settings_notice_fragment is invalid. Received: ", tag));
            }
            // Only the default tag is matched.
            case LAYOUT_MEMBERSHIPSETTINGSRESTARTDIALOG: {
                if ("layout/membership_settings_restart_dialog_0".equals(tag)) {
                    return new MembershipRestartDialogBindingImpl(component, view);
                }
                throw new IllegalArgumentException(Concat.concat("The tag for membership_settings_restart_dialog is invalid. Received: ", tag));
            }
            // One tag string; id 174 ends the membership run.
            case LAYOUT_MEMBERSHIPSETTINGSSTOPDIALOG: {
                if ("layout/membership_settings_stop_dialog_0".equals(tag)) {
                    return new MembershipStopBinding(component, view);
                }
                throw new IllegalArgumentException(Concat.concat("The tag for membership_settings_stop_dialog is invalid. Received: ", tag));
            }
            // Match the default tag or throw.
            case LAYOUT_NOTIFICATIONSACTIVITY: {
                if ("layout/notifications_activity_0".equals(tag)) {
                    return new NotificationsBinding(component, view);
                }
                throw new IllegalArgumentException(Concat.concat("The tag for notifications_activity is invalid. Received: ", tag));
            }
            // A single accepted tag.
            case LAYOUT_NOTIFICATIONSFRAGMENT: {
                if ("layout/notifications_fragment_0".equals(tag)) {
                    return new NotificationsBinding2(component, view);
                }
                throw new IllegalArgumentException(Concat.concat("The tag for notifications_fragment is invalid. Received: ", tag));
            }
            // Only the default-folder tag is matched.
            case LAYOUT_NOTIFICATIONSITEM: {
                if ("layout/notifications_item_0".equals(tag)) {
                    return new NotificationItemBinding(component, view);
                }
                throw new IllegalArgumentException(Concat.concat("The tag for notifications_item is invalid. Received: ", tag));
            }
            // One tag; a mismatch throws.
            case LAYOUT_NOTIFICATIONSITEMLOADING: {
                if ("layout/notifications_item_loading_0".equals(tag)) {
                    return new LoadingIndicatorBinding2(component, view);
                }
                throw new IllegalArgumentException(Concat.concat("The tag for notifications_item_loading is invalid. Received: ", tag));
            }
            // A single tag string is accepted.
            case LAYOUT_PASSWORDRECOVERYDIALOG: {
                if ("layout/password_recovery_dialog_0".equals(tag)) {
                    return new PasswordRecoveryBinding(component, view);
                }
                throw new IllegalArgumentException(Concat.concat("The tag for password_recovery_dialog is invalid. Received: ", tag));
            }
            // Match the default tag or throw.
            case LAYOUT_PAYMENTMETHODACTIVITY: {
                if ("layout/payment_method_activity_0".equals(tag)) {
                    return new PaymentMethodAgreementBinding(component, view);
                }
                throw new IllegalArgumentException(Concat.concat("The tag for payment_method_activity is invalid. Received: ", tag));
            }
            // One accepted tag.
            case LAYOUT_PAYMENTMETHODITEM: {
                if ("layout/payment_method_item_0".equals(tag)) {
                    return new PaymentMethodItemBinding(component, view);
                }
                throw new IllegalArgumentException(Concat.concat("The tag for payment_method_item is invalid. Received: ", tag));
            }
            // Only the default tag is matched.
            case LAYOUT_PERMISSIONAGREEMENTACTIVITY: {
                if ("layout/permission_agreement_activity_0".equals(tag)) {
                    return new ElroZoBinding(component, view);
                }
                throw new IllegalArgumentException(Concat.concat("The tag for permission_agreement_activity is invalid. Received: ", tag));
            }
            // A single tag; other values throw.
            case LAYOUT_PRESUBSCRIBEACTIVITY: {
                if ("layout/pre_subscribe_activity_0".equals(tag)) {
                    return new ObneRexEventBinding(component, view);
                }
                throw new IllegalArgumentException(Concat.concat("The tag for pre_subscribe_activity is invalid. Received: ", tag));
            }
            // One tag string is accepted.
            case LAYOUT_PRESENTSCONTAINERFRAGMENT: {
                if ("layout/presents_container_fragment_0".equals(tag)) {
                    return new PresentsBinding(component, view);
                }
                throw new IllegalArgumentException(Concat.concat("The tag for presents_container_fragment is invalid. Received: ", tag));
            }
            // Match the default tag or throw.
            case LAYOUT_PRESENTSFRAGMENT: {
                if ("layout/presents_fragment_0".equals(tag)) {
                    return new PresentsListBinding(component, view);
                }
                throw new IllegalArgumentException(Concat.concat("The tag for presents_fragment is invalid. Received: ", tag));
            }
            // The layout-sw600dp tag is checked first, then the default; each builds its own
            // class.
            case LAYOUT_PRESENTSITEM: {
                if ("layout-sw600dp/presents_item_0".equals(tag)) {
                    return new PresentsItemBinding(component, view);
                }
                if ("layout/presents_item_0".equals(tag)) {
                    return new PresentsItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException(Concat.concat("The tag for presents_item is invalid. Received: ", tag));
            }
            // A single accepted tag.
            case LAYOUT_PRESENTSITEMLOADING: {
                if ("layout/presents_item_loading_0".equals(tag)) {
                    return new ProgressItemBinding(component, view);
                }
                throw new IllegalArgumentException(Concat.concat("The tag for presents_item_loading is invalid. Received: ", tag));
            }
            // Only the default-folder tag is matched.
            case LAYOUT_PROGRESSDIALOG: {
                if ("layout/progress_dialog_0".equals(tag)) {
                    return new ProgressDialogBinding(component, view);
                }
                throw new IllegalArgumentException(Concat.concat("The tag for progress_dialog is invalid. Received: ", tag));
            }
            // One tag; anything else throws.
            case LAYOUT_PUBLISHERSFRAGMENT: {
                if ("layout/publishers_fragment_0".equals(tag)) {
                    return new ListStateBinding(component, view);
                }
                throw new IllegalArgumentException(Concat.concat("The tag for publishers_fragment is invalid. Received: ", tag));
            }
            // A single tag string is accepted.
            case LAYOUT_PUSHAGREEMENTDIALOGFRAGMENT: {
                if ("layout/push_agreement_dialog_fragment_0".equals(tag)) {
                    return new PushAgreementDialogBinding(component, view);
                }
                throw new IllegalArgumentException(Concat.concat("The tag for push_agreement_dialog_fragment is invalid. Received: ", tag));
            }
            // Match the default tag or throw.
            case LAYOUT_RANKINGCOMICFRAGMENT: {
                if ("layout/ranking_comic_fragment_0".equals(tag)) {
                    return new RankingTitleBinding(component, view);
                }
                throw new IllegalArgumentException(Concat.concat("The tag for ranking_comic_fragment is invalid. Received: ", tag));
            }
            // The default and layout-ja tags build different classes, and any other tag throws.
            case LAYOUT_RANKINGCOMICITEM: {
                if ("layout/ranking_comic_item_0".equals(tag)) {
                    return new RankingComicItemBindingImpl(component, view);
                }
                if ("layout-ja/ranking_comic_item_0".equals(tag)) {
                    return new RankingComicItemBindingImpl2(component, view);
                }
                throw new IllegalArgumentException(Concat.concat("The tag for ranking_comic_item is invalid. Received: ", tag));
            }
            // One accepted tag.
            case LAYOUT_RANKINGCOMICSFRAGMENT: {
                if ("layout/ranking_comics_fragment_0".equals(tag)) {
                    return new RankingBinding2(component, view);
                }
                throw new IllegalArgumentException(Concat.concat("The tag for ranking_comics_fragment is invalid. Received: ", tag));
            }
            // Only the default tag is matched.
            case LAYOUT_RANKINGDETAILACTIVITY: {
                if ("layout/ranking_detail_activity_0".equals(tag)) {
                    return new ContainerBinding6(component, view);
                }
                throw new IllegalArgumentException(Concat.concat("The tag for ranking_detail_activity is invalid. Received: ", tag));
            }
            // A single tag string; a mismatch throws.
            case LAYOUT_RANKINGDETAILCONTAINERFRAGMENT: {
                if ("layout/ranking_detail_container_fragment_0".equals(tag)) {
                    return new RankingDetailBinding(component, view);
                }
                throw new IllegalArgumentException(Concat.concat("The tag for ranking_detail_container_fragment is invalid. Received: ", tag));
            }
            // Match the default tag or throw.
            case LAYOUT_RANKINGDETAILFRAGMENT: {
                if ("layout/ranking_detail_fragment_0".equals(tag)) {
                    return new RefreshableListBinding4(component, view);
                }
                throw new IllegalArgumentException(Concat.concat("The tag for ranking_detail_fragment is invalid. Received: ", tag));
            }
            // One tag is accepted.
            case LAYOUT_RANKINGDETAILITEM: {
                if ("layout/ranking_detail_item_0".equals(tag)) {
                    return new RankingDetailItemBinding(component, view);
                }
                throw new IllegalArgumentException(Concat.concat("The tag for ranking_detail_item is invalid. Received: ", tag));
            }
            // A single accepted tag.
            case LAYOUT_RANKINGDETAILITEMLOADING: {
                if ("layout/ranking_detail_item_loading_0".equals(tag)) {
                    return new ProgressIndicatorBinding3(component, view);
                }
                throw new IllegalArgumentException(Concat.concat("The tag for ranking_detail_item_loading is invalid. Received: ", tag));
            }
            // Only the default-folder tag is matched.
            case LAYOUT_RANKINGDETAILYEARSFRAGMENT: {
                if ("layout/ranking_detail_years_fragment_0".equals(tag)) {
                    return new RankingYearsBinding(component, view);
                }
                throw new IllegalArgumentException(Concat.concat("The tag for ranking_detail_years_fragment is invalid. Received: ", tag));
            }
            // Id 200, the last case of this helper; one tag.
            case LAYOUT_RANKINGFRAGMENT: {
                if ("layout/ranking_fragment_0".equals(tag)) {
                    return new RankingBinding(component, view);
                }
                throw new IllegalArgumentException(Concat.concat("The tag for ranking_fragment is invalid. Received: ", tag));
            }
            // Null for an id routed here without a case.
            default:
                return null;
        }
    }

    /**
     * Handles local ids 201 to 250 for getDataBinder; a matching tag builds a binding, a wrong tag
     * throws, and an unlisted id returns null.
     */
    public static ViewDataBinding getDataBinderFrom201To250(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
        // Ids outside 201 to 250 fall to default.
        switch (localizedLayoutId) {
            // Id 201; one accepted tag.
            case LAYOUT_RANKINGGENRESFRAGMENT: {
                if ("layout/ranking_genres_fragment_0".equals(tag)) {
                    return new RankingGenresBinding(component, view);
                }
                throw new IllegalArgumentException(Concat.concat("The tag for ranking_genres_fragment is invalid. Received: ", tag));
            }
            // Only the default tag is matched.
            case LAYOUT_RECENTBOOKSACTIVITY: {
                if ("layout/recent_books_activity_0".equals(tag)) {
                    return new LoadingFrameBinding(component, view);
                }
                throw new IllegalArgumentException(Concat.concat("The tag for recent_books_activity is invalid. Received: ", tag));
            }
            // A single tag string is accepted.
            case LAYOUT_RECENTBOOKSBANNERFRAGMENT: {
                if ("layout/recent_books_banner_fragment_0".equals(tag)) {
                    return new RecentBooksBannerBinding(component, view);
                }
                throw new IllegalArgumentException(Concat.concat("The tag for recent_books_banner_fragment is invalid. Received: ", tag));
            }
            // The default and layout-sw600dp tags build different classes.
            case LAYOUT_RECENTBOOKSBANNERITEM: {
                if ("layout/recent_books_banner_item_0".equals(tag)) {
                    return new RecentBooksBannerBinding2(component, view);
                }
                if ("layout-sw600dp/recent_books_banner_item_0".equals(tag)) {
                    return new RecentBooksBannerItemBinding(component, view);
                }
                throw new IllegalArgumentException(Concat.concat("The tag for recent_books_banner_item is invalid. Received: ", tag));
            }
            // Match the default tag or throw.
            case LAYOUT_RECENTBOOKSCOMICFRAGMENT: {
                if ("layout/recent_books_comic_fragment_0".equals(tag)) {
                    return new RecentBooksBinding(component, view);
                }
                throw new IllegalArgumentException(Concat.concat("The tag for recent_books_comic_fragment is invalid. Received: ", tag));
            }
            // One tag; other values throw.
            case LAYOUT_RECENTBOOKSCOMICITEM: {
                if ("layout/recent_books_comic_item_0".equals(tag)) {
                    return new RecentBooksItemBinding(component, view);
                }
                throw new IllegalArgumentException(Concat.concat("The tag for recent_books_comic_item is invalid. Received: ", tag));
            }
            // A single accepted tag.
            case LAYOUT_RECENTBOOKSCOMICLOADING: {
                if ("layout/recent_books_comic_loading_0".equals(tag)) {
                    return new CircularProgressBinding(component, view);
                }
                throw new IllegalArgumentException(Concat.concat("The tag for recent_books_comic_loading is invalid. Received: ", tag));
            }
            // Only the default-folder tag is matched.
            case LAYOUT_RECENTBOOKSFRAGMENT: {
                if ("layout/recent_books_fragment_0".equals(tag)) {
                    return new RecentBooksBinding2(component, view);
                }
                throw new IllegalArgumentException(Concat.concat("The tag for recent_books_fragment is invalid. Received: ", tag));
            }
            // One tag string is accepted.
            case LAYOUT_RECENTSERIESACTIVITY: {
                if ("layout/recent_series_activity_0".equals(tag)) {
                    return new FrameLayoutBinding(component, view);
                }
                throw new IllegalArgumentException(Concat.concat("The tag for recent_series_activity is invalid. Received: ", tag));
            }
            // Match the default tag or throw.
            case LAYOUT_RECENTSERIESBANNERFRAGMENT: {
                if ("layout/recent_series_banner_fragment_0".equals(tag)) {
                    return new ZaldaRoBannerBindingImpl(component, view);
                }
                throw new IllegalArgumentException(Concat.concat("The tag for recent_series_banner_fragment is invalid. Received: ", tag));
            }
            // The default copy builds ZaldaRoBannerItemBinding, and the sw600dp copy builds
            // ZaldaRoBannerItemBinding2.
            case LAYOUT_RECENTSERIESBANNERITEM: {
                if ("layout/recent_series_banner_item_0".equals(tag)) {
                    return new ZaldaRoBannerItemBinding(component, view);
                }
                if ("layout-sw600dp/recent_series_banner_item_0".equals(tag)) {
                    return new ZaldaRoBannerItemBinding2(component, view);
                }
                throw new IllegalArgumentException(Concat.concat("The tag for recent_series_banner_item is invalid. Received: ", tag));
            }
            // A single accepted tag.
            case LAYOUT_RECENTSERIESCOMICFRAGMENT: {
                if ("layout/recent_series_comic_fragment_0".equals(tag)) {
                    return new ZaldaRoBinding(component, view);
                }
                throw new IllegalArgumentException(Concat.concat("The tag for recent_series_comic_fragment is invalid. Received: ", tag));
            }
            // Only the default tag is matched.
            case LAYOUT_RECENTSERIESCOMICITEM: {
                if ("layout/recent_series_comic_item_0".equals(tag)) {
                    return new ComicItemBinding4(component, view);
                }
                throw new IllegalArgumentException(Concat.concat("The tag for recent_series_comic_item is invalid. Received: ", tag));
            }
            // One tag; a mismatch throws.
            case LAYOUT_RECENTSERIESCOMICLOADING: {
                if ("layout/recent_series_comic_loading_0".equals(tag)) {
                    return new ProgressIndicatorBinding7(component, view);
                }
                throw new IllegalArgumentException(Concat.concat("The tag for recent_series_comic_loading is invalid. Received: ", tag));
            }
            // A single tag string is accepted.
            case LAYOUT_RECENTSERIESFRAGMENT: {
                if ("layout/recent_series_fragment_0".equals(tag)) {
                    return new ZaldaRoBinding2(component, view);
                }
                throw new IllegalArgumentException(Concat.concat("The tag for recent_series_fragment is invalid. Received: ", tag));
            }
            // Match the default tag or throw.
            case LAYOUT_RECENTSFRAGMENT: {
                if ("layout/recents_fragment_0".equals(tag)) {
                    return new RecentsBinding(component, view);
                }
                throw new IllegalArgumentException(Concat.concat("The tag for recents_fragment is invalid. Received: ", tag));
            }
            // One accepted tag.
            case LAYOUT_RECENTSITEM: {
                if ("layout/recents_item_0".equals(tag)) {
                    return new RecentsItemBinding(component, view);
                }
                throw new IllegalArgumentException(Concat.concat("The tag for recents_item is invalid. Received: ", tag));
            }
            // Only the default-folder tag is matched.
            case LAYOUT_RECENTSITEMLOADING: {
                if ("layout/recents_item_loading_0".equals(tag)) {
                    return new ComicLoadingBinding(component, view);
                }
                throw new IllegalArgumentException(Concat.concat("The tag for recents_item_loading is invalid. Received: ", tag));
            }
            // A single tag; anything else throws.
            case LAYOUT_RECENTSPREFERENCEFRAGMENT: {
                if ("layout/recents_preference_fragment_0".equals(tag)) {
                    return new RecentsFilterBinding(component, view);
                }
                throw new IllegalArgumentException(Concat.concat("The tag for recents_preference_fragment is invalid. Received: ", tag));
            }
            // One tag string is accepted.
            case LAYOUT_REGISTERPASSWORDACTIVITY: {
                if ("layout/register_password_activity_0".equals(tag)) {
                    return new RegisterPasswordBinding(component, view);
                }
                throw new IllegalArgumentException(Concat.concat("The tag for register_password_activity is invalid. Received: ", tag));
            }
            // Match the default tag or throw.
            case LAYOUT_RESTRICTIONCONTENTACTIVITY: {
                if ("layout/restriction_content_activity_0".equals(tag)) {
                    return new RecyclerListBinding(component, view);
                }
                throw new IllegalArgumentException(Concat.concat("The tag for restriction_content_activity is invalid. Received: ", tag));
            }
            // A single accepted tag.
            case LAYOUT_RESTRICTIONCONTENTITEM: {
                if ("layout/restriction_content_item_0".equals(tag)) {
                    return new RestrictionContentItemBinding(component, view);
                }
                throw new IllegalArgumentException(Concat.concat("The tag for restriction_content_item is invalid. Received: ", tag));
            }
            // Only the default tag is matched.
            case LAYOUT_SALEBANNERSACTIVITY: {
                if ("layout/sale_banners_activity_0".equals(tag)) {
                    return new SaleBannersBinding(component, view);
                }
                throw new IllegalArgumentException(Concat.concat("The tag for sale_banners_activity is invalid. Received: ", tag));
            }
            // One tag; other values throw.
            case LAYOUT_SALEBANNERSITEM: {
                if ("layout/sale_banners_item_0".equals(tag)) {
                    return new ImageBannerBinding(component, view);
                }
                throw new IllegalArgumentException(Concat.concat("The tag for sale_banners_item is invalid. Received: ", tag));
            }
            // The search run starts here, ids 225 to 246, each with one tag.
            case LAYOUT_SEARCHACTIVITY: {
                if ("layout/search_activity_0".equals(tag)) {
                    return new FragmentHostBinding(component, view);
                }
                throw new IllegalArgumentException(Concat.concat("The tag for search_activity is invalid. Received: ", tag));
            }
            // Match the default tag or throw.
            case LAYOUT_SEARCHFRAGMENT: {
                if ("layout/search_fragment_0".equals(tag)) {
                    return new SearchToolbarBinding(component, view);
                }
                throw new IllegalArgumentException(Concat.concat("The tag for search_fragment is invalid. Received: ", tag));
            }
            // A single accepted tag.
            case LAYOUT_SEARCHPREVIEWCOMICSFRAGMENT: {
                if ("layout/search_preview_comics_fragment_0".equals(tag)) {
                    return new SearchPreviewBinding(component, view);
                }
                throw new IllegalArgumentException(Concat.concat("The tag for search_preview_comics_fragment is invalid. Received: ", tag));
            }
            // Only the default-folder tag is matched.
            case LAYOUT_SEARCHPREVIEWCOMICSITEM: {
                if ("layout/search_preview_comics_item_0".equals(tag)) {
                    return new SearchPreviewItemBinding(component, view);
                }
                throw new IllegalArgumentException(Concat.concat("The tag for search_preview_comics_item is invalid. Received: ", tag));
            }
            // One tag string is accepted.
            case LAYOUT_SEARCHPREVIEWFRAGMENT: {
                if ("layout/search_preview_fragment_0".equals(tag)) {
                    return new SearchPreviewStateBinding(component, view);
                }
                throw new IllegalArgumentException(Concat.concat("The tag for search_preview_fragment is invalid. Received: ", tag));
            }
            // A single tag; a mismatch throws.
            case LAYOUT_SEARCHPREVIEWTAGSFRAGMENT: {
                if ("layout/search_preview_tags_fragment_0".equals(tag)) {
                    return new SearchPreviewTagsBindingImpl(component, view);
                }
                throw new IllegalArgumentException(Concat.concat("The tag for search_preview_tags_fragment is invalid. Received: ", tag));
            }
            // Match the default tag or throw.
            case LAYOUT_SEARCHPREVIEWTAGSITEM: {
                if ("layout/search_preview_tags_item_0".equals(tag)) {
                    return new SearchPreviewTagsItemBinding(component, view);
                }
                throw new IllegalArgumentException(Concat.concat("The tag for search_preview_tags_item is invalid. Received: ", tag));
            }
            // One accepted tag.
            case LAYOUT_SEARCHREADYFRAGMENT: {
                if ("layout/search_ready_fragment_0".equals(tag)) {
                    return new SearchReadyBinding(component, view);
                }
                throw new IllegalArgumentException(Concat.concat("The tag for search_ready_fragment is invalid. Received: ", tag));
            }
            // Only the default tag is matched.
            case LAYOUT_SEARCHREADYHISTORYFRAGMENT: {
                if ("layout/search_ready_history_fragment_0".equals(tag)) {
                    return new SearchReadyHistoryBinding(component, view);
                }
                throw new IllegalArgumentException(Concat.concat("The tag for search_ready_history_fragment is invalid. Received: ", tag));
            }
            // A single tag string is accepted.
            case LAYOUT_SEARCHREADYTAGSFRAGMENT: {
                if ("layout/search_ready_tags_fragment_0".equals(tag)) {
                    return new SearchReadyTagsBinding(component, view);
                }
                throw new IllegalArgumentException(Concat.concat("The tag for search_ready_tags_fragment is invalid. Received: ", tag));
            }
            // Match the default tag or throw.
            case LAYOUT_SEARCHREADYTAGSITEM: {
                if ("layout/search_ready_tags_item_0".equals(tag)) {
                    return new SearchReadyTagsItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException(Concat.concat("The tag for search_ready_tags_item is invalid. Received: ", tag));
            }
            // One tag; anything else throws.
            case LAYOUT_SEARCHRESULTALLFRAGMENT: {
                if ("layout/search_result_all_fragment_0".equals(tag)) {
                    return new SearchResultBinding(component, view);
                }
                throw new IllegalArgumentException(Concat.concat("The tag for search_result_all_fragment is invalid. Received: ", tag));
            }
            // A single accepted tag.
            case LAYOUT_SEARCHRESULTARTISTSFRAGMENT: {
                if ("layout/search_result_artists_fragment_0".equals(tag)) {
                    return new SearchResultBinding2(component, view);
                }
                throw new IllegalArgumentException(Concat.concat("The tag for search_result_artists_fragment is invalid. Received: ", tag));
            }
            // Only the default-folder tag is matched.
            case LAYOUT_SEARCHRESULTCOMICSFRAGMENT: {
                if ("layout/search_result_comics_fragment_0".equals(tag)) {
                    return new SearchResultBinding3(component, view);
                }
                throw new IllegalArgumentException(Concat.concat("The tag for search_result_comics_fragment is invalid. Received: ", tag));
            }
            // One tag string is accepted.
            case LAYOUT_SEARCHRESULTEMPTYFRAGMENT: {
                if ("layout/search_result_empty_fragment_0".equals(tag)) {
                    return new SearchResultEmptyBinding(component, view);
                }
                throw new IllegalArgumentException(Concat.concat("The tag for search_result_empty_fragment is invalid. Received: ", tag));
            }
            // Match the default tag or throw.
            case LAYOUT_SEARCHRESULTFRAGMENT: {
                if ("layout/search_result_fragment_0".equals(tag)) {
                    return new SearchResultBinding4(component, view);
                }
                throw new IllegalArgumentException(Concat.concat("The tag for search_result_fragment is invalid. Received: ", tag));
            }
            // A single accepted tag.
            case LAYOUT_SEARCHRESULTITEM: {
                if ("layout/search_result_item_0".equals(tag)) {
                    return new SearchResultItemBinding(component, view);
                }
                throw new IllegalArgumentException(Concat.concat("The tag for search_result_item is invalid. Received: ", tag));
            }
            // Only the default tag is matched.
            case LAYOUT_SEARCHRESULTITEMHEADER: {
                if ("layout/search_result_item_header_0".equals(tag)) {
                    return new SearchResultCountBinding(component, view);
                }
                throw new IllegalArgumentException(Concat.concat("The tag for search_result_item_header is invalid. Received: ", tag));
            }
            // One tag; other values throw.
            case LAYOUT_SEARCHRESULTITEMLOADING: {
                if ("layout/search_result_item_loading_0".equals(tag)) {
                    return new ProgressItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException(Concat.concat("The tag for search_result_item_loading is invalid. Received: ", tag));
            }
            // A single tag string is accepted.
            case LAYOUT_SEARCHRESULTPUBLISHERSFRAGMENT: {
                if ("layout/search_result_publishers_fragment_0".equals(tag)) {
                    return new SearchResultPublishersBinding(component, view);
                }
                throw new IllegalArgumentException(Concat.concat("The tag for search_result_publishers_fragment is invalid. Received: ", tag));
            }
            // Match the default tag or throw.
            case LAYOUT_SEARCHRESULTSECTION: {
                if ("layout/search_result_section_0".equals(tag)) {
                    return new SearchResultSectionBinding(component, view);
                }
                throw new IllegalArgumentException(Concat.concat("The tag for search_result_section is invalid. Received: ", tag));
            }
            // One accepted tag; id 246 ends the search run.
            case LAYOUT_SEARCHRESULTTAGSFRAGMENT: {
                if ("layout/search_result_tags_fragment_0".equals(tag)) {
                    return new SearchResultBinding5(component, view);
                }
                throw new IllegalArgumentException(Concat.concat("The tag for search_result_tags_fragment is invalid. Received: ", tag));
            }
            // Only the default-folder tag is matched.
            case LAYOUT_SERIESBANNERITEM: {
                if ("layout/series_banner_item_0".equals(tag)) {
                    return new SeriesItemBinding(component, view);
                }
                throw new IllegalArgumentException(Concat.concat("The tag for series_banner_item is invalid. Received: ", tag));
            }
            // A single tag; a mismatch throws.
            case LAYOUT_SERIESCOMICITEM: {
                if ("layout/series_comic_item_0".equals(tag)) {
                    return new ComicThumbnailBindingImpl(component, view);
                }
                throw new IllegalArgumentException(Concat.concat("The tag for series_comic_item is invalid. Received: ", tag));
            }
            // One tag string is accepted.
            case LAYOUT_SERIESFRAGMENT: {
                if ("layout/series_fragment_0".equals(tag)) {
                    return new SeriesListBinding(component, view);
                }
                throw new IllegalArgumentException(Concat.concat("The tag for series_fragment is invalid. Received: ", tag));
            }
            // Id 250, the last case of this helper; one accepted tag.
            case LAYOUT_SERVICEERRORACTIVITY: {
                if ("layout/service_error_activity_0".equals(tag)) {
                    return new ActionItemBinding(component, view);
                }
                throw new IllegalArgumentException(Concat.concat("The tag for service_error_activity is invalid. Received: ", tag));
            }
            // Null for an id routed here without a case.
            default:
                return null;
        }
    }

    /**
     * Handles local ids 251 to 289 for getDataBinder, the last range in use; a matching tag builds
     * a binding, a wrong tag throws, and an unlisted id returns null.
     */
    public static ViewDataBinding getDataBinderFrom251To289(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
        // Ids outside 251 to 289 fall to default.
        switch (localizedLayoutId) {
            // Id 251; one accepted tag.
            case LAYOUT_SETTINGSACCOUNTACTIONCONTAINERFRAGMENT: {
                if ("layout/settings_account_action_container_fragment_0".equals(tag)) {
                    return new SettingsAccountActionBinding(component, view);
                }
                throw new IllegalArgumentException(Concat.concat("The tag for settings_account_action_container_fragment is invalid. Received: ", tag));
            }
            // Only the default tag is matched.
            case LAYOUT_SETTINGSACCOUNTADDEDINFORMATIONACTIONCONTAINERFRAGMENT: {
                if ("layout/settings_account_added_information_action_container_fragment_0".equals(tag)) {
                    return new SettingsAccountInfoBinding(component, view);
                }
                throw new IllegalArgumentException(Concat.concat("The tag for settings_account_added_information_action_container_fragment is invalid. Received: ", tag));
            }
            // A single tag string is accepted.
            case LAYOUT_SETTINGSACCOUNTADDEDINFORMATIONACTIVITY: {
                if ("layout/settings_account_added_information_activity_0".equals(tag)) {
                    return new PlaceholderFrameBinding(component, view);
                }
                throw new IllegalArgumentException(Concat.concat("The tag for settings_account_added_information_activity is invalid. Received: ", tag));
            }
            // Match the default tag or throw.
            case LAYOUT_SETTINGSACCOUNTADDEDINFORMATIONCONTAINERFRAGMENT: {
                if ("layout/settings_account_added_information_container_fragment_0".equals(tag)) {
                    return new SettingsAccountBinding(component, view);
                }
                throw new IllegalArgumentException(Concat.concat("The tag for settings_account_added_information_container_fragment is invalid. Received: ", tag));
            }
            // One tag; other values throw.
            case LAYOUT_SETTINGSACCOUNTCONTAINERFRAGMENT: {
                if ("layout/settings_account_container_fragment_0".equals(tag)) {
                    return new SettingsAccountBinding2(component, view);
                }
                throw new IllegalArgumentException(Concat.concat("The tag for settings_account_container_fragment is invalid. Received: ", tag));
            }
            // A single accepted tag.
            case LAYOUT_SETTINGSACCOUNTEMAILFRAGMENT: {
                if ("layout/settings_account_email_fragment_0".equals(tag)) {
                    return new SettingsAccountEmailBindingImpl(component, view);
                }
                throw new IllegalArgumentException(Concat.concat("The tag for settings_account_email_fragment is invalid. Received: ", tag));
            }
            // Only the default-folder tag is matched.
            case LAYOUT_SETTINGSACCOUNTSOCIALFRAGMENT: {
                if ("layout/settings_account_social_fragment_0".equals(tag)) {
                    return new SettingsAccountSocialBinding(component, view);
                }
                throw new IllegalArgumentException(Concat.concat("The tag for settings_account_social_fragment is invalid. Received: ", tag));
            }
            // One tag string is accepted.
            case LAYOUT_SETTINGSACCOUNTWITHDRAWALACTIONCONTAINERFRAGMENT: {
                if ("layout/settings_account_withdrawal_action_container_fragment_0".equals(tag)) {
                    return new SettingsAccountWithdrawalBinding(component, view);
                }
                throw new IllegalArgumentException(Concat.concat("The tag for settings_account_withdrawal_action_container_fragment is invalid. Received: ", tag));
            }
            // Match the default tag or throw.
            case LAYOUT_SETTINGSACTIVITY: {
                if ("layout/settings_activity_0".equals(tag)) {
                    return new FrameLayoutBinding5(component, view);
                }
                throw new IllegalArgumentException(Concat.concat("The tag for settings_activity is invalid. Received: ", tag));
            }
            // A single accepted tag.
            case LAYOUT_SETTINGSAPPLICATIONCONTAINERFRAGMENT: {
                if ("layout/settings_application_container_fragment_0".equals(tag)) {
                    return new SettingsApplicationBinding(component, view);
                }
                throw new IllegalArgumentException(Concat.concat("The tag for settings_application_container_fragment is invalid. Received: ", tag));
            }
            // Only the default tag is matched.
            case LAYOUT_SETTINGSCONTAINERFRAGMENT: {
                if ("layout/settings_container_fragment_0".equals(tag)) {
                    return new SettingsBinding(component, view);
                }
                throw new IllegalArgumentException(Concat.concat("The tag for settings_container_fragment is invalid. Received: ", tag));
            }
            // One tag; anything else throws.
            case LAYOUT_SETTINGSDEBUGCONTAINERFRAGMENT: {
                if ("layout/settings_debug_container_fragment_0".equals(tag)) {
                    return new SettingsDebugContainerBinding(component, view);
                }
                throw new IllegalArgumentException(Concat.concat("The tag for settings_debug_container_fragment is invalid. Received: ", tag));
            }
            // A single tag string is accepted.
            case LAYOUT_SETTINGSINFORMATIONCONTAINERFRAGMENT: {
                if ("layout/settings_information_container_fragment_0".equals(tag)) {
                    return new SettingsInformationBinding(component, view);
                }
                throw new IllegalArgumentException(Concat.concat("The tag for settings_information_container_fragment is invalid. Received: ", tag));
            }
            // Match the default tag or throw.
            case LAYOUT_SETTINGSINFORMATIONLICENSESACTIVITY: {
                if ("layout/settings_information_licenses_activity_0".equals(tag)) {
                    return new LicensesBinding(component, view);
                }
                throw new IllegalArgumentException(Concat.concat("The tag for settings_information_licenses_activity is invalid. Received: ", tag));
            }
            // One accepted tag.
            case LAYOUT_SETTINGSNOTIFICATIONACTIONCONTAINERFRAGMENT: {
                if ("layout/settings_notification_action_container_fragment_0".equals(tag)) {
                    return new SettingsNotificationActionBinding(component, view);
                }
                throw new IllegalArgumentException(Concat.concat("The tag for settings_notification_action_container_fragment is invalid. Received: ", tag));
            }
            // Only the default-folder tag is matched.
            case LAYOUT_SETTINGSNOTIFICATIONACTIVITY: {
                if ("layout/settings_notification_activity_0".equals(tag)) {
                    return new EmptyFrameBinding2(component, view);
                }
                throw new IllegalArgumentException(Concat.concat("The tag for settings_notification_activity is invalid. Received: ", tag));
            }
            // A single tag; a mismatch throws.
            case LAYOUT_SETTINGSNOTIFICATIONCONTAINERFRAGMENT: {
                if ("layout/settings_notification_container_fragment_0".equals(tag)) {
                    return new SettingsNotificationContainerBindingImpl(component, view);
                }
                throw new IllegalArgumentException(Concat.concat("The tag for settings_notification_container_fragment is invalid. Received: ", tag));
            }
            // One tag string is accepted.
            case LAYOUT_SIGNINACTIVITY: {
                if ("layout/sign_in_activity_0".equals(tag)) {
                    return new SignInBinding(component, view);
                }
                throw new IllegalArgumentException(Concat.concat("The tag for sign_in_activity is invalid. Received: ", tag));
            }
            // Match the default tag or throw.
            case LAYOUT_SIGNUPACTIVITY: {
                if ("layout/sign_up_activity_0".equals(tag)) {
                    return new SignUpBinding(component, view);
                }
                throw new IllegalArgumentException(Concat.concat("The tag for sign_up_activity is invalid. Received: ", tag));
            }
            // A single accepted tag.
            case LAYOUT_SIGNUPEMAILFRAGMENT: {
                if ("layout/sign_up_email_fragment_0".equals(tag)) {
                    return new SignUpEmailBinding(component, view);
                }
                throw new IllegalArgumentException(Concat.concat("The tag for sign_up_email_fragment is invalid. Received: ", tag));
            }
            // Only the default tag is matched.
            case LAYOUT_SIGNUPGENDERFRAGMENT: {
                if ("layout/sign_up_gender_fragment_0".equals(tag)) {
                    return new SignUpGenderBinding(component, view);
                }
                throw new IllegalArgumentException(Concat.concat("The tag for sign_up_gender_fragment is invalid. Received: ", tag));
            }
            // One tag; other values throw.
            case LAYOUT_SIGNUPVERIFICATIONCODEFRAGMENT: {
                if ("layout/sign_up_verification_code_fragment_0".equals(tag)) {
                    return new SignUpVerificationBindingImpl(component, view);
                }
                throw new IllegalArgumentException(Concat.concat("The tag for sign_up_verification_code_fragment is invalid. Received: ", tag));
            }
            // A single tag string is accepted.
            case LAYOUT_SPLASHACTIVITY: {
                if ("layout/splash_activity_0".equals(tag)) {
                    return new SplashScreenBinding(component, view);
                }
                throw new IllegalArgumentException(Concat.concat("The tag for splash_activity is invalid. Received: ", tag));
            }
            // Match the default tag or throw.
            case LAYOUT_SUBSCRIPTIONSFRAGMENT: {
                if ("layout/subscriptions_fragment_0".equals(tag)) {
                    return new SubscriptionsFragmentBindingImpl(component, view);
                }
                throw new IllegalArgumentException(Concat.concat("The tag for subscriptions_fragment is invalid. Received: ", tag));
            }
            // One accepted tag.
            case LAYOUT_SUBSCRIPTIONSITEM: {
                if ("layout/subscriptions_item_0".equals(tag)) {
                    return new SubscriptionsItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException(Concat.concat("The tag for subscriptions_item is invalid. Received: ", tag));
            }
            // Only the default-folder tag is matched.
            case LAYOUT_SUBSCRIPTIONSITEMLOADING: {
                if ("layout/subscriptions_item_loading_0".equals(tag)) {
                    return new ProgressBinding2(component, view);
                }
                throw new IllegalArgumentException(Concat.concat("The tag for subscriptions_item_loading is invalid. Received: ", tag));
            }
            // A single tag; anything else throws.
            case LAYOUT_SUBSCRIPTIONSPREFERENCEFRAGMENT: {
                if ("layout/subscriptions_preference_fragment_0".equals(tag)) {
                    return new SubscriptionsFilterBinding(component, view);
                }
                throw new IllegalArgumentException(Concat.concat("The tag for subscriptions_preference_fragment is invalid. Received: ", tag));
            }
            // One tag string is accepted.
            case LAYOUT_TAGDETAILACTIVITY: {
                if ("layout/tag_detail_activity_0".equals(tag)) {
                    return new CollapsingAppBarBinding2(component, view);
                }
                throw new IllegalArgumentException(Concat.concat("The tag for tag_detail_activity is invalid. Received: ", tag));
            }
            // Match the default tag or throw.
            case LAYOUT_TAGDETAILFRAGMENT: {
                if ("layout/tag_detail_fragment_0".equals(tag)) {
                    return new ComicListBinding3(component, view);
                }
                throw new IllegalArgumentException(Concat.concat("The tag for tag_detail_fragment is invalid. Received: ", tag));
            }
            // A single accepted tag.
            case LAYOUT_TAGDETAILITEM: {
                if ("layout/tag_detail_item_0".equals(tag)) {
                    return new RankingDetailItemBinding2(component, view);
                }
                throw new IllegalArgumentException(Concat.concat("The tag for tag_detail_item is invalid. Received: ", tag));
            }
            // Only the default tag is matched.
            case LAYOUT_TAGDETAILITEMLOADING: {
                if ("layout/tag_detail_item_loading_0".equals(tag)) {
                    return new LoadingIndicatorBinding5(component, view);
                }
                throw new IllegalArgumentException(Concat.concat("The tag for tag_detail_item_loading is invalid. Received: ", tag));
            }
            // One tag; a mismatch throws.
            case LAYOUT_TAGDETAILPREFERENCEFRAGMENT: {
                if ("layout/tag_detail_preference_fragment_0".equals(tag)) {
                    return new TagDetailBinding(component, view);
                }
                throw new IllegalArgumentException(Concat.concat("The tag for tag_detail_preference_fragment is invalid. Received: ", tag));
            }
            // A single tag string is accepted.
            case LAYOUT_TAPJOYJPFREECOINZONEACTIVITY: {
                if ("layout/tapjoy_jp_free_coin_zone_activity_0".equals(tag)) {
                    return new TapjoyCallaNorBinding(component, view);
                }
                throw new IllegalArgumentException(Concat.concat("The tag for tapjoy_jp_free_coin_zone_activity is invalid. Received: ", tag));
            }
            // Match the default tag or throw.
            case LAYOUT_TAPJOYKRFREECOINZONEACTIVITY: {
                if ("layout/tapjoy_kr_free_coin_zone_activity_0".equals(tag)) {
                    return new TapjoyCallaNorBinding2(component, view);
                }
                throw new IllegalArgumentException(Concat.concat("The tag for tapjoy_kr_free_coin_zone_activity is invalid. Received: ", tag));
            }
            // One accepted tag.
            case LAYOUT_TAPJOYUSFREECOINZONEACTIVITY: {
                if ("layout/tapjoy_us_free_coin_zone_activity_0".equals(tag)) {
                    return new TapjoyCallaNorBindingImpl(component, view);
                }
                throw new IllegalArgumentException(Concat.concat("The tag for tapjoy_us_free_coin_zone_activity is invalid. Received: ", tag));
            }
            // Only the default-folder tag is matched.
            case LAYOUT_TERMSOFSERVICEAGREEMENTFRAGMENT: {
                if ("layout/terms_of_service_agreement_fragment_0".equals(tag)) {
                    return new TermsOfServiceBinding(component, view);
                }
                throw new IllegalArgumentException(Concat.concat("The tag for terms_of_service_agreement_fragment is invalid. Received: ", tag));
            }
            // A single tag; other values throw.
            case LAYOUT_TRANSFERAGREEMENTDIALOGFRAGMENT: {
                if ("layout/transfer_agreement_dialog_fragment_0".equals(tag)) {
                    return new TransferAgreementBinding(component, view);
                }
                throw new IllegalArgumentException(Concat.concat("The tag for transfer_agreement_dialog_fragment is invalid. Received: ", tag));
            }
            // One tag string is accepted.
            case LAYOUT_UPDATECHECKERACTIVITY: {
                if ("layout/update_checker_activity_0".equals(tag)) {
                    return new UpdateCheckerBindingImpl(component, view);
                }
                throw new IllegalArgumentException(Concat.concat("The tag for update_checker_activity is invalid. Received: ", tag));
            }
            // Id 289, the highest case; one accepted tag.
            case LAYOUT_WEBBROWSERACTIVITY: {
                if ("layout/web_browser_activity_0".equals(tag)) {
                    return new WebBrowserBinding(component, view);
                }
                throw new IllegalArgumentException(Concat.concat("The tag for web_browser_activity is invalid. Received: ", tag));
            }
            // Null for an id routed here without a case.
            default:
                return null;
        }
    }

    /**
     * Works in the reverse direction, from a tag string to a layout id via
     * LayoutIdLookup.layoutIdMap, and returns 0 when nothing is found.
     */
    @Override
    public final int getLayoutId(String tag) {
        // A null tag short-circuits to 0 without touching the map.
        if (tag == null) {
            return 0;
        }
        // The cast expects Integer values; a value of any other type would throw
        // ClassCastException here.
        Integer tmpVal = (Integer) LayoutIdLookup.layoutIdMap.get(tag);
        // Unboxing happens only for a non-null value, so a missing entry yields 0 rather than a
        // NullPointerException.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * This returns whatever BindingKeys.bindingKeys holds for localId, cast to String. Nothing here
     * supplies a default for an id the lookup does not contain.
     */
    @Override
    public final String convertBrIdToString(int localId) {
        // The cast throws ClassCastException if the table holds a non-String for this id, while a
        // null passes through the cast unchanged.
        String tmpVal = (String) BindingKeys.bindingKeys.get(localId);
        return tmpVal;
    }

    /**
     * Builds a fresh list on every call, so a caller can change it without affecting later calls;
     * it holds two other mappers, in the order added.
     */
    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // Capacity 2 matches the two adds below.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
        // The base adapters mapper from the androidx data binding library, created anew on each
        // call.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        // The mapper from the other imported library package, also created anew on each call.
        result.add(new com.linecorp.linesdk.DataBinderMapperImpl());
        return result;
    }
}
