/*
 * A container view that shows one of three app bar layouts, chosen by AppBarType, and forwards
 * title, state, listener, background and adult-toggle calls to that layout as AppBarContent.
 * setType rebuilds the single child and records it in contentLayout, which every forwarding method
 * reads. Until a type is set, contentLayout is null and the forwarding calls do nothing. Changing
 * to a different type discards the old child, so values set on it earlier must be applied again.
 */
package com.lorvarix.core.design_system_lds.components.appbar

import android.content.Context
import android.util.AttributeSet
import android.graphics.Rect
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.lorvarix.core.design_system_lds.R
import appbarcontent.AppBarType
import appbarcontent.AppBarContent
import appbarcontent.AppBarListener
import appbarcontent.AppBarState
import appbarlayout.AlarmAppBarLayout
import appbarlayout.MenuAppBarLayout
import appbarlayout.BackTitleAppBarLayout
import background.AppBarBackground

class LdsCommonAppBar
    constructor(
        context: Context,
        attrs: AttributeSet?,
    ) : ConstraintLayout(context, attrs, 0) {
        // Remembered so that setType can skip rebuilding when the type is unchanged.
        private var type: AppBarType? = null
        private var contentLayout: ConstraintLayout? = null

        init {
            context.obtainStyledAttributes(attrs, R.styleable.LdsCommonAppBar, 0, 0).apply {
                // Attribute 0 is an index into AppBarType.entries and defaults to 0, the first
                // entry; for example, 2 selects entries[2]. The type is set before the title so
                // that setTitle has a layout to forward to.
                setType(AppBarType.entries[getInt(0, 0)])
                getString(1)?.let {
                    setTitle(it)
                }
            }.recycle()
            setBackgroundColor(
                ContextCompat.getColor(context, android.R.color.transparent),
            )
        }

        fun setAdultToggleChecked(checked: Boolean) {
            (contentLayout as AppBarContent?)?.setAdultToggleChecked(checked)
        }

        // Returns null while no layout has been set.
        fun getAdultToggleRect(): Rect? {
            return (contentLayout as AppBarContent?)?.getAdultToggleRect()
        }

        fun setBgChange(bg: AppBarBackground) {
            (contentLayout as AppBarContent?)?.setBgChange(bg)
        }

        fun setListener(listener: AppBarListener) {
            (contentLayout as AppBarContent?)?.setListener(listener)
        }

        fun setState(state: AppBarState) {
            (contentLayout as AppBarContent?)?.setState(state)
        }

        fun setTitle(title: String) {
            (contentLayout as AppBarContent?)?.setTitle(title)
        }

        fun setType(type: AppBarType) {
            // Calling again with the current type keeps the existing child and everything already
            // set on it.
            if (this.type == type) return
            this.type = type
            // The new child starts fresh, so the title, listener, state and background given to
            // the old one are lost.
            removeAllViews()
            val newLayout: ConstraintLayout =
                when (type) {
                    AppBarType.ALARM -> AlarmAppBarLayout(context)
                    AppBarType.MENU -> MenuAppBarLayout(context)
                    AppBarType.BACK_TITLE -> BackTitleAppBarLayout(context)
                }
            contentLayout = newLayout
            // The child spans the full width and wraps its own height.
            addView(newLayout, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        }
    }
