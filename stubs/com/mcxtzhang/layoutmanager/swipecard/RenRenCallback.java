/*
 * Stand-in for mcxtzhang's ZLayoutManager (com.mcxtzhang.layoutmanager.swipecard.RenRenCallback),
 * written from the app's callers: lets the top card of an OverLayCardLayoutManager stack be
 * swiped away in any direction; the swiped item goes to the bottom of the stack (the front of
 * the list), so the cards cycle and none is lost. While the top card moves, the cards below
 * grow towards their next place.
 */
package com.mcxtzhang.layoutmanager.swipecard;

import android.graphics.Canvas;
import android.view.View;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class RenRenCallback extends ItemTouchHelper.SimpleCallback {

    protected RecyclerView mRv;
    protected List mDatas;
    protected RecyclerView.Adapter mAdapter;

    public RenRenCallback(RecyclerView rv, RecyclerView.Adapter adapter, List datas) {
        super(0, ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT | ItemTouchHelper.UP | ItemTouchHelper.DOWN);
        mRv = rv;
        mAdapter = adapter;
        mDatas = datas;
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder,
                          RecyclerView.ViewHolder target) {
        return false;
    }

    /** Only the top card (the last item) can be swiped. */
    @Override
    public int getSwipeDirs(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        int position = viewHolder.getBindingAdapterPosition();
        return position == mAdapter.getItemCount() - 1 ? super.getSwipeDirs(recyclerView, viewHolder) : 0;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        int position = viewHolder.getBindingAdapterPosition();
        if (position < 0 || position >= mDatas.size()) {
            return;
        }
        Object swiped = mDatas.remove(position);
        mDatas.add(0, swiped);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder,
                            float dX, float dY, int actionState, boolean isCurrentlyActive) {
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
        float threshold = recyclerView.getWidth() * getSwipeThreshold(viewHolder);
        float fraction = threshold == 0 ? 0 : Math.min(1f, (float) Math.hypot(dX, dY) / threshold);
        int childCount = recyclerView.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = recyclerView.getChildAt(i);
            int level = childCount - 1 - i;
            if (level > 0) {
                float scale = 1 - CardConfig.SCALE_GAP * level + fraction * CardConfig.SCALE_GAP;
                child.setScaleX(scale);
                child.setScaleY(scale);
                child.setTranslationY(CardConfig.TRANS_Y_GAP * level - fraction * CardConfig.TRANS_Y_GAP);
            }
        }
    }
}
