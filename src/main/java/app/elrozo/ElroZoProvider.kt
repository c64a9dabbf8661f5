/*
 * Returns, on each call, one value picked by the index fixed at construction: a ContextHolder
 * around the activity's app component, a 30dp length in whole pixels, or the optional-permission
 * agreement rows. The rows come from the StoragePermission entries that need agreement and are
 * selectable, each mapped to a titled item. A header goes in front only when at least one item
 * exists; otherwise the result is an empty list.
 */
package app.elrozo

import android.util.TypedValue
import com.lorvarix.comics.R
import com.lorvarix.ui.main.permissions.ElroZoActivity
import app.holder3.ContextHolder
import kotlin.jvm.internal.k_2
import app.permission.PermissionAgreeHeader
import app.permission.PermissionAgreeItem
import app.permission.PermissionAgreeEntry

/**
 * The result depends on index: 0 gives a ContextHolder, 1 a pixel size, and any other value the
 * optional-permission rows.
 */
class ElroZoProvider(private val activity: ElroZoActivity, private val index: Int): () -> Any {
    override fun invoke(): Any {
        return when(index) {
            0 -> ContextHolder(k_2.appComponent(activity))
            // applyDimension gives a float and toInt truncates it, so at density 2.75 the 82.5 px
            // becomes 82.
            1 -> TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 30f, activity.resources.displayMetrics).toInt()
            else -> {
                // Only READ_EXTERNAL_STORAGE is mapped. Any other selectable permission that needs agreement
                // throws NoWhenBranchMatchedException.
                StoragePermission.values().filter { it.needPermissionAgree && it.permissionType == PermissionType.PERMISSION_SELECTABLE }
                    .map {
                        when (it) {
                            StoragePermission.READ_EXTERNAL_STORAGE -> PermissionAgreeItem(activity.getString(R.string.permission_agreement_storage_permission_title), activity.getString(R.string.permission_agreement_storage_permission_description))
                            else -> throw NoWhenBranchMatchedException()
                        }
                    }
                    .takeIf { it.isNotEmpty() }?.let { list ->
                        listOf<PermissionAgreeEntry>(PermissionAgreeHeader(activity.getString(R.string.permission_agreement_optional_permissions_title))) + list
                    } ?: emptyList<PermissionAgreeEntry>()
            }
        }
    }
}
