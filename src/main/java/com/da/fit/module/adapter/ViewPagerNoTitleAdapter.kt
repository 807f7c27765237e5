/*
 * Serves a replaceable fragment list to a classic ViewPager, and every page title is empty.
 */
package com.da.fit.module.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

/**
 * The !! operator throws at construction when a null FragmentManager is passed.
 */
class ViewPagerNoTitleAdapter(fm: FragmentManager?) :
    FragmentPagerAdapter(fm!!) {

    private val mFragmentMap = ArrayList<Fragment>()

    /**
     * Unlike VP2Adapter.setData, replacing the list here does not call notifyDataSetChanged.
     */
    fun setData(fragments: ArrayList<Fragment>) {
        mFragmentMap.clear()
        mFragmentMap.addAll(fragments)
    }

    override fun getItem(position: Int): Fragment = mFragmentMap[position]

    override fun getCount(): Int {
        return mFragmentMap.size
    }

    override fun getPageTitle(position: Int): String {
        return ""
    }
}
