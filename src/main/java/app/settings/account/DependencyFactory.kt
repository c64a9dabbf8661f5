/*
 * Turns one target object into a dependency or an action chosen by kind. A single invoke switches
 * on kind and casts target to the class that kind expects, so a mismatched pair throws
 * ClassCastException. Fragment and dialog kinds build a DI component from freshly constructed
 * modules plus getAppComponent's result for the fragment's context, and return null while the
 * fragment has no context. Activity kinds forward a back press and return Unit, worker kinds wrap
 * an AppComponent's registry, and view-holder kinds look up a view in itemView. Kinds 6–7 and
 * 12–15 defer to two helpers that switch on kind again to choose their cast.
 */
package app.settings.account

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import com.lorvarix.comics.R
import com.lorvarix.comics.view.settings.coin.charge.CoinChargeInfoSettingsActivity
import com.lorvarix.comics.view.settings.coin.expiration.CoinExpirationSchedulesSettingsActivity
import com.lorvarix.comics.view.settings.coin.usage.CoinUsageInfoSettingsActivity
import com.lorvarix.comics.view.settings.membership.MembershipSettingsActivity
import com.lorvarix.comics.view.tag.detail.TagDetailActivity
import com.lorvarix.comics.worker.account.UpdateAccountWorker
import com.lorvarix.comics.worker.balance.SyncUserBalanceWorker
import com.lorvarix.comics.worker.purchases.ConsumePendingPurchasesWorker
import com.lorvarix.comics.worker.push.UpdatePushTokenWorker
import com.lorvarix.library.data.cache.tag.detail.di.TagDetailCacheDataSourceModule
import com.lorvarix.library.data.coin.di.CoinRepositoryModule
import com.lorvarix.library.data.remote.coin.di.CoinRemoteApiModule
import com.lorvarix.library.data.remote.coin.di.CoinRemoteDataSourceModule
import com.lorvarix.library.data.remote.tag.detail.di.TagDetailRemoteApiModule
import com.lorvarix.library.data.remote.tag.detail.di.TagDetailRemoteDataSourceModule
import com.lorvarix.library.data.remote.user.agreement.di.UserAgreementRemoteApiModule
import com.lorvarix.library.data.remote.user.di.UserRemoteApiModule
import com.lorvarix.library.data.remote.user.di.UserRemoteDataSourceModule
import com.lorvarix.library.data.remote.user.email.di.EmailRemoteApiModule
import com.lorvarix.library.data.remote.user.email.di.EmailRemoteDataSourceModule
import com.lorvarix.library.data.remote.user.social.di.SocialRemoteApiModule
import com.lorvarix.library.data.remote.user.social.di.SocialRemoteDataSourceModule
import com.lorvarix.library.data.tag.detail.di.TagDetailRepositoryModule
import com.lorvarix.library.data.user.di.UserRepositoryModule
import com.lorvarix.library.data.user.email.di.EmailRepositoryModule
import com.lorvarix.library.data.user.social.di.SocialRepositoryModule
import com.lorvarix.library.domain.coin.di.GetCoinChargeInfoModule
import com.lorvarix.library.domain.coin.di.GetCoinUsageInfoModule
import com.lorvarix.library.domain.comic.bookmark.di.GetStateBookmarkSettingsModule
import com.lorvarix.library.domain.comic.bookmark.di.SetBookmarkSettingsModule
import com.lorvarix.library.domain.device.di.SetDeviceModule
import com.lorvarix.library.domain.genre.di.GetGenresModule
import com.lorvarix.library.domain.settings.di.SetImageInspectorModule
import com.lorvarix.library.domain.settings.di.SetServerModule
import com.lorvarix.library.domain.tag.detail.di.GetTagDetailPreferenceModule
import com.lorvarix.library.domain.tag.detail.di.GetTaggedComicsModule
import com.lorvarix.library.domain.tag.detail.di.SetTagDetailPreferenceModule
import com.lorvarix.library.domain.user.di.SetUserLocaleModule
import com.lorvarix.library.domain.user.di.SyncUserModule
import com.lorvarix.library.domain.user.email.di.SendEmailVerificationCodeModule
import com.lorvarix.library.domain.user.social.di.SetSocialModule
import com.lorvarix.ui.appboy.AppboyContentCardsActivity
import com.lorvarix.ui.appboy.AppboyNewsFeedActivity
import com.lorvarix.ui.company.CompanyInformationActivity
import app.component.AppComponent
import app.component.ApiDependencies
import app.component.DeviceDependencies
import app.component.ImageInspectorDependencies
import app.component.ServerDependencies
import app.user.di2.UserComponent
import app.user.di3.UserDataComponent
import app.coin.di.CoinComponent as CoinChargeInfoComponent
import app.coin.wiring.CoinComponent as CoinUsageInfoComponent
import app.di.coin.CoinComponent
import app.di.settings.SettingsDeviceComponent
import app.tag2.TagDetailComponent
import app.tag2.TagDetailSetComponent
import app.cache.CoinChargeInfoSettingsFragment
import app.retrofit.RetrofitProviderHolder
import app.di.providers.ServiceHolder
import app.collections3.NavigationTracker
import app.factory.settings.AppModule
import app.sync.UserApplicationContext as UserApplicationContextModule
import app.email.EmailApplicationContext as EmailApplicationContextModule
import app.social.SocialApplicationContext as SocialDependencies
import coin.CoinViewModelFactory as CoinDependencies
import app.coin2.ComicsModule as CoinUsageDependencies
import app.bookmark2.BookmarkSettingsDependencies
import app.core.di.MembershipDaggerComponent as BillingComponent
import app.cache.SettingsNavigation
import app.tag.detail2.TagDetailParentDependencies
import app.tag.detail2.TagDetailDependencies
import app.membership.purchase.MembershipSettingsFragment2
import feedback.MembershipStopPollDialog
import feedback.MembershipRestartDialog
import feedback.MembershipStopDialog
import app.balance2.CoinExpirationSchedulesContainerFragment
import app.balance2.CoinExpirationSchedulesSettingsFragment
import app.progress.CoinUsageSettingsFragment
import app.settings.debug.DebugSettingsFragment
import app.promo.frontbanner.FrontBannerDialogFragment
import app.social2.SocialAccountFragment
import app.settings.application.SettingsApplicationFragment
import app.settings.application.di.SettingsApplicationComponent
import app.ranking.detail2.TagDetailFragment
import app.ranking.detail2.TagDetailPreferenceFragment
import app.obnerex.HeaderViewHolder
import app.obnerex.NoticeHeaderViewHolder

// Builds components, looks up views or handles back presses for [target]; [kind] selects the case.
class DependencyFactory(private val target: Any, private val kind: Int) : Function0<Any?> {

    /**
     * Returns Any? because the branches yield unrelated types (components, Unit, dependency
     * wrappers, views or null), so callers must cast the result to what their kind produces.
     */
    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                // The context check comes first, so a fragment that is not yet attached or is
                // already detached yields null instead of a component.
                val safeContext = (target as SettingsAccountEmailFragment).context
                    ?: return null
                // getAppComponent's result is the last constructor argument of every component
                // built in this class, and a null result also ends the call with null.
                val lzContext = getAppComponent(safeContext) ?: return null
                // Kind 0 combines the shared user modules with the email modules; each call
                // constructs new module instances, so no module object is reused between calls.
                UserComponent(
                    UserApplicationContextModule(),
                    EmailApplicationContextModule(),
                    SyncUserModule(),
                    SendEmailVerificationCodeModule(),
                    UserRepositoryModule(),
                    EmailRepositoryModule(),
                    UserRemoteApiModule(),
                    UserRemoteDataSourceModule(),
                    UserAgreementRemoteApiModule(),
                    EmailRemoteApiModule(),
                    EmailRemoteDataSourceModule(),
                    lzContext
                )
            }
            1 -> {
                val safeContext = (target as SocialAccountFragment).context ?: return null
                val lzContext = getAppComponent(safeContext) ?: return null
                // Kind 1 takes the same user modules as kind 0 but replaces the email trio with
                // the social dependencies, SetSocialModule and the social repository and remote
                // modules.
                UserDataComponent(
                    UserApplicationContextModule(),
                    SocialDependencies(),
                    SyncUserModule(),
                    SetSocialModule(),
                    UserRepositoryModule(),
                    SocialRepositoryModule(),
                    UserRemoteApiModule(),
                    UserRemoteDataSourceModule(),
                    UserAgreementRemoteApiModule(),
                    SocialRemoteApiModule(),
                    SocialRemoteDataSourceModule(),
                    lzContext
                )
            }
            2 -> {
                val safeContext = (target as SettingsApplicationFragment).context
                    ?: return null
                val lzContext = getAppComponent(safeContext) ?: return null
                // Kind 2 pairs the bookmark-settings modules with SetUserLocaleModule and the user
                // repository and remote modules, without SyncUserModule.
                SettingsApplicationComponent(
                    BookmarkSettingsDependencies(),
                    SetBookmarkSettingsModule(),
                    GetStateBookmarkSettingsModule(),
                    SetUserLocaleModule(),
                    UserRepositoryModule(),
                    UserRemoteApiModule(),
                    UserRemoteDataSourceModule(),
                    UserAgreementRemoteApiModule(),
                    lzContext
                )
            }
            // Kinds 3, 5, 8, 11, 17, 24 and 25 hand the back press to the activity's
            // OnBackPressedDispatcher, which runs its enabled callbacks or else the default back
            // behaviour, and invoke returns Unit for them.
            3 -> {
                (target as CoinChargeInfoSettingsActivity).onBackPressedDispatcher.onBackPressed()
            }
            4 -> {
                val safeContext = (target as CoinChargeInfoSettingsFragment).context
                    ?: return null
                val lzContext = getAppComponent(safeContext) ?: return null
                // CoinChargeInfoComponent and CoinDependencies are import aliases for
                // app.coin.di.CoinComponent and coin.CoinViewModelFactory. This CoinComponent is a
                // different type from the one built for kinds 6 and 7 and from the one built for
                // kind 9.
                CoinChargeInfoComponent(
                    CoinDependencies(),
                    GetCoinChargeInfoModule(),
                    CoinRepositoryModule(),
                    CoinRemoteApiModule(),
                    CoinRemoteDataSourceModule(),
                    lzContext
                )
            }
            5 -> {
                (target as CoinExpirationSchedulesSettingsActivity).onBackPressedDispatcher.onBackPressed()
            }
            // Kinds 6 and 7 share one helper, which picks the expected fragment class from kind.
            6 -> {
                buildChildFragmentComponent()
            }
            7 -> {
                buildChildFragmentComponent()
            }
            8 -> {
                (target as CoinUsageInfoSettingsActivity).onBackPressedDispatcher.onBackPressed()
            }
            9 -> {
                val safeContext = (target as CoinUsageSettingsFragment).context
                    ?: return null
                val lzContext = getAppComponent(safeContext) ?: return null
                // Kind 9 uses the same coin repository and remote modules as kind 4, but builds
                // CoinUsageInfoComponent (an alias of app.coin.wiring.CoinComponent) with the
                // usage-info module and CoinUsageDependencies (an alias of
                // app.coin2.ComicsModule).
                CoinUsageInfoComponent(
                    CoinUsageDependencies(),
                    GetCoinUsageInfoModule(),
                    CoinRepositoryModule(),
                    CoinRemoteApiModule(),
                    CoinRemoteDataSourceModule(),
                    lzContext
                )
            }
            10 -> {
                val safeContext = (target as DebugSettingsFragment).context
                    ?: return null
                val lzContext = getAppComponent(safeContext) ?: return null
                // Kind 10 builds the debug settings component from AppModule and the device,
                // server and image-inspector setter modules; it takes no repository or remote
                // modules.
                SettingsDeviceComponent(
                    AppModule(),
                    SetDeviceModule(),
                    SetServerModule(),
                    SetImageInspectorModule(),
                    lzContext
                )
            }
            11 -> {
                (target as MembershipSettingsActivity).onBackPressedDispatcher.onBackPressed()
            }
            // Kinds 12 through 15 all reach buildFragmentComponent, whose own switch on kind
            // decides which membership fragment or dialog target must be.
            12 -> {
                buildFragmentComponent()
            }
            13 -> {
                buildFragmentComponent()
            }
            14 -> {
                buildFragmentComponent()
            }
            15 -> {
                buildFragmentComponent()
            }
            17 -> {
                (target as TagDetailActivity).onBackPressedDispatcher.onBackPressed()
            }
            18 -> {
                val safeContext = (target as TagDetailFragment).context
                    ?: return null
                val lzContext = getAppComponent(safeContext) ?: return null
                // Kind 18 assembles genres, tagged comics and the stored tag detail preference on
                // top of one repository module backed by cache and remote data sources.
                TagDetailComponent(
                    TagDetailDependencies(),
                    GetGenresModule(),
                    GetTaggedComicsModule(),
                    GetTagDetailPreferenceModule(),
                    TagDetailRepositoryModule(),
                    TagDetailCacheDataSourceModule(),
                    TagDetailRemoteApiModule(),
                    TagDetailRemoteDataSourceModule(),
                    lzContext
                )
            }
            19 -> {
                val safeContext = (target as TagDetailPreferenceFragment).context
                    ?: return null
                val lzContext = getAppComponent(safeContext) ?: return null
                // Kind 19 repeats kind 18's modules in the same order, but adds
                // TagDetailParentDependencies in front and SetTagDetailPreferenceModule after
                // GetTagDetailPreferenceModule.
                TagDetailSetComponent(
                    TagDetailParentDependencies(),
                    TagDetailDependencies(),
                    GetGenresModule(),
                    GetTaggedComicsModule(),
                    GetTagDetailPreferenceModule(),
                    SetTagDetailPreferenceModule(),
                    TagDetailRepositoryModule(),
                    TagDetailCacheDataSourceModule(),
                    TagDetailRemoteApiModule(),
                    TagDetailRemoteDataSourceModule(),
                    lzContext
                )
            }
            20 -> {
                // Worker kinds 20 to 23 call getAppComponent on the worker's context and cast the
                // result to AppComponent with no null fallback, so that call must return an
                // AppComponent for the branch to succeed.
                val root = (getAppComponent(
                    (target as UpdateAccountWorker).context
                ) as AppComponent).registry
                // Each worker kind wraps the same registry in a different dependencies class: 20
                // image inspector, 21 server, 22 device, 23 API.
                ImageInspectorDependencies(root)
            }
            21 -> {
                val root = (getAppComponent(
                    (target as SyncUserBalanceWorker).context
                ) as AppComponent).registry
                ServerDependencies(root)
            }
            22 -> {
                val root = (getAppComponent(
                    (target as ConsumePendingPurchasesWorker).context
                ) as AppComponent).registry
                DeviceDependencies(root)
            }
            23 -> {
                val root = (getAppComponent(
                    (target as UpdatePushTokenWorker).context
                ) as AppComponent).registry
                ApiDependencies(root)
            }
            24 -> {
                (target as AppboyContentCardsActivity).onBackPressedDispatcher.onBackPressed()
            }
            25 -> {
                (target as AppboyNewsFeedActivity).onBackPressedDispatcher.onBackPressed()
            }
            26 -> {
                // Kind 26 passes the activity itself, not its context, to getAppComponent, and the
                // !! assertion throws NullPointerException if that call returns null.
                RetrofitProviderHolder(
                    getAppComponent((target as CompanyInformationActivity))!!
                )
            }
            // Kinds 27 and 28 return a view found by id in the holder's itemView (an image view
            // for 27, a text view for 28), and the lookup runs again on every invoke.
            27 -> {
                (target as HeaderViewHolder).itemView
                    .findViewById<AppCompatImageView>(R.id.iv_pre_subscribe_event_header)
            }
            28 -> {
                (target as NoticeHeaderViewHolder).itemView
                    .findViewById<AppCompatTextView>(R.id.tv_pre_subscribe_event_bottom_title)
            }
            else -> {
                // Every kind without its own branch, 16 included, lands here, so target must then
                // be a FrontBannerDialogFragment.
                val safeContext = (target as FrontBannerDialogFragment).context
                    ?: return null
                val lzContext = getAppComponent(safeContext) ?: return null
                // Wraps getAppComponent's result together with a NavigationTracker built from a
                // fixed argument.
                ServiceHolder(NavigationTracker(18), lzContext)
            }
        }
    }

    /**
     * BillingComponent is an import alias for app.core.di.MembershipDaggerComponent. This helper
     * returns null under the same context and app-component checks as invoke's fragment branches.
     */
    private fun buildFragmentComponent(): BillingComponent? {
        // Casting to the concrete class checks that target matches kind, and the value is then
        // used only as a Fragment. For example, kind 13 requires a MembershipStopPollDialog, while
        // kind 15, or any other value reaching here, requires a MembershipStopDialog.
        val fragment: Fragment = when (kind) {
            12 -> target as MembershipSettingsFragment2
            13 -> target as MembershipStopPollDialog
            14 -> target as MembershipRestartDialog
            else -> target as MembershipStopDialog
        }
        val safeContext = fragment.context ?: return null
        val lzContext = getAppComponent(safeContext) ?: return null
        // Construction is delegated to SettingsNavigation, which receives the fragment itself as
        // well as the app component.
        return SettingsNavigation.createBillingComponent(fragment, lzContext)
    }

    /**
     * Mirrors buildFragmentComponent for the coin expiration screens, returning
     * app.di.coin.CoinComponent from SettingsNavigation.createCoinComponent.
     */
    private fun buildChildFragmentComponent(): CoinComponent? {
        // Kind 6 expects the container fragment; kind 7, the only other kind routed here, expects
        // the settings fragment.
        val fragment: Fragment = when (kind) {
            6 -> target as CoinExpirationSchedulesContainerFragment
            else -> target as CoinExpirationSchedulesSettingsFragment
        }
        val safeContext = fragment.context ?: return null
        val lzContext = getAppComponent(safeContext) ?: return null
        return SettingsNavigation.createCoinComponent(fragment, lzContext)
    }
}
