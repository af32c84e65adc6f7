/*
 * Holds one special-news record as a Parcelable. Each of title, link, detail, effective date and
 * banner URL has English, Chinese and simplified-Chinese copies plus one unsuffixed field. The
 * Parcel constructor and writeToParcel must handle the same fields in the same order, because a
 * Parcel carries no field names. convertToImagesList turns the imgList strings into SpecialNewsImg
 * objects linked back to this record by specialNewsId.
 */
package com.bravalin.soprop.datamodel.database.model.landing

import android.os.Parcel
import android.os.Parcelable
import com.bravalin.soprop.datamodel.language.Translator

class SpecialNews() : Parcelable {
    var id: Long = 0
    var specialNewsId: Long? = null
    var buildingId: Long? = null
    var specialNewsType: Int? = null
    var refNo:String? = null
    var engTitle: String? = null
    var chiTitle: String? = null
    var sChiTitle: String? = null
    @Translator.Translate
    var Title: String? = null
    var engLink: String? = null
    var chiLink: String? = null
    var sChiLink: String? = null
    @Translator.Translate
    var Link: String? = null
    var engDetail: String? = null
    var chiDetail: String? = null
    var sChiDetail: String? = null
    @Translator.Translate
    var Detail: String? = null
    var engEffectiveDate: String? = null
    var chiEffectiveDate: String? = null
    var sChiEffectiveDate: String? = null
    @Translator.Translate
    var EffectiveDate: String? = null
    var bannerURLEng: String? = null
    var bannerURLChi: String? = null
    var bannerURLSChi: String? = null
    var bannerURL: String? = null
    /**
     * Holds the raw image URLs and may be null. A null list stays null after a parcel round trip,
     * because writeStringList writes a null marker and createStringArrayList returns null when it
     * reads one.
     */
    var imgList: List<String>? = null

    /**
     * Reads the fields in exactly the order writeToParcel wrote them. Adding or moving a field on
     * only one side shifts every later read.
     */
    constructor(parcel: Parcel) : this() {
        id = parcel.readLong()
        // Nullable numbers go through writeValue and readValue, which tag the value's type so that
        // null comes back as null. The as? cast gives null instead of throwing if the value is not
        // a Long.
        specialNewsId = parcel.readValue(Long::class.java.classLoader) as? Long
        buildingId = parcel.readValue(Long::class.java.classLoader) as? Long
        specialNewsType = parcel.readValue(Int::class.java.classLoader) as? Int
        refNo = parcel.readString()
        engTitle = parcel.readString()
        chiTitle = parcel.readString()
        sChiTitle = parcel.readString()
        Title = parcel.readString()
        engLink = parcel.readString()
        chiLink = parcel.readString()
        sChiLink = parcel.readString()
        Link = parcel.readString()
        engDetail = parcel.readString()
        chiDetail = parcel.readString()
        sChiDetail = parcel.readString()
        Detail = parcel.readString()
        engEffectiveDate = parcel.readString()
        chiEffectiveDate = parcel.readString()
        sChiEffectiveDate = parcel.readString()
        EffectiveDate = parcel.readString()
        bannerURLEng = parcel.readString()
        bannerURLChi = parcel.readString()
        bannerURLSChi = parcel.readString()
        bannerURL = parcel.readString()
        imgList = parcel.createStringArrayList()
    }

    /**
     * Builds a new list on each call with one SpecialNewsImg per URL, in imgList order, each with
     * parentID set to specialNewsId and id left at 0. For example, two URLs with specialNewsId 7
     * give two images, both with parentID 7. A null or empty imgList gives an empty list, never
     * null.
     */
    fun convertToImagesList(): ArrayList<SpecialNewsImg>{
        val list = ArrayList<SpecialNewsImg>()
        if(imgList != null && imgList!!.isNotEmpty()){
            imgList!!.forEach {
                list.add(SpecialNewsImg(parentID = specialNewsId, imgURL = it))
            }
        }
        return list
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeValue(specialNewsId)
        parcel.writeValue(buildingId)
        parcel.writeValue(specialNewsType)
        parcel.writeString(refNo)
        parcel.writeString(engTitle)
        parcel.writeString(chiTitle)
        parcel.writeString(sChiTitle)
        parcel.writeString(Title)
        parcel.writeString(engLink)
        parcel.writeString(chiLink)
        parcel.writeString(sChiLink)
        parcel.writeString(Link)
        parcel.writeString(engDetail)
        parcel.writeString(chiDetail)
        parcel.writeString(sChiDetail)
        parcel.writeString(Detail)
        parcel.writeString(engEffectiveDate)
        parcel.writeString(chiEffectiveDate)
        parcel.writeString(sChiEffectiveDate)
        parcel.writeString(EffectiveDate)
        parcel.writeString(bannerURLEng)
        parcel.writeString(bannerURLChi)
        parcel.writeString(bannerURLSChi)
        parcel.writeString(bannerURL)
        parcel.writeStringList(imgList)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds this companion through the static CREATOR field and uses it to rebuild single
     * instances and arrays of them.
     */
    companion object CREATOR : Parcelable.Creator<SpecialNews> {
        override fun createFromParcel(parcel: Parcel): SpecialNews {
            return SpecialNews(parcel)
        }

        override fun newArray(size: Int): Array<SpecialNews?> {
            return arrayOfNulls(size)
        }
    }
}
