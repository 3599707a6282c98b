// Stand-in for NineGridImageView (com.jaeger.ninegridimageview.NineGridImageView): lays out up to
// nine images in a grid (three columns; four images as 2x2; one image larger), each ImageView
// made and filled by the NineGridImageViewAdapter, taps reported to it with the cell's index.
package com.jaeger.ninegridimageview;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

public class NineGridImageView<T> extends ViewGroup {
    private static final int MAX_SIZE = 9;

    private final int gap;
    private NineGridImageViewAdapter<T> adapter;
    private List<T> imgDataList = new ArrayList<>();
    private int columns;
    private int rows;
    private int cellSize;

    public NineGridImageView(Context context) {
        this(context, null);
    }

    public NineGridImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NineGridImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The gap is fixed at 4dp and attrs is never read, so XML attributes such as the gap,
        // maximum image count or single-image size set on this view have no effect here, unlike
        // the library, which takes them from the layout.
        gap = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, getResources().getDisplayMetrics());
    }

    public void setAdapter(NineGridImageViewAdapter<T> adapter) {
        this.adapter = adapter;
    }

    public void setImagesData(List<T> lists) {
        removeAllViews();
        imgDataList = new ArrayList<>();
        if (lists != null) {
            imgDataList.addAll(lists.subList(0, Math.min(lists.size(), MAX_SIZE)));
        }
        int n = imgDataList.size();
        columns = n == 4 ? 2 : Math.min(n, 3);
        rows = columns == 0 ? 0 : (n + columns - 1) / columns;
        if (adapter == null) {
            requestLayout();
            return;
        }
        for (int i = 0; i < n; i++) {
            final int index = i;
            final ImageView imageView = adapter.generateImageView(getContext());
            imageView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    adapter.onItemImageClick(getContext(), imageView, index, imgDataList);
                }
            });
            addView(imageView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            adapter.onDisplayImage(getContext(), imageView, imgDataList.get(i));
        }
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int inner = Math.max(0, width - getPaddingLeft() - getPaddingRight());
        int n = imgDataList.size();
        cellSize = (inner - gap * 2) / 3;
        if (n == 1) {
            cellSize = cellSize * 2 + gap;
        }
        int height = 0;
        if (n > 0) {
            height = rows * cellSize + (rows - 1) * gap + getPaddingTop() + getPaddingBottom();
        }
        int cellSpec = MeasureSpec.makeMeasureSpec(Math.max(0, cellSize), MeasureSpec.EXACTLY);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(cellSpec, cellSpec);
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            int row = i / columns;
            int col = i % columns;
            int left = getPaddingLeft() + col * (cellSize + gap);
            int top = getPaddingTop() + row * (cellSize + gap);
            getChildAt(i).layout(left, top, left + cellSize, top + cellSize);
        }
    }
}
