/*
 * Shows a group detail screen: group info and a member grid, a rolling feed of member activity,
 * members who have not checked in and, for onlineType "1", a paged list of per-member data for a
 * day picked from a 31-day calendar strip. initView reads the extras and builds the lists,
 * toolbar, calendar and listeners. initData sends the detail, activity and unchecked requests
 * through ExploreViewModel, and the observers fill the backing ArrayLists and notify their
 * adapters. A successful detail response runs setData, which starts loadData only for type "1".
 * loadData and its observer share CURRENT_PAGE and mClickDate with refresh, load-more, calendar
 * taps and back-to-today, and bus events close the screen or patch the cached group info.
 */
package com.da.fit.module.ui.explore.view.team

import android.content.Intent
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ScreenUtils
import com.da.fit.R
import com.da.fit.base.response.BaseResponse
import com.da.fit.base.view.BaseLifeCycleActivity
import com.da.fit.common.event.ExitGroupEvent
import com.da.fit.common.event.UpdateDataEvent
import com.da.fit.common.utils.AppUtils
import com.da.fit.common.utils.AutoScrollHelper
import com.da.fit.common.utils.DateUtils
import com.da.fit.common.utils.LoadServiceInit
import com.da.fit.common.utils.ToastUtil
import com.da.fit.common.utils.UserSession
import com.da.fit.common.view.MyTitleView
import com.da.fit.common.view.textview.MyTextView
import com.da.fit.databinding.ActivityTeamDetailsBinding
import com.da.fit.model.network.constant.StateType
import com.da.fit.module.bean.PlanCalendarBean
import com.da.fit.module.ui.diet.adapter.TeamMemberInfoCalendarAdapter
import com.da.fit.module.ui.explore.adapter.GroupMemberAdapter
import com.da.fit.module.ui.explore.adapter.GroupMemberDataAdapter
import com.da.fit.module.ui.explore.adapter.GroupMemberNoCheckAdapter
import com.da.fit.module.ui.explore.adapter.MemberDynamicAdapter
import com.da.fit.module.ui.explore.bean.GroupInfoBean
import com.da.fit.module.ui.explore.bean.TeamMemberDetailsBean
import com.da.fit.module.ui.explore.bean.TeamMemberDynamicBean
import com.da.fit.module.ui.explore.bean.UnCheckMemberBeanItem
import com.da.fit.module.ui.explore.viewmodel.ExploreViewModel
import com.hwangjr.rxbus.annotation.Subscribe
import com.kingja.loadsir.core.LoadService
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlin.math.ceil

/**
 * @ Des ：小队详情
 */
class TeamDetailsActivity : BaseLifeCycleActivity<ExploreViewModel, ActivityTeamDetailsBinding>(),
    View.OnClickListener {
    /**
     * Load-state wrapper around the refresh layout; its retry callback runs initData again.
     */
    private lateinit var loadsir: LoadService<Any>
    /**
     * Scrolls the activity list every 3000 ms; it starts when more than two items arrive and on
     * every onResume, stops on pause and is released on destroy.
     */
    private var mAutoScrollHelper: AutoScrollHelper? = null
    /**
     * Group id from the "id" extra; it stays 0 when no extras are passed and is sent as
     * matchGroupId in every request.
     */
    private var mGroupId = 0
    /**
     * When true, setData opens the QR code screen after each successful detail load, since nothing
     * here resets it.
     */
    private var mIsGoInvite = false
    /**
     * Calendar item width passed to TeamMemberInfoCalendarAdapter; it must be set before that lazy
     * adapter is first used, because the adapter reads it only once, when it is created.
     */
    private var mWidth = 0
    private var myTitleView: MyTitleView? = null
    /**
     * Date sent as searchDate: today after initDate, or the date of the tapped calendar entry.
     */
    private var mClickDate = ""

    /**
     * Latest detail response; it is also passed as "groupInfo" to the member, team and QR screens
     * and is patched in place by setEditData.
     */
    private var mGroupDetailsInfo = GroupInfoBean()
    /**
     * Backing list shared with GroupMemberAdapter; setData trims it and appends the add/delete
     * cells, so list positions do not match real members one to one.
     */
    private var mGroupMemberList: ArrayList<GroupInfoBean.MatchGroupPersonAppVo> = arrayListOf()
    private val mGroupMemberAdapter: GroupMemberAdapter by lazy { GroupMemberAdapter(mGroupMemberList) }

    private var mMemberDynamicList: ArrayList<TeamMemberDynamicBean.Row> = arrayListOf()
    private val mMemberDynamicAdapter: MemberDynamicAdapter by lazy { MemberDynamicAdapter(mMemberDynamicList) }

    private var mGroupMemberNoCheckList: ArrayList<UnCheckMemberBeanItem> = arrayListOf()
    private val mGroupMemberNoCheckAdapter: GroupMemberNoCheckAdapter by lazy { GroupMemberNoCheckAdapter(mGroupMemberNoCheckList) }

    private var mGroupMemberDataList: ArrayList<TeamMemberDetailsBean.Row> = arrayListOf()
    private val mGroupMemberDataAdapter: GroupMemberDataAdapter by lazy { GroupMemberDataAdapter(mGroupMemberDataList) }

    private var mCalendarList: ArrayList<PlanCalendarBean> = arrayListOf()
    /**
     * Created lazily with the value mWidth has at first access.
     */
    private val mCalendarAdapter: TeamMemberInfoCalendarAdapter by lazy { TeamMemberInfoCalendarAdapter(mCalendarList, mWidth) }

    override fun requestFail(msgType: StateType, msg: String) {

    }

    /**
     * The extras are read first so that mGroupId is set before any request; initCalendar then
     * computes mWidth before it builds the calendar adapter.
     */
    override fun initView() {
        intent.extras?.let {
            mGroupId = it.getInt("id")
            mIsGoInvite = it.getBoolean("isGoInvite")
        }
        initRv()
        initToolBar()
        initCalendar()
        initListener()

        // Holds the activity RecyclerView; only the activity observer and onResume start it.
        mAutoScrollHelper = AutoScrollHelper(findViewById(R.id.rv_member_dynamic))
            .setInterval(3000)
        // Starts mClickDate at today, so the first member-data request is for today.
        initDate()
    }

    /**
     * Sends three independent requests; member data is not loaded here but from setData once the
     * detail arrives. Pull-to-refresh and the load-state retry also come through here.
     */
    override fun initData() {
        showLoading()
        val map1: HashMap<String, Any> = hashMapOf()
        map1["matchGroupId"] = mGroupId
        mViewModel.getMatchGroupDetail(map1)

        // The same map gets paging keys for the activity request: the first page of 10.
        map1["pageSize"] = 10
        map1["pageNum"] = 1
        mViewModel.getTeamMemberDynamic(map1)

        val map3 = hashMapOf<String, Any>()
        map3["matchGroupId"] = mGroupId
        mViewModel.getUnCheckMemberList(map3)
    }

    /**
     * Requests one page of per-member data for mClickDate; callers set CURRENT_PAGE first, to 1
     * for a new date or one higher for load-more.
     */
    private fun loadData() {
        val map2 = hashMapOf<String, Any>()
        map2["matchGroupId"] = mGroupId
        map2["pageSize"] = 10
        map2["pageNum"] = CURRENT_PAGE
        map2["searchDate"] = mClickDate
        mViewModel.getMatchGroupPersonInfo(map2)
    }

    override fun initDataObserver() {
        //小队详情数据
        mViewModel.mGetMatchGroupDetailInfo.observe(this, {
            dismissLoading(mViewBinding.refreshLayout)
            if (it.code == 200) {
                // A 200 response is expected to carry data, and a null data throws here; other
                // codes leave the screen unchanged.
                mGroupDetailsInfo = it.data!!
                setData()
            }
        })

        mViewModel.mTeamMemberDynamicInfo.observe(this, {
            dismissLoading(mViewBinding.refreshLayout)
            if (it.code == 200) {
                mMemberDynamicList.clear()
                it.data?.rows?.let { it1 -> mMemberDynamicList.addAll(it1) }
                // Keeps only the first 10 rows; for example, with 14 rows, positions 10 to 13 are
                // removed.
                if (mMemberDynamicList.size > 10) {
                    mMemberDynamicList.subList(10, mMemberDynamicList.size).clear()
                }
                if (mMemberDynamicList.isNotEmpty()) {
                    findViewById<RecyclerView>(R.id.rv_member_dynamic).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.member_no_dynamic_tv).visibility = View.GONE
                    // Auto scroll starts here only with three or more items; with one or two it
                    // stays still until onResume starts it.
                    if (mMemberDynamicList.size > 2) {
                        mAutoScrollHelper?.start()
                    }
                } else {
                    findViewById<RecyclerView>(R.id.rv_member_dynamic).visibility = View.GONE
                    findViewById<TextView>(R.id.member_no_dynamic_tv).visibility = View.VISIBLE
                }
                mMemberDynamicAdapter.notifyDataSetChanged()
            }
        })

        mViewModel.mUnCheckMemberInfo.observe(this, {
            dismissLoading(mViewBinding.refreshLayout)
            if (it.code == 200) {
                mGroupMemberNoCheckList.clear()
                // Same as the detail observer: a 200 with null data throws.
                mGroupMemberNoCheckList.addAll(it.data!!)
                if (mGroupMemberNoCheckList.isNotEmpty()) {
                    findViewById<TextView>(R.id.team_member_no_check_hint_tv).visibility =
                        View.GONE
                } else {
                    findViewById<TextView>(R.id.team_member_no_check_hint_tv).visibility =
                        View.GONE
                }
                mGroupMemberNoCheckAdapter.notifyDataSetChanged()
            }
        })

        mViewModel.mTeamMemberDetailsInfo.observe(this, {
            dismissLoading(mViewBinding.refreshLayout)
            val rows = it.data?.rows
            // The empty-state text shows only for the first page; an empty later page goes to the
            // else branch and adds nothing.
            if ((rows == null || rows.isEmpty()) && CURRENT_PAGE <= 1) {
                mViewBinding.detailsNoDataTv.visibility = View.VISIBLE
                mGroupMemberDataList.clear()
                mGroupMemberDataAdapter.notifyDataSetChanged()
            } else {
                mViewBinding.detailsNoDataTv.visibility = View.GONE
                val total = it.data?.total
                // At 10 rows per page, a total of 25 gives ceil(2.5) = 3 pages, so reaching page 3
                // ends load-more; a missing total also ends it.
                if (total == null || CURRENT_PAGE >= ceil(total.toDouble() / 10)) {
                    mViewBinding.refreshLayout.finishLoadMoreWithNoMoreData()
                } else {
                    mViewBinding.refreshLayout.setNoMoreData(false)
                }
                // Page 1 replaces the list and later pages append to it.
                if (CURRENT_PAGE == 1) {
                    mGroupMemberDataList.clear()
                }
                it.data?.rows?.let { it1 -> mGroupMemberDataList.addAll(it1) }
                mGroupMemberDataAdapter.notifyDataSetChanged()
            }
        })

    }


    private fun initListener() {
        findViewById<TextView>(R.id.more_member_tv).setOnClickListener(this)
        findViewById<RelativeLayout>(R.id.team_mange_rl).setOnClickListener(this)
        findViewById<TextView>(R.id.back_today_tv).setOnClickListener(this)
        findViewById<TextView>(R.id.team_member_dynamic_more_tv).setOnClickListener(this)
        findViewById<TextView>(R.id.team_member_no_check_hint_tv).setOnClickListener(this)
    }

    /**
     * Handles the five click targets that initListener registers.
     */
    override fun onClick(p0: View?) {
        when (p0?.id) {
            // 成员管理
            R.id.more_member_tv -> {
                val intent = Intent(this, TeamMemberMangeActivity::class.java)
                intent.putExtra("groupInfo", mGroupDetailsInfo)
                intent.putExtra("mIsDel", false)
                startActivity(intent)
            }

            // 小队管理
            R.id.team_mange_rl -> {
                val intent = Intent(this, TeamMangeActivity::class.java)
                intent.putExtra("groupInfo", mGroupDetailsInfo)
                startActivity(intent)
            }

            // 回到今天
            R.id.back_today_tv -> {
                // The order matters: initDate resets mClickDate to today before the page reset,
                // before loadData and before the loop that reselects the matching calendar entry.
                initDate()
                CURRENT_PAGE = 1
                loadData()
                mCalendarList.forEach {
                    it.isSelect = false
                    if (it.date == mClickDate){
                        it.isSelect = true
                    }
                }
                findViewById<TextView>(R.id.back_today_tv).visibility = View.GONE
                // Today is the last of the 31 calendar entries, so this scrolls it into view.
                mViewBinding.rvPlanCalendar.scrollToPosition(mCalendarList.size - 1)
                mCalendarAdapter.notifyDataSetChanged()
            }

            // 动态更多
            R.id.team_member_dynamic_more_tv -> {
                val intent = Intent(this, MemberDynamicActivity::class.java)
                intent.putExtra("groupId", mGroupId)
                startActivity(intent)
            }

            // 去提醒
            R.id.team_member_no_check_hint_tv -> {
                ToastUtil.showToast(this, "提醒功能还没做")
            }
        }
    }

    /**
     * Bus handler that closes this screen when an ExitGroupEvent is posted.
     */
    @Subscribe
    fun exitGroupEvent(event: ExitGroupEvent) {
        finish()
    }

    /**
     * Resets the shown date label and mClickDate to today.
     */
    private fun initDate() {
        findViewById<TextView>(R.id.date_tv).text = AppUtils.getCurrentDateYMDCN()
        mClickDate = AppUtils.getCurrentDate()
    }

    /**
     * Rebuilds the header and member grid from mGroupDetailsInfo; it runs after each successful
     * detail response.
     */
    private fun setData() {
        val strGroup: String
        // Only onlineType "3" uses the 群 label; every other value, including unknown ones, uses
        // 小队.
        when (mGroupDetailsInfo.onlineType) {
            "1" -> {
                strGroup = "小队"
            }
            "2" -> {
                strGroup = "小队"
            }
            "3" -> {
                strGroup = "群"
            }
            else -> {
                strGroup = "小队"
            }
        }

        findViewById<MyTextView>(R.id.group_info_title_tv).text = "${strGroup}信息"
        // Needs initToolBar to have run, and initView calls it before any request is sent; the
        // group name set next replaces this title.
        myTitleView!!.setTitleText("${strGroup}详情")
        myTitleView?.setTitleText(mGroupDetailsInfo.groupName)

        findViewById<MyTextView>(R.id.team_member_title).text =
            strGroup + "成员(${mGroupDetailsInfo.matchGroupPersonAppVoList.size})"

        mGroupMemberAdapter.setleaderUserId(mGroupDetailsInfo.leaderUserId)
        mGroupMemberList.clear()
        mGroupMemberList.addAll(mGroupDetailsInfo.matchGroupPersonAppVoList)
        // Grid cap: 9 real members, or 8 for the leader so that the extra delete cell fits. For
        // example, a leader with 12 members is trimmed to 8, and adding 添加 and 删除 gives 10 cells,
        // two rows of five.
        var i = 9 // 显示多少个
        if (mGroupDetailsInfo.leaderUserId == UserSession.getInstance().userId) {
            i = 8
        }
        // The member title above uses the untrimmed count, so it still shows the full total.
        if (mGroupMemberList.size > i) {
            // 显示更多
            findViewById<TextView>(R.id.more_member_tv).visibility = View.VISIBLE
            mGroupMemberList.subList(i, mGroupMemberList.size).clear()
        } else {
            findViewById<TextView>(R.id.more_member_tv).visibility = View.GONE
        }

        // Placeholder cell that the item click handler recognizes by its menuImg.
        val addMember = GroupInfoBean.MatchGroupPersonAppVo()
        addMember.menuImg = R.mipmap.icon_add_member
        addMember.matchUserNickName = "添加"
        mGroupMemberList.add(addMember)
        // The delete cell needs at least two real members besides the add cell, and it appears
        // only for the leader (i == 8).
        if (mGroupMemberList.size > 2) {
            if (i == 8) {
                // 显示删除成员
                val deleteMember = GroupInfoBean.MatchGroupPersonAppVo()
                deleteMember.menuImg = R.mipmap.icon_del_member
                deleteMember.matchUserNickName = "删除"
                mGroupMemberList.add(deleteMember)
            }
        }
        mGroupMemberAdapter.notifyDataSetChanged()

        // Only type "1" shows the per-day data section and loads it; other types hide it and never
        // call loadData.
        if (mGroupDetailsInfo.onlineType == "1") {
            findViewById<MyTextView>(R.id.details_data_title).visibility = View.VISIBLE
            findViewById<ConstraintLayout>(R.id.cl_details).visibility = View.VISIBLE
            findViewById<RecyclerView>(R.id.rv_group_member_data).visibility = View.VISIBLE
            loadData()
        } else {
            findViewById<MyTextView>(R.id.details_data_title).visibility = View.GONE
            findViewById<ConstraintLayout>(R.id.cl_details).visibility = View.GONE
            findViewById<RecyclerView>(R.id.rv_group_member_data).visibility = View.GONE
        }
        if (mIsGoInvite) {
            val intent = Intent(this, GroupQrCodeActivity::class.java)
            intent.putExtra("groupInfo", mGroupDetailsInfo)
            startActivity(intent)
        }
    }

    private fun initRv() {
        // The retry from the load-state view runs initData again.
        loadsir = LoadServiceInit(mViewBinding.refreshLayout) { initData() }
        //下拉刷新
        mViewBinding.refreshLayout.setOnRefreshListener {
            CURRENT_PAGE = 1
            initData()
        }
        //加载更多
        mViewBinding.refreshLayout.setOnLoadMoreListener {
            // Load-more moves the shared page forward before the request; the total check in the
            // observer ends paging.
            ++CURRENT_PAGE
            loadData()
        }

        val recyclerView = mViewBinding.rvGroupMember
        // 设置固定大小
        recyclerView.setHasFixedSize(true)
        recyclerView.isNestedScrollingEnabled = true
        // Five columns; the add and delete cells take up slots in these rows.
        recyclerView.layoutManager = GridLayoutManager(recyclerView.context, 5)
        recyclerView.adapter = mGroupMemberAdapter
        // Clicks are told apart by menuImg; real member cells have neither icon and do nothing.
        mGroupMemberAdapter.setOnItemClickListener { adapter, view, position ->
            if (mGroupMemberList[position].menuImg == R.mipmap.icon_add_member) {
                val intent = Intent(this, GroupQrCodeActivity::class.java)
                intent.putExtra("groupInfo", mGroupDetailsInfo)
                startActivity(intent)
            } else if (mGroupMemberList[position].menuImg == R.mipmap.icon_del_member) {
                // When the delete cell exists, the list already holds at least two other cells, so
                // this check passes.
                if (mGroupMemberList.size > 1) {
                    val intent = Intent(this, TeamMemberMangeActivity::class.java)
                    intent.putExtra("groupInfo", mGroupDetailsInfo)
                    intent.putExtra("mIsDel", true)
                    startActivity(intent)
                }
            }

        }

        // Vertical activity list that AutoScrollHelper moves.
        val recyclerView2 = mViewBinding.rvMemberDynamic
        recyclerView2.setHasFixedSize(true)
        recyclerView2.isNestedScrollingEnabled = true
        recyclerView2.layoutManager = LinearLayoutManager(recyclerView2.context)
        recyclerView2.adapter = mMemberDynamicAdapter

        val recyclerView3 = mViewBinding.rvTeamMemberNoCheck
        recyclerView3.setHasFixedSize(true)
        recyclerView3.isNestedScrollingEnabled = true
        recyclerView3.layoutManager = GridLayoutManager(recyclerView3.context, 5)
        recyclerView3.adapter = mGroupMemberNoCheckAdapter

        val recyclerView4 = mViewBinding.rvGroupMemberData
        recyclerView4.setHasFixedSize(true)
        recyclerView4.isNestedScrollingEnabled = true
        recyclerView4.layoutManager = LinearLayoutManager(recyclerView4.context)
        recyclerView4.adapter = mGroupMemberDataAdapter
    }

    /**
     * Must run before setData, which uses myTitleView!!.
     */
    private fun initToolBar() {
        myTitleView = MyTitleView(findViewById(R.id.title))
        myTitleView!!.setTitleText("小队详情")
        myTitleView!!.setTitleLeftButton(this)
        myTitleView!!.setBackgroundResource(R.color.white)
    }

    /**
     * Bus handler that patches the cached group: type 1 renames it and updates the title, 2 sets
     * the person limit and 3 sets isPublic. Types 2 and 3 throw NumberFormatException if the
     * content is not an integer, and other types are ignored.
     */
    @Subscribe
    fun setEditData(event: UpdateDataEvent) {
        when (event.type) {
            1 -> {
                mGroupDetailsInfo.groupName = event.content
                myTitleView?.setTitleText(mGroupDetailsInfo.groupName)
            }
            2 -> {
                mGroupDetailsInfo.personCountLimit = event.content.toInt()
            }
            3 -> {
                mGroupDetailsInfo.isPublic = event.content.toInt()
            }
        }
    }

    /**
     * Sets mWidth before anything uses mCalendarAdapter, because the lazy adapter reads it only
     * once.
     */
    private fun initCalendar() {
        val width = ScreenUtils.getScreenWidth()
        // Integer arithmetic: a width of 1080 at 480 dpi gives 1080 / 480 = 2, times 20 = 40, so
        // mWidth = 1040.
        mWidth = width.minus(width / ScreenUtils.getScreenDensityDpi() * 20)

        getCalendarData()

        val manager = LinearLayoutManager(this)
        manager.orientation = LinearLayoutManager.HORIZONTAL
        mViewBinding.rvPlanCalendar.apply {
            setHasFixedSize(true)
            layoutManager = manager
            this.adapter = mCalendarAdapter
        }
        // Tapping a day selects only that entry, shows back-today for any day other than today and
        // reloads member data from page 1.
        mCalendarAdapter.setOnItemClickListener { adapter, _, position ->
            mClickDate = (adapter.getItem(position) as PlanCalendarBean).date
            findViewById<TextView>(R.id.date_tv).text = DateUtils.getDateYMD(mClickDate)
            showLoading("加载中...")
            mCalendarList.forEach { it.isSelect = false }
            mCalendarList[position].isSelect = true
            if (mClickDate != AppUtils.getCurrentDate()) {
                mViewBinding.backTodayTv.visibility = View.VISIBLE
            } else {
                mViewBinding.backTodayTv.visibility = View.GONE
            }
            CURRENT_PAGE = 1
            loadData()
            mCalendarAdapter.notifyDataSetChanged()
        }

        mViewBinding.rvPlanCalendar.scrollToPosition(mCalendarList.size - 1)
    }

    /**
     * Fills 31 entries, oldest first, from 30 days ago through today; only today's entry starts
     * selected.
     */
    private fun getCalendarData() {
        mCalendarList.clear()
        val previousCalendar = Calendar.getInstance()
        val formatter = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        // Today's string is taken before the calendar moves back, so each entry is compared with
        // the real current date.
        val today = formatter.format(previousCalendar.time)
        //获取30天前的日期
        previousCalendar.add(Calendar.DAY_OF_MONTH, -30)
        var count = 0
        // count runs from 1 to 31, so the first entry is today minus 30 days and the last is
        // today, which makes 31 entries, not 30.
        while (count < 31) {
            count++
            val date = formatter.format(previousCalendar.time)
            val dayOfWeek = previousCalendar[Calendar.DAY_OF_WEEK]
            val calendar = PlanCalendarBean()
            calendar.run {
                this.date = date
                week = AppUtils.getWeekStr(dayOfWeek)
                isSelect = date == today
            }
            mCalendarList.add(calendar)
            previousCalendar.add(Calendar.DAY_OF_MONTH, 1)
        }
    }

    /**
     * Pauses auto scroll while the screen is hidden; onResume restarts it even when the list has
     * two or fewer items.
     */
    override fun onPause() {
        super.onPause()
        mAutoScrollHelper?.stop()
    }

    override fun onResume() {
        super.onResume()
        mAutoScrollHelper?.start()
    }

    override fun onDestroy() {
        super.onDestroy()
        mAutoScrollHelper?.release()
    }
}
