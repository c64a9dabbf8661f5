/*
 * Builds the membership view model for a ViewModelProvider, handing it the session repository and
 * the four membership and billing use cases it was given, in the same order the constructor
 * received them.
 */
package app.membership2;

import app.auth.UserSessionRepository;
import app.di7.Intrinsics;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.lorvarix.library.domain.billing.GetPaymentMethods;
import com.lorvarix.library.domain.membership.GetMemberships;
import com.lorvarix.library.domain.membership.SetMembership;
import com.lorvarix.library.domain.membership.SetMembershipPoll;

public final class MembershipViewModelFactory implements ViewModelProvider.Factory {
   
   public MembershipViewModelFactory(UserSessionRepository repository, GetMemberships getMemberships, GetPaymentMethods getPaymentMethods, SetMembership setMembership, SetMembershipPoll setMembershipPoll) {
      this.repository = repository;
      this.getMemberships = getMemberships;
      this.getPaymentMethods = getPaymentMethods;
      this.setMembership = setMembership;
      this.setMembershipPoll = setMembershipPoll;
   }

   @Override
   public final ViewModel create(Class modelClass) {
      Intrinsics.checkNotNullParameter(modelClass, "modelClass");
      // isAssignableFrom is true when modelClass is BaseMembershipViewModel or one of its
      // supertypes, such as ViewModel; every other requested class reaches the
      // IllegalStateException, which carries no message.
      if (modelClass.isAssignableFrom(BaseMembershipViewModel.class)) {
         // Each call builds a new MembershipViewModel; the factory keeps no model instance itself.
         return new MembershipViewModel(this.repository, this.getMemberships, this.getPaymentMethods, this.setMembership, this.setMembershipPoll);
      }
      throw new IllegalStateException();
   }
   
   public final UserSessionRepository repository;
   public final GetMemberships getMemberships;
   public final GetPaymentMethods getPaymentMethods;
   public final SetMembership setMembership;
   public final SetMembershipPoll setMembershipPoll;
}
