package com.lorvarix.ui.setting.accounts.email.verification

import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver

/**
 * Watches the screen's content view: while the code field has focus, each layout pass (the
 * keyboard opening or closing) brings the confirm button back into view, as the sign-in screen
 * does for its fields.
 */
class CodeFieldLayoutListener(
    private val contentView: View,
    private val activity: AccountEmailVerificationSettingsActivity,
) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        val binding = activity.binding ?: return
        if (!binding.codeInput.isFocused) return
        val button = binding.confirmButton
        button.requestRectangleOnScreen(Rect(0, 0, button.width, button.height))
    }
}
