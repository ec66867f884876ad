/*
 * Gives every RecyclerView item space pixels on the left, right and bottom, and a top gap only to
 * the first item, so neighbouring items are separated by one gap.
 */
package com.dorsalia.moon.util;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 列表项间距（像素）：四周留白，首项之外不重复上边距
 */
public class SpacesItemDecoration extends RecyclerView.ItemDecoration {
    private final int space;

    public SpacesItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // With space 10, item 0 gets 10,10,10,10 and item 1 gets 10,0,10,10; a view without an
        // adapter position (NO_POSITION, -1) also gets no top gap.
        outRect.set(space, parent.getChildAdapterPosition(view) == 0 ? space : 0, space, space);
    }
}
