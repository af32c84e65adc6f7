/*
 * Sorts a mixed list of inbox entries newest first, then runs each entry through the Translator
 * overload that matches its inboxType. prepareData returns a new sorted list and leaves the order
 * of the caller's list unchanged.
 */
package com.bravalin.sopropqrbuilding.view.activity.inbox.adapter

import android.util.Log

import com.galtetia.bravalin.core.view.activity.base.BaseActivity
import com.bravalin.soprop.datamodel.constant.inbox.InboxTypeEnum
import com.bravalin.soprop.datamodel.database.model.notice.ActivityInfo
import com.bravalin.soprop.datamodel.database.model.notice.BaseInbox
import com.bravalin.soprop.datamodel.database.model.notice.NoticeObj
import com.bravalin.soprop.datamodel.database.model.notice.inboxmsg.InBoxObj
import com.bravalin.soprop.datamodel.language.Translator

/**
 * A Compare Man whom will sort out and translate the Notice or Inbox for us!
 */
object InboxNoticeCompareMan {
    fun prepareData(act : BaseActivity<*>, dataList : List<BaseInbox>?): List<BaseInbox> {
        // Null or empty input gives a new empty mutable list, never null.
        if(dataList.isNullOrEmpty()){
            return mutableListOf()
        }
        Log.i("InboxNoticeCompareMan", "prepareData(), dataList.size:${dataList.size}")

        val sortedList =    dataList.sortedWith(InboxNoticeComparator(act))
        sortedList.forEach {
            try{
                // The inboxType id decides which cast is used. A type id outside the three cases
                // is left untranslated. A failed cast or translation is only logged, so the rest
                // of the entries are still processed.
                when(it.inboxType){
                    InboxTypeEnum.Notice.typeID ->{
                        Translator.translate(it as NoticeObj)
                    }
                    InboxTypeEnum.Activity.typeID ->{
                        Translator.translate(it as ActivityInfo)
                    }
                    InboxTypeEnum.Inbox.typeID ->{
                        Translator.translate(it as InBoxObj)
                    }
                }
            }catch (e : Exception){
                Log.e("InboxNoticeCompareMan", "prepareData(), ${e.message}")
            }
        }
        return sortedList
    }
}
