/*
 * A list of DietRecordBeanItem entries that adds no members of its own.
 */
package com.da.fit.module.ui.record.bean

import java.util.ArrayList

class DietRecordBean : ArrayList<DietRecordBeanItem>()
