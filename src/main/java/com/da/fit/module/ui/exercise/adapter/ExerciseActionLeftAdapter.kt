/*
 * Binds the side list of actions in an exercise session, highlighting the selected action and
 * marking finished ones. Every row shares the isEditMode flag. setEditMode stores it and rebinds
 * the whole list, and convert reads it to show the delete button and, except for super groups, the
 * replace button. Each bind resets the frame size, text style, status dot and cover, so recycled
 * rows show only their current item.
 */
package com.da.fit.module.ui.exercise.adapter

import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.da.fit.R
import com.da.fit.common.utils.SysUtils
import com.da.fit.common.utils.glide.GlideUtils
import com.da.fit.module.ui.exercise.bean.ExerciseActionListBean

class ExerciseActionLeftAdapter(data: ArrayList<ExerciseActionListBean>):BaseQuickAdapter<ExerciseActionListBean,BaseViewHolder>(R.layout.item_tab_action_list,data) {
    /**
     * Only convert reads this flag, so it should change through setEditMode to keep rows that are
     * already bound in step.
     */
    private var isEditMode = false
    
    fun setEditMode(editMode: Boolean) {
        isEditMode = editMode
        // Rebinds every row because each row's button visibility depends on the flag.
        notifyDataSetChanged()
    }
    override fun convert(helper: BaseViewHolder, item: ExerciseActionListBean) {
        val maskView  = helper.getView<View>(R.id.mask_view)
        val isPlaying  = helper.getView<LinearLayout>(R.id.action_is_playing_ll)
        val status = helper.getView<View>(R.id.action_status_view)
        val llBgAction= helper.getView<RelativeLayout>(R.id.ll_bg_action)
        val txFirstAction= helper.getView<TextView>(R.id.action_first_tv)
        val actionDes= helper.getView<TextView>(R.id.action_des_tv)
        val coverImg= helper.getView<ImageView>(R.id.cover_img)
        val deleteImg = helper.getView<View>(R.id.delete_action_img)
        val replaceImg = helper.getView<View>(R.id.replace_action_img)
        deleteImg.visibility = if (isEditMode) View.VISIBLE else View.GONE
        replaceImg.visibility = if (isEditMode && item.groupType != 4) View.VISIBLE else View.GONE//超级组不让替换
        helper.setText(R.id.action_des_tv,item.actionName)

        //动作完成 亮绿点
        if (item.actualGroupCount >= item.actualSetGroupCount) {
            // A row counts as finished when actualGroupCount is at least actualSetGroupCount, for
            // example 3 of 3; when both are 0 the dot also shows.
            status.visibility = View.VISIBLE
            status.setBackgroundResource(R.drawable.bg_green_c80)
        } else  {
            status.visibility = View.GONE
        }
        //当前正在播放的动画样式
        if (item.isSelected) {
            // The selected row's frame becomes 70dp square (converted to pixels by SysUtils.dp2Px)
            // and its name 13sp bold black. The else branch restores 50dp, 11sp, normal weight and
            // the secondary colour.
            val layoutParams: ViewGroup.LayoutParams = llBgAction.layoutParams
            layoutParams.width = SysUtils.dp2Px(context, 70f)
            layoutParams.height = SysUtils.dp2Px(context, 70f)
            llBgAction.layoutParams = layoutParams
            actionDes.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
            actionDes.paint.isFakeBoldText = true
            actionDes.setTextColor(ContextCompat.getColor(context, R.color.black)) // 设置文字颜色为黑色
            isPlaying.visibility = View.VISIBLE
            // The playing indicator and the mask appear only on the selected row.
            maskView.visibility=View.VISIBLE
        }  else {
            val layoutParams: ViewGroup.LayoutParams = llBgAction.layoutParams
            layoutParams.width = SysUtils.dp2Px(context, 50f)
            layoutParams.height = SysUtils.dp2Px(context, 50f)
            llBgAction.layoutParams = layoutParams
            actionDes.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11f)
            actionDes.paint.isFakeBoldText = false
            actionDes.setTextColor(ContextCompat.getColor(context, R.color.color_second_text)) // 设置文字颜色为次要文字色
            isPlaying.visibility = View.GONE
            maskView.visibility=View.GONE
        }
        
        // 如果是超级组，使用特殊的图标
        if (item.groupType == 4) {//超级组
            txFirstAction.visibility= View.GONE
            coverImg.visibility=View.VISIBLE
            coverImg.setImageResource(R.mipmap.bg_super_group)
        }
        // 其他组类型，如果有图标则显示图标，否则显示首字母
        else if (item.actionCoverImg.isNullOrBlank()) {
            // A null, empty or whitespace-only cover URL takes this branch, and only the first
            // character of actionName shows.
            coverImg.visibility=View.INVISIBLE
            txFirstAction.visibility= View.VISIBLE
            helper.setText(R.id.action_first_tv,item.actionName?.take(1))
        } else {
            txFirstAction.visibility= View.GONE
            coverImg.visibility=View.VISIBLE
            GlideUtils.showImageView(context,"${item.actionCoverImg}?x-oss-process=image/resize,w_260",coverImg)
        }

    }
}
