/*
 * Shows the building details and contact options for the owner's current property. The screen
 * first fills itself from local data, then sends GetBuildingDescription and, on success, fills
 * itself again from the same sources rather than from the response body. updateDataIntoUI reads
 * the current owned property from propertyManager and its BuildingDescription from AppDatabase,
 * then sets the texts and the banner image. It then hands the description to updateContact, which
 * decides which contact buttons appear and wires them. The phone button goes through
 * showAskToContactUsDialog before the dialer opens.
 */
package com.bravalin.sopropqrbuilding.view.activity.others

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.util.Log
import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.galtetia.bravalin.core.model.config.AnalyticsManager
import com.galtetia.bravalin.core.model.http.SimpleError
import com.galtetia.bravalin.core.model.http.SimpleRequestListener
import com.galtetia.bravalin.core.model.http.response.DataRespond
import com.galtetia.bravalin.core.view.GentleOnClickListener
import com.galtetia.bravalin.core.view.activity.base.BaseActivity
import com.galtetia.bravalin.core.view.dialog.SimpleConfirmDialog
import com.bravalin.soprop.datamodel.database.AppDatabase
import com.bravalin.soprop.datamodel.database.model.others.BuildingDescription
import com.bravalin.soprop.datamodel.language.Translator
import com.bravalin.sopropqrbuilding.R
import com.bravalin.sopropqrbuilding.databinding.ActivityBuildingInformationBinding
import com.bravalin.sopropqrbuilding.model.http.request.others.GetBuildingDescription
import com.bravalin.sopropqrbuilding.viewmodel.inbox.AutoLinkFormatter
import com.bravalin.sopropqrbuilding.viewmodel.others.SocialMediaContactMan
import jp.wasabeef.glide.transformations.RoundedCornersTransformation

class BuildingInformationAct : BaseActivity<ActivityBuildingInformationBinding>() {
    companion object {
        private const val TAG = "BuildingInformationAct"
    }

    override val actionBarTitleRes: Int get() {
        return R.string.buildinginfo_act
    }

    /**
     * Sets the analytics screen name, then builds the action bar and the body; the body step
     * immediately starts a network request.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AnalyticsManager.setScreenName(myApp, "Property", "Property")
        setupActionBar()
        setupBodyUI()
    }

    override fun setupBodyUI() {
        Log.i(TAG, "setupBodyUI()")
        // Without a LinkMovementMethod, clickable spans in the description text do not respond to
        // taps.
        viewBinding.lblBuildingDesc.movementMethod = LinkMovementMethod.getInstance()
        // This first pass runs with isNullAble true, so it shows whatever is already cached
        // without error dialogs and the screen is not blank while the request runs.
        updateDataIntoUI(true)
        getData()
    }

    private fun getData() {
        // Each callback below stops this loading indicator; on error the cached content stays on
        // screen and only the error is shown.
        startLoading()
        val request = GetBuildingDescription(this, object : SimpleRequestListener<DataRespond<BuildingDescription>>() {
            override fun onError(response: DataRespond<BuildingDescription>) {
                stopLoadingAction()
                SimpleError.show(this@BuildingInformationAct, response)
            }

            override fun onSuccess(response: DataRespond<BuildingDescription>) {
                // The response itself is not read: the UI is rebuilt from propertyManager and the
                // database, this time with isNullAble false so missing data raises a dialog.
                updateDataIntoUI(false)
                stopLoadingAction()
            }
        })
        request.execute()
    }

    /**
     * isNullAble true means absent data is silently shown as empty fields. False means an absent
     * property shows a plain error dialog, while an absent description shows one whose button
     * closes the screen. Neither case returns early, so the fields are still filled with empty
     * strings and both dialogs can appear together.
     */
    private fun updateDataIntoUI(isNullAble: Boolean) {
        val curOwnedProperty = myApp.propertyManager.currentOwnedProperty
        if(curOwnedProperty == null && !isNullAble) {
            SimpleConfirmDialog.show(this, R.string.loading_error)
        }
        curOwnedProperty?.let { Translator.translate(it) }
        val buildingDescriptionDAO = AppDatabase.getDatabase(myApp).buildingDescriptionDAO
        // A null property passes a null building id to the DAO lookup.
        val data = buildingDescriptionDAO.getDataByBuildingId(curOwnedProperty?.buildingId)
        if(data == null && !isNullAble) {
            SimpleConfirmDialog.show(this, R.string.loading_error, View.OnClickListener {
                finish()
            })
        }
        data?.let { Translator.translate(it) }
        // Each field falls back to an empty string when the property or the description is
        // missing.
        viewBinding.lblBuildingName.text = curOwnedProperty?.building ?: ""
        viewBinding.lblUnitName.text = curOwnedProperty?.address ?: ""
        viewBinding.lblBuildingDesc.text = AutoLinkFormatter.prepareAutoLinkInText(this, data?.Description ?: "")
        Log.i(TAG, "updateDataIntoUI(), bannerUrl: ${data?.bannerUrl}")
        // The placeholder shows while loading, and a thumbnail at one tenth of the full size is
        // requested alongside. On failure the same placeholder drawable is loaded with the same
        // center crop and rounded corners, so the card keeps its shape either way.
        Glide.with(myApp)
            .load(data?.bannerUrl)
            .placeholder(R.drawable.bg_placeholder_no_padding)
            .transform(MultiTransformation(
                CenterCrop(),
                RoundedCornersTransformation(resources.getDimensionPixelSize(R.dimen.mobile_pass_dialog_property_background_corner_radius), 0, RoundedCornersTransformation.CornerType.ALL)
            ))
            .thumbnail(0.1f)
            .error(Glide.with(myApp)
                .load(R.drawable.bg_placeholder_no_padding)
                .transform(MultiTransformation(
                    CenterCrop(),
                    RoundedCornersTransformation(resources.getDimensionPixelSize(R.dimen.mobile_pass_dialog_property_background_corner_radius), 0, RoundedCornersTransformation.CornerType.ALL)
                )))
            .into(viewBinding.imgBuildingCard)
        updateContact(data)
    }

    /**
     * Hides the whole contact block when phone, WhatsApp and email are all null or empty, which
     * also covers a null description because each safe call yields null. Otherwise each button is
     * shown only for a non-empty value. For example, a phone number set with the other two empty
     * leaves only the hotline button visible and hides the divider.
     */
    private fun updateContact(buildingDescription: BuildingDescription?) {
        Log.i(TAG, "updateContact(), buildingDescription == null?:${buildingDescription != null} ,p:${buildingDescription?.phoneNumber}, ")
        if (buildingDescription?.phoneNumber.isNullOrEmpty() && buildingDescription?.whatsappNumber.isNullOrEmpty() && buildingDescription?.email.isNullOrEmpty()) {
            viewBinding.llContact.visibility = View.GONE
            return
        }
        viewBinding.llContact.visibility = View.VISIBLE
        if (buildingDescription?.phoneNumber.isNullOrEmpty()) {
            viewBinding.btnHotLine.visibility = View.GONE
        } else {
            viewBinding.btnHotLine.visibility = View.VISIBLE
            // The button label is the raw phone number as stored.
            viewBinding.btnHotLine.text = buildingDescription?.phoneNumber ?: ""
            viewBinding.btnHotLine.setOnClickListener(View.OnClickListener {
                showAskToContactUsDialog(buildingDescription?.phoneNumber)
            })
        }
        // The divider is hidden only when both WhatsApp and email are absent.
        if (buildingDescription?.whatsappNumber.isNullOrEmpty() && buildingDescription?.email.isNullOrEmpty()) {
            viewBinding.btnWhatsApp.visibility = View.GONE
            viewBinding.btnEmail.visibility = View.GONE
            viewBinding.divider009.visibility = View.GONE
        } else {
            if (buildingDescription?.whatsappNumber.isNullOrEmpty()) {
                viewBinding.btnWhatsApp.visibility = View.GONE
            } else {
                viewBinding.btnWhatsApp.visibility = View.VISIBLE
                viewBinding.btnWhatsApp.setOnClickListener(object: GentleOnClickListener() {
                    override fun onSingleClick(v: View) {
                        // The value is read from the captured description at click time, and an
                        // empty string is passed if it is null.
                        val man = SocialMediaContactMan(this@BuildingInformationAct)
                        man.openWhatsApp(buildingDescription?.whatsappNumber ?: "")
                    }
                })
            }
            if (buildingDescription?.email.isNullOrEmpty()) {
                viewBinding.btnEmail.visibility = View.GONE
            } else {
                viewBinding.btnEmail.visibility = View.VISIBLE
                viewBinding.btnEmail.setOnClickListener(object: GentleOnClickListener() {
                    override fun onSingleClick(v: View) {
                        val man = SocialMediaContactMan(this@BuildingInformationAct)
                        man.openEmail(buildingDescription?.email ?: "")
                    }
                })
            }
        }
    }

    /**
     * The phone analytics event is logged even when the number is empty; the confirm dialog and
     * the dialer only follow for a non-empty number.
     */
    private fun showAskToContactUsDialog(hotLine: String?) {
        logEvent("phone", hotLine ?: "")
        if (!hotLine.isNullOrEmpty()) {
            SimpleConfirmDialog.show(this, R.string.contactus_dial, object : GentleOnClickListener() {
                override fun onSingleClick(v: View) {
                    // transfer the call to the dial screen with the relevant number
                    val intent = Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", "" + hotLine, null))
                    // ACTION_DIAL opens the dialer with the number filled in and does not place
                    // the call itself.
                    startActivity(intent)
                }
            }, true)
        }
    }
}
