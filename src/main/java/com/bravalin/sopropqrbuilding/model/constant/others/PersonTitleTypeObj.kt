/*
 * Builds spinner items for person titles, pairing each PersonTitleType ID with a label from string
 * resources. getAll gives the full list for a picker. getDataByTitle turns one stored title ID
 * back into a single labelled item, so a saved value can be shown again.
 */
package com.bravalin.sopropqrbuilding.model.constant.others

import android.app.Activity
import android.content.Context
import com.bravalin.soprop.datamodel.base.BaseSpinnerModel
import com.bravalin.sopropqrbuilding.R
import com.bravalin.sopropqrbuilding.model.constant.visitorgo.PersonTitleType

class PersonTitleTypeObj : BaseSpinnerModel {

    companion object {

        /**
         * Returns new objects on each call, in the order Mr, Mrs, Miss, with labels resolved from
         * the given Activity.
         */
        fun getAll(act: Activity): ArrayList<PersonTitleTypeObj> {

            val personTitleList = ArrayList<PersonTitleTypeObj>()

            personTitleList.add(PersonTitleTypeObj(PersonTitleType.TYPE_MR.titleID, act.getString(R.string.feedback_title_mr)))
            personTitleList.add(PersonTitleTypeObj(PersonTitleType.TYPE_MRS.titleID, act.getString(R.string.feedback_title_mrs)))
            personTitleList.add(PersonTitleTypeObj(PersonTitleType.TYPE_MISS.titleID, act.getString(R.string.feedback_title_ms)))

            return personTitleList
        }

        /**
         * Matches the nullable title against each PersonTitleType ID in turn. A null or unknown ID
         * falls through to the else branch.
         */
        fun getDataByTitle(act: Context, title: Int?): PersonTitleTypeObj {

            return when (title) {

                PersonTitleType.TYPE_MR.titleID -> {

                    PersonTitleTypeObj(PersonTitleType.TYPE_MR.titleID, act.getString(R.string.feedback_title_mr))

                }

                PersonTitleType.TYPE_MRS.titleID -> {

                    PersonTitleTypeObj(PersonTitleType.TYPE_MRS.titleID, act.getString(R.string.feedback_title_mrs))

                }

                PersonTitleType.TYPE_MISS.titleID -> {

                    PersonTitleTypeObj(PersonTitleType.TYPE_MISS.titleID, act.getString(R.string.feedback_title_ms))

                }

                else -> {

                    // The fallback returns Mr, so a missing title shows as Mr, and callers cannot
                    // tell it apart from a real Mr.
                    PersonTitleTypeObj(PersonTitleType.TYPE_MR.titleID, act.getString(R.string.feedback_title_mr))

                }

            }

        }
    }

    override val id: Int
    override val name: String

    constructor(id: Int, name: String) {

        this.id = id
        this.name = name
    }
}
