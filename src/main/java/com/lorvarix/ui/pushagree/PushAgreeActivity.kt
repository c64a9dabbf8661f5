/*
 * Records whether the user agrees to push notifications and reports the outcome in a dialog. The
 * agree and disagree labels both call the presenter's updatePushAgree, passing true or false along
 * with this activity. The presenter answers through showResultDialog, and once that dialog is
 * dismissed the activity finishes.
 */
package com.lorvarix.ui.pushagree

import android.content.DialogInterface
import android.os.Bundle
import android.support.v7.app.AlertDialog
import android.view.View
import com.lorvarix.comics.R
import com.lorvarix.ui.base.BaseActivity
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_push_agree.*

class PushAgreeActivity : BaseActivity(), PushAgreeView {

    lateinit var presenter : PushAgreePresenter
        @Inject set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_push_agree)

        // Injection has to come before attachView, because presenter is lateinit and reading it
        // earlier throws UninitializedPropertyAccessException.
        component().inject(this)
        presenter.attachView(this)

        tv_push_agree.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                presenter.updatePushAgree(true, this@PushAgreeActivity)
            }
        })

        tv_push_disagree.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                presenter.updatePushAgree(false, this@PushAgreeActivity)
            }
        })
    }

    override fun showResultDialog(result: String) {
        val dialogBuilder = AlertDialog.Builder(this).apply {
            setTitle(getString(R.string.title_push_dialog_info))
            setMessage(result)
            setPositiveButton(getString(com.lorvarix.api.R.string.lzc_action_ok), PushAgreeActivity.DismissListener)
            // The dialog can close through the OK button, back or a touch outside it, and each of
            // these ends here and closes the screen.
            setOnDismissListener(object : DialogInterface.OnDismissListener{
                override fun onDismiss(dialog: DialogInterface?) {
                    finish()
                }
            })
        }

        dialogBuilder.create().show()
    }

    // This listener is a stateless singleton that holds no activity reference, so each dialog can
    // share it.
    private object DismissListener:DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface, which: Int) {
            dialog.dismiss()
        }
    }
}
