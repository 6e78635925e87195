/*
 * Keeps a RecyclerView's items in a list the adapter owns and pairs each change with the matching
 * notify call, while subclasses still create and bind the BaseViewHolder rows. getItemCount reads
 * the same list, so edits made to mDatas directly need their own notify.
 */
package com.ixsavo.module_robot.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseRecycleViewAdapter<T> extends RecyclerView.Adapter<BaseViewHolder<T>> {

    protected Context context;
    protected LayoutInflater inflater;
    protected List<T> mDatas;

    // 构造
    public BaseRecycleViewAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        mDatas = new ArrayList<>();
    }

    //在指定位置添加数据
    public void addData(int position, T data) {
        mDatas.add(position, data);
        //刷新添加数据的动画效果
        notifyItemInserted(position);
    }

    //修改指定位置的数据
    public void setData(int position, T data) {
        mDatas.set(position, data);
        //刷新改变的数据
        notifyItemChanged(position);
    }

    //设置数据集合
    public void setDatas(List<T> datas) {
        // After the clear and full refresh, addDatas starts its range at 0: setting three items
        // notifies an insert of (0, 3).
        mDatas.clear();
        notifyDataSetChanged();
        addDatas(datas);
    }

    //数据集合的添加
    public void addDatas(List<T> datas) {
        // new items are appended after the existing ones
        int start = mDatas.size();
        mDatas.addAll(datas);
        //通知MRecyclerView中的Data被改变一部分数据
        notifyItemRangeInserted(start, datas.size());
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

}
