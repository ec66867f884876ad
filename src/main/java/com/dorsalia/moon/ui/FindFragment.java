/*
 * Tools page shown at index 3 of MainActivity's pager: initData wires three buttons that open the
 * moon web activity, NorthActivity and PopularizationActivity, and each onResume asks the shared
 * adControl to fill adLayout.
 */
package com.dorsalia.moon.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.yuelianng.moon.R;
import com.dorsalia.moon.databinding.FragmentToolsBinding;

public class FindFragment extends BaseFragment<FragmentToolsBinding>{
    @Override
    public void initData() {
        super.initData();

        // requireActivity is called when the button is clicked, while the fragment is attached,
        // rather than captured when the listener is set.
        viewBinding.moonWebButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MoonWebActivity.startIntent(requireActivity(), 2);
            }
        });


        viewBinding.northButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(requireActivity(), NorthActivity.class));
            }
        });

        viewBinding.popularizationButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(requireActivity(), PopularizationActivity.class));
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // The cast throws ClassCastException unless the host is MainActivity, which is the only
        // class here that creates FindFragment.
        MainActivity activity = (MainActivity) requireActivity();
        adControl.showAd(viewBinding.adLayout, activity);
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_tools;
    }

    @Override
    public boolean isUserADControl() {
        return true;
    }
}
