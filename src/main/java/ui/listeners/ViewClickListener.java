/*
 * Dispatches a view click to one of many small handlers, chosen by kind. Each handler casts target
 * and payload to the types it expects. Most comic handlers log a content selection with a referer
 * built from the screen's state, then open the episode list for the comic's alias when a context
 * is available. Other handlers buy episodes, load an image, forward to a stored click callback,
 * change a filter selection, rebind a list row, or pass a search-history entry to clearHistory.
 */
package ui.listeners;

import app.recentbooks.ComicViewHolder;

import android.content.Context;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import util.Utils;

import analytics.AnalyticsEvents;

import app.purchase2.EpisodeListPurchaseDialog;

import app.episode.state.EpisodePurchaseUiModel;

import app.photo.PhotoLoadListener;

import app.databinding.ContentBinding2;
import app.databinding.HomeSectionBinding;
import app.databinding.PhotoViewerBinding;
import app.databinding.SettingsBaseBinding;

import app.viewer.scroll.BannerItem;
import app.viewer.scroll.BannerViewHolder;
import app.viewer.scroll.ComicViewerAdapter;
import app.viewer.scroll.GrimmContentItem;
import app.viewer.scroll.ScrollImageViewHolder;

import app.ui.components.FilterAdapter;
import app.ui.components.FilterItem;
import app.ui.components.FilterViewHolder;

import app.collections3.CollectionItemHolder;

import app.free.ui.ComicItemViewHolder;

import recents.ui.RecentsItemViewHolder;

import subscriptions.SubscriptionsItemViewHolder;

import app.ranking.detail.RankingViewHolder;

import app.subscriptions.reset.SearchReadyFragment;

import app.pagecache.SearchHistoryViewModelBase;

import app.zaldaro.ui.ZaldaRoComicViewHolder;

import payment.method.PaymentMethodViewHolder;

import billing.PaymentMethodItem;

import app.comics.content.ContentListItem;
import app.comics.content.ContentViewHolder;

import explore.detail.ExploreDetailFragment;
import explore.detail.ExploreItemViewHolder;

import purchase.dialog.PurchaseDialogFragment;

import comic.purchase.PurchaseViewModelBase;

import badge.BadgeResult;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.functions.Function1;

import uk.co.senab.photoview.PhotoView;
import com.google.android.material.snackbar.Snackbar;
import com.lorvarix.api.comics.model.ContentImage;
import com.lorvarix.comics.view.comic.episodelist.EpisodeListActivity;
import com.lorvarix.library.data.core.comic.Comic;
import com.lorvarix.library.data.core.comic.RankingComic;
import com.lorvarix.library.data.core.novel.Content;
import com.lorvarix.library.data.core.tag.Tag;

import java.util.ArrayList;
import java.util.Iterator;

public final class ViewClickListener implements View.OnClickListener {
    // selects which captured click handler runs for target and payload
    public final int kind;
    /**
     * The owning object for the handler: a holder, fragment, dialog or snackbar, or an item in the
     * swapped kinds noted below.
     */
    public final Object target;
    /**
     * Usually the clicked item, and in kind 4 the action listener. In kinds 10 and 12 the roles
     * swap: the banner or filter item is in target, and the adapter or holder is in payload.
     */
    public final Object payload;

    /**
     * Only stores the arguments. The casts happen at click time, so a target or payload of the
     * wrong type fails with ClassCastException only when clicked.
     */
    public ViewClickListener(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    /**
     * A kind not named in the switch falls through and the click does nothing.
     */
    @Override
    public final void onClick(final View anchor) {
        int viewType;
        switch (this.kind) {
            // Kind 4 is a snackbar's action: the action's listener gets the clicked view, then the
            // snackbar closes.
            case 4:
                ((View.OnClickListener) this.payload).onClick(anchor);
                ((Snackbar) this.target).dismiss();
                return;
            case 6:
                final ComicViewHolder holder;
                holder = (ComicViewHolder) this.target;
                final Comic comic = (Comic) this.payload;
                Utils.checkNotNullParameter(holder, "this$0");
                Utils.checkNotNullParameter(comic, "$comic");
                final String title;
                // The selection is logged before the context check, so it is recorded even when no
                // episode list opens.
                title = comic.getTitle();
                final StringBuilder sb;
                // The referer is "latest_comic." plus the authority's tracker name, for example
                // "latest_comic.all" for All.
                sb = new StringBuilder("latest_comic.");
                sb.append(holder.authority.getTracker());
                final String referer;
                referer = sb.toString();
                Utils.checkNotNullParameter(title, "comic");
                Utils.checkNotNullParameter(referer, "referer");
                AnalyticsEvents.trackContentSelect(title, referer);
                final Fragment fragment;
                // Fragment.getContext returns null when the fragment is not attached; in that case
                // nothing is started.
                fragment = holder.fragment;
                final Context context;
                context = fragment.getContext();
                if (context != null) {
                    fragment.startActivity(EpisodeListActivity.args.createIntent(context, comic.getAlias()));
                }
                return;
            case 7:
                final PurchaseDialogFragment dialogFragment;
                dialogFragment = (PurchaseDialogFragment) this.target;
                final EpisodePurchaseUiModel model = (EpisodePurchaseUiModel) this.payload;
                final int defaultFlag = PurchaseDialogFragment.DEFAULT_FLAG;
                Utils.checkNotNullParameter(dialogFragment, "this$0");
                Utils.checkNotNullParameter(model, "$model");
                // The purchase result is reported as true first. Then viewModelLazy.getValue,
                // which creates the view model on first access, buys the model's next episode and
                // bulk episodes.
                dialogFragment.reportPurchaseResult(dialogFragment.getContext(), true);
                ((PurchaseViewModelBase) dialogFragment.viewModelLazy.getValue()).purchaseEpisodes(model.comic, model.nextEpisode, model.bulkEpisodes);
                return;
            case 8:
                final EpisodeListPurchaseDialog dialog;
                dialog = (EpisodeListPurchaseDialog) this.target;
                final EpisodePurchaseUiModel model2 = (EpisodePurchaseUiModel) this.payload;
                final int defaultValue = EpisodeListPurchaseDialog.flag;
                Utils.checkNotNullParameter(dialog, "this$0");
                Utils.checkNotNullParameter(model2, "$model");
                // Same order as kind 7, on the episode-list dialog: track with true first, then
                // purchase through the dialog's own view model.
                dialog.trackDismiss(dialog.getContext(), true);
                dialog.getPurchaseViewModel().purchaseEpisodes(model2.comic, model2.nextEpisode, model2.bulkEpisodes);
                return;
            case 9:
                final PhotoLoadListener photoListener;
                photoListener = (PhotoLoadListener) this.target;
                final ContentImage contentImage = (ContentImage) this.payload;
                Utils.checkNotNullParameter(photoListener, "this$0");
                Utils.checkNotNullParameter(contentImage, "$contentImage");
                final PhotoViewerBinding binding = photoListener.binding;
                final PhotoView page = binding.photoView;
                Utils.checkNotNullExpressionValue(page, "binding.page");
                // The content image is bound to the viewer's photo view before the binding's root
                // view is disabled.
                photoListener.bindImage(page, contentImage);
                binding.getRoot().setEnabled(false);
                return;
            case 10:
                final BannerItem banner = (BannerItem) this.target;
                final ComicViewerAdapter viewerAdapter = (ComicViewerAdapter) this.payload;
                Utils.checkNotNullParameter(banner, "$banner");
                Utils.checkNotNullParameter(viewerAdapter, "this$0");
                final ArrayList items = viewerAdapter.items;
                // Keeps only BannerItem entries, in adapter order. For example, indexOf gives 1
                // for the second banner even if other item types come before it, and -1 if the
                // banner is absent.
                final ArrayList list = new ArrayList();
                final Iterator iterator = items.iterator();
                while (iterator.hasNext()) {
                    final Object next = iterator.next();
                    if (next instanceof BannerItem) {
                        list.add(next);
                    }
                }
                final Integer element = list.indexOf(banner);
                // The banner's click action receives the banner's inventory; the adapter is not
                // otherwise touched.
                banner.clickAction.invoke(banner.inventory);
                return;
            case 11:
                final ScrollImageViewHolder holder2;
                holder2 = (ScrollImageViewHolder) this.target;
                final GrimmContentItem grimmContent = (GrimmContentItem) this.payload;
                viewType = ScrollImageViewHolder.viewType;
                Utils.checkNotNullParameter(holder2, "this$0");
                Utils.checkNotNullParameter(grimmContent, "$grimmContent");
                // Loads the wrapped content into this same holder.
                holder2.bindImage(grimmContent.content);
                return;
            case 12:
                final FilterItem item;
                item = (FilterItem) this.target;
                final FilterViewHolder holder3 = (FilterViewHolder) this.payload;
                viewType = FilterViewHolder.viewType;
                Utils.checkNotNullParameter(item, "$item");
                Utils.checkNotNullParameter(holder3, "this$0");
                final FilterAdapter adapter = holder3.adapter;
                // The callback fires only when the tapped item differs from the current selection,
                // and only if a callback is set. The selection is set either way, so re-tapping
                // the selected filter notifies no one.
                if (!Utils.areEqual(item, adapter.selectedItem)) {
                    final Function1 onItemClicked = holder3.onItemClicked;
                    if (onItemClicked != null) {
                        onItemClicked.invoke(item);
                    }
                }
                // setSelectedItem runs after the comparison, so the comparison still sees the
                // previous selection.
                adapter.setSelectedItem(item);
                return;
            case 13:
                final ExploreItemViewHolder holder4;
                holder4 = (ExploreItemViewHolder) this.target;
                final Comic comic2 = (Comic) this.payload;
                final int viewType4 = ExploreItemViewHolder.viewType;
                Utils.checkNotNullParameter(holder4, "this$0");
                Utils.checkNotNullParameter(comic2, "$comic");
                final Fragment parentFragment4 = holder4.fragment;
                final Fragment fragment3;
                // Only a parent of type ExploreDetailFragment handles the click. With any other
                // parent, nothing is logged and nothing opens.
                if (parentFragment4 instanceof ExploreDetailFragment) {
                    fragment3 = (ExploreDetailFragment) parentFragment4;
                } else {
                    fragment3 = null;
                }
                if (fragment3 != null) {
                    // A missing badge result, a null tag or a null id all leave id null, which
                    // leads to the fallback below.
                    final BadgeResult item2 = (BadgeResult) holder4.parentPresenter.getSelectedTag().getValue();
                    String id;
                    if (item2 == null) {
                        id = null;
                    } else {
                        final Tag tag = (Tag) item2.value;
                        if (tag == null) {
                            id = null;
                        } else {
                            id = tag.getId();
                        }
                    }
                    // falls back to the "all" label when no tag is selected
                    int blank;
                    if (id != null && id.length() != 0) {
                        blank = 0;
                    } else {
                        blank = 1;
                    }
                    if (blank == 1) {
                        id = "전체";
                    } else if (blank != 0) {
                        throw new NoWhenBranchMatchedException();
                    }
                    final String title2;
                    title2 = comic2.getTitle();
                    final String referer2;
                    // For example, a selected tag id "12" gives the referer "explore.12".
                    referer2 = "explore." + id;
                    Utils.checkNotNullParameter(title2, "comic");
                    Utils.checkNotNullParameter(referer2, "referer");
                    // Throws NullPointerException when clickHandler is null, before anything is
                    // tracked.
                    holder4.clickHandler.getClass();
                    AnalyticsEvents.trackContentSelect(title2, referer2);
                    final Context context2;
                    context2 = fragment3.getContext();
                    if (context2 != null) {
                        // The launch goes through the explore fragment and its context, not
                        // through the holder's view.
                        fragment3.startActivity(EpisodeListActivity.args.createIntent(context2, comic2.getAlias()));
                    }
                }
                return;
            case 14:
                final ComicItemViewHolder holder5;
                holder5 = (ComicItemViewHolder) this.target;
                final Comic comic3 = (Comic) this.payload;
                Utils.checkNotNullParameter(holder5, "this$0");
                Utils.checkNotNullParameter(comic3, "$comic");
                // The genre is the presenter's selected genre when one is set. Otherwise, and also
                // when the badge holds a null value, it is the comic's own genre.
                final BadgeResult item3 = (BadgeResult) holder5.parentPresenter.getSelectedGenre().getValue();
                String genre;
                if (item3 != null) {
                    genre = (String) item3.value;
                    if (genre == null) {
                        genre = comic3.getGenre();
                    }
                }
                else {
                    genre = comic3.getGenre();
                }
                final String title3;
                title3 = comic3.getTitle();
                final String referer3;
                // For example, a genre "drama" gives the referer "free.drama".
                referer3 = "free." + genre;
                Utils.checkNotNullParameter(title3, "comic");
                Utils.checkNotNullParameter(referer3, "referer");
                AnalyticsEvents.trackContentSelect(title3, referer3);
                final Fragment fragment4;
                fragment4 = holder5.fragment;
                final Context context3;
                context3 = fragment4.getContext();
                if (context3 != null) {
                    fragment4.startActivity(EpisodeListActivity.args.createIntent(context3, comic3.getAlias()));
                }
                return;
            case 15:
                final CollectionItemHolder holder6;
                holder6 = (CollectionItemHolder) this.target;
                final Content content = (Content) this.payload;
                Utils.checkNotNullParameter(holder6, "this$0");
                Utils.checkNotNullParameter(content, "$content");
                // The presenter is updated before the row is rebuilt from the same content.
                holder6.presenter.setContent(content);
                final ViewDataBinding binding2 = holder6.binding;
                ContentBinding2 itemBinding;
                // The rebind happens only when the binding is a ContentBinding2.
                // executePendingBindings applies the new view model immediately instead of on the
                // next frame.
                if (binding2 instanceof ContentBinding2) {
                    itemBinding = (ContentBinding2)binding2;
                }
                else {
                    itemBinding = null;
                }
                if (itemBinding != null) {
                    itemBinding.setViewModel(holder6.createItem(content));
                    itemBinding.executePendingBindings();
                }
                return;
            case 16:
                final RecentsItemViewHolder holder7;
                holder7 = (RecentsItemViewHolder) this.target;
                final Comic comic4 = (Comic) this.payload;
                final int defaultIndex = RecentsItemViewHolder.defaultIndex;
                Utils.checkNotNullParameter(holder7, "this$0");
                Utils.checkNotNullParameter(comic4, "$comic");
                // Same pattern as kind 15: the presenter is told first, then a HomeSectionBinding
                // row is rebound at once; other binding types are left as they are.
                holder7.presenter.selectComic(comic4);
                final ViewDataBinding binding3 = holder7.binding;
                HomeSectionBinding sectionBinding;
                if (binding3 instanceof HomeSectionBinding) {
                    sectionBinding = (HomeSectionBinding)binding3;
                }
                else {
                    sectionBinding = null;
                }
                if (sectionBinding != null) {
                    sectionBinding.setViewModel(holder7.createModel(comic4));
                    sectionBinding.executePendingBindings();
                }
                return;
            case 17:
                final SubscriptionsItemViewHolder holder8;
                holder8 = (SubscriptionsItemViewHolder) this.target;
                final Comic comic5 = (Comic) this.payload;
                final int initialState = SubscriptionsItemViewHolder.initialState;
                Utils.checkNotNullParameter(holder8, "this$0");
                Utils.checkNotNullParameter(comic5, "$comic");
                // The subscription is toggled through the presenter before the row is rebuilt.
                holder8.presenter.toggleSubscription(comic5);
                final ViewDataBinding binding4 = holder8.binding;
                SettingsBaseBinding baseBinding;
                if (binding4 instanceof SettingsBaseBinding) {
                    baseBinding = (SettingsBaseBinding)binding4;
                }
                else {
                    baseBinding = null;
                }
                if (baseBinding != null) {
                    // The row's item is rebuilt from the comic after the toggle and bound
                    // immediately, and only for a SettingsBaseBinding.
                    baseBinding.setItem(holder8.toModel(comic5));
                    baseBinding.executePendingBindings();
                }
                return;
            case 18:
                final RankingViewHolder holder9;
                holder9 = (RankingViewHolder) this.target;
                final RankingComic comic6 = (RankingComic) this.payload;
                final int viewType5 = RankingViewHolder.viewType;
                Utils.checkNotNullParameter(holder9, "this$0");
                Utils.checkNotNullParameter(comic6, "$comic");
                final String title4 = comic6.getTitle();
                final String rankingCode = holder9.rankingType.getValue();
                // The referer is "ranking.detail.", then the genre id, a dot, and the ranking
                // code. For example, genre id 3 and code "daily" give "ranking.detail.3.daily".
                final StringBuilder sb2 = new StringBuilder("ranking.detail.");
                sb2.append(holder9.genreId);
                sb2.append(".");
                sb2.append(rankingCode);
                final String referer4;
                referer4 = sb2.toString();
                Utils.checkNotNullParameter(title4, "comic");
                Utils.checkNotNullParameter(referer4, "referer");
                AnalyticsEvents.trackContentSelect(title4, referer4);
                final Context context4;
                // Here the context comes from the clicked view itself, and that context starts the
                // episode list.
                context4 = anchor.getContext();
                if (context4 != null) {
                    context4.startActivity(EpisodeListActivity.args.createIntent(context4, comic6.getAlias()));
                }
                return;
            case 19:
                final SearchReadyFragment searchFragment;
                searchFragment = (SearchReadyFragment) this.target;
                final String item4 = (String) this.payload;
                Utils.checkNotNullParameter(searchFragment, "this$0");
                Utils.checkNotNullParameter(item4, "$item");
                // The tapped history string goes to the fragment's history view model. Nothing is
                // logged and nothing opens.
                searchFragment.getHistoryViewModel().clearHistory(item4);
                return;
            case 20:
                final ZaldaRoComicViewHolder holder10;
                holder10 = (ZaldaRoComicViewHolder) this.target;
                final Comic comic7 = (Comic) this.payload;
                final int defaultState = ZaldaRoComicViewHolder.defaultState;
                Utils.checkNotNullParameter(holder10, "this$0");
                Utils.checkNotNullParameter(comic7, "$comic");
                final String title5;
                title5 = comic7.getTitle();
                final StringBuilder sb3;
                // Same referer form as kind 6.
                sb3 = new StringBuilder("latest_comic.");
                sb3.append(holder10.authority.getTracker());
                final String referer5;
                referer5 = sb3.toString();
                Utils.checkNotNullParameter(title5, "comic");
                Utils.checkNotNullParameter(referer5, "referer");
                AnalyticsEvents.trackContentSelect(title5, referer5);
                final Fragment fragment5;
                // Then the same null-context check and launch as kind 6, through this holder's
                // fragment.
                fragment5 = holder10.fragment;
                final Context context5;
                context5 = fragment5.getContext();
                if (context5 != null) {
                    fragment5.startActivity(EpisodeListActivity.args.createIntent(context5, comic7.getAlias()));
                }
                return;
            case 21:
                final PaymentMethodViewHolder holder11;
                holder11 = (PaymentMethodViewHolder) this.target;
                final PaymentMethodItem item5 = (PaymentMethodItem) this.payload;
                viewType = PaymentMethodViewHolder.ITEM_VIEW_TYPE;
                Utils.checkNotNullParameter(holder11, "this$0");
                Utils.checkNotNullParameter(item5, "$item");
                // The tapped payment method goes straight to the holder's click action, without
                // any logging.
                holder11.clickAction.invoke(item5);
                return;
            case 22:
                final ContentViewHolder holder12;
                holder12 = (ContentViewHolder) this.target;
                final ContentListItem item6 = (ContentListItem) this.payload;
                viewType = ContentViewHolder.viewType;
                Utils.checkNotNullParameter(holder12, "this$0");
                Utils.checkNotNullParameter(item6, "$item");
                final String title6 = item6.title;
                Utils.checkNotNullParameter(title6, "comic");
                // The getClass() result is unused. The call throws NullPointerException when
                // callback is null, before any tracking.
                holder12.callback.getClass();
                // Unlike the other comic kinds, the referer is the fixed string "present.comics".
                AnalyticsEvents.trackContentSelect(title6, "present.comics");
                // The clicked view is null-checked here before its context starts the episode list
                // for the item's alias.
                if (anchor != null) {
                    final Context context6 = anchor.getContext();
                    if (context6 != null) {
                        context6.startActivity(EpisodeListActivity.args.createIntent(context6, item6.alias));
                    }
                }
                return;
        }
    }
}
