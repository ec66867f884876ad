/*
 * Shows a one-day tide and weather screen for the point of interest held by MyApplication. init
 * sets both date fields to today. showTitle and showLunarInfo then fill the date text directly,
 * while searchCx and searchWeather ask NetManager for tide and weather data, and their callbacks
 * post view updates through runOnUiThread. The previous-day and next-day buttons move the date by
 * one calendar day, rewrite both date fields and run the same sequence again. Wherever data is
 * missing or has no match for the shown day, the fields show "-" and the chart gives way to a
 * no-data image.
 */
package com.dorsalia.moon.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import app.tide.base.ProfitLossFormatter;
import app.util.DateUtils;
import app.moon.core.util.LunarCalendar;

import com.yuelianng.moon.R;
import com.dorsalia.moon.MyApplication;
import com.dorsalia.moon.databinding.ActivityTideDetailsBinding;
import com.dorsalia.moon.entity.ProfitLoss;
import com.dorsalia.moon.net.NetManager;
import com.dorsalia.moon.net.common.dto.LookupPoiInfoDto;
import com.dorsalia.moon.net.common.dto.MoonInfoDto;
import com.dorsalia.moon.net.common.dto.TideDto;
import com.dorsalia.moon.net.common.dto.TidewayDto;
import com.dorsalia.moon.net.common.dto.WeatherInfoDto;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import org.joda.time.LocalDate;

public class TideDetailsActivity extends BaseActivity<ActivityTideDetailsBinding> {
    /**
     * Displayed day as a Joda LocalDate, whose toString gives yyyy-MM-dd. That text is compared
     * with each weather entry's date and shown in the title and tvDate.
     */
    public LocalDate mlocalDate;
    /**
     * The same day as "yyyy年MM月dd日" text, used for the tide query, the lunar lookup, the weekday
     * and daysFromToday. It must match mlocalDate, so both click handlers set the two fields from
     * one Date.
     */
    public String mlocalDate2;
    /**
     * Set in init. showLunarInfo points it at mlocalDate2 and then reads lunarDay and the lunar
     * date text.
     */
    private LunarCalendar lunarCalendar;
    /**
     * Latest tide response, or null before the first tide callback. updateChartVisibility reads
     * only this field.
     */
    private TideDto mTideDto;



    /**
     * Posts the view work to the UI thread with runOnUiThread, so fillWeatherInfo updates views
     * there whatever thread the NetManager callback arrives on.
     */
    private void dateWeatherInfo(WeatherInfoDto weatherInfoDto) {
        try {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    fillWeatherInfo(weatherInfoDto);
                }
            });
        } catch (Exception e) {
            // Resets every weather field to "-" and the icon to the no-weather image, the same
            // values fillWeatherInfo uses when it has no data.
            e.printStackTrace();
            viewBinding.tvSunTime.setText("-");
            viewBinding.tvWeather.setText("-");
            viewBinding.tvTemperature.setText("-");
            viewBinding.tvHumidity.setText("-");
            viewBinding.tvPressure.setText("-");
            viewBinding.tvWindDirection.setText("-");
            viewBinding.tvWindSpeed.setText("-");
            viewBinding.tvWindLevel.setText("-");
            viewBinding.ivWeatherIcon.setImageResource(R.drawable.weathersicon_not);
        }
    }

    /**
     * Scans every entry and fills the fields from the one whose date equals mlocalDate.toString().
     * The loop does not stop at a match, so if two entries share that date, the later one's values
     * are the ones left on screen.
     */
    private void fillWeatherInfo(WeatherInfoDto weatherInfoDto) {
        if (weatherInfoDto != null && weatherInfoDto.data != null && weatherInfoDto.data.size() > 0) {
            // Without a match the fields are reset below, so values from the previously shown day
            // never stay on screen.
            boolean isFind = false;
            for (int i = 0; i < weatherInfoDto.data.size(); i++) {
                if (weatherInfoDto.data.get(i).date.equals(mlocalDate.toString())) {
                    isFind = true;
                    // Sunrise and sunset are joined with "~".
                    viewBinding.tvSunTime.setText(weatherInfoDto.data.get(i).sunrise+"~"+weatherInfoDto.data.get(i).sunset);
                    // 天气简述
                    viewBinding.tvWeather.setText(weatherInfoDto.data.get(i).wea);
                    // 气温
                    viewBinding.tvTemperature.setText(weatherInfoDto.data.get(i).tem2 + "/" + weatherInfoDto.data.get(i).tem1 + "°");
                    // 空气湿度
                    viewBinding.tvHumidity.setText(weatherInfoDto.data.get(i).humidity);
                    // 大气压强
                    viewBinding.tvPressure.setText(weatherInfoDto.data.get(i).pressure + "hpa");
                    // Wind direction needs at least two entries. Otherwise the field shows "-".
                    if (weatherInfoDto.data.get(i).win != null && weatherInfoDto.data.get(i).win.size() > 1) {
                        // 风向
                        if (DateUtils.getCurrentTidePeriod() == 3) {
                            // Period 3 from getCurrentTidePeriod selects the second wind entry
                            // (index 1); any other value selects the first.
                            viewBinding.tvWindDirection.setText(weatherInfoDto.data.get(i).win.get(1));
                        } else {
                            viewBinding.tvWindDirection.setText(weatherInfoDto.data.get(i).win.get(0));
                        }
                    } else {
                        viewBinding.tvWindDirection.setText("-");
                    }
                    // Wind speed and wind level are shown as received, with no "-" fallback.
                    viewBinding.tvWindSpeed.setText(weatherInfoDto.data.get(i).win_speed);
                    // 风力等级
                    viewBinding.tvWindLevel.setText(weatherInfoDto.data.get(i).win_meter); //风力

                    // Weather icon
                    int resId = DateUtils.getWeatherResId(weatherInfoDto.data.get(i).wea_img);
                    // A result of 0 or below means no drawable matched wea_img, so the generic
                    // no-weather icon is shown.
                    if (resId > 0){
                        viewBinding.ivWeatherIcon.setImageResource(resId);
                    }else {
                        viewBinding.ivWeatherIcon.setImageResource(R.drawable.weathersicon_not);
                    }
                }
            }
            if (!isFind) {
                viewBinding.tvSunTime.setText("-");
                viewBinding.tvWeather.setText("-");
                viewBinding.tvTemperature.setText("-");
                viewBinding.tvHumidity.setText("-");
                viewBinding.tvPressure.setText("-");
                viewBinding.tvWindDirection.setText("-");
                viewBinding.tvWindSpeed.setText("-");
                viewBinding.tvWindLevel.setText("-");
                viewBinding.ivWeatherIcon.setImageResource(R.drawable.weathersicon_not);
            }
        } else {
            // Covers a null response, a null data list and an empty list.
            viewBinding.tvSunTime.setText("-");
            viewBinding.tvWeather.setText("-");
            viewBinding.tvTemperature.setText("-");
            viewBinding.tvHumidity.setText("-");
            viewBinding.tvPressure.setText("-");
            viewBinding.tvWindDirection.setText("-");
            viewBinding.tvWindSpeed.setText("-");
            viewBinding.tvWindLevel.setText("-");
            viewBinding.ivWeatherIcon.setImageResource(R.drawable.weathersicon_not);
        }
    }


    /**
     * Removes 年, 月 and 日 from mlocalDate2, so "yyyy年MM月dd日" becomes the digits yyyyMMdd for the
     * tide query, together with the current point's id.
     */
    private void searchCx() {
        String dateDigits = mlocalDate2;
        dateDigits = dateDigits.replace("年", "");
        dateDigits = dateDigits.replace("月", "");
        dateDigits = dateDigits.replace("日", "");
        // Only callbackTideDto is acted on here; the other callbacks are empty.
        NetManager.cxSearch(dateDigits,
                MyApplication.getInstance().poiBeans.id, new NetManager.ICallBacks() {
                    @Override
                    public void callback(MoonInfoDto moonInfoDto) {

                    }

                    @Override
                    public void callbackTideDto(TideDto tideDto) {
                        try {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // Stored on the UI thread before any updateChartVisibility
                                    // call, because that method reads this field instead of
                                    // the argument.
                                    mTideDto = tideDto;
                                    // The first H row fills high-tide slot 1 and raises highCount
                                    // to 1. Every later H row then matches the second branch, and
                                    // highCount never rises past 1, so each one overwrites slot 2.
                                    // For types H,L,H,L,H, slot 2 ends with the third H. Low tides
                                    // follow the same rule with lowCount.
                                    if (tideDto != null
                                            && tideDto.tideTable != null
                                            && tideDto.tideTable.size() > 0) {
                                        // A day may have only one high or one low, so the
                                        // second ones of the day shown before are cleared.
                                        viewBinding.tvHighTide2Time.setText("-");
                                        viewBinding.tvHighTide2Height.setText("-");
                                        viewBinding.tvLowTide2Time.setText("-");
                                        viewBinding.tvLowTide2Height.setText("-");
                                        int highCount = 0;
                                        int lowCount = 0;
                                        for (int i = 0; i < tideDto.tideTable.size(); i++) {
                                            // 获取涨潮最高点
                                            if (tideDto.tideTable.get(i).type.equals("H") && highCount == 0) {
                                                highCount += 1;
                                                // fxTime is turned into whole epoch seconds as text
                                                // before formatting with HH:mm; for example 90500 ms
                                                // becomes "90". A null fxTime shows "-".
                                                viewBinding.tvHighTide1Time.setText((tideDto.tideTable.get(i).fxTime == null ? "-"
                                                        : DateUtils.formatTimestamp(tideDto.tideTable.get(i).fxTime.getTime() / 1000 + "", "HH:mm")));
                                                // Heights get the 米 suffix appended to the raw
                                                // value.
                                                viewBinding.tvHighTide1Height.setText(tideDto.tideTable.get(i).height + "米");
                                            } else if (tideDto.tideTable.get(i).type.equals("H") && highCount == 1) {
                                                viewBinding.tvHighTide2Time.setText((tideDto.tideTable.get(i).fxTime == null ? "-"
                                                        : DateUtils.formatTimestamp(tideDto.tideTable.get(i).fxTime.getTime() / 1000 + "", "HH:mm")));
                                                viewBinding.tvHighTide2Height.setText(tideDto.tideTable.get(i).height + "米");
                                            }

                                            // 获取落潮最低点
                                            if (tideDto.tideTable.get(i).type.equals("L") && lowCount == 0) {
                                                lowCount += 1;
                                                viewBinding.tvLowTide1Time.setText((tideDto.tideTable.get(i).fxTime == null ? "-"
                                                        : DateUtils.formatTimestamp(tideDto.tideTable.get(i).fxTime.getTime() / 1000 + "", "HH:mm")));
                                                viewBinding.tvLowTide1Height.setText(tideDto.tideTable.get(i).height + "米");
                                            } else if (tideDto.tideTable.get(i).type.equals("L") && lowCount == 1) {
                                                viewBinding.tvLowTide2Time.setText((tideDto.tideTable.get(i).fxTime == null ? "-"
                                                        : DateUtils.formatTimestamp(tideDto.tideTable.get(i).fxTime.getTime() / 1000 + "", "HH:mm")));
                                                viewBinding.tvLowTide2Height.setText(tideDto.tideTable.get(i).height + "米");
                                            }
                                        }
                                    } else {
                                        // With no table rows, all eight tide fields are cleared,
                                        // slot 1 included, unlike the reset that covers only slot
                                        // 2.
                                        viewBinding.tvHighTide1Time.setText("-");
                                        viewBinding.tvHighTide1Height.setText("-");
                                        viewBinding.tvHighTide2Time.setText("-");
                                        viewBinding.tvHighTide2Height.setText("-");
                                        viewBinding.tvLowTide1Time.setText("-");
                                        viewBinding.tvLowTide2Time.setText("-");
                                        viewBinding.tvLowTide1Height.setText("-");
                                        viewBinding.tvLowTide2Height.setText("-");
                                    }

                                    // tideHourly is read by position, with index = hour of day. At
                                    // 14:xx, index 14 gives the current height. If the list has no
                                    // more than currentHour entries, nothing matches and "-" is
                                    // shown.
                                    if (tideDto != null
                                            && tideDto.tideHourly != null
                                            && tideDto.tideHourly.size() > 0) {
                                        // HOUR_OF_DAY runs 0–23 in the device's default time zone.
                                        int currentHour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
                                        for (int hour = 0; hour < tideDto.tideHourly.size(); hour++) {
                                            if (hour == currentHour) {
                                                viewBinding.tvCurrentTideHeight.setText(tideDto.tideHourly.get(hour).height + "米");

                                                // The chart is built from the whole response only
                                                // once the current hour is found. When that hour is
                                                // missing, the chart is driven only by
                                                // updateChartVisibility.
                                                ProfitLoss profitLoss = DateUtils.buildTideProfitLoss(tideDto);
                                                if (profitLoss != null) {
                                                    // The chart is made visible only after it has
                                                    // received the formatter and the profitLoss amounts
                                                    // and dates.
                                                    viewBinding.tideChartView.s(new ProfitLossFormatter());
                                                    viewBinding.tideChartView.r(profitLoss.getAmount(), profitLoss.getDate());
                                                    viewBinding.tideChartView.setVisibility(View.VISIBLE);
                                                    viewBinding.ivNoTideData.setVisibility(View.GONE);
                                                } else {
                                                    // Clearing mTideDto makes updateChartVisibility
                                                    // hide the chart and show the no-data image,
                                                    // even when tideTable has rows.
                                                    mTideDto = null;
                                                    updateChartVisibility();
                                                }
                                                // Leaves run() so the "-" placeholder and the
                                                // updateChartVisibility call below do not overwrite
                                                // the current height just set.
                                                return;
                                            }
                                        }
                                        // Reached only when no index equals the current hour.
                                        viewBinding.tvCurrentTideHeight.setText("-");
                                        updateChartVisibility();
                                    } else {
                                        viewBinding.tvCurrentTideHeight.setText("-");
                                        updateChartVisibility();
                                    }
                                }
                            });
                        } catch (Exception e) {
                            // Clears every tide field, including the current height, and lets
                            // updateChartVisibility choose between chart and no-data image from
                            // mTideDto.
                            e.printStackTrace();
                            viewBinding.tvHighTide1Time.setText("-");
                            viewBinding.tvHighTide1Height.setText("-");
                            viewBinding.tvHighTide2Time.setText("-");
                            viewBinding.tvHighTide2Height.setText("-");
                            viewBinding.tvLowTide1Time.setText("-");
                            viewBinding.tvLowTide2Time.setText("-");
                            viewBinding.tvLowTide1Height.setText("-");
                            viewBinding.tvLowTide2Height.setText("-");
                            viewBinding.tvCurrentTideHeight.setText("-");
                            updateChartVisibility();
                        }
                    }

                    @Override
                    public void callbackTideWayDto(TidewayDto tidewayDto) {

                    }

                    @Override
                    public void callbackWeather(WeatherInfoDto weatherInfoDto) {

                    }

                    @Override
                    public void callbackPoi(LookupPoiInfoDto poiInfo) {

                    }
                });
    }

    /**
     * The request carries no date. dateWeatherInfo picks the entry for mlocalDate from the list
     * the callback returns, so the day is chosen locally.
     */
    private void searchWeather() {
        NetManager.weatherSearch(new NetManager.ICallBacks() {
            @Override
            public void callback(MoonInfoDto moonInfoDto) {

            }

            @Override
            public void callbackTideDto(TideDto tideDto) {

            }

            @Override
            public void callbackTideWayDto(TidewayDto tidewayDto) {

            }

            @Override
            public void callbackWeather(WeatherInfoDto weathers) {
                dateWeatherInfo(weathers);
            }

            @Override
            public void callbackPoi(LookupPoiInfoDto poiInfo) {

            }


        });
    }

    /**
     * Counts whole days between today and mlocalDate2 with DateUtils.diffTime in TimeUnit.DAYS.
     * The next-day handler calls it after updating mlocalDate2.
     */
    private long daysFromToday() {
        Date date = null;
        try {
            date = new Date(DateUtils.parseDateMillis(mlocalDate2, "yyyy年MM月dd日"));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        LocalDate today = new LocalDate();
        long timeDifference = DateUtils.diffTime(today.toDate(), date, TimeUnit.DAYS);
        Log.e("url", timeDifference + "=timeDifference");
        return timeDifference;
    }

    /**
     * Builds "city-name[yyyy-MM-dd]潮汐表". City and its "-" are left out when the city is empty, and
     * the name is left out when empty; with both empty the title is "[yyyy-MM-dd]潮汐表". The city
     * comes from getPoiBean(), the name from the poiBeans field.
     */
    private void showTitle() {
        StringBuffer address = new StringBuffer();
        if (!TextUtils.isEmpty(MyApplication.getInstance().getPoiBean().getCity())){
            address.append(MyApplication.getInstance().getPoiBean().getCity() +"-");
        }
        if (!TextUtils.isEmpty(MyApplication.getInstance().poiBeans.name)){
            address.append(MyApplication.getInstance().poiBeans.name);
        }

        // tvDate shows the ISO form, not the Chinese one.
        viewBinding.tvDate.setText(mlocalDate.toString());
        address.append("[").
                        append(mlocalDate.toString()).
                        append("]潮汐表");
        viewBinding.tvTideTitle.setText(address.toString());

    }


    /**
     * The lunar day drives both the tide level and tide state text, and the weekday comes from
     * mlocalDate2. Run this only after mlocalDate2 holds the new day, or the line shows the
     * previous day.
     */
    private void showLunarInfo() {
        lunarCalendar.setDate(mlocalDate2);
        viewBinding.tvLunarInfo.setText("农历[" + lunarCalendar.getLunarDate() + "] · " +
                DateUtils.getTideLevel(lunarCalendar.lunarDay) +
                "（" + DateUtils.getTideState(lunarCalendar.lunarDay) + "） · " +
                DateUtils.getFullWeekday(mlocalDate2)
        );
        viewBinding.tvLunarDate.setText(lunarCalendar.getLunarDate());
        viewBinding.tvTideState.setText(DateUtils.getTideState(lunarCalendar.lunarDay));
        viewBinding.tvTideLevel.setText(DateUtils.getTideLevel(lunarCalendar.lunarDay));
    }

    /**
     * Makes exactly one of the chart and the no-data image visible, chosen by whether mTideDto has
     * at least one tideTable row. Callers that want the image even when rows exist clear mTideDto
     * first.
     */
    private void updateChartVisibility() {
        viewBinding.ivNoTideData.setVisibility(mTideDto != null && mTideDto.tideTable != null && mTideDto.tideTable.size() > 0? View.GONE : View.VISIBLE);
        viewBinding.tideChartView.setVisibility(mTideDto != null && mTideDto.tideTable != null && mTideDto.tideTable.size() > 0? View.VISIBLE : View.GONE);
    }

    /**
     * Sends no extras; init always starts the screen on today.
     */
    public static void startIntent(Context context){
        Intent intent = new Intent(context, TideDetailsActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_tide_details;
    }

    @Override
    public boolean isUserADControl() {
        return true;
    }

    @Override
    public int getImmersionTag() {
        return 0;
    }

    @Override
    public void init() {
        // The title bar uses the point name from the application-wide poiBeans, which must already
        // be set when the screen opens.
        setCustomTitle(MyApplication.getInstance().poiBeans.name);
        // Both date fields must be set before showTitle, showLunarInfo and the searches, because
        // all of them read them.
        mlocalDate = new LocalDate();
        lunarCalendar = LunarCalendar.getInstance();
        mlocalDate2 = DateUtils.getTodayDate();

        //设置信息
        showTitle();
        showLunarInfo();
        searchCx();
        searchWeather();

        // Parses mlocalDate's ISO text, goes back one day and sets both date fields from the same
        // Date. When DateUtils.isNotFutureDate accepts the new date, the previous-day button
        // becomes INVISIBLE (keeping its layout space); otherwise it is visible. Then the title,
        // lunar line and both searches are refreshed.
        viewBinding.btnPrevDay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
                DateFormat chineseFormatter = new SimpleDateFormat("yyyy年MM月dd日");
                try {
                    Date date = formatter.parse(mlocalDate.toString());
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTime(date);
                    // Calendar.add handles rollover: going back from the first of a month gives
                    // the last day of the month before, across year ends too.
                    calendar.add(Calendar.DATE, -1);
                    date = calendar.getTime();

                    String isoDate = formatter.format(date);
                    // Parsing the formatted ISO text keeps mlocalDate at a plain date with no time
                    // part.
                    mlocalDate = new LocalDate(isoDate);
                    mlocalDate2 = chineseFormatter.format(date);
                    if (DateUtils.isNotFutureDate(isoDate)){
                        viewBinding.btnPrevDay.setVisibility(View.INVISIBLE);
                    }else {
                        viewBinding.btnPrevDay.setVisibility(View.VISIBLE);
                    }
                    showTitle();
                    showLunarInfo();
                    searchCx();
                    searchWeather();
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        });
        // Works like the previous-day handler, one day forward. It too sets only btnPrevDay's
        // visibility and leaves btnNextDay unchanged.
        viewBinding.btnNextDay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
                DateFormat chineseFormatter = new SimpleDateFormat("yyyy年MM月dd日");
                try {
                    Date date = formatter.parse(mlocalDate.toString());
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTime(date);
                    calendar.add(Calendar.DATE, 1);// +1今天的时间加一天，-1今天的时间减一天
                    date = calendar.getTime(); //这个时间就是日期往后推一天的结果
                    String isoDate = formatter.format(date);
                    mlocalDate = new LocalDate(isoDate);
                    mlocalDate2 = chineseFormatter.format(date);
                    if (DateUtils.isNotFutureDate(isoDate)){
                        viewBinding.btnPrevDay.setVisibility(View.INVISIBLE);
                    }else {
                        viewBinding.btnPrevDay.setVisibility(View.VISIBLE);
                    }
                    showTitle();
                    showLunarInfo();
                    searchCx();
                    // daysFromToday reads the mlocalDate2 value written just above.
                    if (daysFromToday() >= 7){
                        searchWeather();
                    }else {
                        searchWeather();
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Shows the banner ad in adContainer on every resume, not only on first launch.
     */
    @Override
    public void onResume() {
        super.onResume();
        adControl.showBannerAd(viewBinding.adContainer, this);
    }

}
