/*
 * Builds a full-screen dialog that hosts a caller-supplied RecyclerView adapter in a vertical
 * list. A cancel button, a click area and the background all close it. Construction inflates the
 * binding and wires the list, and onStart then sizes and styles the window each time the dialog is
 * shown.
 */
package com.galtetia.bravalin.core.view.dialog

import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galtetia.bravalin.core.R
import com.galtetia.bravalin.core.databinding.DialogOptionFrequencyBinding
import com.galtetia.bravalin.core.view.activity.base.BaseActivity
import com.galtetia.bravalin.core.view.statusbar.StatusBarMan
import com.galtetia.bravalin.core.viewmodel.deco.ItemPaddingDecoration

/**
 * The constructor is private, so instances come only from newInstance.
 */
class BaseSpinnerDialog private constructor(val act: BaseActivity<*>, val adapter: RecyclerView.Adapter<*>) : Dialog(act, R.style.BaseDialogTheme) {
    private lateinit var viewBinding: DialogOptionFrequencyBinding

    companion object {
        fun newInstance(act: BaseActivity<*>, adapter: RecyclerView.Adapter<*>): BaseSpinnerDialog {
            return BaseSpinnerDialog(act, adapter)
        }
    }

    init {
        // This must run before setContentView, because the override below reads viewBinding and
        // would throw on an uninitialised lateinit.
        viewBinding = DialogOptionFrequencyBinding.inflate(layoutInflater)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        val view = viewBinding.root
        setContentView(view)
    }

    override fun setContentView(view: View) {
        super.setContentView(view)
        viewBinding.lstData.layoutManager = LinearLayoutManager(act, RecyclerView.VERTICAL, false)
        val paddingDecoration = ItemPaddingDecoration(act, false, true)
        viewBinding.lstData.addItemDecoration(paddingDecoration)
        // The adapter is attached as given, so item layout and click handling stay with the
        // caller.
        viewBinding.lstData.adapter = this.adapter
        viewBinding.btnCancel.setOnClickListener { dismiss() }
        viewBinding.clickArea.setOnClickListener { dismiss() }
    }

    override fun onStart() {
        setCancelable(true)
        setCanceledOnTouchOutside(true)
        // Window setup happens before super.onStart, so the gravity, full-screen size and
        // background are in place when the dialog starts.
        val window = window
        window?.let {
            it.setGravity(Gravity.TOP)
            it.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
            val color = 0
            val transparentWindowBackgroundDrawable = ColorDrawable(color)
            // Alpha is on a 0 to 255 scale, so 205 is about 80 percent.
            val alpha = 205
            transparentWindowBackgroundDrawable.alpha = alpha
            it.setBackgroundDrawable(transparentWindowBackgroundDrawable)
            it.decorView.setPadding(0, 0, 0, 0)
            StatusBarMan(act).statusBarLightTransparentMode(it)
        }

        super.onStart()
    }

    override fun setCanceledOnTouchOutside(cancel: Boolean) {
        super.setCanceledOnTouchOutside(cancel)
        // Mirrors the flag onto llBackground. onStart passes true, so a tap on that view cancels
        // the dialog, while false removes the handler.
        if (cancel) {
            viewBinding.llBackground.setOnClickListener {
                this@BaseSpinnerDialog.cancel()
            }
        } else {
            viewBinding.llBackground.setOnClickListener(null)
        }
    }
}
