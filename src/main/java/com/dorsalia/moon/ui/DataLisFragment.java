/*
 * Shows a paged two-column grid of scenic spots for one of three list types passed in the
 * arguments bundle, and the type picks both the search hint and the request tag. initData reads
 * the type and calls initViews, which wires the adapters and either loads the first page or, for
 * type 2, first fetches the country tabs and loads spots only once a default country is known.
 * loadScenicSpots is shared by the first load, country selection and pull-up paging, and it reads
 * pageIndex, countryId and countryName, so callers set those first. Tapping a spot goes through a
 * VIP check before the detail screen opens.
 */
package com.dorsalia.moon.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import app.common.core.config.AppConfig;
import app.moon.core.dialog.VipDialog;
import com.mylhyl.circledialog.CircleDialog;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import com.mylhyl.circledialog.BaseCircleDialog;
import com.yuelianng.moon.R;
import com.dorsalia.moon.databinding.FragmentItemListTransBinding;
import com.dorsalia.moon.dialog.DialogVipHint;
import com.dorsalia.moon.net.CacheUtils;
import com.dorsalia.moon.net.NRequestManager;
import com.dorsalia.moon.net.common.dto.SearchScenicSpotDto;
import com.dorsalia.moon.net.common.vo.CountryVO;
import com.dorsalia.moon.net.common.vo.ScenicSpotVO;
import com.dorsalia.moon.net.constants.FeatureEnum;
import com.dorsalia.moon.ui.adapter.DataListAdapterStreet;
import com.dorsalia.moon.ui.adapter.ListTabCityAdapter;
import com.dorsalia.moon.util.SpacesItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class DataLisFragment extends BaseFragment<FragmentItemListTransBinding> implements OnLoadMoreListener {

    /**
     * Progress dialog for the latest request; each load dismisses the previous one before showing
     * a new one, and each result handler dismisses whichever dialog is current at that moment.
     */
    public BaseCircleDialog loadingDialog;

    // 分页索引
    public int pageIndex = 0;

    // 列表类型: 1-国内景点, 2-国外景点, 3-VR景点
    public int listType = 1;

    // 景点数据适配器
    public DataListAdapterStreet streetAdapter;
    // 城市标签适配器
    public ListTabCityAdapter cityTabAdapter;

    // 国外景点专用：国家ID
    public long countryId = -1L;
    // 国外景点专用：国家名称
    public String countryName;

    /**
     * 创建Fragment实例
     * @param type 列表类型: 1-国内, 2-国外, 3-VR
     */
    public static DataLisFragment newInstance(int type) {
        // The type travels in the arguments bundle under the key type so it survives fragment
        // re-creation; initData reads it back from getArguments, so the fragment relies on being
        // built through this factory.
        DataLisFragment fragment = new DataLisFragment();
        Bundle args = new Bundle();
        args.putInt("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_item_list_trans;
    }

    @Override
    public void initData() {
        super.initData();
        // 获取传入的列表类型
        listType = getArguments().getInt("type");

        // 根据类型设置搜索框提示文字
        String hint;
        // Any type other than 1 or 3 gets the foreign-spot hint, so type 2 and any unexpected
        // value share it.
        if (listType == 1) {
            hint = "输入想要查询国内景点的名字..";
        } else if (listType == 3) {
            hint = "输入想要查询VR景点的名字.";
        } else {
            hint = "输入想要查询国外景点的名字";
        }
        viewBinding.searchText.setHint(hint);

        // 初始化视图
        initViews();
    }

    /**
     * 初始化视图和事件监听
     */
    public final void initViews() {
        // The root view is reused when the view is made again, so the list it holds is kept.
        if (streetAdapter != null) {
            // Returning early also keeps the current pageIndex and country selection and avoids
            // issuing a second first-page request.
            return;
        }
        // 搜索框点击事件
        viewBinding.searchLayout.setOnClickListener(v -> AddressLKSearchActivity42.startIntent(requireActivity(), listType));

        // 初始化景点列表
        streetAdapter = new DataListAdapterStreet(spot -> onScenicSpotClick(spot));
        // Card clicks are routed through onScenicSpotClick to openDetail, where the VIP gate is
        // applied.
        viewBinding.spotRecyclerView.setAdapter(streetAdapter);

        // 2列网格布局
        GridLayoutManager gridLayoutManager = new GridLayoutManager(requireActivity(), 2);
        viewBinding.spotRecyclerView.setLayoutManager(gridLayoutManager);

        // 设置分页监听
        viewBinding.refreshLayout.setOnLoadMoreListener(this);
        // Pull-down refresh is disabled, so after the first load only pull-up paging advances
        // pageIndex and only a country tap resets it.
        viewBinding.refreshLayout.setEnableRefresh(false);

        // 国外景点需要初始化城市标签
        if (listType == 2) {
            // For foreign spots nothing is loaded here; the first request waits for the country
            // list because it needs countryId and countryName.
            initCityTabs();
        } else {
            // 加载景点数据
            loadScenicSpots();
            // 隐藏城市标签
            viewBinding.countryLayout.setVisibility(View.GONE);
        }
    }

    /**
     * 初始化城市标签列表（国外景点专用）
     */
    public final void initCityTabs() {
        GridLayoutManager cityLayoutManager = new GridLayoutManager(requireActivity(), 1);

        // Selecting a tab resets pageIndex to 0 so the result handler replaces the grid with
        // setData instead of appending the new country's spots to the old ones.
        cityTabAdapter = new ListTabCityAdapter(new ListTabCityAdapter.OnCountryClickListener() {
            @Override
            public void onCountryClick(CountryVO country) {
                // 选中国家，更新ID并刷新列表
                countryId = country.getId();
                countryName = country.getName();
                cityTabAdapter.setSelectedId(countryId);
                pageIndex = 0;
                loadScenicSpots();
            }
        });

        // 添加间距装饰
        viewBinding.countryRecyclerView.addItemDecoration(new SpacesItemDecoration(10));
        viewBinding.countryRecyclerView.setLayoutManager(cityLayoutManager);
        viewBinding.countryRecyclerView.setAdapter(cityTabAdapter);

        // 获取国家列表数据
        NRequestManager.getCouListNet(new NRequestManager.MainDataCallBack() {
            @Override
            public void callBackData(List<ScenicSpotVO> list) {}

            @Override
            public void callBackCountryData(List<CountryVO> couList) {
                // Network callbacks may arrive off the main thread, so adapter and view updates
                // are posted to the UI thread, and skipped once the fragment has left.
                runOnUiThreadIfAdded(new Runnable() {
                    @Override
                    public void run() {
                        // A null or empty country list leaves the tabs empty and loads no spots.
                        if (couList != null && couList.size() > 0) {
                            // 将中国置顶
                            int chinaIndex = -1;
                            CountryVO china = null;
                            List<CountryVO> newList = new ArrayList<>();

                            // The whole list is scanned, so if the name occurs more than once the
                            // last match wins and only that entry is moved.
                            for (int i = 0; i < couList.size(); i++) {
                                if (couList.get(i).getName().equals("中国")) {
                                    china = couList.get(i);
                                    chinaIndex = i;
                                }
                            }

                            // Example: names [A, 中国, B] give chinaIndex 1; removing it from the
                            // received list leaves [A, B], and inserting at 0 yields [中国, A, B].
                            // With no match the order stays as received.
                            if (china != null) {
                                couList.remove(chinaIndex);
                                newList.addAll(couList);
                                newList.add(0, china);
                            } else {
                                newList.addAll(couList);
                            }

                            // 默认选中第一个国家
                            countryId = newList.get(0).getId();
                            cityTabAdapter.setData(newList);
                            cityTabAdapter.setSelectedId(countryId);
                            countryName = newList.get(0).getName();
                            loadScenicSpots();
                        }
                    }
                });
            }
        });
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // 上拉加载更多
        pageIndex++;
        // pageIndex is incremented before the request so the result handler sees a non-zero page
        // and appends rather than replaces.
        loadScenicSpots();
    }

    /**
     * 加载景点数据
     */
    public final void loadScenicSpots() {
        // 显示加载对话框
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        // Builds a cancelable progress dialog with width factor 0.5; dismissing the old one first
        // keeps at most one of these dialogs from this fragment on screen.
        CircleDialog.Builder builder = new CircleDialog.Builder();
        builder.setWidth(0.5f);
        builder.setCancelable(true);
        builder.setCanceledOnTouchOutside(true);
        builder.setProgressText("加载中...");
        builder.setProgressStyle(1);
        loadingDialog = builder.show(getChildFragmentManager());

        // Each branch fills a SearchScenicSpotDto with an empty keyword and the current pageIndex,
        // differing in tag and in the international and country fields; a listType outside 1 to 3
        // sends no request.
        if (listType == 3) {
            // VR景点
            SearchScenicSpotDto searchDto = new SearchScenicSpotDto();
            searchDto.setUserUpload(false);
            searchDto.setKeyword("");
            searchDto.setTag("720yun");
            searchDto.setPageIndex(pageIndex);

            NRequestManager.getStreetListNew(searchDto, new NRequestManager.MainDataCallBack() {
                @Override
                public void callBackData(List<ScenicSpotVO> list) {
                    runOnUiThreadIfAdded(() -> showResult(list));
                }

                @Override
                public void callBackCountryData(List<CountryVO> couList) {}

                private void showResult(List<ScenicSpotVO> list) {
                    if (loadingDialog != null) {
                        loadingDialog.dismiss();
                    }
                    // Page 0 replaces the grid and later pages append; load-more stays enabled
                    // only when a page brings at least 20 items, so a page of 19 ends paging while
                    // exactly 20 allows one more request that may come back empty.
                    if (!list.isEmpty()) {
                        if (pageIndex == 0) {
                            streetAdapter.setData(list);
                        } else {
                            streetAdapter.addData(list);
                        }
                        boolean hasMore = list.size() >= 20;
                        viewBinding.refreshLayout.setEnableLoadMore(hasMore);
                    } else {
                        viewBinding.refreshLayout.setEnableLoadMore(false);
                    }
                    // finishLoadMore runs in every case so the footer stops loading even when
                    // nothing was added.
                    viewBinding.refreshLayout.finishLoadMore();
                }
            });
        } else if (listType == 1) {
            // 国内景点 (百度)
            SearchScenicSpotDto searchDto = new SearchScenicSpotDto();
            searchDto.setUserUpload(false);
            searchDto.setKeyword("");
            searchDto.setTag("baidu");
            searchDto.setInternational(false);
            searchDto.setPageIndex(pageIndex);

            NRequestManager.getStreetListNew(searchDto, new NRequestManager.MainDataCallBack() {
                @Override
                public void callBackData(List<ScenicSpotVO> list) {
                    runOnUiThreadIfAdded(() -> showResult(list));
                }

                @Override
                public void callBackCountryData(List<CountryVO> couList) {}

                private void showResult(List<ScenicSpotVO> list) {
                    if (loadingDialog != null) {
                        loadingDialog.dismiss();
                    }
                    // Same paging rule as the VR branch: page 0 replaces, later pages append, and
                    // fewer than 20 items turns load-more off.
                    if (list != null && !list.isEmpty()) {
                        if (pageIndex == 0) {
                            streetAdapter.setData(list);
                        } else {
                            streetAdapter.addData(list);
                        }
                        boolean hasMore = list.size() >= 20;
                        viewBinding.refreshLayout.setEnableLoadMore(hasMore);
                    } else {
                        viewBinding.refreshLayout.setEnableLoadMore(false);
                    }
                    viewBinding.refreshLayout.finishLoadMore();
                }
            });
        } else if (listType == 2) {
            // 国外景点 (谷歌)
            SearchScenicSpotDto searchDto = new SearchScenicSpotDto();
            searchDto.setUserUpload(false);
            searchDto.setKeyword("");

            // 判断是否为国内，非国内需要设置国际标志
            if (!countryName.equals("中国")) {
                searchDto.setInternational(true);
            }
            searchDto.setCountryId(countryId);
            searchDto.setTag("google");
            searchDto.setPageIndex(pageIndex);

            NRequestManager.getStreetListNew(searchDto, new NRequestManager.MainDataCallBack() {
                @Override
                public void callBackData(List<ScenicSpotVO> list) {
                    runOnUiThreadIfAdded(() -> showResult(list));
                }

                @Override
                public void callBackCountryData(List<CountryVO> couList) {}

                private void showResult(List<ScenicSpotVO> list) {
                    if (loadingDialog != null) {
                        loadingDialog.dismiss();
                    }
                    if (list != null && !list.isEmpty()) {
                        if (pageIndex == 0) {
                            streetAdapter.setData(list);
                        } else {
                            streetAdapter.addData(list);
                        }
                        boolean hasMore = list.size() >= 20;
                        viewBinding.refreshLayout.setEnableLoadMore(hasMore);
                    } else {
                        viewBinding.refreshLayout.setEnableLoadMore(false);
                    }
                    viewBinding.refreshLayout.finishLoadMore();
                }
            });
        }
    }

    /**
     * 处理景点点击事件
     */
    private void onScenicSpotClick(ScenicSpotVO spot) {
        openDetail(spot);
    }

    /**
     * 打开详情页面
     */
    public final void openDetail(ScenicSpotVO spot) {
        // 检查VIP权限
        if (spot.isVip() && (AppConfig.isVipRequired() || CacheUtils.isNeedPay()) && !CacheUtils.canUse(FeatureEnum.MOON)) {
            // 显示VIP提示对话框
            DialogVipHint dialog = DialogVipHint.create(3);
            // This path is reached only when the spot is marked VIP, payment is required by
            // AppConfig or CacheUtils, and the MOON feature cannot be used; the hint's result goes
            // to handleHintResult and the detail screen is not opened.
            dialog.setCallBack(result -> {
                handleHintResult(result);
            });
            dialog.show(getChildFragmentManager(), "DialogVipHint");
            return;
        }

        // 打开详情页面
        WebActivity42.startMe(requireActivity(), spot);
    }

    /**
     * 处理VIP提示对话框结果
     */
    private void handleHintResult(String result) {
        // Only the result string 1 acts; any other result just leaves the hint closed. With a
        // non-empty cached user name the VIP dialog is shown, otherwise the login activity starts.
        if (result.equals("1")) {
            if (!TextUtils.isEmpty(CacheUtils.getUserPassword().getUserName())) {
                // 显示开通VIP对话框
                VipDialog dialog = new VipDialog(requireActivity()) {};
                dialog.show();
            } else {
                startActivity(new Intent(requireActivity(), LoginDH19Activity.class));
            }
        }
    }
}
