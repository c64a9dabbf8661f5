/*
 * Adapts a nullable Boolean progress flag to show or hide the deletion progress view; null values
 * change nothing.
 */
package com.lorvarix.ui.accountdelete.ui

import core.app.view.databinding.DeleteAccountBinding
import core.common.util.android.ext.CommonUtils

class ProgressObserver(val binding: DeleteAccountBinding) : (Boolean?) -> Unit {

    override fun invoke(isProgress: Boolean?) {
        isProgress?.let {
            CommonUtils.setVisible(binding.deleteAccountProgress, it)
        }
    }
}
