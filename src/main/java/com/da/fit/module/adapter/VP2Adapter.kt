/*
 * Feeds a ViewPager2 from a fragment list that callers replace as a whole through setData, plus a
 * parallel title list read by getPageTitle. Item ids are fragment hash codes, so
 * FragmentStateAdapter can match pages across notifyDataSetChanged and remove fragments that left
 * the list.
 */
package com.da.fit.module.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class VP2Adapter(
    private val fragmentManager: FragmentManager,
    private val lifecycle: Lifecycle
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    private val mFragmentMap = ArrayList<Fragment>()
    private val titles = ArrayList<String>()

    // mFragmentMap的自定义刷新
    fun setData(fragments: ArrayList<Fragment>, titles: ArrayList<String>) {
        mFragmentMap.clear()
        mFragmentMap.addAll(fragments)

        this.titles.clear()
        this.titles.addAll(titles)

        notifyDataSetChanged()
    }

    /**
     * Does the same as the list overload, but copies the titles from an array.
     */
    fun setData(fragments: ArrayList<Fragment>, titles: Array<String>) {
        mFragmentMap.clear()
        mFragmentMap.addAll(fragments)

        this.titles.clear()
        this.titles.addAll(titles)

        notifyDataSetChanged()
    }

    override fun createFragment(position: Int): Fragment = mFragmentMap[position]
    override fun getItemCount(): Int = mFragmentMap.size

    /**
     * Ids follow the fragment object rather than its position, so moving a fragment within the
     * list keeps its id.
     */
    override fun getItemId(position: Int): Long = mFragmentMap[position].hashCode().toLong()

    /**
     * This must agree with getItemId, because FragmentStateAdapter checks each id it holds here
     * and removes fragments whose id is no longer present.
     */
    override fun containsItem(itemId: Long): Boolean =
        mFragmentMap.any { it.hashCode().toLong() == itemId }

    fun getPageTitle(position: Int): CharSequence? {
        // The titles list may be shorter than the fragment list; a position past its end gets an
        // empty title.
        return if (position < titles.size)
            titles[position]
        else
            ""
    }
}
