package app.syvetro;

import com.lorvarix.library.data.core.series.recent.ZaldaRoComicOrder;
import com.lorvarix.library.data.core.series.recent.ZaldaRoPreference;

import app.library.RecentStateCollector;
import app.support.AppUtils;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/**
 * A null order only reads the stored order of the selected authority; a non-null one is written as
 * the new order. The order goes to RecentStateCollector; a failure goes to orderStateSource.
 */
public final class SetOrderCoroutine implements Function2<Object, Object, Object> {
   public final ZaldaRoComicViewModel viewModel;
   public final ZaldaRoComicOrder order;

   public SetOrderCoroutine(ZaldaRoComicViewModel viewModel, ZaldaRoComicOrder order, Continuation continuation) {
      this.viewModel = viewModel;
      this.order = order;
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      final ZaldaRoComicViewModel vm = this.viewModel;
      ZaldaRoPreference.Authority authority = (ZaldaRoPreference.Authority) vm.authority.getValue();
      // Nothing to do until an authority is selected.
      if (authority == null) {
         return Unit.INSTANCE;
      }
      Flow flow = order == null ? vm.getZaldaRoComicOrder.getZaldaRoComicOrder(authority)
            : vm.setZaldaRoComicOrder.setZaldaRoComicOrder(authority, order);
      flow = new iq.CatchFlow(FlowKt.flowOn(flow, Dispatchers.getMain()), new Function3<Object, Object, Object, Object>() {
         @Override
         public Object invoke(Object collector, Object error, Object cont) {
            AppUtils.postErrorState((Throwable) error, null, vm.orderStateSource);
            return Unit.INSTANCE;
         }
      });
      return flow.collect(new RecentStateCollector(vm, 11), (Continuation) continuation);
   }
}
