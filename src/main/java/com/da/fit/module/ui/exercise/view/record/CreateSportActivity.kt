/*
 * Lets the user define a custom sport. On start it shows loading and asks the view model for the
 * sport units, which the observer stores in mSportUnitList. Tapping the unit field opens a bottom
 * menu built from that list and writes the chosen label into the field. Tapping save runs
 * isChecked, then packs the inputs into a map for addSportAction; a 200 reply closes the screen
 * with a toast. The unit list has to load before the unit menu can open.
 */
package com.da.fit.module.ui.exercise.view.record

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import com.da.fit.R
import com.da.fit.base.view.BaseLifeCycleActivity
import com.da.fit.common.utils.ToastUtil
import com.da.fit.databinding.ActivityCreateSportBinding
import com.da.fit.model.network.constant.StateType
import com.da.fit.module.dialog.BottomMenuCustomDialog
import com.da.fit.module.ui.action.bean.CommonTypeBean
import com.da.fit.module.ui.exercise.viewmodel.ExerciseViewModel

/**
 * 创建自定义运动
 */
class CreateSportActivity : BaseLifeCycleActivity<ExerciseViewModel, ActivityCreateSportBinding>() {

  /**
   * Filled only by the unit-list observer, which clears it before adding, so repeated loads do not
   * duplicate entries.
   */
  private var mSportUnitList: ArrayList<CommonTypeBean.CommonTypeBeanItem> = arrayListOf()

  override fun initView() {
    initListener()
  }

  override fun initData() {
    // This loading indicator is dismissed by the mSportUnitListInfo observer. showSportUnit also
    // calls this method as a retry when the list is still empty.
    showLoading()
    mViewModel.getSportUnitList()
  }

  override fun initDataObserver() {

    mViewModel.mSportUnitListInfo.observe(this) { data ->
      this.dismissLoading(null)
      // On any other code the list keeps its previous contents, which are empty on the first load,
      // so the unit menu keeps asking for a retry.
      if (data.code == 200) {
        mSportUnitList.clear()
        mSportUnitList.addAll(data.data as Collection<CommonTypeBean.CommonTypeBeanItem>)
      }
    }

    mViewModel.mAddSportActionInfo.observe(this) { data ->
      this.dismissLoadingNoDelay(null)
      // On any other code only the loading is dismissed, and the form stays open for another try.
      if (data.code == 200) {
        finish()
        ToastUtil.showToast(this,"自定义运动成功")
      }
    }

  }

  private fun initListener() {
    // 运动单位
    findViewById<TextView>(R.id.et_sport_unit).setOnClickListener {
      showSportUnit()
    }

    // 保存
    findViewById<TextView>(R.id.create_sport_tv).setOnClickListener {
      if (isChecked()) {
        // Dismissed without delay by the mAddSportActionInfo observer once the reply arrives.
        showLoading()
        createSport()
      }
    }
  }

  // 新增运动
  private fun createSport() {
    val map = HashMap<String, Any>()
    // Every value is sent as raw text; quantity and calories are not parsed here, and calories may
    // be blank because isChecked does not test it.
    map["actionName"] = findViewById<EditText>(R.id.et_sport_name).text.toString()
    map["unit"] = findViewById<TextView>(R.id.et_sport_unit).text.toString()
    map["basicWeight"] = findViewById<EditText>(R.id.et_quantity).text.toString()
    map["calories"] = findViewById<EditText>(R.id.et_calories).text.toString()
    mViewModel.addSportAction(map)
  }

  /**
   * Tests name, unit and quantity in that order and stops at the first blank one, so each tap
   * shows at most one toast; whitespace-only text counts as blank.
   */
  private fun isChecked(): Boolean {
    // 运动名称
    if (findViewById<EditText>(R.id.et_sport_name).text.toString().isBlank()) {
      ToastUtil.showToast(this, "运动名称不能为空")
      return false
    }
    // 运动单位
    if (findViewById<TextView>(R.id.et_sport_unit).text.toString().isBlank()) {
      ToastUtil.showToast(this, "运动单位不能为空")
      return false
    }
    // 基础倍量
    if (findViewById<EditText>(R.id.et_quantity).text.toString().isBlank()) {
      ToastUtil.showToast(this, "运动数量不能为空")
      return false
    }
    return true
  }

  /**
   * 运动单位
   */
  private fun showSportUnit() {
    // An empty list means no successful load yet, so a reload starts and the user has to tap again
    // once it finishes.
    if (mSportUnitList.isEmpty()) {
      ToastUtil.showToast(this, "请重试")
      initData()
      return
    }
    val dialog = BottomMenuCustomDialog(this, "运动单位", mSportUnitList)
    dialog.show()

    dialog.setOnItemClick(object : BottomMenuCustomDialog.OnItemClick<CommonTypeBean.CommonTypeBeanItem> {
      override fun click(item: CommonTypeBean.CommonTypeBeanItem) {
        dialog.dismiss()
        // Items with a blank dictValue are ignored and the field keeps its text; otherwise the
        // label, not the value, goes into the field and later into the unit sent by createSport.
        if (!item.dictValue.isNullOrBlank()) {
          findViewById<TextView>(R.id.et_sport_unit).text = item.dictLabel
          // 如果是分钟，隐藏时长输入框
          if (item.dictLabel.equals("分钟")) {
            // Nothing in this class makes the row visible again, so it stays hidden even if
            // another unit is picked afterwards.
            findViewById<LinearLayout>(R.id.ll_sport_time).visibility = View.GONE
          }
        }
      }
    })
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
  }

  override fun requestFail(msgType: StateType, msg: String) {

  }

}
