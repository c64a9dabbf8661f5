/*
 * Shows a list of permission agreement entries in a RecyclerView with an OK button beneath it, and
 * reports a cancelled result when the user backs out. The holder that supplies SharedPreferences
 * and the entry list both come from ElroZoProvider and are built lazily, so neither exists until
 * onCreate first reads them. onCreate must fill preferences from that holder before super.onCreate
 * runs, then inflate the binding and wire the adapter. Item taps and the button click are handed
 * to DispatchLambda and ClickListener instances.
 */
package com.lorvarix.ui.main.permissions

import android.annotation.SuppressLint
import android.app.Activity
import android.content.SharedPreferences
import android.content.res.Configuration
import android.os.Bundle
import app.common.CommonUtils
import app.databinding.RecyclerButtonBinding
import app.error.BaseActivity
import app.inapp.view.ScreenTracker
import app.navigation.ElroZoRoute
import app.notifications.ClickListener
import app.permission.PermissionAgreeAdapter
import app.elrozo.ElroZoProvider
import app.holder3.ContextHolder
import app.permission.PermissionAgreeEntry
import app.elrozo.PermissionItemDecoration
import app.ranking.detail2.DispatchLambda
import com.lorvarix.comics.R
import javax.inject.Inject

class ElroZoActivity : BaseActivity() {

    /**
     * Created once per activity instance and bound to this screen's route; onResume reuses the
     * same tracker each time.
     */
    private val tracker = ScreenTracker(ElroZoRoute.INSTANCE)
    private val component by lazy {
        ElroZoProvider(this, 0).invoke() as ContextHolder?
    }

    private val itemDecoration by lazy {
        PermissionItemDecoration(this)
    }

    @Inject
    lateinit var preferences: SharedPreferences

    @Suppress("UNCHECKED_CAST")
    private val items by lazy {
        ElroZoProvider(this, 3).invoke() as List<PermissionAgreeEntry>
    }

    lateinit var binding: RecyclerButtonBinding

    companion object;

    /**
     * Reports RESULT_CANCELED to the caller and closes without calling super, so the default back
     * handling never runs.
     */
    override fun onBackPressed() {
        setResult(Activity.RESULT_CANCELED)
        finish()
    }



    override fun onConfigurationChanged(newConfig: Configuration) {
        // Orientation is reapplied before the superclass handles the change, matching what
        // onCreate does on first start.
        CommonUtils.setTabletOrientation(this)
        super.onConfigurationChanged(newConfig)
    }

    @SuppressLint("SourceLockedOrientationActivity")
    public override fun onCreate(savedInstanceState: Bundle?) {
        CommonUtils.setTabletOrientation(this)
        // If the provider yields no holder, preferences stays uninitialised and any later read of
        // it throws UninitializedPropertyAccessException.
        component?.let { preferences = it.context.getSharedPreferences() }
        super.onCreate(savedInstanceState)

        binding = RecyclerButtonBinding.inflate(getLayoutInflater())
        setContentView(binding.root)

        val adapter = PermissionAgreeAdapter(items, DispatchLambda(this, 7))

        with(binding) {
            with(recyclerList) {
                setAdapter(adapter)
                addItemDecoration(itemDecoration)
                itemAnimator = null // remove the fade animation when redrawing list items
            }

            with(actionButton) {
                text = getString(R.string.action_ok)
                setOnClickListener(ClickListener(this@ElroZoActivity, 25))
            }
        }
    }

    override fun onResume() {
        // Records a screen view on every resume, including returns from other screens, not only on
        // the first start.
        tracker.track(this)
        super.onResume()
    }
}
