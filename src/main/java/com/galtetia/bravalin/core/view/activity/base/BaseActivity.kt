package com.galtetia.bravalin.core.view.activity.base

import android.app.ProgressDialog
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding

import com.galtetia.bravalin.core.R
import com.galtetia.bravalin.core.model.config.AnalyticsManager
import com.galtetia.bravalin.core.model.config.MyApp

import java.lang.reflect.ParameterizedType

/**
 * Base of every screen. onCreate inflates the binding class given as VB (through its static
 * inflate) and sets it as the content; setupActionBar and setupBodyUI are left to the subclass to
 * call.
 */
abstract class BaseActivity<VB : ViewBinding> : AppCompatActivity() {

    companion object {
        private const val EXTRA_NAVIGATION = "NAVIGATION"
        private const val BACK_TO_EXIT_INTERVAL = 2000L
    }

    lateinit var viewBinding: VB

    val myApp: MyApp
        get() = application as MyApp

    /**
     * The title shown by setupActionBar; 0 leaves the title as it is.
     */
    @StringRes
    open val actionBarTitleRes: Int = 0

    var btnBack: View? = null
    var txtActionBarTitle: TextView? = null

    var isLoading: Boolean = false
    private var loadingDialog: ProgressDialog? = null

    private var lastBackPressedTime = 0L

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(MyContextWrapper(newBase).wrap())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        @Suppress("UNCHECKED_CAST")
        val bindingClass = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0] as Class<VB>
        @Suppress("UNCHECKED_CAST")
        viewBinding = bindingClass.getMethod("inflate", LayoutInflater::class.java).invoke(null, layoutInflater) as VB
        setContentView(viewBinding.root)
    }

    /**
     * The action bar is found by id, as it is an include in some layouts and inline in others.
     * Back goes back by default.
     */
    open fun setupActionBar() {
        btnBack = findViewById(R.id.btnBack)
        txtActionBarTitle = findViewById(R.id.txtActionBarTitle)
        if (actionBarTitleRes != 0) {
            txtActionBarTitle?.setText(actionBarTitleRes)
        }
        btnBack?.setOnClickListener { onBackPressed() }
    }

    abstract fun setupBodyUI()

    /**
     * Shows a blocking loading dialog, unless one is showing already.
     */
    open fun startLoading() {
        startLoading(0, false)
    }

    fun startLoading(@StringRes msgRes: Int, isCancelable: Boolean = true) {
        if (loadingDialog != null || isFinishing) {
            return
        }
        isLoading = true
        loadingDialog = ProgressDialog(this).apply {
            if (msgRes != 0) {
                setMessage(getString(msgRes))
            }
            setCancelable(isCancelable)
            setCanceledOnTouchOutside(false)
            setOnCancelListener {
                loadingDialog = null
                isLoading = false
            }
            show()
        }
    }

    open fun stopLoadingAction() {
        loadingDialog?.let {
            if (it.isShowing && !isDestroyed) {
                it.dismiss()
            }
        }
        loadingDialog = null
        isLoading = false
    }

    fun hideKeyBoard(view: View) {
        val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * The first back press only tells the user; a second one within BACK_TO_EXIT_INTERVAL leaves
     * the app.
     */
    fun backToExit() {
        val now = System.currentTimeMillis()
        if (now - lastBackPressedTime < BACK_TO_EXIT_INTERVAL) {
            finishAffinity()
        } else {
            lastBackPressedTime = now
            Toast.makeText(this, R.string.press_back_again_to_exit, Toast.LENGTH_SHORT).show()
        }
    }

    fun enterFromRightAnimation() {
        overridePendingTransition(R.anim.enter_from_right, R.anim.animation_none)
    }

    fun enterFromBottomAnimation() {
        overridePendingTransition(R.anim.enter_from_bottom, R.anim.animation_none)
    }

    fun leaveToRightAnimation() {
        overridePendingTransition(R.anim.animation_none, R.anim.leave_to_right)
    }

    /**
     * True when the screen was opened from a notification or a link rather than from a screen of
     * the app, so there is nothing to go back to.
     */
    fun isComeFromNavigation(): Boolean {
        return intent.getBooleanExtra(EXTRA_NAVIGATION, false)
    }

    /**
     * Pads the top of a full-screen bar by the status bar, or the display cutout when that is
     * taller, so the bar's content clears it.
     */
    fun handleCutOut(view: View) {
        val statusBarHeightRes = resources.getIdentifier("status_bar_height", "dimen", "android")
        var topInset = if (statusBarHeightRes > 0) resources.getDimensionPixelSize(statusBarHeightRes) else 0
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val cutout = window.decorView.rootWindowInsets?.displayCutout
            if (cutout != null && cutout.safeInsetTop > topInset) {
                topInset = cutout.safeInsetTop
            }
        }
        view.setPadding(view.paddingLeft, topInset, view.paddingRight, view.paddingBottom)
    }

    fun logEvent(category: String, action: String, label: String? = null) {
        AnalyticsManager.logEvent(myApp, category, action, label)
    }

    fun setBackgroundResForEditText(editText: EditText, @DrawableRes res: Int) {
        editText.setBackgroundResource(res)
    }

    @JvmName("setBackgroundResForEditTextReceiver")
    fun EditText.setBackgroundResForEditText(@DrawableRes res: Int) {
        setBackgroundResForEditText(this, res)
    }
}
