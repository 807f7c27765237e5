/*
 * Mutable holder for one action's settings in a group, with two nested types that fill its lists
 * of per-set rows and of other actions; it holds no logic.
 */
package com.da.fit.module.ui.action.bean

import java.util.ArrayList

/**
 * Defaults give 10 per group, 4 groups, 30 rest and unit "kg/次"; both lists start empty, not null.
 */
class ActionGroupInfoBean(
    var actionId: Int? =0,
    var actionCoverImg: String? ="" ,
    var actionName: String? = "",
    var apparatus: String? = "",
    var groupActionCount: Int = 10,
    var weight: String? = "",//可为空
    var weightRemake: String? = "",
    var groupCount: Int = 4,
    var groupRest: Int = 30,//默认 30
    var unit: String  = "kg/次",
    var workdayActionId: Int = 0,
    var workdayGroupId: Int = 0,
    var workdayId: Int = 0,
    var groupType: Int = 1,
    var groupRemark: String = "", //本组备注
    var upDownGroupList: ArrayList<UpDownGroupItem> = arrayListOf(),
    var superGroupActionList: ArrayList<SuperGroupAction> = arrayListOf(),
                      ) {


    /**
     * One row of upDownGroupList, where weight is a Double, unlike the outer String weight.
     */
    class UpDownGroupItem(
        var workdayActionId: Int = 0,
        var weight: Double=0.0,
        var times: Int=0,
        var groupRest: Int=0,
        var groupDes:String=""
                          )

    /**
     * One entry of superGroupActionList; here actionWeight stays a String.
     */
    class SuperGroupAction(var workdayActionId: Int=0,
                           var actionId: Int=0,
                           var actionName: String="",
                           var actionCoverImg: String="",
                           var apparatus: String="",
                           var actionWeight: String ="",
                           var actionTimes: Int=0)


}
