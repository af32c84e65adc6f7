/*
 * Keeps the home screen's property header in step with the app's current owned property.
 * setupBodyUI wires both change-property buttons to the property list dialog, registers an
 * observer with the shared property manager and renders once. After that, each notification
 * re-renders from the observable. onDestroy must be called to detach that observer from the
 * app-level manager. updateDataIntoUI writes the same building, unit and QR card text to both the
 * inline and the floating layouts, then loads the banner image.
 */
package com.bravalin.sopropqrbuilding.viewmodel.home

import android.util.Log
import android.view.View

import com.bumptech.glide.Glide
import com.galtetia.bravalin.core.model.config.QRMobileKeyStorage
import com.galtetia.bravalin.core.view.GentleOnClickListener
import com.galtetia.bravalin.core.view.activity.base.BaseActivity
import com.bravalin.soprop.datamodel.database.model.landing.OwnedProperty
import com.bravalin.soprop.datamodel.language.Translator
import com.bravalin.sopropqrbuilding.R
import com.bravalin.sopropqrbuilding.databinding.ActivityHomeBasicBinding
import com.bravalin.sopropqrbuilding.view.activity.property.PropertyListDialog

import java.util.Observable
import java.util.Observer

class HomePropertyLayout(private val act:BaseActivity<*>, private val viewBinding:ActivityHomeBasicBinding) {

    companion object {
        private const val TAG = "HomePropertyLayout"
    }

    // Kept so that onDestroy can detach it from the app-wide property manager.
    private val propertyChangeObserver: Observer = object : Observer {
        override fun update(observable: Observable?, arg: Any?) {
            Log.i(TAG, "Observer.update()")
            // Only the observable is read, not arg. If it is not an OwnedProperty, the cast yields
            // null and every label is set to empty text.
            val property = observable as? OwnedProperty
            updateDataIntoUI(property)
        }

    }

    fun setupBodyUI(){

        // One listener shared by both "change property" buttons
        val changePropertyListener = object: GentleOnClickListener(){
            override fun onSingleClick(v: View) {
                Log.i(TAG, "mobilePassCardView.btnChangeProperty.onSingleClick()")
                PropertyListDialog(act).show()
            }

        }

        viewBinding.llMobilePassCardView.llPropertyInLine.btnChangeProperty.setOnClickListener(changePropertyListener)
        viewBinding.llMobilePassCardView.llPropertyFloating.btnChangeProperty.setOnClickListener(changePropertyListener)

        act.myApp.propertyManager.attach(propertyChangeObserver)


        updateDataIntoUI(act.myApp.propertyManager.currentOwnedProperty)

    }

    fun onDestroy() {
        act.myApp.propertyManager.detach(propertyChangeObserver)
    }

    /**
     * The default is evaluated at call time, so a call with no argument shows whatever property is
     * current at that moment.
     */
    fun updateDataIntoUI(property: OwnedProperty? = act.myApp.propertyManager.currentOwnedProperty ){

        Log.i(TAG, "updateDataIntoUI()")

        property?.let {

            // Translation runs before any field is read, so the labels below show the translated
            // values.
            Translator.translate(it)
            
        }


        viewBinding.llMobilePassCardView.llPropertyInLine.lblBuildingName.text = property?.building ?: ""
        viewBinding.llMobilePassCardView.llPropertyInLine.lblUnitName.text = property?.flatName ?: ""

        // Because toString is called on the nullable result, a missing property or unitId is
        // looked up under the text "null".
        val qrKey = QRMobileKeyStorage.getInstance(act).loadQRKey(property?.unitId.toString())

        // Falls back to empty text when no key is stored for this unit.
        var qrCardDisplayName = qrKey?.qrCardNum ?: ""

        viewBinding.llMobilePassCardView.llPropertyInLine.btnChangeProperty.text = qrCardDisplayName

        viewBinding.llMobilePassCardView.llPropertyFloating.lblBuildingName.text = property?.building ?: ""
        viewBinding.llMobilePassCardView.llPropertyFloating.lblUnitName.text = property?.flatName ?: ""
        viewBinding.llMobilePassCardView.llPropertyFloating.btnChangeProperty.text = qrCardDisplayName


        // A tenth-size thumbnail is shown first. If the banner request fails, the error request
        // loads the bundled placeholder drawable instead.
        Glide.with(act.myApp).load(property?.bannerURL ?: "").placeholder(R.drawable.bg_placeholder_property_home).fitCenter().thumbnail(0.1f).error(
            Glide.with(act.applicationContext).load(R.drawable.bg_placeholder_property_home).fitCenter().thumbnail(0.1f)
        ).into(viewBinding.llMobilePassCardView.imgMobilePassCard)


    }

}
