/*
 * Holds a list of dictionary entries, each with label, value, type, sort order, status, image and
 * audit fields.
 */
package com.da.fit.module.ui.action.bean

/**
 * Extends ArrayList directly, so an instance is itself the list of items and needs no wrapper
 * field.
 */
class CommonTypeBean : ArrayList<CommonTypeBean.CommonTypeBeanItem>(){
    /**
     * Every field except isSelected is nullable; isSelected always starts false.
     */
    data class CommonTypeBeanItem(
        var createBy: String?="",
        var createTime: String?="",
        var default: Boolean?=false,
        var dictCode: Int?=0,
        var dictLabel: String?="",
        var dictSort: Int?=0,
        var dictType: String?="",
        var dictValue: String?="",
        var isDefault: String?="",
        var listClass: String?="",
        var status: String?="",
        var updateBy: String?="",
        var updateTime: String?="",
        var dictImg: String?="",
        var isSelected: Boolean=false
    )
}
