/*
 * Mutable holder of a workday's name, sort and id, all defaulted.
 */
package com.da.fit.module.ui.exercise.bean

class TrainDaySetBean(var workDayName: String ="", var sort: Int = 0, var workDayId: Int = 0)
