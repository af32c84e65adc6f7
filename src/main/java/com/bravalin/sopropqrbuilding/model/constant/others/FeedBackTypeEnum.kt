/*
 * Feedback categories with integer type IDs from 1 to 6, skipping 4.
 */
package com.bravalin.sopropqrbuilding.model.constant.others

enum class FeedBackTypeEnum(val typeID: Int) {


    Compliment(1),
    Complaint(2),
    Others(3),
    Comment(5),
    Enquiry(6)

}
