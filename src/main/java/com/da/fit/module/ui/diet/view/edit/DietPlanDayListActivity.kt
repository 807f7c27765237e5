/*
 * Edits one diet plan's list of days. It reads the plan id from the launch intent, loads the plan
 * and shows its days in a list, and lets the user add, rename, annotate, delete or bind an intake
 * template to a day, or rename the plan itself. Each edit calls showLoading and then a
 * DietViewModel method. The matching LiveData observer dismisses loading and, on code 200, calls
 * initData to fetch the whole plan again, which refills mList in place and notifies the adapter.
 * Binding a template takes two steps: openTemplateList stores the target day in pendingBindEatDay,
 * and onActivityResult later uses it together with the returned template extras.
 */
package com.da.fit.module.ui.diet.view.edit

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.da.fit.base.view.BaseLifeCycleActivity
import com.da.fit.common.utils.LoadServiceInit
import com.da.fit.databinding.ActivityDietPlanDayListBinding
import com.da.fit.model.network.constant.StateType
import com.da.fit.module.bean.MenuBean
import com.da.fit.module.dialog.BottomMenuDialog
import com.da.fit.module.dialog.HintConfirmDialog
import com.da.fit.module.dialog.InputTextDialog
import com.da.fit.module.dialog.RenameDialog
import com.da.fit.module.ui.diet.adapter.DietPlanDayListAdapter
import com.da.fit.module.ui.diet.bean.DietPlanDetailsBean.EatDay
import com.da.fit.module.ui.diet.view.detail.DietPlanDetailActivity
import com.da.fit.module.ui.diet.view.templete.TemplateDetailsActivity
import com.da.fit.module.ui.diet.view.templete.TemplateListActivity
import com.da.fit.module.ui.diet.viewmodel.DietViewModel
import com.kingja.loadsir.core.LoadService

//编辑饮食计划
class DietPlanDayListActivity : BaseLifeCycleActivity<DietViewModel, ActivityDietPlanDayListBinding>() {

    /**
     * Backing list shared with the adapter by reference; it is cleared and refilled in place
     * rather than replaced, and the click handlers index it by adapter position.
     */
    private val mList = ArrayList<EatDay>()
    private val mAdapter by lazy { DietPlanDayListAdapter(mList) }
    private var loadsir: LoadService<Any>? = null
    /**
     * Stays 0 when no id is passed; initData, addDietDay and editDietPlanName all skip their
     * requests unless it is positive.
     */
    private var mEatPlanId = 0
    /**
     * Cached from the last successful load so the plan rename dialog opens prefilled.
     */
    private var mPlanName = ""
    /**
     * Day chosen for template binding while the template list is open, because the returned Intent
     * does not say which day it was for; it is cleared once used.
     */
    private var pendingBindEatDay: EatDay? = null

    /**
     * Set only when leaving for the meal list, so onResume reloads once on return.
     */
    private var mOnResume = false

    companion object {
        /**
         * Lets onActivityResult tell a template selection apart from a return from template
         * details.
         */
        private const val REQUEST_BIND_TEMPLATE = 103
        private const val REQUEST_TEMPLATE_DETAILS = 104
    }


    override fun initView() {
        // Defaults to 0 when the extra is missing, which disables loading and editing of the plan.
        mEatPlanId = intent.getIntExtra("eatPlanId", 0)
        initRv()
        initListener()

    }

    override fun initData() {
        // The response comes back through the mDietPLanDetail observer below.
        if (mEatPlanId > 0) {
            mViewModel.getDietPLanDetail(mEatPlanId)
        }
    }

    override fun initDataObserver() {
        //获取计划详情
        mViewModel.mDietPLanDetail.observe(this, {
            // Stops the pull-to-refresh animation whether or not the request succeeded.
            dismissLoading(mViewBinding.refreshLayout)
            if (it.code == 200) {
                mPlanName = it.data.eatPlanName
                mViewBinding.planNameTv.text = it.data.eatPlanName
                mList.clear()
                mList.addAll(it.data.eatDayList)
                mAdapter.notifyDataSetChanged()
                // The empty-state panel is shown only when the plan has no days; it is also
                // clickable and adds a day.
                mViewBinding.llNoDietday.visibility = if (mList.isEmpty()) View.VISIBLE else View.GONE
            }
        })

        //新增饮食日
        mViewModel.mAddDietDayInfo.observe(this, { response ->
            dismissLoading(null)
            if (response.code == 200) {
                // Reloads the whole plan instead of inserting locally, so the new day appears with
                // the data the server returns.
                initData()
            }
        })

        //修改计划信息
        mViewModel.mEditDietPlanInfo.observe(this, {
            dismissLoading(null)
            if (it.code == 200) {
                initData()
            }
        })

        //修改饮食日信息
        mViewModel.mEditDietDayInfo.observe(this, {
            dismissLoading(null)
            if (it.code == 200) {
                initData()
            }
        })

        //移除饮食日信息
        mViewModel.mRemoveDietDayInfo.observe(this, {
            dismissLoading(null)
            if (it.code == 200) {
                initData()
            }
        })

    }


    /**
     * 初始化列表
     */
    private fun initRv() {
        mViewBinding.refreshLayout.setEnableLoadMore(false)
        // The retry action of the load-state view reloads the plan.
        loadsir = LoadServiceInit(mViewBinding.refreshLayout) { initData() }
        mViewBinding.refreshLayout.setOnRefreshListener {
            // The page is reset to 1 before reloading; load-more is disabled, so the whole plan
            // comes from one request.
            setCURRENT_PAGE(1)
            initData()
        }

        val rv = mViewBinding.rvDietDay
        rv.setHasFixedSize(true)
        rv.isNestedScrollingEnabled = (true)
        rv.layoutManager = LinearLayoutManager(rv.context)
        rv.adapter = mAdapter
        // Child views must be registered here, or the child click listener below is not called for
        // them.
        mAdapter.addChildClickViewIds(
            com.da.fit.R.id.tv_title,
            com.da.fit.R.id.edit_img,
            com.da.fit.R.id.menu_tv,
            com.da.fit.R.id.bind_template_tv
        )
        mAdapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                //重命名
                com.da.fit.R.id.tv_title,
                com.da.fit.R.id.edit_img -> {
                    showEditDietDayNameDialog(mList[position])
                }

                com.da.fit.R.id.menu_tv -> {
                    showDietDayMenuDialog(mList[position])
                }

                com.da.fit.R.id.bind_template_tv -> {
                    openTemplateDetails(mList[position])
                }
            }
        }

        // Tapping the row body opens the day's meal list, the same as the menu's first entry.
        mAdapter.setOnItemClickListener { _, _, position ->
            goDietPlanMealList(mList[position])
        }

    }


    /**
     * 展示饮食日菜单dialog
     */
    private fun showDietDayMenuDialog(item:EatDay) {
        // Icons are all 0; only the titles matter, because the click handler matches on the title
        // text.
        val menuList = arrayListOf(
            MenuBean(0, 0, "编辑饮食日"),
            MenuBean(0, 0, "重命名"),
            MenuBean(0, 0, "添加备注"),
            MenuBean(0, 0, "绑定摄入模板"),
            MenuBean(0, 0, "删除饮食日"),
        )

        val dialog = BottomMenuDialog(this, "饮食日", menuList)
        dialog.show()
        dialog.setOnItemClick(object : BottomMenuDialog.OnItemClick {
            override fun click(title: String) {
                dialog.dismiss()
                // Each title here must equal a string in menuList exactly; a title that matches
                // nothing only dismisses the dialog.
                when(title){
                    "编辑饮食日"-> goDietPlanMealList(item)
                    "重命名"-> showEditDietDayNameDialog(item)
                    "添加备注"-> inputRemarkDialog(item.remark, item)
                    "绑定摄入模板"-> openTemplateList(item)
                    "删除饮食日"-> showRemoveDietDayDialog(item)
                }
            }
        })
    }

    internal fun openTemplateList(dietDay: EatDay) {
        // Stored before launch and read back in onActivityResult.
        pendingBindEatDay = dietDay
        val intent = Intent(this, TemplateListActivity::class.java)
        // Asks the template list to open in selection mode so that it returns a template.
        intent.putExtra("selectTemplateMode", true)
        startActivityForResult(intent, REQUEST_BIND_TEMPLATE)
    }

    private fun openTemplateDetails(item: EatDay) {
        val intent = Intent(this, TemplateDetailsActivity::class.java)
        intent.putExtra("eatDayId", item.eatDayId)
        intent.putExtra("eatPlanId", item.eatPlanId)
        intent.putExtra("planDayName", item.planDayName)
        intent.putExtra("sort", item.sort)
        // Nullable template fields default to an empty string or zero, so the details screen
        // always receives a value for every extra.
        intent.putExtra("remark", item.remark ?: "")
        intent.putExtra("templateName", item.templateName ?: "")
        intent.putExtra("templateType", item.templateType ?: 0)
        intent.putExtra("templateCalories", item.templateCalories ?: 0.0)
        intent.putExtra("templateCarbohydrate", item.templateCarbohydrate ?: 0.0)
        intent.putExtra("templateProtein", item.templateProtein ?: 0.0)
        intent.putExtra("templateFat", item.templateFat ?: 0.0)
        startActivityForResult(intent, REQUEST_TEMPLATE_DETAILS)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A successful return from template details reloads the plan; the early return keeps it
        // from being treated as a binding.
        if (requestCode == REQUEST_TEMPLATE_DETAILS && resultCode == RESULT_OK) {
            initData()
            return
        }
        // On cancel or with no data, pendingBindEatDay stays set until the next openTemplateList
        // call overwrites it.
        if (requestCode != REQUEST_BIND_TEMPLATE || resultCode != RESULT_OK || data == null) {
            return
        }
        val eatDay = pendingBindEatDay ?: return
        pendingBindEatDay = null
        bindIntakeTemplate(eatDay, data)
    }

    private fun bindIntakeTemplate(eatDay: EatDay, data: Intent) {
        // Days without a positive id are not sent.
        if (eatDay.eatDayId <= 0) return
        // Resends the day's own fields together with the template fields from the result; extras
        // that are missing become 0 or an empty string.
        val params: HashMap<String, Any> = hashMapOf(
            "eatDayId" to eatDay.eatDayId,
            "eatPlanId" to eatDay.eatPlanId,
            "planDayName" to eatDay.planDayName,
            "sort" to eatDay.sort,
            "remark" to (eatDay.remark ?: ""),
            "templateType" to data.getIntExtra("templateType", 0),
            "templateName" to (data.getStringExtra("templateName") ?: ""),
            "templateCalories" to data.getDoubleExtra("templateCalories", 0.0),
            "templateProtein" to data.getDoubleExtra("templateProtein", 0.0),
            "templateFat" to data.getDoubleExtra("templateFat", 0.0),
            "templateCarbohydrate" to data.getDoubleExtra("templateCarbohydrate", 0.0)
        )
        showLoading()
        // The result arrives through the mEditDietDayInfo observer, which reloads the plan.
        mViewModel.editDietDay(params)
    }

    /**
     * 跳转饮食项目列表
     */
    internal fun goDietPlanMealList(item: EatDay) {
        // Set so that onResume fetches the plan again after the meal list closes.
        mOnResume = true
        startActivity(Intent(this, DietPlanMealListActivity::class.java).apply {
            putExtra("eatDayId", item.eatDayId)
            putExtra("eatPlanId", item.eatPlanId)
            putExtra("dietDayName", item.planDayName)
            putExtra("dietDaySort", item.sort)
        })
    }

    /**
     * 确认删除Dialog
     */
    internal fun showRemoveDietDayDialog(item: EatDay) {
        // Deletion runs only from the confirm button of this dialog.
        val hintDlg =
            HintConfirmDialog(this, "确定要删除该饮食日？", "删除后不可恢复", "取消", "确定")
        hintDlg.show()
        hintDlg.setOnClickConfirm(object : HintConfirmDialog.OnClickConfirm {
            override fun onClick() {
                hintDlg.dismiss()
                //移除饮食日
                removeDietDay(item)
            }
        })
    }


    /**
     * 输入备注Dialog
     */
    internal fun inputRemarkDialog(remark: String?, item: EatDay) {
        val inputDialog = InputTextDialog(
            this,
            "请输入备注",
            remark ?: "",
            "编辑备注"
        )
        inputDialog.show()
        inputDialog.setOnClickConfirm(object : InputTextDialog.OnClickConfirm {
            override fun onClick(text: String) {
                inputDialog.dismiss()
                //修改饮食备注
                editDietDayRemark(item, text)
            }
        })
    }

    /**
     * 移除饮食日
     */
    internal fun removeDietDay(item: EatDay) {
        // The server is sent only the day id.
        if (item.eatDayId <= 0) return
        showLoading()
        val paramMap = HashMap<String, Any>()
        paramMap["eatDayId"] = item.eatDayId
        mViewModel.removeDietDay(paramMap)
    }


    private fun initListener() {
        //新增饮食日
        mViewBinding.addDietDayTv.setOnClickListener {
            addDietDay()
        }
        mViewBinding.llNoDietday.setOnClickListener { addDietDay() }

        //修改计划名称
        mViewBinding.planNameTv.setOnClickListener { showEditPlanNameDialog() }

        //完成编辑

        mViewBinding.finishEditTv.setOnClickListener {
            // Opens the plan detail screen with the plan id under the key "id"; this activity
            // stays open.
            startActivity(Intent(this,DietPlanDetailActivity::class.java).apply {
                putExtra("id",mEatPlanId)
            })
        }

    }

    /**
     * 新增饮食日
     */
    private fun addDietDay() {
        if (mEatPlanId <= 0) return
        showLoading()
        // The name suffix and sort come from the current count: with 3 days loaded, the new day
        // gets sort 4 and suffix 4, and eatDayId 0 for a new record.
        val num = mList.size + 1
        val paramMap = HashMap<String, Any>()
        paramMap["eatDayId"] = 0
        paramMap["eatPlanId"] = mEatPlanId
        paramMap["planDayName"] = "饮食日$num"
        paramMap["sort"] = num
        mViewModel.addDietDay(paramMap)
    }

    /**
     * 修改计划名称Dialog
     */
    private fun showEditPlanNameDialog() {
        val renameDlg = RenameDialog(
            this,
            "请输入计划名称",
            mPlanName,
            "修改计划名称"
        )
        renameDlg.show()
        renameDlg.setOnClickConfirm(object : RenameDialog.OnClickConfirm {
            override fun onClick(name: String) {
                renameDlg.dismiss()
                //修改计划名称
                editDietPlanName(name)
            }
        })
    }

    /**
     * 修改计划名称
     */
    internal fun editDietPlanName(name: String?) {
        if (mEatPlanId <= 0) return
        showLoading()
        val paramMap = HashMap<String, Any>()
        paramMap["eatPlanId"] = mEatPlanId
        // A null name is sent as an empty string.
        paramMap["eatPlanName"] = name ?: ""
        mViewModel.editDietPlan(paramMap)
    }

    /**
     * 修改饮食日名称Dialog
     */
    internal fun showEditDietDayNameDialog(item: EatDay) {
        val renameDlg = RenameDialog(
            this,
            "请输入饮食日名称",
            item.planDayName,
            "修改饮食日名称"
        )
        renameDlg.show()
        renameDlg.setOnClickConfirm(object : RenameDialog.OnClickConfirm {
            override fun onClick(name: String) {
                renameDlg.dismiss()
                //修改饮食日名称
                editDietDayName(item, name)
            }
        })
    }

    /**
     * 修改饮食日名称
     */
    internal fun editDietDayName(item: EatDay, name: String?) {
        // Rename keeps id, plan and sort and changes only planDayName; this map sends no remark or
        // template keys.
        if (item.eatDayId <= 0) return
        showLoading()
        val paramMap = HashMap<String, Any>()
        paramMap["eatDayId"] = item.eatDayId
        paramMap["eatPlanId"] = item.eatPlanId
        paramMap["planDayName"] = name ?: ""
        paramMap["sort"] = item.sort
        mViewModel.editDietDay(paramMap)
    }

    /**
     * 修改饮食日备注
     */
    internal fun editDietDayRemark(item: EatDay, remark: String?) {
        // Sends the remark with the day's current name and sort unchanged.
        if (item.eatDayId <= 0) return
        showLoading()
        val paramMap = HashMap<String, Any>()
        paramMap["eatDayId"] = item.eatDayId
        paramMap["eatPlanId"] = item.eatPlanId
        paramMap["planDayName"] = item.planDayName
        paramMap["sort"] = item.sort
        paramMap["remark"] = remark ?: ""
        mViewModel.editDietDay(paramMap)
    }


    override fun onResume() {
        super.onResume()
        // The flag is cleared before reloading, so only a return from the meal list refetches;
        // other resumes do not.
        if (mOnResume) {
            mOnResume = false
            initData()
        }

    }

    /**
     * This override is empty, so a failed request gets no handling in this class.
     */
    override fun requestFail(msgType: StateType, msg: String) {
    }

}
