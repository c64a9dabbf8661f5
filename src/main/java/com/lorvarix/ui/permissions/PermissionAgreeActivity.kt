/*
 * Shows a screen that lists the selectable permissions and takes the user's agreement. The list is
 * built lazily from the Permission enum, keeping only entries that are available and of kind
 * PERMISSION_SELECTABLE, and a guide header is put first when any remain. The adapter gets that
 * list plus a callback that scrolls the recycler view to a requested position. The confirm
 * button's click goes to PermissionAgreeClickListener. Back sets result code 0 and finishes. The
 * presenter exists only when a user session is found, and it is attached before super.onCreate.
 */
package com.lorvarix.ui.permissions

import android.content.SharedPreferences
import android.os.Bundle
import com.lorvarix.comics.R
import app.main.generated.databinding.PermissionAgreeBinding
import app.main.presentation.permission.Permission
import app.main.presentation.permission.PermissionItemDecoration
import app.main.presentation.permission.PermissionAgreeClickListener
import app.main.presentation.permission.PermissionKind
import app.main.presentation.permission.di.PermissionAgreeContract
import app.main.presentation.permission.di.PermissionAgreePresenter
import app.main.presentation.permission.adapter.PermissionAgreeAdapter
import app.main.presentation.permission.adapter.PermissionHeaderItem
import app.main.presentation.permission.adapter.PermissionItem
import app.main.presentation.base.BaseActivity
import app.main.analytics.screen.AnalyticsDefaults
import app.main.analytics.screen.LifecycleTracker
import app.util.android.ext.common.CommonUtils

class PermissionAgreeActivity : BaseActivity() {

  companion object {
    /**
     * Result code set on back; 0 is the same value as Activity.RESULT_CANCELED.
     */
    const val DEFAULT_VALUE = 0
  }

  lateinit var sharedPreferences: SharedPreferences

  private var binding: PermissionAgreeBinding? = null

  /**
   * Null when CommonUtils.getUserSession returns null, so presenter?.attach in onCreate then does
   * nothing.
   */
  private val presenter: PermissionAgreeContract? by lazy {
    CommonUtils.getUserSession(this)?.let { PermissionAgreePresenter(it, this@PermissionAgreeActivity) }
  }

  private val lifecycleTracker = LifecycleTracker(AnalyticsDefaults.PERMISSION_AGREE.screen)

  private val itemDecoration by lazy {
    PermissionItemDecoration(this@PermissionAgreeActivity)
  }

  override fun onBackPressed() {
    setResult(DEFAULT_VALUE)
    finish()
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    presenter?.attach(this)

    super.onCreate(savedInstanceState)

    val binding = PermissionAgreeBinding.inflate(layoutInflater).apply {
      // Keeps the binding in the field so the adapter's scroll callback, which runs later, can
      // reach the recycler view.
      this@PermissionAgreeActivity.binding = this
    }

    setContentView(binding.root)

    with(binding.recyclerView) {
      // First access to permissionItems happens here, so the lazy list is built after the activity
      // can resolve strings.
      adapter = PermissionAgreeAdapter(permissionItems) {
        this@PermissionAgreeActivity.binding?.recyclerView?.scrollToPosition(it)
      }
      addItemDecoration(itemDecoration)
      // Turns off RecyclerView item change animations.
      itemAnimator = null
    }

    with(binding.tvPermissionAgree) {
      text = getString(R.string.action_ok)
      setOnClickListener(PermissionAgreeClickListener(this@PermissionAgreeActivity))
    }
  }

  override fun onResume() {
    with(lifecycleTracker) {
      track(this@PermissionAgreeActivity, screen)
    }
    super.onResume()
  }

  /**
   * Example: if only READ_EXTERNAL_STORAGE passes the filter, the result is [header, storage item]
   * with size 2. If nothing passes, the result is empty and no header is added.
   */
  private val permissionItems: List<Any> by lazy {
    Permission.values()
      .filter { it.isAvailable && it.kind() == PermissionKind.PERMISSION_SELECTABLE }
      .map {
        when (it) {
          Permission.READ_EXTERNAL_STORAGE ->
            PermissionItem(
              title = getString(R.string.title_permission_storage),
              description = getString(R.string.desc_permission_photos)
            )
        }
      }
      .let { permissions ->
        if (permissions.isNotEmpty()) {
          // The header must come first, ahead of the mapped permission items.
          mutableListOf<Any>().apply {
            PermissionHeaderItem(getString(R.string.guide_permission_selective)).let {
              add(it)
            }
            addAll(permissions)
          }
        } else {
          emptyList<Any>()
        }
      }
  }
}
