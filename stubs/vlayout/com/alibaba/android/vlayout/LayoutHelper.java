// Stand-in for vlayout 1.2 (com.alibaba.android.vlayout), whose served build is made for the old
// support RecyclerView: the layout description each adapter block hands over. This stand-in lays
// all blocks out as one vertical list, so a helper carries no layout logic of its own.
package com.alibaba.android.vlayout;

public abstract class LayoutHelper {
}
