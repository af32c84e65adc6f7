/*
 * Room DAO for inbox messages (InBoxObj) and their attachment rows. Its inserts replace
 * conflicting rows, its queries read messages newest first by createdOn, and deleteOldAndInsertAll
 * swaps the whole stored inbox for a new list inside one transaction. It also offers two unread
 * counts that follow different rules, and a LiveData stream of all messages for observers.
 */
package com.bravalin.soprop.datamodel.database.dao.inboxmsg

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.bravalin.soprop.datamodel.database.model.notice.inboxmsg.InBoxAttachmentObj
import com.bravalin.soprop.datamodel.database.model.notice.inboxmsg.InBoxObj
import java.util.ArrayList

@Dao
interface InBoxObjDao {

    /**
     * REPLACE: an incoming row that conflicts with a stored one deletes the stored row and inserts
     * the new one, with no merging of fields.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(list: ArrayList<InBoxObj>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAllAttachment(list: ArrayList<InBoxAttachmentObj>)

    @Update
    fun update(item: InBoxObj)

    @Update
    fun updateAll(list: List<InBoxObj>)

    /**
     * Replaces all messages and attachments with the given lists. A message that was already
     * read locally keeps its isReadLocally flag, matched by msgId. A null list leaves no messages.
     */
    @Transaction
    fun deleteOldAndInsertAll(list: ArrayList<InBoxObj>?, attachments: ArrayList<InBoxAttachmentObj>) {
        // Read before the deletes, because the deletes wipe the isReadLocally flags. Example:
        // stored msgIds 5 (read locally) and 6, new list 5 and 7: the new 5 gets the flag, and 7
        // keeps its own value.
        val readLocallyIds = getAllInBoxObj().filter { it.isReadLocally }.map { it.msgId }
        delete()
        deleteAttachment()
        list?.let {
            // A message with a null msgId never inherits the flag. The flag is only ever set here,
            // never cleared, so an incoming true stays true.
            it.forEach { inBoxObj -> if (inBoxObj.msgId != null && readLocallyIds.contains(inBoxObj.msgId)) inBoxObj.isReadLocally = true }
            insertAll(it)
        }
        // Runs even when list is null, so attachments can be stored with no messages.
        insertAllAttachment(attachments)
    }

    @Query("Delete From InBoxObj")
    fun delete()

    @Query("Delete From InBoxAttachmentObj")
    fun deleteAttachment()

    @Query("Select * from InBoxObj ORDER BY createdOn DESC")
    fun getAllInBoxObj(): List<InBoxObj>

    @Query("Select * from InBoxObj  ORDER BY createdOn DESC")
    fun getAllLive(): LiveData<List<InBoxObj>>

    /**
     * AND binds tighter than OR, so a row qualifies when any one of the three language texts is
     * non-null and not blank after trimming spaces; the ORDER BY sorts the whole result.
     */
    @Query("Select * from InBoxObj Where chiFromMessage IS NOT NULL AND TRIM(chiFromMessage, ' ') != '' or engFromMessage IS NOT NULL AND TRIM(engFromMessage, ' ') != '' or sChiFromMessage IS NOT NULL AND TRIM(sChiFromMessage, ' ') != '' ORDER BY createdOn DESC")
    fun getHasMessageInBoxObj(): List<InBoxObj>

    /**
     * Counts only rows with read = 0: rows whose read is NULL are left out, and isReadLocally is
     * not consulted, unlike unReadInboxCount.
     */
    @Query("Select COUNT(id) from InBoxObj Where read = 0")
    fun getUnreadMsgCount(): Long

    /**
     * With a null id, "msgId = NULL" matches nothing, so the result is null.
     */
    @Query("Select * from InBoxObj Where msgId = :id Limit 1")
    fun getSingleByID(id: Long?): InBoxObj?

    /**
     * Messages neither read on the server nor opened on this device.
     */
    @get:Query("Select (Select Count(*) From InBoxObj Where read != 1 And isReadLocally = 0)")
    val unReadInboxCount: Int
}
