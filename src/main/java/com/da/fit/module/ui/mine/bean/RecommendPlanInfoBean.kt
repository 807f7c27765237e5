/*
 * Holds one user's recommended-plan data: profile fields, weight figures, plan identifiers and two
 * nested plan objects, all as mutable properties.
 */
package com.da.fit.module.ui.mine.bean

/**
 * Every property has a default, so it can be built with no arguments; beginWeight, bmi,
 * planEndDate and both nested objects start non-null but may later hold null, so readers must
 * check them.
 */
data class RecommendPlanInfoBean(
    var age: Int = 0,
    var avatar: String = "",
    var beginWeight: Double? = 0.0,
    var bmi: Double? = 0.0,
    var currentWeight: Double = 0.0,
    var eatPlanId: Int = 0,
    var fitPlanId: Int = 0,
    var goalWeight: Double = 0.0,
    var height: Double = 0.0,
    var learningRate: String = "",
    var nickName: String = "",
    var planEndDate: String? = "",
    var planWeeks: Int = 0,
    var rooFitEatPlanAppVo: RooFitEatPlanAppVo? = RooFitEatPlanAppVo(),
    var rooFitPlanAppDetailVo: RooFitPlanAppDetailVo? = RooFitPlanAppDetailVo(),
    var sex: Int = 0,
    var userId: Int = 0,
    var userInfoId: Int = 0,
    var weekChangeWeight: String = ""
)
