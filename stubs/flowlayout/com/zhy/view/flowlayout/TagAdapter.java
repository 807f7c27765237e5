// Stand-in for hongyang FlowLayout (com.zhy.view.flowlayout.TagAdapter): supplies the tag views a
// TagFlowLayout shows, one per item of the list.
package com.zhy.view.flowlayout;

import android.view.View;

import java.util.List;

/**
 * This stub lacks the library's setSelectedList and onSelected/unSelected hooks.
 */
public abstract class TagAdapter<T> {
    private final List<T> data;
    private OnDataChangedListener listener;

    public TagAdapter(List<T> data) {
        this.data = data;
    }

    public int getCount() {
        return data == null ? 0 : data.size();
    }

    public T getItem(int position) {
        return data.get(position);
    }

    public abstract View getView(FlowLayout parent, int position, T t);

    /** Rebuilds the tags of the TagFlowLayout showing this adapter. */
    public void notifyDataChanged() {
        if (listener != null) listener.onChanged();
    }

    void setOnDataChangedListener(OnDataChangedListener listener) {
        this.listener = listener;
    }

    interface OnDataChangedListener {
        void onChanged();
    }
}
