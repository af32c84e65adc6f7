package com.galtetia.bravalin.core.view.dialog

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.annotation.StringRes
import com.galtetia.bravalin.core.R
import com.galtetia.bravalin.core.databinding.DialogMessageDialogBinding

/**
 * A message with an OK button and an optional Cancel button, set up through chainable setters.
 * Both buttons dismiss the dialog before running their listener; OK keeps the dialog open when
 * dismissOnOkClick is false. No title is shown unless one is set, and no icon.
 */
class MessageDialog private constructor(act: Activity) : Dialog(act, R.style.BaseDialogTheme) {
    private val viewBinding: DialogMessageDialogBinding = DialogMessageDialogBinding.inflate(layoutInflater)
    private var okOnClickListener: View.OnClickListener? = null
    private var cancelOnClickListener: View.OnClickListener? = null
    internal var dismissOnOkClick = true

    companion object {
        fun newInstance(act: Activity): MessageDialog {
            return MessageDialog(act)
        }
    }

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(viewBinding.root)
        viewBinding.llDialogTypeIcon.visibility = View.GONE
        viewBinding.txtTitle.visibility = View.GONE
        viewBinding.btnCancel.visibility = View.GONE
        viewBinding.btnConfirm.setText(R.string.confirm)
        viewBinding.btnCancel.setText(R.string.cancel)
        viewBinding.btnConfirm.setOnClickListener { v ->
            if (dismissOnOkClick) {
                dismiss()
            }
            okOnClickListener?.onClick(v)
        }
        viewBinding.btnCancel.setOnClickListener { v ->
            dismiss()
            cancelOnClickListener?.onClick(v)
        }
    }

    override fun onStart() {
        window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        super.onStart()
    }

    fun setMessageTitle(@StringRes res: Int): MessageDialog {
        viewBinding.txtTitle.setText(res)
        viewBinding.txtTitle.visibility = View.VISIBLE
        return this
    }

    fun setMessage(@StringRes res: Int): MessageDialog {
        viewBinding.txtDesc.setText(res)
        return this
    }

    internal fun setMessage(msg: CharSequence): MessageDialog {
        viewBinding.txtDesc.text = msg
        return this
    }

    fun setOkButtonText(@StringRes res: Int): MessageDialog {
        viewBinding.btnConfirm.setText(res)
        return this
    }

    /**
     * A Cancel text is only set for a Cancel button, so this also shows the button.
     */
    fun setCancelButtonText(@StringRes res: Int): MessageDialog {
        viewBinding.btnCancel.setText(res)
        return setNeedCancelButton(true)
    }

    fun setNeedCancelButton(needCancelButton: Boolean): MessageDialog {
        viewBinding.btnCancel.visibility = if (needCancelButton) View.VISIBLE else View.GONE
        return this
    }

    fun setOkOnClickListener(listener: View.OnClickListener?): MessageDialog {
        okOnClickListener = listener
        return this
    }

    fun setOnCancelClickListener(listener: View.OnClickListener?): MessageDialog {
        cancelOnClickListener = listener
        return this
    }
}
