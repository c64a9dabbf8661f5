/*
 * Wires the transfer-agreement dependencies on top of the app component and injects them into
 * TransferAgreementDialogFragment. The constructor builds a chain in dependency order: the remote
 * API from the server and Retrofit providers, then the remote data source, the repository, the
 * set-state use case, and finally the view-model factory from the user module, the data provider
 * and the set-state provider. Each link is wrapped in DoubleCheck, so each object is created at
 * most once per component and then reused. create obtains the app component from a context, and
 * inject hands the factory, locale preferences, server and user session to the fragment.
 */
package app.transfer;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import app.component.AppComponent;
import app.di4.ComponentHolder;
import app.settings.TransferAgreementDialogFragment;
import kotlin.jvm.internal.k_2;
import app.di7.ServiceProvider;
import com.lorvarix.library.data.isms.di.TransferAgreementRepositoryModule;
import com.lorvarix.library.data.isms.di.TransferAgreementRepositoryModule_ProvideTransferAgreementRepositoryFactory;
import com.lorvarix.library.data.remote.isms.di.TransferAgreementRemoteApiModule;
import com.lorvarix.library.data.remote.isms.di.TransferAgreementRemoteApiModule_ProvideTransferAgreementRemoteApiFactory;
import com.lorvarix.library.data.remote.isms.di.TransferAgreementRemoteDataSourceModule;
import com.lorvarix.library.data.remote.isms.di.TransferAgreementRemoteDataSourceModule_ProvideTransferAgreementRemoteDataSourceFactory;
import com.lorvarix.library.domain.isms.di.SetTransferAgreementStateModule;
import com.lorvarix.library.domain.isms.di.SetTransferAgreementStateModule_ProvideSetTransferAgreementStateFactory;
import javax.inject.Provider;
import dagger.internal.DoubleCheck;
import user.UserModule;
import isms.transfer.UserTransferAgreementFactory;

public final class TransferAgreementComponent implements ComponentHolder {

    public TransferAgreementComponent(UserModule userModule, SetTransferAgreementStateModule setTransferAgreementStateModule, TransferAgreementRepositoryModule transferAgreementRepositoryModule, TransferAgreementRemoteApiModule transferAgreementRemoteApiModule, TransferAgreementRemoteDataSourceModule transferAgreementRemoteDataSourceModule, AppComponent context) {
        this.context = context;
        // Two ServiceProviders over the same component, distinguished only by the numeric
        // argument; the second one feeds only the remote API.
        dataProvider = new ServiceProvider(context, 12);
        ServiceProvider serverProvider = new ServiceProvider(context, 13);
        RetrofitProvider retrofitProvider = new RetrofitProvider(context);
        // DoubleCheck.provider memoises: the first get() builds the API and later calls return
        // that same instance.
        remoteApiProvider = DoubleCheck.provider(new TransferAgreementRemoteApiModule_ProvideTransferAgreementRemoteApiFactory(transferAgreementRemoteApiModule, serverProvider, retrofitProvider));
        // Each factory takes the field assigned just above it, so moving a line earlier would hand
        // the factory a provider that is still null.
        remoteDataSourceProvider = DoubleCheck.provider(new TransferAgreementRemoteDataSourceModule_ProvideTransferAgreementRemoteDataSourceFactory(transferAgreementRemoteDataSourceModule, remoteApiProvider));
        repositoryProvider = DoubleCheck.provider(new TransferAgreementRepositoryModule_ProvideTransferAgreementRepositoryFactory(transferAgreementRepositoryModule, remoteDataSourceProvider));
        setStateProvider = DoubleCheck.provider(new SetTransferAgreementStateModule_ProvideSetTransferAgreementStateFactory(setTransferAgreementStateModule, repositoryProvider));
        // A local copy of the field assigned earlier; both refer to the same object.
        ServiceProvider dataProvider = this.dataProvider;
        useCaseProvider = DoubleCheck.provider(new UserTransferAgreementFactory(userModule, dataProvider, setStateProvider));
    }

    public final AppComponent context;

    public ServiceProvider dataProvider;

    public Provider remoteApiProvider;

    public Provider remoteDataSourceProvider;

    public Provider repositoryProvider;

    public Provider setStateProvider;

    public Provider useCaseProvider;

    /**
     * Builds the chain on the app component of the given context; null when the context's
     * application holds no component yet.
     */
    public static TransferAgreementComponent create(Context context) {
        AppComponent appComponent = k_2.appComponent(context);
        if (appComponent == null) {
            // Callers must handle null here, because no component is built without an app
            // component.
            return null;
        }
        return new TransferAgreementComponent(new UserModule(), new SetTransferAgreementStateModule(),
                new TransferAgreementRepositoryModule(), new TransferAgreementRemoteApiModule(),
                new TransferAgreementRemoteDataSourceModule(), appComponent);
    }

    public void inject(TransferAgreementDialogFragment fragment) {
        // The first injection creates the factory and later injections reuse it; the cast requires
        // the provider to yield a ViewModelProvider.Factory.
        fragment.setViewModelFactory((ViewModelProvider.Factory) useCaseProvider.get());
        fragment.setLocale(context.getLocalePreferences());
        fragment.useApi(context.getServer(), context.getUserSessionRepository());
    }
}
