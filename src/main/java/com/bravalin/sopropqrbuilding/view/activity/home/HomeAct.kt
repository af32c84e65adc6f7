/*
 * Home screen that builds five layout helpers once, then on every resume runs a chain of requests:
 * landing info, version check, inbox messages, mobile-pass pre-registration check and QR profile
 * status, ending with a refresh of every helper's UI. One progress dialog covers the chain.
 * startLoading opens it only when none is showing, and stopLoadingAction dismisses and clears it.
 * Between onResume and onPause the activity observes myApp.propertyManager, and property changes
 * rerun the chain from the inbox step.
 */
package com.bravalin.sopropqrbuilding.view.activity.home

import android.os.Bundle
import android.util.Log
import android.view.Window
import com.galtetia.bravalin.core.model.http.SimpleError
import com.galtetia.bravalin.core.model.http.SimpleRequestListener
import com.galtetia.bravalin.core.model.http.response.BaseRespond
import com.galtetia.bravalin.core.model.http.response.DataRespond
import com.galtetia.bravalin.core.model.mobilepass.CheckPreRegManager
import com.galtetia.bravalin.core.model.util.VersionControlManager
import com.galtetia.bravalin.core.view.activity.base.BaseActivity
import com.galtetia.bravalin.core.view.activity.base.SimpleActionListener
import com.bravalin.soprop.datamodel.database.model.landing.LandingInfo
import com.bravalin.sopropqrbuilding.databinding.ActivityHomeBasicBinding
import com.bravalin.sopropqrbuilding.model.http.request.GetLandingManager
import com.bravalin.sopropqrbuilding.model.http.request.inbox.GetInboxMsgMan
import com.bravalin.sopropqrbuilding.model.http.request.mobilepass.CheckMobilePassPreRegRequest
import com.bravalin.sopropqrbuilding.model.http.response.inbox.GetInboxMsgRespond
import com.bravalin.sopropqrbuilding.model.mobilepass.QRMobilePassHelper
import com.bravalin.sopropqrbuilding.viewmodel.home.CollapsingToolBarAnimator
import com.bravalin.sopropqrbuilding.viewmodel.home.HomePropertyLayout
import com.bravalin.sopropqrbuilding.viewmodel.home.HomeTabLayoutManager
import com.bravalin.sopropqrbuilding.viewmodel.home.HomeTopBarLayoutManager
import com.bravalin.sopropqrbuilding.viewmodel.home.SpecialNewsLayoutManager
import com.bravalin.sopropqrbuilding.viewmodel.mobilepass.MyProgressQRDialog
import java.util.Observer

class HomeAct : BaseActivity<ActivityHomeBasicBinding>() {
    companion object {
        private const val TAG = "HomeAct"
    }

    private lateinit var collapsingToolBarAnimator: CollapsingToolBarAnimator
    private lateinit var homeTopBarLayoutManager: HomeTopBarLayoutManager
    private lateinit var homePropertyLayout: HomePropertyLayout
    private lateinit var specialNewsLayoutManager: SpecialNewsLayoutManager
    private lateinit var homeTabLayoutManager: HomeTabLayoutManager
    protected var myProgressQRDialog: MyProgressQRDialog? = null

    private var countOfPropertyChange = 0
    // the first notification after attaching is ignored; later ones reload the inbox
    private val observer = Observer { _, _ ->
        Log.i( TAG, "myApp.propertyManager.propertyChanged()")

        if (countOfPropertyChange != 0) {
            // Marks this run as started by a property change rather than by refreshData.
            // checkPreRegIfNeeded logs this flag.
            isPropertyCheckProcess = true
            getInboxMsgList()
        }

        countOfPropertyChange++
    }

    /**
     * Created at field initialisation with this activity, then shared with the top bar and the
     * progress dialog so all three use one helper.
     */
    private val mobilePassHelper = QRMobilePassHelper(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        // Called before super.onCreate because window features must be requested before any
        // content is added to the window.
        requestWindowFeature(Window.FEATURE_NO_TITLE)

        super.onCreate(savedInstanceState)

        setupActionBar()

        setupBodyUI()
    }

    override fun setupBodyUI() {
        Log.i( TAG, "setupBodyUI()")

        collapsingToolBarAnimator = CollapsingToolBarAnimator(this, viewBinding)
        collapsingToolBarAnimator.setupBodyUI(object: SimpleActionListener {
            override fun onFinished() {
                // This callback reads homeTabLayoutManager, which is assigned further down, so it
                // must not fire before that assignment has run.
                homeTabLayoutManager.recalculateTabDataListViewHeight()
            }
        })

        homeTopBarLayoutManager = HomeTopBarLayoutManager(this, viewBinding.actionBar, mobilePassHelper)
        homeTopBarLayoutManager.setupBodyUI()

        homePropertyLayout = HomePropertyLayout(this, viewBinding)
        homePropertyLayout.setupBodyUI()

        specialNewsLayoutManager = SpecialNewsLayoutManager(this, viewBinding)
        specialNewsLayoutManager.setupBodyUI()

        homeTabLayoutManager = HomeTabLayoutManager(
            this,
            viewBinding.llTabLayoutAndList,
            viewBinding.llScrollViewRoot,
            viewBinding.scrollView
        )
        homeTabLayoutManager.setupBodyUI()
    }

    override fun onResume() {
        super.onResume()
        Log.i( TAG, "onResume()")

        // Reset before attaching, so each resume skips its own first notification. The matching
        // detach is in onPause.
        countOfPropertyChange = 0
        myApp.propertyManager.attach(observer)

        homeTopBarLayoutManager.onResume()

        refreshData()
    }

    /* ******************************************
     *
     *  func
     *
     * ****************************************** */

    private fun refreshData() {
        Log.i( TAG, "refreshData()")

        // The dialog opened here stays up through the chain. Later startLoading calls reuse it,
        // and the last stage dismisses it.
        startLoading()

        val request = GetLandingManager(this, object : SimpleRequestListener<DataRespond<LandingInfo>>() {
            override fun onError(response: DataRespond<LandingInfo>) {
                Log.e( TAG, "getLandingInfo.OnError()")
                stopLoadingAction()

                SimpleError.show(this@HomeAct, response)

                // A landing failure ends the chain here. The inbox and pre-registration steps are
                // skipped, and the UI is redrawn from the data already held.
                updateDataIntoUI()
            }

            override fun onSuccess(response: DataRespond<LandingInfo>) {
                Log.i( TAG, "getLandingInfo.onSuccess()")

                val verControlManager = VersionControlManager(this@HomeAct, object : SimpleActionListener {
                    override fun onFinished() {
                        // The chain started by refreshData clears the flag before it continues to
                        // the inbox step.
                        isPropertyCheckProcess = false

                        getInboxMsgList()
                    }

                })
                verControlManager.checkVersion()
            }
        }, true)
        request.execute()
    }

    private var isPropertyCheckProcess = false
    /**
     * This method is also the entry point for property-change reloads. In that case no dialog is
     * open until checkPreRegIfNeeded calls startLoading.
     */
    internal fun getInboxMsgList() {
        Log.i(TAG, "getInboxMsgList()")

        val request = GetInboxMsgMan(this, object: SimpleRequestListener<DataRespond<GetInboxMsgRespond>>() {
            override fun onError(response: DataRespond<GetInboxMsgRespond>) {
                stopLoadingAction()

                SimpleError.show(this@HomeAct, response)

                // An inbox failure does not stop the chain. The dialog is dismissed for the error,
                // then reopened by startLoading in checkPreRegIfNeeded.
                checkPreRegIfNeeded()
            }

            override fun onSuccess(response: DataRespond<GetInboxMsgRespond>) {
                homeTopBarLayoutManager.updateDataIntoUI()

                checkPreRegIfNeeded()
            }

        })
        request.execute()
    }

    private fun checkPreRegIfNeeded() {
        Log.i(TAG, "checkPreRegIfNeeded(), isPropertyCheckProcess:$isPropertyCheckProcess")

        startLoading()

        // When the pre-registration check has already been done for this building, the network
        // request is skipped and the chain goes straight to the QR status step.
        if (CheckPreRegManager.hasCheckPreRegForBuilding(myApp)) {
            checkQRProfileAndRefreshMobileKey()
            return
        }

        val request = CheckMobilePassPreRegRequest(this, object : SimpleRequestListener<BaseRespond>() {
            override fun onError(response: BaseRespond) {
                stopLoadingAction()

                SimpleError.show(this@HomeAct, response)

                // A pre-registration failure skips the QR status step but still redraws the UI.
                updateDataIntoUI()
            }

            override fun onSuccess(response: BaseRespond) {
                checkQRProfileAndRefreshMobileKey()
            }

        })
        request.execute()
    }

    private fun checkQRProfileAndRefreshMobileKey() {
        Log.i(TAG, "checkQRProfileAndRefreshMobileKey()")

        // The callback ignores its result. Whatever the QR status is, the dialog is closed and
        // every layout is refreshed.
        mobilePassHelper.checkQRNextStatus { _ ->
            stopLoadingAction()

            updateDataIntoUI()
        }
    }

    internal fun updateDataIntoUI() {
        Log.i( TAG, "updateDataIntoUI()")

        homeTopBarLayoutManager.updateDataIntoUI()
        homePropertyLayout.updateDataIntoUI()
        specialNewsLayoutManager.updateDataIntoUI()
        homeTabLayoutManager.updateDataIntoUI()

        // The chain's final stage calls stopLoadingAction just before this method. A second call
        // is a no-op, because the dialog field is already null.
        stopLoadingAction()
    }

    override fun startLoading() {
        Log.i( TAG, "startLoading()")

        // The null check keeps the dialog from stacking when loading starts again mid-chain. A
        // finishing activity gets no dialog.
        if (myProgressQRDialog == null && !isFinishing) {
            myProgressQRDialog = MyProgressQRDialog.createDialog(this, mobilePassHelper)
            myProgressQRDialog?.isCancelableSwitch = false
            myProgressQRDialog?.show()
        }
    }

    override fun stopLoadingAction() {
        // isLoading is reset only when a dialog was actually dismissed. The guard makes repeated
        // calls harmless.
        if (myProgressQRDialog != null && !isFinishing) {
            Log.i( TAG, "stopLoadingAction()")

            myProgressQRDialog!!.dismiss()
            isLoading = false
            myProgressQRDialog = null
        }
    }

    override fun onPause() {
        // Detaching here means notifications that arrive while the screen is paused reload
        // nothing. onResume reattaches and reloads everything.
        myApp.propertyManager.detach(observer)
        homeTopBarLayoutManager.onPause()

        super.onPause()
    }

    override fun onDestroy() {
        // The property layout and tab list attach their observers once, in setupBodyUI.
        homePropertyLayout.onDestroy()
        homeTabLayoutManager.onDestroy()
        super.onDestroy()
    }

    override fun onBackPressed() {
        backToExit()
    }
}
