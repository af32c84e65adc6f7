/*
 * Wraps the returned inbox messages; the list itself is declared non-null.
 */
package com.bravalin.sopropqrbuilding.model.http.response.inbox

import com.bravalin.soprop.datamodel.database.model.notice.inboxmsg.InBoxObj
import java.util.ArrayList

data class GetInboxMsgRespond (
    val inboxList : ArrayList<InBoxObj>
)
