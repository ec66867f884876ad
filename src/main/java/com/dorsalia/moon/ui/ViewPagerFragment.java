/*
 * Links three tab TextViews to a three-page ViewPager2 whose pages are DataLisFragment instances.
 * Selection flows both ways: a tab click sets the pager's current item, and the page-change
 * callback calls setTab, so swipes and clicks end in the same highlight. tabs is filled in
 * initData before either listener can fire, and its order must match the page order.
 */
package com.dorsalia.moon.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.yuelianng.moon.R;
import com.dorsalia.moon.databinding.ActivityViewpagerBinding;

/**
 * 街景页：国内、国外、VR 三个列表（DataLisFragment 类型 1-3），由顶部标签切换
 */
public class ViewPagerFragment extends BaseFragment<ActivityViewpagerBinding> {
    private TextView[] tabs;

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.activity_viewpager;
    }

    @Override
    public void initData() {
        super.initData();
        tabs = new TextView[]{viewBinding.tabDomestic, viewBinding.tabAbroad, viewBinding.tabVr};
        viewBinding.viewPager.setAdapter(new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                // Positions 0 to 2 become list types 1 to 3, so page 0 is
                // DataLisFragment.newInstance(1).
                return DataLisFragment.newInstance(position + 1);
            }

            @Override
            public int getItemCount() {
                // This must match tabs.length so that every page has a tab to highlight and every
                // tab has a page.
                return 3;
            }
        });
        viewBinding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                setTab(position);
            }
        });
        for (int i = 0; i < tabs.length; i++) {
            // index copies i so that each lambda keeps its own tab position.
            int index = i;
            tabs[i].setOnClickListener(v -> viewBinding.viewPager.setCurrentItem(index));
        }
        // Sets the highlight for page 0 straight away, before any page change is reported.
        setTab(0);
    }

    /**
     * 高亮选中的标签
     */
    private void setTab(int tab) {
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].setSelected(i == tab);
            // The selected tab gets the selected state and the highlight colour, and every other
            // tab gets the dimmer colour.
            tabs[i].setTextColor(i == tab ? Color.parseColor("#FFC51A") : Color.parseColor("#A2A2AC"));
        }
    }
}
