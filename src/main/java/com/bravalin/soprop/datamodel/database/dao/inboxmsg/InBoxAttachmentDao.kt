package com.bravalin.soprop.datamodel.database.dao.inboxmsg

import androidx.room.Dao
import androidx.room.Query
import com.bravalin.soprop.datamodel.database.model.notice.inboxmsg.InBoxAttachmentObj

@Dao
interface InBoxAttachmentDao {

    @Query("DELETE FROM InBoxAttachmentObj")
    fun delete()

    /**
     * The attachments of one message, or an empty list.
     */
    @Query("SELECT * FROM InBoxAttachmentObj WHERE msgID = :msgID")
    fun getAll(msgID: Long?): List<InBoxAttachmentObj>
}
