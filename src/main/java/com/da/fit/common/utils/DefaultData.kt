package com.da.fit.common.utils

import android.content.Context
import com.da.fit.R
import com.da.fit.module.bean.CommonBean
import com.da.fit.module.bean.CommonNormalBean
import com.da.fit.module.bean.CommonSelectBean
import com.da.fit.module.bean.GroupStrengthUnitBean
import com.da.fit.module.bean.MemberDetailsInfoBean
import com.da.fit.module.ui.diet.bean.DietDayInfoVo
import com.da.fit.module.ui.plan.bean.ExerciseCircleBean
import com.lljjcoder.bean.CustomCityData
import java.util.ArrayList

object DefaultData {

    fun getTestData():ArrayList<Any>{
        val list = arrayListOf<Any>()
        list.add("")
        list.add("")
        list.add("")
        list.add("")
        list.add("")
        list.add("")
        return list
    }

    /**
     * Builds a new list on each call, so callers may change it freely; the six entries keep the
     * same order as the first six entries of getAllActionGroupStrengthUnitInfo, so index i names
     * the same unit in both lists for i from 0 to 5.
     */
    fun getAllActionGroupStrengthUnit(context: Context):ArrayList<String>{
        val list = arrayListOf<String>()
        list.add(context.getString(R.string.unit_kg_times))
        list.add(context.getString(R.string.unit_pound_times))
        list.add(context.getString(R.string.unit_rm))
        list.add(context.getString(R.string.unit_times))

        list.add(context.getString(R.string.unit_second))
        list.add(context.getString(R.string.unit_minute))
        return list
    }

    /**
     * Returns ten units, of which only the first is flagged true, so the kilogram-times unit
     * starts out selected; the four units after the minute entry exist only in this list.
     */
    fun getAllActionGroupStrengthUnitInfo(context: Context):ArrayList<GroupStrengthUnitBean>{
        val list = arrayListOf<GroupStrengthUnitBean>()
        list.add(GroupStrengthUnitBean(context.getString(R.string.unit_kg_times),true))
        list.add(GroupStrengthUnitBean(context.getString(R.string.unit_pound_times),false))
        list.add(GroupStrengthUnitBean(context.getString(R.string.unit_rm),false))
        list.add(GroupStrengthUnitBean(context.getString(R.string.unit_times),false))
        list.add(GroupStrengthUnitBean(context.getString(R.string.unit_second),false))
        list.add(GroupStrengthUnitBean(context.getString(R.string.unit_minute),false))
        list.add(GroupStrengthUnitBean(context.getString(R.string.unit_times_rpe),false))
        list.add(GroupStrengthUnitBean(context.getString(R.string.unit_rm_times),false))
        list.add(GroupStrengthUnitBean(context.getString(R.string.unit_slope_speed),false))
        list.add(GroupStrengthUnitBean(context.getString(R.string.unit_resistance_speed),false))
        return list
    }

    /**
     * Seven entries from 一 to 日, with both flags false on each, so no day starts out chosen; a new
     * list on each call keeps one screen's choices from reaching another.
     */
    fun getEachWeekExerciseDayModelData():ArrayList<ExerciseCircleBean>{
        val list = ArrayList<ExerciseCircleBean>()
        list.add(ExerciseCircleBean("一",false,false))
        list.add(ExerciseCircleBean("二",false,false))
        list.add(ExerciseCircleBean("三",false,false))
        list.add(ExerciseCircleBean("四",false,false))
        list.add(ExerciseCircleBean("五",false,false))
        list.add(ExerciseCircleBean("六",false,false))
        list.add(ExerciseCircleBean("日",false,false))
        return list
    }

    fun getExploreTabData():ArrayList<String>{
        val list = ArrayList<String>()
        list.add("推荐")
        list.add("云搭子")
        list.add("同城")
        return list
    }
    /**
     * Like the other tab builders, this returns a new mutable list of labels whose order is the
     * order in which the strings are added.
     */
    fun getExploreLoccalTabData():ArrayList<String>{
        val list = ArrayList<String>()
        list.add("探索附近")
        list.add("我的发布")
        return list
    }
    fun getDaziTabData():ArrayList<String>{
        val list = ArrayList<String>()
        list.add("搭子")
        list.add("通知")
        return list
    }
    fun getExerciseTabData():ArrayList<String>{
        val list = ArrayList<String>()
        list.add("训练")
        list.add("我的计划")
        return list
    }
    /**
     * Its second label is the same string as the second label in getExerciseTabData.
     */
    fun getDietTabData():ArrayList<String>{
        val list = ArrayList<String>()
        list.add("饮食")
        list.add("我的计划")
        return list
    }

    fun getRecordTabData():ArrayList<String>{
        val list = ArrayList<String>()
        list.add("记录")
        list.add("历史")
        return list
    }
    fun getAllPlanTabData():ArrayList<String>{
        val list = ArrayList<String>()
        list.add("训练计划")
        list.add("饮食计划")
        return list
    }
    /**
     * Wraps the labels in CommonSelectBean with false, so neither tab starts out selected.
     */
    fun getActionLibraryMyTabData():ArrayList<CommonSelectBean>{
        val list = ArrayList<CommonSelectBean>()
        list.add(CommonSelectBean("我创建的",false))
        list.add(CommonSelectBean("我收藏的",false))
        return list
    }

    fun getCommonSearchTabData():ArrayList<String>{
        val list = ArrayList<String>()
        list.add("训练计划")
        list.add("饮食计划")
        list.add("动作")
        list.add("食物")
        return list
    }

    /**
     * The third argument carries the day count for each option, e.g. "两个月" gives 60; "长期" has no
     * fixed length and carries 0, so code that reads the count must not treat 0 as a real
     * duration.
     */
    fun getPlanExecuteTimeData():ArrayList<CommonBean>{
        val list = ArrayList<CommonBean>()
        list.add(CommonBean("14天",false,14))
        list.add(CommonBean("21天",false,21))
        // Only this entry is passed true, so a month is the preselected option.
        list.add(CommonBean("一个月",true,30))
        list.add(CommonBean("两个月",false,60))
        list.add(CommonBean("长期",false,0))
        return list
    }

    /**
     * The ids are the strings "0" to "3" in rising order, and the four titles match the titles in
     * getUserSportLevelData in the same order.
     */
    fun getPlanLevelSuit():ArrayList<CustomCityData>{
        val list = ArrayList<CustomCityData>()
        list.add(CustomCityData("0","新手"))
        list.add(CustomCityData("1","初级"))
        list.add(CustomCityData("2","进阶"))
        list.add(CustomCityData("3","高手"))
        return list
    }

    /**
     * The code sits in des, not in the list position: the entry with code "0" comes last, at index
     * 2, so callers must match on des rather than index.
     */
    fun getSexList():ArrayList<CommonNormalBean>{
        val list = ArrayList<CommonNormalBean>()
        val boy = CommonNormalBean(title = "男")
        boy.des = "1"
        val girl = CommonNormalBean(title = "女")
        girl.des = "2"
        val unLimit = CommonNormalBean(title = "不限")
        unLimit.des = "0"
        list.add(boy)
        list.add(girl)
        list.add(unLimit)
        return list
    }
    /**
     * Titles are numbers stored as text; only "10" is passed isSelect = true, so it is the
     * default.
     */
    fun getTeamPeopleNumList():ArrayList<CommonNormalBean>{
        val list = ArrayList<CommonNormalBean>()
        list.add(CommonNormalBean(title = "3"))
        list.add(CommonNormalBean(title = "10", isSelect = true))
        list.add(CommonNormalBean(title = "30"))
        return list
    }

    /**
     * The groupType codes are "1", "3" and "5", so they are not consecutive and cannot be derived
     * from the list index; all other fields stay at the DietDayInfoVo defaults.
     */
    fun getDietMealBase():ArrayList<DietDayInfoVo>{
        val list = ArrayList<DietDayInfoVo>()
        val breakFast = DietDayInfoVo()
        breakFast.groupType = "1"
        list.add(breakFast)
        val lunch = DietDayInfoVo()
        lunch.groupType = "3"
        list.add(lunch)
        val dinner = DietDayInfoVo()
        dinner.groupType = "5"
        list.add(dinner)
        return list
    }

    /**
     * Each entry has a short title and a longer description in des, and none starts selected.
     */
    fun getUserSportLevelData():ArrayList<CommonNormalBean>{
        val list = ArrayList<CommonNormalBean>()
        list.add(CommonNormalBean(title = "新手", des = "我从未锻炼过，或距离上次锻炼已经很久了", isSelect = false))
        list.add(CommonNormalBean(title = "初级", des = "锻炼过一段时间，做几个俯卧撑或深蹲不会非常吃力", isSelect = false))
        list.add(CommonNormalBean(title = "进阶", des = "我经常锻炼，希望提高自己的运动健身能力", isSelect = false))
        list.add(CommonNormalBean(title = "高手", des = "具有丰富的运动健身经验，了解增肌及减脂的底层逻辑，甚至可以给别人制定计划", isSelect = false))
        return list
    }

    fun getUserSportVolumeData():ArrayList<CommonNormalBean>{
        val list = ArrayList<CommonNormalBean>()
        list.add(CommonNormalBean(title = "久坐不动", des = "从来不活动，一般都在坐着和躺着", isSelect = false))
        list.add(CommonNormalBean(title = "轻度活动", des = "做家务，日常行走爬楼梯等基本活动", isSelect = false))
        list.add(CommonNormalBean(title = "活动量中等", des = "每周会做几次运动，平均每天走路1万步", isSelect = false))
        list.add(CommonNormalBean(title = "活动量很大", des = "经常进行体力要求很高的运动或工作", isSelect = false))
        return list
    }

    /**
     * Only the middle entry has a des; the other two leave it at the constructor default.
     */
    fun getUserSportSceneData():ArrayList<CommonNormalBean>{
        val list = ArrayList<CommonNormalBean>()
        list.add(CommonNormalBean(title = "健身房", isSelect = false))
        list.add(CommonNormalBean(title = "家用基础器材", des = "壶铃、哑铃、跳绳等", isSelect = false))
        list.add(CommonNormalBean(title = "徒手·无器材", isSelect = false))
        return list
    }

    /**
     * Sets title, type 0 and unit "千卡" but leaves info at its default, unlike
     * getMemberDetailsInfoBean, which always writes info.
     */
    fun getThreeMealDefalutData():ArrayList<MemberDetailsInfoBean>{
        val list = ArrayList<MemberDetailsInfoBean>()
        list.add(MemberDetailsInfoBean(title = "早餐", type = 0, unit = "千卡"))
        list.add(MemberDetailsInfoBean(title = "午餐", type = 0, unit = "千卡"))
        list.add(MemberDetailsInfoBean(title = "晚餐", type = 0, unit = "千卡"))
        return list
    }

    /**
     * The days field carries a type code here, not a duration: codes run from 1 to 6 and equal
     * list index plus 1, e.g. "卡顿崩溃" at index 3 carries 4.
     */
    fun getFeedBackTypeData():ArrayList<CommonBean>{
        val list = ArrayList<CommonBean>()
        list.add(CommonBean("系统问题", days = 1))
        list.add(CommonBean("功能建议", days = 2))
        list.add(CommonBean("内容问题", days = 3))
        list.add(CommonBean("卡顿崩溃", days = 4))
        list.add(CommonBean("账号问题", days = 5))
        list.add(CommonBean("其它", days = 6))
        return list
    }

    /**
     * Builds one entry with the same type 0 and unit "千卡" as getThreeMealDefalutData, and also
     * fills info from calories.
     */
    fun getMemberDetailsInfoBean(title:String,calories:Int?):MemberDetailsInfoBean{
        val recordEndCardBean = MemberDetailsInfoBean()
        recordEndCardBean.title = title
        recordEndCardBean.type = 0
        recordEndCardBean.unit = "千卡"
        // A null count becomes "0", so info is never left unset; any other value is written as its
        // decimal text, e.g. 350 gives "350", and a negative value passes through unchanged.
        if (calories == null){
            recordEndCardBean.info = "0"
        }else{
            recordEndCardBean.info = "$calories"
        }
        return recordEndCardBean
    }

    /**
     * The days field holds a mipmap resource id for each entry's icon, so it must be passed to a
     * resource lookup rather than read as a count.
     */
    fun getHomeMenuList():ArrayList<CommonBean>{
        val list = arrayListOf<CommonBean>()
        list.add(CommonBean("训练计划", days = R.mipmap.icon_sport_plan))
        list.add(CommonBean("饮食计划", days = R.mipmap.icon_diet_plan))
        list.add(CommonBean("动作库", days = R.mipmap.icon_action_library))
        list.add(CommonBean("食物查询", days = R.mipmap.icon_food_library))
        return list
    }
}
