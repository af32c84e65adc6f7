/*
 * Presents owned properties as a full-screen dialog with an expandable list. onCreate loads an
 * ExpandablePropertyDataProvider from the database, wraps the adapter with a
 * RecyclerViewExpandableItemManager, and expands the groups matching the current owned property's
 * building. onSaveInstanceState persists the manager's expansion state for onCreate to restore.
 * dismiss releases the manager, detaches the list and releases the adapters before closing.
 */
package com.bravalin.sopropqrbuilding.view.activity.property

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.view.WindowManager
import com.h6ah4i.android.widget.advrecyclerview.expandable.RecyclerViewExpandableItemManager
import com.h6ah4i.android.widget.advrecyclerview.utils.WrapperAdapterUtils
import com.galtetia.bravalin.core.model.config.AnalyticsManager
import com.galtetia.bravalin.core.view.activity.base.BaseActivity
import com.galtetia.bravalin.core.view.activity.base.SimpleActionListener
import com.galtetia.bravalin.core.view.statusbar.StatusBarMan
import com.bravalin.sopropqrbuilding.R
import com.bravalin.sopropqrbuilding.databinding.ActivityPropertyListBinding
import com.bravalin.sopropqrbuilding.viewmodel.mobilepass.qr.QRNextManager
import com.bravalin.sopropqrbuilding.viewmodel.property.adapter.ExpandablePropertyAdapter
import com.bravalin.sopropqrbuilding.viewmodel.property.model.ExpandablePropertyDataProvider

class PropertyListDialog(private val act: BaseActivity<*>) :
    Dialog(act, R.style.BaseDialogTheme) {
    companion object {
        private const val TAG = "PropertyListDialog"

        private const val SAVED_STATE_EXPANDABLE_ITEM_MANAGER = "RecyclerViewExpandableItemManager"
    }

    /**
     * The binding is inflated during construction, so the init block can set the content view
     * before onCreate runs.
     */
    private var viewBinding: ActivityPropertyListBinding =
        ActivityPropertyListBinding.inflate(layoutInflater)

    /**
     * This is created on first use, which is the first assignDataToAdapter call.
     */
    private val qrNextManager by lazy { QRNextManager(act) }

    private var mRecyclerViewExpandableItemManager: RecyclerViewExpandableItemManager? = null

    // adapter
    private var propertyListAdapter: ExpandablePropertyAdapter? = null

    init {
        Log.i(TAG, "init().setContentView()")
        setContentView(viewBinding.root)

        // Account for notches:
        act.handleCutOut(viewBinding.actionBarMarginContainer)

        AnalyticsManager.setScreenName(act.myApp, "UnitSelection", "UnitSelection")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Log.i(TAG, "onCreate()")

        // restore the saved expandable state, if any
        val eimSavedState = savedInstanceState?.getParcelable<Parcelable>(
            SAVED_STATE_EXPANDABLE_ITEM_MANAGER
        )
        // A null saved state, as on a first show, gives a manager in its default state. A restored
        // parcel brings back the previous expansion.
        mRecyclerViewExpandableItemManager =
            RecyclerViewExpandableItemManager(eimSavedState)

        // adapter
        val provider = ExpandablePropertyDataProvider(act)

        // The provider must be filled before the adapter is created and before its dataList is
        // scanned below.
        provider.refreshDataFromDataBase()
        assignDataToAdapter(provider)

        viewBinding.lstData.adapter = if (mRecyclerViewExpandableItemManager != null) {
            // The RecyclerView receives the wrapped adapter, not propertyListAdapter itself. The
            // manager maps flat positions to group and child positions.
            mRecyclerViewExpandableItemManager!!.createWrappedAdapter(this.propertyListAdapter!!)
        } else {
            null
        }

        mRecyclerViewExpandableItemManager?.attachRecyclerView(viewBinding.lstData)

        // Expand the group(s) of the building of the current owned property
        for ((i, item) in provider.dataList.withIndex()) {
            // Group index i equals the position in provider.dataList. Every group whose buildingId
            // equals the current property's buildingId is expanded. With no current property, only
            // a null buildingId would match.
            val buildingId = item.first.dataObject.buildingId
            val currentOwnedProperty = act.myApp.propertyManager.currentOwnedProperty

            if (buildingId == currentOwnedProperty?.buildingId) {
                mRecyclerViewExpandableItemManager?.expandGroup(i)
            }
        }

        updateDataIntoUI()
    }

    private fun updateDataIntoUI() {
        propertyListAdapter?.refreshDataFromDataBase()
    }

    private fun assignDataToAdapter(
        provider: ExpandablePropertyDataProvider
    ) {
        // adapter

        if (this.propertyListAdapter == null) {
            // The null guard means a repeated call keeps the existing adapter and the provider it
            // was built with.
            this.propertyListAdapter = ExpandablePropertyAdapter(
                act,
                provider,
                qrNextManager,
                object : SimpleActionListener {
                    override fun onFinished() {
                        // The adapter signals completion here. This routes through the overridden
                        // dismiss, so its cleanup runs.
                        this@PropertyListDialog.dismiss()
                    }
                }
            )
        }
    }

    override fun onSaveInstanceState(): Bundle {
        val savedState = super.onSaveInstanceState()

        if (mRecyclerViewExpandableItemManager != null) {
            // save current state to support screen rotation, etc...
            savedState.putParcelable(
                    SAVED_STATE_EXPANDABLE_ITEM_MANAGER,
                    mRecyclerViewExpandableItemManager!!.savedState
            )
        }

        return savedState
    }

    override fun onStart() {
        setCancelable(true)
        // The back button closes the dialog, but a tap outside it does not.
        setCanceledOnTouchOutside(false)

        // Make dialog transparent
        val backgroundDrawable = ColorDrawable(Color.TRANSPARENT)
        window?.setBackgroundDrawable(backgroundDrawable)

        // Use full screen size
        window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.MATCH_PARENT
        )

        if (window != null) {
            val bar = StatusBarMan(act)
            bar.statusBarDarkTransparentMode(window!!)
        }

        super.onStart()
    }

    override fun dismiss() {
        // release the expandable item manager, the list and its adapter
        if (mRecyclerViewExpandableItemManager != null) {
            // The manager is released first and then nulled, so onSaveInstanceState and repeated
            // calls skip it.
            mRecyclerViewExpandableItemManager!!.release()
            mRecyclerViewExpandableItemManager = null
        }

        viewBinding.lstData.apply {
            itemAnimator = null
            // The adapter is detached from the RecyclerView before the wrapper chain is released,
            // so the list no longer holds released adapters.
            adapter = null
        }


        if (propertyListAdapter != null) {
            // The adapter chain is released through the library utility, and the reference is then
            // dropped so a later call skips it.
            WrapperAdapterUtils.releaseAll(propertyListAdapter)
            propertyListAdapter = null
        }

        super.dismiss()
    }
}
