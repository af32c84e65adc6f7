/*
 * Implements the app's local SQLite store on top of Room: it creates, checks, clears and exposes
 * 28 entity tables, plus Room's own room_master_table bookkeeping row. RoomOpenHelper drives the
 * lifecycle. On a new file it calls createAllTables and then onCreate. On every open it calls
 * onOpen. When it must confirm the stored schema it calls onValidateSchema, which builds an
 * expected TableInfo per table and compares it with what SQLite reports. The same table names are
 * repeated in creation, dropping, invalidation tracking and clearing, so a table added to one of
 * those lists must be added to all of them. Each DAO getter builds its implementation lazily, at
 * most once per database instance, and caches it in a volatile field.
 */
package com.bravalin.soprop.datamodel.database;

import android.os.Build;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.bravalin.soprop.datamodel.database.dao.inboxmsg.InBoxAttachmentDao;
import com.bravalin.soprop.datamodel.database.dao.inboxmsg.InBoxAttachmentDao_Impl;
import com.bravalin.soprop.datamodel.database.dao.inboxmsg.InBoxObjDao;
import com.bravalin.soprop.datamodel.database.dao.inboxmsg.InBoxObjDao_Impl;
import com.bravalin.sopropqrbuilding.model.database.dao.info.BuildingDescriptionDAO;
import com.bravalin.sopropqrbuilding.model.database.dao.info.BuildingDescriptionDAO_Impl;
import com.bravalin.sopropqrbuilding.model.database.dao.info.NearByInfoDAO;
import com.bravalin.sopropqrbuilding.model.database.dao.info.NearByInfoDAO_Impl;
import com.bravalin.sopropqrbuilding.model.database.dao.info.TransportObjDAO;
import com.bravalin.sopropqrbuilding.model.database.dao.info.TransportObjDAO_Impl;
import com.bravalin.sopropqrbuilding.model.database.dao.landinginfo.AdvertisementServiceDao;
import com.bravalin.sopropqrbuilding.model.database.dao.landinginfo.AdvertisementServiceDao_Impl;
import com.bravalin.sopropqrbuilding.model.database.dao.landinginfo.BuildingDefinedValueDao;
import com.bravalin.sopropqrbuilding.model.database.dao.landinginfo.BuildingDefinedValueDao_Impl;
import com.bravalin.sopropqrbuilding.model.database.dao.landinginfo.ContactInfoDao;
import com.bravalin.sopropqrbuilding.model.database.dao.landinginfo.ContactInfoDao_Impl;
import com.bravalin.sopropqrbuilding.model.database.dao.landinginfo.OwnedPropertyDao;
import com.bravalin.sopropqrbuilding.model.database.dao.landinginfo.OwnedPropertyDao_Impl;
import com.bravalin.sopropqrbuilding.model.database.dao.landinginfo.ReferralObjDao;
import com.bravalin.sopropqrbuilding.model.database.dao.landinginfo.ReferralObjDao_Impl;
import com.bravalin.sopropqrbuilding.model.database.dao.landinginfo.SpecialNewsDao;
import com.bravalin.sopropqrbuilding.model.database.dao.landinginfo.SpecialNewsDao_Impl;
import com.bravalin.sopropqrbuilding.model.database.dao.landinginfo.SpecialNewsImageDao;
import com.bravalin.sopropqrbuilding.model.database.dao.landinginfo.SpecialNewsImageDao_Impl;
import com.bravalin.sopropqrbuilding.model.database.dao.landinginfo.SurveyObjDao;
import com.bravalin.sopropqrbuilding.model.database.dao.landinginfo.SurveyObjDao_Impl;
import com.bravalin.sopropqrbuilding.model.database.dao.mobilepass.CheckPreRegRecordDao;
import com.bravalin.sopropqrbuilding.model.database.dao.mobilepass.CheckPreRegRecordDao_Impl;
import com.bravalin.sopropqrbuilding.model.database.dao.mobilepass.QRAccessRightObjDao;
import com.bravalin.sopropqrbuilding.model.database.dao.mobilepass.QRAccessRightObjDao_Impl;
import com.bravalin.sopropqrbuilding.model.database.dao.mobilepass.QRDeviceObjDao;
import com.bravalin.sopropqrbuilding.model.database.dao.mobilepass.QRDeviceObjDao_Impl;
import com.bravalin.sopropqrbuilding.model.database.dao.notice.ActivityInfoDao;
import com.bravalin.sopropqrbuilding.model.database.dao.notice.ActivityInfoDao_Impl;
import com.bravalin.sopropqrbuilding.model.database.dao.notice.ActivityInfoImageDao;
import com.bravalin.sopropqrbuilding.model.database.dao.notice.ActivityInfoImageDao_Impl;
import com.bravalin.sopropqrbuilding.model.database.dao.notice.BaseInboxDao;
import com.bravalin.sopropqrbuilding.model.database.dao.notice.BaseInboxDao_Impl;
import com.bravalin.sopropqrbuilding.model.database.dao.notice.NoticeImageDao;
import com.bravalin.sopropqrbuilding.model.database.dao.notice.NoticeImageDao_Impl;
import com.bravalin.sopropqrbuilding.model.database.dao.notice.NoticeObjDao;
import com.bravalin.sopropqrbuilding.model.database.dao.notice.NoticeObjDao_Impl;
import com.bravalin.sopropqrbuilding.model.database.dao.notice.TrafficSpecialDao;
import com.bravalin.sopropqrbuilding.model.database.dao.notice.TrafficSpecialDao_Impl;
import com.bravalin.sopropqrbuilding.model.database.dao.notice.mailbox.MailBoxStatusDao;
import com.bravalin.sopropqrbuilding.model.database.dao.notice.mailbox.MailBoxStatusDao_Impl;
import com.bravalin.sopropqrbuilding.model.database.dao.notice.weather.WeatherInfoDao;
import com.bravalin.sopropqrbuilding.model.database.dao.notice.weather.WeatherInfoDao_Impl;
import com.bravalin.sopropqrbuilding.model.database.dao.notice.weather.WeatherWarningDao;
import com.bravalin.sopropqrbuilding.model.database.dao.notice.weather.WeatherWarningDao_Impl;
import com.bravalin.sopropqrbuilding.model.database.dao.service.FacilityBookingRecordDAO;
import com.bravalin.sopropqrbuilding.model.database.dao.service.FacilityBookingRecordDAO_Impl;
import com.bravalin.sopropqrbuilding.model.database.dao.service.PayableServiceApplicationDAO;
import com.bravalin.sopropqrbuilding.model.database.dao.service.PayableServiceApplicationDAO_Impl;
import com.bravalin.sopropqrbuilding.model.database.dao.service.ServiceApplicationItemDAO;
import com.bravalin.sopropqrbuilding.model.database.dao.service.ServiceApplicationItemDAO_Impl;
import com.bravalin.sopropqrbuilding.model.database.dao.visitorgo.VisitorThemeDAO;
import com.bravalin.sopropqrbuilding.model.database.dao.visitorgo.VisitorThemeDAO_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * Fills in the abstract parts of AppDatabase: the open helper that owns schema creation and
 * checking, the invalidation tracker that watches the listed tables, a bulk clear, and one cached
 * getter per DAO. RoomDatabase itself calls createInvalidationTracker and createOpenHelper while
 * it is being set up. Those two therefore run before any getter hands out a DAO.
 */
public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Every DAO field below starts null and is filled by its own getter the first time that getter
   * is called. The volatile modifier lets other threads see a completely constructed DAO when they
   * read the field without taking the lock. Each DAO is constructed with this database instance,
   * so a DAO belongs to the database that built it.
   */
  private volatile InBoxObjDao _inBoxObjDao;

  private volatile InBoxAttachmentDao _inBoxAttachmentDao;

  private volatile MailBoxStatusDao _mailBoxStatusDao;

  private volatile ActivityInfoDao _activityInfoDao;

  private volatile ActivityInfoImageDao _activityInfoImageDao;

  private volatile NoticeObjDao _noticeObjDao;

  private volatile NoticeImageDao _noticeImageDao;

  private volatile BaseInboxDao _baseInboxDao;

  private volatile TrafficSpecialDao _trafficSpecialDao;

  private volatile WeatherInfoDao _weatherInfoDao;

  private volatile WeatherWarningDao _weatherWarningDao;

  private volatile ContactInfoDao _contactInfoDao;

  private volatile OwnedPropertyDao _ownedPropertyDao;

  private volatile SurveyObjDao _surveyObjDao;

  private volatile ReferralObjDao _referralObjDao;

  private volatile AdvertisementServiceDao _advertisementServiceDao;

  private volatile BuildingDefinedValueDao _buildingDefinedValueDao;

  private volatile SpecialNewsDao _specialNewsDao;

  private volatile SpecialNewsImageDao _specialNewsImageDao;

  private volatile FacilityBookingRecordDAO _facilityBookingRecordDAO;

  private volatile PayableServiceApplicationDAO _payableServiceApplicationDAO;

  private volatile ServiceApplicationItemDAO _serviceApplicationItemDAO;

  private volatile QRDeviceObjDao _qRDeviceObjDao;

  private volatile CheckPreRegRecordDao _checkPreRegRecordDao;

  private volatile VisitorThemeDAO _visitorThemeDAO;

  private volatile QRAccessRightObjDao _qRAccessRightObjDao;

  private volatile TransportObjDAO _transportObjDAO;

  private volatile BuildingDescriptionDAO _buildingDescriptionDAO;

  private volatile NearByInfoDAO _nearByInfoDAO;

  /**
   * Wraps an anonymous delegate in a RoomOpenHelper callback and asks the configured factory for
   * the SupportSQLiteOpenHelper that will manage the file. This method only builds objects. The
   * delegate's methods run later, when the helper actually opens the database.
   */
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Version 1 is the schema version RoomOpenHelper compares with the version stored in the file.
    // The two hash strings passed after the delegate are the current and legacy identity hashes it
    // compares with the row in room_master_table. Changing a table definition here without raising
    // the version and supplying a migration makes the stored identity disagree, and Room refuses
    // to open the database.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      // Called for a brand-new file, and again right after dropAllTables when a destructive
      // migration rebuilds the schema. IF NOT EXISTS on every statement keeps a second run
      // harmless for tables that already exist. The bookkeeping row is written last, after every
      // entity table is in place.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // The id column is AUTOINCREMENT, so SQLite hands out ever-increasing ids and never reuses
        // one after a delete. Besides the key, only isReadLocally is NOT NULL, so an insert must
        // supply it. The read column, by contrast, may be null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `InBoxObj` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `msgId` INTEGER, `chiTitle` TEXT, `engTitle` TEXT, `sChiTitle` TEXT, `chiMessage` TEXT, `engMessage` TEXT, `sChiMessage` TEXT, `chiFromMessage` TEXT, `engFromMessage` TEXT, `sChiFromMessage` TEXT, `read` INTEGER, `createdOn` TEXT, `isReadLocally` INTEGER NOT NULL)");
        // msgID is a plain nullable integer with no foreign key. Deleting an InBoxObj row
        // therefore leaves its attachment rows in place; nothing in the schema ties the two tables
        // together.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `InBoxAttachmentObj` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `msgID` INTEGER, `url` TEXT)");
        // activityId is a declared primary key without AUTOINCREMENT, so the caller supplies the
        // key. A second row with the same activityId hits the primary key constraint. Whether that
        // replaces the old row or fails depends on the conflict clause of the insert that writes
        // it.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ActivityInfo` (`activityId` INTEGER NOT NULL, `buildingId` TEXT, `chiTitle` TEXT, `engTitle` TEXT, `sChiTitle` TEXT, `chiDate` TEXT, `engDate` TEXT, `sChiDate` TEXT, `chiDisplayDateRange` TEXT, `engDisplayDateRange` TEXT, `sChiDisplayDateRange` TEXT, `chiDisplayTime` TEXT, `engDisplayTime` TEXT, `sChiDisplayTime` TEXT, `chiLocation` TEXT, `engLocation` TEXT, `sChiLocation` TEXT, `iconType` TEXT, `chiIntroduction` TEXT, `engIntroduction` TEXT, `sChiIntroduction` TEXT, `postFromDate` TEXT, `postToDate` TEXT, `chiContent` TEXT, `engContent` TEXT, `sChiContent` TEXT, `isReadLocally` INTEGER NOT NULL, PRIMARY KEY(`activityId`))");
        // parentID has no foreign key here, unlike NoticeImage. Deleting an ActivityInfo row does
        // not cascade to its images, and an image may point at an activityId that does not exist.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ActivityInfoImage` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `parentID` INTEGER, `image` TEXT)");
        // buildingNoticeId is the caller-supplied key that NoticeImage.parentID references. Seven
        // further integer columns are NOT NULL: noticeType, iconType, eventAllDay,
        // eventRecurrenceInterval, eventRecurrenceCount, emptyRecord and isReadLocally. An insert
        // leaving any of them null fails with a constraint error.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `NoticeObj` (`buildingNoticeId` INTEGER NOT NULL, `chiNoticeTitle` TEXT, `engNoticeTitle` TEXT, `sChiNoticeTitle` TEXT, `noticeType` INTEGER NOT NULL, `chiEstateName` TEXT, `engEstateName` TEXT, `sChiEstateName` TEXT, `iconType` INTEGER NOT NULL, `icon` TEXT, `postFromDate` TEXT, `postToDate` TEXT, `chiDisplayDateRange` TEXT, `engDisplayDateRange` TEXT, `sChiDisplayDateRange` TEXT, `chiDisplayDate` TEXT, `engDisplayDate` TEXT, `sChiDisplayDate` TEXT, `chiDisplayTime` TEXT, `engDisplayTime` TEXT, `sChiDisplayTime` TEXT, `chiLocation` TEXT, `engLocation` TEXT, `sChiLocation` TEXT, `chiDescription` TEXT, `engDescription` TEXT, `sChiDescription` TEXT, `eventFromDate` TEXT, `eventToDate` TEXT, `eventAllDay` INTEGER NOT NULL, `eventRecurrence` TEXT, `eventRecurrenceInterval` INTEGER NOT NULL, `eventRecurrenceUntil` TEXT, `eventRecurrenceCount` INTEGER NOT NULL, `chiContent` TEXT, `engContent` TEXT, `sChiContent` TEXT, `buildingId` TEXT, `refNo` TEXT, `listIcon` TEXT, `homeIcon` TEXT, `emptyRecord` INTEGER NOT NULL, `phone` TEXT, `isReadLocally` INTEGER NOT NULL, PRIMARY KEY(`buildingNoticeId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `NoticeImage` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `parentID` INTEGER, `image` TEXT, FOREIGN KEY(`parentID`) REFERENCES `NoticeObj`(`buildingNoticeId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Every column except the autoincrement key is nullable text, so an empty row with only an
        // id is a legal insert.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TrafficSpecial` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `refDate` TEXT, `engShortContent` TEXT, `chiShortContent` TEXT, `sChiShortContent` TEXT, `engContent` TEXT, `chiContent` TEXT, `sChiContent` TEXT)");
        // temperature and relativeHumidity are stored as TEXT. Ordering or comparing them in SQL
        // is therefore textual: for example '9' sorts after '10'. Numeric work has to convert them
        // first.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `WeatherInfoObj` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `temperature` TEXT, `relativeHumidity` TEXT, `refDate` TEXT, `chiReport` TEXT, `engReport` TEXT, `sChiReport` TEXT, `reportTime` TEXT, `iconType` TEXT)");
        // The key column is named weatherWarningID rather than id. Queries and the validation
        // below must use that exact name.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `WeatherWarning` (`weatherWarningID` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `warnCode` TEXT, `iconUrl` TEXT, `engTitle` TEXT, `chiTitle` TEXT, `sChiTitle` TEXT, `engShortContent` TEXT, `chiShortContent` TEXT, `sChiShortContent` TEXT, `engContent` TEXT, `chiContent` TEXT, `sChiContent` TEXT)");
        // Only deviceId and deviceModel beside the key. Both are nullable and neither is unique,
        // so the same deviceId may be stored in several rows.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `QRDeviceObj` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `deviceId` TEXT, `deviceModel` TEXT)");
        // buildingId, unitId, status and keyLastUpdate are nullable INTEGER columns. A row may
        // therefore lack any of them, and readers must allow for null rather than zero.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `QRAccessRightObj` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `deviceId` TEXT, `refNo` TEXT, `endpointId` TEXT, `nameEng` TEXT, `nameChi` TEXT, `nameSChi` TEXT, `buildingId` INTEGER, `unitId` INTEGER, `flatName` TEXT, `status` INTEGER, `createdOn` TEXT, `reason` TEXT, `keyLastUpdate` INTEGER, `qrCardNum` TEXT)");
        // propertyID is the autoincrement key. canMobileAccess and canVisitorGo are the only NOT
        // NULL columns besides it, so every insert must give both a value.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `OwnedProperty` (`propertyID` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `buildingId` INTEGER, `blockId` INTEGER, `floorId` INTEGER, `unitId` INTEGER, `companyId` INTEGER, `buildingChi` TEXT, `buildingEng` TEXT, `buildingSChi` TEXT, `addressEng` TEXT, `addressChi` TEXT, `addressSChi` TEXT, `flatNameChi` TEXT, `flatNameEng` TEXT, `flatNameSChi` TEXT, `companyEng` INTEGER, `companyChi` INTEGER, `companySChi` INTEGER, `bannerURL` TEXT, `canMobileAccess` INTEGER NOT NULL, `canVisitorGo` INTEGER NOT NULL)");
        // The key is spelled surveryObjID, and SQL and the validation map below must use that
        // spelling exactly. propertyUnitID is TEXT with no foreign key to OwnedProperty.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SurveyObj` (`surveryObjID` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `propertyUnitID` TEXT, `type` INTEGER, `EngSurveyUrl` TEXT, `SChiSurveyUrl` TEXT, `ChiSurveyUrl` TEXT)");
        // buildingId is TEXT here, as in ActivityInfo, NoticeObj, MailBoxStatus and VisitorTheme.
        // It is INTEGER in QRAccessRightObj, OwnedProperty, ContactInfo, SpecialNews,
        // TransportObj, BuildingDescription, NearByInfo and CheckPreRegRecord. A value copied
        // between these tables changes storage class.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ReferralObj` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `ChiBannerLink` TEXT, `EngBannerLink` TEXT, `SChiBannerLink` TEXT, `ChiLink` TEXT, `EngLink` TEXT, `SChiLink` TEXT, `ReferralCode` TEXT, `BuildingId` TEXT, `ChiContent` TEXT, `EngContent` TEXT, `SChiContent` TEXT, `ChiTitle` TEXT, `EngTitle` TEXT, `SChiTitle` TEXT)");
        // advertisementID is the local autoincrement key, while Id is a separate nullable TEXT
        // column. The two differ in more than case, and nothing stops duplicate Id values. Quota,
        // AdvType, Priority and ResetInterval are NOT NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Advertisement` (`advertisementID` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `Id` TEXT, `Quota` INTEGER NOT NULL, `AdvType` INTEGER NOT NULL, `Priority` INTEGER NOT NULL, `ResetInterval` INTEGER NOT NULL, `WebUrl` TEXT, `ImageLinkList` TEXT)");
        // CanSubmitFeedback is a nullable INTEGER, so a row can hold null as well as zero or
        // non-zero. Readers must decide what null means.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ContactInfo` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `BuildingId` INTEGER, `Hotline` TEXT, `Email` TEXT, `Whatsapp` TEXT, `WeChat` TEXT, `ChiFacebookName` TEXT, `SChiFacebookName` TEXT, `EngFacebookName` TEXT, `Facebook` TEXT, `ChiInstagramName` TEXT, `SChiInstagramName` TEXT, `EngInstagramName` TEXT, `Instagram` TEXT, `ChiLinkedinName` TEXT, `SChiLinkedinName` TEXT, `EngLinkedinName` TEXT, `Linkedin` TEXT, `CanSubmitFeedback` INTEGER)");
        // propertyID is TEXT here, while OwnedProperty.propertyID is an INTEGER key. There is no
        // foreign key between them.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `BuildingDefinedValueObj` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `propertyID` TEXT, `ChiTenantRentalUrl` TEXT, `SChiTenantRentalUrl` TEXT, `EngTenantRentalUrl` TEXT, `ChiFacilityBookingTNC` TEXT, `SChiFacilityBookingTNC` TEXT, `EngFacilityBookingTNC` TEXT, `ChiHandymanTNC` TEXT, `SChiHandymanTNC` TEXT, `EngHandymanTNC` TEXT, `ChiResidentHandbook` TEXT, `SChiResidentHandbook` TEXT, `EngResidentHandbook` TEXT)");
        // price is TEXT while orderTime, paymentStatus and paymentMethod are nullable INTEGER
        // columns. applicationType is the only NOT NULL column besides the key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `FacilityBookingRecord` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `unitID` TEXT, `facilityName` TEXT, `facilityCName` TEXT, `facilitySCName` TEXT, `facilityAreaName` TEXT, `facilityAreaCName` TEXT, `facilityAreaSCName` TEXT, `bookingDate` TEXT, `timePerid` TEXT, `RefNo` TEXT, `facilityIcon` TEXT, `bookedByName` TEXT, `bookedByCName` TEXT, `bookedBySCName` TEXT, `paymentStatus` INTEGER, `price` TEXT, `orderNo` TEXT, `orderTime` INTEGER, `paymentMethod` INTEGER, `paymentDate` TEXT, `applicationType` INTEGER NOT NULL)");
        // Amount is REAL, which SQLite stores as an eight-byte floating point value. A sum such as
        // 0.1 plus 0.2 may therefore not compare equal to 0.3. applicationType is NOT NULL; all
        // payment columns are nullable.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PayableServiceApplication` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `unitID` TEXT, `applicationType` INTEGER NOT NULL, `ChiTimeslot` TEXT, `EngTimeslot` TEXT, `SChiTimeslot` TEXT, `Timeslot` TEXT, `Amount` REAL, `OrderNo` TEXT, `PaymentId` TEXT, `PaymentStatus` INTEGER, `PaymentMethod` TEXT, `PaymentDate` TEXT, `ReservedDate` TEXT)");
        // parentID has no foreign key, so items are not removed with any parent row. Qty is
        // INTEGER and UnitPrice is REAL, both nullable.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ServiceApplicationItem` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `parentID` INTEGER, `ChiName` TEXT, `SChiName` TEXT, `EngName` TEXT, `Name` TEXT, `Qty` INTEGER, `UnitPrice` REAL)");
        // BoxStatus is a nullable INTEGER. UnitId and BuildingId are TEXT with no uniqueness, so
        // one unit can have several status rows.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `MailBoxStatus` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `UnitId` TEXT, `BuildingId` TEXT, `BoxStatus` INTEGER)");
        // All theme columns are nullable TEXT, including themeId, which is separate from the
        // autoincrement id key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `VisitorTheme` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `themeSChiName` TEXT, `themeChiName` TEXT, `themeEngName` TEXT, `themeId` TEXT, `themeURL` TEXT, `buildingId` TEXT)");
        // id is the local autoincrement key and specialNewsId is a separate nullable INTEGER
        // without a unique index. The same specialNewsId can therefore appear in more than one
        // row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SpecialNews` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `specialNewsId` INTEGER, `buildingId` INTEGER, `specialNewsType` INTEGER, `refNo` TEXT, `engTitle` TEXT, `chiTitle` TEXT, `sChiTitle` TEXT, `engLink` TEXT, `chiLink` TEXT, `sChiLink` TEXT, `engDetail` TEXT, `chiDetail` TEXT, `sChiDetail` TEXT, `engEffectiveDate` TEXT, `chiEffectiveDate` TEXT, `sChiEffectiveDate` TEXT, `bannerURLEng` TEXT, `bannerURLChi` TEXT, `bannerURLSChi` TEXT, `bannerURL` TEXT)");
        // parentID carries no foreign key, so images are independent rows as far as SQLite is
        // concerned.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SpecialNewsImg` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `parentID` INTEGER, `imgURL` TEXT)");
        // buildingId and type are nullable INTEGER columns. The three html columns hold text in
        // each language, and any of them may be null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TransportObj` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `buildingId` INTEGER, `type` INTEGER, `engHtml` TEXT, `chiHtml` TEXT, `sChiHtml` TEXT)");
        // buildingId is the primary key without AUTOINCREMENT. The table can hold at most one row
        // per building id, supplied by the caller.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `BuildingDescription` (`buildingId` INTEGER NOT NULL, `chiName` TEXT, `engName` TEXT, `sChiName` TEXT, `chiAddress` TEXT, `engAddress` TEXT, `sChiAddress` TEXT, `phoneNumber` TEXT, `whatsappNumber` TEXT, `email` TEXT, `bannerUrl` TEXT, `chiDescription` TEXT, `engDescription` TEXT, `sChiDescription` TEXT, PRIMARY KEY(`buildingId`))");
        // buildingId is NOT NULL here, unlike most other buildingId columns. idx is a nullable
        // INTEGER, so rows without it compare as null in any ordering on idx.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `NearByInfo` (`nearByInfoId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `buildingId` INTEGER NOT NULL, `iconUrl` TEXT, `engName` TEXT, `chiName` TEXT, `sChiName` TEXT, `engAddress` TEXT, `chiAddress` TEXT, `sChiAddress` TEXT, `mapAddress` TEXT, `engOpeningHours` TEXT, `chiOpeningHours` TEXT, `sChiOpeningHours` TEXT, `contactNo` TEXT, `email` TEXT, `website` TEXT, `idx` INTEGER)");
        // isPreReg is a nullable INTEGER, giving three possible states: null, zero and non-zero.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CheckPreRegRecord` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `deviceId` TEXT, `buildingId` INTEGER, `isPreReg` INTEGER)");
        // Bookkeeping table that RoomOpenHelper reads on open to compare the stored identity hash
        // with the one it expects.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The fixed id 42 with INSERT OR REPLACE keeps exactly one row, even if this runs again
        // after a destructive rebuild. The hash written here must equal the first hash string
        // handed to RoomOpenHelper.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '120bb4d915e6a5082c0e2cf9e7cc226f')");
      }

      // Runs during a destructive migration and removes every entity table, but not
      // room_master_table, whose row createAllTables then overwrites. Registered callbacks are
      // told only after all drops have succeeded.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `InBoxObj`");
        _db.execSQL("DROP TABLE IF EXISTS `InBoxAttachmentObj`");
        _db.execSQL("DROP TABLE IF EXISTS `ActivityInfo`");
        _db.execSQL("DROP TABLE IF EXISTS `ActivityInfoImage`");
        // When foreign keys are on, dropping NoticeObj first deletes its rows, and the cascade on
        // NoticeImage removes the child rows before NoticeImage itself is dropped below.
        _db.execSQL("DROP TABLE IF EXISTS `NoticeObj`");
        _db.execSQL("DROP TABLE IF EXISTS `NoticeImage`");
        _db.execSQL("DROP TABLE IF EXISTS `TrafficSpecial`");
        _db.execSQL("DROP TABLE IF EXISTS `WeatherInfoObj`");
        _db.execSQL("DROP TABLE IF EXISTS `WeatherWarning`");
        _db.execSQL("DROP TABLE IF EXISTS `QRDeviceObj`");
        _db.execSQL("DROP TABLE IF EXISTS `QRAccessRightObj`");
        _db.execSQL("DROP TABLE IF EXISTS `OwnedProperty`");
        _db.execSQL("DROP TABLE IF EXISTS `SurveyObj`");
        _db.execSQL("DROP TABLE IF EXISTS `ReferralObj`");
        _db.execSQL("DROP TABLE IF EXISTS `Advertisement`");
        _db.execSQL("DROP TABLE IF EXISTS `ContactInfo`");
        _db.execSQL("DROP TABLE IF EXISTS `BuildingDefinedValueObj`");
        _db.execSQL("DROP TABLE IF EXISTS `FacilityBookingRecord`");
        _db.execSQL("DROP TABLE IF EXISTS `PayableServiceApplication`");
        _db.execSQL("DROP TABLE IF EXISTS `ServiceApplicationItem`");
        _db.execSQL("DROP TABLE IF EXISTS `MailBoxStatus`");
        _db.execSQL("DROP TABLE IF EXISTS `VisitorTheme`");
        _db.execSQL("DROP TABLE IF EXISTS `SpecialNews`");
        _db.execSQL("DROP TABLE IF EXISTS `SpecialNewsImg`");
        _db.execSQL("DROP TABLE IF EXISTS `TransportObj`");
        _db.execSQL("DROP TABLE IF EXISTS `BuildingDescription`");
        _db.execSQL("DROP TABLE IF EXISTS `NearByInfo`");
        _db.execSQL("DROP TABLE IF EXISTS `CheckPreRegRecord`");
        // mCallbacks stays null when no callback was registered with the builder; the check avoids
        // iterating a missing list.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // RoomOpenHelper calls this after createAllTables has built the schema of a new file.
      // Callbacks therefore see every table already present.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs on every open, new file or not, after any creation or migration has finished.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Stored first so that RoomDatabase methods used by the tracker or by callbacks see the
        // open connection.
        mDatabase = _db;
        _db.execSQL("PRAGMA foreign_keys = ON");
        // Sets up the tracker's bookkeeping on this connection before user callbacks run, so the
        // tracker is ready for anything they do.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Removes any full-text sync triggers before a migration touches the tables. None of the
      // tables created here are full-text tables.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Left empty: with no full-text tables or views in this schema, there is nothing to rebuild
      // after a migration.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Rebuilds, in code, the expected shape of each of the 28 tables and compares it with what
      // the live database reports. The first mismatch returns a failed result naming the table,
      // its entity class, and both descriptions. Tables after that point are not checked.
      // RoomOpenHelper treats a failed result as fatal and refuses to open the database with that
      // message.
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The map's initial capacity is the column count, 14 here. The keys must equal the column
        // names exactly, because maps are compared key by key and Java string keys are
        // case-sensitive.
        final HashMap<String, TableInfo.Column> _columnsInBoxObj = new HashMap<String, TableInfo.Column>(14);
        // The Column arguments are name, declared type, notNull, primary key position, default
        // value and origin. Position 1 marks the single key column and 0 every other column. The
        // null default means no DEFAULT clause is expected.
        _columnsInBoxObj.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInBoxObj.put("msgId", new TableInfo.Column("msgId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInBoxObj.put("chiTitle", new TableInfo.Column("chiTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInBoxObj.put("engTitle", new TableInfo.Column("engTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInBoxObj.put("sChiTitle", new TableInfo.Column("sChiTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInBoxObj.put("chiMessage", new TableInfo.Column("chiMessage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInBoxObj.put("engMessage", new TableInfo.Column("engMessage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInBoxObj.put("sChiMessage", new TableInfo.Column("sChiMessage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInBoxObj.put("chiFromMessage", new TableInfo.Column("chiFromMessage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInBoxObj.put("engFromMessage", new TableInfo.Column("engFromMessage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInBoxObj.put("sChiFromMessage", new TableInfo.Column("sChiFromMessage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInBoxObj.put("read", new TableInfo.Column("read", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInBoxObj.put("createdOn", new TableInfo.Column("createdOn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // notNull true mirrors the NOT NULL in the CREATE statement. Changing only one of the two
        // makes validation fail on the next check.
        _columnsInBoxObj.put("isReadLocally", new TableInfo.Column("isReadLocally", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // No foreign keys and no indices are expected. A live table that has gained either one no
        // longer matches.
        final HashSet<TableInfo.ForeignKey> _foreignKeysInBoxObj = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesInBoxObj = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoInBoxObj = new TableInfo("InBoxObj", _columnsInBoxObj, _foreignKeysInBoxObj, _indicesInBoxObj);
        // Reads the table's live definition (columns, foreign keys, indices) from SQLite's
        // metadata for comparison.
        final TableInfo _existingInBoxObj = TableInfo.read(_db, "InBoxObj");
        // A mismatch stops validation here, so later tables are never examined until this one
        // matches.
        if (! _infoInBoxObj.equals(_existingInBoxObj)) {
          // The message pairs the table name with its entity class, then prints both descriptions
          // for a side-by-side diff.
          return new RoomOpenHelper.ValidationResult(false, "InBoxObj(com.bravalin.soprop.datamodel.database.model.notice.inboxmsg.InBoxObj).\n"
                  + " Expected:\n" + _infoInBoxObj + "\n"
                  + " Found:\n" + _existingInBoxObj);
        }
        // Three columns expected: the key, msgID as a nullable INTEGER, and url as nullable TEXT.
        // The empty foreign key set confirms no link to InBoxObj.
        final HashMap<String, TableInfo.Column> _columnsInBoxAttachmentObj = new HashMap<String, TableInfo.Column>(3);
        _columnsInBoxAttachmentObj.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInBoxAttachmentObj.put("msgID", new TableInfo.Column("msgID", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsInBoxAttachmentObj.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysInBoxAttachmentObj = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesInBoxAttachmentObj = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoInBoxAttachmentObj = new TableInfo("InBoxAttachmentObj", _columnsInBoxAttachmentObj, _foreignKeysInBoxAttachmentObj, _indicesInBoxAttachmentObj);
        final TableInfo _existingInBoxAttachmentObj = TableInfo.read(_db, "InBoxAttachmentObj");
        if (! _infoInBoxAttachmentObj.equals(_existingInBoxAttachmentObj)) {
          return new RoomOpenHelper.ValidationResult(false, "InBoxAttachmentObj(com.bravalin.soprop.datamodel.database.model.notice.inboxmsg.InBoxAttachmentObj).\n"
                  + " Expected:\n" + _infoInBoxAttachmentObj + "\n"
                  + " Found:\n" + _existingInBoxAttachmentObj);
        }
        // 27 columns are expected. Only activityId (key position 1) and isReadLocally are notNull.
        // Because table metadata does not report AUTOINCREMENT, a plain key and an autoincrement
        // key look the same to this check.
        final HashMap<String, TableInfo.Column> _columnsActivityInfo = new HashMap<String, TableInfo.Column>(27);
        _columnsActivityInfo.put("activityId", new TableInfo.Column("activityId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivityInfo.put("buildingId", new TableInfo.Column("buildingId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivityInfo.put("chiTitle", new TableInfo.Column("chiTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivityInfo.put("engTitle", new TableInfo.Column("engTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivityInfo.put("sChiTitle", new TableInfo.Column("sChiTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivityInfo.put("chiDate", new TableInfo.Column("chiDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivityInfo.put("engDate", new TableInfo.Column("engDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivityInfo.put("sChiDate", new TableInfo.Column("sChiDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivityInfo.put("chiDisplayDateRange", new TableInfo.Column("chiDisplayDateRange", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivityInfo.put("engDisplayDateRange", new TableInfo.Column("engDisplayDateRange", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivityInfo.put("sChiDisplayDateRange", new TableInfo.Column("sChiDisplayDateRange", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivityInfo.put("chiDisplayTime", new TableInfo.Column("chiDisplayTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivityInfo.put("engDisplayTime", new TableInfo.Column("engDisplayTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivityInfo.put("sChiDisplayTime", new TableInfo.Column("sChiDisplayTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivityInfo.put("chiLocation", new TableInfo.Column("chiLocation", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivityInfo.put("engLocation", new TableInfo.Column("engLocation", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivityInfo.put("sChiLocation", new TableInfo.Column("sChiLocation", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivityInfo.put("iconType", new TableInfo.Column("iconType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivityInfo.put("chiIntroduction", new TableInfo.Column("chiIntroduction", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivityInfo.put("engIntroduction", new TableInfo.Column("engIntroduction", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivityInfo.put("sChiIntroduction", new TableInfo.Column("sChiIntroduction", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivityInfo.put("postFromDate", new TableInfo.Column("postFromDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivityInfo.put("postToDate", new TableInfo.Column("postToDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivityInfo.put("chiContent", new TableInfo.Column("chiContent", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivityInfo.put("engContent", new TableInfo.Column("engContent", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivityInfo.put("sChiContent", new TableInfo.Column("sChiContent", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivityInfo.put("isReadLocally", new TableInfo.Column("isReadLocally", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysActivityInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesActivityInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoActivityInfo = new TableInfo("ActivityInfo", _columnsActivityInfo, _foreignKeysActivityInfo, _indicesActivityInfo);
        final TableInfo _existingActivityInfo = TableInfo.read(_db, "ActivityInfo");
        if (! _infoActivityInfo.equals(_existingActivityInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "ActivityInfo(com.bravalin.soprop.datamodel.database.model.notice.ActivityInfo).\n"
                  + " Expected:\n" + _infoActivityInfo + "\n"
                  + " Found:\n" + _existingActivityInfo);
        }
        // The expected foreign key set is empty. This contrasts with NoticeImage: adding a foreign
        // key here in SQL alone would fail validation until this set declares it too.
        final HashMap<String, TableInfo.Column> _columnsActivityInfoImage = new HashMap<String, TableInfo.Column>(3);
        _columnsActivityInfoImage.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivityInfoImage.put("parentID", new TableInfo.Column("parentID", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActivityInfoImage.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysActivityInfoImage = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesActivityInfoImage = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoActivityInfoImage = new TableInfo("ActivityInfoImage", _columnsActivityInfoImage, _foreignKeysActivityInfoImage, _indicesActivityInfoImage);
        final TableInfo _existingActivityInfoImage = TableInfo.read(_db, "ActivityInfoImage");
        if (! _infoActivityInfoImage.equals(_existingActivityInfoImage)) {
          return new RoomOpenHelper.ValidationResult(false, "ActivityInfoImage(com.bravalin.soprop.datamodel.database.model.notice.ActivityInfoImage).\n"
                  + " Expected:\n" + _infoActivityInfoImage + "\n"
                  + " Found:\n" + _existingActivityInfoImage);
        }
        // 44 columns, the largest table. Eight are notNull, counting the buildingNoticeId key.
        // iconType is INTEGER here, whereas ActivityInfo and WeatherInfoObj declare iconType as
        // TEXT.
        final HashMap<String, TableInfo.Column> _columnsNoticeObj = new HashMap<String, TableInfo.Column>(44);
        _columnsNoticeObj.put("buildingNoticeId", new TableInfo.Column("buildingNoticeId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNoticeObj.put("chiNoticeTitle", new TableInfo.Column("chiNoticeTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNoticeObj.put("engNoticeTitle", new TableInfo.Column("engNoticeTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNoticeObj.put("sChiNoticeTitle", new TableInfo.Column("sChiNoticeTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNoticeObj.put("noticeType", new TableInfo.Column("noticeType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNoticeObj.put("chiEstateName", new TableInfo.Column("chiEstateName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNoticeObj.put("engEstateName", new TableInfo.Column("engEstateName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNoticeObj.put("sChiEstateName", new TableInfo.Column("sChiEstateName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNoticeObj.put("iconType", new TableInfo.Column("iconType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNoticeObj.put("icon", new TableInfo.Column("icon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNoticeObj.put("postFromDate", new TableInfo.Column("postFromDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNoticeObj.put("postToDate", new TableInfo.Column("postToDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNoticeObj.put("chiDisplayDateRange", new TableInfo.Column("chiDisplayDateRange", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNoticeObj.put("engDisplayDateRange", new TableInfo.Column("engDisplayDateRange", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNoticeObj.put("sChiDisplayDateRange", new TableInfo.Column("sChiDisplayDateRange", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNoticeObj.put("chiDisplayDate", new TableInfo.Column("chiDisplayDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNoticeObj.put("engDisplayDate", new TableInfo.Column("engDisplayDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNoticeObj.put("sChiDisplayDate", new TableInfo.Column("sChiDisplayDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNoticeObj.put("chiDisplayTime", new TableInfo.Column("chiDisplayTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNoticeObj.put("engDisplayTime", new TableInfo.Column("engDisplayTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNoticeObj.put("sChiDisplayTime", new TableInfo.Column("sChiDisplayTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNoticeObj.put("chiLocation", new TableInfo.Column("chiLocation", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNoticeObj.put("engLocation", new TableInfo.Column("engLocation", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNoticeObj.put("sChiLocation", new TableInfo.Column("sChiLocation", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNoticeObj.put("chiDescription", new TableInfo.Column("chiDescription", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNoticeObj.put("engDescription", new TableInfo.Column("engDescription", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNoticeObj.put("sChiDescription", new TableInfo.Column("sChiDescription", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNoticeObj.put("eventFromDate", new TableInfo.Column("eventFromDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNoticeObj.put("eventToDate", new TableInfo.Column("eventToDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNoticeObj.put("eventAllDay", new TableInfo.Column("eventAllDay", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNoticeObj.put("eventRecurrence", new TableInfo.Column("eventRecurrence", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNoticeObj.put("eventRecurrenceInterval", new TableInfo.Column("eventRecurrenceInterval", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNoticeObj.put("eventRecurrenceUntil", new TableInfo.Column("eventRecurrenceUntil", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNoticeObj.put("eventRecurrenceCount", new TableInfo.Column("eventRecurrenceCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNoticeObj.put("chiContent", new TableInfo.Column("chiContent", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNoticeObj.put("engContent", new TableInfo.Column("engContent", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNoticeObj.put("sChiContent", new TableInfo.Column("sChiContent", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNoticeObj.put("buildingId", new TableInfo.Column("buildingId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNoticeObj.put("refNo", new TableInfo.Column("refNo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNoticeObj.put("listIcon", new TableInfo.Column("listIcon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNoticeObj.put("homeIcon", new TableInfo.Column("homeIcon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNoticeObj.put("emptyRecord", new TableInfo.Column("emptyRecord", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNoticeObj.put("phone", new TableInfo.Column("phone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNoticeObj.put("isReadLocally", new TableInfo.Column("isReadLocally", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNoticeObj = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNoticeObj = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNoticeObj = new TableInfo("NoticeObj", _columnsNoticeObj, _foreignKeysNoticeObj, _indicesNoticeObj);
        final TableInfo _existingNoticeObj = TableInfo.read(_db, "NoticeObj");
        if (! _infoNoticeObj.equals(_existingNoticeObj)) {
          return new RoomOpenHelper.ValidationResult(false, "NoticeObj(com.bravalin.soprop.datamodel.database.model.notice.NoticeObj).\n"
                  + " Expected:\n" + _infoNoticeObj + "\n"
                  + " Found:\n" + _existingNoticeObj);
        }
        // The foreign key set is sized for the one key this table declares.
        final HashMap<String, TableInfo.Column> _columnsNoticeImage = new HashMap<String, TableInfo.Column>(3);
        _columnsNoticeImage.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNoticeImage.put("parentID", new TableInfo.Column("parentID", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNoticeImage.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNoticeImage = new HashSet<TableInfo.ForeignKey>(1);
        // The ForeignKey arguments are referenced table, ON DELETE action, ON UPDATE action, local
        // columns and referenced columns. CASCADE and NO ACTION must match the CREATE text
        // exactly, or the check fails.
        _foreignKeysNoticeImage.add(new TableInfo.ForeignKey("NoticeObj", "CASCADE", "NO ACTION", Arrays.asList("parentID"), Arrays.asList("buildingNoticeId")));
        final HashSet<TableInfo.Index> _indicesNoticeImage = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNoticeImage = new TableInfo("NoticeImage", _columnsNoticeImage, _foreignKeysNoticeImage, _indicesNoticeImage);
        final TableInfo _existingNoticeImage = TableInfo.read(_db, "NoticeImage");
        if (! _infoNoticeImage.equals(_existingNoticeImage)) {
          return new RoomOpenHelper.ValidationResult(false, "NoticeImage(com.bravalin.soprop.datamodel.database.model.notice.NoticeImage).\n"
                  + " Expected:\n" + _infoNoticeImage + "\n"
                  + " Found:\n" + _existingNoticeImage);
        }
        // Eight columns with only the key notNull. Every content column must stay nullable here
        // for the comparison to pass.
        final HashMap<String, TableInfo.Column> _columnsTrafficSpecial = new HashMap<String, TableInfo.Column>(8);
        _columnsTrafficSpecial.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrafficSpecial.put("refDate", new TableInfo.Column("refDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrafficSpecial.put("engShortContent", new TableInfo.Column("engShortContent", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrafficSpecial.put("chiShortContent", new TableInfo.Column("chiShortContent", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrafficSpecial.put("sChiShortContent", new TableInfo.Column("sChiShortContent", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrafficSpecial.put("engContent", new TableInfo.Column("engContent", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrafficSpecial.put("chiContent", new TableInfo.Column("chiContent", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTrafficSpecial.put("sChiContent", new TableInfo.Column("sChiContent", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTrafficSpecial = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTrafficSpecial = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTrafficSpecial = new TableInfo("TrafficSpecial", _columnsTrafficSpecial, _foreignKeysTrafficSpecial, _indicesTrafficSpecial);
        final TableInfo _existingTrafficSpecial = TableInfo.read(_db, "TrafficSpecial");
        if (! _infoTrafficSpecial.equals(_existingTrafficSpecial)) {
          return new RoomOpenHelper.ValidationResult(false, "TrafficSpecial(com.bravalin.soprop.datamodel.database.model.notice.TrafficSpecial).\n"
                  + " Expected:\n" + _infoTrafficSpecial + "\n"
                  + " Found:\n" + _existingTrafficSpecial);
        }
        // Nine columns expected. temperature and relativeHumidity are checked as TEXT, so changing
        // them to a numeric type means changing both the CREATE statement and these entries.
        final HashMap<String, TableInfo.Column> _columnsWeatherInfoObj = new HashMap<String, TableInfo.Column>(9);
        _columnsWeatherInfoObj.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeatherInfoObj.put("temperature", new TableInfo.Column("temperature", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeatherInfoObj.put("relativeHumidity", new TableInfo.Column("relativeHumidity", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeatherInfoObj.put("refDate", new TableInfo.Column("refDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeatherInfoObj.put("chiReport", new TableInfo.Column("chiReport", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeatherInfoObj.put("engReport", new TableInfo.Column("engReport", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeatherInfoObj.put("sChiReport", new TableInfo.Column("sChiReport", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeatherInfoObj.put("reportTime", new TableInfo.Column("reportTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeatherInfoObj.put("iconType", new TableInfo.Column("iconType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWeatherInfoObj = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWeatherInfoObj = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWeatherInfoObj = new TableInfo("WeatherInfoObj", _columnsWeatherInfoObj, _foreignKeysWeatherInfoObj, _indicesWeatherInfoObj);
        final TableInfo _existingWeatherInfoObj = TableInfo.read(_db, "WeatherInfoObj");
        if (! _infoWeatherInfoObj.equals(_existingWeatherInfoObj)) {
          return new RoomOpenHelper.ValidationResult(false, "WeatherInfoObj(com.bravalin.soprop.datamodel.database.model.notice.weather.WeatherInfoObj).\n"
                  + " Expected:\n" + _infoWeatherInfoObj + "\n"
                  + " Found:\n" + _existingWeatherInfoObj);
        }
        // Twelve columns under the key weatherWarningID. Everything else is nullable TEXT.
        final HashMap<String, TableInfo.Column> _columnsWeatherWarning = new HashMap<String, TableInfo.Column>(12);
        _columnsWeatherWarning.put("weatherWarningID", new TableInfo.Column("weatherWarningID", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeatherWarning.put("warnCode", new TableInfo.Column("warnCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeatherWarning.put("iconUrl", new TableInfo.Column("iconUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeatherWarning.put("engTitle", new TableInfo.Column("engTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeatherWarning.put("chiTitle", new TableInfo.Column("chiTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeatherWarning.put("sChiTitle", new TableInfo.Column("sChiTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeatherWarning.put("engShortContent", new TableInfo.Column("engShortContent", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeatherWarning.put("chiShortContent", new TableInfo.Column("chiShortContent", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeatherWarning.put("sChiShortContent", new TableInfo.Column("sChiShortContent", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeatherWarning.put("engContent", new TableInfo.Column("engContent", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeatherWarning.put("chiContent", new TableInfo.Column("chiContent", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWeatherWarning.put("sChiContent", new TableInfo.Column("sChiContent", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWeatherWarning = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWeatherWarning = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWeatherWarning = new TableInfo("WeatherWarning", _columnsWeatherWarning, _foreignKeysWeatherWarning, _indicesWeatherWarning);
        final TableInfo _existingWeatherWarning = TableInfo.read(_db, "WeatherWarning");
        if (! _infoWeatherWarning.equals(_existingWeatherWarning)) {
          return new RoomOpenHelper.ValidationResult(false, "WeatherWarning(com.bravalin.soprop.datamodel.database.model.notice.weather.WeatherWarning).\n"
                  + " Expected:\n" + _infoWeatherWarning + "\n"
                  + " Found:\n" + _existingWeatherWarning);
        }
        // The smallest device table, three columns. deviceId is expected nullable, so adding NOT
        // NULL in SQL would need the matching flag here.
        final HashMap<String, TableInfo.Column> _columnsQRDeviceObj = new HashMap<String, TableInfo.Column>(3);
        _columnsQRDeviceObj.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQRDeviceObj.put("deviceId", new TableInfo.Column("deviceId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQRDeviceObj.put("deviceModel", new TableInfo.Column("deviceModel", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysQRDeviceObj = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesQRDeviceObj = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoQRDeviceObj = new TableInfo("QRDeviceObj", _columnsQRDeviceObj, _foreignKeysQRDeviceObj, _indicesQRDeviceObj);
        final TableInfo _existingQRDeviceObj = TableInfo.read(_db, "QRDeviceObj");
        if (! _infoQRDeviceObj.equals(_existingQRDeviceObj)) {
          return new RoomOpenHelper.ValidationResult(false, "QRDeviceObj(com.bravalin.soprop.datamodel.database.model.mobilepass.QRDeviceObj).\n"
                  + " Expected:\n" + _infoQRDeviceObj + "\n"
                  + " Found:\n" + _existingQRDeviceObj);
        }
        // Fifteen columns. buildingId, unitId, status and keyLastUpdate are INTEGER and nullable,
        // and the remaining non-key columns are TEXT.
        final HashMap<String, TableInfo.Column> _columnsQRAccessRightObj = new HashMap<String, TableInfo.Column>(15);
        _columnsQRAccessRightObj.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQRAccessRightObj.put("deviceId", new TableInfo.Column("deviceId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQRAccessRightObj.put("refNo", new TableInfo.Column("refNo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQRAccessRightObj.put("endpointId", new TableInfo.Column("endpointId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQRAccessRightObj.put("nameEng", new TableInfo.Column("nameEng", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQRAccessRightObj.put("nameChi", new TableInfo.Column("nameChi", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQRAccessRightObj.put("nameSChi", new TableInfo.Column("nameSChi", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQRAccessRightObj.put("buildingId", new TableInfo.Column("buildingId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQRAccessRightObj.put("unitId", new TableInfo.Column("unitId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQRAccessRightObj.put("flatName", new TableInfo.Column("flatName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQRAccessRightObj.put("status", new TableInfo.Column("status", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQRAccessRightObj.put("createdOn", new TableInfo.Column("createdOn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQRAccessRightObj.put("reason", new TableInfo.Column("reason", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQRAccessRightObj.put("keyLastUpdate", new TableInfo.Column("keyLastUpdate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQRAccessRightObj.put("qrCardNum", new TableInfo.Column("qrCardNum", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysQRAccessRightObj = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesQRAccessRightObj = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoQRAccessRightObj = new TableInfo("QRAccessRightObj", _columnsQRAccessRightObj, _foreignKeysQRAccessRightObj, _indicesQRAccessRightObj);
        final TableInfo _existingQRAccessRightObj = TableInfo.read(_db, "QRAccessRightObj");
        if (! _infoQRAccessRightObj.equals(_existingQRAccessRightObj)) {
          return new RoomOpenHelper.ValidationResult(false, "QRAccessRightObj(com.bravalin.soprop.datamodel.database.model.mobilepass.QRAccessRightObj).\n"
                  + " Expected:\n" + _infoQRAccessRightObj + "\n"
                  + " Found:\n" + _existingQRAccessRightObj);
        }
        // Twenty-one columns. canMobileAccess and canVisitorGo are the only notNull non-key
        // columns. companyEng, companyChi and companySChi are expected as INTEGER, exactly as the
        // CREATE statement declares them.
        final HashMap<String, TableInfo.Column> _columnsOwnedProperty = new HashMap<String, TableInfo.Column>(21);
        _columnsOwnedProperty.put("propertyID", new TableInfo.Column("propertyID", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOwnedProperty.put("buildingId", new TableInfo.Column("buildingId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOwnedProperty.put("blockId", new TableInfo.Column("blockId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOwnedProperty.put("floorId", new TableInfo.Column("floorId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOwnedProperty.put("unitId", new TableInfo.Column("unitId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOwnedProperty.put("companyId", new TableInfo.Column("companyId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOwnedProperty.put("buildingChi", new TableInfo.Column("buildingChi", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOwnedProperty.put("buildingEng", new TableInfo.Column("buildingEng", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOwnedProperty.put("buildingSChi", new TableInfo.Column("buildingSChi", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOwnedProperty.put("addressEng", new TableInfo.Column("addressEng", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOwnedProperty.put("addressChi", new TableInfo.Column("addressChi", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOwnedProperty.put("addressSChi", new TableInfo.Column("addressSChi", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOwnedProperty.put("flatNameChi", new TableInfo.Column("flatNameChi", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOwnedProperty.put("flatNameEng", new TableInfo.Column("flatNameEng", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOwnedProperty.put("flatNameSChi", new TableInfo.Column("flatNameSChi", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOwnedProperty.put("companyEng", new TableInfo.Column("companyEng", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOwnedProperty.put("companyChi", new TableInfo.Column("companyChi", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOwnedProperty.put("companySChi", new TableInfo.Column("companySChi", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOwnedProperty.put("bannerURL", new TableInfo.Column("bannerURL", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOwnedProperty.put("canMobileAccess", new TableInfo.Column("canMobileAccess", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOwnedProperty.put("canVisitorGo", new TableInfo.Column("canVisitorGo", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOwnedProperty = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOwnedProperty = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOwnedProperty = new TableInfo("OwnedProperty", _columnsOwnedProperty, _foreignKeysOwnedProperty, _indicesOwnedProperty);
        final TableInfo _existingOwnedProperty = TableInfo.read(_db, "OwnedProperty");
        if (! _infoOwnedProperty.equals(_existingOwnedProperty)) {
          return new RoomOpenHelper.ValidationResult(false, "OwnedProperty(com.bravalin.soprop.datamodel.database.model.landing.OwnedProperty).\n"
                  + " Expected:\n" + _infoOwnedProperty + "\n"
                  + " Found:\n" + _existingOwnedProperty);
        }
        // Six columns keyed on surveryObjID. The misspelt name must stay identical in SQL, in this
        // map and in the entity.
        final HashMap<String, TableInfo.Column> _columnsSurveyObj = new HashMap<String, TableInfo.Column>(6);
        _columnsSurveyObj.put("surveryObjID", new TableInfo.Column("surveryObjID", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSurveyObj.put("propertyUnitID", new TableInfo.Column("propertyUnitID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSurveyObj.put("type", new TableInfo.Column("type", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSurveyObj.put("EngSurveyUrl", new TableInfo.Column("EngSurveyUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSurveyObj.put("SChiSurveyUrl", new TableInfo.Column("SChiSurveyUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSurveyObj.put("ChiSurveyUrl", new TableInfo.Column("ChiSurveyUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSurveyObj = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSurveyObj = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSurveyObj = new TableInfo("SurveyObj", _columnsSurveyObj, _foreignKeysSurveyObj, _indicesSurveyObj);
        final TableInfo _existingSurveyObj = TableInfo.read(_db, "SurveyObj");
        if (! _infoSurveyObj.equals(_existingSurveyObj)) {
          return new RoomOpenHelper.ValidationResult(false, "SurveyObj(com.bravalin.soprop.datamodel.database.model.landing.SurveyObj).\n"
                  + " Expected:\n" + _infoSurveyObj + "\n"
                  + " Found:\n" + _existingSurveyObj);
        }
        // Fifteen columns whose names start with a capital letter, such as ChiBannerLink. A
        // lower-case name in SQL would produce a different map key and fail the comparison.
        final HashMap<String, TableInfo.Column> _columnsReferralObj = new HashMap<String, TableInfo.Column>(15);
        _columnsReferralObj.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReferralObj.put("ChiBannerLink", new TableInfo.Column("ChiBannerLink", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReferralObj.put("EngBannerLink", new TableInfo.Column("EngBannerLink", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReferralObj.put("SChiBannerLink", new TableInfo.Column("SChiBannerLink", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReferralObj.put("ChiLink", new TableInfo.Column("ChiLink", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReferralObj.put("EngLink", new TableInfo.Column("EngLink", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReferralObj.put("SChiLink", new TableInfo.Column("SChiLink", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReferralObj.put("ReferralCode", new TableInfo.Column("ReferralCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReferralObj.put("BuildingId", new TableInfo.Column("BuildingId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReferralObj.put("ChiContent", new TableInfo.Column("ChiContent", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReferralObj.put("EngContent", new TableInfo.Column("EngContent", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReferralObj.put("SChiContent", new TableInfo.Column("SChiContent", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReferralObj.put("ChiTitle", new TableInfo.Column("ChiTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReferralObj.put("EngTitle", new TableInfo.Column("EngTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReferralObj.put("SChiTitle", new TableInfo.Column("SChiTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysReferralObj = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesReferralObj = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoReferralObj = new TableInfo("ReferralObj", _columnsReferralObj, _foreignKeysReferralObj, _indicesReferralObj);
        final TableInfo _existingReferralObj = TableInfo.read(_db, "ReferralObj");
        if (! _infoReferralObj.equals(_existingReferralObj)) {
          return new RoomOpenHelper.ValidationResult(false, "ReferralObj(com.bravalin.soprop.datamodel.database.model.landing.ReferralObj).\n"
                  + " Expected:\n" + _infoReferralObj + "\n"
                  + " Found:\n" + _existingReferralObj);
        }
        // Eight columns. Id and advertisementID are distinct keys in this map. Quota, AdvType,
        // Priority and ResetInterval are notNull.
        final HashMap<String, TableInfo.Column> _columnsAdvertisement = new HashMap<String, TableInfo.Column>(8);
        _columnsAdvertisement.put("advertisementID", new TableInfo.Column("advertisementID", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdvertisement.put("Id", new TableInfo.Column("Id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdvertisement.put("Quota", new TableInfo.Column("Quota", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdvertisement.put("AdvType", new TableInfo.Column("AdvType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdvertisement.put("Priority", new TableInfo.Column("Priority", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdvertisement.put("ResetInterval", new TableInfo.Column("ResetInterval", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdvertisement.put("WebUrl", new TableInfo.Column("WebUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAdvertisement.put("ImageLinkList", new TableInfo.Column("ImageLinkList", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAdvertisement = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAdvertisement = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAdvertisement = new TableInfo("Advertisement", _columnsAdvertisement, _foreignKeysAdvertisement, _indicesAdvertisement);
        final TableInfo _existingAdvertisement = TableInfo.read(_db, "Advertisement");
        if (! _infoAdvertisement.equals(_existingAdvertisement)) {
          return new RoomOpenHelper.ValidationResult(false, "Advertisement(com.bravalin.soprop.datamodel.database.model.landing.Advertisement).\n"
                  + " Expected:\n" + _infoAdvertisement + "\n"
                  + " Found:\n" + _existingAdvertisement);
        }
        // Nineteen columns with only the key notNull. CanSubmitFeedback is checked as a nullable
        // INTEGER.
        final HashMap<String, TableInfo.Column> _columnsContactInfo = new HashMap<String, TableInfo.Column>(19);
        _columnsContactInfo.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContactInfo.put("BuildingId", new TableInfo.Column("BuildingId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContactInfo.put("Hotline", new TableInfo.Column("Hotline", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContactInfo.put("Email", new TableInfo.Column("Email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContactInfo.put("Whatsapp", new TableInfo.Column("Whatsapp", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContactInfo.put("WeChat", new TableInfo.Column("WeChat", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContactInfo.put("ChiFacebookName", new TableInfo.Column("ChiFacebookName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContactInfo.put("SChiFacebookName", new TableInfo.Column("SChiFacebookName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContactInfo.put("EngFacebookName", new TableInfo.Column("EngFacebookName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContactInfo.put("Facebook", new TableInfo.Column("Facebook", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContactInfo.put("ChiInstagramName", new TableInfo.Column("ChiInstagramName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContactInfo.put("SChiInstagramName", new TableInfo.Column("SChiInstagramName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContactInfo.put("EngInstagramName", new TableInfo.Column("EngInstagramName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContactInfo.put("Instagram", new TableInfo.Column("Instagram", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContactInfo.put("ChiLinkedinName", new TableInfo.Column("ChiLinkedinName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContactInfo.put("SChiLinkedinName", new TableInfo.Column("SChiLinkedinName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContactInfo.put("EngLinkedinName", new TableInfo.Column("EngLinkedinName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContactInfo.put("Linkedin", new TableInfo.Column("Linkedin", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContactInfo.put("CanSubmitFeedback", new TableInfo.Column("CanSubmitFeedback", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysContactInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesContactInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoContactInfo = new TableInfo("ContactInfo", _columnsContactInfo, _foreignKeysContactInfo, _indicesContactInfo);
        final TableInfo _existingContactInfo = TableInfo.read(_db, "ContactInfo");
        if (! _infoContactInfo.equals(_existingContactInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "ContactInfo(com.bravalin.soprop.datamodel.database.model.landing.ContactInfo).\n"
                  + " Expected:\n" + _infoContactInfo + "\n"
                  + " Found:\n" + _existingContactInfo);
        }
        // Fourteen columns. propertyID is expected as TEXT, unlike the INTEGER key of the same
        // name in OwnedProperty.
        final HashMap<String, TableInfo.Column> _columnsBuildingDefinedValueObj = new HashMap<String, TableInfo.Column>(14);
        _columnsBuildingDefinedValueObj.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBuildingDefinedValueObj.put("propertyID", new TableInfo.Column("propertyID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBuildingDefinedValueObj.put("ChiTenantRentalUrl", new TableInfo.Column("ChiTenantRentalUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBuildingDefinedValueObj.put("SChiTenantRentalUrl", new TableInfo.Column("SChiTenantRentalUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBuildingDefinedValueObj.put("EngTenantRentalUrl", new TableInfo.Column("EngTenantRentalUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBuildingDefinedValueObj.put("ChiFacilityBookingTNC", new TableInfo.Column("ChiFacilityBookingTNC", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBuildingDefinedValueObj.put("SChiFacilityBookingTNC", new TableInfo.Column("SChiFacilityBookingTNC", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBuildingDefinedValueObj.put("EngFacilityBookingTNC", new TableInfo.Column("EngFacilityBookingTNC", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBuildingDefinedValueObj.put("ChiHandymanTNC", new TableInfo.Column("ChiHandymanTNC", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBuildingDefinedValueObj.put("SChiHandymanTNC", new TableInfo.Column("SChiHandymanTNC", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBuildingDefinedValueObj.put("EngHandymanTNC", new TableInfo.Column("EngHandymanTNC", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBuildingDefinedValueObj.put("ChiResidentHandbook", new TableInfo.Column("ChiResidentHandbook", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBuildingDefinedValueObj.put("SChiResidentHandbook", new TableInfo.Column("SChiResidentHandbook", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBuildingDefinedValueObj.put("EngResidentHandbook", new TableInfo.Column("EngResidentHandbook", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBuildingDefinedValueObj = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBuildingDefinedValueObj = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBuildingDefinedValueObj = new TableInfo("BuildingDefinedValueObj", _columnsBuildingDefinedValueObj, _foreignKeysBuildingDefinedValueObj, _indicesBuildingDefinedValueObj);
        final TableInfo _existingBuildingDefinedValueObj = TableInfo.read(_db, "BuildingDefinedValueObj");
        if (! _infoBuildingDefinedValueObj.equals(_existingBuildingDefinedValueObj)) {
          return new RoomOpenHelper.ValidationResult(false, "BuildingDefinedValueObj(com.bravalin.soprop.datamodel.database.model.landing.BuildingDefinedValueObj).\n"
                  + " Expected:\n" + _infoBuildingDefinedValueObj + "\n"
                  + " Found:\n" + _existingBuildingDefinedValueObj);
        }
        // Twenty-two columns, among them timePerid spelt as in the CREATE statement.
        // applicationType is the only notNull non-key column.
        final HashMap<String, TableInfo.Column> _columnsFacilityBookingRecord = new HashMap<String, TableInfo.Column>(22);
        _columnsFacilityBookingRecord.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFacilityBookingRecord.put("unitID", new TableInfo.Column("unitID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFacilityBookingRecord.put("facilityName", new TableInfo.Column("facilityName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFacilityBookingRecord.put("facilityCName", new TableInfo.Column("facilityCName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFacilityBookingRecord.put("facilitySCName", new TableInfo.Column("facilitySCName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFacilityBookingRecord.put("facilityAreaName", new TableInfo.Column("facilityAreaName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFacilityBookingRecord.put("facilityAreaCName", new TableInfo.Column("facilityAreaCName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFacilityBookingRecord.put("facilityAreaSCName", new TableInfo.Column("facilityAreaSCName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFacilityBookingRecord.put("bookingDate", new TableInfo.Column("bookingDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFacilityBookingRecord.put("timePerid", new TableInfo.Column("timePerid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFacilityBookingRecord.put("RefNo", new TableInfo.Column("RefNo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFacilityBookingRecord.put("facilityIcon", new TableInfo.Column("facilityIcon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFacilityBookingRecord.put("bookedByName", new TableInfo.Column("bookedByName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFacilityBookingRecord.put("bookedByCName", new TableInfo.Column("bookedByCName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFacilityBookingRecord.put("bookedBySCName", new TableInfo.Column("bookedBySCName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFacilityBookingRecord.put("paymentStatus", new TableInfo.Column("paymentStatus", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFacilityBookingRecord.put("price", new TableInfo.Column("price", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFacilityBookingRecord.put("orderNo", new TableInfo.Column("orderNo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFacilityBookingRecord.put("orderTime", new TableInfo.Column("orderTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFacilityBookingRecord.put("paymentMethod", new TableInfo.Column("paymentMethod", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFacilityBookingRecord.put("paymentDate", new TableInfo.Column("paymentDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFacilityBookingRecord.put("applicationType", new TableInfo.Column("applicationType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFacilityBookingRecord = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFacilityBookingRecord = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFacilityBookingRecord = new TableInfo("FacilityBookingRecord", _columnsFacilityBookingRecord, _foreignKeysFacilityBookingRecord, _indicesFacilityBookingRecord);
        final TableInfo _existingFacilityBookingRecord = TableInfo.read(_db, "FacilityBookingRecord");
        if (! _infoFacilityBookingRecord.equals(_existingFacilityBookingRecord)) {
          return new RoomOpenHelper.ValidationResult(false, "FacilityBookingRecord(com.bravalin.soprop.datamodel.database.model.facility.record.FacilityBookingRecord).\n"
                  + " Expected:\n" + _infoFacilityBookingRecord + "\n"
                  + " Found:\n" + _existingFacilityBookingRecord);
        }
        // Fourteen columns. Amount is checked as REAL and applicationType as notNull INTEGER.
        final HashMap<String, TableInfo.Column> _columnsPayableServiceApplication = new HashMap<String, TableInfo.Column>(14);
        _columnsPayableServiceApplication.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPayableServiceApplication.put("unitID", new TableInfo.Column("unitID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPayableServiceApplication.put("applicationType", new TableInfo.Column("applicationType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPayableServiceApplication.put("ChiTimeslot", new TableInfo.Column("ChiTimeslot", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPayableServiceApplication.put("EngTimeslot", new TableInfo.Column("EngTimeslot", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPayableServiceApplication.put("SChiTimeslot", new TableInfo.Column("SChiTimeslot", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPayableServiceApplication.put("Timeslot", new TableInfo.Column("Timeslot", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPayableServiceApplication.put("Amount", new TableInfo.Column("Amount", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPayableServiceApplication.put("OrderNo", new TableInfo.Column("OrderNo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPayableServiceApplication.put("PaymentId", new TableInfo.Column("PaymentId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPayableServiceApplication.put("PaymentStatus", new TableInfo.Column("PaymentStatus", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPayableServiceApplication.put("PaymentMethod", new TableInfo.Column("PaymentMethod", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPayableServiceApplication.put("PaymentDate", new TableInfo.Column("PaymentDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPayableServiceApplication.put("ReservedDate", new TableInfo.Column("ReservedDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPayableServiceApplication = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPayableServiceApplication = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPayableServiceApplication = new TableInfo("PayableServiceApplication", _columnsPayableServiceApplication, _foreignKeysPayableServiceApplication, _indicesPayableServiceApplication);
        final TableInfo _existingPayableServiceApplication = TableInfo.read(_db, "PayableServiceApplication");
        if (! _infoPayableServiceApplication.equals(_existingPayableServiceApplication)) {
          return new RoomOpenHelper.ValidationResult(false, "PayableServiceApplication(com.bravalin.soprop.datamodel.database.model.booking.PayableServiceApplication).\n"
                  + " Expected:\n" + _infoPayableServiceApplication + "\n"
                  + " Found:\n" + _existingPayableServiceApplication);
        }
        // Eight columns with an empty foreign key set, so parentID is not tied to
        // PayableServiceApplication or any other table.
        final HashMap<String, TableInfo.Column> _columnsServiceApplicationItem = new HashMap<String, TableInfo.Column>(8);
        _columnsServiceApplicationItem.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServiceApplicationItem.put("parentID", new TableInfo.Column("parentID", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServiceApplicationItem.put("ChiName", new TableInfo.Column("ChiName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServiceApplicationItem.put("SChiName", new TableInfo.Column("SChiName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServiceApplicationItem.put("EngName", new TableInfo.Column("EngName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServiceApplicationItem.put("Name", new TableInfo.Column("Name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServiceApplicationItem.put("Qty", new TableInfo.Column("Qty", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsServiceApplicationItem.put("UnitPrice", new TableInfo.Column("UnitPrice", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysServiceApplicationItem = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesServiceApplicationItem = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoServiceApplicationItem = new TableInfo("ServiceApplicationItem", _columnsServiceApplicationItem, _foreignKeysServiceApplicationItem, _indicesServiceApplicationItem);
        final TableInfo _existingServiceApplicationItem = TableInfo.read(_db, "ServiceApplicationItem");
        if (! _infoServiceApplicationItem.equals(_existingServiceApplicationItem)) {
          return new RoomOpenHelper.ValidationResult(false, "ServiceApplicationItem(com.bravalin.soprop.datamodel.database.model.booking.ServiceApplicationItem).\n"
                  + " Expected:\n" + _infoServiceApplicationItem + "\n"
                  + " Found:\n" + _existingServiceApplicationItem);
        }
        // Four columns, all nullable except the key.
        final HashMap<String, TableInfo.Column> _columnsMailBoxStatus = new HashMap<String, TableInfo.Column>(4);
        _columnsMailBoxStatus.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMailBoxStatus.put("UnitId", new TableInfo.Column("UnitId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMailBoxStatus.put("BuildingId", new TableInfo.Column("BuildingId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMailBoxStatus.put("BoxStatus", new TableInfo.Column("BoxStatus", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMailBoxStatus = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMailBoxStatus = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMailBoxStatus = new TableInfo("MailBoxStatus", _columnsMailBoxStatus, _foreignKeysMailBoxStatus, _indicesMailBoxStatus);
        final TableInfo _existingMailBoxStatus = TableInfo.read(_db, "MailBoxStatus");
        if (! _infoMailBoxStatus.equals(_existingMailBoxStatus)) {
          return new RoomOpenHelper.ValidationResult(false, "MailBoxStatus(com.bravalin.soprop.datamodel.database.model.notice.mailbox.MailBoxStatus).\n"
                  + " Expected:\n" + _infoMailBoxStatus + "\n"
                  + " Found:\n" + _existingMailBoxStatus);
        }
        // Seven columns, all TEXT except the INTEGER key.
        final HashMap<String, TableInfo.Column> _columnsVisitorTheme = new HashMap<String, TableInfo.Column>(7);
        _columnsVisitorTheme.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVisitorTheme.put("themeSChiName", new TableInfo.Column("themeSChiName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVisitorTheme.put("themeChiName", new TableInfo.Column("themeChiName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVisitorTheme.put("themeEngName", new TableInfo.Column("themeEngName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVisitorTheme.put("themeId", new TableInfo.Column("themeId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVisitorTheme.put("themeURL", new TableInfo.Column("themeURL", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVisitorTheme.put("buildingId", new TableInfo.Column("buildingId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysVisitorTheme = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesVisitorTheme = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoVisitorTheme = new TableInfo("VisitorTheme", _columnsVisitorTheme, _foreignKeysVisitorTheme, _indicesVisitorTheme);
        final TableInfo _existingVisitorTheme = TableInfo.read(_db, "VisitorTheme");
        if (! _infoVisitorTheme.equals(_existingVisitorTheme)) {
          return new RoomOpenHelper.ValidationResult(false, "VisitorTheme(com.bravalin.soprop.datamodel.database.model.visitorgo.VisitorTheme).\n"
                  + " Expected:\n" + _infoVisitorTheme + "\n"
                  + " Found:\n" + _existingVisitorTheme);
        }
        // Twenty-one columns. specialNewsId, buildingId and specialNewsType are nullable INTEGER;
        // the titles, links, details, dates and banner URLs are nullable TEXT.
        final HashMap<String, TableInfo.Column> _columnsSpecialNews = new HashMap<String, TableInfo.Column>(21);
        _columnsSpecialNews.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSpecialNews.put("specialNewsId", new TableInfo.Column("specialNewsId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSpecialNews.put("buildingId", new TableInfo.Column("buildingId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSpecialNews.put("specialNewsType", new TableInfo.Column("specialNewsType", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSpecialNews.put("refNo", new TableInfo.Column("refNo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSpecialNews.put("engTitle", new TableInfo.Column("engTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSpecialNews.put("chiTitle", new TableInfo.Column("chiTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSpecialNews.put("sChiTitle", new TableInfo.Column("sChiTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSpecialNews.put("engLink", new TableInfo.Column("engLink", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSpecialNews.put("chiLink", new TableInfo.Column("chiLink", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSpecialNews.put("sChiLink", new TableInfo.Column("sChiLink", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSpecialNews.put("engDetail", new TableInfo.Column("engDetail", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSpecialNews.put("chiDetail", new TableInfo.Column("chiDetail", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSpecialNews.put("sChiDetail", new TableInfo.Column("sChiDetail", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSpecialNews.put("engEffectiveDate", new TableInfo.Column("engEffectiveDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSpecialNews.put("chiEffectiveDate", new TableInfo.Column("chiEffectiveDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSpecialNews.put("sChiEffectiveDate", new TableInfo.Column("sChiEffectiveDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSpecialNews.put("bannerURLEng", new TableInfo.Column("bannerURLEng", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSpecialNews.put("bannerURLChi", new TableInfo.Column("bannerURLChi", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSpecialNews.put("bannerURLSChi", new TableInfo.Column("bannerURLSChi", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSpecialNews.put("bannerURL", new TableInfo.Column("bannerURL", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSpecialNews = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSpecialNews = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSpecialNews = new TableInfo("SpecialNews", _columnsSpecialNews, _foreignKeysSpecialNews, _indicesSpecialNews);
        final TableInfo _existingSpecialNews = TableInfo.read(_db, "SpecialNews");
        if (! _infoSpecialNews.equals(_existingSpecialNews)) {
          return new RoomOpenHelper.ValidationResult(false, "SpecialNews(com.bravalin.soprop.datamodel.database.model.landing.SpecialNews).\n"
                  + " Expected:\n" + _infoSpecialNews + "\n"
                  + " Found:\n" + _existingSpecialNews);
        }
        // Three columns and no foreign key, matching the CREATE statement for SpecialNewsImg.
        final HashMap<String, TableInfo.Column> _columnsSpecialNewsImg = new HashMap<String, TableInfo.Column>(3);
        _columnsSpecialNewsImg.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSpecialNewsImg.put("parentID", new TableInfo.Column("parentID", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSpecialNewsImg.put("imgURL", new TableInfo.Column("imgURL", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSpecialNewsImg = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSpecialNewsImg = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSpecialNewsImg = new TableInfo("SpecialNewsImg", _columnsSpecialNewsImg, _foreignKeysSpecialNewsImg, _indicesSpecialNewsImg);
        final TableInfo _existingSpecialNewsImg = TableInfo.read(_db, "SpecialNewsImg");
        if (! _infoSpecialNewsImg.equals(_existingSpecialNewsImg)) {
          return new RoomOpenHelper.ValidationResult(false, "SpecialNewsImg(com.bravalin.soprop.datamodel.database.model.landing.SpecialNewsImg).\n"
                  + " Expected:\n" + _infoSpecialNewsImg + "\n"
                  + " Found:\n" + _existingSpecialNewsImg);
        }
        // Six columns. buildingId and type are nullable INTEGER.
        final HashMap<String, TableInfo.Column> _columnsTransportObj = new HashMap<String, TableInfo.Column>(6);
        _columnsTransportObj.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransportObj.put("buildingId", new TableInfo.Column("buildingId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransportObj.put("type", new TableInfo.Column("type", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransportObj.put("engHtml", new TableInfo.Column("engHtml", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransportObj.put("chiHtml", new TableInfo.Column("chiHtml", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransportObj.put("sChiHtml", new TableInfo.Column("sChiHtml", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTransportObj = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTransportObj = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTransportObj = new TableInfo("TransportObj", _columnsTransportObj, _foreignKeysTransportObj, _indicesTransportObj);
        final TableInfo _existingTransportObj = TableInfo.read(_db, "TransportObj");
        if (! _infoTransportObj.equals(_existingTransportObj)) {
          return new RoomOpenHelper.ValidationResult(false, "TransportObj(com.bravalin.soprop.datamodel.database.model.others.TransportObj).\n"
                  + " Expected:\n" + _infoTransportObj + "\n"
                  + " Found:\n" + _existingTransportObj);
        }
        // Fourteen columns keyed on buildingId at position 1. This check cannot tell that the key
        // lacks AUTOINCREMENT, since table metadata does not expose that keyword.
        final HashMap<String, TableInfo.Column> _columnsBuildingDescription = new HashMap<String, TableInfo.Column>(14);
        _columnsBuildingDescription.put("buildingId", new TableInfo.Column("buildingId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBuildingDescription.put("chiName", new TableInfo.Column("chiName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBuildingDescription.put("engName", new TableInfo.Column("engName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBuildingDescription.put("sChiName", new TableInfo.Column("sChiName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBuildingDescription.put("chiAddress", new TableInfo.Column("chiAddress", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBuildingDescription.put("engAddress", new TableInfo.Column("engAddress", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBuildingDescription.put("sChiAddress", new TableInfo.Column("sChiAddress", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBuildingDescription.put("phoneNumber", new TableInfo.Column("phoneNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBuildingDescription.put("whatsappNumber", new TableInfo.Column("whatsappNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBuildingDescription.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBuildingDescription.put("bannerUrl", new TableInfo.Column("bannerUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBuildingDescription.put("chiDescription", new TableInfo.Column("chiDescription", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBuildingDescription.put("engDescription", new TableInfo.Column("engDescription", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBuildingDescription.put("sChiDescription", new TableInfo.Column("sChiDescription", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBuildingDescription = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBuildingDescription = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBuildingDescription = new TableInfo("BuildingDescription", _columnsBuildingDescription, _foreignKeysBuildingDescription, _indicesBuildingDescription);
        final TableInfo _existingBuildingDescription = TableInfo.read(_db, "BuildingDescription");
        if (! _infoBuildingDescription.equals(_existingBuildingDescription)) {
          return new RoomOpenHelper.ValidationResult(false, "BuildingDescription(com.bravalin.soprop.datamodel.database.model.others.BuildingDescription).\n"
                  + " Expected:\n" + _infoBuildingDescription + "\n"
                  + " Found:\n" + _existingBuildingDescription);
        }
        // Seventeen columns. buildingId is notNull at position 0, so it is required but not part
        // of the key. idx is a nullable INTEGER.
        final HashMap<String, TableInfo.Column> _columnsNearByInfo = new HashMap<String, TableInfo.Column>(17);
        _columnsNearByInfo.put("nearByInfoId", new TableInfo.Column("nearByInfoId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNearByInfo.put("buildingId", new TableInfo.Column("buildingId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNearByInfo.put("iconUrl", new TableInfo.Column("iconUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNearByInfo.put("engName", new TableInfo.Column("engName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNearByInfo.put("chiName", new TableInfo.Column("chiName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNearByInfo.put("sChiName", new TableInfo.Column("sChiName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNearByInfo.put("engAddress", new TableInfo.Column("engAddress", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNearByInfo.put("chiAddress", new TableInfo.Column("chiAddress", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNearByInfo.put("sChiAddress", new TableInfo.Column("sChiAddress", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNearByInfo.put("mapAddress", new TableInfo.Column("mapAddress", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNearByInfo.put("engOpeningHours", new TableInfo.Column("engOpeningHours", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNearByInfo.put("chiOpeningHours", new TableInfo.Column("chiOpeningHours", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNearByInfo.put("sChiOpeningHours", new TableInfo.Column("sChiOpeningHours", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNearByInfo.put("contactNo", new TableInfo.Column("contactNo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNearByInfo.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNearByInfo.put("website", new TableInfo.Column("website", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNearByInfo.put("idx", new TableInfo.Column("idx", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNearByInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNearByInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNearByInfo = new TableInfo("NearByInfo", _columnsNearByInfo, _foreignKeysNearByInfo, _indicesNearByInfo);
        final TableInfo _existingNearByInfo = TableInfo.read(_db, "NearByInfo");
        if (! _infoNearByInfo.equals(_existingNearByInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "NearByInfo(com.bravalin.soprop.datamodel.database.model.others.NearByInfo).\n"
                  + " Expected:\n" + _infoNearByInfo + "\n"
                  + " Found:\n" + _existingNearByInfo);
        }
        // Four columns, and the last table checked. Reaching past this block means every table
        // matched.
        final HashMap<String, TableInfo.Column> _columnsCheckPreRegRecord = new HashMap<String, TableInfo.Column>(4);
        _columnsCheckPreRegRecord.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheckPreRegRecord.put("deviceId", new TableInfo.Column("deviceId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheckPreRegRecord.put("buildingId", new TableInfo.Column("buildingId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheckPreRegRecord.put("isPreReg", new TableInfo.Column("isPreReg", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCheckPreRegRecord = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCheckPreRegRecord = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCheckPreRegRecord = new TableInfo("CheckPreRegRecord", _columnsCheckPreRegRecord, _foreignKeysCheckPreRegRecord, _indicesCheckPreRegRecord);
        final TableInfo _existingCheckPreRegRecord = TableInfo.read(_db, "CheckPreRegRecord");
        if (! _infoCheckPreRegRecord.equals(_existingCheckPreRegRecord)) {
          return new RoomOpenHelper.ValidationResult(false, "CheckPreRegRecord(com.bravalin.soprop.datamodel.database.model.mobilepass.CheckPreRegRecord).\n"
                  + " Expected:\n" + _infoCheckPreRegRecord + "\n"
                  + " Found:\n" + _existingCheckPreRegRecord);
        }
        // Every table matched its expected shape, so the open can proceed.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "120bb4d915e6a5082c0e2cf9e7cc226f", "21bb8c1d573ab96f29aff43506601105");
    // A null configuration name makes SupportSQLiteOpenHelper open an in-memory database rather
    // than a file. The callback built above is what receives the create, open and migrate events.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory chosen in the database builder decides which SQLite implementation backs the
    // helper.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * Tells Room which tables observers may watch. A table missing from this list would never notify
   * its observers of changes.
   */
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Empty because no full-text table needs its changes mapped to a content table.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    // Empty because the schema declares no views.
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // The 28 names match the tables created above, in the same order. Names are matched exactly,
    // so spelling must follow the CREATE statements.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "InBoxObj","InBoxAttachmentObj","ActivityInfo","ActivityInfoImage","NoticeObj","NoticeImage","TrafficSpecial","WeatherInfoObj","WeatherWarning","QRDeviceObj","QRAccessRightObj","OwnedProperty","SurveyObj","ReferralObj","Advertisement","ContactInfo","BuildingDefinedValueObj","FacilityBookingRecord","PayableServiceApplication","ServiceApplicationItem","MailBoxStatus","VisitorTheme","SpecialNews","SpecialNewsImg","TransportObj","BuildingDescription","NearByInfo","CheckPreRegRecord");
  }

  /**
   * Empties every entity table in one transaction while keeping the schema and the
   * room_master_table row. DELETE FROM does not reset AUTOINCREMENT counters. For example, if
   * InBoxObj last used id 40, the next row inserted after a clear gets 41.
   */
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless the builder allowed main-thread queries,
    // because the deletes and VACUUM below can take a long time.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    final boolean _supportsDeferForeignKeys = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    try {
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = FALSE");
      }
      // All deletes share one transaction, so a failure part-way rolls every table back to its
      // previous contents.
      super.beginTransaction();
      // Deferring foreign keys moves the check to commit time. By then every table is empty, so
      // the delete order cannot cause a violation.
      if (_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      }
      // The order follows the table list. With foreign keys deferred, deleting NoticeObj before
      // NoticeImage is acceptable.
      _db.execSQL("DELETE FROM `InBoxObj`");
      _db.execSQL("DELETE FROM `InBoxAttachmentObj`");
      _db.execSQL("DELETE FROM `ActivityInfo`");
      _db.execSQL("DELETE FROM `ActivityInfoImage`");
      // With enforcement on, this delete cascades and removes the NoticeImage rows as well.
      _db.execSQL("DELETE FROM `NoticeObj`");
      // Still needed on older devices, where foreign keys are off and the cascade does not run.
      _db.execSQL("DELETE FROM `NoticeImage`");
      _db.execSQL("DELETE FROM `TrafficSpecial`");
      _db.execSQL("DELETE FROM `WeatherInfoObj`");
      _db.execSQL("DELETE FROM `WeatherWarning`");
      _db.execSQL("DELETE FROM `QRDeviceObj`");
      _db.execSQL("DELETE FROM `QRAccessRightObj`");
      _db.execSQL("DELETE FROM `OwnedProperty`");
      _db.execSQL("DELETE FROM `SurveyObj`");
      _db.execSQL("DELETE FROM `ReferralObj`");
      _db.execSQL("DELETE FROM `Advertisement`");
      _db.execSQL("DELETE FROM `ContactInfo`");
      _db.execSQL("DELETE FROM `BuildingDefinedValueObj`");
      _db.execSQL("DELETE FROM `FacilityBookingRecord`");
      _db.execSQL("DELETE FROM `PayableServiceApplication`");
      _db.execSQL("DELETE FROM `ServiceApplicationItem`");
      _db.execSQL("DELETE FROM `MailBoxStatus`");
      _db.execSQL("DELETE FROM `VisitorTheme`");
      _db.execSQL("DELETE FROM `SpecialNews`");
      _db.execSQL("DELETE FROM `SpecialNewsImg`");
      _db.execSQL("DELETE FROM `TransportObj`");
      _db.execSQL("DELETE FROM `BuildingDescription`");
      _db.execSQL("DELETE FROM `NearByInfo`");
      _db.execSQL("DELETE FROM `CheckPreRegRecord`");
      // Marks the transaction for commit. If any delete throws, this is skipped and endTransaction
      // rolls everything back.
      super.setTransactionSuccessful();
    } finally {
      // Runs whether or not the deletes succeeded, committing or rolling back as marked.
      super.endTransaction();
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = TRUE");
      }
      // Forces a full checkpoint so the write-ahead log is folded into the main file. The returned
      // cursor is closed at once, because only the side effect matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction. If this method was called within an outer
      // transaction, the transaction started above was nested, and the file is not compacted.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * The lock-free first read returns the cached DAO in the common case. Only the first callers
   * take the monitor on this database, where the field is checked again, so two racing threads
   * still end up with one shared instance.
   */
  @Override
  public InBoxObjDao getInBoxObjDao() {
    // A read of the volatile field that needs no lock once the DAO exists.
    if (_inBoxObjDao != null) {
      return _inBoxObjDao;
    } else {
      // Locks on the database instance itself, the same monitor every DAO getter uses. First-time
      // construction of different DAOs is therefore serialised.
      synchronized(this) {
        // The second check stops a thread that waited for the lock from replacing a DAO another
        // thread has just built.
        if(_inBoxObjDao == null) {
          _inBoxObjDao = new InBoxObjDao_Impl(this);
        }
        // Returned while still holding the lock, so the value read is the one this or the winning
        // thread stored.
        return _inBoxObjDao;
      }
    }
  }

  /**
   * If the DAO constructor throws, the field stays null and the next call simply tries again. A
   * successful call never returns null.
   */
  @Override
  public InBoxAttachmentDao getInBoxAttachmentDao() {
    if (_inBoxAttachmentDao != null) {
      return _inBoxAttachmentDao;
    } else {
      synchronized(this) {
        if(_inBoxAttachmentDao == null) {
          _inBoxAttachmentDao = new InBoxAttachmentDao_Impl(this);
        }
        return _inBoxAttachmentDao;
      }
    }
  }

  /**
   * A cached DAO outlives clearAllTables, which only deletes rows, so callers can keep the
   * reference they hold.
   */
  @Override
  public MailBoxStatusDao getMailBoxStatusDao() {
    if (_mailBoxStatusDao != null) {
      return _mailBoxStatusDao;
    } else {
      synchronized(this) {
        if(_mailBoxStatusDao == null) {
          _mailBoxStatusDao = new MailBoxStatusDao_Impl(this);
        }
        return _mailBoxStatusDao;
      }
    }
  }

  /**
   * Follows the same double-checked pattern. The volatile write happens only after construction
   * completes, so no thread sees a half-built object.
   */
  @Override
  public ActivityInfoDao getActivityInfoDao() {
    if (_activityInfoDao != null) {
      return _activityInfoDao;
    } else {
      synchronized(this) {
        if(_activityInfoDao == null) {
          _activityInfoDao = new ActivityInfoDao_Impl(this);
        }
        return _activityInfoDao;
      }
    }
  }

  /**
   * Concurrent first calls to this getter and any other DAO getter queue on the same lock. Later
   * calls skip the lock entirely.
   */
  @Override
  public ActivityInfoImageDao getActivityInfoImageDao() {
    if (_activityInfoImageDao != null) {
      return _activityInfoImageDao;
    } else {
      synchronized(this) {
        if(_activityInfoImageDao == null) {
          _activityInfoImageDao = new ActivityInfoImageDao_Impl(this);
        }
        return _activityInfoImageDao;
      }
    }
  }

  /**
   * Repeated calls return the identical object, so comparing two results with == is true for the
   * same database instance.
   */
  @Override
  public NoticeObjDao getNoticeObjDao() {
    if (_noticeObjDao != null) {
      return _noticeObjDao;
    } else {
      synchronized(this) {
        if(_noticeObjDao == null) {
          _noticeObjDao = new NoticeObjDao_Impl(this);
        }
        return _noticeObjDao;
      }
    }
  }

  /**
   * Built at most once per database instance; a second database instance gets its own DAO.
   */
  @Override
  public NoticeImageDao getNoticeImageDao() {
    if (_noticeImageDao != null) {
      return _noticeImageDao;
    } else {
      synchronized(this) {
        if(_noticeImageDao == null) {
          _noticeImageDao = new NoticeImageDao_Impl(this);
        }
        return _noticeImageDao;
      }
    }
  }

  /**
   * The DAO receives this database in its constructor, so it operates against this instance's open
   * helper rather than any other.
   */
  @Override
  public BaseInboxDao getBaseInboxDao() {
    if (_baseInboxDao != null) {
      return _baseInboxDao;
    } else {
      synchronized(this) {
        if(_baseInboxDao == null) {
          _baseInboxDao = new BaseInboxDao_Impl(this);
        }
        return _baseInboxDao;
      }
    }
  }

  /**
   * No table work happens here. The getter only constructs and caches the DAO, so calling it on
   * any thread is cheap after the first time.
   */
  @Override
  public TrafficSpecialDao getTrafficSpecialDao() {
    if (_trafficSpecialDao != null) {
      return _trafficSpecialDao;
    } else {
      synchronized(this) {
        if(_trafficSpecialDao == null) {
          _trafficSpecialDao = new TrafficSpecialDao_Impl(this);
        }
        return _trafficSpecialDao;
      }
    }
  }

  /**
   * Once the field is set it never changes back to null, so the unlocked read needs no further
   * check.
   */
  @Override
  public WeatherInfoDao getWeatherInfoDao() {
    if (_weatherInfoDao != null) {
      return _weatherInfoDao;
    } else {
      synchronized(this) {
        if(_weatherInfoDao == null) {
          _weatherInfoDao = new WeatherInfoDao_Impl(this);
        }
        return _weatherInfoDao;
      }
    }
  }

  /**
   * The synchronized block covers only the check and the construction, so contention exists only
   * until this field is set.
   */
  @Override
  public WeatherWarningDao getWeatherWarningDao() {
    if (_weatherWarningDao != null) {
      return _weatherWarningDao;
    } else {
      synchronized(this) {
        if(_weatherWarningDao == null) {
          _weatherWarningDao = new WeatherWarningDao_Impl(this);
        }
        return _weatherWarningDao;
      }
    }
  }

  /**
   * Shares the database-wide monitor with every other getter. Code that synchronizes on the
   * database elsewhere will also block first-time construction here.
   */
  @Override
  public ContactInfoDao getContactInfoDao() {
    if (_contactInfoDao != null) {
      return _contactInfoDao;
    } else {
      synchronized(this) {
        if(_contactInfoDao == null) {
          _contactInfoDao = new ContactInfoDao_Impl(this);
        }
        return _contactInfoDao;
      }
    }
  }

  /**
   * Follows the same lazy pattern; the returned DAO is shared by every caller that holds this
   * database.
   */
  @Override
  public OwnedPropertyDao getOwnedPropertyDao() {
    if (_ownedPropertyDao != null) {
      return _ownedPropertyDao;
    } else {
      synchronized(this) {
        if(_ownedPropertyDao == null) {
          _ownedPropertyDao = new OwnedPropertyDao_Impl(this);
        }
        return _ownedPropertyDao;
      }
    }
  }

  /**
   * A thread arriving while another builds the DAO waits on the lock and then takes the
   * already-built instance at the second check.
   */
  @Override
  public SurveyObjDao getSurveyObjDao() {
    if (_surveyObjDao != null) {
      return _surveyObjDao;
    } else {
      synchronized(this) {
        if(_surveyObjDao == null) {
          _surveyObjDao = new SurveyObjDao_Impl(this);
        }
        return _surveyObjDao;
      }
    }
  }

  /**
   * Overrides the abstract getter in AppDatabase, so its name and return type must stay as
   * declared there.
   */
  @Override
  public ReferralObjDao getReferralObjDao() {
    if (_referralObjDao != null) {
      return _referralObjDao;
    } else {
      synchronized(this) {
        if(_referralObjDao == null) {
          _referralObjDao = new ReferralObjDao_Impl(this);
        }
        return _referralObjDao;
      }
    }
  }

  /**
   * The getter name follows the DAO type rather than the Advertisement table name. Callers reach
   * it through AppDatabase under this exact name.
   */
  @Override
  public AdvertisementServiceDao getAdvertisementServiceDao() {
    if (_advertisementServiceDao != null) {
      return _advertisementServiceDao;
    } else {
      synchronized(this) {
        if(_advertisementServiceDao == null) {
          _advertisementServiceDao = new AdvertisementServiceDao_Impl(this);
        }
        return _advertisementServiceDao;
      }
    }
  }

  /**
   * Built lazily; nothing is created for this DAO until some caller first asks for it.
   */
  @Override
  public BuildingDefinedValueDao getBuildingDefinedValueDao() {
    if (_buildingDefinedValueDao != null) {
      return _buildingDefinedValueDao;
    } else {
      synchronized(this) {
        if(_buildingDefinedValueDao == null) {
          _buildingDefinedValueDao = new BuildingDefinedValueDao_Impl(this);
        }
        return _buildingDefinedValueDao;
      }
    }
  }

  /**
   * As with the others, a failed construction leaves the field null, so the next call retries.
   */
  @Override
  public SpecialNewsDao getSpecialNewsDao() {
    if (_specialNewsDao != null) {
      return _specialNewsDao;
    } else {
      synchronized(this) {
        if(_specialNewsDao == null) {
          _specialNewsDao = new SpecialNewsDao_Impl(this);
        }
        return _specialNewsDao;
      }
    }
  }

  /**
   * The first call pays for construction under the lock. Every later call is a single volatile
   * read.
   */
  @Override
  public SpecialNewsImageDao getSpecialNewsImageDao() {
    if (_specialNewsImageDao != null) {
      return _specialNewsImageDao;
    } else {
      synchronized(this) {
        if(_specialNewsImageDao == null) {
          _specialNewsImageDao = new SpecialNewsImageDao_Impl(this);
        }
        return _specialNewsImageDao;
      }
    }
  }

  /**
   * The method name ends in DAO in capitals, matching its type; callers must use this spelling.
   */
  @Override
  public FacilityBookingRecordDAO getFacilityBookingRecordDAO() {
    if (_facilityBookingRecordDAO != null) {
      return _facilityBookingRecordDAO;
    } else {
      synchronized(this) {
        if(_facilityBookingRecordDAO == null) {
          _facilityBookingRecordDAO = new FacilityBookingRecordDAO_Impl(this);
        }
        return _facilityBookingRecordDAO;
      }
    }
  }

  /**
   * Returns one instance per database. Any state the DAO keeps is therefore shared by all threads
   * that use it.
   */
  @Override
  public PayableServiceApplicationDAO getPayableServiceApplicationDAO() {
    if (_payableServiceApplicationDAO != null) {
      return _payableServiceApplicationDAO;
    } else {
      synchronized(this) {
        if(_payableServiceApplicationDAO == null) {
          _payableServiceApplicationDAO = new PayableServiceApplicationDAO_Impl(this);
        }
        return _payableServiceApplicationDAO;
      }
    }
  }

  /**
   * The second null test inside the lock is what keeps two first-time callers from each building a
   * DAO.
   */
  @Override
  public ServiceApplicationItemDAO getServiceApplicationItemDAO() {
    if (_serviceApplicationItemDAO != null) {
      return _serviceApplicationItemDAO;
    } else {
      synchronized(this) {
        if(_serviceApplicationItemDAO == null) {
          _serviceApplicationItemDAO = new ServiceApplicationItemDAO_Impl(this);
        }
        return _serviceApplicationItemDAO;
      }
    }
  }

  /**
   * The field name keeps the type name's spelling with a lower-case first letter; it is used only
   * by this getter.
   */
  @Override
  public QRDeviceObjDao getQRDeviceObjDao() {
    if (_qRDeviceObjDao != null) {
      return _qRDeviceObjDao;
    } else {
      synchronized(this) {
        if(_qRDeviceObjDao == null) {
          _qRDeviceObjDao = new QRDeviceObjDao_Impl(this);
        }
        return _qRDeviceObjDao;
      }
    }
  }

  /**
   * Built at most once. Concurrent first callers block briefly on the database monitor and then
   * share the result.
   */
  @Override
  public CheckPreRegRecordDao getCheckPreRegRecordDao() {
    if (_checkPreRegRecordDao != null) {
      return _checkPreRegRecordDao;
    } else {
      synchronized(this) {
        if(_checkPreRegRecordDao == null) {
          _checkPreRegRecordDao = new CheckPreRegRecordDao_Impl(this);
        }
        return _checkPreRegRecordDao;
      }
    }
  }

  /**
   * The getter is spelt getVisitorThemeDao while the type and field use DAO. The override works
   * because the name matches AppDatabase, not the type.
   */
  @Override
  public VisitorThemeDAO getVisitorThemeDao() {
    if (_visitorThemeDAO != null) {
      return _visitorThemeDAO;
    } else {
      synchronized(this) {
        if(_visitorThemeDAO == null) {
          _visitorThemeDAO = new VisitorThemeDAO_Impl(this);
        }
        return _visitorThemeDAO;
      }
    }
  }

  /**
   * The unlocked fast path returns immediately once the DAO exists, so steady-state calls never
   * contend for the lock.
   */
  @Override
  public QRAccessRightObjDao getQRAccessRightObjDao() {
    if (_qRAccessRightObjDao != null) {
      return _qRAccessRightObjDao;
    } else {
      synchronized(this) {
        if(_qRAccessRightObjDao == null) {
          _qRAccessRightObjDao = new QRAccessRightObjDao_Impl(this);
        }
        return _qRAccessRightObjDao;
      }
    }
  }

  /**
   * Follows the shared pattern: a volatile read, then a locked check and construction only while
   * the field is still null.
   */
  @Override
  public TransportObjDAO getTransportObjDAO() {
    if (_transportObjDAO != null) {
      return _transportObjDAO;
    } else {
      synchronized(this) {
        if(_transportObjDAO == null) {
          _transportObjDAO = new TransportObjDAO_Impl(this);
        }
        return _transportObjDAO;
      }
    }
  }

  /**
   * The cached instance is tied to this database and is never rebuilt, even after clearAllTables
   * empties the tables.
   */
  @Override
  public BuildingDescriptionDAO getBuildingDescriptionDAO() {
    if (_buildingDescriptionDAO != null) {
      return _buildingDescriptionDAO;
    } else {
      synchronized(this) {
        if(_buildingDescriptionDAO == null) {
          _buildingDescriptionDAO = new BuildingDescriptionDAO_Impl(this);
        }
        return _buildingDescriptionDAO;
      }
    }
  }

  /**
   * The last getter, with the same locking. Every DAO getter in the class relies on the same
   * database monitor and a volatile field of its own.
   */
  @Override
  public NearByInfoDAO getNearByInfoDAO() {
    if (_nearByInfoDAO != null) {
      return _nearByInfoDAO;
    } else {
      synchronized(this) {
        if(_nearByInfoDAO == null) {
          _nearByInfoDAO = new NearByInfoDAO_Impl(this);
        }
        return _nearByInfoDAO;
      }
    }
  }
}
