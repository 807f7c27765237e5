package com.da.fit.module.ui.exercise.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.PagerAdapter

/**
 * Pages over the caller's own fragment list, so after changing that list the caller only calls
 * notifyDataSetChanged. Open for callers that give pages stable ids through getItemId.
 */
open class ActionViewPagerAdapter(
    private val fragments: ArrayList<Fragment>,
    fm: FragmentManager
) : FragmentPagerAdapter(fm) {

    override fun getItem(position: Int): Fragment = fragments[position]

    override fun getCount(): Int = fragments.size

    /**
     * A fragment no longer in the list gets POSITION_NONE, so its page is dropped on
     * notifyDataSetChanged. The others move to their current index.
     */
    override fun getItemPosition(`object`: Any): Int {
        val index = fragments.indexOf(`object`)
        return if (index >= 0) index else PagerAdapter.POSITION_NONE
    }
}
