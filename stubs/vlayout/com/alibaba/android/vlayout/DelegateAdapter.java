// Stand-in for vlayout 1.2 (com.alibaba.android.vlayout), whose served build is made for the old
// support RecyclerView: one RecyclerView adapter showing the rows of several block adapters one
// after another.
package com.alibaba.android.vlayout;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"rawtypes", "unchecked"})
public class DelegateAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /** A block of rows; offsetTotal in onBindViewHolderWithOffset is the row's position in the whole list. */
    public static abstract class Adapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

        public abstract LayoutHelper onCreateLayoutHelper();

        protected void onBindViewHolderWithOffset(VH holder, int position, int offsetTotal) {
        }
    }

    private final List<Adapter> mAdapters = new ArrayList<>();

    // Unlike vlayout, the layout manager and blocks' layout helpers go unused.
    public DelegateAdapter(VirtualLayoutManager layoutManager) {
    }

    // A block's own notify calls don't reach this adapter, unlike vlayout.
    public void addAdapter(Adapter adapter) {
        mAdapters.add(adapter);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (Adapter adapter : mAdapters) count += adapter.getItemCount();
        return count;
    }

    /** {block index, position inside the block} of a position in the whole list. */
    private int[] find(int position) {
        int block = 0;
        while (position >= mAdapters.get(block).getItemCount()) {
            position -= mAdapters.get(block).getItemCount();
            block++;
        }
        return new int[]{block, position};
    }

    /** The block index goes into the upper 16 bits, the block's own view type into the lower ones. */
    @Override
    public int getItemViewType(int position) {
        int[] at = find(position);
        return (at[0] << 16) | (mAdapters.get(at[0]).getItemViewType(at[1]) & 0xffff);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return mAdapters.get(viewType >>> 16).onCreateViewHolder(parent, viewType & 0xffff);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        int[] at = find(position);
        Adapter adapter = mAdapters.get(at[0]);
        adapter.onBindViewHolder(holder, at[1]);
        adapter.onBindViewHolderWithOffset(holder, at[1], position);
    }
}
