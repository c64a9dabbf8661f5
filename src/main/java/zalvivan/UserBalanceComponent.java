/*
 * Builds the user-balance dependency chain once per instance: remote API, remote data source,
 * repository, get-state use case and then the balance state factory, each fed the provider before
 * it. Every link is wrapped by DoubleCheck.provider, so each object is created lazily on the first
 * get() and reused by all later callers of this component.
 */
package zalvivan;

import app.component.AppComponent;
import app.factory.SwitchingProvider;
import dagger.internal.DoubleCheck;
import app.main.state.BalanceDependencies;
import app.main.state.UserBalanceStateFactory;
import javax.inject.Provider;

import com.lorvarix.library.data.remote.user.balance.di.UserBalanceRemoteApiModule;
import com.lorvarix.library.data.remote.user.balance.di.UserBalanceRemoteApiModule_ProvideUserBalanceRemoteApiFactory;
import com.lorvarix.library.data.remote.user.balance.di.UserBalanceRemoteDataSourceModule;
import com.lorvarix.library.data.remote.user.balance.di.UserBalanceRemoteDataSourceModule_ProvideUserBalanceRemoteDataSourceFactory;
import com.lorvarix.library.data.user.balance.di.UserBalanceRepositoryModule;
import com.lorvarix.library.data.user.balance.di.UserBalanceRepositoryModule_ProvideUserBalanceRepositoryFactory;
import com.lorvarix.library.domain.user.balance.di.GetStateUserBalanceModule;
import com.lorvarix.library.domain.user.balance.di.GetStateUserBalanceModule_ProvideGetStateUserBalanceFactory;

/**
 * 사용자 잔액 의존성 주입을 위한 Component 클래스
 */
public final class UserBalanceComponent {

    /**
     * App-component switching provider with id 14, passed to the repository factory.
     */
    public SwitchingProvider apiFactory;

    public Provider remoteApi;

    public Provider remoteDataSource;

    public Provider repository;

    public Provider getStateBalance;

    public Provider balanceUseCases;

    public UserBalanceComponent(

            BalanceDependencies dependencies,

            GetStateUserBalanceModule getStateUserBalanceModule,

            UserBalanceRepositoryModule userBalanceRepositoryModule,

            UserBalanceRemoteApiModule userBalanceRemoteApiModule,

            UserBalanceRemoteDataSourceModule userBalanceRemoteDataSourceModule,

            AppComponent appComponent) {
        this.apiFactory = new SwitchingProvider(appComponent, 14);
        // A separate switching provider with id 15, used only for the remote API and not kept in a
        // field.
        SwitchingProvider apiFactorY = new SwitchingProvider(appComponent, 15);
        BalanceRetrofitProvider adapteR = new BalanceRetrofitProvider(appComponent);
        // The statements run in dependency order: each factory captures the field assigned just
        // before it, so moving one up would hand it a null provider.
        this.remoteApi = DoubleCheck.provider(new UserBalanceRemoteApiModule_ProvideUserBalanceRemoteApiFactory(userBalanceRemoteApiModule, apiFactorY, adapteR));
        this.remoteDataSource = DoubleCheck.provider(new UserBalanceRemoteDataSourceModule_ProvideUserBalanceRemoteDataSourceFactory(userBalanceRemoteDataSourceModule, this.remoteApi));
        this.repository = DoubleCheck.provider(new UserBalanceRepositoryModule_ProvideUserBalanceRepositoryFactory(userBalanceRepositoryModule, this.apiFactory, this.remoteDataSource));
        this.getStateBalance = DoubleCheck.provider(new GetStateUserBalanceModule_ProvideGetStateUserBalanceFactory(getStateUserBalanceModule, this.repository));
        // Top of the chain; consumers of the balance state go through this single memoized
        // provider.
        this.balanceUseCases = DoubleCheck.provider(new UserBalanceStateFactory(dependencies,this.getStateBalance));
    }
}
