/*
 * Builds and refreshes the home top bar. setupBodyUI wires four buttons (inbox, weather details,
 * settings and the mobile pass flow), then calls updateDataIntoUI to fill the bar from the
 * signed-in account, the local database and the QR helper. onResume and onPause attach and detach
 * an observer on the property manager. While it is attached, a property change re-renders only the
 * QR and inbox indicators. Greetings and weather are redrawn only when updateDataIntoUI is called
 * again.
 */
package com.bravalin.sopropqrbuilding.viewmodel.home

import android.content.Intent
import android.util.Log
import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.galtetia.bravalin.core.view.GentleOnClickListener
import com.galtetia.bravalin.core.view.activity.base.BaseActivity
import com.galtetia.bravalin.core.viewmodel.GreetingsRes
import com.bravalin.soprop.datamodel.database.AppDatabase
import com.bravalin.soprop.datamodel.database.model.config.Account
import com.bravalin.soprop.datamodel.database.model.notice.weather.WeatherInfoObj
import com.bravalin.sopropqrbuilding.R
import com.bravalin.sopropqrbuilding.databinding.LayoutHomeTopbarBinding
import com.bravalin.sopropqrbuilding.model.mobilepass.QRMobilePassHelper
import com.bravalin.sopropqrbuilding.view.activity.inbox.InboxListAct
import com.bravalin.sopropqrbuilding.view.activity.info.WeatherDetailsAct
import com.bravalin.sopropqrbuilding.view.activity.setting.SettingAct
import com.bravalin.sopropqrbuilding.viewmodel.home.model.DrawableAlphaBat
import com.bravalin.sopropqrbuilding.viewmodel.info.WeatherIconResources
import com.bravalin.sopropqrbuilding.viewmodel.mobilepass.QRMobilePassRouter
import java.util.Observable
import java.util.Observer

/**
 * Keeps the activity, its top-bar binding and the QR helper for its whole life, and reads the
 * database directly inside each render call.
 */
class HomeTopBarLayoutManager(
    private val act: BaseActivity<*>,
    private val viewBinding: LayoutHomeTopbarBinding,
    private var mobilePassHelper: QRMobilePassHelper
) {

    /**
     * Looked up once at construction and reused by the inbox and weather renderers.
     */
    private val db: AppDatabase = AppDatabase.getDatabase(act.myApp)

    fun onResume() {
        // Must be paired with onPause so the property manager does not keep notifying, or holding,
        // this observer after the screen leaves the foreground.
        act.myApp.propertyManager.attach(propertyChangeObserver)
    }

    fun onPause() {
        act.myApp.propertyManager.detach(propertyChangeObserver)
    }

    fun setupBodyUI() {

        // set mail box notification button
        viewBinding.imgMailBoxNotification.setOnClickListener(object : GentleOnClickListener() {
            override fun onSingleClick(v: View) {
                val intent = Intent(act, InboxListAct::class.java)
                act.startActivity(intent)
            }
        })

        // set weather icon button
        viewBinding.imgWeatherIcon.setOnClickListener(object : GentleOnClickListener() {
            override fun onSingleClick(v: View) {
                val intent = Intent(act, WeatherDetailsAct::class.java)
                act.startActivity(intent)
            }
        })

        // set setting button
        viewBinding.btnSetting.setOnClickListener(
            object : GentleOnClickListener() {
                override fun onSingleClick(v: View) {
                    act.startActivity(Intent(act, SettingAct::class.java))
                }
            }
        )

        // set button QR code
        viewBinding.btnHasQRCode.setOnClickListener(
            object : GentleOnClickListener() {
                override fun onSingleClick(v: View) {
                    // A new router is built on every click, and its destination comes from
                    // goToMobilePassDetailsByStatus.
                    QRMobilePassRouter(act, false).goToMobilePassDetailsByStatus()
                }
            }
        )

        // Runs after the listeners are set, so the bar shows data as soon as setup ends.
        updateDataIntoUI()
    }

    /**
     * Public so the host can force a full refresh; the property observer only repeats the QR and
     * inbox steps.
     */
    fun updateDataIntoUI() {
        updateGreetings()
        updateInBoxDataIntoUI()
        updateWeatherInfo()
        updateQRNextInfo()
    }

    /**
     * Render profile icon, greeting and user name into UI
     */
    private fun updateGreetings() {

        val account: Account? = act.myApp.account
        val engSurname: String? = account?.engSurname
        // fall back to 'w' when no surname is available
        val alphabet = if (!engSurname.isNullOrEmpty()) {
            engSurname[0]
        } else {
            'w'
        }
        // The chosen character is mapped to a drawable resource by DrawableAlphaBat.
        val drawableRes = DrawableAlphaBat.getDrawableByAlphaBat(alphabet)
        viewBinding.imgProfileIcon.setImageResource(drawableRes)

        // Greeting and name text both come from GreetingsRes, built fresh from the activity on
        // each render.
        val greetingsRes = GreetingsRes(act)
        viewBinding.lblGreetings.text = greetingsRes.getGreeting()
        viewBinding.lblUserName.text = greetingsRes.getName()
    }

    /**
     * Render unread inbox indicator into UI
     */
    private fun updateInBoxDataIntoUI() {
        val inBoxObjDao = db.inBoxObjDao
        val unReadCount = inBoxObjDao.unReadInboxCount
        Log.i(TAG, "updateMailBoxDataIntoUI(), UnRead count: $unReadCount")

        // Any count above zero selects the first drawable; zero, or a negative count, selects the
        // other.
        if (unReadCount > 0) {
            viewBinding.imgMailBoxNotification.setImageResource(R.drawable.icn_list_letter_on_copy_19)
        } else {
            viewBinding.imgMailBoxNotification.setImageResource(R.drawable.icn_list_letter_on_copy_18)
        }
    }

    /**
     * Render weather icon into UI
     */
    private fun updateWeatherInfo() {
        val weatherInfoDao = db.weatherInfoDao
        // May be null when no weather row is stored. Its iconType is then null, and that null is
        // passed on to WeatherIconResources unchanged.
        val weatherInfoObj: WeatherInfoObj? = weatherInfoDao.getSingle()
        val weatherInfoIcon = weatherInfoObj?.iconType

        // Loading with the application context ties the Glide request to the application lifecycle
        // instead of this activity's.
        val weatherIconRequest: RequestBuilder<*> = Glide.with(act.applicationContext)
            .load(WeatherIconResources.getWeatherIconResources(weatherInfoIcon))

        weatherIconRequest.fitCenter()
            .format(DecodeFormat.PREFER_ARGB_8888)
            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
            .error(R.drawable.icn_list_letter_on_1)
            .placeholder(R.drawable.icn_list_letter_on_1)

        weatherIconRequest.into(viewBinding.imgWeatherIcon)
    }

    /**
     * Render QR status of the current property into UI
     */
    private fun updateQRNextInfo() {
        Log.i(TAG, "updateQRNextInfo()")
        // There are three states, and an existing QR wins. For example, when a QR exists, the
        // failed check is not even made. Without a QR, a failure picks the second icon and
        // otherwise the third is shown.
        if (mobilePassHelper.isCurrentPropertyQRExist()) {
            viewBinding.btnHasQRCode.setImageResource(R.drawable.icn_list_letter_on_3)
        } else {
            if (mobilePassHelper.hasFailedCurrentPropertyQR()) {
                viewBinding.btnHasQRCode.setImageResource(R.drawable.icn_list_letter_on_copy_21)
            } else {
                viewBinding.btnHasQRCode.setImageResource(R.drawable.icn_list_letter_on_copy_20)
            }
        }
    }

    /**
     * Refreshes QR and inbox indicators when the property manager notifies a change
     */
    private val propertyChangeObserver: Observer = object : Observer {
        // Both arguments are ignored. Any notification simply re-reads the QR helper and the
        // unread count.
        override fun update(observable: Observable?, o: Any?) {
            Log.i(TAG, "Observer.update()")
            updateQRNextInfo()
            updateInBoxDataIntoUI()
        }
    }

    companion object {

        /**
         * Log tag shared by every message from this class.
         */
        private const val TAG = "HomeTopBarLayoutManager"
    }
}
