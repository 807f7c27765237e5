/*
 * Contract for asking a host to switch to the fragment at an index.
 */
package com.da.fit.common.callback

interface SwitchFragmentCallback {

    fun changeFragment(index: Int)
}
