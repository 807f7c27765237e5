/*
 * Shows the user's energy templates as a paged list and lets the user open, create, or switch a
 * template on and off. Each page is requested through DietViewModel, and the list observer appends
 * it to the list. initView wires the adapter, the refresh and load-more listeners, and the
 * buttons. onResume resets CURRENT_PAGE to 1 and reloads both the user info and the first page, so
 * the list is refreshed on return from a template screen. CURRENT_PAGE and isLoadingMore are
 * shared by the listeners, the list observer and requestFail. In select mode, a tapped check image
 * marks one template, and the bind button returns its fields as the activity result.
 */
package com.da.fit.module.ui.diet.view.templete

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.da.fit.R
import com.da.fit.base.view.BaseLifeCycleActivity
import com.da.fit.common.utils.ToastUtil
import com.da.fit.databinding.ActivityTemplateListBinding
import com.da.fit.model.network.constant.StateType
import com.da.fit.module.bean.MenuBean
import com.da.fit.module.dialog.BottomMenuDialog
import com.da.fit.module.dialog.ChooseTemplateTypeDialog
import com.da.fit.module.ui.diet.adapter.TemplateListAdapter
import com.da.fit.module.ui.diet.bean.UserEnergyTemplateListBean
import com.da.fit.module.ui.diet.viewmodel.DietViewModel
import com.da.fit.module.ui.mine.bean.RooFitUserInfoBean
import com.da.fit.module.ui.mine.view.information.vip.VipInfoActivity

/**
 * 模板列表页面
 * 支持两种功能：
 * 1. 普通列表：显示所有模板，点击模板打开对应的静态或动态模板页面
 * 2. 选择模式：绑定模板时选择已有模板，返回模板信息
 */
class TemplateListActivity : BaseLifeCycleActivity<DietViewModel, ActivityTemplateListBinding>() {

    companion object {
        /**
         * Sent as pageSize and also used to work out the page count: a total of 23 gives ceil(2.3)
         * = 3 pages.
         */
        private const val PAGE_SIZE = 10
        // 选择模式的intent参数
        const val EXTRA_SELECT_MODE = "selectTemplateMode"
        /**
         * These keys are written by returnSelectedTemplate into the RESULT_OK intent for the
         * calling screen to read.
         */
        const val EXTRA_TEMPLATE_TYPE = "templateType"
        const val EXTRA_TEMPLATE_NAME = "templateName"
        /**
         * Has the same value as the literal that openFixedTemplate reads from this activity's own
         * launch intent when it builds defaults for a new template.
         */
        const val EXTRA_TEMPLATE_CALORIES = "templateCalories"
        const val EXTRA_TEMPLATE_PROTEIN = "templateProtein"
        const val EXTRA_TEMPLATE_FAT = "templateFat"
        const val EXTRA_TEMPLATE_CARBOHYDRATE = "templateCarbohydrate"
    }

    private var isSelectMode: Boolean = false // 是否是选择模式（绑定模板）
    /**
     * Set only by a check_img click in select mode. While it is still null, returnSelectedTemplate
     * refuses with a toast.
     */
    private var selectedTemplate: UserEnergyTemplateListBean.Row? = null // 选中的模板
    /**
     * The adapter holds this same list, so it is changed in place and each change is followed by
     * notifyDataSetChanged instead of being replaced.
     */
    private val mTemplateList = ArrayList<UserEnergyTemplateListBean.Row>()
    private val mTemplateAdapter by lazy {
        TemplateListAdapter(mTemplateList)
    }
    private var mUserInfoBean = RooFitUserInfoBean()
    /**
     * False from each loadUserInfo call until a 200 answer arrives. openDynamicTemplate checks it
     * because its membership test reads mUserInfoBean.
     */
    internal var isUserInfoLoaded = false
    // Set while a load-more request is under way, so a failure can step CURRENT_PAGE back.
    private var isLoadingMore = false


    override fun initView() {
        // 检查是否是选择模式
        isSelectMode = intent.getBooleanExtra(EXTRA_SELECT_MODE, false)
        
        // 设置Adapter的选择模式
        mTemplateAdapter.selectionMode = isSelectMode
        
        // 选择模式下显示绑定按钮
        if (isSelectMode) {
            mViewBinding.bindTemplateTv.visibility = View.VISIBLE
        } else {
            mViewBinding.bindTemplateTv.visibility = View.GONE
        }
        
        mViewBinding.rvList.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(this@TemplateListActivity)
            adapter = mTemplateAdapter
        }

        // 列表项点击事件（打开模板详情）
        mTemplateAdapter.setOnItemClickListener { adapter, view, position ->
            val template = mTemplateList[position]
            // Type 2 opens the dynamic template page, and any other value opens the fixed template
            // page.
            if (template.templateType == 2) {
                // 动态模板：点击模板打开动态模板详情页
                openDynamicTemplate(template)
            } else {
                // 静态模板：点击模板打开静态模板详情页
                openFixedTemplate(template)
            }
        }

        // 设置子项点击事件（普通模式：使用模板按钮；选择模式：选择模板）
        mTemplateAdapter.addChildClickViewIds(R.id.template_status_tv, R.id.check_img)
        // A check_img click outside select mode falls through both branches and does nothing.
        mTemplateAdapter.setOnItemChildClickListener { adapter, view, position ->
            val template = mTemplateList[position]
            if (view.id == R.id.template_status_tv) {
                // 普通模式：显示使用/取消使用菜单
                showUseStatusMenu(mTemplateList[position])
            } else if (view.id == R.id.check_img && isSelectMode) {
                // 选择模式：选择该模板
                selectedTemplate = template
                // 更新Adapter的选中状态
                mTemplateAdapter.selectedTemplateId = template.id
                // The whole list is redrawn so the old check mark clears and the new one shows.
                mTemplateAdapter.notifyDataSetChanged()
            }
        }

        // 刷新加载更多
        mViewBinding.refreshLayout.setOnRefreshListener {
            // Resetting to page 1 makes the list observer clear the old rows before adding the new
            // ones.
            CURRENT_PAGE = 1
            loadTemplateList()
        }

        mViewBinding.refreshLayout.setOnLoadMoreListener {
            // The page number goes up before the request is sent. isLoadingMore lets requestFail
            // undo the step if the request fails.
            CURRENT_PAGE++
            isLoadingMore = true
            loadTemplateList()
        }

        // 返回按钮
        mViewBinding.back.setOnClickListener {
            finish()
        }

        // 创建模板按钮
        mViewBinding.createTemplateTv.setOnClickListener {
            showChooseTemplateTypeDialog()
        }

        // 绑定模板按钮（选择模式下）
        mViewBinding.bindTemplateTv.setOnClickListener {
            returnSelectedTemplate()
        }
    }

    override fun initData() {
    }

    override fun onResume() {
        super.onResume()
        // onResume also runs on first display, so the first load happens here and initData stays
        // empty.
        CURRENT_PAGE = 1
        loadUserInfo()
        loadTemplateList()
    }

    /**
     * 加载用户信息
     */
    private fun loadUserInfo() {
        // Reset on every load, so dynamic templates stay blocked until fresh user info has
        // arrived.
        isUserInfoLoaded = false
        mViewModel.getAppUserInfo()
    }

    /**
     * 加载模板列表
     */
    private fun loadTemplateList() {
        val params = HashMap<String, Any>()
        params["pageSize"] = PAGE_SIZE
        params["pageNum"] = CURRENT_PAGE
        // Sorting by id ascending keeps the order stable, so pages appended one after another
        // follow on from each other.
        params["orderByColumn"] = "id"
        params["isAsc"] = "asc"

        mViewModel.getUserEnergyTemplateList(params)
    }

    override fun initDataObserver() {
        // 用户信息加载
        mViewModel.mAppUserInfo.observe(this) {
            if (it.code == 200) {
                // A 200 answer is expected to carry data. Any other code keeps the previous bean
                // and leaves the flag false.
                mUserInfoBean = it.data!!
                isUserInfoLoaded = true
            }
        }

        // 模板列表加载
        mViewModel.mUserEnergyTemplateListInfo.observe(this) { templateListInfo ->
            mViewBinding.refreshLayout.finishRefresh()
            mViewBinding.refreshLayout.finishLoadMore()

            // Page 1 replaces the list, and every later page is appended.
            if (CURRENT_PAGE == 1) {
                mTemplateList.clear()
            }

            mTemplateList.addAll(templateListInfo.rows)
            mTemplateAdapter.notifyDataSetChanged()
            // Cleared only once the page is in: a failed answer has no data, throws at rows above
            // and ends in requestFail, which steps the page back.
            isLoadingMore = false

            // 判断是否有更多数据
            val totalPage = kotlin.math.ceil(templateListInfo.total.toDouble() / PAGE_SIZE.toDouble()).toInt()
            if (CURRENT_PAGE >= totalPage) {
                mViewBinding.refreshLayout.finishLoadMoreWithNoMoreData()
            } else {
                // Opens load-more again after a refresh that follows a list that had run out.
                mViewBinding.refreshLayout.setNoMoreData(false)
            }
        }

        // 更新使用状态
        mViewModel.mUpdateUserEnergyTemplateUseStatusInfo.observe(this) {
            dismissLoading(null)
            if (it.code == 200) {
                ToastUtil.showToast(this, "设置成功")
                // Reloads from page 1 so every row's isUse matches the server after the toggle.
                CURRENT_PAGE = 1
                loadTemplateList()
            }
        }
    }

    /**
     * Stops both the refresh and load-more spinners. The list is left unchanged; a failed
     * load-more steps CURRENT_PAGE back, so the next one asks for the same page again.
     */
    override fun requestFail(msgType: StateType, msg: String) {
        // Only a load-more past page 1 is stepped back. For example, a failed request for page 3
        // leaves CURRENT_PAGE at 2.
        if (isLoadingMore && CURRENT_PAGE > 1) CURRENT_PAGE--
        isLoadingMore = false
        mViewBinding.refreshLayout.finishRefresh()
        mViewBinding.refreshLayout.finishLoadMore()
    }

    /**
     * 显示选择模板类型弹窗
     */
    private fun showChooseTemplateTypeDialog() {
        val chooseDialog = ChooseTemplateTypeDialog(this)
        chooseDialog.setOnTemplateTypeClickListener(object : ChooseTemplateTypeDialog.OnTemplateTypeClickListener {
            override fun onFixedTemplateClick() {
                chooseDialog.dismiss()
                openFixedTemplate(null)
            }

            override fun onDynamicTemplateClick() {
                if (!isUserInfoLoaded) {
                    ToastUtil.showToast(this@TemplateListActivity, "用户信息加载中，请稍后再试")
                    return
                }
                chooseDialog.dismiss()
                openDynamicTemplate(null)
            }
        })
        chooseDialog.show()
    }

    /**
     * 打开静态模板页面
     * @param template 模板数据，null表示创建新模板，非null表示查看/编辑已有模板
     */
    fun openFixedTemplate(template: UserEnergyTemplateListBean.Row?) {
        // This is the activity's own launch intent. For a new template, its nutrient extras become
        // the defaults, or 0.0 where an extra is absent.
        val intent = getIntent()
        val fixedIntent = Intent(this, CreateFixedTemplateActivity::class.java).apply {
            putExtra("templateId", template?.id ?: 0) // 0表示新建
            putExtra("templateName", template?.templateName ?: "静态模板")
            putExtra("isUse", template?.isUse ?: 0)
            putExtra("templateCalories", template?.templateCalories ?: intent.getDoubleExtra("templateCalories", 0.0))
            putExtra("templateCarbohydrate", template?.templateCarbohydrate ?: intent.getDoubleExtra("templateCarbohydrate", 0.0))
            putExtra("templateProtein", template?.templateProtein ?: intent.getDoubleExtra("templateProtein", 0.0))
            putExtra("templateFat", template?.templateFat ?: intent.getDoubleExtra("templateFat", 0.0))
        }
        startActivity(fixedIntent)
    }

    /**
     * 打开动态模板页面
     * @param template 模板数据，null表示创建新模板，非null表示查看/编辑已有模板
     */
    fun openDynamicTemplate(template: UserEnergyTemplateListBean.Row?) {
        // The membership check below reads mUserInfoBean, so this waits until the user info has
        // loaded.
        if (!isUserInfoLoaded) {
            ToastUtil.showToast(this, "用户信息加载中，请稍后再试")
            return
        }

        // Any isMember value other than 0 counts as a member. Non-members get a toast and are sent
        // to VipInfoActivity with type 6.
        if (mUserInfoBean.isMember != 0) {
            val dynamicIntent = Intent(this, CreateDynamicTemplateActivity::class.java).apply {
                putExtra("templateId", template?.id ?: 0) // 0表示新建
                putExtra("templateName", template?.templateName ?: "动态模板")
                putExtra("templateCalories", template?.templateCalories ?: 0.0)
                putExtra("templateCarbohydrate", template?.templateCarbohydrate ?: 0.0)
                putExtra("templateProtein", template?.templateProtein ?: 0.0)
                putExtra("templateFat", template?.templateFat ?: 0.0)
                putExtra("isUse", template?.isUse ?: 0)
            }
            startActivity(dynamicIntent)
        } else {
            ToastUtil.showToast(this, "动态模板为会员专属功能，请先开通会员")
            startActivity(Intent(this, VipInfoActivity::class.java).apply {
                putExtra("type", 6)
            })
        }
    }

    /**
     * 显示使用/取消使用菜单
     */
    private fun showUseStatusMenu(template: UserEnergyTemplateListBean.Row) {
        // The single menu item's text depends on the current isUse. The click handler ignores
        // menuName and sends the flipped value.
        val menuText = if (template.isUse == 1) "取消使用" else "使用模板"
        val menuList = arrayListOf(MenuBean().apply {
            title = menuText
        })

        val dialog = BottomMenuDialog(this, template.templateName, menuList)
        dialog.setOnItemClick(object : BottomMenuDialog.OnItemClick {
            override fun click(menuName: String) {
                dialog.dismiss()
                val params = HashMap<String, Any>()
                params["id"] = template.id
                // An isUse of 1 becomes 0, and any other value becomes 1.
                params["isUse"] = if (template.isUse == 1) 0 else 1
                // The use-status observer dismisses this loading indicator when the answer
                // arrives.
                showLoading()
                mViewModel.updateUserEnergyTemplateUseStatus(params)
            }
        })
        dialog.show()
    }

    /**
     * 返回选中的模板信息（用于绑定模板）
     */
    private fun returnSelectedTemplate() {
        val template = selectedTemplate
        if (template == null) {
            ToastUtil.showToast(this, "请选择要绑定的模板")
            return
        }

        val resultIntent = Intent()
        resultIntent.putExtra(EXTRA_TEMPLATE_TYPE, template.templateType)
        resultIntent.putExtra(EXTRA_TEMPLATE_NAME, template.templateName)
        resultIntent.putExtra(EXTRA_TEMPLATE_CALORIES, template.templateCalories)
        resultIntent.putExtra(EXTRA_TEMPLATE_PROTEIN, template.templateProtein)
        resultIntent.putExtra(EXTRA_TEMPLATE_FAT, template.templateFat)
        resultIntent.putExtra(EXTRA_TEMPLATE_CARBOHYDRATE, template.templateCarbohydrate)

        // RESULT_OK is set only when a template has been selected. The back button finishes
        // without setting any result.
        setResult(Activity.RESULT_OK, resultIntent)
        finish()
    }
}
