/*
 * Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout.header.ClassicsHeader),
 * written from the app's callers: a header strip with a spinner, coloured by the layout's
 * primary colours.
 */
package com.scwang.smartrefresh.layout.header;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

public class ClassicsHeader extends FrameLayout implements RefreshHeader {

    private final ProgressBar progress;

    public ClassicsHeader(Context context) {
        this(context, null);
    }

    public ClassicsHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        int size = (int) (24 * getResources().getDisplayMetrics().density);
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        setPadding(0, pad, 0, pad);
        progress = new ProgressBar(context);
        progress.setIndeterminate(true);
        addView(progress, new LayoutParams(size, size, Gravity.CENTER));
    }

    /** Translate, the only style, is how SmartRefreshLayout always moves its header. */
    public ClassicsHeader setSpinnerStyle(SpinnerStyle style) {
        return this;
    }

    @Override
    public android.view.View getView() {
        return this;
    }

    @Override
    public void setPrimaryColors(int... colors) {
        if (colors.length > 0) {
            setBackgroundColor(colors[0]);
        }
        if (colors.length > 1) {
            progress.setIndeterminateTintList(ColorStateList.valueOf(colors[1]));
        }
    }
}
