/*
 * Binds ScenicSpotVO items to item_street rows and passes a clicked row's spot to the listener.
 * setData replaces the whole list through setList. convert sets the title, hides the VIP tag
 * unless isVip is true, and loads cover into the image view through ImageLoader.
 */
package com.dorsalia.moon.ui.adapter;

import androidx.annotation.NonNull;

import app.util.ImageLoader;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.yuelianng.moon.R;
import com.dorsalia.moon.net.common.vo.ScenicSpotVO;

import java.util.List;

/**
 * 景点列表：封面、标题，VIP 景点带标记
 */
public class DataListAdapterStreet extends BaseQuickAdapter<ScenicSpotVO, BaseViewHolder> {

    public interface OnSpotClickListener {
        void onSpotClick(ScenicSpotVO spot);
    }

    public DataListAdapterStreet(OnSpotClickListener listener) {
        super(R.layout.item_street);
        // getItem reads the current list, so the spot passed on is the one shown in that row.
        setOnItemClickListener((adapter, view, position) -> listener.onSpotClick(getItem(position)));
    }

    public void setData(List<ScenicSpotVO> list) {
        setList(list);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, ScenicSpotVO spot) {
        // setGone(true) hides the view, so the negation shows the tag only for VIP spots.
        holder.setText(R.id.tvTitle, spot.title)
                .setGone(R.id.tvVip, !spot.isVip());
        ImageLoader.load(getContext(), spot.cover, holder.getView(R.id.ivCover));
    }
}
