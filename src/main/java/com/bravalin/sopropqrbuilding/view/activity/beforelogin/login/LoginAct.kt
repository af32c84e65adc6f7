/*
 * Runs the login screen. It checks a phone-or-email user name and a password, sends the login
 * request and, on success, fetches landing info, runs the version check and then opens the home
 * screen. Login, forgot password and register all share one gate, the device id in the app config.
 * When it is missing, landing info is fetched first and the action is tried again. A global layout
 * listener, attached in onResume and detached in onPause, compares the visible window height with
 * the root height and switches the layout between a compact keyboard-open form and the normal
 * form.
 */
package com.bravalin.sopropqrbuilding.view.activity.beforelogin.login

import android.content.Intent
import android.graphics.Paint
import android.graphics.Rect
import android.os.Bundle
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.inputmethod.EditorInfo

import androidx.constraintlayout.widget.ConstraintLayout

import com.galtetia.bravalin.core.model.config.AnalyticsManager
import com.galtetia.bravalin.core.model.http.SimpleError
import com.galtetia.bravalin.core.model.http.SimpleRequestListener
import com.galtetia.bravalin.core.model.http.response.DataRespond
import com.galtetia.bravalin.core.model.util.VersionControlManager
import com.galtetia.bravalin.core.view.GentleOnClickListener
import com.galtetia.bravalin.core.view.activity.base.BaseActivity
import com.galtetia.bravalin.core.view.activity.base.SimpleActionListener
import com.galtetia.bravalin.core.view.dialog.SimpleConfirmDialog
import com.bravalin.soprop.datamodel.database.model.landing.LandingInfo
import com.bravalin.sopropqrbuilding.R
import com.bravalin.sopropqrbuilding.databinding.ActivityBeforeloginLoginBinding
import com.bravalin.sopropqrbuilding.model.http.request.GetLandingManager
import com.bravalin.sopropqrbuilding.model.http.request.beforelogin.LoginMan
import com.bravalin.sopropqrbuilding.model.http.response.beforelogin.LoginRespond
import com.bravalin.sopropqrbuilding.view.activity.beforelogin.forgetpassword.ForgetPassword1SMSAct
import com.bravalin.sopropqrbuilding.view.activity.beforelogin.register.Register1PassCodeAct
import com.bravalin.sopropqrbuilding.view.activity.home.HomeAct
import com.bravalin.sopropqrbuilding.viewmodel.beforelogin.PhoneEmailValidation
import com.bravalin.sopropqrbuilding.viewmodel.language.LanguageLayoutMan

/**
 * The loading indicator is started by startLoading before each request. It is stopped on errors,
 * when a retry gives up, or in goToHomeAct just before the screen finishes.
 */
class LoginAct : BaseActivity<ActivityBeforeloginLoginBinding>() {

    companion object {
        private const val TAG = "LoginAct"
    }

    /**
     * Assigned in setupBodyUI, which onCreate calls, so it must not be read before onCreate has
     * run.
     */
    private lateinit var languageLayoutMan: LanguageLayoutMan

    // Treats the keyboard as open when the visible frame shrinks by at least the estimated keyboard height
    private val keyBoardListener = object : ViewTreeObserver.OnGlobalLayoutListener {
        // The estimate is 100 + 48 = 148 dp. It is converted to pixels on each layout pass, so at
        // a density of 2.0 the threshold is 296 px.
        private val defaultKeyboardHeightDP = 100
        private val EstimatedKeyboardDP = defaultKeyboardHeightDP + 48
        // Holds the last reported keyboard state so the layout handler runs only on a change.
        // onPause resets it to false to match the closed layout it restores.
        var alreadyOpen = false
        // One Rect is reused and filled in place by getWindowVisibleDisplayFrame on every
        // callback.
        private val rect = Rect()
        override fun onGlobalLayout() {
            // The first child of the content frame is the inflated layout root, the same view
            // onResume attaches this listener to.
            val contentView = window.decorView.findViewById<ViewGroup>(android.R.id.content)
            val rootView = contentView.getChildAt(0)

            val estimatedKeyboardHeight = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    EstimatedKeyboardDP.toFloat(),
                    rootView.resources.displayMetrics).toInt()
            rootView.getWindowVisibleDisplayFrame(rect)
            // Example: with a root height of 1920 px and a visible frame from 0 to 1100, the
            // difference is 820. That is at least 296, so the keyboard counts as shown.
            val heightDiff = rootView.rootView.height - (rect.bottom - rect.top)
            val isShown = heightDiff >= estimatedKeyboardHeight
            // Global layout fires on many layout passes. Only a flip between open and closed
            // reaches handleLayoutPositionWithKeyBoardOpen.
            if (isShown == alreadyOpen) {
                Log.i("Keyboard state", "Ignoring global layout change...")
                return
            }
            alreadyOpen = isShown
            handleLayoutPositionWithKeyBoardOpen(isShown)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AnalyticsManager.setScreenName(myApp, "Login", "Login")

        setupActionBar()
        setupBodyUI()
    }

    override fun setupBodyUI() {
        Log.i(TAG, "setupBodyUI()")

        // A tap on the background hides the keyboard and drops focus from both text fields, which
        // shrinks the window back and lets the listener restore the normal layout.
        viewBinding.llBackground.setOnClickListener {
            hideKeyBoardAndClearFocus(it)
        }

        languageLayoutMan = LanguageLayoutMan(this, viewBinding.btnLanguage, viewBinding.lblLanguage)
        languageLayoutMan.setupBodyUI()

        // OR-ing the flag adds an underline and keeps whatever paint flags the text already had.
        viewBinding.btnForgotPassword.paintFlags = viewBinding.btnForgotPassword.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        viewBinding.btnForgotPassword.setOnClickListener(object : GentleOnClickListener() {
            override fun onSingleClick(v: View) {
                goToForgotPasswordPage()
            }
        })

        // Only the Go action submits the form. Returning false leaves the action unconsumed in
        // every case.
        viewBinding.txtPassword.setOnEditorActionListener { _, id, _ ->
            if (id == EditorInfo.IME_ACTION_GO) {
                hideKeyBoardAndClearFocus(viewBinding.txtPassword)
                requestLogin()
            }
            false
        }

        viewBinding.btnLogin.setOnClickListener(object : GentleOnClickListener() {
            override fun onSingleClick(v: View) {
                requestLogin()
            }
        })

        viewBinding.btnRegister.setOnClickListener(object : GentleOnClickListener() {
            override fun onSingleClick(v: View) {
                goToRegister()
            }
        })

        // Fetches landing info on entry when no device id is stored yet. Its completion only stops
        // the loading indicator, with no navigation.
        if (isDeviceIdMissing()) {
            getLandingInfo(object : SimpleActionListener {
                override fun onFinished() {
                    stopLoadingAction()
                }
            })
        }
    }

    /**
     * Open state: the icon guideline moves to 10% of the height, the middle block hangs below the
     * icon, the icon shrinks to the small dimension and the login button gets vertical bias 0.1.
     * Closed state: the guideline moves to 26.3%, the middle block goes below guidelineMiddle, and
     * the icon's width and height go to 0, which ConstraintLayout treats as match-constraints. The
     * button bias becomes 0.7.
     */
    private fun handleLayoutPositionWithKeyBoardOpen(isOpened: Boolean) {
        Log.i(TAG, "handleLayoutPositionWithKeyBoardOpen(), isOpened:$isOpened")
        if (isOpened) {
            val guidePercent = 0.1
            val guidelineLp = viewBinding.guidelineIcon.layoutParams as ConstraintLayout.LayoutParams
            guidelineLp.guidePercent = guidePercent.toFloat()
            viewBinding.guidelineIcon.layoutParams = guidelineLp

            val middleLp = viewBinding.llMiddle.layoutParams as ConstraintLayout.LayoutParams
            middleLp.topToBottom = R.id.imgIcon

            val size = resources.getDimensionPixelSize(R.dimen.login_act_icon_small_width)

            viewBinding.imgIcon.layoutParams.width = size
            viewBinding.imgIcon.layoutParams.height = size

            val btnLp = viewBinding.btnLogin.layoutParams as ConstraintLayout.LayoutParams
            btnLp.verticalBias = 0.1f
        } else {
            val guidePercent = 0.263F
            val guidelineLp = viewBinding.guidelineIcon.layoutParams as ConstraintLayout.LayoutParams
            guidelineLp.guidePercent = guidePercent
            viewBinding.guidelineIcon.layoutParams = guidelineLp

            val middleLp = viewBinding.llMiddle.layoutParams as ConstraintLayout.LayoutParams
            middleLp.topToBottom = R.id.guidelineMiddle

            viewBinding.imgIcon.layoutParams.width = 0
            viewBinding.imgIcon.layoutParams.height = 0

            val btnLp = viewBinding.btnLogin.layoutParams as ConstraintLayout.LayoutParams
            btnLp.verticalBias = 0.7f
        }
    }

    /**
     * The keyboard is hidden through the given view, and both input fields lose focus whichever
     * one held it.
     */
    private fun hideKeyBoardAndClearFocus(view: View) {
        Log.i(TAG, "hideKeyBoardAndClearFocus()")
        hideKeyBoard(view)
        viewBinding.txtPassword.clearFocus()
        viewBinding.txtUserName.clearFocus()
    }

    /**
     * Checks run in a fixed order: empty user name, phone or email format, phone validity, email
     * validity, empty password, then device id. The first failure turns that field's underline
     * red, shows one dialog and returns false, so only one message appears per attempt. This check
     * is not free of side effects. A missing device id starts a landing fetch and returns false
     * even when the inputs are fine.
     */
    private fun isInputValid(): Boolean {
        val inputString = viewBinding.txtUserName.text.toString()
        var isPhone: Boolean
        var isEmail: Boolean
        if (inputString.isEmpty()) {
            viewBinding.llUserName.setBackgroundResource(R.drawable.feedback_edittext_bottom_line_red)
            SimpleConfirmDialog.show(this, R.string.beforelogin_login_please_enter_phone_number)
            return false
        } else {
            viewBinding.llUserName.setBackgroundResource(R.drawable.feedback_edittext_bottom_line_bg_white)

            isPhone = PhoneEmailValidation.isPhone(inputString)
            isEmail = PhoneEmailValidation.isEmail(inputString)
            // Text that matches neither pattern gets the phone-format message. For example, "abc"
            // shows beforelogin_login_phone_incorrect_format.
            if (!isPhone && !isEmail) {
                viewBinding.llUserName.setBackgroundResource(R.drawable.feedback_edittext_bottom_line_red)
                SimpleConfirmDialog.show(this, R.string.beforelogin_login_phone_incorrect_format)
                return false
            } else {
                viewBinding.llUserName.setBackgroundResource(R.drawable.feedback_edittext_bottom_line_bg_white)
                // Input that matches both the phone and the email pattern must pass both validity
                // checks.
                if (isPhone) {
                    if (!PhoneEmailValidation.isPhoneValid(inputString)) {
                        viewBinding.llUserName.setBackgroundResource(R.drawable.feedback_edittext_bottom_line_red)
                        SimpleConfirmDialog.show(this, R.string.beforelogin_login_phone_incorrect_format)
                        return false
                    } else {
                        viewBinding.llUserName.setBackgroundResource(R.drawable.feedback_edittext_bottom_line_bg_white)
                    }
                }
                if (isEmail) {
                    if (!PhoneEmailValidation.isEmailValid(inputString)) {
                        viewBinding.llUserName.setBackgroundResource(R.drawable.feedback_edittext_bottom_line_red)
                        SimpleConfirmDialog.show(this, R.string.beforelogin_login_email_incorrect_format)
                        return false
                    } else {
                        viewBinding.llUserName.setBackgroundResource(R.drawable.feedback_edittext_bottom_line_bg_white)
                    }
                }
            }
        }
        if (viewBinding.txtPassword.text.isNullOrEmpty()) {
            viewBinding.llPassword.setBackgroundResource(R.drawable.feedback_edittext_bottom_line_red)
            SimpleConfirmDialog.show(this, R.string.beforelogin_login_please_enter_password)
            return false
        } else {
            viewBinding.llPassword.setBackgroundResource(R.drawable.feedback_edittext_bottom_line_bg_white)
        }
        // Without a usable device id, landing info is fetched first to obtain one.
        if (isDeviceIdMissing()) {
            getLandingInfo(object : SimpleActionListener {
                override fun onFinished() {
                    // requestLogin runs the whole validation again, including the device-id check
                    // above.
                    if (isDeviceIdMissing()) {
                        this@LoginAct.stopLoadingAction()
                    } else {
                        requestLogin()
                    }
                }
            })
            return false
        }
        return true
    }

    /**
     * The user name decides the login method type id and is also sent as the login name. On
     * success the chain runs through landing info and the version check to goToHomeAct, and
     * loading stays on until that call stops it.
     */
    private fun requestLogin() {
        if (!isInputValid())
            return

        startLoading()
        LoginMan(this,
                PhoneEmailValidation.getLoginMethod(viewBinding.txtUserName.text.toString()).typeId,
                viewBinding.txtUserName.text.toString(),
                viewBinding.txtPassword.text.toString(),
                object : SimpleRequestListener<LoginRespond?>() {
                    override fun onError(respond: LoginRespond?) {
                        Log.e(TAG, "requestLogin(), onError()")
                        stopLoadingAction()
                        // Every login error shows the same incorrect-password text, whatever the
                        // response holds.
                        SimpleError.show(this@LoginAct, getString(R.string.beforelogin_login_incorrect_password))
                    }

                    override fun onSuccess(respond: LoginRespond?) {
                        Log.i(TAG, "requestLogin(), onSuccess()")
                        // resetTimer is called before the fresh landing fetch that follows a
                        // successful login.
                        GetLandingManager.resetTimer(this@LoginAct)
                        getLandingInfo(object : SimpleActionListener {
                            override fun onFinished() {
                                goToHomeAct()
                            }
                        })
                    }
                }).execute()
    }

    /**
     * On error the loading indicator stops, an error is shown and actionListener is never called,
     * so any retry hooked to it does not happen. On success the listener is passed to the version
     * check rather than called here.
     */
    fun getLandingInfo(actionListener: SimpleActionListener) {
        Log.i(TAG, "getLandingInfo()")
        startLoading()

        GetLandingManager(this, object : SimpleRequestListener<DataRespond<LandingInfo>>() {
            override fun onError(respond: DataRespond<LandingInfo>) {
                Log.e(TAG, "getLandingInfo.OnError()")
                stopLoadingAction()

                SimpleError.show(this@LoginAct, respond)
            }

            override fun onSuccess(respond: DataRespond<LandingInfo>) {
                Log.i(TAG, "getLandingInfo.onSuccess()")
                checkVersion(actionListener)
            }
        }, true).execute()
    }

    private fun checkVersion(actionListener: SimpleActionListener) {
        val verControlMan = VersionControlManager(this, actionListener)
        verControlMan.checkVersion()
    }

    /**
     * A device id that is null, empty or the literal text "null" counts as missing.
     */
    private fun isDeviceIdMissing(): Boolean {
        val deviceId = myApp.configManager.deviceId
        return deviceId.isNullOrEmpty() || deviceId == "null"
    }

    /**
     * Same pattern as registration. Without a device id, landing info is fetched and this method
     * runs again. If the id is still missing, a loading error is shown instead.
     */
    private fun goToForgotPasswordPage() {
        if (isDeviceIdMissing()) {
            getLandingInfo(object : SimpleActionListener {
                override fun onFinished() {
                    if (isDeviceIdMissing()) {
                        this@LoginAct.stopLoadingAction()
                        SimpleConfirmDialog.show(this@LoginAct, this@LoginAct.getString(R.string.loading_error))
                    } else {
                        goToForgotPasswordPage()
                    }
                }
            })
            Log.i(TAG, "checkIfHasDeviceID(), false")
            return
        }

        // The extra carries the caller's simple class name, "LoginAct", under the key
        // EXTRA_URI_PATH_COME_FROM.
        val nextIntent = Intent(this, ForgetPassword1SMSAct::class.java)
                .putExtra("EXTRA_URI_PATH_COME_FROM", LoginAct::class.java.simpleName)

        startActivity(nextIntent)
    }

    private fun goToRegister() {
        // This follows the same gate as the forgot-password flow. The retry calls goToRegister
        // again only once an id exists, so each tap causes at most one landing fetch before a
        // result or an error dialog.
        if (isDeviceIdMissing()) {
            getLandingInfo(object : SimpleActionListener {
                override fun onFinished() {
                    if (isDeviceIdMissing()) {
                        this@LoginAct.stopLoadingAction()
                        SimpleConfirmDialog.show(this@LoginAct, this@LoginAct.getString(R.string.loading_error))
                    } else {
                        goToRegister()
                    }
                }
            })
            Log.i(TAG, "checkIfHasDeviceID(), false")
            return
        }

        startActivity(Intent(this, Register1PassCodeAct::class.java))
    }

    /**
     * FLAG_ACTIVITY_CLEAR_TOP clears any activities above an existing HomeAct in the task.
     * Finishing this screen keeps Back from returning to login after signing in.
     */
    fun goToHomeAct() {
        val nextIntent = Intent(this, HomeAct::class.java)
        nextIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        startActivity(nextIntent)
        stopLoadingAction()
        this.finish()
    }

    /**
     * Attached on every resume. The matching removal in onPause keeps the same listener from being
     * registered twice.
     */
    override fun onResume() {
        super.onResume()

        val contentView = this.window.decorView.findViewById<ViewGroup>(android.R.id.content).getChildAt(0)
        contentView.viewTreeObserver.addOnGlobalLayoutListener(keyBoardListener)
    }

    /**
     * After the listener is detached, the keyboard is hidden, the stored state is reset to closed
     * and the closed layout is applied. The next resume then starts from a state the listener
     * agrees with.
     */
    override fun onPause() {
        val contentView = this.window.decorView.findViewById<ViewGroup>(android.R.id.content).getChildAt(0)
        contentView.viewTreeObserver.removeOnGlobalLayoutListener(keyBoardListener)
        hideKeyBoardAndClearFocus(contentView)
        keyBoardListener.alreadyOpen = false
        handleLayoutPositionWithKeyBoardOpen(false)
        super.onPause()
    }

    /**
     * Back is routed to backToExit instead of the default finish.
     */
    override fun onBackPressed() {
        backToExit()
    }

}
