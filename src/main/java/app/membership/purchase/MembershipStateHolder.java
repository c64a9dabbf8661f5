/*
 * Row holder for the loading overlay that follows the view model's membership data through a
 * ChangeDispatcher built around this holder. onDetached removes that dispatcher from
 * getMembershipData(), so a detached row stops receiving updates. The error field is the only
 * mutable state.
 */
package app.membership.purchase;

import androidx.lifecycle.LifecycleOwner;

import com.lorvarix.library.core.coroutines.CoroutineState;

import app.databinding.CircularLoadingOverlayBinding;
import app.billing3.ChangeDispatcher;
import app.membership2.BaseMembershipViewModel;
import app.recyclerview.BindingViewHolder;

public final class MembershipStateHolder extends BindingViewHolder {
   public CoroutineState.Error error;
   public final LifecycleOwner owner;
   public final BaseMembershipViewModel presenter;
   public final ChangeDispatcher stateObserver;

   public MembershipStateHolder(CircularLoadingOverlayBinding binding, LifecycleOwner owner, BaseMembershipViewModel presenter) {
      super(binding);
      this.owner = owner;
      this.presenter = presenter;
      this.stateObserver = new ChangeDispatcher(this, 18);
   }

   @Override
   public final void onDetached() {
      this.presenter.getMembershipData().removeObserver(this.stateObserver);
   }
}
