package app.syvetro;

import com.lorvarix.library.data.core.series.recent.ZaldaRoComicOrder;
import com.lorvarix.library.data.core.series.recent.ZaldaRoPreference;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;

/**
 * The paged list's fetcher: one page of the recent series for the selected authority and order, at
 * the given position and size.
 */
public final class ZaldaRoComicPagingFactory implements Function2<Integer, Integer, Flow<?>> {
   public final ZaldaRoComicViewModel viewModel;

   public ZaldaRoComicPagingFactory(ZaldaRoComicViewModel viewModel) {
      this.viewModel = viewModel;
   }

   @Override
   public final Flow<?> invoke(Integer position, Integer loadSize) {
      ZaldaRoComicViewModel vm = this.viewModel;
      return vm.getZaldaRoComicPaging.getZaldaRoComicPage(vm.repository.getAuthToken(), vm.repository.isAdult(),
            (ZaldaRoPreference.Authority) vm.authority.getValue(), (ZaldaRoComicOrder) vm.selection.getValue(),
            position, loadSize);
   }
}
