/*
 * Shows a full-width dialog, pinned to the top of the screen, with the mobile-pass QR code for the
 * host activity's current owned property. All content is set up once in init: building, address,
 * flat name and the stored card number, the property banner loaded through Glide, and QR
 * generation started into the QR image through QRMobilePassHelper. onStart styles the window each
 * time the dialog starts, and onStop stops QR generation. The shared companion flag isDialogOpen
 * is set in onCreate and cleared in dismiss and cancel.
 */
package com.bravalin.sopropqrbuilding.view.activity.mobilepass

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.WindowManager

import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.galtetia.bravalin.core.model.config.AnalyticsManager
import com.galtetia.bravalin.core.model.config.QRMobileKeyStorage
import com.galtetia.bravalin.core.view.activity.base.BaseActivity
import com.galtetia.bravalin.core.view.statusbar.StatusBarMan
import com.bravalin.sopropqrbuilding.R
import com.bravalin.sopropqrbuilding.databinding.DialogMobilepassDetailsBinding
import com.bravalin.sopropqrbuilding.model.mobilepass.QRMobilePassHelper

import jp.wasabeef.glide.transformations.RoundedCornersTransformation

class MPQRDetailsDialog (private val act: BaseActivity<*>) : Dialog(act, R.style.BaseDialogTheme) {
    companion object {
        private const val TAG = "VisitorGoHistoryDia"
        /**
         * One flag is shared by every instance; it is true from onCreate until dismiss or cancel
         * runs on any instance.
         */
        var isDialogOpen = false
    }

    /**
     * The binding is inflated when the dialog is built, so init can pass its root to
     * setContentView.
     */
    private var viewBinding = DialogMobilepassDetailsBinding.inflate(layoutInflater)
    private val qrMobilePassHelper = QRMobilePassHelper(act)

    init {
        AnalyticsManager.setScreenName(act.myApp, "MobilePass", "QRCodeView")

        setContentView(viewBinding.root)
        act.handleCutOut(viewBinding.actionBarMarginContainer)

        val property = act.myApp.propertyManager.currentOwnedProperty
        viewBinding.txtBuildingName.text = property?.building
        Log.i(TAG, "init(), property.address:${property?.address}")
        viewBinding.txtUnitName.text = property?.address ?: ""
        viewBinding.lblQRDesc.text = property?.flatName ?: ""

        // Calling toString on a null unitId, or on a null property, yields the text "null", and
        // that text is used as the storage key; if no key is found, the card number is left empty.
        val key = QRMobileKeyStorage.getInstance(act).loadQRKey(property?.unitId.toString())
        viewBinding.lblCardNumber.text = key?.qrCardNum ?: ""

        //Setup Image as corner radius
        val cornerRadius = act.resources.getDimensionPixelSize(R.dimen.mobile_pass_dialog_property_background_corner_radius)

        //Setup image in top corner
        Glide.with(act.myApp).load(property?.bannerURL).centerCrop().transform(MultiTransformation(
            CenterCrop(),
            RoundedCornersTransformation(cornerRadius, 0, RoundedCornersTransformation.CornerType.TOP)))
        .error( //Setup placeholder in full corner
            Glide.with(act.myApp)
                .load(R.drawable.bg_placeholder_property_home)
                .transform(MultiTransformation(
                    CenterCrop(),
                    RoundedCornersTransformation(cornerRadius, 0, RoundedCornersTransformation.CornerType.ALL))))
            .into(viewBinding.imgBackground)

        // This uses the same unit key string as the card lookup, and generation into imgQRCode
        // continues until onStop calls stopGenerateQRCode.
        qrMobilePassHelper.startReadyQR(property?.unitId.toString(), viewBinding.imgQRCode)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isDialogOpen = true
    }

    override fun onStart() {
        // Both the back key and a touch outside the dialog go through the cancel override below,
        // so isDialogOpen is cleared either way.
        setCancelable(true)
        setCanceledOnTouchOutside(true)

        // The window styling runs on every start and is applied before super.onStart.
        if (window != null) {
            val dialogColorDrawable = ColorDrawable(Color.TRANSPARENT)
            window?.setBackgroundDrawable(dialogColorDrawable)
            window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
            window?.setGravity(Gravity.TOP)

            val manager = StatusBarMan(act)
            manager.statusBarDarkTransparentMode(window!!)

            val lp: WindowManager.LayoutParams? = window?.attributes
            // lp is the window's own attributes object and is changed in place; a screenBrightness
            // of 1f is the top of the 0 to 1 range.
            lp?.screenBrightness = 1f

            window?.addFlags(WindowManager.LayoutParams.FLAG_BLUR_BEHIND)
        }

        super.onStart()
    }

    override fun dismiss() {
        isDialogOpen = false
        super.dismiss()
    }

    override fun cancel() {
        isDialogOpen = false
        super.cancel()
    }

    override fun onStop() {
        // This stops the generation that init started through startReadyQR, reaching the generator
        // through the helper's qrNextManager.
        qrMobilePassHelper.qrNextManager.stopGenerateQRCode()
        super.onStop()
    }
}
