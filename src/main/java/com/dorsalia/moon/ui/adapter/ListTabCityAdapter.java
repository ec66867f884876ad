/*
 * Shows countries as tabs. A click only reports the CountryVO to the listener, and the highlight
 * changes only when the caller passes that country's id to setSelectedId. Because convert compares
 * ids rather than positions, the highlight stays on the same country after setData replaces the
 * list.
 */
package com.dorsalia.moon.ui.adapter;

import android.graphics.Color;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.yuelianng.moon.R;
import com.dorsalia.moon.net.common.vo.CountryVO;

import java.util.List;

/**
 * 国家标签列表，高亮选中的国家
 */
public class ListTabCityAdapter extends BaseQuickAdapter<CountryVO, BaseViewHolder> {

    public interface OnCountryClickListener {
        void onCountryClick(CountryVO country);
    }

    /**
     * Starting at -1 means no country is highlighted until setSelectedId is called, as long as no
     * country carries that id.
     */
    private long selectedId = -1L;

    public ListTabCityAdapter(OnCountryClickListener listener) {
        super(R.layout.item_country);
        setOnItemClickListener((adapter, view, position) -> listener.onCountryClick(getItem(position)));
    }

    public void setData(List<CountryVO> list) {
        setList(list);
    }

    public void setSelectedId(long id) {
        selectedId = id;
        // Redraws every row so that both the old tab and the new tab change colour.
        notifyDataSetChanged();
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, CountryVO country) {
        boolean selected = country.getId() == selectedId;
        holder.itemView.setSelected(selected);
        holder.setText(R.id.tvName, country.getName())
                .setTextColor(R.id.tvName, selected ? Color.parseColor("#FFC51A") : Color.parseColor("#A2A2AC"));
    }
}
