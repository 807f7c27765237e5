/*
 * A named list type for blacklist entries that adds no behavior of its own.
 */
package com.da.fit.module.ui.mine.bean

class BlackListBean : ArrayList<BlackListBeanItem>()
