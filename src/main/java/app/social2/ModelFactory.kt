/*
 * Produces values on demand from an integer code. Each ModelFactory holds one code, and invoke()
 * switches on it to build a new object, return Unit, or return null. The companion keeps shared
 * factories for most codes.
 */
package app.social2

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import androidx.lifecycle.MutableLiveData
import app.comics.content.ContentListAdapter
import app.obnerex.SoltaBexSpacingDecoration
import app.style.circleColor
import login.SubscriptionsHolder

class ModelFactory(
    private val type: Int
) : () -> Any? {
    /**
     * No companion entry uses code 14, so that branch is reached only through a directly
     * constructed ModelFactory(14).
     */
    companion object {
        val defaultModel = ModelFactory(0)

        val firstInstanceFactory = ModelFactory(1)

        val secondInstanceFactory = ModelFactory(2)

        val unitFactory = ModelFactory(3)

        val thirdInstanceFactory = ModelFactory(4)

        val fourthInstanceFactory = ModelFactory(5)

        val presenterModel = ModelFactory(6)

        val liveDataFactory = ModelFactory(7)

        val pairFactory = ModelFactory(8)

        val emptyFactory = ModelFactory(9)

        val zoneHelper = ModelFactory(10)

        val uriFactory = ModelFactory(11)

        val colorFactory = ModelFactory(12)

        val drawableFactory = ModelFactory(13)

        val classFactory = ModelFactory(15)

        /**
         * Code 16 has no branch of its own, so nullFactory falls to else and yields null, as does
         * any unlisted code.
         */
        val nullFactory = ModelFactory(16)
    }

    /**
     * The object-building branches create a separate object on each call: unitFactory() gives
     * Unit, while firstInstanceFactory() gives a new CompositeDisposable every time.
     */
    override fun invoke(): Any? {
        return when (type) {
            0 -> SubscriptionsHolder()
            1 -> io.reactivex.disposables.CompositeDisposable()
            2 -> io.reactivex.disposables.CompositeDisposable()
            3 -> Unit
            4 -> io.reactivex.disposables.CompositeDisposable()
            5 -> io.reactivex.disposables.CompositeDisposable()
            6 -> SoltaBexSpacingDecoration()
            7 -> MutableLiveData<Any>()
            8 -> Unit
            9 -> Unit
            10 -> ContentListAdapter()
            11 -> Uri.parse("lorvarix://accountsetting")
            12 -> Color.parseColor("#E5E5E5")
            // Every call builds its own oval GradientDrawable filled with circleColor.
            13 -> GradientDrawable().apply {
                setColor(circleColor)
                shape = GradientDrawable.OVAL
            }
            14 -> Unit
            15 -> Any::class.java
            else -> null
        }
    }
}
