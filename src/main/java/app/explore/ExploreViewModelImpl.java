/*
 * Drives the explore comic listing. load builds a paged LiveData through PagedLiveLists and posts
 * it into pagingSource, and switchLatest turns it into pagingData. comicsState, tagsState and
 * filterState each feed several derived streams through ExploreStateMappers and switchToErrors.
 * loadingState merges all three holders, and adultFilter starts at false and is passed to every
 * paged load. The getters return these derived streams, several under names that differ from the
 * field they return.
 */
package app.explore;

import app.auth.UserSessionRepository;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModelKt;

import app.binding2.LocalePreferences;

import kotlin.NoWhenBranchMatchedException;

import app.paging.PagedLiveLists;

import com.lorvarix.library.core.coroutines.CoroutineState;
import com.lorvarix.library.data.core.explore.ExploreDetailPreference;
import com.lorvarix.library.data.core.explore.ExploreMenu;
import com.lorvarix.library.data.core.tag.Tag;
import com.lorvarix.library.domain.explore.detail.GetExploreDetailComicsPaging;
import com.lorvarix.library.domain.genre.GetGenres;

import errorlivedata.ErrorLiveDataUtils;

import exploremappers.ExploreStateMappers;

public final class ExploreViewModelImpl extends ExploreViewModel {
   public final LocalePreferences detailRepository;
   public final UserSessionRepository userRepository;
   public final GetExploreDetailComicsPaging getComicsPaging;
   public final GetGenres getGenres;
   /**
    * Holds a LiveData of paged results. A new inner LiveData is posted on each load.
    */
   public final MutableLiveData pagingSource;
   public final LiveData pagingData;
   public final MutableLiveData comicsState;
   public final MutableLiveData tagsState;
   public final MutableLiveData filterState;
   public final MutableLiveData adultFilter;
   public final MediatorLiveData loadingState;
   public final LiveData comicsLive;
   public final LiveData sortLive;
   public final LiveData pagingLive;
   public final LiveData loadingLive;
   public final LiveData filtersLive;
   public final LiveData tagsLive;
   public final LiveData ordersLive;
   public final LiveData emptyLive;
   public final MutableLiveData adultFilterLive;

   public ExploreViewModelImpl(LocalePreferences detailRepository, UserSessionRepository userRepository, GetGenres getGenres, GetExploreDetailComicsPaging getComicsPaging) {
      this.detailRepository = detailRepository;
      this.userRepository = userRepository;
      this.getGenres = getGenres;
      this.getComicsPaging = getComicsPaging;
      this.pagingSource = new MutableLiveData<>();
      // Observers read pagingData rather than pagingSource, so switchLatest decides which posted
      // inner LiveData they follow.
      this.pagingData = ErrorLiveDataUtils.switchLatest(this.pagingSource);
      this.comicsState = new MutableLiveData<>();
      this.tagsState = new MutableLiveData<>();
      this.filterState = new MutableLiveData<>();
      // Starts at false, so the paged builder and getErrorLiveData have a value before any toggle.
      this.adultFilter = new MutableLiveData<>(false);
      // One stream carrying the error sources of the comics, tags and filter states together.
      this.loadingState = ErrorLiveDataUtils.mergeErrorSources(this.comicsState, this.tagsState, this.filterState);
      this.comicsLive = ErrorLiveDataUtils.switchToErrors(this.comicsState);
      // comicsState fans out into comicsLive, sortLive and pagingLive; each mapper in
      // ExploreStateMappers picks its own view of the same state.
      this.sortLive = Transformations.map(this.comicsState, ExploreStateMappers.SORT_STATE);
      this.pagingLive = Transformations.map(this.comicsState, ExploreStateMappers.PAGING_STATE);
      this.loadingLive = ErrorLiveDataUtils.switchToErrors(this.filterState);
      // filterState feeds both loadingLive, through switchToErrors, and filtersLive.
      this.filtersLive = Transformations.map(this.filterState, ExploreStateMappers.FILTERS_STATE);
      this.tagsLive = ErrorLiveDataUtils.switchToErrors(this.tagsState);
      // tagsState feeds tagsLive, ordersLive and emptyLive.
      this.ordersLive = Transformations.map(this.tagsState, ExploreStateMappers.ORDERS_STATE);
      this.emptyLive = Transformations.map(this.tagsState, ExploreStateMappers.EMPTY_STATE);
      this.adultFilterLive = this.adultFilter;
   }

   @Override
   public final LiveData getMenusLiveData() {
      return this.pagingData;
   }

   @Override
   public final LiveData getTagsLiveData() {
      return this.loadingState;
   }

   @Override
   public final LiveData getComicsLiveData() {
      return this.comicsLive;
   }

   @Override
   public final LiveData getPagingLiveData() {
      // Returns the switchToErrors view of tagsState.
      return this.tagsLive;
   }

   @Override
   public final LiveData getComicsPagingLiveData() {
      return this.pagingLive;
   }

   @Override
   public final LiveData getSortLiveData() {
      return this.sortLive;
   }

   @Override
   public final LiveData getFiltersLiveData() {
      return this.filtersLive;
   }

   @Override
   public final LiveData getOrdersLiveData() {
      return this.ordersLive;
   }

   @Override
   public final LiveData getEmptyLiveData() {
      return this.emptyLive;
   }

   @Override
   public final LiveData getErrorLiveData() {
      // Returns the adultFilter holder itself, starting at false.
      return this.adultFilterLive;
   }

   @Override
   public final LiveData getLoadingLiveData() {
      return this.loadingLive;
   }

   @Override
   public final void load(ExploreMenu menu, Tag tag, ExploreDetailPreference preference, boolean refresh) {
      li.d_2.checkNotNullParameter(menu, "menu");
      li.d_2.checkNotNullParameter(tag, "tag");
      li.d_2.checkNotNullParameter(preference, "preference");
      kotlinx.coroutines.CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(this);
      // Local aliases let the branch below swap which holder becomes the paging source without
      // touching the fields.
      MutableLiveData comicsState = this.comicsState;
      MutableLiveData source = this.tagsState;
      // the state that is not marked as Success here tracks the new paged load
      if (refresh) {
         // With refresh true, comicsState is marked Success and tagsState stays as source. With
         // refresh false, tagsState is marked Success and comicsState becomes the source.
         comicsState.postValue(CoroutineState.Success.INSTANCE);
      } else {
         if (refresh) {
            throw new NoWhenBranchMatchedException();
         }
         source.postValue(CoroutineState.Success.INSTANCE);
         source = comicsState;
      }

      // The new paged LiveData also reads filterState and adultFilter. PagingSourceFactory
      // captures menu, tag and preference so each page request uses this call's arguments.
      LiveData comics = PagedLiveLists.createPagedLiveDataUnbounded(viewModelScope, source, this.filterState, this.adultFilter, 16, (kotlin.jvm.functions.Function2) new PagingSourceFactory(this, menu, tag, preference, 0));
      // postValue delivers on the main thread. If two loads post before it runs, only the later
      // LiveData reaches pagingData.
      this.pagingSource.postValue(comics);
   }
}
