/*
 * Lets the user register a visitor as either a one-time or a repeating visitor, then submits the
 * registration and opens the visitor history screen with the returned record. A radio group sets
 * mVisitorTypeEnum and swaps which of two layout managers is visible. That field later decides
 * which layout validates the input and supplies the form parameters. Both layouts share one theme
 * adapter, which a theme-list request started during setup fills. The loading indicator from that
 * request is cleared only after the next layout pass. The submit path adds the device id, type,
 * building id and unit id to the layout's parameters before sending them.
 */
package com.bravalin.sopropqrbuilding.view.activity.visitorgo

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import com.galtetia.bravalin.core.model.config.AnalyticsManager
import com.galtetia.bravalin.core.model.http.SimpleError
import com.galtetia.bravalin.core.model.http.SimpleRequestListener
import com.galtetia.bravalin.core.model.http.response.DataRespond
import com.galtetia.bravalin.core.model.util.AndroidBug5497Workaround
import com.galtetia.bravalin.core.view.GentleOnClickListener
import com.galtetia.bravalin.core.view.activity.base.BaseActivity
import com.bravalin.soprop.datamodel.database.model.visitorgo.VisitorTheme
import com.bravalin.sopropqrbuilding.R
import com.bravalin.sopropqrbuilding.databinding.ActivityVisitorgoRegisterBinding
import com.bravalin.sopropqrbuilding.model.constant.survey.VisitorTypeEnum
import com.bravalin.sopropqrbuilding.model.http.request.visitor.GetVisitorThemeRequest
import com.bravalin.sopropqrbuilding.model.http.request.visitor.SubmitVisitorRegistrationRequest
import com.bravalin.sopropqrbuilding.model.http.response.visitorgo.VisitorRecord
import com.bravalin.sopropqrbuilding.model.visitorgo.ShareQRCodeManager
import com.bravalin.sopropqrbuilding.viewmodel.visitorgo.VisitorThemeAdapter

class VisitorGoRegisterAct : BaseActivity<ActivityVisitorgoRegisterBinding>() {

    override val actionBarTitleRes: Int
        get() = R.string.visitorgo_title

    /**
     * Starts as one-time to match the single-visit layout shown by default in setupBodyUI. It must
     * stay in step with the radio selection, because submit reads only this field.
     */
    private var mVisitorTypeEnum = VisitorTypeEnum.ONE_TIME_VISITOR

    /**
     * These three are created in setupBodyUI before any listener or request callback that reads
     * them can run.
     */
    private lateinit var visitorThemeAdapter: VisitorThemeAdapter
    private lateinit var layoutSingleVisitMan: LayoutSingleVisitMan
    private lateinit var layoutRegularVisitMan: LayoutRegularVisitMan

    /*
     * Override from activity lifecycle
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AnalyticsManager.setScreenName(myApp, "VisitorGo", "VisitorRegistration")
        AndroidBug5497Workaround.assistActivity(this)
        setupActionBar()
        setupBodyUI()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the foreground, for example after coming back from another
        // activity, not only on first launch.
        ShareQRCodeManager.removeQRCodeTempFolderImage(this)
    }

    override fun setupActionBar() {
        super.setupActionBar()
        val btnRight = viewBinding.actionBar.btnActionBarRight
        btnRight.visibility = View.VISIBLE
        // Only the history icon and visibility are set here; this method attaches no click
        // handling to the button.
        btnRight.setImageResource(R.drawable.icn_history_vistor_1)
    }

    override fun setupBodyUI() {
        viewBinding.btnConfirm.setOnClickListener(object : GentleOnClickListener() {

            override fun onSingleClick(v: View) {
                hideKeyBoard(v)
                submitVisitorGoRegistration()
            }
        })
        // One adapter instance is passed to both layouts, so the single setDataList call in
        // updateDataIntoUI serves both visit types.
        visitorThemeAdapter = VisitorThemeAdapter(this)
        layoutSingleVisitMan = LayoutSingleVisitMan(
            this,
            viewBinding.llSingleVisit,
            visitorThemeAdapter
        )
        layoutSingleVisitMan.setupBodyUI()
        layoutRegularVisitMan = LayoutRegularVisitMan(
            this,
            viewBinding.llRegularVisit,
            visitorThemeAdapter
        )
        layoutRegularVisitMan.setupBodyUI()
        setupSpinVisitorType()
        // default
        layoutSingleVisitMan.show()
        // Called last because its callbacks call into both layout managers and the adapter, which
        // must already exist.
        getQRThemeList()
    }

    private fun setupSpinVisitorType() {
        // Any other checked id matches no branch, so the type and the visible layout stay as they
        // were. Each branch hides the old layout before showing the new one.
        viewBinding.radioVisitorType.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.btnSingleVisit -> {
                    mVisitorTypeEnum = VisitorTypeEnum.ONE_TIME_VISITOR
                    layoutRegularVisitMan.hide()
                    layoutSingleVisitMan.show()
                }
                R.id.btnRegularVisitor -> {
                    mVisitorTypeEnum = VisitorTypeEnum.REPEATING_VISITOR
                    layoutSingleVisitMan.hide()
                    layoutRegularVisitMan.show()
                }
            }
        }
    }

    private fun getQRThemeList() {
        // This loading state is cleared directly in onError, or after the next global layout once
        // updateDataIntoUI has run.
        startLoading()
        GetVisitorThemeRequest(this, object : SimpleRequestListener<DataRespond<List<VisitorTheme>>>() {

            override fun onSuccess(response: DataRespond<List<VisitorTheme>>?) {
                // If activity is finished before request completes...
                if (isFinishing) {
                    return
                }
                updateDataIntoUI(response)
            }

            override fun onError(response: DataRespond<List<VisitorTheme>>?) {
                stopLoadingAction()
                // Passing null gives the adapter null data and hands null to both layouts, so a
                // failed load leaves the theme UI with no themes.
                updateDataIntoUI(null)
                // Tell user the error message
                SimpleError.show(this@VisitorGoRegisterAct, response, R.string.loading_error)
            }
        }).execute()
    }

    private fun updateDataIntoUI(response: DataRespond<List<VisitorTheme>>?) {
        visitorThemeAdapter.setDataList(response?.data)
        layoutSingleVisitMan.updateDataIntoUI(response)
        layoutRegularVisitMan.updateDataIntoUI(response)
        // Stop loading once the updated layout has been drawn
        viewBinding.root.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {

            override fun onGlobalLayout() {
                // The listener removes itself first so stopLoadingAction runs once; otherwise
                // every later layout pass would call it again.
                viewBinding.root.viewTreeObserver.removeOnGlobalLayoutListener(this)
                stopLoadingAction()
            }
        })
    }

    /*
     * Own instance method
     */
    private fun submitVisitorGoRegistration() {
        // The analytics event is logged before validation, so attempts with invalid input are
        // still counted.
        if (mVisitorTypeEnum == VisitorTypeEnum.ONE_TIME_VISITOR) {
            AnalyticsManager.logEvent(
                myApp,
                "visitorgo",
                "register",
                "single_visit"
            )
            if (!layoutSingleVisitMan.isInputValid()) {
                return
            }
        } else if (mVisitorTypeEnum == VisitorTypeEnum.REPEATING_VISITOR) {
            AnalyticsManager.logEvent(
                myApp,
                "visitorgo",
                "register",
                "repeatedly_visit"
            )
            if (!layoutRegularVisitMan.isInputValid()) {
                return
            }
        }
        // This when is an expression with no else, so the compiler requires these two branches to
        // cover every VisitorTypeEnum value; the if/else-if above therefore also handles every
        // type.
        val parametersForSubmitForm = when (mVisitorTypeEnum) {
            VisitorTypeEnum.ONE_TIME_VISITOR ->
                layoutSingleVisitMan.getParametersForSubmitForm()
            VisitorTypeEnum.REPEATING_VISITOR ->
                layoutRegularVisitMan.getParametersForSubmitForm()
        }
        // When values are missing, the device id is sent as an empty string, and buildingId and
        // unitId are sent as 0. For example, with no current owned property the form gets
        // buildingId 0 and unitId 0.
        parametersForSubmitForm.addProperty("deviceid", myApp.configManager.deviceId ?: "")
        parametersForSubmitForm.addProperty("type", mVisitorTypeEnum.typeID)
        val currentOwnedProperty = myApp.propertyManager.currentOwnedProperty
        parametersForSubmitForm.addProperty("buildingId", currentOwnedProperty?.buildingId ?: 0L)
        parametersForSubmitForm.addProperty("unitId", currentOwnedProperty?.unitId ?: 0L)
        val request = SubmitVisitorRegistrationRequest(
            this,
            parametersForSubmitForm,
            object : SimpleRequestListener<DataRespond<VisitorRecord>>() {

                override fun onSuccess(response: DataRespond<VisitorRecord>?) {
                    stopLoadingAction()
                    val mVisitorRecord = response?.data
                    // When data is null, loading stops but no screen opens and no message is
                    // shown, so the user stays on the form.
                    if (mVisitorRecord != null) {
                        val intent = Intent(this@VisitorGoRegisterAct, VisitorGoHistoryAct::class.java)
                        // If a VisitorGoHistoryAct is already in the task, the activities above
                        // it, including this one, are finished and it receives the intent;
                        // otherwise a new instance starts.
                        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                        intent.putExtra("EXTRA_DATA", mVisitorRecord)
                        startActivity(intent)
                    }
                }

                override fun onError(response: DataRespond<VisitorRecord>?) {
                    stopLoadingAction()
                    // Unlike the theme-list error above, no fallback string resource is passed
                    // here.
                    SimpleError.show(this@VisitorGoRegisterAct, response)
                }
            }
        )
        request.execute()
    }
}
