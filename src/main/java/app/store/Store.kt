package app.store

import com.lorvarix.library.core.LorvarixLocaleType
import java.util.Locale

/**
 * The regional store the app runs in, taken from the device's language as LorvarixLocaleType
 * reads it: Korean is KR, Japanese JP and every other language US.
 */
enum class Store {
    KR, US, JP;

    companion object {
        @JvmStatic
        fun current(): Store = when (LorvarixLocaleType.fromLocale(Locale.getDefault())) {
            LorvarixLocaleType.KOREA -> KR
            LorvarixLocaleType.JAPAN -> JP
            LorvarixLocaleType.US -> US
        }
    }
}
