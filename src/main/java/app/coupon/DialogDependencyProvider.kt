package app.coupon

import androidx.fragment.app.FragmentActivity
import app.error.BaseActivity
import di.DependencyHolder as CouponDialogComponent
import extensions.appComponentOf
import app.collections3.NavigationTracker

// kind 0 builds the coupon dialog component, any other kind hands on the app component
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
			0 -> CouponDialogComponent(NavigationTracker(11), appComponent)
			// Only kind 0 is built; other versions' activity component is not in the tree.
			else -> appComponent
		}
	}
}
