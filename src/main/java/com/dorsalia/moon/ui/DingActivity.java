/*
 * Shows a week-strip calendar and, for the chosen date, the lunar date, moonrise and moonset
 * times, the moon phase name and an icon. currentDate is the shared state: the calendar's change
 * listener and the initial load both end in loadMoonInfo, which fetches data through
 * NetManager.getMoon and fills the views on the UI thread. The next and previous buttons compute
 * the neighbouring date, update the title and pass the date string to the calendar through t,
 * leaving currentDate to the change listener. CalendarItemAdapter draws each day cell with its day
 * number and lunar text, highlighting selected dates.
 */
package com.dorsalia.moon.ui;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import app.util.DateUtils;
import app.moon.core.util.LunarCalendar;
import b.i.e.a_2;
import b.i.g.c_2;

import com.necer.calendar.BaseCalendar;
import com.necer.calendar.Miui10Calendar;
import com.necer.enumeration.CalendarState;
import com.necer.enumeration.DateChangeBehavior;
import com.yuelianng.moon.R;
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
import java.util.List;

import org.joda.time.LocalDate;

/**
 * 带日期选择的日历界面，显示所选日期的月升月落信息
 */
public class DingActivity extends AppCompatActivity {

    public TextView lunarDateView;
    public TextView moonriseView;
    public TextView moonsetView;
    public ImageView moonImage;
    public TextView noMoonView;
    public TextView moonNameView;
    public TextView titleView;

    /**
     * Its toString gives the yyyy-MM-dd form that the day buttons parse and that loadMoonInfo
     * turns into the request date.
     */
    public LocalDate currentDate;
    public LunarCalendar lunarCalendar;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ding);

        // 绑定视图
        lunarDateView = findViewById(R.id.tvnl);
        moonriseView = findViewById(R.id.tvyc);
        moonsetView = findViewById(R.id.tvyl);
        moonImage = findViewById(R.id.img);
        noMoonView = findViewById(R.id.tvNotImg);
        moonNameView = findViewById(R.id.tvMoonName);
        titleView = findViewById(R.id.mTitle);

        // 初始化
        lunarCalendar = LunarCalendar.getInstance();
        currentDate = new LocalDate();
        titleView.setText(currentDate.toString());

        // 返回按钮
        findViewById(R.id.imgClickFinish).setOnClickListener(this::onCloseClick);

        // 初始化日历
        Miui10Calendar calendar = findViewById(R.id.miui10Calendar);
        // The calendar starts collapsed to a single week.
        calendar.setCalendarState(CalendarState.WEEK);
        calendar.setCalendarAdapter(new CalendarItemAdapter());
        calendar.setOnCalendarChangedListener(new a_2() {
            @Override
            public void a(BaseCalendar baseCalendar, int year, int month, LocalDate date, DateChangeBehavior behavior) {
                // Every date change reported by the calendar stores the new date, retitles the
                // screen and triggers a fresh moon request.
                currentDate = date;
                titleView.setText(currentDate.toString());
                loadMoonInfo();
            }
        });

        // 加载当天月相信息
        loadMoonInfo();

        // 切换下一天
        findViewById(R.id.imgnexts).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Adding one day through Calendar lets months and years roll over, so the last day
                // of a month becomes the first of the next.
                DateFormat df = new SimpleDateFormat("yyyy-MM-dd");
                try {
                    Date date = df.parse(currentDate.toString());
                    Calendar cal = Calendar.getInstance();
                    cal.setTime(date);
                    cal.add(Calendar.DAY_OF_MONTH, 1);
                    String newDate = df.format(cal.getTime());
                    titleView.setText(newDate);
                    calendar.t(newDate);
                } catch (ParseException e) {
                    // A parse failure only prints the stack trace, leaving the title and calendar
                    // unchanged.
                    e.printStackTrace();
                }
            }
        });

        // 切换上一天
        findViewById(R.id.imgforest).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DateFormat df = new SimpleDateFormat("yyyy-MM-dd");
                try {
                    Date date = df.parse(currentDate.toString());
                    Calendar cal = Calendar.getInstance();
                    cal.setTime(date);
                    // Same as the next-day handler with -1, so the first of a month goes back to
                    // the previous month's last day.
                    cal.add(Calendar.DAY_OF_MONTH, -1);
                    String newDate = df.format(cal.getTime());
                    titleView.setText(newDate);
                    calendar.t(newDate);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 加载月相信息
     */
    public final void loadMoonInfo() {
        // Strips 年, 月, 日 and hyphens to get a digit-only date; for the yyyy-MM-dd text of
        // LocalDate only the hyphens are removed, giving yyyyMMdd.
        String dateStr = currentDate.toString().replace("年", "").replace("月", "").replace("日", "").replace("-", "");
        NetManager.getMoon(this, dateStr, new NetManager.ICallBacks() {
            @Override
            public void callbackTideDto(TideDto tideDto) {}

            @Override
            public void callbackTideWayDto(TidewayDto tidewayDto) {}

            @Override
            public void callbackWeather(WeatherInfoDto weatherDto) {}

            @Override
            public void callbackPoi(LookupPoiInfoDto lookupPoiInfoDto) {}

            @Override
            public void callback(MoonInfoDto moonInfoDto) {
                // The response touches views, so it is applied on the UI thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The lunar lookup takes the date as year 年 month 月 day 日 without zero
                        // padding, built from currentDate when the response is handled.
                        String dateText = currentDate.getYear() + "年" +
                                currentDate.getMonthOfYear() + "月" +
                                currentDate.getDayOfMonth() + "日";
                        setLunarText(dateText);

                        if (moonInfoDto != null) {
                            // getTime is divided by 1000 so DateUtils.formatTimestamp receives
                            // seconds as a string, formatted as MM-dd HH:mm; a missing moonrise or
                            // moonset shows a dash.
                            moonriseView.setText("月出：" + (moonInfoDto.getMoonrise() == null ? "-" :
                                    DateUtils.formatTimestamp((moonInfoDto.getMoonrise().getTime() / 1000) + "", "MM-dd HH:mm")));
                            moonsetView.setText("月落：" + (moonInfoDto.getMoonSet() == null ? "-" :
                                    DateUtils.formatTimestamp((moonInfoDto.getMoonSet().getTime() / 1000) + "", "MM-dd HH:mm")));
                            moonNameView.setText(!TextUtils.isEmpty(DateUtils.getMoonPhaseName(moonInfoDto)) ?
                                    DateUtils.getMoonPhaseName(moonInfoDto) : "-");

                            int moonImgRes = DateUtils.getMoonIconRes(moonInfoDto);
                            // -1 from getMoonIconRes means no icon, so the fallback image and the
                            // no-moon label are shown instead.
                            if (moonImgRes != -1) {
                                moonImage.setImageResource(moonImgRes);
                                noMoonView.setVisibility(View.GONE);
                            } else {
                                moonImage.setImageResource(R.mipmap.notdamoon);
                                noMoonView.setVisibility(View.VISIBLE);
                            }
                        } else {
                            // A null response clears every field to a dash so values from the
                            // previously shown date do not remain.
                            moonNameView.setText("-");
                            moonriseView.setText("月出：-");
                            moonsetView.setText("月落：-");
                            moonImage.setImageResource(R.mipmap.notdamoon);
                            noMoonView.setVisibility(View.VISIBLE);
                        }
                    }
                });
            }
        });
    }

    /**
     * 更新农历显示
     */
    public final void setLunarText(String dateStr) {
        // Nothing is shown until lunarCalendar exists; onCreate sets it before the first load.
        if (lunarCalendar == null) return;

        lunarCalendar.setDate(dateStr);
        if (!TextUtils.isEmpty(lunarCalendar.getFestival())) {
            // lunarCalendar.month is used as 1-based, hence the -1 index into monthNames; a
            // festival, when present, is appended in full-width parentheses.
            lunarDateView.setText("农历" + LunarCalendar.monthNames[lunarCalendar.month - 1] +
                    lunarCalendar.getDayName() + "（" + lunarCalendar.getFestival() + "）");
        } else {
            lunarDateView.setText("农历" + LunarCalendar.monthNames[lunarCalendar.month - 1] + lunarCalendar.getDayName());
        }
    }

    /**
     * 关闭页面
     */
    private void onCloseClick(View view) {
        finish();
    }

    /**
     * 日历项适配器
     */
    public static class CalendarItemAdapter extends b.i.f.a_2 {

        @Override
        public View a(Context context) {
            // Each day cell is inflated from item_calendar with no parent.
            return LayoutInflater.from(context).inflate(R.layout.item_calendar, null);
        }

        @Override
        public void b(View view, LocalDate date, List<LocalDate> selectedDates) {
            View indicator = view.findViewById(R.id.viewVisible);
            TextView dayText = view.findViewById(R.id.tv_item);

            dayText.setTextColor(Color.parseColor("#FFC51A"));
            dayText.setText(String.valueOf(date.getDayOfMonth()));

            bindLunarText(view, date, selectedDates);

            if (selectedDates.contains(date)) {
                dayText.setTextColor(Color.parseColor("#FFC51A"));
                indicator.setVisibility(View.VISIBLE);
            } else {
                dayText.setTextColor(Color.WHITE);
                indicator.setVisibility(View.INVISIBLE);
            }
        }

        /**
         * Same as b except that unselected days are grey, setting them apart from the white days
         * drawn by b and e.
         */
        @Override
        public void d(View view, LocalDate date, List<LocalDate> selectedDates) {
            View indicator = view.findViewById(R.id.viewVisible);
            TextView dayText = view.findViewById(R.id.tv_item);

            dayText.setText(String.valueOf(date.getDayOfMonth()));

            bindLunarText(view, date, selectedDates);

            if (selectedDates.contains(date)) {
                dayText.setTextColor(Color.parseColor("#FFC51A"));
                indicator.setVisibility(View.VISIBLE);
            } else {
                dayText.setTextColor(Color.GRAY);
                indicator.setVisibility(View.INVISIBLE);
            }
        }

        /**
         * Draws like b without the initial colour assignment, since both branches below set the
         * colour anyway.
         */
        @Override
        public void e(View view, LocalDate date, List<LocalDate> selectedDates) {
            View indicator = view.findViewById(R.id.viewVisible);
            TextView dayText = view.findViewById(R.id.tv_item);

            dayText.setText(String.valueOf(date.getDayOfMonth()));

            bindLunarText(view, date, selectedDates);

            if (selectedDates.contains(date)) {
                dayText.setTextColor(Color.parseColor("#FFC51A"));
                indicator.setVisibility(View.VISIBLE);
            } else {
                dayText.setTextColor(Color.WHITE);
                indicator.setVisibility(View.INVISIBLE);
            }
        }

        public final void bindLunarText(View view, LocalDate date, List<LocalDate> selectedDates) {
            TextView lunarText = view.findViewById(R.id.tv_lunar);
            // The lunar text is the lunarOnDrawStr of what c_2.a returns for the date; it is
            // highlighted for selected dates and grey otherwise.
            String lunarStr = c_2.a(date).lunar.lunarOnDrawStr;
            lunarText.setText(lunarStr);

            if (selectedDates.contains(date)) {
                lunarText.setTextColor(Color.parseColor("#FFC51A"));
            } else {
                lunarText.setTextColor(Color.GRAY);
            }
        }
    }
}
