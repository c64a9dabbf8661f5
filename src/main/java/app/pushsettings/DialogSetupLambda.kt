/*
 * Provides two deferred actions for the fragment. One is the lazy initializer that builds its
 * DependencyHolder, and the other is the dismiss callback used by the follow-up notification
 * dialog.
 */
package app.pushsettings

import injection.DependencyHolder
import app.collections3.NavigationTracker

// Index 0 builds the fragment's dependencies, any other index runs the dismiss action.
class DialogSetupLambda(
    private val fragment: PushAgreementDialogFragment,
    private val index: Int
) : Function0<Any?> {
    override fun invoke(): Any? {
        val index = this.index
        val fragment = this.fragment
        return when (index) {
            0 -> {
                // Returns null when there is no context or no app component, and then onCreate
                // leaves the lateinit fields unset.
                fragment.context?.let { context ->
                    kotlin.jvm.internal.k_2.appComponent(context)?.let { component ->
                        DependencyHolder(NavigationTracker(26), component)
                    }
                }
            }

            else -> {
                fragment.dismissAction?.invoke()
                // Returning Unit lets both branches fit the Any? result.
                Unit
            }
        }
    }
}
