/*
 * Handles banner results by mode. Mode 1 calls onPageChanged and mode 0 sets a UiEvent. Any other
 * mode takes the fetched list, picks at most one front banner and posts it.
 */
package ui.main

import com.lorvarix.api.common.model.PromotionBanner
import kotlin.jvm.internal.Lambda

class BannerResultHandler(private val presenter: MainViewModel, private val mode: Int) :
    Lambda<Unit>(1), Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (mode) {
            1 -> presenter.onPageChanged()
            0 -> presenter.mainUiActionState.value = p1 as UiEvent
            else -> {
                val banners = p1 as List<PromotionBanner>?
                var instance: PromotionBanner? = null

                // The front banner is offered only once; banners the user hid are skipped.
                var editor = presenter.preferences
                val ref = editor.getBoolean("front_banner_shown", false)
                if (!ref) {
                    // The flag is written before a banner is chosen, so it is set even when the
                    // list is null, empty or entirely hidden.
                    editor.edit().putBoolean("front_banner_shown", true).apply()
                    instance = banners?.firstOrNull {
                        !(editor.getStringSet("front_banner_invisible", emptySet()) ?: emptySet())
                            .contains(it.id.toString())
                    }
                }
                // With no eligible banner, the code moves on through onPageChanged. Otherwise the
                // posted event carries an action that calls onPageChanged.
                if (instance == null) {
                    presenter.onPageChanged()
                } else {
                    presenter.mainUiActionState.postValue(PromotionBannerEvent(instance, BannerActionLambda(presenter, 1)))
                }
            }
        }
    }
}
