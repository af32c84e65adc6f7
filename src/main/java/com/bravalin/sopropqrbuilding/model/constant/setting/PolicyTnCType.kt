/*
 * Policy document types with integer IDs: POLICY_TYPE_POLICY is 3 and POLICY_TYPE_DISCLAIMER is 2.
 */
package com.bravalin.sopropqrbuilding.model.constant.setting

enum class PolicyTnCType(val policyID: Int) {

    POLICY_TYPE_POLICY(3),
    POLICY_TYPE_DISCLAIMER(2)
}
