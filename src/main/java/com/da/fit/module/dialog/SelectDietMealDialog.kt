/*
 * Shows a bottom sheet where the user picks which of three meals to add: the main meals, or the
 * snack slots when isSnack is set. initView builds a fixed list of MealBean entries, marking as
 * preselected any entry whose groupType appears in selectedMealList. The grid adapter renders that
 * same list, and item taps flip isSelecting on it. Pressing the add button collects the flipped
 * entries and passes them to the OnClickConfirm listener, or shows a toast if none are selected.
 */
package com.da.fit.module.dialog

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.da.fit.R
import com.da.fit.common.utils.ToastUtil
import com.da.fit.common.view.textview.MyTextView

/**
 * selectedMealList is read only once, in initView, and only for its groupType values; isSnack
 * decides both the title texts and which three types are offered.
 */
class SelectDietMealDialog(
    var activity: Activity,
    val selectedMealList: ArrayList<MealBean> = arrayListOf(),//已选择的餐别
    val isSnack: Boolean = false,//是否是加餐
) : Dialog(activity, R.style.dialog_bg_light) {
    var mOnClickConfirm: SelectDietMealDialog.OnClickConfirm? = null
    private var mMealList = arrayListOf<MealBean>()
    /**
     * Lazy, so the adapter is built in initRv over the same list that initView has just filled; a
     * tap that flips a bean changes the entry in mMealList that the confirm handler later scans.
     */
    private val mMealAdapter by lazy { SelectDietMealAdapter(mMealList) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_select_meal)
        // Attributes are changed after setContentView so the dialog sits at the bottom of the
        // screen and spans its full width.
        window!!.attributes.gravity = Gravity.BOTTOM
        window!!.attributes.width = ViewGroup.LayoutParams.MATCH_PARENT
        setCanceledOnTouchOutside(true)
        // The view lookups in initView need the content view set above, so this call cannot move
        // before setContentView.
        initView()
    }

    private fun initView() {
        findViewById<MyTextView>(R.id.title_tv).text = if (isSnack) "添加加餐" else "添加正餐"
        findViewById<TextView>(R.id.add_to_plan_tv).text = if (isSnack) "添加加餐" else "添加正餐"

        // Example: if selectedMealList holds one bean with groupType "3" and isSnack is false,
        // lunch starts selected while breakfast and dinner start unselected; the user can still
        // deselect lunch.
        val mealTypes: List<String> = selectedMealList.map { it.groupType }
        if (isSnack) {
            //  加餐的类型为 2 4 6
            mMealList.add(
                SelectDietMealDialog.MealBean(
                    "上午加餐",
                    "2",
                    mealTypes.contains("2")
                )
            )
            mMealList.add(
                SelectDietMealDialog.MealBean(
                    "下午加餐",
                    "4",
                    mealTypes.contains("4")
                )
            )
            mMealList.add(
                SelectDietMealDialog.MealBean(
                    "晚上加餐",
                    "6",
                    mealTypes.contains("6")
                )
            )
        } else {
            //  正餐的类型为 1 3 5
            mMealList.add(
                SelectDietMealDialog.MealBean(
                    "早餐",
                    "1",
                    mealTypes.contains("1")
                )
            )
            mMealList.add(
                SelectDietMealDialog.MealBean(
                    "午餐",
                    "3",
                    mealTypes.contains("3")
                )
            )
            mMealList.add(
                SelectDietMealDialog.MealBean(
                    "晚餐",
                    "5",
                    mealTypes.contains("5")
                )
            )
        }
        // The list is filled before the adapter is attached, so the first layout already shows all
        // three entries.
        initRv()
        initListener()
    }

    private fun initListener() {
        findViewById<ImageView>(R.id.icon_close_img).setOnClickListener {
            dismiss()
        }

        // 添加到计划
        findViewById<TextView>(R.id.add_to_plan_tv).setOnClickListener {
            // Only entries whose isSelecting is true at the moment of the tap are passed on, kept
            // in the fixed list order.
            val selecting: ArrayList<SelectDietMealDialog.MealBean> = arrayListOf()
            for (job in mMealList) {
                if (job.isSelecting)
                    selecting.add(job)
            }
            if (selecting.size > 0) {
                // The dialog is not dismissed here; when something is selected but no listener is
                // set, the tap does nothing.
                mOnClickConfirm?.onClick(selecting)
            } else {
                ToastUtil.showToast(activity, "请至少选择一个餐别")
            }

        }
    }

    private fun initRv() {
        val mRecyclerView: RecyclerView = findViewById(R.id.rv_choose_meal)
        mRecyclerView.setHasFixedSize(true)
        mRecyclerView.isNestedScrollingEnabled = true
        // Three columns, so the three meal entries fit on a single row.
        mRecyclerView.layoutManager = GridLayoutManager(activity, 3)
        mRecyclerView.adapter = mMealAdapter
        mMealAdapter.setOnItemClickListener { adapter, view, position ->
            val bean = adapter.getItem(position) as MealBean
            // The bean is flipped in place; notifyDataSetChanged rebinds every item so convert
            // repaints each one with its current style.
            bean.isSelecting = !bean.isSelecting
            mMealAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Has the same effect as assigning mOnClickConfirm directly; the listener is read on each
     * confirm tap, so it may be set before or after the dialog is shown.
     */
    fun setOnClickConfirm(onClick: OnClickConfirm) {
        mOnClickConfirm = onClick
    }


    interface OnClickConfirm {
        fun onClick(mealBeans: ArrayList<MealBean>)
    }

    data class MealBean(
        var mealName: String = "",
        var groupType: String = "",// 餐别 1早餐 2上午加餐 3午餐 4下午加餐 5晚餐 6晚上加餐
        var isSelecting: Boolean = false
    )

    private class SelectDietMealAdapter(data: ArrayList<MealBean>) :
        BaseQuickAdapter<MealBean, BaseViewHolder>(R.layout.item_select_diet_meal, data) {
        /**
         * The selected and unselected styles differ only in background drawable and text color,
         * chosen from isSelecting each time the item is bound.
         */
        override fun convert(helper: BaseViewHolder, item: MealBean) {
            helper.setText(R.id.meal_name_tv, item.mealName)
            if (item.isSelecting) {
                helper.setBackgroundResource(R.id.meal_name_tv, R.drawable.bg_theme_c20)
                helper.setTextColorRes(R.id.meal_name_tv, R.color.white)
            } else {
                helper.setBackgroundResource(R.id.meal_name_tv, R.drawable.bg_common_bg_corner_20)
                helper.setTextColorRes(R.id.meal_name_tv, R.color.color_first_text)
            }
        }

    }
}
