/*
 * Shows group cards in a multi-row strip that scrolls sideways by itself and ignores touch. setRow
 * fixes the row count, and setModels then builds a BarrageAdapter and a horizontal
 * StaggeredGridLayoutManager with that many spans. startPlay posts slideRunnable, which moves the
 * RecyclerView three pixels every INTERVAL and reposts itself. The adapter reports Int.MAX_VALUE
 * items and wraps each position onto the data list with modulo, so scrolling never reaches an end.
 * stopPlay and onDetachedFromWindow remove the runnable from both views it may be queued on.
 */
package com.da.fit.common.view.autoslidelist

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.blankj.utilcode.util.ScreenUtils
import com.da.fit.R
import com.da.fit.common.utils.CommonMethodUtils
import com.da.fit.common.utils.SysUtils
import com.da.fit.common.utils.glide.GlideUtils
import com.da.fit.common.view.CircleImageView
import com.da.fit.module.ui.explore.bean.GroupListBeanItem
import com.da.fit.module.ui.explore.bean.MatchGroupPersonAppVo

class SlideTeamView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Set from the inflated layout in init and null only if that layout has no rv_dan_mu; every
     * use goes through ?. so a missing list turns setModels and scrolling into no-ops.
     */
    private var rvDanMu: RecyclerView? = null

    /**
     * Number of rows, used as the span count. Only setModels reads it, so setRow must be called
     * before setModels; a later change leaves the current adapter and layout manager as they are.
     */
    private var mRow: Int = 2

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_danmu_rv, this)
        // The RecyclerView is found by id inside the layout just inflated into this view, which is
        // why inflation must come first.
        rvDanMu = findViewById(R.id.rv_dan_mu)
    }

    fun setRow(row: Int) {
        mRow = row
    }

    /**
     * Replaces the adapter and layout manager on every call. An empty list returns at once and
     * leaves whatever was shown before.
     */
    fun setModels(
        contentList: List<GroupListBeanItem>,
        startFromEnd: Boolean = true
    ) {
        if (contentList.isEmpty()) {
            return
        }
        val adapter = BarrageAdapter(contentList, mRow, startFromEnd)
        rvDanMu?.apply {
            layoutManager =
                StaggeredGridLayoutManager(mRow, StaggeredGridLayoutManager.HORIZONTAL)
            this.adapter = adapter
            // Returning true consumes every touch event, so the user cannot drag or fling the list
            // and slideRunnable is the only thing that moves it.
            setOnTouchListener { _, _ ->
                //屏蔽触摸
                true
            }
        }
    }

    /**
     * The first run of slideRunnable is queued on this view but every later run on rvDanMu, so
     * both queues must be cleared to halt scrolling. Visibility is set to VISIBLE here as in
     * startPlay.
     */
    fun stopPlay() {
        removeCallbacks(slideRunnable)
        visibility = View.VISIBLE
        rvDanMu?.removeCallbacks(slideRunnable)
    }

    /**
     * Removing a pending first run from this view before posting a new one after INTERVAL
     * milliseconds; from then on the ticks repost themselves on rvDanMu until stopPlay.
     */
    fun startPlay() {
        removeCallbacks(slideRunnable)
        postDelayed(slideRunnable, INTERVAL)
        visibility = View.VISIBLE
    }

    /**
     * Stops the scroll loop before detaching so no tick stays queued against a detached list, then
     * detaches the adapter from the list.
     */
    override fun onDetachedFromWindow() {
        stopPlay()
        rvDanMu?.adapter = null
        super.onDetachedFromWindow()
    }

    /**
     * Each tick scrolls 3 px right and reposts itself on rvDanMu. At 14 ms per tick that is about
     * 1000 / 14 ≈ 71 ticks, roughly 214 px, per second. If rvDanMu is null the chain ends after
     * this run.
     */
    private val slideRunnable: Runnable = object : Runnable {
        override fun run() {
            rvDanMu?.let {
                it.scrollBy(3, 0)
                it.postDelayed(this, INTERVAL)
            }
        }
    }


    /**
     * Binds group cards for an endless horizontal list. row is the span count and, when
     * startFromEnd is true, also the number of leading blank spacer cells.
     */
    class BarrageAdapter(
        private val dataList: List<GroupListBeanItem>,
        private val row: Int,
        private val startFromEnd: Boolean
    ) : RecyclerView.Adapter<BarrageAdapter.ViewDataHolder>() {

        /**
         * Looks up each child view once per inflated card so binding does not search the hierarchy
         * again on every rebind.
         */
        class ViewDataHolder(view: View) : RecyclerView.ViewHolder(view) {
            val ll_content: LinearLayout = view.findViewById(R.id.ll_content)
            val rl_avatar: RelativeLayout = view.findViewById(R.id.rl_avatar)
            val avatar_fourth_civ: CircleImageView = view.findViewById(R.id.avatar_fourth_civ)
            val avatar_third_civ: CircleImageView = view.findViewById(R.id.avatar_third_civ)
            val avatar_second_civ: CircleImageView = view.findViewById(R.id.avatar_second_civ)
            val avatar_first_civ: CircleImageView = view.findViewById(R.id.avatar_first_civ)
            val team_people_num_tv: TextView = view.findViewById(R.id.team_people_num_tv)
            val team_match_degree_tv: TextView = view.findViewById(R.id.team_match_degree_tv)
        }

        /**
         * Int.MAX_VALUE lets the list scroll without end; onBindViewHolder folds each position
         * onto dataList with modulo.
         */
        override fun getItemCount(): Int {
            return Int.MAX_VALUE
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewDataHolder {
            val view = LayoutInflater.from(parent.context).inflate(
                R.layout.item_slide_team,
                parent,
                false
            )
            return ViewDataHolder(view)
        }

        /**
         * setModels never builds an adapter from an empty list, but this check also keeps the
         * modulo below from dividing by zero.
         */
        override fun onBindViewHolder(holder: ViewDataHolder, position: Int) {
            if (dataList.isEmpty()) {
                return
            }

            val ll_content = holder.ll_content
            val layoutParams = ll_content.layoutParams

            // With startFromEnd, positions 0 until row are blank spacers whose widths push the
            // first real cards at least a screen width to the right; every later position shows
            // data shifted back by row.
            if (startFromEnd) {
                if (position < row) {
                    val screenWidth = ScreenUtils.getScreenWidth()
                    // Position 1 becomes the screen width plus 30 dp, position 2 the screen width
                    // plus 10 dp, and any other spacer position, including 0, matches the parent,
                    // so the rows start at different offsets.
                    when (position) {
                        1 -> {
                            layoutParams.width = screenWidth + SysUtils.dp2Px(ll_content.context, 30F)
                        }
                        2 -> {
                            layoutParams.width = screenWidth + SysUtils.dp2Px(ll_content.context, 10F)
                        }
                        else -> {
                            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                        }
                    }
                    // INVISIBLE rather than GONE, so the spacer keeps its width and still takes up
                    // room in its row.
                    ll_content.visibility = View.INVISIBLE
                } else {
                    // position is at least row in this branch, so this is simply position - row:
                    // with row 2, position 2 shows dataList[0], and position 6 with three items
                    // shows dataList[4 % 3], which is dataList[1].
                    val newPosition = if (position - row > 0) position - row else 0
                    val groupListBeanItem =
                        dataList[(newPosition) % dataList.size]

                    // Holders are recycled between spacer and data positions, so width and
                    // visibility are restored here; otherwise a card could keep a spacer's width
                    // or stay invisible.
                    layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
                    ll_content.visibility = View.VISIBLE

                    //显示信息
                    holder.team_people_num_tv.text =
                        groupListBeanItem.personCount.toString() + "/" + groupListBeanItem.personCountLimit
                    // Replaced by the same assignment at the end of onBindViewHolder, so the text
                    // shown comes from that later call.
                    holder.team_match_degree_tv.text =
                        "匹配度 " + CommonMethodUtils.getRandomNumberInRange() + "%"

                    // Copied into a fresh list so a null member list and an empty one both end in
                    // the branch that hides the avatar group.
                    val avatars: MutableList<MatchGroupPersonAppVo> = mutableListOf()

                    if (groupListBeanItem.matchGroupPersonAppVoList != null) {
                        groupListBeanItem.matchGroupPersonAppVoList?.let { avatars.addAll(it) }
                    }

                    if (!avatars.isNullOrEmpty()) {
                        //显示
                        ll_content.findViewById<RelativeLayout>(R.id.rl_avatar).visibility =
                            View.VISIBLE

                        // One to four members fill that many slots from first onward and hide the
                        // rest; each shown slot gets its member's matchUserAvatar through
                        // GlideUtils, with ic_photo_default passed alongside it.
                        when (avatars.size) {
                            1 -> {
                                holder.avatar_first_civ.visibility = View.VISIBLE
                                holder.avatar_second_civ.visibility = View.GONE
                                holder.avatar_third_civ.visibility = View.GONE
                                holder.avatar_fourth_civ.visibility = View.GONE

                                GlideUtils.showImageView(
                                    ll_content.context,
                                    R.mipmap.ic_photo_default,
                                    avatars[0].matchUserAvatar,
                                    holder.avatar_first_civ
                                )
                            }
                            2 -> {
                                holder.avatar_first_civ.visibility = View.VISIBLE
                                holder.avatar_second_civ.visibility = View.VISIBLE
                                holder.avatar_third_civ.visibility = View.GONE
                                holder.avatar_fourth_civ.visibility = View.GONE

                                GlideUtils.showImageView(
                                    ll_content.context,
                                    R.mipmap.ic_photo_default,
                                    avatars[0].matchUserAvatar,
                                    holder.avatar_first_civ
                                )
                                GlideUtils.showImageView(
                                    ll_content.context,
                                    R.mipmap.ic_photo_default,
                                    avatars[1].matchUserAvatar,
                                    holder.avatar_second_civ
                                )
                            }
                            3 -> {
                                holder.avatar_first_civ.visibility = View.VISIBLE
                                holder.avatar_second_civ.visibility = View.VISIBLE
                                holder.avatar_third_civ.visibility = View.VISIBLE
                                holder.avatar_fourth_civ.visibility = View.GONE

                                GlideUtils.showImageView(
                                    ll_content.context,
                                    R.mipmap.ic_photo_default,
                                    avatars[0].matchUserAvatar,
                                    holder.avatar_first_civ
                                )
                                GlideUtils.showImageView(
                                    ll_content.context,
                                    R.mipmap.ic_photo_default,
                                    avatars[1].matchUserAvatar,
                                    holder.avatar_second_civ
                                )
                                GlideUtils.showImageView(
                                    ll_content.context,
                                    R.mipmap.ic_photo_default,
                                    avatars[2].matchUserAvatar,
                                    holder.avatar_third_civ
                                )
                            }
                            4 -> {
                                holder.avatar_first_civ.visibility = View.VISIBLE
                                holder.avatar_second_civ.visibility = View.VISIBLE
                                holder.avatar_third_civ.visibility = View.VISIBLE
                                holder.avatar_fourth_civ.visibility = View.VISIBLE

                                GlideUtils.showImageView(
                                    ll_content.context,
                                    R.mipmap.ic_photo_default,
                                    avatars[0].matchUserAvatar,
                                    holder.avatar_first_civ
                                )
                                GlideUtils.showImageView(
                                    ll_content.context,
                                    R.mipmap.ic_photo_default,
                                    avatars[1].matchUserAvatar,
                                    holder.avatar_second_civ
                                )
                                GlideUtils.showImageView(
                                    ll_content.context,
                                    R.mipmap.ic_photo_default,
                                    avatars[2].matchUserAvatar,
                                    holder.avatar_third_civ
                                )
                                GlideUtils.showImageView(
                                    ll_content.context,
                                    R.mipmap.ic_photo_default,
                                    avatars[3].matchUserAvatar,
                                    holder.avatar_fourth_civ
                                )
                            }
                            else -> {

                            }
                        }


                    } else {
                        //不显示
                        ll_content.findViewById<RelativeLayout>(R.id.rl_avatar).visibility =
                            View.GONE
                    }
                }
                // Assigning the params back, rather than only changing the fields, asks for a new
                // layout so the new width takes effect.
                ll_content.layoutParams = layoutParams
            } else {

                //显示信息
                val groupListBeanItem =
                    dataList[(position) % dataList.size]
                // Without startFromEnd there are no spacers and position maps straight onto the
                // list: with three items, position 4 shows dataList[1]. Width and visibility are
                // not reset in this branch, as startFromEnd is fixed per adapter and no spacer is
                // ever bound.
                holder.team_people_num_tv.text =
                    groupListBeanItem.personCount.toString() + "/" + groupListBeanItem.personCountLimit
                holder.team_match_degree_tv.text =
                    "匹配度 " + CommonMethodUtils.getRandomNumberInRange() + "%"

                // Same copy as in the startFromEnd branch, so a null or empty member list hides
                // the avatar group.
                var avatars: MutableList<MatchGroupPersonAppVo> = mutableListOf()

                if (groupListBeanItem.matchGroupPersonAppVoList != null) {
                    groupListBeanItem.matchGroupPersonAppVoList?.let { avatars.addAll(it) }
                }

                if (!avatars.isNullOrEmpty()) {
                    //显示
                    ll_content.findViewById<RelativeLayout>(R.id.rl_avatar).visibility =
                        View.VISIBLE

                    // Same one-to-four slot logic as in the startFromEnd branch: slots past the
                    // member count are set to GONE.
                    when (avatars.size) {
                        1 -> {
                            holder.avatar_first_civ.visibility = View.VISIBLE
                            holder.avatar_second_civ.visibility = View.GONE
                            holder.avatar_third_civ.visibility = View.GONE
                            holder.avatar_fourth_civ.visibility = View.GONE

                            GlideUtils.showImageView(
                                ll_content.context,
                                R.mipmap.ic_photo_default,
                                avatars[0].matchUserAvatar,
                                holder.avatar_first_civ
                            )
                        }
                        2 -> {
                            holder.avatar_first_civ.visibility = View.VISIBLE
                            holder.avatar_second_civ.visibility = View.VISIBLE
                            holder.avatar_third_civ.visibility = View.GONE
                            holder.avatar_fourth_civ.visibility = View.GONE

                            GlideUtils.showImageView(
                                ll_content.context,
                                R.mipmap.ic_photo_default,
                                avatars[0].matchUserAvatar,
                                holder.avatar_first_civ
                            )
                            GlideUtils.showImageView(
                                ll_content.context,
                                R.mipmap.ic_photo_default,
                                avatars[1].matchUserAvatar,
                                holder.avatar_second_civ
                            )
                        }
                        3 -> {
                            holder.avatar_first_civ.visibility = View.VISIBLE
                            holder.avatar_second_civ.visibility = View.VISIBLE
                            holder.avatar_third_civ.visibility = View.VISIBLE
                            holder.avatar_fourth_civ.visibility = View.GONE

                            GlideUtils.showImageView(
                                ll_content.context,
                                R.mipmap.ic_photo_default,
                                avatars[0].matchUserAvatar,
                                holder.avatar_first_civ
                            )
                            GlideUtils.showImageView(
                                ll_content.context,
                                R.mipmap.ic_photo_default,
                                avatars[1].matchUserAvatar,
                                holder.avatar_second_civ
                            )
                            GlideUtils.showImageView(
                                ll_content.context,
                                R.mipmap.ic_photo_default,
                                avatars[2].matchUserAvatar,
                                holder.avatar_third_civ
                            )
                        }
                        4 -> {
                            holder.avatar_first_civ.visibility = View.VISIBLE
                            holder.avatar_second_civ.visibility = View.VISIBLE
                            holder.avatar_third_civ.visibility = View.VISIBLE
                            holder.avatar_fourth_civ.visibility = View.VISIBLE

                            GlideUtils.showImageView(
                                ll_content.context,
                                R.mipmap.ic_photo_default,
                                avatars[0].matchUserAvatar,
                                holder.avatar_first_civ
                            )
                            GlideUtils.showImageView(
                                ll_content.context,
                                R.mipmap.ic_photo_default,
                                avatars[1].matchUserAvatar,
                                holder.avatar_second_civ
                            )
                            GlideUtils.showImageView(
                                ll_content.context,
                                R.mipmap.ic_photo_default,
                                avatars[2].matchUserAvatar,
                                holder.avatar_third_civ
                            )
                            GlideUtils.showImageView(
                                ll_content.context,
                                R.mipmap.ic_photo_default,
                                avatars[3].matchUserAvatar,
                                holder.avatar_fourth_civ
                            )
                        }
                        else -> {

                        }
                    }


                } else {
                    //不显示
                    ll_content.findViewById<RelativeLayout>(R.id.rl_avatar).visibility = View.GONE
                }
            }

            // Runs for every bound position, spacers included, and replaces the match text set in
            // either branch above.
            holder.team_match_degree_tv.text =
                "匹配度 " + CommonMethodUtils.getRandomNumberInRange() + "%"
        }

    }

    companion object {
        /**
         * Milliseconds between scroll ticks, used both as the first delay in startPlay and for
         * each repost in slideRunnable.
         */
        private const val INTERVAL: Long = 14
    }
}
