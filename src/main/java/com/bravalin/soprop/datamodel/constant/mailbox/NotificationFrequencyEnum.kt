/*
 * Gson maps the JSON names Always, Smart and Off here; typeID gives 2, 1, 0.
 */
package com.bravalin.soprop.datamodel.constant.mailbox

import com.google.gson.annotations.SerializedName

enum class NotificationFrequencyEnum(val typeID : Int) {

    @SerializedName("Always")
    Always(2),

    @SerializedName("Smart")
    Smart(1),

    @SerializedName("Off")
    Off(0),
}
