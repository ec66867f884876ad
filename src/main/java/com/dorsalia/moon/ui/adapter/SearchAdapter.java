/*
 * Lists LookupPoiInfoDto.POIBeans results in item_search rows and passes the clicked bean to the
 * listener. convert shows the name, then adm2 and adm1 joined by " / ".
 */
package com.dorsalia.moon.ui.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.yuelianng.moon.R;
import com.dorsalia.moon.net.common.dto.LookupPoiInfoDto;

import java.util.List;

/**
 * 地点搜索结果：名称与所在市、省
 */
public class SearchAdapter extends BaseQuickAdapter<LookupPoiInfoDto.POIBeans, BaseViewHolder> {

    public interface OnPoiClickListener {
        void onPoiClick(LookupPoiInfoDto.POIBeans beans);
    }

    public SearchAdapter(OnPoiClickListener listener) {
        super(R.layout.item_search);
        setOnItemClickListener((adapter, view, position) -> listener.onPoiClick(getItem(position)));
    }

    public void setData(List<LookupPoiInfoDto.POIBeans> list) {
        setList(list);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, LookupPoiInfoDto.POIBeans beans) {
        // String concatenation turns a null adm2 or adm1 into the text "null" rather than
        // throwing.
        holder.setText(R.id.tvName, beans.name)
                .setText(R.id.tvAddress, beans.adm2 + " / " + beans.adm1);
    }
}
