/*
 * Shows the moon phase, moonrise, moonset and lunar date for a day picked from a horizontal strip
 * of upcoming dates. initData fills the strip through DataListAdapter and shows either the
 * permission prompt or the content layout. It also wires the buttons. A date tap goes through
 * selectDate, which loads data only once the application's shared location has a usable latitude;
 * otherwise it asks for location and posts RefreshPositionEvent. When Map209Fragment gets its
 * first valid fix it posts LocationReadyEvent, and onLocationReady reveals the content and calls
 * loadMoonInfo. loadMoonInfo always reads the adapter's current selection and renders the reply on
 * the UI thread.
 */
package com.dorsalia.moon.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.util.DateUtils;
import app.util.LocationPermissions;
import app.moon.core.util.LunarCalendar;
import app.util.PermissionUtils;
import app.util.ToastUtils;

import com.yuelianng.moon.R;
import com.dorsalia.moon.MyApplication;
import com.dorsalia.moon.databinding.FragmentMainydBinding;
import com.dorsalia.moon.entity.LocationReadyEvent;
import com.dorsalia.moon.entity.RefreshPositionEvent;
import com.dorsalia.moon.net.NetManager;
import com.dorsalia.moon.net.common.dto.LookupPoiInfoDto;
import com.dorsalia.moon.net.common.dto.MoonInfoDto;
import com.dorsalia.moon.net.common.dto.TideDto;
import com.dorsalia.moon.net.common.dto.TidewayDto;
import com.dorsalia.moon.net.common.dto.WeatherInfoDto;
import com.dorsalia.moon.ui.adapter.DataListAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

public class MainYD1Fragment extends BaseFragment<FragmentMainydBinding> {

    /**
     * Created in initData; loadMoonInfo reads its dateList and selectedPosition, so any call
     * before initData is skipped by the null check there.
     */
    public DataListAdapter adapter;
    /**
     * A single LunarCalendar reused for every date: setDate changes its state, then month,
     * getDayName and getFestival are read from it, so those reads must follow setDate.
     */
    public LunarCalendar lunar;

    /**
     * How many dates are shown: it is passed to DateUtils.getNextDates and to the adapter's
     * constructor and setData, so all three should stay equal.
     */
    public int pageSize = 10;

    public List<String> dates;

    /**
     * Only latitude is checked: a value of 0 or Double.MIN_VALUE counts as "no location yet",
     * whatever the longitude is.
     */
    private void selectDate(String date) {
        if (MyApplication.getInstance().getPoiBean().getLatitude() == 0 || MyApplication.getInstance().getPoiBean().getLatitude() == Double.MIN_VALUE) {
            if (isPermiss()) {
                // The request goes through the fragment. On grant it shows a "fetching location,
                // please try again later" toast and posts RefreshPositionEvent, which
                // Map209Fragment.refresh handles by calling enableMyLocation again.
                PermissionUtils.requestPermissionsFromFragment(this, PermissionUtils.permissionLabel, LocationPermissions.permissions, new PermissionUtils.PermissionCallback() {
                    @Override
                    public void onGranted() {
                        ToastUtils.showShortToast(requireActivity(), "正在获取定位信息，请稍后再试~");
                        //需要定位
                        EventBus.getDefault().post(new RefreshPositionEvent());

                    }

                    @Override
                    public void onDenied() {
                    }
                });
            }
            // Reached whether or not isPermiss() is true, so without a location neither the lunar
            // text nor the moon data changes.
            return;
        }
        // The lunar text is updated right away, before the network reply; the moon callback sets
        // it again from the adapter's selection.
        updateLunarDisplay(date);
        loadMoonInfo();
    }

    public static MainYD1Fragment newInstance() {
        return new MainYD1Fragment();
    }

    /**
     * Takes a LocationReadyEvent, swaps the permission prompt for the content and loads moon data.
     * Any exception is printed and swallowed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLocationReady(LocationReadyEvent event) {
        try {
            viewBinding.permissionLayout.setVisibility(View.GONE);
            viewBinding.contentLayout.setVisibility(View.VISIBLE);
            loadMoonInfo();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 初始化布局以及数据
     */
    @Override
    public void initData() {

        // Opens DingActivity only after a grant from the activity-level request; when isPermiss()
        // is false the tap does nothing.
        viewBinding.dingButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isPermiss()) {
                    //需要定位
                    PermissionUtils.requestPermissionsFromActivity(requireActivity(), PermissionUtils.permissionLabel, LocationPermissions.permissions, new PermissionUtils.PermissionCallback() {
                        @Override
                        public void onGranted() {
                            startActivity(new Intent(requireActivity(), DingActivity.class));
                        }

                        @Override
                        public void onDenied() {
                        }
                    });
                }
            }
        });

        //获取农历
        lunar = LunarCalendar.getInstance();


        viewBinding.moonWebButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MoonWebActivity.startIntent(requireActivity(), 1);
            }
        });
        //获取日历
        dates = DateUtils.getNextDates(pageSize);
        viewBinding.dateRecyclerView.setLayoutManager(new LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false));

        // Every date tap in the strip is routed into selectDate with the tapped date string.
        adapter = new DataListAdapter(date -> selectDate(date), pageSize);
        adapter.setData(dates,pageSize);
        viewBinding.dateRecyclerView.setAdapter(adapter);
        // Each branch only makes one layout visible and never hides the other. Hiding is left to
        // the permission layout's click handler and to onLocationReady.
        if (isPermiss2()) {
            PermissionUtils.checkPermissionsWithCallback(this, PermissionUtils.permissionLabel, LocationPermissions.permissions, new PermissionUtils.PermissionCallback() {
                @Override
                public void onGranted() {
                    viewBinding.contentLayout.setVisibility(View.VISIBLE);
                }

                @Override
                public void onDenied() {
                    viewBinding.permissionLayout.setVisibility(View.VISIBLE);
                }
            });
        } else {
            viewBinding.permissionLayout.setVisibility(View.VISIBLE);
        }


        // On grant this only toggles the layouts; moon data is loaded from selectDate and
        // onLocationReady, not here.
        viewBinding.permissionLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isPermiss()) {
                    //需要定位
                    PermissionUtils.requestPermissionsFromActivity(requireActivity(), PermissionUtils.permissionLabel, LocationPermissions.permissions, new PermissionUtils.PermissionCallback() {
                        @Override
                        public void onGranted() {
                            viewBinding.permissionLayout.setVisibility(View.GONE);
                            viewBinding.contentLayout.setVisibility(View.VISIBLE);
                        }

                        @Override
                        public void onDenied() {

                        }
                    });

                }
            }
        });
    }

    /**
     * 查询月相
     */
    public final void loadMoonInfo() {
        if (adapter != null){
            // Removes each 年, 月 and 日 from the selected entry, so the request carries only the
            // remaining characters. selectedPosition must be a valid index into dateList, or get
            // throws.
            String dateString = adapter.dateList.get(adapter.selectedPosition).replace("年","").replace("月","").replace("日","");
            // Only callback(MoonInfoDto) does anything; the weather, tide, tideway and POI
            // callbacks are left empty for this request.
            NetManager.getMoon(requireActivity(), dateString, new NetManager.ICallBacks() {
                @Override
                public void callbackWeather(WeatherInfoDto dto) {

                }

                @Override
                public void callbackTideDto(TideDto dto) {

                }

                @Override
                public void callbackTideWayDto(TidewayDto dto) {

                }

                @Override
                public void callback(MoonInfoDto moonInfo) {
                    // Views are touched only on the UI thread, and not once the fragment has
                    // left when the reply arrives.
                    runOnUiThreadIfAdded(new Runnable() {
                        @Override
                        public void run() {
                            // Uses the selection at the moment the reply is handled, which can
                            // differ from the date that was requested if the user tapped again
                            // meanwhile.
                            updateLunarDisplay(adapter.dateList.get(adapter.selectedPosition));
                            if (moonInfo != null) {
                                // An empty or null phase name is shown as "-".
                                viewBinding.moonPhaseText.setText(TextUtils.isEmpty(DateUtils.getMoonPhaseName(moonInfo)) ? "-" : DateUtils.getMoonPhaseName(moonInfo));
                                // getTime() is in milliseconds and is divided by 1000 to give
                                // seconds as a string, e.g. 90500 ms becomes "90", then formatted
                                // as "MM-dd HH:mm". A null moonrise shows "-" after the label.
                                viewBinding.moonriseText.setText("月出：" + (moonInfo.getMoonrise() == null ? "-" : DateUtils.formatTimestamp(moonInfo.getMoonrise().getTime() / 1000 + "", "MM-dd HH:mm")));
                                viewBinding.moonsetText.setText("月落：" + (moonInfo.getMoonSet() == null ? "-" : DateUtils.formatTimestamp(moonInfo.getMoonSet().getTime() / 1000 + "", "MM-dd HH:mm")));
                                // A result of -1 means no icon, so the notdamoon image and
                                // noMoonView are shown instead.
                                int moonIconRes = DateUtils.getMoonIconRes(moonInfo);
                                if (moonIconRes != -1) {
                                    viewBinding.moonImage.setImageResource(moonIconRes);
                                    viewBinding.noMoonView.setVisibility(View.GONE);
                                } else {
                                    viewBinding.moonImage.setImageResource(R.mipmap.notdamoon);
                                    viewBinding.noMoonView.setVisibility(View.VISIBLE);
                                }
                            } else {
                                // A null reply resets every field to its placeholder, so values
                                // from an earlier date do not stay on screen.
                                viewBinding.moonPhaseText.setText("-");
                                viewBinding.moonriseText.setText("月出：-");
                                viewBinding.moonsetText.setText("月落：-");
                                viewBinding.moonImage.setImageResource(R.mipmap.notdamoon);
                                viewBinding.noMoonView.setVisibility(View.VISIBLE);
                            }
                        }

                    });

                }

                @Override
                public void callbackPoi(LookupPoiInfoDto dto) {

                }
            });
        }

    }

    /**
     * 刷新农历显示
     */
    public final void updateLunarDisplay(String solarDate) {
        // Does nothing before initData sets lunar. month is read as 1-based: month 1 uses
        // monthNames[0], and 0 would throw. A non-empty festival is appended in full-width
        // parentheses.
        if (lunar != null){
            //刷新文本
            lunar.setDate(solarDate);
            if (!TextUtils.isEmpty(lunar.getFestival())) {
                viewBinding.lunarText.setText("农历" + LunarCalendar.monthNames[lunar.month - 1] + lunar.getDayName() + "（" + lunar.getFestival() + "）");
            } else {
                viewBinding.lunarText.setText("农历" + LunarCalendar.monthNames[lunar.month - 1] + lunar.getDayName());
            }

        }

    }


    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_mainyd;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The cast throws ClassCastException if this fragment is hosted by any activity other than
        // MainActivity; the ad is shown into adContainer on every resume.
        MainActivity mainActivity = (MainActivity) requireActivity();
        adControl.showAd(viewBinding.adContainer,mainActivity);
    }


    @Override
    public boolean isUserADControl() {
        return true;
    }

}
