package com.bravalin.soprop.datamodel.database.model.customerservice.payment

/**
 * Payload element of a payment chat message; no field of it is read yet.
 */
class PaymentPayLoadObj
