package com.da.fit.module.bean

/**
 *@描述    会员资料-个人资料数据实体
 */
class MemberDetailsInfoBean (
    var title:String="", //标题
    var type:Int=0,      //类型
    var unit:String="",  //单位 type不同单位可能不同
    var info:String="",  //内容
    var changeWeight:String="",  //重量变化
    var changeType:Int=0,        //变化类型（0:不变；1：变重；2：变轻）
    var exerciseDayType:Int=0        //训练日类型（0:无新训练 ；1：新训练；2：挑战）
)
