/*
 * RecyclerView adapter that lists registered devices, each row showing the device model and its
 * registration date for the building of the currently owned property. Items go through Translator
 * both when the adapter is built and whenever setDataList replaces the list. The date formats and
 * the registration template are read from resources once in init. formatDate reuses them to parse
 * each access entry's createdOn and reformat it into that template.
 */
package com.bravalin.sopropqrbuilding.view.activity.mobilepass

import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.galtetia.bravalin.core.view.activity.base.BaseActivity
import com.bravalin.soprop.datamodel.database.model.mobilepass.QRDeviceObj
import com.bravalin.soprop.datamodel.language.Translator
import com.bravalin.sopropqrbuilding.R
import com.bravalin.sopropqrbuilding.databinding.ItemMobilepassApplyedDeviceBinding
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Manage applied device
 */
class AppliedDeviceAdapter(private val act: BaseActivity<*>, private var dataList: List<QRDeviceObj>):
RecyclerView.Adapter<AppliedDeviceAdapter.ViewHolder>(){

    /**
     * Parser for createdOn values; dateFormatTo reformats the parsed date, and strRegTime is the
     * template the result goes into.
     */
    private var dateTimeFrom: SimpleDateFormat
    private var dateFormatTo: SimpleDateFormat
    private var strRegTime: String
    private val mLayoutInflater: LayoutInflater


    init {
        mLayoutInflater = LayoutInflater.from(act)

        for(item in dataList) {
            Translator.translate(item)
        }

        // The English locale keeps parsing independent of the device language.
        this.dateTimeFrom = SimpleDateFormat(act.getString(R.string.date_time_format_mobile_pass), Locale.ENGLISH)
        this.dateFormatTo = SimpleDateFormat(act.getString(R.string.simple_date_format), Locale.ROOT)
        this.strRegTime = act.getString(R.string.mobilepass_registration_reg_time)
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemMobilepassApplyedDeviceBinding.inflate(mLayoutInflater, parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.onBind(dataList[position], position)
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    /**
     * Set data list
     */
    fun setDataList(dataList: ArrayList<QRDeviceObj>?) {
        Log.i(TAG, "setDataList(), size: ${dataList?.size}")
        // A null list becomes empty, so the adapter then shows no rows.
        this.dataList = dataList?: arrayListOf()
        for(item in this.dataList) {
            Translator.translate(item)
        }
        // The whole list is redrawn because items are replaced wholesale.
        notifyDataSetChanged()
    }

    /**
     * Manage Holder class
     */
    inner class ViewHolder(val view: ItemMobilepassApplyedDeviceBinding): RecyclerView.ViewHolder(view.root) {

        fun onBind(regDevice: QRDeviceObj, index: Int) {
            // The adapter position is stored as the row's tag.
            view.root.tag = index

            view.txtDeviceName.text = regDevice.deviceModel
            view.txtDesc.text = formatDate(regDevice)
        }

        private fun formatDate(regDevice: QRDeviceObj): String {
            Log.i(TAG, "formatDate(), regDevice: ${regDevice.deviceId}, qrAccessList.size: ${regDevice.qrAccessList?.size}")
            // A device with no access entries shows "N/A".
            if(regDevice.qrAccessList.isNullOrEmpty()) {
                return "N/A"
            } else {

                var result = "N/A"
                // Only the first entry whose buildingId equals the current property's building is
                // used, because the loop breaks after handling it.
                for(accessItem in regDevice.qrAccessList!!) {

                    if(accessItem.buildingId == act.myApp.propertyManager.currentOwnedProperty?.buildingId) {

                        val dateStr = accessItem.createdOn
                        // An empty date on the matching entry ends the search at once with "N/A".
                        if(dateStr.isNullOrEmpty()) {
                            return "N/A"
                        } else {

                            // A date that fails to parse is ignored and result stays "N/A"; the
                            // break still runs, so later entries are not tried.
                            try {
                                val date = dateTimeFrom.parse(dateStr)
                                if (date != null) {
                                    result = String.format(strRegTime, dateFormatTo.format(date))
                                }
                            } catch (e:Exception) {}

                            break
                        }

                    }
                }

                // Stays "N/A" when no entry matches the current building.
                return result
            }
        }
    }

    companion object {
        const val TAG = "AppliedDeviceAdapter"
    }
}
