/*
 * Shows a bottom sheet that collects a team name, a maximum size, a type code and an allow-match
 * flag, and passes them to the registered OnConfirmClick when create is tapped and validation
 * passes. onCreate sets up the window and then wires the rows to onClick. onClick either opens a
 * picker (BottomMenuDialog for size, BottomMenuCustomDialog for type) or toggles the match flag.
 * The pickers write into three private fields that isCheck and the create callback read. The size
 * and match controls block each other, so a size of 200 and allowed matching cannot both be set
 * through them.
 */
package com.da.fit.module.dialog

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.da.fit.R
import com.da.fit.common.utils.ToastUtil
import com.da.fit.module.bean.MenuBean
import com.da.fit.module.ui.action.bean.CommonTypeBean.CommonTypeBeanItem

/**
 * teamTypeList is passed unchanged to the type picker; isMember gates the 200 size, which is
 * accepted only when it equals 3.
 */
class CreateTeamDialog(val activity: Activity, var teamTypeList: ArrayList<CommonTypeBeanItem>, private val isMember: Int) : Dialog(activity, R.style.dialog_d), View.OnClickListener {
    /**
     * If this is null, create still runs validation and shows its toasts but reports nothing.
     */
    var mOnConfirmClick: OnConfirmClick? = null
    /**
     * Starts at 10, so a size is already chosen; the picker only ever assigns 3, 10, 30 or 200.
     */
    private var mTeamMaxPeopleNum = 10
    /**
     * Stays empty until a type with a non-blank dictValue is picked, and isCheck rejects blank, so
     * a type pick is required before create.
     */
    private var mTeamTypeCode = ""
    /**
     * 1 means allowed and 0 means not allowed; because it starts at 1, a user who wants 200 must
     * first tap the not-allow row.
     */
    private var mIsAllowMatch = 1
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_create_team)

        val window = window
        // Anchors the dialog to the bottom at full width, and the transparent background lets the
        // layout's own shape show.
        val layoutParams = window!!.attributes
        layoutParams.gravity = Gravity.BOTTOM
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        window.setBackgroundDrawableResource(android.R.color.transparent)
        setCanceledOnTouchOutside(true)
        window.setWindowAnimations(R.style.DialogAnimation)
        initView()
        initListener()
    }
    private fun initListener() {
        findViewById<LinearLayout>(R.id.ll_team_max_people).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.ll_team_type).setOnClickListener(this)
        findViewById<RelativeLayout>(R.id.ll_match_allow).setOnClickListener(this)
        findViewById<RelativeLayout>(R.id.ll_match_not_allow).setOnClickListener(this)
        findViewById<TextView>(R.id.create_tv).setOnClickListener(this)
    }

    private fun initView() {

    }

    interface OnConfirmClick {
        fun click(teamName: String,teamMaxNum:Int,teamType:String,isAllowMatch:Int)
    }

    /**
     * Size and type rows open pickers, the two match rows switch mIsAllowMatch and swap the
     * selected icons, and create validates before calling back.
     */
    override fun onClick(p0: View?) {
        when (p0?.id) {
            R.id.ll_team_max_people -> { //最大人数
                showTeamMaxPeopleDialog()
            }
            R.id.ll_team_type -> { //小队类型
                showTeamTypeDialog()
            }
            R.id.ll_match_allow -> { //是否选择允许匹配
                // Example: after picking 200 (possible only once matching was turned off), tapping
                // allow shows a toast and leaves mIsAllowMatch at 0.
                if (mTeamMaxPeopleNum == 200 ){
                    ToastUtil.showToast(context, "200人大群不可设置为允许匹配")
                    return
                }
                mIsAllowMatch = 1
                findViewById<ImageView>(R.id.match_allow_img).setImageResource(R.mipmap.ic_selected_nor)
                findViewById<ImageView>(R.id.match_not_allow_img).setImageResource(R.mipmap.ic_unselected_nor)
            }
            R.id.ll_match_not_allow -> {
                mIsAllowMatch = 0
                findViewById<ImageView>(R.id.match_allow_img).setImageResource(R.mipmap.ic_unselected_nor)
                findViewById<ImageView>(R.id.match_not_allow_img).setImageResource(R.mipmap.ic_selected_nor)
            }
            R.id.create_tv -> {    //创建
                // The dialog is not dismissed here, so closing it after a successful create is
                // left to the callback.
                if (isCheck()) {
                    mOnConfirmClick?.click(findViewById<EditText>(R.id.et_team_name).text.toString().trim(), mTeamMaxPeopleNum, mTeamTypeCode,mIsAllowMatch)
                }
            }
        }    }

    /**
     * 校验输入
     */
    private fun isCheck():Boolean{
        // A name of only spaces trims to empty and is rejected, which is the same trimmed text the
        // callback receives.
        if (findViewById<EditText>(R.id.et_team_name).text.toString().trim().isBlank()) {
            ToastUtil.showToast(context,"请给小队起个名字")
            return false
        }
        if (mTeamMaxPeopleNum == 0){
            ToastUtil.showToast(context,"请选择小队最大人数")
            return false
        }
        // Repeats the picker's membership rule as a final gate on create.
        if (mTeamMaxPeopleNum == 200 && isMember != 3) {
            ToastUtil.showToast(context,"仅终身会员可以创建200人小队")
            return false
        }
        if (mTeamTypeCode.isBlank()) {
            ToastUtil.showToast(context,"请选择小队类型")
            return false
        }
        return true
    }

    /**
     * Each MenuBean title doubles as the key in the when below, so a title and its branch string
     * must stay identical or the pick is ignored.
     */
    private fun showTeamMaxPeopleDialog() {
        val list = ArrayList<MenuBean>()
        val menuBean1 = MenuBean()
        menuBean1.title = "3"
        val menuBean2 = MenuBean()
        menuBean2.title = "10"
        val menuBean3 = MenuBean()
        menuBean3.title = "30"
        val menuBean4 = MenuBean()
        menuBean4.title = "200"
        list.add(menuBean1)
        list.add(menuBean2)
        list.add(menuBean3)
        list.add(menuBean4)
        val bottomMenuDialog = BottomMenuDialog(activity, "小队最大人数", list)
        bottomMenuDialog.show()
        bottomMenuDialog.setOnItemClick(object : BottomMenuDialog.OnItemClick {
            override fun click(menuName: String) {
                // The picker closes before the choice is applied, so a rejected 200 leaves the
                // previous size and label in place.
                bottomMenuDialog.dismiss()
                when (menuName) {
                    "3" -> {
                        mTeamMaxPeopleNum = 3
                        findViewById<TextView>(R.id.team_max_people_tv).text = "3人"
                    }
                    "10" -> {
                        mTeamMaxPeopleNum = 10
                        findViewById<TextView>(R.id.team_max_people_tv).text = "10人"
                    }
                    "30" -> {
                        mTeamMaxPeopleNum = 30
                        findViewById<TextView>(R.id.team_max_people_tv).text = "30人"
                    }
                    "200" -> {
                        // Example: with isMember 3 and matching still allowed (the default 1),
                        // picking 200 shows a toast and the size stays at 10.
                        if (isMember != 3) {
                            ToastUtil.showToast(context, "仅终身会员可以选择200人")
                        } else {
                            if (mIsAllowMatch == 1) {
                                ToastUtil.showToast(context,"200人大群不可设置为允许匹配")
                            } else {
                                mTeamMaxPeopleNum = 200
                                findViewById<TextView>(R.id.team_max_people_tv).text = "200人"
                            }

                        }
                    }
                }
            }
        })
    }

    /**
     * The picker lists teamTypeList; a pick stores the item's dictValue as the code and shows its
     * dictLabel.
     */
    private fun showTeamTypeDialog() {
        val bottomMenuCustomDialog = BottomMenuCustomDialog(activity,"小队目标",teamTypeList)
        bottomMenuCustomDialog.show()

        bottomMenuCustomDialog.setOnItemClick(object : BottomMenuCustomDialog.OnItemClick<CommonTypeBeanItem> {
            override fun click(menuItem: CommonTypeBeanItem) {
                bottomMenuCustomDialog.dismiss()
                val dictValue = menuItem.dictValue
                // A null or blank dictValue is ignored, so the earlier code and label remain.
                if (dictValue.isNullOrBlank()) {
                    return
                }
                mTeamTypeCode = dictValue
                findViewById<TextView>(R.id.team_type_tv).text = menuItem.dictLabel
            }
        })
    }

    fun setConfirmClick(click: OnConfirmClick) {
        mOnConfirmClick = click
    }
}
