/*
 * Shows the result screen after a workout is finished and lets the user share it as an image.
 * `initData` posts the fit-day id, time and workday name to the view model, and the
 * `mFinishExerciseInfo` observer fills two sets of views from the reply. The plain views carry an
 * animated completion ring, and the `real_` copies carry the final values plus a QR code. Before
 * the totals are summed, each group's display fields are filled from its action list. The share
 * dialog renders `real_ll_share` to a bitmap and hands it to the chosen platform or to the
 * gallery.
 */
package com.da.fit.module.ui.exercise.view.finish

import android.Manifest
import android.animation.ValueAnimator
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.da.fit.R
import com.da.fit.base.view.BaseLifeCycleFragment
import com.da.fit.common.utils.AppUtils
import com.da.fit.common.utils.BusinessUtils
import com.da.fit.common.utils.CreatQRCodeImgUtil
import com.da.fit.common.utils.ExerciseSessionStore
import com.da.fit.common.utils.ShareUtils
import com.da.fit.common.utils.ToastUtil
import com.da.fit.common.utils.TrackReporter
import com.da.fit.common.utils.UserSession
import com.da.fit.common.utils.glide.GlideUtils
import com.da.fit.common.utils.picture.PictureUtils
import com.da.fit.common.utils.time.TimeUtils
import com.da.fit.common.view.CircleImageView
import com.da.fit.common.view.RoundProgressBar
import com.da.fit.databinding.FragmentExerciseFinishBinding
import com.da.fit.model.network.constant.StateType
import com.da.fit.module.dialog.ShareDialog
import com.da.fit.module.ui.exercise.adapter.FinishedExerciseActionAdapter
import com.da.fit.module.ui.exercise.bean.ExerciseFinishBean
import com.da.fit.module.ui.exercise.bean.FitDayGroupListBean
import com.da.fit.module.ui.exercise.viewmodel.ExerciseViewModel
import com.tbruyelle.rxpermissions2.RxPermissions
import com.umeng.socialize.UMShareAPI

class ExerciseFinishFragment :
    BaseLifeCycleFragment<ExerciseViewModel, FragmentExerciseFinishBinding>() {
    /**
     * The first four fields come from the arguments written by `getInstance`; a missing key falls
     * back to 0, "" or false.
     */
    private var mFitDayId = 0
    private var mFitTime = 0
    private var mFromFollow = false
    private var mWorkDayName = ""
    /**
     * Replaced by the server reply in the observer; `setShareInfo` reads it afterwards, so it must
     * run after that assignment.
     */
    private var mExerciseFinishInfo: ExerciseFinishBean = ExerciseFinishBean()
    /**
     * Backing list for `mAdapter`. The observer clears and refills it in place, so the adapter
     * keeps the same list reference.
     */
    private var mList = arrayListOf<FitDayGroupListBean>()
    private val mAdapter by lazy { FinishedExerciseActionAdapter(mList) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mFitDayId = arguments?.getInt("id") ?: 0
        mFitTime = arguments?.getInt("fitTime") ?: 0
        mWorkDayName = arguments?.getString("workdayName") ?: ""
        mFromFollow = arguments?.getBoolean("fromFollow") ?: false
        // Restores the flag from `onSaveInstanceState`, so the follow-finish event fires at most
        // once per finish, even across a recreation.
        if (savedInstanceState?.getBoolean("followTrackReported") == true) {
            mViewModel.followFinishTrackReported = true
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean("followTrackReported", mViewModel.followFinishTrackReported)
    }

    override fun initView() {
        initRv()
        initListener()
    }

    override fun initData() {
        // The loading dialog stays up until the observer receives a reply; `requestFail` has an
        // empty body here.
        showLoading("完成中...")
        val map = hashMapOf<String, Any>()
        map["userFitDayId"] = mFitDayId
        map["fitTime"] = mFitTime
        map["workdayName"] = mWorkDayName
        mViewModel.finishExercise(map)
    }

    override fun initDataObserver() {
        // Only code 200 updates the screen and clears the stored session. Any other code just
        // dismisses the loading dialog.
        mViewModel.mFinishExerciseInfo.observe(viewLifecycleOwner) {
            dismissLoading(null)
            if (it.code == 200) {
                ExerciseSessionStore.clear(requireContext(), mFitDayId)
                // Reported only when opened with `fromFollow` set and not reported before; the
                // flag is set first, so a repeated emission does not report again.
                if (mFromFollow && !mViewModel.followFinishTrackReported) {
                    mViewModel.followFinishTrackReported = true
                    TrackReporter.report("andoird-finish-follow-fit")
                }
                mExerciseFinishInfo = it.data
                GlideUtils.showImageView(
                    requireContext(),
                    R.mipmap.icon_logo_da,
                    UserSession.getInstance().userAvatar,
                    requireView().findViewById<CircleImageView>(R.id.civ_user_photo)
                )
                requireView().findViewById<TextView>(R.id.user_name_tv).text =
                    mExerciseFinishInfo.nickname
                requireView().findViewById<TextView>(R.id.time_tv).text =
                    AppUtils.getCurrentDate("yyyy/MM/dd HH:mm")
                // A null workday name becomes "", so the description then ends with " · " and
                // nothing after it.
                val workdayName =
                    if (mExerciseFinishInfo.userFitDayAppVo?.workdayName != null) mExerciseFinishInfo.userFitDayAppVo?.workdayName!! else ""
                // Text is the fit-day count, then today's weekday, then the workday name, joined
                // in the layout's own separators.
                requireView().findViewById<TextView>(R.id.exercise_des_tv).text =
                    "第" + mExerciseFinishInfo.fitDayCount + "次训练 | 周" + AppUtils.getTodayWeekString() + " · " + workdayName
                requireView().findViewById<TextView>(R.id.plan_name_tv).text =
                    mExerciseFinishInfo.userFitDayAppVo?.planName
                requireView().findViewById<TextView>(R.id.sport_time_tv).text =
                    TimeUtils.secToHMS(mExerciseFinishInfo.userFitDayAppVo?.todayFitTime!!)

                // `sortedWith` returns a new list in ascending `sort` order but holds the same
                // group objects. The fields written into `data` in the loop below are therefore
                // the ones the adapter binds.
                mList.clear()
                mList.addAll(mExerciseFinishInfo.fitDayGroupList.orEmpty().sortedWith(compareBy { it.sort }))
                mAdapter.notifyDataSetChanged()

                // With a null or empty group list, the count texts, the percentage and both rings
                // keep their layout values.
                if (!mExerciseFinishInfo.fitDayGroupList.isNullOrEmpty()) {
                    for (data in mExerciseFinishInfo.fitDayGroupList!!) {
                        // Groups with no actions keep their server fields untouched, and any
                        // `groupType` outside the listed values is also left as is.
                        if (data.actionList.isNotEmpty()) {
                            when (data.groupType.toInt()) {
                                // These types take every display field from the first action.
                                // `weight` and `weightRemake` are copied only when the action's
                                // value is non-null.
                                1, 5, 6 -> {
                                    val action = data.actionList[0]
                                    data.actionCoverImg = action.actionCoverImg
                                    data.actionId = action.actionId
                                    data.actionName = action.actionName
                                    data.actualGroupCount = action.actualGroupCount
                                    data.apparatus = action.apparatus
                                    data.fitTime = action.fitTime
                                    data.groupActionCount = action.groupActionCount
                                    data.groupCount = action.groupCount
                                    data.groupRest = action.groupRest
                                    data.setGroupCount = action.setGroupCount
                                    data.unit = action.unit
                                    action.weight?.let { data.weight = it }
                                    action.weightRemake?.let { data.weightRemake = it }
                                }

                                2, 3, 7 -> {
                                    initSubGroup(data)
                                }

                                // Like types 1, 5 and 6, except that `groupCount` becomes the
                                // number of actions and weights are not copied.
                                4 -> {
                                    val action = data.actionList[0]
                                    data.actionCoverImg = action.actionCoverImg
                                    data.actionId = action.actionId
                                    data.actionName = action.actionName
                                    data.actualGroupCount = action.actualGroupCount
                                    data.apparatus = action.apparatus
                                    data.fitTime = action.fitTime
                                    data.groupActionCount = action.groupActionCount
                                    data.groupCount = data.actionList.size
                                    data.groupRest = action.groupRest
                                    data.setGroupCount = action.setGroupCount
                                    data.unit = action.unit
                                }

                                else -> {
                                }
                            }
                        }
                    }
                    // Summed after the per-type filling above, so multi-action groups count each
                    // action as one planned set. For them, a "finished" set is an action with at
                    // least one finished set.
                    var totalAction = 0
                    var realComplete = 0
                    for (data in mExerciseFinishInfo.fitDayGroupList!!) {
                        totalAction += data.setGroupCount
                        realComplete += data.actualGroupCount
                    }
                    requireView().findViewById<TextView>(R.id.action_amount_tv).text =
                        "$realComplete/$totalAction"
                    requireView().findViewById<TextView>(R.id.real_action_amount_tv).text =
                        "$realComplete/$totalAction"
                    // Integer percentage, rounded down: 7 of 10 gives 70, and 2 of 3 gives 66.
                    val complete = "${realComplete * 100 / totalAction}"
                    // Only the plain ring and text are animated from 0; the `real_` pair below
                    // gets the final value at once.
                    initAnimation(complete.toInt())
                    requireView().findViewById<TextView>(R.id.real_complete_degree_tv).text =
                        "$complete%"
                    requireView().findViewById<RoundProgressBar>(R.id.real_rpb_completion_degree)
                        .setProgress(complete.toInt())
                }
                // Runs on every 200 reply, including when the group list is empty.
                setShareInfo()
            }
        }
    }

    // Multi-action group: completed count is the number of actions with at least one finished set
    private fun initSubGroup(data: FitDayGroupListBean) {
        var realComplete = 0
        for (info in data.actionList) {
            if (info.actualGroupCount >= 1) {
                realComplete++
            }
        }
        val action = data.actionList[0]
        data.actionCoverImg = action.actionCoverImg
        data.actionId = action.actionId
        data.actionName = action.actionName
        data.actualGroupCount = realComplete
        data.apparatus = action.apparatus
        data.fitTime = action.fitTime
        data.groupActionCount = action.groupActionCount
        data.groupCount = data.actionList.size
        data.groupRest = action.groupRest
        data.setGroupCount = data.actionList.size
        data.unit = action.unit
        action.weight?.let { data.weight = it }
        action.weightRemake?.let { data.weightRemake = it }
        action.groupDes?.let { data.groupDes = it }
    }

    /**
     * Expects the view to exist, so it runs from `initView` after the layout is inflated.
     */
    private fun initListener() {
        requireView().findViewById<TextView>(R.id.finish_title_1).setOnClickListener {
            requireActivity().finish()
        }
        // The icon and the surrounding row both open the same share dialog.
        requireView().findViewById<ImageView>(R.id.share_img).setOnClickListener {
            showShareDialog()
        }
        requireView().findViewById<LinearLayout>(R.id.share_ll).setOnClickListener {
            showShareDialog()
        }
    }

    private fun showShareDialog() {
        // One event is reported when the dialog opens, and a second, platform-specific event when
        // an item is picked.
        TrackReporter.report("share-click")
        val dialog = ShareDialog(requireActivity())
        dialog.show()
        dialog.setOnItemClick(object : ShareDialog.OnItemClick {
            override fun click(platform: String) {
                when (platform) {
                    "QQ" -> TrackReporter.report("share-fit-record-qq")
                    "微信" -> TrackReporter.report("share-fit-record-wx")
                    "微信圈" -> TrackReporter.report("share-fit-record-wx-cicle")
                    "保存图片" -> TrackReporter.report("share-fit-record-save")
                }
                // The bitmap is taken from `real_ll_share` at tap time, so it shows whatever that
                // layout holds at that moment. It is built even for labels that match no branch
                // below.
                val shareUtils = ShareUtils(requireContext())
                val view = requireView().findViewById<LinearLayout>(R.id.real_ll_share)
                val bitmap = BusinessUtils.convertLayoutToBitmap(view)
                when (platform) {
                    "QQ" -> {
                        shareUtils.shareImageToQQ(bitmap)
                    }

                    "微信" -> {
                        shareUtils.shareImageToWechat(bitmap)
                    }

                    "微信圈" -> {
                        shareUtils.shareImageToWechatCircle(bitmap)
                    }

                    "保存图片" -> {
                        // Asks for both storage permissions. `granted` is the combined result, and
                        // saving plus the success toast happen only when `canSaveToGallery`
                        // accepts it.
                        RxPermissions(requireActivity())
                            .request(
                                Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE
                            )
                            .subscribe { granted ->
                                if (PictureUtils.canSaveToGallery(granted)) {
                                    PictureUtils.saveBitmapToGallery(requireContext(), bitmap)
                                    ToastUtil.showToast(requireContext(), "保存图片成功")
                                }
                            }
                    }
                }
            }
        })
    }

    /**
     * Kept as a field so `onDestroy` can cancel it. Each call to `initAnimation` replaces the
     * previous reference without cancelling the old animator.
     */
    private var animator1: ValueAnimator? = null
    private fun initAnimation(complete: Int?) {
        if (complete == null) {
            return
        }
        // Each frame writes the current integer into the plain percentage text and ring; over 2000
        // ms they count from 0 up to `complete`.
        animator1 = ValueAnimator.ofInt(0, complete)
        animator1?.duration = 2000
        animator1?.addUpdateListener { animation ->
            val value = animation.animatedValue as Int
            requireView().findViewById<TextView>(R.id.complete_degree_tv).text =
                "$value" + "%"
            requireView().findViewById<RoundProgressBar>(R.id.rpb_completion_degree)
                .setProgress(value)
        }

        animator1?.start()
    }

    /**
     * Fills the `real_` copies of the header that the share bitmap is drawn from. The date here
     * omits the time, unlike `time_tv`.
     */
    private fun setShareInfo() {
        GlideUtils.showImageView(
            requireContext(),
            R.mipmap.icon_logo_da,
            UserSession.getInstance().userAvatar,
            requireView().findViewById<CircleImageView>(R.id.real_civ_user_photo)
        )
        requireView().findViewById<TextView>(R.id.real_user_name_tv).text =
            mExerciseFinishInfo.nickname
        requireView().findViewById<TextView>(R.id.real_time_tv).text =
            AppUtils.getCurrentDate("yyyy/MM/dd") + "训练打卡"
        // With no workday name, the " · name" tail is dropped rather than left empty.
        if (mExerciseFinishInfo.userFitDayAppVo?.workdayName != null) {
            requireView().findViewById<TextView>(R.id.real_exercise_des_tv).text =
                "第" + mExerciseFinishInfo.fitDayCount + "次训练 |  周" + AppUtils.getTodayWeekString() + " · " + mExerciseFinishInfo.userFitDayAppVo?.workdayName!!
        } else {
            requireView().findViewById<TextView>(R.id.real_exercise_des_tv).text =
                "第" + mExerciseFinishInfo.fitDayCount + "次训练 |  周" + AppUtils.getTodayWeekString()
        }
        requireView().findViewById<TextView>(R.id.real_plan_name_tv).text =
            mExerciseFinishInfo.userFitDayAppVo?.planName
        requireView().findViewById<TextView>(R.id.real_sport_time_tv).text =
            TimeUtils.secToHMS(mExerciseFinishInfo.userFitDayAppVo?.todayFitTime!!)
        val url = "http://download.example/"
        val logoBitmap: Bitmap? = null
        // The QR image is a fixed 300×300 with no logo. If `createQRImage` returns null,
        // `code_img` keeps whatever it showed before.
        val w = 300
        val h = 300
        val bitmap = CreatQRCodeImgUtil.createQRImage(url, w, h, logoBitmap)
        if (bitmap != null) {
            requireView().findViewById<ImageView>(R.id.code_img).setImageBitmap(bitmap)
        }
    }

    private fun initRv() {
        // Both lists use the same adapter and `mList`, so one `notifyDataSetChanged` refreshes
        // both.
        mViewBinding.rvActionList.apply {
            setHasFixedSize(true)
            isNestedScrollingEnabled = true
            layoutManager = LinearLayoutManager(this.context)
            adapter = mAdapter
        }
        mViewBinding.realRvActionList.apply {
            setHasFixedSize(true)
            isNestedScrollingEnabled = true
            layoutManager = LinearLayoutManager(this.context)
            adapter = mAdapter
        }

    }

    companion object {
        /**
         * Writes the four argument keys that `onCreate` reads back; `fromFollow` defaults to
         * false.
         */
        fun getInstance(
            id: Int,
            time: Int,
            workName: String,
            fromFollow: Boolean = false
        ): ExerciseFinishFragment {
           return ExerciseFinishFragment().apply {
                arguments = Bundle().apply {
                    putInt("id", id)
                    putInt("fitTime", time)
                    putString("workdayName", workName)
                    putBoolean("fromFollow", fromFollow)
                }
            }
        }
    }

    /**
     * Cancelling stops further update callbacks, which would otherwise keep calling
     * `requireView()`.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (animator1 != null) {
            animator1!!.cancel()
        }
    }

    override fun requestFail(msgType: StateType, msg: String) {

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Passes every activity result to the Umeng share SDK so it can complete share flows it
        // started.
        UMShareAPI.get(requireContext()).onActivityResult(requestCode, resultCode, data)
    }
}
