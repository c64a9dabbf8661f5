/*
 * A flow collector that turns each emitted list of episodes into an EpisodePurchaseUiModel for a
 * purchase dialog and posts it to the view model's purchaseDialogLiveData. Before building the
 * model it posts Success to userFreeTimerLiveData. The comic response and alias are fixed at
 * construction, while the episode list, the reward scopes the view model holds at that moment and
 * the locale supply the rest. The list must be non-empty, because first and last throw
 * NoSuchElementException on an empty list.
 */
package app.viewer;

import com.lorvarix.comics.presenter.comic.viewer.EpisodePurchaseDialogType;
import com.lorvarix.library.core.LorvarixLocaleType;
import com.lorvarix.library.core.coroutines.CoroutineState;
import com.lorvarix.library.data.core.bundle.BulkPurchaseRewardScope;
import com.lorvarix.library.data.remote.comic.comicAndEpisodes.model.Comic;
import com.lorvarix.library.data.remote.comic.comicAndEpisodes.model.ComicAndEpisodesResponse;
import com.lorvarix.library.data.remote.comic.comicAndEpisodes.model.Episode;
import com.lorvarix.library.data.remote.comic.comicAndEpisodes.model.EpisodeDisplay;

import image.ImageScaleType;
import app.episode.state.EpisodePurchaseUiModel;

import java.util.ArrayList;
import java.util.List;

public final class EpisodePurchaseCollector implements kotlinx.coroutines.flow.FlowCollector {
   public final ComicViewerViewModel viewModel;
   public final ComicAndEpisodesResponse response;
   public final String alias;

   public EpisodePurchaseCollector(ComicViewerViewModel viewModel, ComicAndEpisodesResponse response, String alias) {
      this.viewModel = viewModel;
      this.response = response;
      this.alias = alias;
   }

   @Override
   public final Object emit(Object value, kotlin.coroutines.Continuation continuation) {
      List episodes = (List) value;
      ComicViewerViewModel viewModel = this.viewModel;
      viewModel.userFreeTimerLiveData.postValue(CoroutineState.Success.INSTANCE);
      // The dialog type is BULK for every list, even a single episode.
      EpisodePurchaseDialogType dialogType = EpisodePurchaseDialogType.BULK;
      boolean isKorea = LorvarixLocaleType.KOREA == viewModel.locale.getLocaleType();
      ComicAndEpisodesResponse response = this.response;
      // The thumbnail key comes from the comic id, its update time and the thumbnail scale.
      String thumbnailUrl = viewModel.formatKey(
              String.valueOf(response.getComic().getId()),
              response.getComic().getUpdatedAt(),
              ImageScaleType.THUMB
      );

      // If the first episode has no display or no display name, the first title falls back to an
      // empty string.
      EpisodeDisplay first = ((Episode) kotlin.collections.CollectionsKt.first(episodes)).getDisplay();
      String lastTitle = "";
      String firstTitle;
      if (first == null || (firstTitle = first.getDisplayName()) == null) {
         firstTitle = "";
      }

      // lastTitle stays empty unless the last episode, its display and its name are all non-null;
      // for a one-element list both titles come from the same episode.
      Episode lastEpisode = (Episode) kotlin.collections.CollectionsKt.last(episodes);
      if (lastEpisode != null) {
         EpisodeDisplay lastDisplay = lastEpisode.getDisplay();
         if (lastDisplay != null) {
            String displayName = lastDisplay.getDisplayName();
            if (displayName != null) {
               lastTitle = displayName;
            }
         }
      }

      // Reward point: keep the scopes whose range includes the episode count, map them to points
      // and take the last one. Unset scopes, or none in range, give 0. Example: for 5 episodes,
      // matching scopes with points 10 then 30 give 30.
      List scopes = (List) viewModel.rewardScopes.getValue();
      int bulkRewardPoint;
      if (scopes != null) {
         ArrayList destination = new ArrayList<>();
         for (Object element : (Iterable) scopes) {
            if (((BulkPurchaseRewardScope) element).isWithinRange(episodes.size())) {
               destination.add(element);
            }
         }

         ArrayList points = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(destination, 10));
         for (BulkPurchaseRewardScope scope : (ArrayList<BulkPurchaseRewardScope>) destination) {
            points.add(Integer.valueOf(scope.getPoint()));
         }

         Integer lastPoint = (Integer) kotlin.collections.CollectionsKt.lastOrNull(points);
         if (lastPoint != null) {
            bulkRewardPoint = lastPoint;
         } else {
            bulkRewardPoint = 0;
         }
      } else {
         bulkRewardPoint = 0;
      }

      // singleCoins is the first episode's price alone, while bulkCoins sums every episode.
      // Example: coins 3, 3 and 5 give singleCoins 3, bulkCount 3 and bulkCoins 11.
      int singleCoins = ((Episode) kotlin.collections.CollectionsKt.first(episodes)).getCoin();
      int bulkCount = episodes.size();
      int bulkCoins = 0;
      for (Episode episode : (List<Episode>) episodes) {
         bulkCoins += episode.getCoin();
      }

      // The single-purchase option is shown only when exactly one episode was emitted.
      boolean showSingle = episodes.size() == 1;
      Comic comic = response.getComic();
      Episode firstEpisode = (Episode) kotlin.collections.CollectionsKt.first(episodes);
      String alias = this.alias;
      EpisodePurchaseUiModel model = new EpisodePurchaseUiModel(dialogType, isKorea, thumbnailUrl, firstTitle,
              lastTitle, bulkRewardPoint, singleCoins, bulkCount, bulkCoins, 0L, false, 0L, false, showSingle, comic,
              firstEpisode, episodes, alias);
      // postValue may be called off the main thread; observers get the model on the main thread.
      viewModel.purchaseDialogLiveData.postValue(model);
      return kotlin.Unit.INSTANCE;
   }
}
