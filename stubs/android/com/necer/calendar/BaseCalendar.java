// Stub of ncalendar's BaseCalendar: one week row (Sunday first) of cells made by the adapter,
// starting on today selected; tapping a cell or t("yyyy-MM-dd") selects that date, rebuilds the
// row for its week and calls the listener.
package com.necer.calendar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.necer.enumeration.CalendarState;
import com.necer.enumeration.DateChangeBehavior;

import org.joda.time.LocalDate;

import java.util.Collections;
import java.util.List;

public class BaseCalendar extends LinearLayout {

    private b.i.f.a_2 adapter;
    private b.i.e.a_2 listener;
    private LocalDate selected = new LocalDate();

    public BaseCalendar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    // only the week view is drawn
    public void setCalendarState(CalendarState state) {
    }

    public void setCalendarAdapter(b.i.f.a_2 adapter) {
        this.adapter = adapter;
        build();
    }

    public void setOnCalendarChangedListener(b.i.e.a_2 listener) {
        this.listener = listener;
    }

    public void t(String date) {
        select(LocalDate.parse(date), DateChangeBehavior.API);
    }

    private void select(LocalDate date, DateChangeBehavior behavior) {
        selected = date;
        build();
        if (listener != null) {
            listener.a(this, date.getYear(), date.getMonthOfYear(), date, behavior);
        }
    }

    private void build() {
        removeAllViews();
        if (adapter == null) return;
        LocalDate today = new LocalDate();
        List<LocalDate> selection = Collections.singletonList(selected);
        LocalDate day = selected.minusDays(selected.getDayOfWeek() % 7);
        for (int i = 0; i < 7; i++, day = day.plusDays(1)) {
            View cell = adapter.a(getContext());
            if (day.equals(today)) {
                adapter.b(cell, day, selection);
            } else if (day.getMonthOfYear() != selected.getMonthOfYear()) {
                adapter.d(cell, day, selection);
            } else {
                adapter.e(cell, day, selection);
            }
            LocalDate date = day;
            cell.setOnClickListener(v -> select(date, DateChangeBehavior.CLICK));
            addView(cell, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
    }
}
