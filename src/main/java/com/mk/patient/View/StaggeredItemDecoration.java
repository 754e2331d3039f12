/*
 * Item decoration that gives each RecyclerView item a fixed top and left gap and draws nothing.
 */
package com.mk.patient.View;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.View;

public class StaggeredItemDecoration extends RecyclerView.ItemDecoration {
    private final int spec;
    public StaggeredItemDecoration(Context context, int spacingDp) {
        // The dp value is converted once to whole pixels by truncation: 5dp at density 1.5 gives
        // 7.5, stored as 7.
        spec = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                spacingDp, context.getResources().getDisplayMetrics());
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
// Items get no right or bottom gap.
outRect.set(spec,spec,0,0);
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
    }
    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
    }
}
