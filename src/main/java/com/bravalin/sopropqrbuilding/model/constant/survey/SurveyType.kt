/*
 * Integer codes telling whether a survey came from property management or from an owner.
 */
package com.bravalin.sopropqrbuilding.model.constant.survey

object SurveyType {
    //物業管理
    const val IS_COME_FROM_AGENCY = 11

    //業主
    const val IS_COME_FROM_DIRECT_CUSTOMER = 22
}
