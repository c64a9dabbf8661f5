/*
 * Builds ZaldaRoComicViewModel for a ViewModelProvider, passing the session repository and the
 * genre, order and paging use cases it received; each create call makes a new model.
 */
package app.syvetro;

import app.auth.UserSessionRepository;
import app.di7.Intrinsics;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.lorvarix.library.domain.genre.GetGenres;
import com.lorvarix.library.domain.series.recent.comic.GetZaldaRoComicOrder;
import com.lorvarix.library.domain.series.recent.comic.GetZaldaRoComicPaging;
import com.lorvarix.library.domain.series.recent.comic.SetZaldaRoComicOrder;

public final class ZaldaRoComicViewModelFactory implements ViewModelProvider.Factory {
   
   public ZaldaRoComicViewModelFactory(UserSessionRepository repository, GetGenres getGenres, SetZaldaRoComicOrder setZaldaRoComicOrder, GetZaldaRoComicOrder getZaldaRoComicOrder, GetZaldaRoComicPaging getZaldaRoComicPaging) {
      this.repository = repository;
      this.getGenres = getGenres;
      // The order and paging use cases are stored under set/getRecent names but hold the ZaldaRo
      // instances given here, passed on in the same positions.
      this.setRecentOrder = setZaldaRoComicOrder;
      this.getRecentOrder = getZaldaRoComicOrder;
      this.getRecentPaging = getZaldaRoComicPaging;
   }

   @Override
   public final ViewModel create(Class modelClass) {
      Intrinsics.checkNotNullParameter(modelClass, "modelClass");
      // isAssignableFrom matches ZaldaRoComicViewModelBase or any of its supertypes, such as
      // ViewModel, so those requests all get this concrete model.
      if (modelClass.isAssignableFrom(ZaldaRoComicViewModelBase.class)) {
         return new ZaldaRoComicViewModel(this.repository, this.getGenres, this.setRecentOrder, this.getRecentOrder, this.getRecentPaging);
      }
      // Subclasses fail the check above, so asking for ZaldaRoComicViewModel itself, or any
      // unrelated class, throws this IllegalStateException without a message.
      throw new IllegalStateException();
   }
   
   public final UserSessionRepository repository;
   public final GetGenres getGenres;
   public final SetZaldaRoComicOrder setRecentOrder;
   public final GetZaldaRoComicOrder getRecentOrder;
   public final GetZaldaRoComicPaging getRecentPaging;
}
