/*
 * Shows one action on two tabs: a video page with a horizontal list of explanation videos, and an
 * article page with steps, a muscle map, text sections and a collect button. initData requests
 * user info and either the demo action or the action by id. The detail observer fills both tabs
 * from passed-in content or from content built by contentOf. showTab opens the video tab when
 * there are videos. Videos play only for members or in demo mode; otherwise a mask covers the
 * video page. Internal members are open to VideoGestureListener, which receives this fragment.
 */
package com.da.fit.module.ui.action.view.detail

import android.annotation.SuppressLint
import android.content.Intent
import android.view.GestureDetector
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.da.fit.R
import com.da.fit.base.view.BaseLifeCycleFragment
import com.da.fit.common.utils.UserSession
import com.da.fit.common.utils.glide.GlideUtils
import com.da.fit.common.view.IjkVideoView
import com.da.fit.common.view.muscle.MuscleMapView
import com.da.fit.databinding.FragmentActionDetailNewBinding
import com.da.fit.databinding.ItemTagSmallBinding
import com.da.fit.databinding.LayoutActionDetailArticleBinding
import com.da.fit.model.network.constant.StateType
import com.da.fit.module.ui.action.adapter.ActionDetailStepAdapter
import com.da.fit.module.ui.action.adapter.ActionDetailVideoAdapter
import com.da.fit.module.ui.action.bean.ActionDetailBean
import com.da.fit.module.ui.action.bean.ActionDetailContentBean
import com.da.fit.module.ui.action.bean.ActionDetailStepBean
import com.da.fit.module.ui.action.bean.ActionDetailVideoBean
import com.da.fit.module.ui.action.viewmodel.ActionViewModel
import com.da.fit.module.ui.mine.view.information.vip.VipInfoActivity
import tv.danmaku.ijk.media.player.IMediaPlayer

/**
 * @description 动作详情-新版：讲解视频页（左右滑切换页面，上下滑切换视频）与图文页（步骤、肌肉图、要点等），可收藏。
 * 讲解视频只对会员开放，非会员可看演示动作。
 */
class ActionDetailNewFragment : BaseLifeCycleFragment<ActionViewModel, FragmentActionDetailNewBinding>() {

    /**
     * Replaced by the detail's actionId when present, so collect requests use that id even in demo
     * mode.
     */
    private var mId = 0
    /**
     * When null, page content is built from the loaded detail by contentOf.
     */
    private var mContent: ActionDetailContentBean? = null
    private var mIsActionDemo = false
    /**
     * Replaced on each successful detail response; its isCollect is toggled locally after a
     * collect request.
     */
    private var mActionDetailInfo = ActionDetailBean()
    /**
     * False until user info arrives, so until then the mask shows on the video tab.
     */
    private var mIsMember = false
    private lateinit var mArticle: LayoutActionDetailArticleBinding

    /**
     * True while the video page shows; showVipMask reads it so the mask never covers the article
     * tab.
     */
    internal var mIsVideoTab = false
    internal val mVideoList = ArrayList<ActionDetailVideoBean>()
    /**
     * Index of the current video; showTab clamps it before switching, e.g. 5 with three videos
     * becomes 2.
     */
    internal var mVideoPosition = 0
    private val mVideoAdapter by lazy { ActionDetailVideoAdapter(mVideoList) }
    private val mStepList = ArrayList<ActionDetailStepBean>()
    private val mStepAdapter by lazy { ActionDetailStepAdapter(mStepList) }

    companion object {
        fun getInstance(id: Int, content: ActionDetailContentBean?, isActionDemo: Boolean): ActionDetailNewFragment {
            val fragment = ActionDetailNewFragment()
            fragment.mId = id
            fragment.mContent = content
            fragment.mIsActionDemo = isActionDemo
            return fragment
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun initView() {
        // Inflated straight into the scroll view and attached, so it must exist before any other
        // mArticle access.
        mArticle = LayoutActionDetailArticleBinding.inflate(layoutInflater, mViewBinding.textScrollView, true)
        mViewBinding.back.setOnClickListener { requireActivity().finish() }
        // The video tab opens only when there are videos; swiping right on the article does the
        // same.
        mViewBinding.videoTabLl.setOnClickListener { if (mVideoList.isNotEmpty()) showTab(true) }
        mViewBinding.articleTabTv.setOnClickListener { showTab(false) }
        mViewBinding.textScrollView.onSwipeRight = { if (mVideoList.isNotEmpty()) showTab(true) }
        val detector = GestureDetector(requireContext(), VideoGestureListener(this))
        // Touches on the video page go to the gesture detector, and its result decides whether the
        // event is consumed.
        mViewBinding.videoPageFl.setOnTouchListener { _, event -> detector.onTouchEvent(event) }

        mViewBinding.videoListRv.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        mViewBinding.videoListRv.adapter = mVideoAdapter
        mVideoAdapter.setOnItemClickListener { _, _, position -> switchVideo(position) }
        mArticle.stepListRv.layoutManager = LinearLayoutManager(context)
        // Nested scrolling is off so the list scrolls with the outer scroll view.
        mArticle.stepListRv.isNestedScrollingEnabled = false
        mArticle.stepListRv.adapter = mStepAdapter
        mArticle.stepWebView.webViewClient = StepsWebViewClient()
        mArticle.collectLl.setOnClickListener { setCollect() }

        mViewBinding.playImg.setOnClickListener { playVideo() }
        mViewBinding.vipOpenTv.setOnClickListener {
            startActivity(Intent(requireContext(), VipInfoActivity::class.java).putExtra("type", 6))
        }
        // 非会员看演示动作
        mViewBinding.vipDemoTv.setOnClickListener {
            startActivity(
                Intent(requireContext(), ActionDetailNewActivity::class.java)
                    .putExtra(ActionDetailNewActivity.EXTRA_IS_DEMO, true)
            )
        }
        mViewBinding.ijkVideoView.setListener(object : IjkVideoView.VideoPlayerListener {
            override fun onPrepared(mp: IMediaPlayer?) {
                mViewBinding.videoLoadingPb.visibility = View.GONE
                mViewBinding.ijkVideoView.start()
            }

            override fun onCompletion(mp: IMediaPlayer?) {
                mViewBinding.playImg.visibility = View.VISIBLE
            }

            override fun onError(mp: IMediaPlayer?, what: Int, extra: Int): Boolean {
                mViewBinding.videoLoadingPb.visibility = View.GONE
                mViewBinding.playImg.visibility = View.VISIBLE
                // Returning true marks the error as handled; the play button reappears, and
                // tapping it calls playVideo again.
                return true
            }
        })
    }

    override fun initData() {
        showLoading()
        mViewModel.getAppUserInfo()
        // Demo mode ignores mId and loads the demo action.
        if (mIsActionDemo) mViewModel.getActionDemo() else mViewModel.getActionDetail(mId)
    }

    override fun initDataObserver() {
        mViewModel.mAppUserInfo.observe(viewLifecycleOwner) {
            if (it.code == 200) {
                // Any nonzero isMember counts as a member.
                mIsMember = it.data.isMember != 0
                showVipMask()
            }
        }
        mViewModel.mActionDetailInfo.observe(viewLifecycleOwner) {
            // Loading closes whatever the result; a failed or empty response leaves the page
            // untouched.
            dismissLoading(null)
            if (it.code == 200 && it.data != null) {
                mActionDetailInfo = it.data!!
                mActionDetailInfo.actionId?.let { id -> mId = id }
                // Passed-in content wins over content built from the detail.
                setActionInfo(mContent ?: contentOf(mActionDetailInfo))
            }
        }
        mViewModel.mCollectActionInfo.observe(viewLifecycleOwner) {
            dismissLoading(null)
            if (it.code == 200) {
                // The flag is flipped locally instead of reloaded: null or 0 becomes 1, and 1
                // becomes 0.
                mActionDetailInfo.isCollect = if (isCollected()) 0 else 1
                showCollect()
            }
        }
    }

    /**
     * 没有传入内容时，从动作详情整理出页面内容
     */
    private fun contentOf(info: ActionDetailBean) = ActionDetailContentBean(
        summary = info.actionSummary.orEmpty(),
        tags = arrayListOf(info.actionTypeDictLabel.orEmpty(), info.apparatusDictLabel.orEmpty()).filterTo(ArrayList()) { it.isNotBlank() },
        primaryMuscles = ArrayList(info.primaryFitMuscleList.orEmpty()),
        secondaryMuscles = ArrayList(info.secondaryFitMuscleList.orEmpty()),
        videos = info.demoVideoJson.orEmpty().filter { !it.url.isNullOrBlank() }
            .mapTo(ArrayList()) { ActionDetailVideoBean(title = it.title.orEmpty(), videoUrl = it.url.orEmpty()) },
        steps = info.stepJson.orEmpty().mapTo(ArrayList()) {
            // Steps keep their order; tags drop blank labels and videos drop entries with a blank
            // URL, so an action with no apparatus gets one tag.
            ActionDetailStepBean(content = it.content.orEmpty(), imageUrl = it.imageUrl.orEmpty())
        }
    )

    /**
     * Name, cover, stats, labels and text sections come from mActionDetailInfo; summary, tags,
     * muscles, steps and videos come from content.
     */
    private fun setActionInfo(content: ActionDetailContentBean) {
        val info = mActionDetailInfo
        mViewBinding.videoNameTv.text = info.name
        mArticle.articleNameTv.text = info.name
        mViewBinding.videoApparatusTv.text = info.apparatusDictLabel
        mViewBinding.videoBodyPartTv.text = info.primaryFitMuscleListDictLabel
        mViewBinding.videoSummaryTv.text = content.summary
        mArticle.articleSummaryTv.text = content.summary
        GlideUtils.showImageView(requireContext(), info.coverImgUrl, mViewBinding.videoCoverImg)
        GlideUtils.showImageView(requireContext(), info.coverImgUrl, mArticle.articlePreviewImg)
        mViewBinding.videoTagsLl.removeAllViews()
        content.tags.forEach {
            val tag = ItemTagSmallBinding.inflate(layoutInflater, mViewBinding.videoTagsLl, false).root
            tag.text = it
            mViewBinding.videoTagsLl.addView(tag)
        }
        // Missing numbers show as --.
        mArticle.detailPopularityTv.text = info.popularity?.toString() ?: "--"
        mArticle.detailDifficultyTv.text = info.difficulty?.toString() ?: "--"
        mArticle.detailLumbarPressureTv.text = info.lumbarPressure?.toString() ?: "--"

        // 肌肉图
        mArticle.primaryMusclesTv.text = info.primaryFitMuscleListDictLabel.orEmpty().ifBlank { content.primaryMuscles.joinToString("、") }
        // Dict labels from the detail are preferred; when blank, the content's muscle names joined
        // with 、 are shown.
        mArticle.secondaryMusclesTv.text = info.secondaryFitMuscleListDictLabel.orEmpty().ifBlank { content.secondaryMuscles.joinToString("、") }
        // Only userSex "2" picks the female map; any other value, including empty, uses the male
        // one.
        val gender = if (UserSession.instance.userSex == "2") MuscleMapView.Gender.FEMALE else MuscleMapView.Gender.MALE
        mArticle.muscleMap.setMuscles(content.primaryMuscles, content.secondaryMuscles, gender)

        // 步骤：优先图文步骤，其次富文本
        mStepList.clear()
        mStepList.addAll(content.steps)
        mStepAdapter.notifyDataSetChanged()
        // Exactly one of list, web view or empty text shows: the list when content has steps, HTML
        // from info.step when not, and the empty text when both are missing.
        val step = info.step.orEmpty()
        mArticle.stepListRv.visibility = if (mStepList.isEmpty()) View.GONE else View.VISIBLE
        mArticle.stepWebView.visibility = if (mStepList.isEmpty() && step.isNotBlank()) View.VISIBLE else View.GONE
        mArticle.stepEmptyTv.visibility = if (mStepList.isEmpty() && step.isBlank()) View.VISIBLE else View.GONE
        if (mStepList.isEmpty() && step.isNotBlank()) {
            // The wrapper sets a device-width viewport and caps image width at 100% so the rich
            // text fits the screen.
            mArticle.stepWebView.loadDataWithBaseURL(
                null,
                "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\">" +
                        "<style>img{max-width: 100%; width:auto; height:auto;}</style></head><body>" + step + "</body></html>",
                "text/html", "utf-8", null
            )
        }
        // Each section hides when its text is null or blank.
        showSection(mArticle.breathLl, mArticle.breathTv, info.breath)
        showSection(mArticle.pointLl, mArticle.pointTv, info.point)
        showSection(mArticle.feelingLl, mArticle.feelingTv, info.actionFeeling)
        showSection(mArticle.mistakeLl, mArticle.mistakeTv, info.mistake)
        // Related actions are always hidden on this page.
        mArticle.relatedActionTitleTv.visibility = View.GONE
        mArticle.relatedActionDescTv.visibility = View.GONE
        mArticle.relatedActionRv.visibility = View.GONE
        showCollect()

        // 讲解视频
        mVideoList.clear()
        mVideoList.addAll(content.videos)
        mVideoAdapter.notifyDataSetChanged()
        mViewBinding.videoCountTv.text = "共${mVideoList.size}个视频"
        mViewBinding.videoEmptyTv.visibility = if (mVideoList.isEmpty()) View.VISIBLE else View.GONE
        mViewBinding.videoCollectionLl.visibility = if (mVideoList.isEmpty()) View.GONE else View.VISIBLE
        // Runs last so the tab choice sees the new video list; with videos it also switches to the
        // clamped position.
        showTab(mVideoList.isNotEmpty())
    }

    private fun showSection(layout: View, textView: android.widget.TextView, text: String?) {
        layout.visibility = if (text.isNullOrBlank()) View.GONE else View.VISIBLE
        textView.text = text
    }

    internal fun showTab(video: Boolean) {
        mIsVideoTab = video
        mViewBinding.videoPageFl.visibility = if (video) View.VISIBLE else View.GONE
        mViewBinding.textScrollView.visibility = if (video) View.GONE else View.VISIBLE
        mViewBinding.videoIndicator.visibility = if (video) View.VISIBLE else View.INVISIBLE
        mViewBinding.articleIndicator.visibility = if (video) View.INVISIBLE else View.VISIBLE
        showVipMask()
        // Opening the video tab also calls playVideo, which shows the mask instead of playing for
        // non-members.
        if (video && mVideoList.isNotEmpty()) switchVideo(mVideoPosition.coerceIn(0, mVideoList.size - 1))
    }

    /**
     * Demo mode lets anyone watch.
     */
    private fun canWatchVideo() = mIsMember || mIsActionDemo

    private fun showVipMask() {
        val mask = mIsVideoTab && !canWatchVideo()
        mViewBinding.vipVideoMask.visibility = if (mask) View.VISIBLE else View.GONE
        mViewBinding.vipBlurView.visibility = if (mask) View.VISIBLE else View.GONE
    }

    /**
     * Expects position inside mVideoList; callers clamp it or take it from the adapter.
     */
    private fun switchVideo(position: Int) {
        mVideoPosition = position
        mVideoAdapter.setSelectedPosition(position)
        mViewBinding.videoCurrentTitleTv.text = mVideoList[position].title
        mViewBinding.videoListRv.scrollToPosition(position)
        playVideo()
    }

    internal fun switchVideoWithAnimation(position: Int) {
        // The header fades out over 150 ms, the video switches while it is hidden, then it fades
        // back in over 150 ms.
        mViewBinding.detailHeaderCl.animate().alpha(0f).setDuration(150).withEndAction {
            switchVideo(position)
            mViewBinding.detailHeaderCl.animate().alpha(1f).setDuration(150).start()
        }.start()
    }

    private fun playVideo() {
        // The play button, tab switching and list clicks all end here, so this one check keeps
        // non-members and empty lists from loading a video.
        if (!canWatchVideo() || mVideoList.isEmpty()) {
            showVipMask()
            return
        }
        mViewBinding.playImg.visibility = View.GONE
        mViewBinding.videoCoverImg.visibility = View.GONE
        mViewBinding.videoLoadingPb.visibility = View.VISIBLE
        // Playback itself begins in onPrepared.
        mViewBinding.ijkVideoView.setPath(mVideoList[mVideoPosition].videoUrl)
    }

    /**
     * Null and 0 both mean not collected.
     */
    private fun isCollected() = mActionDetailInfo.isCollect != null && mActionDetailInfo.isCollect != 0

    private fun setCollect() {
        // The request uses mId; the collect observer toggles the flag when it succeeds.
        showLoading()
        if (isCollected()) mViewModel.cancelCollectAction(mId) else mViewModel.setCollectAction(mId)
    }

    private fun showCollect() {
        if (isCollected()) {
            mArticle.collectImg.setImageResource(R.mipmap.icon_had_collect)
            mArticle.collectStatusTv.text = "已收藏"
        } else {
            mArticle.collectImg.setImageResource(R.mipmap.icon_un_collect)
            mArticle.collectStatusTv.text = "收藏"
        }
    }

    /**
     * 返回键交给页面处理时返回 true；本页没有要拦截的状态。
     */
    fun onBackPressed(): Boolean = false

    override fun requestFail(msgType: StateType, msg: String) {
    }
}
