/*
 * Mutable holder pairing a day label with a selection flag.
 */
package com.da.fit.module.ui.diet.bean

class DietPlanDay(var dayName:String = "",
                  var isSelected:Boolean = false)
