package app.home.order

import androidx.fragment.app.Fragment
import app.di.component.ExcludedGenresSourceComponent
import app.factory.main.ExcludedGenresModule
import app.factory.main.GenreSettingsModule
import kotlin.jvm.internal.k_2

/** Components that the sections of a home fragment build from their parent's context. */
object SharedComponentProvider {

    /** The curation sections' component: the section title and the parent's curation list. Null without a context or app component. */
    fun curation(parent: Fragment): ExcludedGenresSourceComponent? =
        parent.context?.let { context ->
            k_2.appComponent(context)?.let { ExcludedGenresSourceComponent(GenreSettingsModule(), ExcludedGenresModule(), it) }
        }
}
