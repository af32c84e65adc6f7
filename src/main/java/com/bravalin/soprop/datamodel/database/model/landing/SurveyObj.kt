/*
 * Holds one survey entry with English, simplified-Chinese and Chinese URL fields plus an
 * unsuffixed SurveyUrl, and passes it between components as a Parcelable. Its Parcel constructor
 * reads the seven fields in the same order writeToParcel writes them.
 */
package com.bravalin.soprop.datamodel.database.model.landing

import android.os.Parcel
import android.os.Parcelable
import com.bravalin.soprop.datamodel.language.Translator

class SurveyObj() : Parcelable {
    var surveryObjID: Int = 0
    var propertyUnitID: String? = null
    var type: Int? = null
    var EngSurveyUrl: String? = null
    var SChiSurveyUrl: String? = null
    var ChiSurveyUrl: String? = null
    @Translator.Translate
    var SurveyUrl: String? = null

    constructor(parcel: Parcel) : this() {
        // surveryObjID is a non-null Int written with writeInt, so it must be read with readInt.
        // The nullable type field goes through writeValue and readValue instead, so a null value
        // stays null.
        surveryObjID = parcel.readInt()
        propertyUnitID = parcel.readString()
        type = parcel.readValue(Int::class.java.classLoader) as? Int
        // Here the simplified-Chinese URL comes before the Chinese one, the reverse of
        // SpecialNews, and both read and write keep that order.
        EngSurveyUrl = parcel.readString()
        SChiSurveyUrl = parcel.readString()
        ChiSurveyUrl = parcel.readString()
        SurveyUrl = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(surveryObjID)
        parcel.writeString(propertyUnitID)
        parcel.writeValue(type)
        parcel.writeString(EngSurveyUrl)
        parcel.writeString(SChiSurveyUrl)
        parcel.writeString(ChiSurveyUrl)
        parcel.writeString(SurveyUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SurveyObj> {
        override fun createFromParcel(parcel: Parcel): SurveyObj {
            return SurveyObj(parcel)
        }

        override fun newArray(size: Int): Array<SurveyObj?> {
            return arrayOfNulls(size)
        }
    }
}
