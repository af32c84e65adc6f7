/*
 * Shows one visitor pass record as a full-screen dialog, with the building, unit, visitor name and
 * a QR code drawn from the record's code. Everything is set up in the init block. The QR bitmap is
 * encoded after the image view has been laid out, so it can be sized to fit. The buttons offer
 * three actions: removing the record through a delete request after the user confirms, sharing
 * either the rendered QR area or the address, and saving the QR area through the same share
 * manager. The window's look is applied in onStart, before the base class starts the dialog.
 */
package com.bravalin.sopropqrbuilding.view.activity.visitorgo

import android.app.Dialog
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.WindowManager

import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.galtetia.bravalin.core.model.config.AnalyticsManager
import com.galtetia.bravalin.core.model.http.SimpleError
import com.galtetia.bravalin.core.model.http.SimpleRequestListener
import com.galtetia.bravalin.core.model.http.response.BaseRespond
import com.galtetia.bravalin.core.view.GentleOnClickListener
import com.galtetia.bravalin.core.view.activity.base.BaseActivity
import com.galtetia.bravalin.core.view.adapter.BaseSpinnerAdapter
import com.galtetia.bravalin.core.view.dialog.BaseSpinnerDialog
import com.galtetia.bravalin.core.view.dialog.MessageDialog
import com.galtetia.bravalin.core.view.dialog.SimpleConfirmDialog
import com.galtetia.bravalin.core.view.statusbar.StatusBarMan
import com.bravalin.soprop.datamodel.base.BaseSpinnerModel
import com.bravalin.soprop.datamodel.language.Translator
import com.bravalin.sopropqrbuilding.R
import com.bravalin.sopropqrbuilding.databinding.DialogVisitorgoDetailsBinding
import com.bravalin.sopropqrbuilding.model.constant.visitorgo.PersonTitleType
import com.bravalin.sopropqrbuilding.model.http.request.visitor.DeleteVisitorCodeRequest
import com.bravalin.sopropqrbuilding.model.http.response.visitorgo.Visitor
import com.bravalin.sopropqrbuilding.model.http.response.visitorgo.VisitorRecord
import com.bravalin.sopropqrbuilding.model.visitorgo.ShareQRCodeManager
import com.bravalin.sopropqrbuilding.viewmodel.mobilepass.qr.QRRunnable

import jp.wasabeef.glide.transformations.RoundedCornersTransformation

import kotlin.math.roundToInt

/**
 * The host activity supplies resources, the app object and loading control, and the record
 * supplies every value that is displayed or deleted.
 */
class VisitorGoHistoryDetailsDialog(val act: BaseActivity<*>, private val data: VisitorRecord) : Dialog(act, R.style.BaseDialogTheme) {

    companion object {
        private const val TAG = "VisitorGoHistoryDia"
    }

    lateinit var viewBinding: DialogVisitorgoDetailsBinding
    /**
     * Stays null until the share chooser is opened. It is kept so the chooser's callback can close
     * it.
     */
    private var baseOptionDialog: BaseSpinnerDialog? = null

    init {
        viewBinding = DialogVisitorgoDetailsBinding.inflate(layoutInflater)
        AnalyticsManager.setScreenName(
                act.myApp, "VisitorGo", "VisitorQRCode")

        setContentView(viewBinding.root)
        act.handleCutOut(viewBinding.actionBarMarginContainer)

        // The record is translated before any of its fields are read for display.
        Translator.translate(data)
        val property = act.myApp.propertyManager.currentOwnedProperty
        // Only the building name falls back to an empty string. The address and flat name are
        // assigned as they are, even when null.
        viewBinding.txtBuildingName.text = property?.building ?: ""
        viewBinding.txtUnitName.text = property?.address
        viewBinding.lblQRDesc.text = property?.flatName

        // Only the first visitor is named. A null or empty list leaves the label at its layout
        // default.
        if (data.visitors != null && data.visitors!!.size > 0) {
            viewBinding.lblVisitorName.text = getFullNameByLanguage(data.visitors!![0])
        }

        // An empty code first clears the image. The later encode step may still replace it with
        // whatever it produces.
        if (TextUtils.isEmpty(data.qrCode))
            viewBinding.imgQRCode.setImageBitmap(null)
        updateQRCodeIntoUI(data)

        viewBinding.btnRemove.setOnClickListener(object : GentleOnClickListener() {
            override fun onSingleClick(v: View) {
                // Removal happens only through the OK button. The back key can cancel the message,
                // but a touch outside it cannot.
                MessageDialog.newInstance(act)
                        .setMessageTitle(R.string.visitorgo_record_remove_pass)
                        .setMessage(R.string.visitorgo_record_remove_confirm)
                        .setOkButtonText(R.string.visitorgo_record_remove)
                        .setCancelButtonText(R.string.cancel)
                        .setOkOnClickListener(object : GentleOnClickListener() {
                            override fun onSingleClick(v: View) {
                                removeVisitorRecord(data)
                            }
                        }).apply {
                            setCancelable(true)
                            setCanceledOnTouchOutside(false)
                        }.show()
            }
        })

        viewBinding.btnShare.setOnClickListener(object : GentleOnClickListener() {
            override fun onSingleClick(v: View) {
                openShareQRCodeDialog()
            }
        })

        viewBinding.btnDownload.setOnClickListener(object : GentleOnClickListener() {
            override fun onSingleClick(v: View) {
                saveQRCodeIntoCameraRoll()
            }
        })

        // This radius rounds only the top corners of the banner, after a center crop. If the
        // banner fails to load, a placeholder is loaded instead, with a thumbnail at 10% size.
        val borderRadiusDialog = act.resources.getDimensionPixelSize(R.dimen.mobile_pass_dialog_property_background_corner_radius)
        viewBinding.imgBackground.let {
            Glide.with(act.myApp)
                    .load(property?.bannerURL)
                    .centerCrop()
                    .transform(MultiTransformation(CenterCrop(), RoundedCornersTransformation(borderRadiusDialog, 0, RoundedCornersTransformation.CornerType.TOP)))
                    .error(
                            Glide.with(act.myApp)
                                    .load(R.drawable.bg_placeholder_no_padding)
                                    .fitCenter()
                                    .thumbnail(0.1f)
                    )
                    .into(it)
        }
    }

    /**
     * Returns an empty string for a null visitor. Otherwise it puts the name into the format
     * string for the visitor's title. Any title that is not one of the three known IDs uses the
     * "mr" format. For example, a title equal to TYPE_MRS.titleID formats R.string.mrs with the
     * name.
     */
    private fun getFullNameByLanguage(data: Visitor?): String {
        var fullName: String = ""
        data?.let {
            val titledName: String = when (data.title) {
                PersonTitleType.TYPE_MR.titleID -> String.format(act.getString(R.string.mr), data.name)
                PersonTitleType.TYPE_MRS.titleID -> String.format(act.getString(R.string.mrs), data.name)
                PersonTitleType.TYPE_MISS.titleID -> String.format(act.getString(R.string.miss), data.name)
                else -> String.format(act.getString(R.string.mr), data.name)
            }
            fullName = titledName
        }
        return fullName
    }

    /**
     * Does nothing but show an error if there is no code, and in that case no request is sent.
     * Both callbacks stop the loading indicator started here. The error callback then shows the
     * server response, and the success callback calls dismiss().
     */
    fun removeVisitorRecord(data: VisitorRecord) {
        if (TextUtils.isEmpty(data.qrCode)) {
            SimpleConfirmDialog.show(act, R.string.loading_error)
            return
        }

        act.startLoading()
        DeleteVisitorCodeRequest(act, data.qrCode, object : SimpleRequestListener<BaseRespond>() {
            override fun onError(response: BaseRespond?) =
                    act.run {
                        stopLoadingAction()
                        SimpleError.show(act, response)
                    }

            override fun onSuccess(response: BaseRespond?) =
                    act.run {
                        stopLoadingAction()
                        dismiss()
                    }
        }).execute()
    }

    /**
     * The chooser offers two fixed entries, whose IDs 1 and 2 must match the branches in
     * onFinished. Any other ID would do nothing.
     */
    private fun openShareQRCodeDialog() {
        // Create data
        val dataList = arrayListOf<BaseSpinnerModel>(object : BaseSpinnerModel {
            override val id: Int = 1
            override val name = act.getString(R.string.visitor_pass)
        }, object : BaseSpinnerModel {
            override val id: Int = 2
            override val name = act.getString(R.string.address)
        }
        )

        // Show dialog
        baseOptionDialog = BaseSpinnerDialog.newInstance(
                act,
                BaseSpinnerAdapter(
                        act,
                        dataList,
                        object : BaseSpinnerAdapter.SimpleActionListener {
                            override fun onFinished(data: BaseSpinnerModel) {
                                // The chooser is closed before the chosen share starts.
                                baseOptionDialog?.dismiss()
                                when (data.id) {
                                    1 -> {
                                        // Shares the rendered QR container view, with the flag set
                                        // to true. The download path uses the same manager with
                                        // the flag set to false.
                                        ShareQRCodeManager(act, viewBinding.llQRCode).shareQRCode(true)
                                    }
                                    2 -> {
                                        ShareQRCodeManager.shareAddress(act)
                                    }
                                }
                            }
                        })
        )
        baseOptionDialog?.show()
    }

    /**
     * Uses the same capture of llQRCode as sharing, but passes false.
     */
    private fun saveQRCodeIntoCameraRoll() {
        ShareQRCodeManager(act, viewBinding.llQRCode).shareQRCode(false)
    }

    // Renders the QR code at 85% of the image view's width once the view has been measured
    private fun updateQRCodeIntoUI(data: VisitorRecord) {
        // Posting defers the work until the view has been measured, so measuredWidth is set when
        // it is read.
        viewBinding.imgQRCode.post(object : Runnable {
            override fun run() {
                var bitmap: Bitmap? = null
                // For example, a width of 400 px gives (400 × 0.85).roundToInt() = 340 px.
                val sizeQRCodeActual = (viewBinding.imgQRCode.measuredWidth * 0.85).roundToInt()

                try {
                    // A null code makes the !! throw. That is caught below, so the bitmap stays
                    // null and the image is set to null.
                    bitmap = QRRunnable.encodeQRBitmap(act, data.qrCode!!, sizeQRCodeActual)
                } catch (e: Exception) {
                    Log.i(TAG, "" + e.message)
                }

                act.runOnUiThread(object : Runnable {
                    override fun run() {
                        // Skips the update if the activity is already finishing.
                        if (act.isFinishing) return
                        viewBinding.imgQRCode.setImageBitmap(bitmap)
                    }
                })
            }
        })
    }

    /**
     * Sets a transparent, full-screen window with a dark transparent status bar, full screen
     * brightness and a blur behind the dialog. All of this is done before super.onStart().
     */
    override fun onStart() {
        setCancelable(true)
        setCanceledOnTouchOutside(false)
        window?.apply {
            val bgDrawable = ColorDrawable(Color.TRANSPARENT)
            setBackgroundDrawable(bgDrawable)
            setLayout(
                    WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.MATCH_PARENT
            )
            StatusBarMan(act).statusBarDarkTransparentMode(this)
            attributes?.screenBrightness = 1.0f
            addFlags(WindowManager.LayoutParams.FLAG_BLUR_BEHIND)
        }

        super.onStart()
    }
}
