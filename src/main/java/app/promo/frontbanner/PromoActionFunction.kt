package app.promo.frontbanner

import android.net.Uri

import androidx.appcompat.widget.AppCompatTextView

import com.lorvarix.api.common.model.PromotionBanner
import com.lorvarix.comics.R
import com.lorvarix.library.domain.genre.di.GetGenresActivityModule
import com.lorvarix.ui.proxy.CallaNorProxyActivity
import com.lorvarix.ui.restriction.RestrictionContentActivity
import com.lorvarix.ui.setting.accounts.delete.AccountDeletionSettingsActivity
import com.lorvarix.ui.setting.accounts.email.verification.AccountEmailVerificationSettingsActivity

import kotlin.jvm.internal.Lambda

import app.module.RepositoryModule
import app.component.appComponent
import app.collections3.NavigationTracker
import app.permission.PermissionAgreeHeaderViewHolder
import settings2.AccountSettingsIntents as ScreenModule
import app.di.providers.ServiceHolder
import genre.GenreComponent
import app.di3.ServiceContainer

/**
 * Shared zero-argument function whose behaviour is selected by [kind] and applied to [target].
 */
class PromoActionFunction(
    @JvmField val target: Any?,
    @JvmField val kind: Int,
) : Lambda<Any?>(0), () -> Any? {

    /**
     * Each kind expects its own target type, so a kind paired with the wrong target throws
     * ClassCastException. Any kind not listed falls to the last branch.
     */
    override fun invoke(): Any? {
        return when (kind) {
            0 -> Uri.parse((target as PromotionBanner).targetUrl)
            2 -> (target as PermissionAgreeHeaderViewHolder).itemView.findViewById<AppCompatTextView>(
                R.id.permission_agreement_permission_header
            )
            3 -> (target as CallaNorProxyActivity).appComponent().let {
                // The tracker only selects the holder's tracker service; its type is not read.
                ServiceHolder(
                    NavigationTracker(3),
                    it,
                )
            }
            4 -> (target as RestrictionContentActivity).appComponent().let {
                GenreComponent(
                    ScreenModule(3),
                    GetGenresActivityModule(),
                    it,
                )
            }
            5 -> (target as AccountDeletionSettingsActivity).appComponent().let {
                RepositoryModule(
                    ScreenModule(9),
                    it,
                )
            }
            // Kinds 1 and 7 to 28 built components and types of other versions (kotlin-reflect internals among them) that the tree does not hold and nothing constructs.
            else -> (target as AccountEmailVerificationSettingsActivity).appComponent().let {
                ServiceContainer(
                    ScreenModule(16),
                    it,
                )
            }
        }
    }

}
