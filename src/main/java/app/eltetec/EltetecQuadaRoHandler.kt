package app.eltetec

import app.di.ServiceHolder
import com.lorvarix.ui.quadaro.kr.eltetec.EltetecKrQuadaRoActivity
import kotlin.jvm.internal.k_2

// Finishes the activity when the back press cannot be dispatched.
internal val EltetecKrQuadaRoActivity.onBackPressedCallback
    get() = {
        if (runCatching { onBackPressedDispatcher.onBackPressed() }.isFailure) {
            finish()
        }
        Unit
    }

/**
 * Each read yields a new lambda, and each call of it builds a fresh ServiceHolder.
 */
internal val EltetecKrQuadaRoActivity.serviceHolder
    get() = {
        ServiceHolder(k_2.appComponent(this))
    }
