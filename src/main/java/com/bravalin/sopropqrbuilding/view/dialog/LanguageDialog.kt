/*
 * Shows a full-screen dialog that lists the available languages and reports when the user picks
 * one. LanguageObjAdapter applies the chosen language and then runs the click listener built in
 * init, which calls onLanguageChanged and closes the dialog. The Cancel button only closes the
 * dialog. The window background, size and status bar styling are set in onStart, each time the
 * dialog starts, rather than when it is built.
 */
package com.bravalin.sopropqrbuilding.view.dialog

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.WindowManager

import androidx.core.content.ContextCompat

import com.galtetia.bravalin.core.view.GentleOnClickListener
import com.galtetia.bravalin.core.view.activity.base.SimpleActionListener
import com.galtetia.bravalin.core.view.statusbar.StatusBarMan
import com.galtetia.bravalin.core.viewmodel.deco.ItemPaddingDecoration
import com.bravalin.sopropqrbuilding.R
import com.bravalin.sopropqrbuilding.databinding.DialogLanguageDialogBinding
import com.bravalin.sopropqrbuilding.viewmodel.language.LanguageVM

class LanguageDialog : Dialog {
    private val act: Activity

    private lateinit var viewBinding: DialogLanguageDialogBinding

    private val onLanguageChanged: SimpleActionListener

    constructor(act: Activity, onLanguageChanged: SimpleActionListener) : super(
        act,
        R.style.BaseDialogTheme
    ) {
        this.act = act
        this.onLanguageChanged = onLanguageChanged
        // init runs only after both fields are assigned, because its listeners and the adapter
        // read act and onLanguageChanged.
        init()
    }

    private fun init() {
        // layoutInflater comes from the Dialog, so the dialog's context and theme are used to
        // inflate the content view.
        viewBinding = DialogLanguageDialogBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)

        // The adapter calls this only after it has set and applied the new language, so
        // onLanguageChanged already sees the new setting.
        val onClick: GentleOnClickListener = object : GentleOnClickListener() {
            override fun onSingleClick(v: View) {
                // The caller is notified before the dialog is dismissed.
                onLanguageChanged.onFinished()
                // Dismiss is skipped when the dialog is no longer showing.
                if (isShowing) {
                    dismiss()
                }
            }
        }
        viewBinding.lstLanguage.adapter =
            LanguageObjAdapter(act, LanguageVM(act).getLanguageList(), onClick)
        val itemPaddingDecoration = ItemPaddingDecoration(
            act,
            ContextCompat.getColor(act, R.color.timberwolf),
            true
        )
        viewBinding.lstLanguage.addItemDecoration(itemPaddingDecoration)

        viewBinding.btnCancel.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                // Also skips dismiss when the owning activity is finishing.
                if (isShowing && !act.isFinishing) {
                    dismiss()
                }
            }
        })
    }

    override fun onStart() {
        // The back key closes the dialog, but a touch outside it does not.
        setCancelable(true)
        setCanceledOnTouchOutside(false)
        val colorDrawable = ColorDrawable(Color.parseColor("#B3FFFFFF"))
        window?.setBackgroundDrawable(colorDrawable)
        window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.MATCH_PARENT
        )
        // window!! is safe here because the null check comes just before it.
        if (window != null) {
            val statusBarMan = StatusBarMan(act)
            statusBarMan.statusBarDarkTransparentMode(window!!)
        }
        // super.onStart is called last, after the window has been set up.
        super.onStart()
    }

}
