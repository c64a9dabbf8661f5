/*
 * Builds one of two objects for the series fragment, chosen by the kind code. Kind 0 yields a
 * dependency component that combines a fresh set of explore, series and user modules with the
 * application component; any other kind yields the list adapter. The component path needs the
 * fragment attached and an application component present, and returns null when either is missing,
 * so callers must handle null. The adapter path reads viewLifecycleOwner, which Fragment only
 * allows while a view exists, so it must run between onCreateView and onDestroyView.
 */
package app.dayfilter

import app.di14.ExploreSeriesComponent
import app.explore2.UserUseCaseRegistry as ExploreModule
import app.series2.SeriesUseCaseRegistry as SeriesModule
import com.lorvarix.library.data.explore.di.ExploreRepositoryModule
import com.lorvarix.library.data.remote.series.di.SeriesRemoteApiModule
import com.lorvarix.library.data.remote.series.di.SeriesRemoteDataSourceModule
import com.lorvarix.library.data.remote.user.agreement.di.UserAgreementRemoteApiModule
import com.lorvarix.library.data.remote.user.di.UserRemoteApiModule
import com.lorvarix.library.data.remote.user.di.UserRemoteDataSourceModule
import com.lorvarix.library.data.series.di.SeriesRepositoryModule
import com.lorvarix.library.data.user.di.UserRepositoryModule
import com.lorvarix.library.domain.explore.di.GetStateExplorePreferenceModule
import com.lorvarix.library.domain.explore.di.SetExplorePreferenceModule
import com.lorvarix.library.domain.genre.di.GetGenresModule
import com.lorvarix.library.domain.main.di.GetStateMainNavigationModule
import com.lorvarix.library.domain.series.di.GetSeriesContentsModule
import com.lorvarix.library.domain.series.di.GetStateSeriesPreferenceModule
import com.lorvarix.library.domain.series.di.SetSeriesPreferenceModule
import com.lorvarix.library.domain.user.di.SyncUserAdultPreferenceModule
import kotlin.jvm.internal.k_2

internal class SeriesFragmentFactory(
    private val owner: SeriesFragment,
    private val kind: Int
) : () -> Any? {

    /**
     * The result type depends on kind, so whoever calls this must know which kind it was built
     * with.
     */
    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                val context = owner.context
                // context is null before onAttach and after onDetach; both cases give null.
                if (context != null) {
                    val component = k_2.appComponent(context)
                    // A null parent component stops construction here, so no component is built
                    // without its parent.
                    if (component != null) {
                        // Modules are created anew on each call, so invoking kind 0 twice yields
                        // two independent components.
                        val module = ExploreModule()
                        val module1 = SeriesModule()
                        val module2 = SyncUserAdultPreferenceModule()
                        val module3 = GetStateMainNavigationModule()
                        val module4 = GetGenresModule()
                        val module5 = GetStateExplorePreferenceModule()
                        val module6 = SetExplorePreferenceModule()
                        val module7 = GetStateSeriesPreferenceModule()
                        val module8 = SetSeriesPreferenceModule()
                        val module9 = GetSeriesContentsModule()
                        val module10 = UserRepositoryModule()
                        val module11 = ExploreRepositoryModule()
                        val module12 = SeriesRepositoryModule()
                        val module13 = SeriesRemoteApiModule()
                        val module14 = SeriesRemoteDataSourceModule()
                        val module15 = UserRemoteApiModule()
                        val module16 = UserRemoteDataSourceModule()
                        val module17 = UserAgreementRemoteApiModule()
                        // The eighteen modules and the parent component are passed by position, so
                        // their order must match the component constructor's parameters.
                        ExploreSeriesComponent(
                            module,
                            module1,
                            module2,
                            module3,
                            module4,
                            module5,
                            module6,
                            module7,
                            module8,
                            module9,
                            module10,
                            module11,
                            module12,
                            module13,
                            module14,
                            module15,
                            module16,
                            module17,
                            component
                        )
                    } else {
                        // Null when no application component is available for the context.
                        null
                    }
                } else {
                    null
                }
            }
            else -> {
                // The click action is bound to the same fragment as the adapter.
                val onItemClickAction = SeriesItemClickAction(owner)
                SeriesListAdapter(owner.viewLifecycleOwner, onItemClickAction)
            }
        }
    }
}
