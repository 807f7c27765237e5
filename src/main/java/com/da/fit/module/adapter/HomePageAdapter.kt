/*
 * Feeds a FragmentPagerAdapter from fragments and tab titles held in two parallel lists, and
 * either setData overload replaces both lists wholesale.
 */
package com.da.fit.module.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

/**
 * fm!! throws NullPointerException when no FragmentManager is passed.
 */
class HomePageAdapter(fm: FragmentManager?) : FragmentPagerAdapter(fm!!) {

    private val fragments = ArrayList<Fragment>()
    private val titles = ArrayList<String>()

    /**
     * Neither overload calls notifyDataSetChanged, so after changing an adapter that is already
     * attached, callers must do that themselves.
     */
    fun setData(fragments: ArrayList<Fragment>, titles: ArrayList<String>) {
        this.fragments.clear()
        this.fragments.addAll(fragments)
        this.titles.clear()
        this.titles.addAll(titles)
    }

    fun setData(fragments: ArrayList<Fragment>, titles: Array<String>) {
        this.fragments.clear()
        this.fragments.addAll(fragments)
        this.titles.clear()
        this.titles.addAll(titles)
    }

    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

    override fun getCount(): Int {
        return fragments.size
    }

    /**
     * titles must have at least as many entries as fragments, or this index throws for the later
     * pages.
     */
    override fun getPageTitle(position: Int): String {
        return titles[position]
    }

}
