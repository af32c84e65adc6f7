/*
 * Declares one Room database holding notice, inbox, landing page, mobile pass, booking, weather
 * and building info tables, and exposes a generated DAO through each abstract accessor. Callers
 * reach it through getDatabase, which builds the instance on the first call and returns that same
 * object afterwards, so the DAOs share one open file. Room generates the concrete subclass at
 * build time from these annotations, so the entity list, version and converters must stay
 * consistent with the entity and DAO classes they reference. The builder disables Room's
 * main-thread check, so queries may run on the UI thread.
 */
package com.bravalin.soprop.datamodel.database

import android.app.Application
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.bravalin.soprop.datamodel.R
import com.bravalin.soprop.datamodel.database.dao.inboxmsg.InBoxAttachmentDao
import com.bravalin.soprop.datamodel.database.dao.inboxmsg.InBoxObjDao
import com.bravalin.soprop.datamodel.database.model.booking.PayableServiceApplication
import com.bravalin.soprop.datamodel.database.model.booking.ServiceApplicationItem
import com.bravalin.soprop.datamodel.database.model.facility.record.FacilityBookingRecord
import com.bravalin.soprop.datamodel.database.model.landing.Advertisement
import com.bravalin.soprop.datamodel.database.model.landing.BuildingDefinedValueObj
import com.bravalin.soprop.datamodel.database.model.landing.ContactInfo
import com.bravalin.soprop.datamodel.database.model.landing.OwnedProperty
import com.bravalin.soprop.datamodel.database.model.landing.ReferralObj
import com.bravalin.soprop.datamodel.database.model.landing.SpecialNews
import com.bravalin.soprop.datamodel.database.model.landing.SpecialNewsImg
import com.bravalin.soprop.datamodel.database.model.landing.SurveyObj
import com.bravalin.soprop.datamodel.database.model.mobilepass.CheckPreRegRecord
import com.bravalin.soprop.datamodel.database.model.mobilepass.QRAccessRightObj
import com.bravalin.soprop.datamodel.database.model.mobilepass.QRDeviceObj
import com.bravalin.soprop.datamodel.database.model.notice.ActivityInfo
import com.bravalin.soprop.datamodel.database.model.notice.ActivityInfoImage
import com.bravalin.soprop.datamodel.database.model.notice.NoticeImage
import com.bravalin.soprop.datamodel.database.model.notice.NoticeObj
import com.bravalin.soprop.datamodel.database.model.notice.TrafficSpecial
import com.bravalin.soprop.datamodel.database.model.notice.inboxmsg.InBoxAttachmentObj
import com.bravalin.soprop.datamodel.database.model.notice.inboxmsg.InBoxObj
import com.bravalin.soprop.datamodel.database.model.notice.mailbox.MailBoxStatus
import com.bravalin.soprop.datamodel.database.model.notice.weather.WeatherInfoObj
import com.bravalin.soprop.datamodel.database.model.notice.weather.WeatherWarning
import com.bravalin.soprop.datamodel.database.model.others.BuildingDescription
import com.bravalin.soprop.datamodel.database.model.others.NearByInfo
import com.bravalin.soprop.datamodel.database.model.others.TransportObj
import com.bravalin.soprop.datamodel.database.model.visitorgo.VisitorTheme
import com.bravalin.soprop.datamodel.gson.type.StringArrayConverter
import com.bravalin.soprop.datamodel.gson.type.TransportInfoTypeConverter
import com.bravalin.soprop.datamodel.gson.type.booking.BookingTypeConverter
import com.bravalin.soprop.datamodel.gson.type.mobilepass.QRAccessRightStatusConverter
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
 * Every entity class listed here becomes a table in the same file. With version fixed at 1 and no
 * migration added to the builder, changing an entity makes Room refuse to open an existing file
 * whose stored schema identity hash differs, so a schema change needs a version bump plus a
 * migration or a destructive fallback. exportSchema = false stops Room writing a schema JSON at
 * build time, so no schema history is kept for migration tests.
 */
@Database(
    entities = [
        NoticeObj::class,
        SurveyObj::class,
        InBoxAttachmentObj::class,
        InBoxObj::class,
        ReferralObj::class,
        BuildingDescription::class,
        NearByInfo::class,
        TransportObj::class,
        ActivityInfo::class,
        ActivityInfoImage::class,
        QRDeviceObj::class,
        QRAccessRightObj::class,
        ContactInfo::class,
        Advertisement::class,
        BuildingDefinedValueObj::class,
        SpecialNews::class,
        SpecialNewsImg::class,
        ServiceApplicationItem::class,
        FacilityBookingRecord::class,
        PayableServiceApplication::class,
        VisitorTheme::class,
        OwnedProperty::class,
        NoticeImage::class,
        WeatherInfoObj::class,
        WeatherWarning::class,
        MailBoxStatus::class,
        TrafficSpecial::class,
        CheckPreRegRecord::class
    ], version = 1, exportSchema = false
)
/**
 * These converters supply the conversions Room applies to entity fields and DAO parameters it
 * cannot store directly.
 */
@TypeConverters(StringArrayConverter::class, TransportInfoTypeConverter::class, BookingTypeConverter::class, QRAccessRightStatusConverter::class)
abstract class AppDatabase : RoomDatabase() {
    /**
     * Room implements each abstract accessor in the generated subclass, returning a DAO bound to
     * this database instance.
     */
    abstract val baseInboxDao: BaseInboxDao
    abstract val noticeObjDao: NoticeObjDao
    abstract val surveyObjDao: SurveyObjDao
    abstract val inBoxAttachmentDao: InBoxAttachmentDao

    abstract val inBoxObjDao: InBoxObjDao

    abstract val referralObjDao: ReferralObjDao
    abstract val buildingDescriptionDAO: BuildingDescriptionDAO
    abstract val transportObjDAO: TransportObjDAO
    abstract val nearByInfoDAO: NearByInfoDAO
    abstract val contactInfoDao: ContactInfoDao

    // Mobile Pass
    abstract val qRDeviceObjDao: QRDeviceObjDao
    abstract val qRAccessRightObjDao: QRAccessRightObjDao
    abstract val advertisementServiceDao: AdvertisementServiceDao
    abstract val buildingDefinedValueDao: BuildingDefinedValueDao
    abstract val specialNewsDao: SpecialNewsDao
    abstract val specialNewsImageDao: SpecialNewsImageDao
    abstract val noticeImageDao: NoticeImageDao

    // Activity
    abstract val activityInfoDao: ActivityInfoDao
    abstract val activityInfoImageDao: ActivityInfoImageDao

    abstract val serviceApplicationItemDAO: ServiceApplicationItemDAO
    abstract val facilityBookingRecordDAO: FacilityBookingRecordDAO
    abstract val payableServiceApplicationDAO: PayableServiceApplicationDAO
    abstract val visitorThemeDao: VisitorThemeDAO
    abstract val ownedPropertyDao: OwnedPropertyDao

    abstract val weatherInfoDao: WeatherInfoDao
    abstract val weatherWarningDao: WeatherWarningDao

    abstract val mailBoxStatusDao: MailBoxStatusDao

    abstract val trafficSpecialDao: TrafficSpecialDao

    abstract val checkPreRegRecordDao: CheckPreRegRecordDao

    /**
     * The companion never clears INSTANCE once it is set, so the built database lives as long as
     * the process.
     */
    companion object {
        private var INSTANCE: AppDatabase? = null
        /**
         * The Application parameter type limits callers to passing the application object as the
         * builder's context.
         */
        fun getDatabase(application: Application): AppDatabase {
            // Fast path: once the database exists, calls return without taking the lock.
            if (INSTANCE == null) {
                // The file name comes from a string resource and is read before locking; changing
                // that resource makes Room open a different, empty file instead of the existing
                // data.
                val databaseName = application.getString(R.string.shared_database_name)
                // Locking on the class object serializes first-time builds across threads; other
                // code that synchronizes on AppDatabase::class.java contends with this lock.
                synchronized(AppDatabase::class.java) {
                    // Check again inside the lock so only one instance is built
                    if (INSTANCE == null) {
                        // databaseBuilder names a file in the app's database directory, and the
                        // connection opens lazily on the first query. allowMainThreadQueries turns
                        // off Room's IllegalStateException for queries on the main thread, so DAO
                        // calls made from UI code run but block that thread while they execute.
                        INSTANCE = Room.databaseBuilder(application,
                                AppDatabase::class.java, databaseName)
                                .allowMainThreadQueries()
                                .build()
                    }
                }
            }
            // The block above assigned INSTANCE, so it is non-null here; if build() threw, the
            // exception left before this line and INSTANCE stays null for a retry.
            return INSTANCE!!
        }
    }
}
