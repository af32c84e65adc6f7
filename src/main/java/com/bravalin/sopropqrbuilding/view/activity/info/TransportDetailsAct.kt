/*
 * Shows transport information for the building of the current owned property as HTML in a WebView,
 * split into bus, minibus and shuttle tabs. onCreate sets language, status bar and action bar,
 * then setupBodyUI adds the WebView, wires the refresh and tab buttons and starts
 * GetTransportInfoRequest. When the request succeeds or fails, updateUIOnOff reads the three
 * transport records from AppDatabase, shows only the tabs that have a record, picks a default tab
 * and stores each record in its tab button's tag. updateDataIntoUI then reports the screen to
 * analytics and loads the chosen record's HTML. checkedIndex and transportObj are the shared state
 * that tab clicks and refreshes both update.
 */
package com.bravalin.sopropqrbuilding.view.activity.info

import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import com.galtetia.bravalin.core.model.config.AnalyticsManager
import com.galtetia.bravalin.core.model.http.SimpleError
import com.galtetia.bravalin.core.model.http.SimpleRequestListener
import com.galtetia.bravalin.core.model.http.response.DataRespond
import com.galtetia.bravalin.core.view.GentleOnClickListener
import com.galtetia.bravalin.core.view.activity.base.BaseActivity
import com.galtetia.bravalin.core.view.statusbar.StatusBarMan
import com.bravalin.soprop.datamodel.constant.info.TransportInfoType
import com.bravalin.soprop.datamodel.database.AppDatabase
import com.bravalin.soprop.datamodel.database.model.others.TransportObj
import com.bravalin.soprop.datamodel.language.Translator
import com.bravalin.sopropqrbuilding.R
import com.bravalin.sopropqrbuilding.databinding.ActivityTransportDetailsBinding
import com.bravalin.sopropqrbuilding.model.http.request.info.GetTransportInfoRequest
import com.bravalin.sopropqrbuilding.model.http.response.info.GetTransportInfoRespond

/**
 * This activity shows [WebView] for transport infomation</br>
 */
class TransportDetailsAct: BaseActivity<ActivityTransportDetailsBinding>() {

	companion object {
		private const val TAG = "TransportDetailsAct"
	}

	/**
	 * Assigned in setupBodyUI; updateDataIntoUI and onDestroy use it, so setupBodyUI must run
	 * first, as onCreate ensures.
	 */
	private lateinit var webView : WebView
	/**
	 * Record whose HTML is shown; null until updateUIOnOff finds a record or a tab is clicked.
	 */
	private var transportObj: TransportObj? = null
	/**
	 * tabPosition is the index passed to TabLayoutAnimator to place the tab indicator.
	 */
	enum class TabIndex(val tabPosition: Int) {
		TabBus(0),
		TabMiniBus(1),
		TabShuttle(2)
	}

	override val actionBarTitleRes: Int = R.string.transport_act_title
	/**
	 * Currently selected tab; tab clicks compare against it to skip reselecting the same tab.
	 */
	private var checkedIndex = TabIndex.TabBus


	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		// language
		myApp.languageManager.setLanguageToAllContext(this)

		// sticky - status bar
		StatusBarMan(this).apply {
			statusBarLightTransparentMode()
		}

		// sticky - action bar
		setupActionBar()

		// sticky - setup request listener and UI
		setupBodyUI()
	}


	override fun setupActionBar() {
		super.setupActionBar()

		btnBack?.setOnClickListener {
			finish()
		}
	}


	override fun setupBodyUI() {
		Log.i(TAG, "setupBodyUI()")

		webView = WebView(this).apply {
			viewBinding.llWebView.addView(this)
		}

		myApp.languageManager.setLangToContext(this)
		setupWebView(webView)

		// Refreshing reruns the request, which rebuilds the tabs and resets the selection to the
		// first available one.
		viewBinding.btnRefresh.setOnClickListener(object : GentleOnClickListener() {
			override fun onSingleClick(v: View) {
				getTransportInfoRequest()
			}
		})

		// setup tab-layout
		viewBinding.btnBus.txtTabText.text = getString(R.string.transport_act_tab_bus)
		viewBinding.btnMiniBus.txtTabText.text = getString(R.string.transport_act_tab_minibus)
		viewBinding.btnShuttle.txtTabText.text = getString(R.string.transport_act_tab_shuttle)
		// Each tab button's tag holds Pair(TabIndex, TransportObj), set in updateUIOnOff; clicking
		// the already selected tab returns early.
		val onTabClick = View.OnClickListener { v ->
			val pair = v.tag as Pair<*, *>
			Log.i("HomeTabLayoutManager", "tab.onSingleClick(), oldCheckedIndex: ${checkedIndex}, newPosition:${pair}")

			if (pair.first == checkedIndex) {
				return@OnClickListener // no need to change
			}

			// sticky - animation
			TabLayoutAnimator.playTabIndicatorAnimation(checkedIndex.tabPosition, (pair.first as TabIndex).tabPosition, viewBinding.llTabLayout, viewBinding.tabSelector)

			// sticky - renew visible content
			checkedIndex = pair.first as TabIndex
			// checkedIndex is replaced only after the animation call, because the animation needs
			// the old position as its start; going from TabBus to TabShuttle animates from 0 to 2.
			transportObj = pair.second as TransportObj
			updateDataIntoUI()
		}
		viewBinding.btnBus.btnTabButton.setOnClickListener(onTabClick)
		viewBinding.btnMiniBus.btnTabButton.setOnClickListener(onTabClick)
		viewBinding.btnShuttle.btnTabButton.setOnClickListener(onTabClick)

		// First load as soon as the UI is built.
		getTransportInfoRequest()
	}


	/**
	 * Configures the given WebView in place and returns the same instance.
	 */
	private fun setupWebView(webView: WebView): WebView {
		Log.i(TAG, "setupWebView()")

		webView.webViewClient = WebViewClient()
		webView.webChromeClient = WebChromeClient()
		webView.setBackgroundColor(Color.TRANSPARENT)
		val settings = webView.settings
		settings.apply {
			javaScriptEnabled = true // run javascript in webView
			useWideViewPort = true // view port enables
			loadWithOverviewMode = true // auto fit to screen resolution
			setSupportZoom(true)
			builtInZoomControls = true // zoom in-out
			displayZoomControls = false // no need to display zoom bar
			cacheMode = WebSettings.LOAD_NO_CACHE // do not use web cache

			allowFileAccess = true
			defaultTextEncodingName = "utf-8"
		}
		webView.setLayerType(View.LAYER_TYPE_NONE, null)
		settings.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
		return webView
	}


	/**
	 * startLoading here is paired with stopLoadingAction, which updateDataIntoUI calls on both
	 * paths.
	 */
	private fun getTransportInfoRequest() {
		startLoading()
		GetTransportInfoRequest(this, object : SimpleRequestListener<DataRespond<GetTransportInfoRespond>>() {

			// On error the tabs are still rebuilt from the database, so locally stored records
			// stay visible before the error is shown.
			override fun onError(response: DataRespond<GetTransportInfoRespond>) {
				updateUIOnOff()
				updateDataIntoUI()
				stopLoadingAction()

				SimpleError.show(this@TransportDetailsAct, response)
			}

			override fun onSuccess(response: DataRespond<GetTransportInfoRespond>) {
				updateUIOnOff()
				updateDataIntoUI()
			}
		}).execute()
	}


	/**
	 * Each lookup uses the current property's buildingId, which is null when there is no current
	 * owned property.
	 */
	private fun updateUIOnOff() {
		val db = AppDatabase.getDatabase(myApp)

		val busObj = db.transportObjDAO.getDataByBuildingId(myApp.propertyManager.currentOwnedProperty?.buildingId, TransportInfoType.Bus)
		val miniBusObj = db.transportObjDAO.getDataByBuildingId(myApp.propertyManager.currentOwnedProperty?.buildingId, TransportInfoType.MiniBus)
		val shuttleBusObj = db.transportObjDAO.getDataByBuildingId(myApp.propertyManager.currentOwnedProperty?.buildingId, TransportInfoType.Shuttle)

		// on/off tab-layout button
		viewBinding.btnBus.root.visibility = if(busObj != null) View.VISIBLE else View.GONE
		viewBinding.btnMiniBus.root.visibility = if(miniBusObj != null) View.VISIBLE else View.GONE
		viewBinding.btnShuttle.root.visibility = if(shuttleBusObj != null) View.VISIBLE else View.GONE

		// get default checked index + transport obj
		if (busObj != null) {
			transportObj = busObj
			checkedIndex = TabIndex.TabBus
		} else if (miniBusObj != null) {
			transportObj = miniBusObj
			checkedIndex = TabIndex.TabMiniBus
		} else if (shuttleBusObj != null) {
			transportObj = shuttleBusObj
			checkedIndex = TabIndex.TabShuttle
		}

		// update tab position value for firing the onClick action
		if (busObj != null) viewBinding.btnBus.btnTabButton.tag = Pair(TabIndex.TabBus, busObj)
		if (miniBusObj != null) viewBinding.btnMiniBus.btnTabButton.tag = Pair(TabIndex.TabMiniBus, miniBusObj)
		if (shuttleBusObj != null) viewBinding.btnShuttle.btnTabButton.tag = Pair(TabIndex.TabShuttle, shuttleBusObj)

		if (busObj != null || miniBusObj != null || shuttleBusObj != null) {
			viewBinding.llTabLayout.visibility = View.VISIBLE
			viewBinding.llWebView.visibility = View.VISIBLE
			viewBinding.llNoData.visibility = View.GONE

			// move the tab selector to the checkedIndex position
			viewBinding.llTabLayout.post {
				TabLayoutAnimator.goToPosition(checkedIndex.tabPosition, viewBinding.llTabLayout, viewBinding.tabSelector)
			}
		} else {
			viewBinding.llTabLayout.visibility = View.GONE
			viewBinding.llWebView.visibility = View.GONE
			viewBinding.llNoData.visibility = View.VISIBLE
		}
	}


	/**
	 * Reports the screen for the selected tab, then renders transportObj.
	 */
	private fun updateDataIntoUI() {
		setScreenName(when (checkedIndex) {
			TabIndex.TabBus -> TransportInfoType.Bus
			TabIndex.TabMiniBus -> TransportInfoType.MiniBus
			TabIndex.TabShuttle -> TransportInfoType.Shuttle
		})

		// translate
		transportObj?.let { Translator.translate(it) }

		// set html to webview
		webView.loadDataWithBaseURL("", transportObj?.Html ?: "", "text/html; charset=utf-8", "UTF-8", "")

		stopLoadingAction()
	}


	/**
	 * Types other than Bus, MiniBus and Shuttle report nothing.
	 */
	private fun setScreenName(typeID: TransportInfoType) {
		when(typeID) {
			TransportInfoType.Bus -> AnalyticsManager.setScreenName(myApp,"Transport", "Bus")
			TransportInfoType.MiniBus -> AnalyticsManager.setScreenName(myApp, "Transport", "Mini-Bus")
			TransportInfoType.Shuttle -> AnalyticsManager.setScreenName(myApp, "Transport", "Shuttle")
			else -> {}
		}
	}


	override fun onDestroy() {
		super.onDestroy()

		// The WebView is detached from its container before it is cleared and destroyed.
		viewBinding.llWebView.removeView(webView)
		webView.removeAllViews()
		webView.destroy()
	}
}
