/*
 * Keyword search within one spot category. The keyword and a category tag go to NRequestManager.
 * The answer moves to the UI thread and shows in a two-column grid, or in the empty view. Tapping
 * a spot either opens it or, for VIP spots without the paid feature, asks the user to log in or
 * buy. listType comes from the intent and fixes the tag for every search.
 */
package com.dorsalia.moon.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.recyclerview.widget.GridLayoutManager;

import app.common.core.config.AppConfig;
import app.moon.core.dialog.VipDialog;

import com.blankj.utilcode.util.KeyboardUtils;
import com.yuelianng.moon.R;
import com.dorsalia.moon.databinding.ActivitySeaAddLkStreetBinding;
import com.dorsalia.moon.dialog.DialogVipHint;
import com.dorsalia.moon.net.CacheUtils;
import com.dorsalia.moon.net.NRequestManager;
import com.dorsalia.moon.net.common.dto.SearchScenicSpotDto;
import com.dorsalia.moon.net.common.vo.CountryVO;
import com.dorsalia.moon.net.common.vo.ScenicSpotVO;
import com.dorsalia.moon.net.constants.FeatureEnum;
import com.dorsalia.moon.ui.adapter.DataListAdapterStreet;

import java.util.List;

/**
 * 景点搜索：按关键字搜索某一类景点（1-国内, 2-国外, 3-VR），点击打开街景
 */
public class AddressLKSearchActivity42 extends BaseActivity<ActivitySeaAddLkStreetBinding> {

    /**
     * Category 1, 2 or 3 as passed to startIntent; 1 when the extra is missing.
     */
    private int listType = 1;
    private DataListAdapterStreet adapter;

    public static void startIntent(Activity activity, int listType) {
        Intent intent = new Intent(activity, AddressLKSearchActivity42.class);
        intent.putExtra("type", listType);
        activity.startActivity(intent);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_sea_add_lk_street;
    }

    @Override
    public void init() {
        listType = getIntent().getIntExtra("type", 1);
        viewBinding.backButton.setOnClickListener(v -> finish());
        viewBinding.ivClear.setOnClickListener(v -> viewBinding.etSearch.setText(""));
        viewBinding.searchButton.setOnClickListener(v -> search());
        viewBinding.etSearch.setOnEditorActionListener((v, actionId, event) -> {
            // Both the search key and the done key start a search. Returning true marks the action
            // as handled.
            if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE) {
                search();
                return true;
            }
            return false;
        });
        adapter = new DataListAdapterStreet(spot -> openDetail(spot));
        viewBinding.recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        viewBinding.recyclerView.setAdapter(adapter);
    }

    /**
     * 与列表页相同的标签与国内筛选，只加上关键字
     */
    private void search() {
        String keyword = viewBinding.etSearch.getText().toString().trim();
        // A blank or all-space keyword does nothing, and the keyboard stays open.
        if (TextUtils.isEmpty(keyword)) {
            return;
        }
        KeyboardUtils.hideSoftInput(this);
        SearchScenicSpotDto searchDto = new SearchScenicSpotDto();
        searchDto.setUserUpload(false);
        searchDto.setKeyword(keyword);
        // 1 and 2 each have their own tag, and every other value, 3 included, gets the third.
        searchDto.setTag(listType == 1 ? "baidu" : listType == 2 ? "google" : "720yun");
        if (listType == 1) {
            // Only category 1 sends international false. Other categories leave the flag as the
            // dto holds it.
            searchDto.setInternational(false);
        }
        // Closes any loading dialog still open from an earlier search before opening a new one.
        hideLoadDialog();
        showLoadDialog(true);
        NRequestManager.getStreetListNew(searchDto, new NRequestManager.MainDataCallBack() {
            @Override
            public void callBackData(List<ScenicSpotVO> list) {
                // The callback runs on the network thread, so views are touched only through
                // runOnUiThread.
                runOnUiThread(() -> showResult(list));
            }

            @Override
            public void callBackCountryData(List<CountryVO> couList) {}
        });
    }

    private void showResult(List<ScenicSpotVO> list) {
        hideLoadDialog();
        boolean found = list != null && !list.isEmpty();
        // An empty answer keeps the old adapter data but hides the list behind the empty view.
        if (found) {
            adapter.setData(list);
        }
        viewBinding.recyclerView.setVisibility(found ? View.VISIBLE : View.GONE);
        viewBinding.emptyView.setVisibility(found ? View.GONE : View.VISIBLE);
    }

    /**
     * 与 DataLisFragment.openDetail 相同的 VIP 判断
     */
    private void openDetail(ScenicSpotVO spot) {
        // A spot is gated only when three things hold: it is VIP, payment is required by app
        // config or by the server's needPay, and the user lacks MOON. For example, a VIP spot with
        // needPay true shows the hint to a user with no features but opens for a MOON holder.
        if (spot.isVip() && (AppConfig.isVipRequired() || CacheUtils.isNeedPay()) && !CacheUtils.canUse(FeatureEnum.MOON)) {
            DialogVipHint dialog = DialogVipHint.create(3);
            dialog.setCallBack(result -> {
                // A non-empty cached user name means logged in, so the purchase dialog opens;
                // otherwise the login screen does.
                if (!TextUtils.isEmpty(CacheUtils.getUserPassword().getUserName())) {
                    new VipDialog(this) {}.show();
                } else {
                    startActivity(new Intent(this, LoginDH19Activity.class));
                }
            });
            dialog.show(getSupportFragmentManager(), "DialogVipHint");
            // A gated spot never opens from here, even after the hint is confirmed.
            return;
        }
        WebActivity42.startMe(this, spot);
    }
}
