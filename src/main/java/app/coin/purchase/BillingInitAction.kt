/*
 * Packs two unrelated actions for the billing activity behind one no-argument function, chosen by
 * the case index given at construction. Case 0 wires the dependency graph: it reads the app
 * component from the activity and passes it, with a fresh instance of each use-case, repository,
 * remote API and remote data source module, to a new activity component. Other indexes run back
 * navigation instead and yield Unit, so the caller has to know which index it built to use the
 * result.
 */
package app.coin.purchase

import app.component.AppComponentProvider
import app.payment2.ProviderModule
import com.lorvarix.library.data.banner.di.BannerRepositoryActivityModule
import com.lorvarix.library.data.billing.di.BillingRepositoryActivityModule
import com.lorvarix.library.data.message.di.MessagesRepositoryActivityModule
import com.lorvarix.library.data.remote.banner.di.BannerRemoteApiActivityModule
import com.lorvarix.library.data.remote.banner.di.BannerRemoteDataSourceActivityModule
import com.lorvarix.library.data.remote.billing.di.BillingRemoteApiActivityModule
import com.lorvarix.library.data.remote.billing.di.BillingRemoteDataSourceActivityModule
import com.lorvarix.library.data.remote.message.di.MessagesRemoteApiActivityModule
import com.lorvarix.library.data.remote.message.di.MessagesRemoteDataSourceActivityModule
import com.lorvarix.library.data.remote.user.balance.di.UserBalanceRemoteApiActivityModule
import com.lorvarix.library.data.remote.user.balance.di.UserBalanceRemoteDataSourceActivityModule
import com.lorvarix.library.data.user.balance.di.UserBalanceRepositoryActivityModule
import com.lorvarix.library.domain.banner.di.GetBannersActivityModule
import com.lorvarix.library.domain.billing.di.GetCoinProductGroupsActivityModule
import com.lorvarix.library.domain.billing.di.GetPaymentMethodsActivityModule
import com.lorvarix.library.domain.message.di.GetPaymentMessagesActivityModule
import com.lorvarix.library.domain.user.balance.di.GetUserBalanceActivityModule
import di.component.ActivityComponentImpl

/**
 * Case 0 builds the activity component from its modules and the app component.
 * Any other case navigates back, finishing the activity if that fails.
 */
class BillingInitAction(private val activity: BillingActivityBase, private val caseIndex: Int) :
    () -> Any {
    /**
     * The result is typed Any because the branches return unrelated values: a component object for
     * index 0 and Unit otherwise.
     */
    override fun invoke(): Any = when (caseIndex) {
        0 -> {
            // The app component is looked up first so it can be handed in as the final constructor
            // argument, after all the module instances.
            val appComponent = AppComponentProvider.from(activity)
            // Nothing is cached here: each invocation with index 0 constructs new module objects
            // and a new component.
            ActivityComponentImpl(
                ProviderModule(),
                GetUserBalanceActivityModule(),
                GetBannersActivityModule(),
                GetCoinProductGroupsActivityModule(),
                GetPaymentMessagesActivityModule(),
                GetPaymentMethodsActivityModule(),
                BannerRepositoryActivityModule(),
                BillingRepositoryActivityModule(),
                MessagesRepositoryActivityModule(),
                UserBalanceRepositoryActivityModule(),
                BillingRemoteApiActivityModule(),
                BillingRemoteDataSourceActivityModule(),
                BannerRemoteApiActivityModule(),
                BannerRemoteDataSourceActivityModule(),
                MessagesRemoteApiActivityModule(),
                MessagesRemoteDataSourceActivityModule(),
                UserBalanceRemoteApiActivityModule(),
                UserBalanceRemoteDataSourceActivityModule(),
                appComponent,
            )
        }
        else -> {
            // Any Throwable from the dispatcher is caught, so a failure in back handling falls
            // through to finishing the activity rather than propagating.
            try {
                activity.onBackPressedDispatcher.onBackPressed()
            } catch (e: Throwable) {
                activity.finish()
            }
            // Unit keeps this branch an expression with a value, matching the Any result of
            // invoke.
            Unit
        }
    }
}
