/*
 * Inflates view_empty through data binding without attaching it, then adds its root as a child.
 * The layout therefore shows inside this LinearLayout, and binding stays reachable to code in the
 * same package.
 */
package com.ellaria.cjds.views;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.ellaria.cjds.R;
import com.ellaria.cjds.databinding.ViewEmptyBinding;

/**
 * 列表没有数据时显示的占位（由 SupportEmptyRecyclerView 控制显示与隐藏）
 */
public class EmptyView extends LinearLayout {
    ViewEmptyBinding binding;

    public EmptyView(Context context) {
        this(context, null);
    }

    public EmptyView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EmptyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_empty, this, false);
        addView(binding.getRoot());
    }
}
