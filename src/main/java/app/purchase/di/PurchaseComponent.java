/*
 * Assembles what the purchase-all-episodes dialog needs. A remote API, data source, repository and
 * two use cases feed two view model factories, and inject() places these on the dialog along with
 * server and locale values from the app component. The constructor must run in the order shown,
 * since each factory captures the provider fields set above it. Every provider not keyed by number
 * is DoubleCheck-wrapped, so repeated injections share one repository and one pair of factories
 * for as long as this component lives.
 */
package app.purchase.di;

import com.lorvarix.library.data.purchase.di.PurchaseRepositoryModule;
import com.lorvarix.library.data.purchase.di.PurchaseRepositoryModule_ProvidePurchaseRepositoryFactory;
import com.lorvarix.library.data.remote.purchase.di.PurchaseRemoteApiModule;
import com.lorvarix.library.data.remote.purchase.di.PurchaseRemoteApiModule_ProvidePurchaseRemoteApiFactory;
import com.lorvarix.library.data.remote.purchase.di.PurchaseRemoteDataSourceModule;
import com.lorvarix.library.data.remote.purchase.di.PurchaseRemoteDataSourceModule_ProvidePurchaseRemoteDataSourceFactory;
import com.lorvarix.library.domain.purchase.di.GetPurchaseAllEpisodesModule;
import com.lorvarix.library.domain.purchase.di.GetPurchaseAllEpisodesModule_ProvideGetPurchaseAllEpisodesFactory;
import com.lorvarix.library.domain.purchase.di.PurchaseAllEpisodesModule;
import com.lorvarix.library.domain.purchase.di.PurchaseAllEpisodesModule_ProvidePurchaseAllEpisodesFactory;

import androidx.lifecycle.ViewModelProvider;
import app.comic.purchase2.PurchaseAllEpisodesDialog;
import app.component.AppComponent;
import app.factory.SwitchingProvider;
import javax.inject.Provider;
import dagger.internal.DoubleCheck;
import app.purchase.factory.PurchaseAllEpisodesFactory;
import app.purchase.factory.PurchaseAllEpisodesModule2;
import app.purchase.factory.PurchaseDependencies;
import app.purchase.factory.PurchaseEpisodesFactory;

public final class PurchaseComponent implements InjectedComponent{
 public final AppComponent component;
 /**
  * The key 27 provider is shared by both view model factories.
  */
 public SwitchingProvider HTTPSwitchPrpvider;
 public Provider APIProvider;
 public Provider PurchaseDataSourceProvider;
 public Provider PurchaseRepositoryProvider;
 public Provider purchaseAllEpisodesProvider;
 public Provider purchaseEpisodesProvider;
 public Provider getPurchaseAllEpisodesProvider;
 public Provider purchaseAllEpisodesFactoryProvider;

  public PurchaseComponent(
    PurchaseAllEpisodesModule2 purchaseAllEpisodesModuleX,
    PurchaseDependencies purchaseDependencies,
    GetPurchaseAllEpisodesModule getPurchaseAllEpisodesModule,
    PurchaseAllEpisodesModule purchaseAllEpisodesModule,
    PurchaseRepositoryModule purchaseRepositoryModule,
    PurchaseRemoteApiModule purchaseRemoteApiModule,
    PurchaseRemoteDataSourceModule purchaseRemoteDataSourceModule,
    AppComponent component) {
    this.component = component;
    this.HTTPSwitchPrpvider = new SwitchingProvider(component, 27);
    // The key 28 provider and a new PurchaseRetrofitProvider are created inline and used only
    // here. The API is built once, on its first get().
    this.APIProvider = DoubleCheck.provider(new PurchaseRemoteApiModule_ProvidePurchaseRemoteApiFactory(purchaseRemoteApiModule, new SwitchingProvider(component, 28), new PurchaseRetrofitProvider(component)));
    this.PurchaseDataSourceProvider = DoubleCheck.provider(new PurchaseRemoteDataSourceModule_ProvidePurchaseRemoteDataSourceFactory(purchaseRemoteDataSourceModule, this.APIProvider));
    this.PurchaseRepositoryProvider = DoubleCheck.provider(new PurchaseRepositoryModule_ProvidePurchaseRepositoryFactory(purchaseRepositoryModule, this.PurchaseDataSourceProvider));
    // The purchase use case and the get use case both take this same memoized repository, so they
    // share one remote data source.
    this.purchaseAllEpisodesProvider = DoubleCheck.provider(new PurchaseAllEpisodesModule_ProvidePurchaseAllEpisodesFactory(purchaseAllEpisodesModule, this.PurchaseRepositoryProvider));
    this.purchaseEpisodesProvider = DoubleCheck.provider(new PurchaseEpisodesFactory(purchaseDependencies, this.HTTPSwitchPrpvider, this.purchaseAllEpisodesProvider));
    this.getPurchaseAllEpisodesProvider = DoubleCheck.provider(new GetPurchaseAllEpisodesModule_ProvideGetPurchaseAllEpisodesFactory(getPurchaseAllEpisodesModule, this.PurchaseRepositoryProvider));
    // The key 26 provider is created inline and reaches only this factory.
    this.purchaseAllEpisodesFactoryProvider = DoubleCheck.provider(new PurchaseAllEpisodesFactory(purchaseAllEpisodesModuleX, this.HTTPSwitchPrpvider, this.getPurchaseAllEpisodesProvider, new SwitchingProvider(component, 26)));
  }

  /**
   * The dialog's shared state view model (BaseEpisodesViewModel) comes from the episodes factory,
   * its own purchase view model from the all-episodes factory; server and locale from the app.
   */
  @Override
  public void inject(PurchaseAllEpisodesDialog dialog) {
    // Both casts assume the memoized providers return ViewModelProvider.Factory instances, and a
    // ClassCastException is thrown at injection otherwise. Calling inject again assigns the same
    // two factory objects.
    dialog.parentPresenterFactory = (ViewModelProvider.Factory) purchaseEpisodesProvider.get();
    dialog.presenterFactory = (ViewModelProvider.Factory) purchaseAllEpisodesFactoryProvider.get();
    // The server and locale values are not memoized here; they are fetched from the app component
    // on each inject call.
    dialog.server = component.getServer();
    dialog.locale = component.getLocalePreferences();
  }
}
