package com.bravalin.sopropqrbuilding.model.database.dao.notice

import androidx.room.Dao
import androidx.room.Query
import com.bravalin.soprop.datamodel.database.model.notice.ActivityInfo
import com.bravalin.soprop.datamodel.database.model.notice.NoticeObj

/**
 * Read-only queries over ActivityInfo and NoticeObj for one building's inbox.
 */
@Dao
interface BaseInboxDao {
    /**
     * Both lists sort by intPriorityOrder ascending; activities match on building_id, notices on
     * parentBuildingId.
     */
    @Query("SELECT * FROM ActivityInfo where building_id = :buildingId order by intPriorityOrder")
    fun getAllActivityInfo(buildingId: Long?): List<ActivityInfo>

    @Query("SELECT * FROM NoticeObj WHERE NoticeObj.parentBuildingId == :buildingId order by intPriorityOrder")
    fun getAllNoticeObject(buildingId: Long?): List<NoticeObj>

    @Query("SELECT COUNT(*) FROM NoticeObj JOIN ActivityInfo ON ActivityInfo.isRead == 0 AND NoticeObj.isRead == 0 WHERE NoticeObj.BuildingID == :buildingId")
    fun getUnReadMaxCount(buildingId: Long?): Int

    @Query("SELECT COUNT(*) FROM NoticeObj JOIN ActivityInfo ON NoticeObj.buildingNoticeTypeId == 5 AND NoticeObj.parentBuildingId == :buildingId")
    fun getAllTypeNoticeCount(buildingId: String?): Int
}
