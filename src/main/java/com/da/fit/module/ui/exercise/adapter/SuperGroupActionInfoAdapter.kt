/*
 * Binds one training group to each row, numbering it by position, showing a finished or unfinished
 * icon, and nesting a list of the group's actions through SuperGroupActionContentAdapter.
 * setEditMode stores a flag and forces every row to rebind.
 */
package com.da.fit.module.ui.exercise.adapter

import android.widget.ImageView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.da.fit.R
import com.da.fit.module.ui.exercise.bean.ExerciseActionDetailBean

class SuperGroupActionInfoAdapter(data: ArrayList<ExerciseActionDetailBean.FitDayGroupAppVo>) :
    BaseQuickAdapter<ExerciseActionDetailBean.FitDayGroupAppVo, BaseViewHolder>(
        R.layout.item_super_group_action_info,
        data
    ) {

    private var isEditMode = false

    /**
     * notifyDataSetChanged rebinds all visible rows rather than a single item, so convert runs
     * again for each of them.
     */
    fun setEditMode(editMode: Boolean) {
        isEditMode = editMode
        notifyDataSetChanged()  // 当编辑模式变化时，刷新数据
    }


    override fun convert(helper: BaseViewHolder, item: ExerciseActionDetailBean.FitDayGroupAppVo) {

        val recycler_view = helper.getView<RecyclerView>(R.id.rv_super_group_action_content)
        val group_stateImg = helper.getView<ImageView>(R.id.group_state_img)

        // The label counts from one, so adapter position 0 shows "第1组" and position 2 shows "第3组".
        val sort = helper.absoluteAdapterPosition + 1
        helper.setText(R.id.sort_tv, "第${sort}组")

        item.isComplete
        if (item.isComplete) {
            group_stateImg.setImageResource(R.mipmap.icon_han_finish)
        } else {
            group_stateImg.setImageResource(R.mipmap.icon_not_finish)
        }

        // A fresh nested adapter and layout manager are made on every bind, so the inner list
        // reflects item.actionList as it stands at bind time. LinearLayoutManager lays items out
        // vertically by default.
        val superGroupActionContentAdapter = SuperGroupActionContentAdapter(item.actionList)
        recycler_view.setHasFixedSize(true)
        recycler_view.isNestedScrollingEnabled = true
        recycler_view.layoutManager = LinearLayoutManager(recycler_view.context)
        recycler_view.adapter = superGroupActionContentAdapter
    }

}
