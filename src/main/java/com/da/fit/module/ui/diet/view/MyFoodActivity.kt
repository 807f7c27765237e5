/*
 * Shows the user's own foods in a paged list that they can refresh, load more of and delete from.
 * initData asks the view model for page CURRENT_PAGE, ten rows at a time. The list observer fills
 * mFoodList, which the adapter shares, and sets the refresh layout's no-more-data state. Deleting
 * an item goes through a confirm dialog and the view model, and a successful delete reloads from
 * page one.
 */
package com.da.fit.module.ui.diet.view

import androidx.recyclerview.widget.LinearLayoutManager
import com.da.fit.R
import com.da.fit.base.view.BaseLifeCycleActivity
import com.da.fit.common.callback.EmptyCallback
import com.da.fit.common.utils.LoadServiceInit
import com.da.fit.common.utils.ToastUtil
import com.da.fit.common.view.MyTitleView
import com.da.fit.databinding.ActivityCommonListBinding
import com.da.fit.model.network.constant.StateType
import com.da.fit.module.dialog.HintConfirmDialog
import com.da.fit.module.ui.diet.adapter.MyFoodAdapter
import com.da.fit.module.ui.diet.bean.FoodListBean
import com.da.fit.module.ui.diet.viewmodel.DietViewModel
import com.kingja.loadsir.core.LoadService
import kotlin.math.ceil

class MyFoodActivity : BaseLifeCycleActivity<DietViewModel, ActivityCommonListBinding>() {
    private lateinit var myTitleView: MyTitleView
    private val mFoodList = ArrayList<FoodListBean.Row>()
    private lateinit var loadsir: LoadService<Any>
    private var mChooseType = 1
    /**
     * The adapter holds this same mFoodList, so changing the list and then calling
     * notifyDataSetChanged is what updates the rows.
     */
    private val mFoodAdapter: MyFoodAdapter by lazy { MyFoodAdapter(mFoodList, mChooseType) }

    override fun initView() {
        initToolBar()
        initActionRv()
    }

    /**
     * Callers set CURRENT_PAGE before calling this, and the page size 10 must match the divisor in
     * the list observer.
     */
    override fun initData() {
        val params = hashMapOf<String, Any>()
        params["myFood"] = 1
        params["pageSize"] = 10
        params["pageNum"] = CURRENT_PAGE
        mViewModel.getFoodList(params)
    }

    override fun requestFail(msgType: StateType, msg: String,) {

    }

    override fun initDataObserver() {
        mViewModel.mFoodListInfo.observe(this) { foodbean ->
            dismissLoading(mViewBinding.refreshLayout)
            // The empty view appears only when the first page has no rows; an empty later page
            // goes to the else branch.
            if (foodbean.rows.isNullOrEmpty() && CURRENT_PAGE <= 1) {
                loadsir.showCallback(
                    EmptyCallback::class.java
                )
            } else {
                loadsir.showSuccess()
                // With a total of 25, ceil(2.5) gives 3, so page 3 marks the list as having no
                // more data, while pages 1 and 2 keep load-more enabled.
                if (CURRENT_PAGE >= ceil(foodbean.total.toDouble() / 10)) {
                    mViewBinding.refreshLayout.finishLoadMoreWithNoMoreData()// 完成加载并标记没有更多数据
                } else {
                    mViewBinding.refreshLayout.setNoMoreData(false)
                }
                // 重置页码状态
                if (CURRENT_PAGE == 1) {
                    mFoodList.clear()
                }
                // A null rows value on a page after the first adds nothing.
                mFoodList.addAll(foodbean.rows.orEmpty())
                mFoodAdapter.notifyDataSetChanged()
            }
        }

        mViewModel.mDeleteMyFoodInfo.observe(this) {
            dismissLoading(null)
            // Only code 200 is handled; any other code just dismisses the loading indicator.
            when (it.code) {
                200 -> {
                    ToastUtil.showToast(this, "删除食物成功")
                    CURRENT_PAGE = 1
                    initData()
                }
            }
        }
    }


    private fun initActionRv() {
        // Retry reuses whatever CURRENT_PAGE currently holds.
        loadsir = LoadServiceInit(mViewBinding.refreshLayout) {
            //点击重试
            initData()
        }

        mViewBinding.refreshLayout.setOnRefreshListener {
            CURRENT_PAGE = 1
            initData()
        }
        mViewBinding.refreshLayout.setOnLoadMoreListener {
            CURRENT_PAGE++
            initData()
        }
        with(mViewBinding.rvList) {
            setHasFixedSize(true)
            isNestedScrollingEnabled = true
            layoutManager = LinearLayoutManager(this.context)
            adapter = mFoodAdapter
        }

        mFoodAdapter.apply {
            addChildClickViewIds(R.id.menu_img)

            //条目按钮点击事件监听器
            setOnItemChildClickListener { _, view, position ->
                if (view.id == R.id.menu_img) {
                    // The position indexes mFoodList directly, because the adapter displays this
                    // same list.
                    val foodInfo = mFoodList[position]
                    showDeleteFoodDialog(foodInfo)
                }
            }
        }
    }

    private fun showDeleteFoodDialog(foodInfo: FoodListBean.Row) {
        val dialog = HintConfirmDialog(
            this, "是否删除食物？",
            foodInfo.foodName, "取消",
            "删除"
        )
        dialog.show()
        dialog.setOnClickConfirm(object : HintConfirmDialog.OnClickConfirm {
            override fun onClick() {
                dialog.dismiss()
                // The mDeleteMyFoodInfo observer dismisses this loading indicator when the result
                // arrives.
                showLoading("删除中...")
                // deleteMyFood takes a list of ids; here the list holds only the tapped food's id.
                mViewModel.deleteMyFood(arrayListOf(foodInfo.foodId ))
            }
        })
    }

    private fun initToolBar() {
        myTitleView = MyTitleView(findViewById(R.id.title))
        myTitleView.setTitleText("我的食物")
        myTitleView.setTitleLeftButton(this)
        myTitleView.setBackgroundResource(R.color.white)
    }
}
