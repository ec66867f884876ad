/*
 * Lets the user type a place name, runs a point-of-interest search through NetManager.poiSearch
 * and lists the hits. Tapping a hit stores it on the application instance and opens
 * TideDetailsActivity. init wires the back button, the list and the search box, then shows the
 * keyboard 300 ms later through a main-looper Handler. A search starts from the search button or
 * from the keyboard's done/enter action. Its reply arrives in callbackPoi, moves to the UI thread,
 * and is shown only if the box still holds the searched text.
 */
package com.dorsalia.moon.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.KeyboardUtils;
import com.yuelianng.moon.R;
import com.dorsalia.moon.MyApplication;
import com.dorsalia.moon.databinding.ActivitySeaAddMoonBinding;
import com.dorsalia.moon.net.NetManager;
import com.dorsalia.moon.net.common.dto.LookupPoiInfoDto;
import com.dorsalia.moon.net.common.dto.MoonInfoDto;
import com.dorsalia.moon.net.common.dto.TideDto;
import com.dorsalia.moon.net.common.dto.TidewayDto;
import com.dorsalia.moon.net.common.dto.WeatherInfoDto;
import com.dorsalia.moon.ui.adapter.SearchAdapter;

public class AddressLKSearchMoonActivity extends BaseActivity<ActivitySeaAddMoonBinding> implements View.OnClickListener {

    /**
     * Created once in initRecyclerView; each accepted search reply replaces its data through
     * setData.
     */
    private SearchAdapter adapter;

    private void initRecyclerView(){
        viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));

        // Item clicks hand the tapped POI bean to openPoiDetail.
        adapter = new SearchAdapter(beans -> openPoiDetail(beans));
        viewBinding.recyclerView.setAdapter(adapter);
    }

    private void initSearchViews() {
        viewBinding.ivClear.setOnClickListener(this);
        viewBinding.searchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                search();
            }
        });
        viewBinding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // INVISIBLE rather than GONE keeps the clear icon's space in the layout while it
                // is hidden.
                viewBinding.ivClear.setVisibility(s.length() > 0 ? View.VISIBLE : View.INVISIBLE);

                // An empty box resets the screen: the list, empty view, header and search button
                // are all hidden. Typing any character brings the button back but leaves the
                // previous results' visibility as it was.
                if(s.length() == 0) {
                    viewBinding.recyclerView.setVisibility(View.GONE);
                    viewBinding.emptyView.setVisibility(View.GONE);
                    viewBinding.resultHeader.setVisibility(View.GONE);
                    viewBinding.searchButton.setVisibility(View.GONE);
                } else {
                    viewBinding.searchButton.setVisibility(View.VISIBLE);
                }
            }
        });
        viewBinding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Accepts either the IME done action or an Enter key event; event is null for
                // plain IME actions, hence the null check. Returning true consumes the action so
                // default handling does not also run.
                if(actionId == EditorInfo.IME_ACTION_DONE || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    KeyboardUtils.hideSoftInput(AddressLKSearchMoonActivity.this);
                    search();
                    return true;
                }
                return false;
            }
        });
    }

    private void openPoiDetail(LookupPoiInfoDto.POIBeans beans){
        // The bean travels through a field on the application instance rather than an Intent
        // extra, and it is set before the start call so it is already in place when the next
        // screen opens.
        MyApplication.getInstance().poiBeans = beans;
        TideDetailsActivity.startIntent(this);
    }

    private void search(){
        String address = viewBinding.etSearch.getText().toString();

        // Whitespace-only input such as "   " trims to empty and starts no request; the untrimmed
        // text is what gets sent.
        if(TextUtils.isEmpty(address.trim())) {
            return;
        }

        // circleDialog only remembers the latest dialog, so any dialog still showing is dismissed
        // before a new one replaces the reference.
        hideLoadDialog();
        showLoadDialog(true);
        // Only callbackPoi does any work; the moon, tide, tideway and weather callbacks of the
        // shared ICallBacks interface are left empty.
        NetManager.poiSearch(address, new NetManager.ICallBacks() {
            private void showPoiResults(LookupPoiInfoDto dto) {
                // An answer for text no longer in the box is dropped.
                if (!address.equals(viewBinding.etSearch.getText().toString())) {
                    return;
                }
                hideLoadDialog();
                // A null dto, a null poi list and an empty list all count as no results and show
                // the empty view.
                if (dto != null && dto.poi != null && dto.poi.size() > 0) {
                    adapter.setData(dto.poi);
                    viewBinding.recyclerView.setVisibility(View.VISIBLE);
                    viewBinding.emptyView.setVisibility(View.GONE);
                    viewBinding.resultHeader.setVisibility(View.VISIBLE);
                } else {
                    viewBinding.recyclerView.setVisibility(View.GONE);
                    viewBinding.emptyView.setVisibility(View.VISIBLE);
                    viewBinding.resultHeader.setVisibility(View.GONE);
                }
            }

            @Override
            public void callback(MoonInfoDto moonInfoDto) {
            }
            @Override
            public void callbackTideDto(TideDto dto) {
            }
            @Override
            public void callbackTideWayDto(TidewayDto tidewayDto) {
            }
            @Override
            public void callbackWeather(WeatherInfoDto dto) {
            }

            @Override
            public void callbackPoi(LookupPoiInfoDto dto) {
                // runOnUiThread runs at once when already on the main thread and posts there
                // otherwise, so the view changes always happen on the UI thread.
                runOnUiThread(() -> {
                    showPoiResults(dto);
                });
            }

        });
    }
    /**
     * Static entry point that needs only a Context and passes no extras.
     */
    public static void startIntent(Context context) {
        context.startActivity(new Intent(context, AddressLKSearchMoonActivity.class));
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        // BaseActivity.onCreate binds this layout through DataBindingUtil, so it has to be the
        // layout behind ActivitySeaAddMoonBinding.
        return R.layout.activity_sea_add_moon;
    }

    @Override
    public void init() {

        viewBinding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KeyboardUtils.hideSoftInput(AddressLKSearchMoonActivity.this);
                AddressLKSearchMoonActivity.this.finish();
            }
        });
        initRecyclerView();
        initSearchViews();

        // Shows the keyboard on the search box after a 300 ms delay; any exception from the show
        // call is printed and swallowed.
        Handler handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(@NonNull Message msg) {
                super.handleMessage(msg);
                try {
                    KeyboardUtils.showSoftInput(viewBinding.etSearch);
                } catch (Exception exp){
                    exp.printStackTrace();
                }
            }
        };

        handler.sendEmptyMessageDelayed(1, 300);
    }

    @Override
    public void onClick(View v) {
        if(v.getId() == R.id.ivClear) {
            // Setting empty text fires afterTextChanged, which hides the results, empty view,
            // header and search button.
            viewBinding.etSearch.setText("");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after the base class has dismissed the loading dialog and released its ad and bus
        // state, so any keyboard still shown is hidden as well.
        KeyboardUtils.hideSoftInput(this);
    }
}
