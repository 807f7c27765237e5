/*
 * Shows a paged, pull-to-refresh list of diet plans filtered by a sport goal and an eating-day
 * count, and opens a plan's detail or a search screen on tap. initData builds a query from
 * mSportGoal, mEatDayCount and CURRENT_PAGE and asks DietViewModel for one page. The
 * mDietPlanListInfo observer then fills mList, switches the LoadSir empty and success states, and
 * sets the refresh layout's no-more-data flag. Refresh, load-more and both filter dialogs set
 * CURRENT_PAGE before calling initData, so that counter decides whether a response replaces or
 * extends the list.
 */
package com.da.fit.module.ui.explore.view

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.da.fit.R
import com.da.fit.base.view.BaseLifeCycleFragment
import com.da.fit.common.callback.EmptyCallback
import com.da.fit.common.utils.LoadServiceInit
import com.da.fit.common.utils.ToastUtil
import com.da.fit.common.utils.UserSession
import com.da.fit.model.network.constant.StateType
import com.da.fit.module.bean.MenuBean
import com.da.fit.module.dialog.BottomMenuCustomDialog
import com.da.fit.module.dialog.BottomMenuDialog
import com.da.fit.module.ui.action.bean.CommonTypeBean
import com.da.fit.module.ui.diet.bean.DietPlanListBean
import com.da.fit.module.ui.diet.view.detail.DietPlanNormalActivity
import com.da.fit.module.ui.diet.viewmodel.DietViewModel
import com.da.fit.module.ui.explore.adapter.DietPlanAdapter
import com.da.fit.module.ui.explore.view.search.SearchCommonActivity
import com.kingja.loadsir.core.LoadService
import com.da.fit.databinding.FragmentDietPlanExploreBinding
import kotlin.math.ceil

class DietPlanFragment: BaseLifeCycleFragment<DietViewModel, FragmentDietPlanExploreBinding>(), View.OnClickListener {
   private lateinit var loadsir: LoadService<Any>
   /**
    * Zero means no day-count filter, because initData only sends eatDayCount when it is non-zero.
    */
   var mEatDayCount = 0
   private var mSportGoalList = ArrayList<CommonTypeBean.CommonTypeBeanItem>()
   /**
    * When empty, initData sends no planTarget, so the list is unfiltered by goal.
    */
   var mSportGoal = ""
   /**
    * The adapter holds this same list, so changing it and calling notifyDataSetChanged updates the
    * rows shown.
    */
   private var mList = ArrayList<DietPlanListBean.Row>()
   private val mAdapter: DietPlanAdapter by lazy {
      DietPlanAdapter(mList)
   }

   override fun initView() {
      // The goal is read from the session before initData runs, so the first request is already
      // filtered by it.
      mSportGoal = UserSession.getInstance().sportGoal
      initRv()
      initListener()
   }

   override fun initData() {

      // Goal types are requested on every list load until one succeeds and fills the list.
      if (mSportGoalList.isEmpty()){
         mViewModel.getSportGoalTypeList()
      }
      val params = HashMap<String, Any>()
      if (mSportGoal.isNotEmpty()) params["planTarget"] = mSportGoal
      if (mEatDayCount != 0) params["eatDayCount"] = mEatDayCount
      // This page size must match the divisor of 10 used when the observer computes the page
      // count.
      params["pageSize"] = 10
      params["pageNum"] = CURRENT_PAGE
      mViewModel.getDietPlanList(params)
   }

   override fun initDataObserver() {
      mViewModel.mSportGoalTypeInfo.observe(viewLifecycleOwner) {
         if (it.code == 200){
         mSportGoalList.clear()
         mSportGoalList.addAll(it.data)
         }else{
            // A failed goal-type response is only reported; the types are requested again with
            // the next list load, such as a refresh.
            ToastUtil.showToast(requireContext(),"数据加载错误")}
      }
      mViewModel.mDietPlanListInfo.observe(viewLifecycleOwner) {
         dismissLoading(mViewBinding.refreshLayout)
         if (it.code == 200){
            val isEmpty = it.data.rows.isNullOrEmpty()
            if (isEmpty && CURRENT_PAGE <= 1) {
               loadsir.showCallback(EmptyCallback::class.java)
            } else {
               loadsir.showSuccess()

               // The page count is total divided by 10, rounded up. For example, a total of 23
               // gives 3 pages, so load-more closes on page 3 but stays open on page 2.
               if (CURRENT_PAGE >= ceil(it.data.total.toDouble() / 10)) {
                  mViewBinding.refreshLayout.finishLoadMoreWithNoMoreData()
               } else {
                  mViewBinding.refreshLayout.setNoMoreData(false);
               }

               // Page 1 replaces the list, both on refresh and after a filter change, while later
               // pages append.
               if (CURRENT_PAGE == 1) mList.clear()
               // Only reached when rows are non-empty or the page is past the first; an empty
               // later page with null rows adds nothing.
               it.data.rows?.let { rows -> mList.addAll(rows) }
               mAdapter.notifyDataSetChanged()
            }

         } else if (CURRENT_PAGE > 1) {
            // A failed load-more steps the page back so the next attempt asks for the same page.
            CURRENT_PAGE -= 1
         }
      }
   }

   private fun initListener() {
      val searchTv = requireView().findViewById<TextView>(R.id.search_tv)
      searchTv.setOnClickListener(this)
      val goalTv = requireView().findViewById<TextView>(R.id.goal_tv)
      goalTv.setOnClickListener(this)
      val dietDaysTv = requireView().findViewById<TextView>(R.id.diet_days_tv)
      dietDaysTv.setOnClickListener(this)
   }

   override fun onClick(p0: View?) {
      when(p0?.id){
         R.id.search_tv -> {
            requireContext().startActivity(
               Intent(
                  requireContext(),
                  SearchCommonActivity::class.java
               ).apply {
                  putExtra(
                     "type",
                     1
                  )
               })
         }

         R.id.goal_tv -> {
            showGoalTypeDialog()
         }

         R.id.diet_days_tv -> {
            showDietDayCountDialog()
         }
      }
   }

   private fun initRv() {
      // A retry from a LoadSir state view reloads with the current page and filters.
      loadsir = LoadServiceInit(mViewBinding.refreshLayout) {
         initData()
      }
      // 刷新|加载
      mViewBinding.refreshLayout.setOnRefreshListener {
         CURRENT_PAGE = 1
         initData()
      }
      mViewBinding.refreshLayout.setOnLoadMoreListener {
         // The page is advanced before the request, and the observer steps it back if the request
         // fails.
         CURRENT_PAGE += 1
         initData()
      }

      mViewBinding.rvList.apply {

         setHasFixedSize(true)
         isNestedScrollingEnabled = true
         // 设置布局管理器
         layoutManager = LinearLayoutManager(context)
         // 设置adapter
         adapter = mAdapter
         mAdapter.setOnItemClickListener { _, _, position ->
            requireContext().startActivity(
               Intent(
                  requireContext(),
                  DietPlanNormalActivity::class.java
               ).apply {
                  // The position indexes mList, which is the same list the adapter displays.
                  putExtra(
                     "id",
                     mList[position].eatPlanId
                  )
               })
         }
      }
   }

   private fun showGoalTypeDialog() {
      // Goal types arrive asynchronously, so until they do the dialog would have nothing to list.
      if (mSportGoalList.isEmpty()){
         ToastUtil.showToast(requireContext(),"加载数据中,请稍后重试")
         return}
      val bottomCustomDialog = BottomMenuCustomDialog(
         requireActivity(),"训练目标",mSportGoalList)
      bottomCustomDialog.show()
      bottomCustomDialog.setOnItemClick(object : BottomMenuCustomDialog.OnItemClick<CommonTypeBean.CommonTypeBeanItem> {
         override fun click(item: CommonTypeBean.CommonTypeBeanItem) {
            bottomCustomDialog.dismiss()
            // An item with a blank dictValue closes the dialog but leaves the filter, the label
            // and the list unchanged.
            if (item.dictValue.isNullOrBlank()) return
            mSportGoal = item.dictValue!!
            val sportGoalLevelTv = requireView().findViewById<TextView>(R.id.goal_tv)
            sportGoalLevelTv.text = item.dictLabel
            // Choosing a goal or day count refetches from page 1, replacing the list.
            CURRENT_PAGE = 1
            initData()
         }
      })
   }



   private fun showDietDayCountDialog() {
      val menuList = arrayListOf<MenuBean>()
      val menu1 = MenuBean()
      menu1.title = "1天"
      val menu2 = MenuBean()
      menu2.title = "2天"
      val menu3 = MenuBean()
      menu3.title = "3天"
      val menu4 = MenuBean()
      // These titles must match the strings in getDayNum exactly. The options skip 4, going from 3
      // to 5, 7 and 14.
      menu4.title = "5天"
      val menu5 = MenuBean()
      menu5.title = "7天"
      val menu6 = MenuBean()
      menu6.title = "14天"
      menuList.add(menu1)
      menuList.add(menu2)
      menuList.add(menu3)
      menuList.add(menu4)
      menuList.add(menu5)
      menuList.add(menu6)
      val bottomMenuDialog = BottomMenuDialog(
         requireActivity(), "饮食日循环周期", menuList
      )
      bottomMenuDialog.show()
      bottomMenuDialog.setOnItemClick(object : BottomMenuDialog.OnItemClick {
         override fun click(menuName: String) {
            bottomMenuDialog.dismiss()
            val dietDaysTv = requireView().findViewById<TextView>(R.id.diet_days_tv)
            // The label and mEatDayCount come from the same lookup, so they always show the same
            // number.
            dietDaysTv.text = "${getDayNum(menuName)}个饮食日"
            mEatDayCount = getDayNum(menuName)
            CURRENT_PAGE = 1
            initData()
         }
      })
   }

   /**
    * Maps a menu title to its day count, so "7天" returns 7. Any other title returns 0, which
    * initData treats as no day filter.
    */
   fun getDayNum(dayString: String): Int {
      var dayCount = 0
      when (dayString) {
         "1天" -> {
            dayCount = 1
         }

         "2天" -> {
            dayCount = 2
         }

         "3天" -> {
            dayCount = 3
         }

         "5天" -> {
            dayCount = 5
         }

         "7天" -> {
            dayCount = 7
         }

         "14天" -> {
            dayCount = 14
         }
      }
      return dayCount
   }

   override fun requestFail(msgType: StateType, msg: String) {

   }

}
