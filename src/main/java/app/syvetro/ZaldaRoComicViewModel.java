/*
 * Holds the state behind a paged ZaldaRo comic list: writable authority and selection inputs,
 * states for membership, genres and order with titles mapped from them, a refreshed flag, and the
 * current paged list. refresh posts Success to either the membership or the order state and builds
 * a new paged LiveData from the other state, the genre state and the refreshed flag, posting it to
 * pagingSource; paging is derived from pagingSource by ErrorLiveDataUtils.switchLatest. setOrder
 * launches SetOrderCoroutine in viewModelScope. Every getter returns an object built once in the
 * constructor, so observers can attach before any refresh.
 */
package app.syvetro;

import app.auth.UserSessionRepository;
import kotlinx.coroutines.CoroutineScope;
import app.di7.Intrinsics;
import app.paging.PagedLiveLists;
import app.series.CoroutineStatePredicate;
import kotlin.NoWhenBranchMatchedException;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModelKt;

import com.lorvarix.library.core.coroutines.CoroutineState;
import com.lorvarix.library.data.core.series.recent.ZaldaRoComicOrder;
import com.lorvarix.library.data.core.series.recent.ZaldaRoPreference;
import com.lorvarix.library.domain.genre.GetGenres;
import com.lorvarix.library.domain.series.recent.comic.GetZaldaRoComicOrder;
import com.lorvarix.library.domain.series.recent.comic.GetZaldaRoComicPaging;
import com.lorvarix.library.domain.series.recent.comic.SetZaldaRoComicOrder;

import errorlivedata.ErrorLiveDataUtils;

public final class ZaldaRoComicViewModel extends ZaldaRoComicViewModelBase {

   public ZaldaRoComicViewModel(UserSessionRepository repository, GetGenres getGenres, SetZaldaRoComicOrder setZaldaRoComicOrder, GetZaldaRoComicOrder getZaldaRoComicOrder, GetZaldaRoComicPaging getZaldaRoComicPaging) {
      this.repository = repository;
      this.getGenres = getGenres;
      this.setZaldaRoComicOrder = setZaldaRoComicOrder;
      this.getZaldaRoComicOrder = getZaldaRoComicOrder;
      this.getZaldaRoComicPaging = getZaldaRoComicPaging;
      this.authoritySource = new MutableLiveData<>();
      // authority is the same object as authoritySource, so what setAuthority posts is what
      // getAuthorityInput's callers see and may write.
      this.authority = this.authoritySource;
      this.selectionSource = new MutableLiveData<>();
      // selection is likewise the same MutableLiveData as selectionSource.
      this.selection = this.selectionSource;
      this.pagingSource = new MutableLiveData<>();
      this.paging = ErrorLiveDataUtils.switchLatest(this.pagingSource);
      this.membershipStateSource = new MutableLiveData<>();
      this.membershipState = ErrorLiveDataUtils.switchToErrors(this.membershipStateSource);
      // Titles are mapped from the raw membership state, while membershipState is the
      // switchToErrors view of that same source.
      this.membershipTitle = Transformations.map(this.membershipStateSource, CoroutineStatePredicate.MEMBERSHIP_TITLE);
      Transformations.map(this.membershipStateSource, CoroutineStatePredicate.MEMBERSHIP_LOADING);
      this.genreStateSource = new MutableLiveData<>();
      this.genres = ErrorLiveDataUtils.switchToErrors(this.genreStateSource);
      this.genreNames = Transformations.map(this.genreStateSource, CoroutineStatePredicate.GENRE_NAMES);
      this.orderStateSource = new MutableLiveData<>();
      this.orderState = ErrorLiveDataUtils.switchToErrors(this.orderStateSource);
      this.orderTitle = Transformations.map(this.orderStateSource, CoroutineStatePredicate.ORDER_TITLE);
      Transformations.map(this.orderStateSource, CoroutineStatePredicate.ORDER_LOADING);
      // refreshedSource starts at FALSE rather than null, so it holds a value before any post; it
      // is one of the inputs handed to each new paged list.
      this.refreshedSource = new MutableLiveData<>(Boolean.FALSE);
      this.refreshed = this.refreshedSource;
   }

   @Override
   public final LiveData getGenres() {
      return this.genres;
   }

   @Override
   public final LiveData getGenreNames() {
      return this.genreNames;
   }

   @Override
   public final void setAuthority(ZaldaRoPreference.Authority authority) {
      Intrinsics.checkNotNullParameter(authority, "authority");
      // postValue lets setAuthority be called from any thread; observers receive the value on the
      // main thread.
      this.authoritySource.postValue(authority);
   }

   @Override
   public final void refresh(boolean refreshed) {
      // The paged list is built in viewModelScope, which AndroidX cancels when this ViewModel is
      // cleared.
      CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(this);
      MutableLiveData stateSource = this.membershipStateSource;
      MutableLiveData orderStateSource = this.orderStateSource;
      // One state is marked as done; the paged list is then bound to the other one.
      if (refreshed) {
         // Example: refresh(true) posts Success to membershipStateSource and builds the list from
         // orderStateSource; refresh(false) posts Success to orderStateSource and builds it from
         // membershipStateSource.
         stateSource.postValue(CoroutineState.Success.INSTANCE);
         stateSource = orderStateSource;
      } else {
         if (refreshed) {
            throw new NoWhenBranchMatchedException();
         }
         orderStateSource.postValue(CoroutineState.Success.INSTANCE);
      }
      // A new paged LiveData is built on every call and posted to pagingSource, replacing the
      // previous one rather than updating it.
      LiveData data = PagedLiveLists.createPagedLiveDataUnbounded(viewModelScope, stateSource, this.genreStateSource, this.refreshedSource, 16, new ZaldaRoComicPagingFactory(this));
      this.pagingSource.postValue(data);
   }

   @Override
   public final void setOrder(ZaldaRoComicOrder order) {
      // The order change runs as SetOrderCoroutine in viewModelScope, so setOrder returns at once
      // and the work stops if the ViewModel is cleared.
      Intrinsics.launch(ViewModelKt.getViewModelScope(this), null, null, new SetOrderCoroutine(this, order, null), 3);
   }

   @Override
   public final MutableLiveData getAuthorityInput() {
      // Returned as MutableLiveData, so callers can write the authority input directly as well as
      // through setAuthority.
      return this.authority;
   }

   @Override
   public final LiveData getPaging() {
      return this.paging;
   }

   @Override
   public final LiveData getMembershipState() {
      return this.membershipState;
   }

   @Override
   public final MutableLiveData getSelectionInput() {
      return this.selection;
   }

   @Override
   public final LiveData getOrderState() {
      return this.orderState;
   }

   @Override
   public final LiveData getRefreshed() {
      return this.refreshed;
   }

   @Override
   public final LiveData getMembershipTitle() {
      return this.membershipTitle;
   }

   @Override
   public final LiveData getOrderTitle() {
      return this.orderTitle;
   }

   public final UserSessionRepository repository;
   public final GetGenres getGenres;
   public final SetZaldaRoComicOrder setZaldaRoComicOrder;
   public final GetZaldaRoComicOrder getZaldaRoComicOrder;
   public final GetZaldaRoComicPaging getZaldaRoComicPaging;
   public final MutableLiveData authoritySource;
   public final MutableLiveData authority;
   public final MutableLiveData selectionSource;
   public final MutableLiveData selection;
   public final MutableLiveData pagingSource;
   public final LiveData paging;
   public final MutableLiveData membershipStateSource;
   public final LiveData membershipState;
   public final LiveData membershipTitle;
   public final MutableLiveData genreStateSource;
   public final LiveData genres;
   public final LiveData genreNames;
   public final MutableLiveData orderStateSource;
   public final LiveData orderState;
   public final LiveData orderTitle;
   public final MutableLiveData refreshedSource;
   public final MutableLiveData refreshed;
}
