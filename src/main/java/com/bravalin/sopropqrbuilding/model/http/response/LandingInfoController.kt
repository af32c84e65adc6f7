/*
 * Stores one LandingInfo payload on the device: account details, config values, and the landing
 * lists in the app database. saveAccount and saveConfigManager are separate one-shot writes.
 * saveToDB starts a fixed chain: it carries read flags over from the existing rows, wipes the
 * landing tables in one transaction, bulk-inserts the new payload in a second transaction, and
 * then reselects the current property. Each stage runs synchronously on the calling thread and
 * moves on only when the previous transaction returned true. Whether a transaction succeeds or
 * fails, the chain ends by calling the listener passed to saveToDB, which is kept in a field for
 * that purpose.
 */
package com.bravalin.sopropqrbuilding.model.http.response

import android.util.Log

import com.galtetia.bravalin.core.model.config.ConfigManager
import com.galtetia.bravalin.core.model.config.MyApp
import com.galtetia.bravalin.core.model.config.PropertyManager
import com.galtetia.bravalin.core.view.activity.base.BaseActivity
import com.galtetia.bravalin.core.view.activity.base.SimpleActionListener
import com.bravalin.soprop.datamodel.database.AppDatabase
import com.bravalin.soprop.datamodel.database.model.config.Account
import com.bravalin.soprop.datamodel.database.model.landing.LandingInfo
import com.bravalin.soprop.datamodel.database.model.landing.SpecialNewsImg
import com.bravalin.soprop.datamodel.database.model.notice.ActivityInfo
import com.bravalin.soprop.datamodel.database.model.notice.ActivityInfoImage
import com.bravalin.soprop.datamodel.database.model.notice.NoticeImage
import com.bravalin.soprop.datamodel.database.model.notice.NoticeObj
import com.bravalin.soprop.datamodel.database.model.notice.weather.WeatherWarning
import com.bravalin.soprop.datamodel.language.Translator

import java.util.Calendar
import java.util.concurrent.Callable

/**
 * LandingAction 共用程式, 管理landingInfo資料的繼續運作
 */
class LandingInfoController(
    private val act: BaseActivity<*>,
    private val landingInfo: LandingInfo
) {
    /**
     * Application object shared with the activity; its account, configManager and propertyManager
     * are read and replaced here.
     */
    private val myApp = act.myApp
    /**
     * A single database handle is fetched once per controller and used by every read, delete and
     * insert below.
     */
    private var appDatabase = AppDatabase.getDatabase(myApp)

    /**
     * 計時用
     */
    private var lastTime = 0L

    /**
     * Set by saveToDB so that whichever stage ends the chain (a failed delete, a failed insert, or
     * saveDataCallBack) can notify the caller; it stays null until saveToDB is called.
     */
    private var listener: SimpleActionListener? = null


    /**
     * 把消息者、業戶等資料存進DB
     */
    fun saveAccount() {
        var account = myApp.account
        // With no cached account a new one is built from the payload; otherwise the existing
        // object is updated in place, so anything holding myApp.account keeps the same instance.
        if (account == null) {
            account = Account(
                landingInfo.telNo,
                landingInfo.personalTitle,
                landingInfo.email,
                landingInfo.chiLastName,
                landingInfo.engLastName,
                landingInfo.sChiLastName,
                landingInfo.accountId
            )
        } else {
            account.apply {
                telNo = landingInfo.telNo
                personalTitle = landingInfo.personalTitle
                email = landingInfo.email
                // The payload's last-name fields map onto the account's surname fields.
                chiSurname = landingInfo.chiLastName
                engSurname = landingInfo.engLastName
                sChiSurname = landingInfo.sChiLastName
                accountId = landingInfo.accountId
            }
        }
        // Translation runs after the fields are filled and before the save, so the stored account
        // carries its result.
        Translator.translate(account)
        account.save(act)
        myApp.account = account
    }

    /**
     * 儲存 deviceId, 儲存前先判斷是不是"null"
     */
    fun saveConfigManager(configManager: ConfigManager) {
        Log.i(TAG, "saveConfigManager(), DeviceId: ${landingInfo.deviceId}")
        // A deviceId holding the four-letter text "null" leaves the previously stored deviceId
        // untouched; a real null value still passes this check.
        if (landingInfo.deviceId != "null") {
            configManager.deviceId = landingInfo.deviceId
        }
        configManager.teL_NO = landingInfo.telNo

        configManager.apply {
            lastver = landingInfo.latestVersion
            applink = landingInfo.applink
            // A missing forceUpdate flag is stored as false, meaning no forced update.
            forceUpdate = landingInfo.forceUpdate ?: false
            save(act)
        }
    }

    /**
     *  把Landing api data轉換做DB的物件
     */
    fun saveToDB(listener: SimpleActionListener) {
        this.listener = listener
        // Everything after this runs synchronously, so this call returns only after the listener
        // has been notified or an exception has propagated.
        prepareInboxObj()

    }


    /**
     * 幫通知公告/社區活動的最新版訊息, 判斷是否已經看過
     */
    private fun prepareInboxObj() {
        // The existing rows must be read here, before deleteOldDate wipes these tables, or every
        // locally stored read flag would be lost.
        val noticeObjs = appDatabase.noticeObjDao.getAll()
        val activityObjs = appDatabase.activityInfoDao.getAll()

        // 利用buildingNoticeId/activityId, 比較LandingInfo 與DB裡的資料, 把readLocally設定好
        landingInfo.notice?.forEach { it.isReadLocally = noticeObjs.find { storedNotice -> storedNotice.buildingNoticeId == it.buildingNoticeId }?.isReadLocally ?: false }
        // Matching is by id. An incoming activity whose activityId is stored as read keeps
        // isReadLocally = true, while a new id, or one stored unread, gets false. The notices
        // above follow the same rule using buildingNoticeId.
        landingInfo.activityInfo?.forEach { it.isReadLocally = activityObjs.find { storedActivity -> storedActivity.activityId == it.activityId }?.isReadLocally ?:false }

        // 先刪資料, 再用新的資料蓋過去
        deleteOldDate()
    }


    /**
     * 刪除舊資料, 一樣用Callable
     */
    private fun deleteOldDate() {
        // All twelve tables are cleared in one transaction, with image and warning rows cleared
        // before their notice, activity, weather and news tables; any exception inside is logged
        // and turned into false instead of being thrown.
        val isDeleteSuccess = appDatabase.runInTransaction(Callable<Boolean> {
            try {
                appDatabase.ownedPropertyDao.delete()
                appDatabase.surveyObjDao.delete()
                appDatabase.buildingDefinedValueDao.delete()
                appDatabase.noticeImageDao.delete()
                appDatabase.noticeObjDao.delete()
                appDatabase.activityInfoImageDao.delete()
                appDatabase.activityInfoDao.delete()
                appDatabase.trafficSpecialDao.delete()
                appDatabase.weatherWarningDao.delete()
                appDatabase.weatherInfoDao.delete()
                appDatabase.specialNewsImageDao.delete()
                appDatabase.specialNewsDao.delete()


                true
            } catch (sqle: Exception) {
                Log.e(TAG, "deleteOldDate failed()\n" + sqle.message)
                false
            }
        })

        // On failure the insert step is skipped and the caller is simply told the chain finished,
        // with no separate error signal.
        if (isDeleteSuccess) {
            saveData()
        } else {
            listener?.onFinished()
        }
    }



    private fun saveData() {
        logNow("saveData PrepareData start")

        // 把大資料進行拆散等準備, 等會再存入DB
        val noticeImgObjs = arrayListOf<NoticeImage>()
        val activityImgObjs = arrayListOf<ActivityInfoImage>()
        // Image rows from every notice and activity are flattened here, before the transaction, so
        // the insert phase only performs bulk writes.
        landingInfo.notice?.forEach { noticeImgObjs.addAll(convertNoticeImageIntoObject(it)) }
        landingInfo.activityInfo?.forEach { activityImgObjs.addAll(convertActivityImageIntoObject(it)) }


        // 把WeatherWarning從WeatherInfo拆出來, 以便複數Insert
        val weatherWarningList = arrayListOf<WeatherWarning>().apply {
            landingInfo.weatherInfo?.warning?.forEach { w -> add(w) }
        }

        // 在這裡把新聞的圖拆開

        val specialNewsImgList = arrayListOf<SpecialNewsImg>().apply {
            // Each URL becomes one row keyed by its news id. A news item with id 3 and two URLs
            // yields SpecialNewsImg(3, url1) and SpecialNewsImg(3, url2); an item with no imgList
            // adds nothing.
            landingInfo.specialNewsList?.forEach { news ->
                news.imgList?.forEach { imgUrl ->
                    add(SpecialNewsImg(news.specialNewsId, imgUrl))
                }
            }
        }




        Log.i(TAG, "saveData(), langingInfo.OwnedProperty: ${landingInfo.ownedProperty?.size}")

        // Inserts run in one transaction, with parent rows before their child rows. A null list in
        // the payload skips that table. Empty lists are also skipped for traffic, weather
        // warnings, activities and their images, and news.
        val isSaveSuccess = appDatabase.runInTransaction(Callable<Boolean> {
            try {

                landingInfo?.ownedProperty?.let{ appDatabase.ownedPropertyDao.insertAll(it) }
                landingInfo?.notice?.let{ appDatabase.noticeObjDao.insertAll(it) }
                appDatabase.noticeImageDao.insertAll(noticeImgObjs)
                landingInfo?.trafficSpecial?.let {
                    if (it.isNotEmpty()) {
                        appDatabase.trafficSpecialDao
                            .insertAll(it)
                    }
                }
                landingInfo?.weatherInfo?.let {
                    appDatabase.weatherInfoDao.insert(it)
                }
                if (weatherWarningList.isNotEmpty())    // 在這之前必須先存好weatherInfo
                    appDatabase.weatherWarningDao.insertAll(weatherWarningList)

                landingInfo?.activityInfo?.let {
                    if (it.isNotEmpty()) {
                        appDatabase.activityInfoDao.insertAll(it)
                    }
                }
                if (activityImgObjs.isNotEmpty()) {
                    appDatabase.activityInfoImageDao.insertAll(activityImgObjs)
                }

                landingInfo?.specialNewsList?.let {
                    if (it.isNotEmpty()) appDatabase.specialNewsDao.insertAll(it)
                }
                if (specialNewsImgList.isNotEmpty()) appDatabase.specialNewsImageDao.insertAll(specialNewsImgList)


                /**
                 * 未完成儲存項目
                 *
                 * OtherServices
                 * SurveyObj
                 *
                 */

                true
            } catch (sqle: Exception) {
                Log.e(TAG, "saveData(), \n " + sqle.message)
                false
            }
        })

        // Only a fully successful insert moves on to property reselection, which itself calls the
        // listener, so the end timing is logged after that callback has already run.
        if (isSaveSuccess) {
            saveDataCallBack(myApp)
            logNow("saveData PrepareData End")
        } else {
            listener?.onFinished()
        }
    }


    /**
     * 把 NoticeObj 裡的 imageList 裝成 NoticeImage 的object
     */
    private fun convertNoticeImageIntoObject(notice: NoticeObj): MutableList<NoticeImage> {
        val images = mutableListOf<NoticeImage>()
        // Each image string becomes one row tied to the notice id: images ["a","b"] on notice 7
        // give two NoticeImage rows with parentID 7, and a null list gives an empty result.
        notice.images?.forEach {
            NoticeImage().apply {
                image = it
                parentID = notice.buildingNoticeId
                images.add(this)
            }
        }

        return images
    }

    /**
     * 把 ActivityInfo 裡的 images list 裝成 ActivityInfoImage 的object
     */
    private fun convertActivityImageIntoObject(activityInfo: ActivityInfo): MutableList<ActivityInfoImage> {
        val images = mutableListOf<ActivityInfoImage>()
        // The same one-row-per-image mapping as for notices, keyed by activityId instead.
        activityInfo.images?.forEach {
            ActivityInfoImage().apply {
                image = it
                parentID = activityInfo.activityId
                images.add(this)
            }
        }

        return images
    }


    /**
     * 在DB存好PropertyList後, 更新PropertyManager選定的物業, 並在ConfigManager存下該物業的ID
     */
    private fun saveDataCallBack(myApp: MyApp?) {
        Log.i(TAG, "saveDataCallBack(), lastTimeUnitID:${myApp?.configManager?.lastTimeUnitID}")
        // With a null app the property and config updates are skipped, but the listener below
        // still fires.
        myApp?.let { app ->
            val property = PropertyManager.getLastTimeUnitIfExist(app)
            // Observers of the property manager are notified with the chosen property, which may
            // be null when no last-time unit is found.
            app.propertyManager.changePropertyWithNotifyObservers(property)

            app.configManager.apply {
                // A null property also clears the saved lastTimeUnitID.
                lastTimeUnitID = property?.unitId
                save(act)
            }
        }

        listener?.onFinished()
    }



    /**
     * for debug 用
     */
    private fun logNow(name: String) {
        // Logs the gap since the previous logNow call; lastTime starts at 0, so the first call's
        // used value equals the full epoch milliseconds.
        Calendar.getInstance().run {
            Log.i(TAG, "logNow(), ${name}, time: ${timeInMillis}, used:${timeInMillis - lastTime}")
            lastTime = timeInMillis
        }
    }

    companion object {
        private const val TAG = "LandingInfoController"
    }

}
