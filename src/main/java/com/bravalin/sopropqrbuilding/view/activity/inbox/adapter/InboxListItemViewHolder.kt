/*
 * Fills one inbox row. The read state picks the dot, the envelope icon and a grey or white
 * background. The title is shown as is, and createdOn is parsed with one date pattern and shown in
 * another.
 */
package com.bravalin.sopropqrbuilding.view.activity.inbox.adapter

import android.graphics.Color

import androidx.recyclerview.widget.RecyclerView

import com.bravalin.soprop.datamodel.database.model.notice.inboxmsg.InBoxObj
import com.bravalin.sopropqrbuilding.R
import com.bravalin.sopropqrbuilding.databinding.ItemInboxInboxListBinding

import java.text.SimpleDateFormat

class InboxListItemViewHolder (val viewBinding: ItemInboxInboxListBinding)
    : RecyclerView.ViewHolder(viewBinding.root)
{
    fun onBind(data: InBoxObj, dateFromFormat: SimpleDateFormat, toFormat: SimpleDateFormat) {
        // A message counts as read if the read flag is true or isReadLocally is set. A null read
        // shows as unread unless the local flag is set.
        if(data.read == true || data.isReadLocally){
            viewBinding.imgInboxHasReadDot.setImageResource(R.drawable.inbox_list_is_read_unchecked )
            viewBinding.imgInboxHasReadIcon.setImageResource(R.drawable.message_open)
            viewBinding.llMain.setBackgroundColor(Color.parseColor("#F6F6F6"))

        }else{
            viewBinding.imgInboxHasReadDot.setImageResource(R.drawable.inbox_list_is_read_checked)
            viewBinding.imgInboxHasReadIcon.setImageResource(R.drawable.message_close)
            viewBinding.llMain.setBackgroundColor(Color.parseColor("#FFFFFF"))
        }

        viewBinding.txtNoticeTitle.text = data.Title

        var dateTimeResStr = ""
        if(!data.createdOn.isNullOrEmpty()){
            // A parse exception or a null parse result leaves the date text empty, so a bad
            // timestamp does not stop the row from binding.
            dateTimeResStr = try{
                val parsedDate = dateFromFormat.parse(data.createdOn ?: "")
                parsedDate?.let{
                    toFormat.format(it)
                } ?: ""
            }catch (e:Exception){
                ""
            }
        }
        viewBinding.txtDesc.text = dateTimeResStr
    }
}
