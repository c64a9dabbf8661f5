package layout

import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.widget.Toolbar
import androidx.viewbinding.ViewBinding
import com.lorvarix.comics.R

/**
 * View binding of eltetec_kr_free_coin_zone_activity: the included toolbar and the container the
 * offerwall view goes into.
 */
class LazyTypeResolver private constructor(
    private val rootView: LinearLayout,
    @JvmField val toolbar: ToolbarBinding,
    @JvmField val container: FrameLayout,
) : ViewBinding {

    override fun getRoot(): LinearLayout = rootView

    /** The included toolbar layout; appBar is its Toolbar. */
    class ToolbarBinding(@JvmField val root: FrameLayout, @JvmField val appBar: Toolbar)

    companion object {
        @JvmStatic
        fun bind(view: View): LazyTypeResolver {
            val toolbarRoot = view.findViewById<FrameLayout>(R.id.toolbar)!!
            return LazyTypeResolver(
                view as LinearLayout,
                ToolbarBinding(toolbarRoot, toolbarRoot.findViewById<Toolbar>(R.id.app_bar)!!),
                view.findViewById<FrameLayout>(R.id.container)!!,
            )
        }
    }
}
