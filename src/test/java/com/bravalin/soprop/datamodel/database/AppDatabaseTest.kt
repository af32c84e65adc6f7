/*
 * Checks the Room database behind AppDatabase in four ways. It opens on the checked-in schema, and
 * a landing and inbox resync keeps each row's local read flag while it replaces the rest of the
 * rows. The survey lookup returns the highest id for a unit and type, and Translator fills display
 * fields from the current language's variant. Each test reaches the database through
 * AppDatabase.getDatabase(app), and AppTestBase closes and clears that singleton after every test.
 * The sync test logs in first, so it relies on the test server sending notices 301–303 and
 * messages 601–603.
 */
package com.bravalin.soprop.datamodel.database

import com.bravalin.soprop.datamodel.database.model.landing.LandingInfo
import com.bravalin.soprop.datamodel.database.model.landing.OwnedProperty
import com.bravalin.soprop.datamodel.database.model.landing.SurveyObj
import com.bravalin.soprop.datamodel.database.model.notice.NoticeObj
import com.bravalin.sopropqrbuilding.AppTestBase
import com.bravalin.sopropqrbuilding.model.http.request.GetLandingManager
import com.bravalin.sopropqrbuilding.model.http.request.inbox.GetInboxMsgMan
import com.bravalin.sopropqrbuilding.model.http.response.inbox.GetInboxMsgRespond
import com.galtetia.bravalin.core.model.http.SimpleRequestListener
import com.galtetia.bravalin.core.model.http.response.DataRespond
import com.bravalin.soprop.datamodel.language.Translator
import org.junit.Assert.assertEquals
import org.junit.Test

class AppDatabaseTest : AppTestBase() {

    @Test
    fun opensOnCheckedInSchema() {
        val sql = AppDatabase.getDatabase(app).openHelper.writableDatabase
        // Lists only the entity tables by leaving out Android's and Room's own bookkeeping tables.
        // generateSequence reads names until moveToNext returns false, and use closes the cursor
        // afterwards.
        val tables = sql.query("SELECT name FROM sqlite_master WHERE type = 'table' AND name NOT IN ('android_metadata', 'room_master_table', 'sqlite_sequence')")
            .use { c -> generateSequence { if (c.moveToNext()) c.getString(0) else null }.toList() }
        // Adding or dropping a table in the schema changes this expected count.
        assertEquals(28, tables.size)
        // Without room_master_table Room validates every table against the entities' TableInfo on open.
        sql.execSQL("DROP TABLE room_master_table")
        // The open instance is closed and INSTANCE is cleared by reflection. Without this,
        // getDatabase would hand back the already-open database instead of opening the file again
        // without room_master_table.
        AppDatabase::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }.let { (it.get(null) as AppDatabase).close(); it.set(null, null) }
        // The query succeeding shows the reopened database passed validation. The list is empty
        // because this test stored no notices.
        assertEquals(0, AppDatabase.getDatabase(app).noticeObjDao.getAll().size)
    }

    @Test
    fun syncReplacesKeepLocallyReadFlags() {
        val home = login()
        val db = AppDatabase.getDatabase(app)
        // Waits for the login-time sync to finish writing, so the flags set below are not
        // overwritten by it.
        waitUntil { db.inBoxObjDao.getAllInBoxObj().isNotEmpty() && !home.isLoading }
        // Notice 302 is marked read locally, and notice 999 is one the sync does not deliver. The
        // assertion below expects only 301–303, so 999 must be gone.
        db.noticeObjDao.update(db.noticeObjDao.getDataById(302)!!.apply { isReadLocally = true })
        db.noticeObjDao.insertAll(listOf(NoticeObj().apply { buildingNoticeId = 999 }))
        db.inBoxObjDao.update(db.inBoxObjDao.getSingleByID(602)!!.apply { isReadLocally = true })

        // Counts finished requests. A failing request throws from its callback instead, so
        // waitUntil times out.
        var done = 0
        GetLandingManager(home, object : SimpleRequestListener<DataRespond<LandingInfo>>() {
            override fun onSuccess(response: DataRespond<LandingInfo>?) { done++ }
            override fun onError(response: DataRespond<LandingInfo>?) { throw AssertionError("landing failed") }
        }, true).execute()
        // The landing sync must finish before the inbox request starts, hence the separate waits
        // for 1 and then 2.
        waitUntil { done == 1 }
        GetInboxMsgMan(home, object : SimpleRequestListener<DataRespond<GetInboxMsgRespond>>() {
            override fun onSuccess(response: DataRespond<GetInboxMsgRespond>?) { done++ }
            override fun onError(response: DataRespond<GetInboxMsgRespond>?) { throw AssertionError("inbox failed") }
        }).execute()
        waitUntil { done == 2 }

        // 302 keeps its true flag while 301 and 303 arrive false, and 999 has been removed. The
        // list is sorted, so the DAO's row order is not relied on.
        assertEquals(listOf(301L to false, 302L to true, 303L to false),
            db.noticeObjDao.getAll().map { it.buildingNoticeId to it.isReadLocally }.sortedBy { it.first })
        assertEquals(listOf(601L to false, 602L to true, 603L to false),
            db.inBoxObjDao.getAllInBoxObj().map { it.msgId to it.isReadLocally }.sortedBy { it.first })
        // Message 601's attachment is stored by the inbox sync.
        assertEquals(1, db.inBoxAttachmentDao.getAll(601).size)
    }

    @Test
    fun surveyLookupGivesHighestIdOfUnitAndType() {
        val dao = AppDatabase.getDatabase(app).surveyObjDao
        // Ids 7, 12 and 9 share unit "1" and type 2. The highest id is neither the first nor the
        // last one inserted.
        dao.insertAll(arrayListOf(7, 12, 9).mapTo(ArrayList()) { id -> SurveyObj().apply { surveryObjID = id; propertyUnitID = "1"; type = 2 } })
        // 12 is expected, which shows the query picks the maximum id rather than insertion order.
        assertEquals(12, dao.getDataByIdAndType("1", 2)?.surveryObjID)
    }

    @Test
    fun translatorPicksVariantOfLanguage() {
        // Each pair is a language code and the expected "title/building". en takes the eng fields,
        // cn the sChi fields and zh the chi fields.
        for ((lang, expected) in listOf("en" to "Water supply suspension/Maple Court", "cn" to "食水供应暂停/枫林苑", "zh" to "食水供應暫停/楓林苑")) {
            app.languageManager.setLang(lang)
            // Fresh objects each round, so a field filled by the previous language cannot carry
            // over.
            val notice = NoticeObj().apply { chiNoticeTitle = "食水供應暫停"; engNoticeTitle = "Water supply suspension"; sChiNoticeTitle = "食水供应暂停" }
            val property = OwnedProperty().apply { buildingChi = "楓林苑"; buildingEng = "Maple Court"; buildingSChi = "枫林苑" }
            Translator.translate(notice)
            Translator.translate(property)
            assertEquals(expected, "${notice.NoticeTitle}/${property.building}")
        }
    }
}
