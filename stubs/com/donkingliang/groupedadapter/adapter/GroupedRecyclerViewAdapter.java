/*
 * Stand-in for GroupedRecyclerViewAdapter (com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter),
 * written from the app's callers: a RecyclerView adapter over groups, each an optional
 * header, its children and an optional footer. A subclass supplies counts, layouts and
 * binding; taps on headers and children reach the listeners with their group (and child)
 * position.
 */
package com.donkingliang.groupedadapter.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.donkingliang.groupedadapter.holder.BaseViewHolder;

public abstract class GroupedRecyclerViewAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    public static final int TYPE_HEADER = 1;
    public static final int TYPE_FOOTER = 2;
    public static final int TYPE_CHILD = 3;

    public interface OnHeaderClickListener {
        void onHeaderClick(GroupedRecyclerViewAdapter adapter, BaseViewHolder holder, int groupPosition);
    }

    public interface OnChildClickListener {
        void onChildClick(GroupedRecyclerViewAdapter adapter, BaseViewHolder holder,
                          int groupPosition, int childPosition);
    }

    protected Context mContext;
    private OnHeaderClickListener onHeaderClickListener;
    private OnChildClickListener onChildClickListener;

    public GroupedRecyclerViewAdapter(Context context) {
        mContext = context;
    }

    public abstract int getGroupCount();

    public abstract int getChildrenCount(int groupPosition);

    public abstract boolean hasHeader(int groupPosition);

    public abstract boolean hasFooter(int groupPosition);

    public abstract int getHeaderLayout(int viewType);

    public abstract int getFooterLayout(int viewType);

    public abstract int getChildLayout(int viewType);

    public abstract void onBindHeaderViewHolder(BaseViewHolder holder, int groupPosition);

    public abstract void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition);

    public abstract void onBindChildViewHolder(BaseViewHolder holder, int groupPosition, int childPosition);

    public void setOnHeaderClickListener(OnHeaderClickListener listener) {
        onHeaderClickListener = listener;
    }

    public void setOnChildClickListener(OnChildClickListener listener) {
        onChildClickListener = listener;
    }

    private int groupSize(int groupPosition) {
        return (hasHeader(groupPosition) ? 1 : 0) + getChildrenCount(groupPosition)
                + (hasFooter(groupPosition) ? 1 : 0);
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (int i = 0; i < getGroupCount(); i++) {
            count += groupSize(i);
        }
        return count;
    }

    /** The group the adapter position falls in, or -1. */
    public int getGroupPositionForPosition(int position) {
        int start = 0;
        for (int i = 0; i < getGroupCount(); i++) {
            start += groupSize(i);
            if (position < start) {
                return i;
            }
        }
        return -1;
    }

    /** The adapter position where the group starts (its header, if it has one). */
    public int getPositionForGroup(int groupPosition) {
        int start = 0;
        for (int i = 0; i < groupPosition; i++) {
            start += groupSize(i);
        }
        return start;
    }

    /** The child index of the adapter position inside its group, or -1 for a header or footer. */
    public int getChildPositionForPosition(int groupPosition, int position) {
        int child = position - getPositionForGroup(groupPosition) - (hasHeader(groupPosition) ? 1 : 0);
        return child >= 0 && child < getChildrenCount(groupPosition) ? child : -1;
    }

    @Override
    public int getItemViewType(int position) {
        int group = getGroupPositionForPosition(position);
        int offset = position - getPositionForGroup(group);
        if (hasHeader(group) && offset == 0) {
            return TYPE_HEADER;
        }
        if (hasFooter(group) && offset == groupSize(group) - 1) {
            return TYPE_FOOTER;
        }
        return TYPE_CHILD;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int layout;
        if (viewType == TYPE_HEADER) {
            layout = getHeaderLayout(viewType);
        } else if (viewType == TYPE_FOOTER) {
            layout = getFooterLayout(viewType);
        } else {
            layout = getChildLayout(viewType);
        }
        View view = LayoutInflater.from(mContext).inflate(layout, parent, false);
        return new BaseViewHolder(view);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        int type = getItemViewType(position);
        int group = getGroupPositionForPosition(position);
        if (type == TYPE_HEADER) {
            onBindHeaderViewHolder(holder, group);
            holder.itemView.setOnClickListener(v -> {
                if (onHeaderClickListener != null) {
                    onHeaderClickListener.onHeaderClick(this, holder,
                            getGroupPositionForPosition(currentPosition(holder, position)));
                }
            });
        } else if (type == TYPE_FOOTER) {
            onBindFooterViewHolder(holder, group);
            holder.itemView.setOnClickListener(null);
        } else {
            onBindChildViewHolder(holder, group, getChildPositionForPosition(group, position));
            holder.itemView.setOnClickListener(v -> {
                if (onChildClickListener != null) {
                    int now = currentPosition(holder, position);
                    int nowGroup = getGroupPositionForPosition(now);
                    onChildClickListener.onChildClick(this, holder, nowGroup,
                            getChildPositionForPosition(nowGroup, now));
                }
            });
        }
    }

    /** Where the holder is now; a holder outside the list (a sticky header copy) keeps its bound position. */
    private static int currentPosition(BaseViewHolder holder, int boundPosition) {
        int now = holder.getBindingAdapterPosition();
        return now == RecyclerView.NO_POSITION ? boundPosition : now;
    }

    /** Redraws everything after the groups changed. */
    public void notifyDataChanged() {
        notifyDataSetChanged();
    }

    /** After a group's children were added (e.g. expanded). */
    public void notifyChildrenInserted(int groupPosition) {
        int start = getPositionForGroup(groupPosition) + (hasHeader(groupPosition) ? 1 : 0);
        notifyItemRangeInserted(start, getChildrenCount(groupPosition));
    }

    /**
     * After a group's children were removed (e.g. collapsed). How many there were is no longer
     * known here, so the whole list is redrawn.
     */
    public void notifyChildrenRemoved(int groupPosition) {
        notifyDataSetChanged();
    }
}
