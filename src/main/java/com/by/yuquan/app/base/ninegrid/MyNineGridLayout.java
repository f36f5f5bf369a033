/*
 * setUrlList creates one ImageView per URL, capped at three or nine, and requests a layout.
 * onMeasure and onLayout then place the views in a three-column grid of equal square cells with a
 * 4dp gap, using the full width given. The data list is only stored here.
 */
package com.by.yuquan.app.base.ninegrid;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 九宫格图片：up to nine images, three a row (a single image takes two thirds of the width),
 * loaded with Glide. Without show-all, only the first row is shown.
 */
public class MyNineGridLayout extends ViewGroup {

    private static final int COLUMNS = 3;

    private int spacing;
    private boolean isShowAll = false;
    private ArrayList<HashMap> data = new ArrayList<>();

    public MyNineGridLayout(Context context) {
        this(context, null);
    }

    public MyNineGridLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        spacing = (int) (4 * context.getResources().getDisplayMetrics().density);
    }

    public void setIsShowAll(boolean isShowAll) {
        this.isShowAll = isShowAll;
    }

    /**
     * The goods the images stand for, in the same order as the URLs.
     */
    public void setData(ArrayList<HashMap> data) {
        this.data = data;
    }

    public void setUrlList(ArrayList<String> urlList) {
        removeAllViews();
        // Example: 7 URLs give 3 views without show-all and 7 with it, and 12 URLs give 9.
        // isShowAll is read only here, so set it before this call.
        int count = Math.min(urlList.size(), isShowAll ? COLUMNS * COLUMNS : COLUMNS);
        for (int i = 0; i < count; i++) {
            ImageView imageView = new ImageView(getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageView.setBackgroundColor(0xFFEEEEEE);
            addView(imageView);
            Glide.with(getContext()).load(urlList.get(i)).into(imageView);
        }
        requestLayout();
    }

    private int cellSize(int width) {
        if (getChildCount() == 1) {
            // A lone image gets a larger cell: two thirds of the width, with no gap.
            return width * 2 / 3;
        }
        // Example: width 300 and spacing 12 (4dp at density 3) gives (300 - 24) / 3 = 92.
        return (width - spacing * (COLUMNS - 1)) / COLUMNS;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int cell = cellSize(width);
        // Ceiling division: 4 children give 2 rows.
        int rows = (getChildCount() + COLUMNS - 1) / COLUMNS;
        for (int i = 0; i < getChildCount(); i++) {
            // Child layout params are ignored; every child is forced to exactly cell by cell.
            getChildAt(i).measure(MeasureSpec.makeMeasureSpec(cell, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(cell, MeasureSpec.EXACTLY));
        }
        // Example: 2 rows of 92 with spacing 12 give 196. No children give a height of 0.
        setMeasuredDimension(width, rows == 0 ? 0 : rows * cell + (rows - 1) * spacing);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int cell = cellSize(r - l);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Positions are relative to this view. Example: child 4 sits in column 1, row 1, at
            // (104, 104) with cell 92 and spacing 12.
            int left = (i % COLUMNS) * (cell + spacing);
            int top = (i / COLUMNS) * (cell + spacing);
            child.layout(left, top, left + cell, top + cell);
        }
    }
}
