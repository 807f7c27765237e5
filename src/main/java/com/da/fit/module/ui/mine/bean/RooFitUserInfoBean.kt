/*
 * Holds one user's profile, body measurements, fitness plan and membership fields in a mutable
 * data class that implements Serializable, so instances can go through Java serialization as a
 * whole.
 */
package com.da.fit.module.ui.mine.bean

import java.io.Serializable

/**
 * Most fields are nullable with zero or empty defaults, but isMember, planWeeks, useDiscount,
 * userId, userInfoId, weightGoal and planEndDate can never hold null.
 */
data class RooFitUserInfoBean(
  var age: Int? = 0,
  var beginWeight: Double? = 0.0,
  var currentWeight: Double? = 0.0,
  var fitCondition: String? = "",
  var fitRate: String? = "",
  var goalWeight: Double? = 0.0,
  var height: Double? = 0.0,
  var isMember: Int = 0,
  var learningRate: String? = "",
  var planTarget: String? = "",
  var planWeeks: Int = 0,
  var sex: Int? = 0,
  var useDiscount: Int = 0,
  var userId: Int = 0,
  var userInfoId: Int = 0,
  var weightGoal: Int = 0,
  var nickName: String? = "",
  var uniqueCode: String? = "",
  var avatar: String? = "",//头像
  var planEndDate: String = "",//结束时间
  var memberExpirationTime: String? = "",

) : Serializable
