/*
 * Hosts five fragments in a ViewPager2 with swiping turned off, so only the bottom tabs switch
 * pages. Each tab click calls selectTab with a pager index, which recolors every label and icon
 * and jumps to that page without animation. init builds the fragment list once through
 * viewPagerSet, shows the map tab only when CacheUtils.isNeedPay() is true, and a back press opens
 * an exit dialog whose callback finishes the activity.
 */
package com.dorsalia.moon.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.util.UseTimeRecorder;

import com.yuelianng.moon.R;
import com.dorsalia.moon.databinding.ActivityMainBinding;
import com.dorsalia.moon.dialog.DialogExit;
import com.dorsalia.moon.net.CacheUtils;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseActivity<ActivityMainBinding> {
    /**
     * The order of the list fixes the indices: 0 MainYD1Fragment, 1 mapFragment, 2
     * ViewPagerFragment, 3 FindFragment, 4 MineFragment; selectTab and the tab handlers rely on
     * it.
     */
    private List<Fragment> mFragments = new ArrayList<>();

    /**
     * The same instance that is stored at index 1 of mFragments.
     */
    public Map209Fragment mapFragment;

    /**
     * Adapter over a list supplied through setFragments; the list is kept by reference, so it has
     * to be filled before the pager asks for pages.
     */
    public static class MyPagerAdapter extends FragmentStateAdapter {
        public List<Fragment> fragments;

        public MyPagerAdapter(@NonNull FragmentActivity fragmentActivity) {
            super(fragmentActivity);
        }

        public void setFragments(List<Fragment> fragments) {
            this.fragments = fragments;
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            // Returns the prebuilt instance at that position instead of creating a new fragment
            // each time.
            return fragments.get(position);
        }

        @Override
        public int getItemCount() {
            // Reports 0 pages until setFragments has been called with a list.
            return fragments == null ? 0 : fragments.size();
        }
    }

    private void onHomeClick(View v) {

        selectTab(0);

    }

    private void onFindClick(View v) {

        selectTab(3);
    }

    private void onMineClick(View v) {
        selectTab(4);
    }

    /**
     * tab is the pager position (0 to 4) in the order viewPagerSet adds the fragments. Each label
     * and icon is highlighted for one fixed index.
     */
    private void selectTab(int tab) {
        viewBinding.homeText.setTextColor(tab == 0 ? Color.parseColor("#FFC51A") : Color.parseColor("#A2A2AC"));
        viewBinding.messageText.setTextColor(tab == 1 ? Color.parseColor("#FFC51A") : Color.parseColor("#A2A2AC"));
        viewBinding.findText.setTextColor(tab == 3 ? Color.parseColor("#FFC51A") : Color.parseColor("#A2A2AC"));
        viewBinding.mineText.setTextColor(tab == 4 ? Color.parseColor("#FFC51A") : Color.parseColor("#A2A2AC"));
        viewBinding.mapText.setTextColor(tab == 2 ? Color.parseColor("#FFC51A") : Color.parseColor("#A2A2AC"));

        viewBinding.homeIcon.setImageResource(tab == 0
                ? R.mipmap.maintab_icons_1_s__209
                : R.mipmap.maintab_icons_1_n_209
        );

        viewBinding.messageIcon.setImageResource(tab == 1
                ? R.mipmap.maintab_icons_new2_s__209
                : R.mipmap.maintab_icons_new2_n__209
        );

        viewBinding.findIcon.setImageResource(tab == 3
                ? R.mipmap.maintab_icons_new3_s__209
                : R.mipmap.maintab_icons_3_n_209
        );

        viewBinding.mineIcon.setImageResource(tab == 4
                ? R.mipmap.maintab_icons_4_s_209
                : R.mipmap.maintab_icons_4_n_209
        );

        viewBinding.mapIcon.setImageResource(tab == 2
                ? R.mipmap.maintab_icons_jj_s
                : R.mipmap.maintab_icons_jj_n
        );


        // false skips the smooth-scroll animation, so a far jump such as from 0 to 4 switches
        // directly.
        viewBinding.viewPager.setCurrentItem(tab, false);
    }

    private void onMessageClick(View v) {
        selectTab(1);
    }

    @Override
    public void init() {
        // 创建 UseTimeRecorder 对象
        new UseTimeRecorder();

        tabClick();
        // viewPagerSet has to run before setCurrentItem, because the adapter it sets is what gives
        // the pager its pages.
        viewPagerSet();
        // This selects page 0 without calling selectTab, so the first highlight comes from the
        // layout.
        viewBinding.viewPager.setCurrentItem(0);
        // Hiding the tab removes only its button; the page at index 2 stays in the pager.
        viewBinding.mapTab.setVisibility(CacheUtils.isNeedPay() ? View.VISIBLE : View.GONE);
    }

    private void onExitConfirmed(String data) {
        finish();
    }

    @Override
    public void onBackPressed() {
        // Back never finishes directly; the activity ends only when DialogExit invokes the
        // callback, which ignores its data argument.
        DialogExit dialogExit = DialogExit.create();
        dialogExit.setCallBack(data -> onExitConfirmed(data));
        dialogExit.show(getSupportFragmentManager(), "MainDIAlog");
    }

    private void viewPagerSet() {
        mapFragment = Map209Fragment.newInstance();

        mFragments.add(MainYD1Fragment.newInstance());
        mFragments.add(mapFragment);
        mFragments.add(new ViewPagerFragment());
        mFragments.add(new FindFragment());
        mFragments.add(MineFragment.newInstance());

        MyPagerAdapter myPagerAdapter = new MyPagerAdapter(this);
        myPagerAdapter.setFragments(mFragments);
        viewBinding.viewPager.setAdapter(myPagerAdapter);
        // A limit of 5 equals the page count, so every page stays alive once created. Swiping is
        // off, so only selectTab changes the page.
        viewBinding.viewPager.setOffscreenPageLimit(5);
        viewBinding.viewPager.setUserInputEnabled(false);
    }

    private void tabClick() {
        // The home, message, find and mine tabs map to indices 0, 1, 3 and 4, and the map tab uses
        // 2.
        viewBinding.homeTab.setOnClickListener(v -> onHomeClick(v));
        viewBinding.messageTab.setOnClickListener(v -> onMessageClick(v));
        viewBinding.findTab.setOnClickListener(v -> onFindClick(v));
        viewBinding.mineTab.setOnClickListener(v -> onMineClick(v));
        viewBinding.mapTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectTab(2);
            }
        });
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_main;
    }
}
