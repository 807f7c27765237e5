/*
 * Pairs a day number with that day's training set, which may be null.
 */
package com.da.fit.module.ui.plan.bean

import com.da.fit.module.ui.exercise.bean.TrainDaySetBean

class CycleTrainDayBean(var day: Int, var trainDay: TrainDaySetBean? = null)
