/*
 * Converts QRAccessRightStatusEnum to and from its integer typeId, passing null through unchanged
 * in both directions.
 */
package com.bravalin.soprop.datamodel.gson.type.mobilepass

import com.bravalin.soprop.datamodel.constant.mobilepass.QRAccessRightStatusEnum

class QRAccessRightStatusConverter {

    fun fromEnum(value: QRAccessRightStatusEnum?): Int? {
        return value?.typeId
    }

    /**
     * Null or an unknown id gives null.
     */
    fun toEnum(value: Int?): QRAccessRightStatusEnum? {
        // Only a null input is short-circuited here; other ids go to toQRAccessRightStatus.
        return value?.let { QRAccessRightStatusEnum.toQRAccessRightStatus(it) }
    }
}
