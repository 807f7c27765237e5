/*
 * Renders energy template rows, treating templateType 2 as dynamic and every other value as static
 * with calorie and macro figures. Two adapter fields steer the rendering: selectionMode swaps the
 * usage status label for a check image, and selectedTemplateId decides which row's check image is
 * filled. Both are read only inside convert, so rows that are already bound keep their old look
 * until they are rebound. Each branch sets visibility and content for the views it touches, which
 * resets recycled holders.
 */
package com.da.fit.module.ui.diet.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.da.fit.R
import com.da.fit.common.utils.CommonUtil
import com.da.fit.module.ui.diet.bean.UserEnergyTemplateListBean

class TemplateListAdapter(data: ArrayList<UserEnergyTemplateListBean.Row>) :
    BaseQuickAdapter<UserEnergyTemplateListBean.Row, BaseViewHolder>(R.layout.item_template_list, data) {

    /**
     * When true, every row shows its check image and hides the usage status label.
     */
    var selectionMode: Boolean = false
    /**
     * This is matched against Row.id, so at the default of 0 only a row whose id is 0 shows as
     * selected.
     */
    var selectedTemplateId: Int = 0

    override fun convert(helper: BaseViewHolder, item: UserEnergyTemplateListBean.Row) {
        val isDynamic = (item.templateType == 2)
        val tvType = helper.getView<TextView>(R.id.tv_type)
        val templateStatusTv = helper.getView<TextView>(R.id.template_status_tv)
        val tvTag = helper.getView<TextView>(R.id.tv_tag)
        val dynamicDesTv = helper.getView<TextView>(R.id.dynamic_des_tv)
        val nutritionInfoLayout = helper.getView<View>(R.id.nutrition_info_layout)
        val coverImg = helper.getView<ImageView>(R.id.template_cover_img)
        val checkImg = helper.getView<ImageView>(R.id.check_img)

        // A null name is not written here, but both type branches below put a default label in
        // place of a null or blank name.
        if (item.templateName != null) {
            helper.setText(R.id.template_name_tv, item.templateName)
        }

        checkImg.visibility = if (selectionMode) View.VISIBLE else View.GONE
        // The check image is set even while it is hidden, so it is already correct when
        // selectionMode turns on.
        if (item.id == selectedTemplateId) {
            checkImg.setImageResource(R.mipmap.ic_selected_nor)
        } else {
            checkImg.setImageResource(R.mipmap.ic_unselected_nor)
        }

        if (selectionMode) {
            templateStatusTv.visibility = View.GONE
        } else {
            templateStatusTv.visibility = View.VISIBLE
            // Only isUse == 1 counts as in use, and any other value, null included, shows the
            // prompt to use the template.
            if (item.isUse == 1) {
                // 使用中
                templateStatusTv.text = "使用中"
                templateStatusTv.setTextColor(context.resources.getColor(R.color.white))
                templateStatusTv.setBackgroundResource(R.drawable.bg_theme_c5)
            } else {
                // 去使用
                templateStatusTv.text = "去使用"
                templateStatusTv.setTextColor(context.resources.getColor(R.color.color_second_text))
                templateStatusTv.setBackgroundResource(R.drawable.bg_common_gray_c5)
            }
        }

        // Dynamic rows show the tag and description and hide the nutrition figures, and static
        // rows do the reverse.
        if (isDynamic) {
            tvType.text = "动态"
            tvType.setTextColor(context.resources.getColor(R.color.dazi_type_blue))
            tvType.setBackgroundResource(R.drawable.bg_dynamic_template_status)

            coverImg.setImageResource(R.mipmap.icon_dynamic_template)

            tvTag.visibility = View.VISIBLE
            dynamicDesTv.visibility = View.VISIBLE
            nutritionInfoLayout.visibility = View.GONE

            if (item.templateName.isNullOrBlank()) {
                helper.setText(R.id.template_name_tv, "动态模板")
            }
        } else {
            tvType.text = "静态"
            tvType.setTextColor(context.resources.getColor(R.color.app_green))
            tvType.setBackgroundResource(R.drawable.bg_fixed_template_status)

            coverImg.setImageResource(R.mipmap.icon_fixed_template)

            tvTag.visibility = View.GONE
            dynamicDesTv.visibility = View.GONE
            nutritionInfoLayout.visibility = View.VISIBLE

            // The calories get the unit "千卡" and the carbohydrate, protein and fat values get "g",
            // each formatted by CommonUtil.formatDouble.
            helper.setText(R.id.tv_calories, CommonUtil.formatDouble(item.templateCalories) + "千卡")
            helper.setText(
                R.id.carbohydrate_tv, CommonUtil
                    .formatDouble(item.templateCarbohydrate) + "g"
            )
            helper.setText(
                R.id.protein_tv, CommonUtil
                    .formatDouble(item.templateProtein) + "g"
            )
            helper.setText(
                R.id.fat_tv,
                CommonUtil.formatDouble(item.templateFat) + "g"
            )

            if (item.templateName.isNullOrBlank()) {
                helper.setText(R.id.template_name_tv, "静态模板")
            }
        }
    }
}
