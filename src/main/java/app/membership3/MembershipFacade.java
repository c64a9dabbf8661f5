/*
 * Builds a new MembershipViewModelFactory on every get() from five Dagger providers: the user
 * session repository, the membership listing, payment methods, and the membership and
 * membership-poll setters. Nothing is cached; each call reads every provider again and casts its
 * result, so a provider bound to another type fails with ClassCastException.
 */
package app.membership3;

import app.auth.UserSessionRepository;
import app.membership.MembershipDependencies;
import app.membership2.MembershipViewModelFactory;

import com.lorvarix.library.domain.billing.GetPaymentMethods;
import com.lorvarix.library.domain.membership.GetMemberships;
import com.lorvarix.library.domain.membership.SetMembership;
import com.lorvarix.library.domain.membership.SetMembershipPoll;

import app.di7.d_2;

public final class MembershipFacade implements dagger.internal.Factory {
    /**
     * No member is used; get() only calls getClass() on it, which throws NullPointerException for
     * a null module after all five providers have been read.
     */
    public final MembershipDependencies module;
    public final javax.inject.Provider userViewModelProvider;
    public final javax.inject.Provider membershipsProvider;
    public final javax.inject.Provider paymentMethodsProvider;
    public final javax.inject.Provider membershipProvider;
    public final javax.inject.Provider membershipPollProvider;

    /**
     * Stores the providers without invoking them, so nothing is created until get() runs.
     */
    public MembershipFacade(MembershipDependencies module, javax.inject.Provider userViewModelProvider, javax.inject.Provider membershipsProvider, javax.inject.Provider paymentMethodsProvider, javax.inject.Provider membershipProvider, javax.inject.Provider membershipPollProvider) {
        this.module = module;
        this.userViewModelProvider = userViewModelProvider;
        this.membershipsProvider = membershipsProvider;
        this.paymentMethodsProvider = paymentMethodsProvider;
        this.membershipProvider = membershipProvider;
        this.membershipPollProvider = membershipPollProvider;
    }

    @Override
    public Object get() {
        // Providers are read in constructor order; if one cast fails, the ones before it have
        // already produced their objects.
        UserSessionRepository userViewModel = (UserSessionRepository) userViewModelProvider.get();
        GetMemberships getMemberships = (GetMemberships) membershipsProvider.get();
        GetPaymentMethods getPaymentMethods = (GetPaymentMethods) paymentMethodsProvider.get();
        SetMembership setMembership = (SetMembership) membershipProvider.get();
        SetMembershipPoll setMembershipPoll = (SetMembershipPoll) membershipPollProvider.get();
        module.getClass();
        d_2.checkNotNullParameter(userViewModel, "userViewModel");
        d_2.checkNotNullParameter(getMemberships, "getMemberships");
        d_2.checkNotNullParameter(getPaymentMethods, "getPaymentMethods");
        d_2.checkNotNullParameter(setMembership, "setMembership");
        d_2.checkNotNullParameter(setMembershipPoll, "setMembershipPoll");
        return new MembershipViewModelFactory(userViewModel, getMemberships, getPaymentMethods, setMembership, setMembershipPoll);
    }
}
