/*
 * Shows a separate placeholder view in place of this list whenever the adapter has no items. An
 * internal observer moves from the old adapter to the new one in setAdapter. Each full change,
 * insert or remove it hears reruns checkIfEmpty, as do setAdapter and setEmptyView.
 */
package com.ellaria.cjds.views;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;

/**
 * 带空数据占位的 RecyclerView：适配器没有数据时显示 emptyView 并隐藏列表，有数据时反过来。
 */
public class SupportEmptyRecyclerView extends RecyclerView {
    private View emptyView;

    /**
     * Only the callbacks that can change the item count are overridden; range changes and moves
     * leave the count as it was.
     */
    private final AdapterDataObserver emptyObserver = new AdapterDataObserver() {
        @Override
        public void onChanged() {
            checkIfEmpty();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            checkIfEmpty();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            checkIfEmpty();
        }
    };

    public SupportEmptyRecyclerView(Context context) {
        super(context);
    }

    public SupportEmptyRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public SupportEmptyRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void setAdapter(Adapter adapter) {
        // Unregistering first stops the previous adapter from toggling this view's visibility
        // after the swap.
        Adapter oldAdapter = getAdapter();
        if (oldAdapter != null) {
            oldAdapter.unregisterAdapterDataObserver(emptyObserver);
        }
        super.setAdapter(adapter);
        if (adapter != null) {
            adapter.registerAdapterDataObserver(emptyObserver);
        }
        // Checking right away lets an adapter that starts empty show the placeholder without
        // waiting for a notification.
        checkIfEmpty();
    }

    public void setEmptyView(View emptyView) {
        this.emptyView = emptyView;
        checkIfEmpty();
    }

    private void checkIfEmpty() {
        // Until both an empty view and an adapter are set, nothing happens, so the two setters can
        // be called in either order. With no adapter, both views keep whatever visibility they
        // had.
        if (emptyView != null && getAdapter() != null) {
            boolean empty = getAdapter().getItemCount() == 0;
            emptyView.setVisibility(empty ? VISIBLE : GONE);
            // For example, count 0 makes the placeholder VISIBLE and this list GONE, and count 3
            // does the opposite.
            setVisibility(empty ? GONE : VISIBLE);
        }
    }
}
