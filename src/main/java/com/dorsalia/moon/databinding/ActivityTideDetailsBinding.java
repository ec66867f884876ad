/*
 * Holds final references to the 31 views of activity_tide_details that carry ids, from
 * imgClickFinish and mTitle through the tide time and height text views and tideChartView to the
 * weather and wind text views and adContainer. Callers get an instance only through inflate or
 * bind. Both go through DataBindingUtil, which creates the concrete subclass, and that subclass
 * supplies every view to the protected constructor in the exact parameter order declared here. The
 * layout declares no variables, so the type is a view holder with no setters.
 */
package com.dorsalia.moon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.yuelianng.moon.R;
import ysn.com.stock.view.ProfitLossView;

/** Generated for res/layout/activity_tide_details.xml. */
public abstract class ActivityTideDetailsBinding extends ViewDataBinding {
    @NonNull public final FrameLayout adContainer;
    @NonNull public final TextView btnNextDay;
    @NonNull public final TextView btnPrevDay;
    @NonNull public final ImageView imgClickFinish;
    @NonNull public final ImageView ivNoTideData;
    @NonNull public final ImageView ivWeatherIcon;
    @NonNull public final TextView mTitle;
    /**
     * Typed as ProfitLossView from ysn.com.stock.view, so the layout element with this id must be
     * that class or a subclass of it, or the subclass's cast fails.
     */
    @NonNull public final ProfitLossView tideChartView;
    @NonNull public final TextView tvCurrentTideHeight;
    @NonNull public final TextView tvDate;
    /**
     * The tide fields come in time and height pairs, numbered 1 and 2 for both high and low. The
     * subclass maps each pair to adjacent slots, for example 12 for tvHighTide1Time and 13 for
     * tvHighTide1Height.
     */
    @NonNull public final TextView tvHighTide1Height;
    @NonNull public final TextView tvHighTide1Time;
    @NonNull public final TextView tvHighTide2Height;
    @NonNull public final TextView tvHighTide2Time;
    @NonNull public final TextView tvHumidity;
    @NonNull public final TextView tvLowTide1Height;
    @NonNull public final TextView tvLowTide1Time;
    @NonNull public final TextView tvLowTide2Height;
    @NonNull public final TextView tvLowTide2Time;
    @NonNull public final TextView tvLunarDate;
    @NonNull public final TextView tvLunarInfo;
    @NonNull public final TextView tvPressure;
    @NonNull public final TextView tvSunTime;
    @NonNull public final TextView tvTemperature;
    @NonNull public final TextView tvTideLevel;
    @NonNull public final TextView tvTideState;
    @NonNull public final TextView tvTideTitle;
    @NonNull public final TextView tvWeather;
    @NonNull public final TextView tvWindDirection;
    @NonNull public final TextView tvWindLevel;
    @NonNull public final TextView tvWindSpeed;

    /**
     * Takes the views in alphabetical field order, not slot order, and the subclass must reorder
     * its slot array to match. Adding a view therefore means changing both this parameter list and
     * that call.
     */
    protected ActivityTideDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout adContainer, TextView btnNextDay, TextView btnPrevDay, ImageView imgClickFinish,
            ImageView ivNoTideData, ImageView ivWeatherIcon, TextView mTitle, ProfitLossView tideChartView,
            TextView tvCurrentTideHeight, TextView tvDate, TextView tvHighTide1Height,
            TextView tvHighTide1Time, TextView tvHighTide2Height, TextView tvHighTide2Time,
            TextView tvHumidity, TextView tvLowTide1Height, TextView tvLowTide1Time, TextView tvLowTide2Height,
            TextView tvLowTide2Time, TextView tvLunarDate, TextView tvLunarInfo, TextView tvPressure,
            TextView tvSunTime, TextView tvTemperature, TextView tvTideLevel, TextView tvTideState,
            TextView tvTideTitle, TextView tvWeather, TextView tvWindDirection, TextView tvWindLevel,
            TextView tvWindSpeed) {
        // _localFieldCount goes to the base class, which sizes its observed-field tracking with
        // it; the subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.adContainer = adContainer;
        this.btnNextDay = btnNextDay;
        this.btnPrevDay = btnPrevDay;
        this.imgClickFinish = imgClickFinish;
        this.ivNoTideData = ivNoTideData;
        this.ivWeatherIcon = ivWeatherIcon;
        this.mTitle = mTitle;
        this.tideChartView = tideChartView;
        this.tvCurrentTideHeight = tvCurrentTideHeight;
        this.tvDate = tvDate;
        this.tvHighTide1Height = tvHighTide1Height;
        this.tvHighTide1Time = tvHighTide1Time;
        this.tvHighTide2Height = tvHighTide2Height;
        this.tvHighTide2Time = tvHighTide2Time;
        this.tvHumidity = tvHumidity;
        this.tvLowTide1Height = tvLowTide1Height;
        this.tvLowTide1Time = tvLowTide1Time;
        this.tvLowTide2Height = tvLowTide2Height;
        this.tvLowTide2Time = tvLowTide2Time;
        this.tvLunarDate = tvLunarDate;
        this.tvLunarInfo = tvLunarInfo;
        this.tvPressure = tvPressure;
        this.tvSunTime = tvSunTime;
        this.tvTemperature = tvTemperature;
        this.tvTideLevel = tvTideLevel;
        this.tvTideState = tvTideState;
        this.tvTideTitle = tvTideTitle;
        this.tvWeather = tvWeather;
        this.tvWindDirection = tvWindDirection;
        this.tvWindLevel = tvWindLevel;
        this.tvWindSpeed = tvWindSpeed;
    }

    /**
     * Inflates activity_tide_details and returns its binding; with attachToRoot false, root only
     * supplies layout parameters.
     */
    @NonNull public static ActivityTideDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_tide_details, root, attachToRoot);
    }

    /**
     * Expects the root view of activity_tide_details and casts the result of the base-class lookup
     * to this type.
     */
    @NonNull public static ActivityTideDetailsBinding bind(@NonNull View view) {
        return (ActivityTideDetailsBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_tide_details);
    }
}
