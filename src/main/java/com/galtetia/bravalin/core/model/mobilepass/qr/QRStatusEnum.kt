/*
 * Enumerates the five status values used for QR handling.
 */
package com.galtetia.bravalin.core.model.mobilepass.qr

enum class QRStatusEnum {
    Loading,
    Fail,
    Ready,
    Pending,
    Applying
}
