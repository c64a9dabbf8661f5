/*
 * Builds the membership object graph from module instances and the app component, all inside the
 * constructor. Two chains run from a remote API to a remote data source, then a repository, then
 * use cases: one for memberships, one for billing. Both chains start from the kind 1
 * ComponentProvider and a Retrofit builder provider. They end in a MembershipFacade, which also
 * takes the kind 0 provider. Every derived provider is wrapped by
 * dagger.internal.DoubleCheck.provider, so its value is created on the first get() and reused
 * after that.
 */
package app.core.di;

import app.component.AppComponent;
import app.membership.MembershipDependencies;
import app.membership3.MembershipFacade;
import com.lorvarix.library.data.billing.di.BillingRepositoryModule;
import com.lorvarix.library.data.billing.di.BillingRepositoryModule_ProvideBillingRepositoryFactory;
import com.lorvarix.library.data.membership.di.MembershipRepositoryModule;
import com.lorvarix.library.data.membership.di.MembershipRepositoryModule_ProvideMembershipRepositoryFactory;
import com.lorvarix.library.data.remote.billing.di.BillingRemoteApiModule;
import com.lorvarix.library.data.remote.billing.di.BillingRemoteApiModule_ProvideBillingRemoteApiFactory;
import com.lorvarix.library.data.remote.billing.di.BillingRemoteDataSourceModule;
import com.lorvarix.library.data.remote.billing.di.BillingRemoteDataSourceModule_ProvideBillingRemoteDataSourceFactory;
import com.lorvarix.library.data.remote.membership.di.MembershipRemoteApiModule;
import com.lorvarix.library.data.remote.membership.di.MembershipRemoteApiModule_ProvideMembershipRemoteApiFactory;
import com.lorvarix.library.data.remote.membership.di.MembershipRemoteDataSourceModule;
import com.lorvarix.library.data.remote.membership.di.MembershipRemoteDataSourceModule_ProvideMembershipRemoteDataSourceFactory;
import com.lorvarix.library.domain.billing.di.GetPaymentMethodsModule;
import com.lorvarix.library.domain.billing.di.GetPaymentMethodsModule_ProvideGetPaymentMethodsFactory;
import com.lorvarix.library.domain.membership.di.GetMembershipsModule;
import com.lorvarix.library.domain.membership.di.GetMembershipsModule_ProvideGetMembershipsFactory;
import com.lorvarix.library.domain.membership.di.SetMembershipModule;
import com.lorvarix.library.domain.membership.di.SetMembershipModule_ProvideSetMembershipFactory;
import com.lorvarix.library.domain.membership.di.SetMembershipPollModule;
import com.lorvarix.library.domain.membership.di.SetMembershipPollModule_ProvideSetMembershipPollFactory;

/**
 * Each instance holds its own DoubleCheck providers, so two instances build two separate sets of
 * repositories and use cases.
 */
public final class MembershipDaggerComponent implements MembershipComponent {
    public final AppComponent component;
    /**
     * Kind 0 yields the component's UserSessionRepository. Only MembershipFacade receives it.
     */
    public ComponentProvider primaryProvider;
    /**
     * Kind 1 yields the ServerEnvironment. Both remote API factories share it.
     */
    public ComponentProvider secondaryProvider;
    /**
     * Resolves to the RetrofitBuilderProvider in this package. It asks the component for a builder
     * on every get().
     */
    public RetrofitBuilderProvider retrofitBuilderProvider;
    public javax.inject.Provider membershipRemoteApi;
    public javax.inject.Provider membershipRemoteDataSource;
    public javax.inject.Provider membershipRepository;
    public javax.inject.Provider getMemberships;
    public javax.inject.Provider billingRemoteApi;
    public javax.inject.Provider billingRemoteDataSource;
    public javax.inject.Provider billingRepository;
    public javax.inject.Provider getPaymentMethods;
    public javax.inject.Provider setMembership;
    public javax.inject.Provider setMembershipPoll;
    public javax.inject.Provider membershipFacade;

    public MembershipDaggerComponent(MembershipDependencies membershipDependencies, GetPaymentMethodsModule getPaymentMethodsModule, GetMembershipsModule getMembershipsModule, SetMembershipModule setMembershipModule, SetMembershipPollModule setMembershipPollModule, BillingRepositoryModule billingRepositoryModule, MembershipRepositoryModule membershipRepositoryModule, BillingRemoteApiModule billingRemoteApiModule, BillingRemoteDataSourceModule billingRemoteDataSourceModule, MembershipRemoteApiModule membershipRemoteApiModule, MembershipRemoteDataSourceModule membershipRemoteDataSourceModule, AppComponent component) {
        this.component = component;
        this.primaryProvider = new ComponentProvider(component, 0);
        this.secondaryProvider = new ComponentProvider(component, 1);
        this.retrofitBuilderProvider = new RetrofitBuilderProvider(component);
        // Order matters. Each factory receives the current value of the fields it is passed, so a
        // provider must be assigned before any later line uses it. Moving a line up would hand a
        // factory null.
        this.membershipRemoteApi = dagger.internal.DoubleCheck.provider(new MembershipRemoteApiModule_ProvideMembershipRemoteApiFactory(membershipRemoteApiModule, this.secondaryProvider, this.retrofitBuilderProvider));
        this.membershipRemoteDataSource = dagger.internal.DoubleCheck.provider(new MembershipRemoteDataSourceModule_ProvideMembershipRemoteDataSourceFactory(membershipRemoteDataSourceModule, this.membershipRemoteApi));
        // This single repository provider feeds getMemberships, setMembership and
        // setMembershipPoll. Because it is wrapped in DoubleCheck, all three share one repository
        // instance.
        this.membershipRepository = dagger.internal.DoubleCheck.provider(new MembershipRepositoryModule_ProvideMembershipRepositoryFactory(membershipRepositoryModule, this.membershipRemoteDataSource));
        this.getMemberships = dagger.internal.DoubleCheck.provider(new GetMembershipsModule_ProvideGetMembershipsFactory(getMembershipsModule, this.membershipRepository));
        // The billing chain mirrors the membership chain and reuses the same server and Retrofit
        // providers, but it has its own DoubleCheck instances.
        this.billingRemoteApi = dagger.internal.DoubleCheck.provider(new BillingRemoteApiModule_ProvideBillingRemoteApiFactory(billingRemoteApiModule, this.secondaryProvider, this.retrofitBuilderProvider));
        this.billingRemoteDataSource = dagger.internal.DoubleCheck.provider(new BillingRemoteDataSourceModule_ProvideBillingRemoteDataSourceFactory(billingRemoteDataSourceModule, this.billingRemoteApi));
        this.billingRepository = dagger.internal.DoubleCheck.provider(new BillingRepositoryModule_ProvideBillingRepositoryFactory(billingRepositoryModule, this.billingRemoteDataSource));
        this.getPaymentMethods = dagger.internal.DoubleCheck.provider(new GetPaymentMethodsModule_ProvideGetPaymentMethodsFactory(getPaymentMethodsModule, this.billingRepository));
        this.setMembership = dagger.internal.DoubleCheck.provider(new SetMembershipModule_ProvideSetMembershipFactory(setMembershipModule, this.membershipRepository));
        this.setMembershipPoll = dagger.internal.DoubleCheck.provider(new SetMembershipPollModule_ProvideSetMembershipPollFactory(setMembershipPollModule, this.membershipRepository));
        // MembershipFacade itself is handed to DoubleCheck as the provider. Whatever its get()
        // returns is therefore computed once and then reused.
        this.membershipFacade = dagger.internal.DoubleCheck.provider(new MembershipFacade(membershipDependencies, this.primaryProvider, this.getMemberships, this.getPaymentMethods, this.setMembership, this.setMembershipPoll));
    }
}
