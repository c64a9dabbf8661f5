package app.coupon

import activity.ActivityComponent
import androidx.fragment.app.FragmentActivity
import app.error.BaseActivity
import dialog.CouponDialogComponent
import extensions.appComponentOf
import support.Support

// kind 0 builds the coupon dialog component, any other kind the activity component
class DialogDependencyProvider(
	private val kind : Int,
	activity : BaseActivity
) : Function0<Any> {
	private val `$activity` : FragmentActivity = activity
	
	override fun invoke() : Any {
		// Each call builds a new component from the activity's app component. Nothing is cached
		// here.
		val appComponent = `$activity`.appComponentOf()
		return when(kind) {
			0 -> CouponDialogComponent(Support(11), appComponent)
			else -> ActivityComponent(appComponent)
		}
	}
}
