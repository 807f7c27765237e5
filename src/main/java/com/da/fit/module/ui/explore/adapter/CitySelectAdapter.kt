/*
 * Renders one flat list in which header rows and city rows are mixed. Each item's isHeader flag
 * picks both the layout and the holder, and tapping a city row hands its CitySelectBean to
 * onCityClick. The adapter keeps the caller's ArrayList itself rather than a copy, so a caller
 * that changes the list must notify the adapter.
 */
package com.da.fit.module.ui.explore.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.da.fit.R
import com.da.fit.module.ui.explore.bean.CitySelectBean
import com.da.fit.module.ui.explore.bean.CitySelectItem

class CitySelectAdapter(
    private val data: ArrayList<CitySelectItem>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        /**
         * onCreateViewHolder tests only for TYPE_HEADER, so any other value gets the city layout.
         */
        private const val TYPE_HEADER = 1
        private const val TYPE_CITY = 2
    }

    /** 点击城市回调 */
    var onCityClick: ((CitySelectBean) -> Unit)? = null

    override fun getItemViewType(position: Int): Int {
        return if (data[position].isHeader) TYPE_HEADER else TYPE_CITY
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutId = if (viewType == TYPE_HEADER) {
            R.layout.item_city_select_header
        } else {
            R.layout.item_city_select
        }
        val view = LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
        // The holder must match the layout inflated just above, because each holder looks up a
        // view id from that layout and onBindViewHolder dispatches on the holder's class.
        return if (viewType == TYPE_HEADER) {
            HeaderHolder(view)
        } else {
            CityHolder(view)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = data[position]
        when (holder) {
            is HeaderHolder -> {
                holder.titleTv.text = item.title
            }
            is CityHolder -> {
                holder.cityTv.text = item.title
                // The listener is set again on every bind, so a recycled row never keeps the
                // previous item's click target.
                holder.itemView.setOnClickListener {
                    // A tap does nothing when the item has no city or when onCityClick is null.
                    item.city?.let { city -> onCityClick?.invoke(city) }
                }
            }
        }
    }

    override fun getItemCount() = data.size

    /** 标题 ViewHolder */
    class HeaderHolder(view: View) : RecyclerView.ViewHolder(view) {
        val titleTv: TextView = view.findViewById(R.id.city_header_tv)
    }

    /** 城市 ViewHolder */
    class CityHolder(view: View) : RecyclerView.ViewHolder(view) {
        val cityTv: TextView = view.findViewById(R.id.city_name_tv)
    }
}
