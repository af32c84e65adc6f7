package com.bravalin.soprop.datamodel.database

import android.app.Application
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.bravalin.soprop.datamodel.R
import com.bravalin.soprop.datamodel.database.dao.inboxmsg.InBoxAttachmentDao
import com.bravalin.soprop.datamodel.database.dao.inboxmsg.InBoxObjDao
import com.bravalin.sopropqrbuilding.model.database.dao.info.BuildingDescriptionDAO
import com.bravalin.sopropqrbuilding.model.database.dao.info.NearByInfoDAO
import com.bravalin.sopropqrbuilding.model.database.dao.info.TransportObjDAO
import com.bravalin.sopropqrbuilding.model.database.dao.landinginfo.AdvertisementServiceDao
import com.bravalin.sopropqrbuilding.model.database.dao.landinginfo.BuildingDefinedValueDao
import com.bravalin.sopropqrbuilding.model.database.dao.landinginfo.ContactInfoDao
import com.bravalin.sopropqrbuilding.model.database.dao.landinginfo.OwnedPropertyDao
import com.bravalin.sopropqrbuilding.model.database.dao.landinginfo.ReferralObjDao
import com.bravalin.sopropqrbuilding.model.database.dao.landinginfo.SpecialNewsDao
import com.bravalin.sopropqrbuilding.model.database.dao.landinginfo.SpecialNewsImageDao
import com.bravalin.sopropqrbuilding.model.database.dao.landinginfo.SurveyObjDao
import com.bravalin.sopropqrbuilding.model.database.dao.mobilepass.CheckPreRegRecordDao
import com.bravalin.sopropqrbuilding.model.database.dao.mobilepass.QRAccessRightObjDao
import com.bravalin.sopropqrbuilding.model.database.dao.mobilepass.QRDeviceObjDao
import com.bravalin.sopropqrbuilding.model.database.dao.notice.ActivityInfoDao
import com.bravalin.sopropqrbuilding.model.database.dao.notice.ActivityInfoImageDao
import com.bravalin.sopropqrbuilding.model.database.dao.notice.BaseInboxDao
import com.bravalin.sopropqrbuilding.model.database.dao.notice.NoticeImageDao
import com.bravalin.sopropqrbuilding.model.database.dao.notice.NoticeObjDao
import com.bravalin.sopropqrbuilding.model.database.dao.notice.TrafficSpecialDao
import com.bravalin.sopropqrbuilding.model.database.dao.notice.mailbox.MailBoxStatusDao
import com.bravalin.sopropqrbuilding.model.database.dao.notice.weather.WeatherInfoDao
import com.bravalin.sopropqrbuilding.model.database.dao.notice.weather.WeatherWarningDao
import com.bravalin.sopropqrbuilding.model.database.dao.service.FacilityBookingRecordDAO
import com.bravalin.sopropqrbuilding.model.database.dao.service.PayableServiceApplicationDAO
import com.bravalin.sopropqrbuilding.model.database.dao.service.ServiceApplicationItemDAO
import com.bravalin.sopropqrbuilding.model.database.dao.visitorgo.VisitorThemeDAO

/**
 * Any change to these entities or their columns needs the version raised; the builder adds no
 * migrations, so Room throws when it opens an existing file whose schema version differs.
 * exportSchema is false, so no schema file is written.
 */
@Database(
    entities = [
        BaseInboxObj::class,
        NoticeObj::class,
        SurveyObj::class,
        InBoxAttachment::class,
        InBoxObj::class,
        ReferralObj::class,
        BuildingDescriptionObj::class,
        NearByInfoObj::class,
        TransportObj::class,
        ActivityInfo::class,
        ActivityInfoImage::class,
        QRDeviceObj::class,
        QRAccessRightObj::class,
        ContactInfo::class,
        AdvertisementService::class,
        BuildingDefinedValueObj::class,
        SpecialNewsObj::class,
        SpecialNewsImageObj::class,
        ServiceApplicationItemObj::class,
        FacilityBookingRecordObj::class,
        PayableServiceApplicationObj::class,
        VisitorThemeObj::class,
        OwnedPropertyObj::class,
        NoticeImageObj::class,
        WeatherInfoObj::class,
        WeatherWarningObj::class,
        MailBoxStatusObj::class,
        TrafficSpecialObj::class,
        CheckPreRegRecordObj::class
    ], version = 30, exportSchema = false
)
/**
 * Converters supplies the conversions Room applies to entity fields and DAO parameters it cannot
 * store directly.
 */
@TypeConverters(Converters::class)
abstract class AppDatabase : RoomDatabase() {
    /**
     * Room generates these getters; every DAO shares this database's connection and transactions.
     */
    abstract fun getBaseInboxDao(): BaseInboxDao
    abstract fun getNoticeObjDao(): NoticeObjDao
    abstract fun getSurveyObjDao(): SurveyObjDao
    abstract fun getInBoxAttachmentDao(): InBoxAttachmentDao

    abstract fun getInBoxObjDao(): InBoxObjDao

    abstract fun getReferralObjDao(): ReferralObjDao
    abstract fun getBuildingDescriptionDAO(): BuildingDescriptionDAO
    abstract fun getTransportObjDAO(): TransportObjDAO
    abstract fun getNearByInfoDAO(): NearByInfoDAO
    abstract fun getContactInfoDao(): ContactInfoDao

    // Mobile Pass
    abstract fun getQRDeviceObjDao(): QRDeviceObjDao
    abstract fun getQRAccessRightObjDao(): QRAccessRightObjDao
    abstract fun getAdvertisementServiceDao(): AdvertisementServiceDao
    abstract fun getBuildingDefinedValueDao(): BuildingDefinedValueDao
    abstract fun getSpecialNewsDao(): SpecialNewsDao
    abstract fun getSpecialNewsImageDao(): SpecialNewsImageDao
    abstract fun getNoticeImageDao(): NoticeImageDao

    // Activity
    abstract fun getActivityInfoDao(): ActivityInfoDao
    abstract fun getActivityInfoImageDao(): ActivityInfoImageDao

    abstract fun getServiceApplicationItemDAO(): ServiceApplicationItemDAO
    abstract fun getFacilityBookingRecordDAO(): FacilityBookingRecordDAO
    abstract fun getPayableServiceApplicationDAO(): PayableServiceApplicationDAO
    abstract fun getVisitorThemeDao(): VisitorThemeDAO
    abstract fun getOwnedPropertyDao(): OwnedPropertyDao

    abstract fun getWeatherInfoDao(): WeatherInfoDao
    abstract fun getWeatherWarningDao(): WeatherWarningDao

    abstract fun getMailBoxStatusDao(): MailBoxStatusDao

    abstract fun getTrafficSpecialDao(): TrafficSpecialDao

    abstract fun getCheckPreRegRecordDao(): CheckPreRegRecordDao

    companion object {
        /**
         * Cached single instance for the process; every caller shares one Room database.
         */
        private var INSTANCE: AppDatabase? = null
        /**
         * The Application context ties the database to the process lifetime, not to an activity.
         */
        fun getDatabase(application: Application): AppDatabase {
            if (INSTANCE == null) {
                // The file name comes from a string resource; changing that resource opens a new,
                // empty file instead of the existing data.
                val databaseName = application.getString(R.string.shared_database_name)
                synchronized(AppDatabase::class.java) {
                    // Check again inside the lock so only one instance is built
                    if (INSTANCE == null) {
                        // allowMainThreadQueries stops Room's main-thread check from throwing when
                        // DAOs are called on the UI thread.
                        INSTANCE = Room.databaseBuilder(application,
                                AppDatabase::class.java, databaseName)
                                .allowMainThreadQueries()
                                .build()
                    }
                }
            }
            // Non-null here because the block above assigns INSTANCE whenever it was null.
            return INSTANCE!!
        }
    }
}
