/*
 * Walks the activity_tide_details view tree once, collects the 31 views with ids into a slot
 * array, and hands them to the abstract binding's constructor in its alphabetical parameter order.
 * The instance then tags the root with itself and schedules a rebind, which only clears the dirty
 * flag because the layout binds no expressions.
 */
package com.dorsalia.moon.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.yuelianng.moon.R;
import ysn.com.stock.view.ProfitLossView;

public class ActivityTideDetailsBindingImpl extends ActivityTideDetailsBinding {
    /**
     * Slot numbers follow the order in which ids are registered here, 1 to 31. Slot 0 is reserved
     * for the root view, which has no entry.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.imgClickFinish, 1);
        sViewsWithIds.put(R.id.mTitle, 2);
        sViewsWithIds.put(R.id.tvTideTitle, 3);
        sViewsWithIds.put(R.id.btnPrevDay, 4);
        sViewsWithIds.put(R.id.tvDate, 5);
        sViewsWithIds.put(R.id.btnNextDay, 6);
        sViewsWithIds.put(R.id.tvLunarInfo, 7);
        sViewsWithIds.put(R.id.tvLunarDate, 8);
        sViewsWithIds.put(R.id.tvTideLevel, 9);
        sViewsWithIds.put(R.id.tvTideState, 10);
        sViewsWithIds.put(R.id.tvCurrentTideHeight, 11);
        sViewsWithIds.put(R.id.tvHighTide1Time, 12);
        sViewsWithIds.put(R.id.tvHighTide1Height, 13);
        sViewsWithIds.put(R.id.tvHighTide2Time, 14);
        sViewsWithIds.put(R.id.tvHighTide2Height, 15);
        sViewsWithIds.put(R.id.tvLowTide1Time, 16);
        sViewsWithIds.put(R.id.tvLowTide1Height, 17);
        sViewsWithIds.put(R.id.tvLowTide2Time, 18);
        sViewsWithIds.put(R.id.tvLowTide2Height, 19);
        sViewsWithIds.put(R.id.tideChartView, 20);
        sViewsWithIds.put(R.id.ivNoTideData, 21);
        sViewsWithIds.put(R.id.ivWeatherIcon, 22);
        sViewsWithIds.put(R.id.tvWeather, 23);
        sViewsWithIds.put(R.id.tvTemperature, 24);
        sViewsWithIds.put(R.id.tvSunTime, 25);
        sViewsWithIds.put(R.id.tvHumidity, 26);
        sViewsWithIds.put(R.id.tvPressure, 27);
        sViewsWithIds.put(R.id.tvWindDirection, 28);
        sViewsWithIds.put(R.id.tvWindSpeed, 29);
        sViewsWithIds.put(R.id.tvWindLevel, 30);
        sViewsWithIds.put(R.id.adContainer, 31);
    }
    /**
     * Starts at -1 with every bit set, so the binding reports pending work even before
     * invalidateAll narrows the value to 1.
     */
    private long mDirtyFlags = -1;

    public ActivityTideDetailsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 32 is the slot count: 31 id-mapped views plus the root. A new id needs both a map entry
        // and a larger count, or its slot falls outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, null, sViewsWithIds));
    }

    private ActivityTideDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast pulls a slot back out by its map index; for example, bindings[31] is
        // adContainer and bindings[20] is the ProfitLossView. If the layout holds a view of
        // another type in that slot, the cast throws ClassCastException.
        super(bindingComponent, root, 0, (FrameLayout) bindings[31], (TextView) bindings[6],
                (TextView) bindings[4], (ImageView) bindings[1], (ImageView) bindings[21],
                (ImageView) bindings[22], (TextView) bindings[2], (ProfitLossView) bindings[20],
                (TextView) bindings[11], (TextView) bindings[5], (TextView) bindings[13],
                (TextView) bindings[12], (TextView) bindings[15], (TextView) bindings[14],
                (TextView) bindings[26], (TextView) bindings[17], (TextView) bindings[16],
                (TextView) bindings[19], (TextView) bindings[18], (TextView) bindings[8],
                (TextView) bindings[7], (TextView) bindings[27], (TextView) bindings[25],
                (TextView) bindings[24], (TextView) bindings[9], (TextView) bindings[10],
                (TextView) bindings[3], (TextView) bindings[23], (TextView) bindings[28],
                (TextView) bindings[30], (TextView) bindings[29]);
        ((View) bindings[0]).setTag(null);
        // Runs after the root's layout tag is cleared. It stores this binding on the root, so
        // later lookups from that view return this instance instead of binding again.
        setRootTag(root);
        invalidateAll();
    }

    @Override public void invalidateAll() { synchronized (this) { mDirtyFlags = 1L; } requestRebind(); }
    @Override public boolean hasPendingBindings() { synchronized (this) { return mDirtyFlags != 0; } }
    @Override public boolean setVariable(int variableId, Object variable) { return false; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
    @Override protected void executeBindings() { synchronized (this) { mDirtyFlags = 0; } }
}
