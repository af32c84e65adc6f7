/*
 * Builds spinner items for feedback types. Each item pairs a FeedBackTypeEnum ID with a localized
 * label that is read through the given Context.
 */
package com.bravalin.sopropqrbuilding.model.constant.others

import android.content.Context
import com.bravalin.soprop.datamodel.base.BaseSpinnerModel
import com.bravalin.sopropqrbuilding.R

class FeedBackTypeObj : BaseSpinnerModel {

    companion object {

        /**
         * Builds a new list on each call, in the order Compliment, Complaint, Comment, Enquiry,
         * Others. Because this is not the enum's order, pick items by id, not by position.
         */
        fun getALL(act: Context): ArrayList<FeedBackTypeObj> {

            val feedBackTypeArray = ArrayList<FeedBackTypeObj>()
            feedBackTypeArray.add(FeedBackTypeObj(FeedBackTypeEnum.Compliment.typeID, act.getString(R.string.feedback_compliment)))
            feedBackTypeArray.add(FeedBackTypeObj(FeedBackTypeEnum.Complaint.typeID, act.getString(R.string.feedback_complaint)))
            feedBackTypeArray.add(FeedBackTypeObj(FeedBackTypeEnum.Comment.typeID, act.getString(R.string.feedback_type_comment)))
            feedBackTypeArray.add(FeedBackTypeObj(FeedBackTypeEnum.Enquiry.typeID, act.getString(R.string.feedback_type_enquiry)))
            feedBackTypeArray.add(FeedBackTypeObj(FeedBackTypeEnum.Others.typeID, act.getString(R.string.feedback_others)))

            return feedBackTypeArray
        }
    }

    override val id: Int
    override val name: String

    /**
     * Sets the read-only id and name that BaseSpinnerModel needs.
     */
    constructor(id: Int, name: String) {
        this.id = id
        this.name = name

    }
}
