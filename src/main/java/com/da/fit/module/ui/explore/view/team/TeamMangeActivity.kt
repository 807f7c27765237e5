/*
 * Shows one group's settings, taken from the serialized GroupInfoBean under the "groupInfo" extra,
 * and lets the user edit its name, member limit and join rule. It also opens the notice, QR code
 * and leader transfer screens and lets the user leave the group. initView reads the bean, wires
 * the click listeners, fills the labels in setData and then builds the toolbar. Each edit sets
 * mType, saves the current label in mLabelBeforeEdit, shows the new value at once and calls
 * editGroupInfo. The mEditGroupInfo observer then uses mType to post an RxBus UpdateDataEvent on
 * code 200, or to put the saved label back on any other code.
 */
package com.da.fit.module.ui.explore.view.team

import android.content.Intent
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import com.da.fit.R
import com.da.fit.base.view.BaseLifeCycleActivity
import com.da.fit.common.event.ExitGroupEvent
import com.da.fit.common.event.UpdateDataEvent
import com.da.fit.common.utils.ToastUtil
import com.da.fit.common.utils.UserSession
import com.da.fit.common.view.MyTitleView
import com.da.fit.databinding.ActivityTeamMangeBinding
import com.da.fit.model.network.constant.StateType
import com.da.fit.model.network.dismissKeyboard
import com.da.fit.module.bean.MenuBean
import com.da.fit.module.dialog.BottomMenuDialog
import com.da.fit.module.dialog.RenameDialog
import com.da.fit.module.ui.explore.bean.GroupInfoBean
import com.da.fit.module.ui.explore.viewmodel.ExploreViewModel
import com.hwangjr.rxbus.RxBus

class TeamMangeActivity : BaseLifeCycleActivity<ExploreViewModel, ActivityTeamMangeBinding>(),
  View.OnClickListener {
  companion object {
    /**
     * Matches the result from TeamNoticeActivity in onActivityResult.
     */
    private const val REQUEST_EDIT_GROUP_NOTICE = 1002
  }

  private var myTitleView: MyTitleView? = null

  /**
   * Pending edit kind read by the edit observer: 1 name, 2 member limit, 3 join rule. The 0
   * default matches no branch there, so a reply then does nothing but close the loading view.
   */
  private var mType = 0

  /**
   * Replaced in initView when the intent has extras; otherwise this empty bean stays.
   */
  private var mTeamInfo: GroupInfoBean = GroupInfoBean()

  /**
   * Group word set by setData from onlineType and reused in the row titles and the toolbar title.
   */
  private var mGroupTypeTitle = "小队"

  /**
   * Used both as label text and as menu titles, and the join-rule dialog compares the chosen title
   * against it, so all three uses must stay the same string.
   */
  private var GROUP_OPEN_TEXT = "公开"
  private var GROUP_PRIVATE_TEXT = "私有"

  //0可匹配 1私有
  private var mAutoJoinTeamNum = 0

  //人数上限
  private var mTeamMaxPeopleNum = 0

  // Label text shown before the last edit, put back if the server rejects that edit.
  private var mLabelBeforeEdit: String? = null

  override fun initData() {

  }

  override fun requestFail(msgType: StateType, msg: String) {
  }

  override fun initView() {
    intent.extras?.let {
      // If there are extras but no "groupInfo" entry, this non-null cast throws.
      mTeamInfo = it.getSerializable("groupInfo") as GroupInfoBean
    }
    // setData must run before initToolBar, because the toolbar title reads the mGroupTypeTitle
    // that setData sets.
    initListener()
    setData()
    initToolBar()
  }

  override fun initDataObserver() {
    mViewModel.mEditGroupInfo.observe(this) {
      dismissLoading()
      // On any other code, the label changed by the last dialog gets its previous text back.
      if (it.code == 200) {
        when (mType) {
          1 -> {
            // The name label already holds the new name, written just before the request in
            // showRenameDialog, so its text is what gets posted.
            RxBus.get().post(
              UpdateDataEvent(
                1,
                findViewById<TextView>(R.id.team_name_tv).text.toString()
              )
            )
            ToastUtil.showToast(this@TeamMangeActivity, "修改小队名称成功")
          }
          2 -> {
            // For example, choosing "10" posts UpdateDataEvent(2, "10").
            RxBus.get().post(UpdateDataEvent(2, mTeamMaxPeopleNum.toString()))
            ToastUtil.showToast(this@TeamMangeActivity, "修改小队人数上限成功")
          }
          3 -> {
            // Posts "0" for open or "1" for private.
            RxBus.get().post(UpdateDataEvent(3, mAutoJoinTeamNum.toString()))
            ToastUtil.showToast(this@TeamMangeActivity, "修改小队匹配规则成功")
          }
        }
      } else {
        when (mType) {
          // mLabelBeforeEdit was saved just before the label was overwritten, so this shows the
          // value from before the rejected edit.
          1 -> findViewById<TextView>(R.id.team_name_tv).text = mLabelBeforeEdit
          2 -> findViewById<TextView>(R.id.team_member_num_tv).text = mLabelBeforeEdit
          3 -> findViewById<TextView>(R.id.is_allow_system_match_tv).text = mLabelBeforeEdit
        }
      }
    }
    // On a code other than 200 only the loading view is closed and the screen stays open.
    mViewModel.mExitMatchGroupInfo.observe(this) {
      dismissLoading()
      // Other screens learn of the exit through ExitGroupEvent before this one finishes.
      if (it.code == 200) {
        ToastUtil.showToast(this, "已退出小队")
        RxBus.get().post(ExitGroupEvent())
        finish()
      }
    }
  }

  private fun initListener() {
    findViewById<RelativeLayout>(R.id.team_name_rl).setOnClickListener(this)
    findViewById<RelativeLayout>(R.id.team_notice_rl).setOnClickListener(this)
    findViewById<RelativeLayout>(R.id.team_qr_code_rl).setOnClickListener(this)
    findViewById<RelativeLayout>(R.id.team_member_num_rl).setOnClickListener(this)
    findViewById<RelativeLayout>(R.id.is_allow_system_match_rl).setOnClickListener(this)
    findViewById<RelativeLayout>(R.id.let_group_leader_rl).setOnClickListener(this)
    findViewById<TextView>(R.id.exit_group_tv).setOnClickListener(this)
  }

  override fun onClick(v: View?) {
    // A null view has a null id, which matches no branch.
    when (v?.id) {
      //组名
      R.id.team_name_rl -> {
        // mType is set before the dialog opens, so the next edit reply is read as a name change.
        mType = 1
        showRenameDialog()
      }
      //组通知
      R.id.team_notice_rl -> {
        val intent = Intent(this, TeamNoticeActivity::class.java)
        intent.putExtra("groupInfo", mTeamInfo)
        startActivityForResult(intent, REQUEST_EDIT_GROUP_NOTICE)
      }
      //跳转二维码
      R.id.team_qr_code_rl -> {
        val intent = Intent(this, GroupQrCodeActivity::class.java)
        intent.putExtra("groupInfo", mTeamInfo)
        startActivity(intent)
      }
      //更多匹配规则
      R.id.is_allow_system_match_rl -> {
        // Only the leader gets past this check. A group whose limit is exactly 200 is refused
        // here, while any other limit opens the join-rule menu.
        if (mTeamInfo.leaderUserId == UserSession.getInstance().userId) {
          if (mTeamInfo.personCountLimit == 200) {
            ToastUtil.showToast(this, "当前为200人大群，不能设置为公开匹配，仅可通过邀请进入")
          } else {
            mType = 3
            showAutoJoinGroupMethodDialog()
          }
        } else {
          ToastUtil.showToast(this, "您不是群主或管理员，请联系群主或管理员操作")
        }
      }
      //团队最大人数
      R.id.team_member_num_rl -> {
        // Only onlineType "1" and "2" allow a limit change; "3" or any other value shows the
        // fixed-size toast.
        if (mTeamInfo.onlineType == "1" || mTeamInfo.onlineType == "2") {
          //群主或管理员
          if (mTeamInfo.leaderUserId == UserSession.getInstance().userId) {
            mType = 2
            showTeamMaxPeopleDialog()
          } else {
            ToastUtil.showToast(this, "您不是群主或管理员，请联系群主或管理员操作")
          }
        } else {
          ToastUtil.showToast(this, "地点群人数不可变")

        }
      }
      //群主转移
      R.id.let_group_leader_rl -> {
        val intent = Intent(this, TeamMemberMangeActivity::class.java)
        intent.putExtra("groupInfo", mTeamInfo)
        intent.putExtra("mIsDel", false)
        intent.putExtra("isLetLeader", true)
        startActivity(intent)
      }
      //退出小队
      R.id.exit_group_tv -> {
        // Sends only matchGroupId; the mExitMatchGroupInfo observer handles the reply.
        showLoading("退出小队中...")
        val paramsMap = HashMap<String, Any>()
        paramsMap["matchGroupId"] = mTeamInfo.matchGroupId
        mViewModel.exitMatchGroup(paramsMap)
      }
    }
  }

  /**
   * 设置修改查询的数据
   */
  private fun setData() {
    var leaderTitle = "队长"
    // "1" hides the place row. "2" and "3" show "district · location", or the location alone when
    // district is blank. "3" also switches the wording to the group and owner terms, and any other
    // value keeps the default words.
    when (mTeamInfo.onlineType) {
      "1" -> {
        mGroupTypeTitle = "小队"
        findViewById<RelativeLayout>(R.id.group_palce_rl).visibility = View.GONE
      }
      "2" -> {
        mGroupTypeTitle = "小队"
        findViewById<RelativeLayout>(R.id.group_palce_rl).visibility = View.VISIBLE
        findViewById<TextView>(R.id.group_palce_tv).text = if (mTeamInfo.district.isNullOrBlank()) {
          mTeamInfo.location
        } else {
          "${mTeamInfo.district} · ${mTeamInfo.location}"
        }
        findViewById<TextView>(R.id.group_place_title_tv).text = "${mGroupTypeTitle}位置"
      }
      "3" -> {
        mGroupTypeTitle = "群"
        findViewById<RelativeLayout>(R.id.group_palce_rl).visibility = View.VISIBLE
        findViewById<TextView>(R.id.group_palce_tv).text = if (mTeamInfo.district.isNullOrBlank()) {
          mTeamInfo.location
        } else {
          "${mTeamInfo.district} · ${mTeamInfo.location}"
        }
        findViewById<TextView>(R.id.group_place_title_tv).text = "${mGroupTypeTitle}位置"
        leaderTitle = "群主"
      }
      else -> {
        leaderTitle = "小队"
      }
    }
    findViewById<TextView>(R.id.group_name_title_tv).text = "${mGroupTypeTitle}名称"
    findViewById<TextView>(R.id.group_qrcode_title_tv).text = "${mGroupTypeTitle}二维码"
    findViewById<TextView>(R.id.group_leader_title_tv).text = "转移$leaderTitle"
    findViewById<TextView>(R.id.exit_group_tv).text = "退出$mGroupTypeTitle"
    findViewById<TextView>(R.id.team_name_tv).text = mTeamInfo.groupName
    findViewById<TextView>(R.id.team_notice_tv).text =
      if (mTeamInfo.groupAnnouncement.isNullOrBlank()) {
        "未设置"
      } else {
        mTeamInfo.groupAnnouncement
      }
    // For example, a limit of 30 shows as "30人".
    findViewById<TextView>(R.id.team_member_num_tv).text = "${mTeamInfo.personCountLimit}人"
    if (mTeamInfo.isPublic == 0) {
      // isPublic 0 is open, as the join-rule menu below sends it. Any other value shows as private.
      findViewById<TextView>(R.id.is_allow_system_match_tv).text = GROUP_OPEN_TEXT
    } else {
      findViewById<TextView>(R.id.is_allow_system_match_tv).text = GROUP_PRIVATE_TEXT
    }
    // The leader transfer row is visible only when the current user is the leader.
    if (mTeamInfo.leaderUserId == UserSession.getInstance().userId) {
      findViewById<RelativeLayout>(R.id.let_group_leader_rl).visibility = View.VISIBLE
    } else {
      findViewById<RelativeLayout>(R.id.let_group_leader_rl).visibility = View.GONE
    }
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    if (requestCode == REQUEST_EDIT_GROUP_NOTICE && resultCode == RESULT_OK) {
      // A missing intent or extra becomes an empty string, which shows the "未设置" placeholder.
      val groupAnnouncement = data?.getStringExtra("groupAnnouncement") ?: ""
      // Keeping the bean in step means the next notice edit starts from this text.
      mTeamInfo.groupAnnouncement = groupAnnouncement
      findViewById<TextView>(R.id.team_notice_tv).text = if (groupAnnouncement.isBlank()) {
        "未设置"
      } else {
        groupAnnouncement
      }
    }
  }

  private fun initToolBar() {
    // Wraps the layout's title view, so it needs the content view to be set already.
    myTitleView = MyTitleView(findViewById(R.id.title))
    myTitleView!!.setTitleText("${mGroupTypeTitle}信息")
    myTitleView!!.setTitleLeftButton(this)
    myTitleView!!.setBackgroundResource(R.color.white)
  }

  private fun showRenameDialog() {
    val renameDialog = RenameDialog(
      this, "给小队起一个名字吧", mTeamInfo.groupName, "小队名称"
    )
    renameDialog.show()
    // it is the confirmed name. The old label is saved before the label is overwritten so the
    // observer can restore it.
    renameDialog.setOnClickConfirm {
      renameDialog.dismiss()
      dismissKeyboard(this)
      showLoading("命名中...")
      mLabelBeforeEdit = findViewById<TextView>(R.id.team_name_tv).text.toString()
      findViewById<TextView>(R.id.team_name_tv).text = it
      val paramsMap = HashMap<String, Any>()
      paramsMap["matchGroupId"] = mTeamInfo.matchGroupId
      paramsMap["groupName"] = it
      mViewModel.editGroupInfo(paramsMap)
    }
  }

  private fun showTeamMaxPeopleDialog() {
    val bottomMenuDialog: BottomMenuDialog
    val menuBeanList = arrayListOf<MenuBean>()
    val menuBean1 = MenuBean()
    menuBean1.title = "3"
    val menuBean2 = MenuBean()
    menuBean2.title = "10"
    val menuBean3 = MenuBean()
    menuBean3.title = "30"
    menuBeanList.add(menuBean1)
    menuBeanList.add(menuBean2)
    menuBeanList.add(menuBean3)
    bottomMenuDialog = BottomMenuDialog(this, "小队最大人数", menuBeanList)
    bottomMenuDialog.show()
    // menuName is the chosen item's title. Only the three titles above change the limit, and any
    // other title still sends mTeamMaxPeopleNum with its previous value.
    bottomMenuDialog.setOnItemClick { menuName ->
      bottomMenuDialog.dismiss()
      mLabelBeforeEdit = findViewById<TextView>(R.id.team_member_num_tv).text.toString()
      when (menuName) {
        "3" -> {
          mTeamMaxPeopleNum = 3
          findViewById<TextView>(R.id.team_member_num_tv).text = "3人"
        }
        "10" -> {
          mTeamMaxPeopleNum = 10
          findViewById<TextView>(R.id.team_member_num_tv).text = "10人"
        }
        "30" -> {
          mTeamMaxPeopleNum = 30
          findViewById<TextView>(R.id.team_member_num_tv).text = "30人"
        }
      }
      showLoading("修改人数上限中...")
      val paramsMap = HashMap<String, Any>()
      paramsMap["matchGroupId"] = mTeamInfo.matchGroupId
      paramsMap["personCountLimit"] = mTeamMaxPeopleNum
      mViewModel.editGroupInfo(paramsMap)
    }
  }

  private fun showAutoJoinGroupMethodDialog() {
    val bottomMenuDialog: BottomMenuDialog
    val nemuList = ArrayList<MenuBean>()
    val menuBean1 = MenuBean()
    menuBean1.title = GROUP_OPEN_TEXT
    val menuBean2 = MenuBean()
    menuBean2.title = GROUP_PRIVATE_TEXT
    nemuList.add(menuBean1)
    nemuList.add(menuBean2)
    bottomMenuDialog = BottomMenuDialog(this, "进群方式", nemuList)
    bottomMenuDialog.show()
    // An unmatched title leaves mAutoJoinTeamNum at its previous value, and the request is still
    // sent.
    bottomMenuDialog.setOnItemClick { menuName ->
      bottomMenuDialog.dismiss()
      mLabelBeforeEdit = findViewById<TextView>(R.id.is_allow_system_match_tv).text.toString()
      if (menuName == GROUP_OPEN_TEXT) {
        mAutoJoinTeamNum = 0
        findViewById<TextView>(R.id.is_allow_system_match_tv).text = GROUP_OPEN_TEXT
      } else if (menuName == GROUP_PRIVATE_TEXT) {
        mAutoJoinTeamNum = 1
        findViewById<TextView>(R.id.is_allow_system_match_tv).text = GROUP_PRIVATE_TEXT
      }
      showLoading("修改进群方式中...")
      val paramsMap = HashMap<String, Any>()
      paramsMap["matchGroupId"] = mTeamInfo.matchGroupId
      // 0 means open and 1 means private, the same values setData reads from isPublic.
      paramsMap["isPublic"] = mAutoJoinTeamNum
      mViewModel.editGroupInfo(paramsMap)
    }
  }

}
