package app.collections3

import android.content.Context
import app.library.factory.ApplicationDependencies
import app.collections2.CollectionsDependencies
import com.lorvarix.library.data.cache.comic.collections.di.CollectionsCacheDataSourceModule
import com.lorvarix.library.data.comic.collections.di.CollectionsRepositoryModule
import com.lorvarix.library.data.comic.library.di.LibraryRepositoryModule
import com.lorvarix.library.data.purchase.di.PurchaseRepositoryModule
import com.lorvarix.library.data.remote.comic.collections.di.CollectionsRemoteApiModule
import com.lorvarix.library.data.remote.comic.collections.di.CollectionsRemoteDataSourceModule
import com.lorvarix.library.data.remote.purchase.di.PurchaseRemoteApiModule
import com.lorvarix.library.data.remote.purchase.di.PurchaseRemoteDataSourceModule
import com.lorvarix.library.data.remote.user.agreement.di.UserAgreementRemoteApiModule
import com.lorvarix.library.data.remote.user.di.UserRemoteApiModule
import com.lorvarix.library.data.remote.user.di.UserRemoteDataSourceModule
import com.lorvarix.library.data.user.di.UserRepositoryModule
import com.lorvarix.library.domain.comic.collections.di.GetCollectionsFilterForNovelModule
import com.lorvarix.library.domain.comic.collections.di.GetCollectionsForInvisibleModule
import com.lorvarix.library.domain.comic.collections.di.GetCollectionsForNovelModule
import com.lorvarix.library.domain.comic.collections.di.GetCollectionsModule
import com.lorvarix.library.domain.comic.collections.di.GetCollectionsPreferenceModule
import com.lorvarix.library.domain.comic.collections.di.GetStateCollectionsChangedModule
import com.lorvarix.library.domain.comic.collections.di.GetStateCollectionsSearchModule
import com.lorvarix.library.domain.comic.collections.di.InitializeCollectionsSearchModule
import com.lorvarix.library.domain.comic.collections.di.InvisibleCollectionsForNovelModule
import com.lorvarix.library.domain.comic.collections.di.InvisibleCollectionsModule
import com.lorvarix.library.domain.comic.collections.di.RemoveCollectionsForInvisibleModule
import com.lorvarix.library.domain.comic.collections.di.RemoveCollectionsForNovelModule
import com.lorvarix.library.domain.comic.collections.di.RemoveCollectionsModule
import com.lorvarix.library.domain.comic.collections.di.SetCollectionsChangedModule
import com.lorvarix.library.domain.comic.collections.di.SetCollectionsPreferenceModule
import com.lorvarix.library.domain.comic.collections.di.SetCollectionsSearchModule
import com.lorvarix.library.domain.comic.collections.di.VisibleCollectionsForInvisibleModule
import com.lorvarix.library.domain.comic.library.di.GetStateLibraryPreferenceModule
import com.lorvarix.library.domain.comic.library.di.SetLibraryPreferenceModule
import com.lorvarix.library.domain.main.di.GetStateMainNavigationModule
import com.lorvarix.library.domain.purchase.di.PurchaseAllEpisodesModule
import com.lorvarix.library.domain.user.di.SyncUserAdultPreferenceModule
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.k_2
import app.collections5.LibraryComponent
import app.purchase.factory.PurchaseDependencies

/**
 * Kind 0 builds the library component for [parent] once it has a context; other kinds create an [ItemInsertObserver].
 */
class DiModulesProvider(@JvmField val parent: CollectionsFragment, @JvmField val kind: Int) :
    Lambda<Any?>(0), Function0<Any?> {
    /**
     * The return type is Any?, so each caller casts by kind. Kind 0 gives a LibraryComponent or
     * null, and every other kind gives a new ItemInsertObserver on each call.
     */
    override fun invoke(): Any? = when (kind) {
        // This is null when the fragment has no context, such as before it is attached, or when
        // k_2.appComponent returns null for that context. Nothing is cached here, so each call builds a fresh
        // component with new module instances. The arguments are positional, so their order must
        // follow the LibraryComponent constructor: the dependencies first, then the domain,
        // repository and data source modules, then appComponent last. Adding, removing or
        // reordering a module means changing that constructor in step, or a module of the same
        // type may end up bound to the wrong parameter. The ApplicationDependencies,
        // CollectionsDependencies and PurchaseDependencies values are also created fresh on every
        // call.
        0 -> parent.context?.let { context: Context ->
            k_2.appComponent(context)?.let { appComponent ->
                LibraryComponent(
                    ApplicationDependencies(),
                    CollectionsDependencies(),
                    PurchaseDependencies(),
                    SyncUserAdultPreferenceModule(),
                    GetStateMainNavigationModule(),
                    GetStateLibraryPreferenceModule(),
                    SetLibraryPreferenceModule(),
                    GetCollectionsModule(),
                    RemoveCollectionsModule(),
                    RemoveCollectionsForNovelModule(),
                    RemoveCollectionsForInvisibleModule(),
                    InvisibleCollectionsModule(),
                    InvisibleCollectionsForNovelModule(),
                    VisibleCollectionsForInvisibleModule(),
                    GetCollectionsForNovelModule(),
                    GetCollectionsForInvisibleModule(),
                    GetCollectionsFilterForNovelModule(),
                    GetCollectionsPreferenceModule(),
                    SetCollectionsPreferenceModule(),
                    GetStateCollectionsChangedModule(),
                    SetCollectionsChangedModule(),
                    InitializeCollectionsSearchModule(),
                    GetStateCollectionsSearchModule(),
                    SetCollectionsSearchModule(),
                    PurchaseAllEpisodesModule(),
                    UserRepositoryModule(),
                    LibraryRepositoryModule(),
                    CollectionsRepositoryModule(),
                    PurchaseRepositoryModule(),
                    CollectionsCacheDataSourceModule(),
                    UserRemoteApiModule(),
                    UserRemoteDataSourceModule(),
                    UserAgreementRemoteApiModule(),
                    CollectionsRemoteApiModule(),
                    CollectionsRemoteDataSourceModule(),
                    PurchaseRemoteApiModule(),
                    PurchaseRemoteDataSourceModule(),
                    appComponent
                )
            }
        }
        else -> ItemInsertObserver(parent)
    }
}
