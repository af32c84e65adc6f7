/*
 * Full-screen loading dialog that loops a Lottie animation over a dimmed backdrop. While open, it
 * offers a shortcut to the QR details dialog when the current property has a stored QR key. The
 * shortcut first passes through the helper's checkAutoTimeOn, and MPQRDetailsDialog opens only
 * from that callback. The companion factory refuses to build the dialog for a finishing activity.
 */
package com.bravalin.sopropqrbuilding.viewmodel.mobilepass

import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.Window

import com.airbnb.lottie.LottieDrawable
import com.galtetia.bravalin.core.model.config.QRMobileKeyStorage
import com.galtetia.bravalin.core.view.activity.base.BaseActivity
import com.galtetia.bravalin.core.view.activity.base.SimpleActionListener
import com.galtetia.bravalin.core.view.statusbar.StatusBarMan
import com.bravalin.sopropqrbuilding.R
import com.bravalin.sopropqrbuilding.databinding.DialogQrProgressBinding
import com.bravalin.sopropqrbuilding.model.mobilepass.QRMobilePassHelper
import com.bravalin.sopropqrbuilding.view.activity.mobilepass.MPQRDetailsDialog

class MyProgressQRDialog(
    private val act: BaseActivity<*>,
    private val mobilePassHelper: QRMobilePassHelper,
    private val theme: Int
) : Dialog(act, theme) {
    private val viewBinding = DialogQrProgressBinding.inflate(layoutInflater)
    /**
     * This flag is read only in onStart, so it must be set before show() to take effect.
     */
    var isCancelableSwitch = false

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(viewBinding.root)
        val animationView = viewBinding.animationView
        // The animation JSON and its image folder are loaded from app assets and repeat
        // indefinitely until the dialog goes away.
        animationView.setAnimation("loading.json")
        animationView.setImageAssetsFolder("loading/")
        animationView.repeatCount = LottieDrawable.INFINITE
        animationView.playAnimation()
    }

    override fun onStart() {
        setCancelable(isCancelableSwitch)
        setCanceledOnTouchOutside(false)

        // The ARGB colour has alpha 0x75 and zero RGB, giving a partly see-through black scrim.
        // Together with the MATCH_PARENT layout, it covers the whole screen.
        window?.setBackgroundDrawable(ColorDrawable(0x75000000))
        window?.setLayout(MATCH_PARENT, MATCH_PARENT)

        // The window is null-checked before StatusBarMan receives it, because it needs a non-null
        // window.
        if (window != null) {
            StatusBarMan(act).statusBarDarkTransparentMode(window!!)
        }

        super.onStart()
        // The button is configured only when there is an owned property. Without one, it keeps its
        // layout visibility and gets no click listener.
        val curProperty = act.myApp.propertyManager.currentOwnedProperty
        if (curProperty != null) {
            // The key is looked up by the unit id's string form, and the button is visible only if
            // a key was found.
            val hasQREngineKey = QRMobileKeyStorage.getInstance(act).loadQRKey(curProperty.unitId?.toString()) != null
            viewBinding.btnOpenQRCode.visibility = if (hasQREngineKey) View.VISIBLE else View.GONE
            viewBinding.btnOpenQRCode.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    mobilePassHelper.checkAutoTimeOn(object : SimpleActionListener {
                        override fun onFinished() {
                            // These checks stop a second details dialog from stacking on an open
                            // one, and stop a dialog opening on an activity that is finishing.
                            if (!MPQRDetailsDialog.isDialogOpen && !act.isFinishing) {
                                MPQRDetailsDialog(act).show()
                            }
                        }
                    })
                }

            })
        }
    }

    companion object {
        /**
         * Returns null for a finishing activity, so callers must null-check before calling show().
         */
        fun createDialog(act: BaseActivity<*>, mobilePassHelper: QRMobilePassHelper): MyProgressQRDialog? {
            return if (act.isFinishing) {
                null
            } else MyProgressQRDialog(act, mobilePassHelper, R.style.BaseDialogTheme)
        }
    }
}
