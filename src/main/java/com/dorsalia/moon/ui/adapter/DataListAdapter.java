/*
 * Lists date strings in the form "yyyy年MM月dd日" and tracks one selected position. A click stores
 * the position, redraws every row and passes the full date to the listener. convert compares each
 * holder's position with selectedPosition to set the selected state and the text colour.
 */
package com.dorsalia.moon.ui.adapter;

import android.graphics.Color;

import androidx.annotation.NonNull;

import app.util.DateUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.yuelianng.moon.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 横向日期列表（"yyyy年MM月dd日"），显示日期与星期，标出选中的一天
 */
public class DataListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public interface OnDateClickListener {
        void onDateClick(String date);
    }

    /**
     * Holds the whole list given to setData, while the adapter shows only a prefix of it; clicks
     * index into this list, and the indices line up because the shown rows are that prefix.
     */
    public List<String> dateList = new ArrayList<>();
    public int selectedPosition;

    public DataListAdapter(OnDateClickListener listener, int pageSize) {
        super(R.layout.item_date);
        // 先记下选中位置再回调，回调方按 selectedPosition 取日期
        setOnItemClickListener((adapter, view, position) -> {
            selectedPosition = position;
            // Redrawing everything clears the highlight on the previously selected row.
            notifyDataSetChanged();
            listener.onDateClick(dateList.get(position));
        });
    }

    /**
     * 显示今天及之后 size 天
     */
    public void setData(List<String> list, int size) {
        dateList = list;
        // size + 1 keeps today plus size days: with 40 dates and size 6, entries 0 to 6 are shown.
        // A shorter list is shown whole.
        setList(list.subList(0, Math.min(list.size(), size + 1)));
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, String date) {
        boolean selected = holder.getAdapterPosition() == selectedPosition;
        holder.itemView.setSelected(selected);
        // Cuts the year off, so "2024年03月05日" shows as "03月05日"; a string with no 年 gives indexOf
        // -1 and is shown whole.
        holder.setText(R.id.tvDate, date.substring(date.indexOf("年") + 1))
                .setText(R.id.tvWeek, DateUtils.getChineseWeekday(date))
                .setTextColor(R.id.tvDate, selected ? Color.parseColor("#FFC51A") : Color.WHITE)
                .setTextColor(R.id.tvWeek, selected ? Color.parseColor("#FFC51A") : Color.WHITE);
    }
}
