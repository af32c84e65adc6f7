/*
 * A full-screen modal dialog that asks for a password and hands it to `OnQRPasswordListener`. The
 * confirm button and the keyboard's Go key both submit, and an empty field is ignored. Cancel,
 * Back and "forgot password" report `onCancel` before the dialog closes, and "forgot password"
 * then starts the SMS password-reset screen. A layout listener on the content view watches how
 * much of the window the keyboard hides and raises the box while the keyboard is open.
 */
package com.bravalin.sopropqrbuilding.viewmodel.mobilepass

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.util.Log
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.Window
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import android.widget.TextView.OnEditorActionListener
import androidx.constraintlayout.widget.ConstraintLayout
import com.galtetia.bravalin.core.view.GentleOnClickListener
import com.galtetia.bravalin.core.view.statusbar.OldStatusBarUtil
import com.bravalin.sopropqrbuilding.R
import com.bravalin.sopropqrbuilding.databinding.DialogQrPasswordBinding
import com.bravalin.sopropqrbuilding.view.activity.beforelogin.forgetpassword.ForgetPassword1SMSAct
import com.bravalin.sopropqrbuilding.view.activity.home.HomeAct

class QRPasswordDialog(
        context: Context,
        private val listener: OnQRPasswordListener
) : Dialog(context, R.style.BaseDialogTheme) {

    interface OnQRPasswordListener {
        fun onPassword(password: String)
        fun onCancel()
    }

    private val viewBinding: DialogQrPasswordBinding

    private val etPassword: EditText

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Outside taps are ignored, so only a submission, Cancel, Back or "forgot password" closes
        // the dialog, and all but a submission report `onCancel`.
        setCanceledOnTouchOutside(false)

        this.viewBinding = DialogQrPasswordBinding.inflate(layoutInflater)
        this.setContentView(viewBinding.root)

        viewBinding.btnConfirm.setOnClickListener(object : GentleOnClickListener() {
            override fun onSingleClick(v: View) {
                submitPassword()
            }
        })

        viewBinding.btnCancel.setOnClickListener {
            listener.onCancel()
            dismiss()
        }

        this.etPassword = viewBinding.txtPassword
        this.etPassword.setOnEditorActionListener(object : OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                if (actionId == EditorInfo.IME_ACTION_GO) {
                    // 點鍵盤的確定鍵
                    submitPassword()
                }
                // Returning false leaves the event unconsumed, so the keyboard's default action
                // for Go still runs after the submission.
                return false
            }
        })

        viewBinding.btnForgotPassword.setOnClickListener {
            // The box's bias is reset to centred before the dialog closes, so it is not left
            // raised.
            handleLayoutPositionWithKeyBoardOpen(false)
            listener.onCancel()
            dismiss()

            val intent = Intent(context, ForgetPassword1SMSAct::class.java)
            intent.putExtra("EXTRA_URI_PATH_COME_FROM", HomeAct::class.java.simpleName)
            intent.putExtra("NAVIGATION", true)
            context.startActivity(intent)
        }


        //============================抵銷軟鍵盤影響=================================
        val activityRootView:View? = this.window?.decorView?.findViewById<ViewGroup>(android.R.id.content)?.getChildAt(0)
        if (activityRootView != null) {
            activityRootView.viewTreeObserver?.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                private val defaultKeyboardHeightDP = 100
                // The keyboard counts as open when it hides at least 148 dp (100 + 48) of the
                // window.
                private val EstimatedKeyboardDP: Int = defaultKeyboardHeightDP + 48
                private val rect = Rect()
                private var alreadyOpen = false

                override fun onGlobalLayout() {
                    // On a density of 3.0, 148 dp becomes 444 px.
                    val estimatedKeyboardHeight:Int = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, EstimatedKeyboardDP.toFloat(), activityRootView.resources.displayMetrics).toInt()
                    activityRootView.getWindowVisibleDisplayFrame(rect)
                    // The hidden height is the root view's height minus the visible frame's
                    // height. For example, 2400 − 1500 = 900 px, which is at least 444, so the
                    // keyboard counts as shown.
                    val heightDiff:Int = activityRootView.rootView.height - (rect.bottom - rect.top)
                    val isShown: Boolean = heightDiff >= estimatedKeyboardHeight

                    // Layout passes fire often, so the bias is only changed when the open/closed
                    // state flips.
                    if(isShown == alreadyOpen){
                        Log.i("Keyboard state", "Ignoring global layout change...")
                        return
                    }
                    alreadyOpen = isShown

                    handleLayoutPositionWithKeyBoardOpen(isShown)
                }
            })
        }

    }

    /**
     * Vertical bias 0.2 leaves 20% of the free vertical space above the box, moving it above the
     * keyboard; 0.5 centres it.
     */
    private fun handleLayoutPositionWithKeyBoardOpen(isShown:Boolean){
        val layoutParams:ViewGroup.LayoutParams = viewBinding.llDialogRoot.layoutParams
        val params:ConstraintLayout.LayoutParams = layoutParams as ConstraintLayout.LayoutParams
        if(isShown){
            params.verticalBias = 0.2f
        }else{
            params.verticalBias = 0.5f
        }
        Log.i(javaClass.simpleName, "handleLayoutPositionWithKeyBoardOpen(), verticalBias: ${params.verticalBias}")
        viewBinding.llDialogRoot.layoutParams = params
    }

    override fun onStart() {
        super.onStart()

        //透明狀態欄
        window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // The window fills the screen with a transparent background, so the ConstraintLayout
            // bias positions the box against the whole screen.
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            OldStatusBarUtil.StatusBarDarkTransparentMode(this)

            // Clearing the decor view's padding lets the content reach the screen edges under the
            // transparent status bar.
            decorView.setPadding(0, 0, 0, 0)
        }
    }

    private fun submitPassword() {
        // Only an empty field is rejected; a password of spaces alone still passes to
        // `onPassword`.
        if (etPassword.text != null && etPassword.text.toString().isNotEmpty()) {
            listener.onPassword(etPassword.text.toString())
            dismiss()
        }
    }

    /**
     * The listener is told about the cancel before the default Back handling closes the dialog.
     */
    override fun onBackPressed() {
        listener.onCancel()
        super.onBackPressed()
    }
}
