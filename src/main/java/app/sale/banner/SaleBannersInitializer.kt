/*
 * Acts as a lambda whose result depends on kind: 0 builds a SaleBannersAdapter on the activity's
 * lifecycle scope, 1 builds a SettingsViewModelFactory from the app component, and any other value
 * refreshes the activity and returns Unit.
 */
package app.sale.banner

import androidx.lifecycle.lifecycleScope

import app.di.presenter.SettingsViewModelFactory

import com.lorvarix.ui.sale.SaleBannersActivity

import kotlin.jvm.internal.k_2

import settings2.AccountSettingsIntents

class SaleBannersInitializer(val activity: SaleBannersActivity, public val kind: Int) : () -> Any {
    override fun invoke(): Any {
        when (kind) {
            0 -> return SaleBannersAdapter(activity, activity.lifecycleScope)
            1 -> {
                val appComponent = k_2.appComponent(activity)
                return SettingsViewModelFactory(AccountSettingsIntents(6), appComponent)
            }
            else -> {
                SaleBannersActivity.refresh(activity)
                return Unit
            }
        }
    }
}
