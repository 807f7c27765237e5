/*
 * Shows a horizontally auto-scrolling barrage of avatar-and-name chips. setModels builds a
 * staggered grid with `row` rows, and an adapter that reports Int.MAX_VALUE items and cycles
 * through the list by modulo. startPlay posts slideRunnable, which scrolls the list and then
 * reposts itself. stopPlay and detaching from the window remove that runnable. Call setRow before
 * setModels, because the row count is read only when the adapter and layout manager are built.
 */
package com.da.fit.common.view.autoslidelist

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.blankj.utilcode.util.ScreenUtils
import com.da.fit.R
import com.da.fit.common.utils.SysUtils
import com.da.fit.common.utils.glide.GlideUtils
import com.da.fit.common.view.CircleImageView
import com.da.fit.module.bean.CommonAvatarBean

class DanMuView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    companion object {
        // 滚动的间隔，单位毫秒；间隔越短滚动越快
        private const val INTERVAL = 14L
    }

    private var rvDanMu: RecyclerView? = null

    /**
     * Read only inside setModels, so changing it afterwards does not affect the grid that is
     * already showing.
     */
    private var row = 2

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.layout_danmu_rv, this)
        rvDanMu = view.findViewById(R.id.rv_dan_mu)
    }

    fun setRow(row:Int){
        this.row = row
    }

    /**
     * An empty list returns early and leaves any previous adapter in place; every other call
     * replaces both the layout manager and the adapter, so scrolling restarts from position 0.
     */
    fun setModels(contentList: List<CommonAvatarBean>, startFromEnd: Boolean = true) {
        if (contentList.isEmpty())
            return
        val adapter = BarrageAdapter(contentList, row, startFromEnd)
        rvDanMu?.apply {
            layoutManager = StaggeredGridLayoutManager(row, RecyclerView.HORIZONTAL)
            this.adapter = adapter
            // 避免手动滚动或触摸
            setOnTouchListener { _, _ -> true }
        }
    }

    /**
     * Moves 3 px every 14 ms, which is about 214 px per second. The first run is posted on this
     * container, and later runs are reposted on the RecyclerView.
     */
    private val slideRunnable = object : Runnable {
        override fun run() {
            rvDanMu?.scrollBy(3, 0)
            rvDanMu?.postDelayed(this, INTERVAL)
        }
    }

    /**
     * Both queues are cleared because the pending run may sit on either this view or the
     * RecyclerView.
     */
    fun stopPlay() {
        removeCallbacks(slideRunnable)
        visibility = VISIBLE
        rvDanMu?.removeCallbacks(slideRunnable)
    }

    /**
     * Removing first prevents two self-reposting chains from running at once, which would double
     * the scroll speed.
     */
    fun startPlay() {
        removeCallbacks(slideRunnable)
        postDelayed(slideRunnable, INTERVAL)
        visibility = VISIBLE
    }

    /**
     * Stopping before detach ends the repost loop; clearing the adapter drops the bound holders.
     */
    override fun onDetachedFromWindow() {
        stopPlay()
        rvDanMu?.adapter = null
        super.onDetachedFromWindow()
    }


    class BarrageAdapter(
        private val dataList: List<CommonAvatarBean>, private val row: Int, private val startFromEnd:Boolean
    ) : RecyclerView.Adapter<BarrageAdapter.ViewDataHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewDataHolder {
            val itemView = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_danmu_dazi, parent, false)
            return ViewDataHolder(itemView)
        }

        /**
         * 从尾部开始时，前 row 个位置是不可见的占位项，宽度约为屏幕宽度，
         * 使弹幕从屏幕右侧滚入
         */
        override fun onBindViewHolder(holder: ViewDataHolder, position: Int) {
            if (dataList.isEmpty()) {
                return
            }
            val llContent = holder.ll_content
            val params = llContent.layoutParams
            if(startFromEnd) {
                // Positions below row are invisible spacers. With row = 2, position 0 matches the
                // parent and position 1 is the screen width plus 30dp; the plus-10dp case applies
                // only when row > 2. INVISIBLE keeps their space on screen.
                if (position < row) {
                    val screenWidth = ScreenUtils.getScreenWidth()
                    when (position) {
                        1 -> {
                            params.width =
                                screenWidth + SysUtils.dp2Px(llContent.context, 30f)
                        }
                        2 -> {
                            params.width =
                                screenWidth + SysUtils.dp2Px(llContent.context, 10f)
                        }
                        else -> {
                            params.width = LinearLayout.LayoutParams.MATCH_PARENT
                        }
                    }
                    llContent.visibility = View.INVISIBLE
                } else {
                    // Shifts past the spacers: with row = 2 and 3 items, position 7 gives
                    // realPosition 5, and 5 % 3 shows item 2.
                    val realPosition = position - row
                    val index = if (realPosition > 0) realPosition else 0
                    val content = dataList[index % dataList.size].name
                    // Resets the width, because a recycled holder may have been a wide spacer.
                    params.width = LinearLayout.LayoutParams.WRAP_CONTENT
                    // An empty name hides the chip with GONE, so it takes no room in its row.
                    llContent.visibility = if (content.isNotEmpty()) View.VISIBLE else View.GONE
                    holder.info_tv.text = content
                    GlideUtils.showImageView(
                        llContent.context,
                        R.mipmap.ic_photo_default,
                        dataList[index % dataList.size].avatarUrl, holder.civ_avatar
                    )
                }
                // Reassigning the params applies the changed width to the view.
                llContent.layoutParams = params
            }else{
                val content = dataList[position % dataList.size].name
                llContent.visibility = if (content.isNotEmpty()) View.VISIBLE else View.GONE
                holder.info_tv.text = content
                GlideUtils.showImageView(
                    llContent.context,
                    R.mipmap.ic_photo_default,
                    dataList[position % dataList.size].avatarUrl, holder.civ_avatar
                )
            }
        }

        /**
         * The huge count stands in for endless scrolling; onBindViewHolder maps each position back
         * into dataList with modulo.
         */
        override fun getItemCount(): Int {
            // 无限循环
            return Int.MAX_VALUE
        }

        /**
         * Looks up the three child views once per inflated item, so binding does not search the
         * tree again.
         */
        class ViewDataHolder(view: View) :
            RecyclerView.ViewHolder(view) {
            val ll_content: LinearLayout = view.findViewById(R.id.ll_content)
            val civ_avatar: CircleImageView = view.findViewById(R.id.civ_avatar)
            val info_tv: TextView = view.findViewById(R.id.info_tv)
        }
    }
}
