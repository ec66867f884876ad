/*
 * Shows the user's account page: whether someone is logged in, their VIP state, and buttons that
 * open other screens or run account actions. A user counts as logged in when
 * CacheUtils.getUserPassword() has a non-empty user name. refreshUserState redraws every account
 * view from that name and from the pay flags. It runs on each onResume, after a successful pay,
 * auto-login or delete-account event arrives on the main thread, and after the logout dialog
 * clears the cache. initData binds the click listeners, and the delete flow ends in
 * onDeleteUserEvent, which closes the loader that verifyAndLogout opened.
 */
package com.dorsalia.moon.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.Nullable;

import lib.ad.core.config.AppConfig;
import lib.common.core.dialog.PayDialog;
import app.util.ToastUtils;

import com.yuelianng.moon.R;
import com.dorsalia.moon.databinding.ActivityMineBinding;
import com.dorsalia.moon.dialog.DialogCancel;
import com.dorsalia.moon.dialog.DialogHintLogout;
import com.dorsalia.moon.dialog.PublicDialog;
import com.dorsalia.moon.entity.IDialogCallBack;
import com.dorsalia.moon.net.CacheUtils;
import com.dorsalia.moon.net.InterfaceManager.LoginNet;
import com.dorsalia.moon.net.constants.FeatureEnum;
import com.dorsalia.moon.net.event.AutoLoginEvent;
import com.dorsalia.moon.net.event.DeleteUserEvent;
import com.dorsalia.moon.net.event.PayEvent;
import com.dorsalia.moon.net.event.PayResultEvent;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MineFragment extends BaseFragment<ActivityMineBinding> {

    //刷新页面
    public static void refreshFragment(MineFragment fragment) {
        fragment.refreshUserState();
    }

    public static MineFragment newInstance() {
        return new MineFragment();
    }

    /**
     * This layout must be the one ActivityMineBinding is generated from, since every view
     * reference in this class goes through viewBinding.
     */
    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.activity_mine;
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    /**
     * PayResultEvent uses isSuccess and checks for null before reading it; a failed payment leaves
     * the page unchanged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPayResultEvent(PayResultEvent event) {
        try {
            if (event != null && event.isSuccess()) {
                //支付成功 刷新用户状态
                refreshUserState();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPayEvent(PayEvent event) {
        // A null event makes isSucceed throw inside this try; the exception is only printed and no
        // refresh happens.
        try {
            //支付成功
            if (event.isSucceed()) {
                //刷新用户状态
                refreshUserState();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Only a successful auto-login refreshes; a failed one leaves the page as it was.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAutoLoginEvent(AutoLoginEvent event) {
        //登陆成功 切换为登陆后的页面
        if (event != null && event.isSuccess()) {
            try {
                refreshUserState();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Receives the result of the delete-account request that verifyAndLogout sent through
     * LoginNet.logoutAccount.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeleteUserEvent(DeleteUserEvent event) {
        // The loader is closed first, before the null check, so it goes away even when the event
        // is null.
        hideLoadDialog();
        if (event != null) {
            if (!event.isSuccess()) {
                //注销账号失败
                if (!TextUtils.isEmpty(event.getMsg())) {
                    // A non-empty server message is shown as it is; an empty or null message falls
                    // back to the fixed retry text below.
                    Toast.makeText(requireActivity(), "" + event.getMsg(), Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(requireActivity(), "注销失败，请重试！", Toast.LENGTH_SHORT).show();
                }
                // Returning here skips refreshUserState, so after a failure the page keeps the
                // logged-in layout.
                return;
            }
            //注销账号成功
            Toast.makeText(requireActivity(), "注销成功", Toast.LENGTH_SHORT).show();
            // The page switches to the logged-out layout only if the cached user name is empty by
            // now; this method does not clear the cache itself.
            refreshUserState();
        }
    }

    @Override
    public boolean isUserADControl() {
        return true;
    }

    @Override
    public void initData() {
        super.initData();
        // Runs after the base setup, because the listeners are attached to views reached through
        // viewBinding.
        bindClickListeners();
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // Both steps share one try, so if showBannerAd throws, refreshUserState is skipped for
            // this resume. Refreshing on every resume picks up a login or payment made on another
            // screen.
            adControl.showBannerAd(viewBinding.adLayout, requireActivity());
            refreshUserState();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public final void bindClickListeners() {
        viewBinding.feedback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(requireActivity(), FeekCommitActivity.class));
            }
        });
        // The avatar area opens the login screen only when no user name is cached; once the user
        // is logged in, a tap does nothing.
        viewBinding.userHeader.setOnClickListener(v -> {
            if (TextUtils.isEmpty(CacheUtils.getUserPassword().getUserName())) {
                startActivity(new Intent(requireActivity(), LoginDH19Activity.class));
            }

        });
        // A logged-in user gets the pay dialog at once; otherwise PublicDialog asks the user to
        // log in first, and its callback opens the login screen.
        viewBinding.openVip.setOnClickListener(new View.OnClickListener() {
            /**
             * 跳转登录页
             */
            private void startLoginActivity(String name) {
                // The name argument is not used; every call opens the same login activity.
                startActivity(new Intent(requireActivity(), LoginDH19Activity.class));
            }

            @Override
            public void onClick(View view) {
                if (!TextUtils.isEmpty(CacheUtils.getUserPassword().getUserName())) {
                    // PayDialog is made as an anonymous subclass with an empty body, then shown;
                    // return keeps the login prompt below from also appearing.
                    new PayDialog(requireActivity()) {}.show();
                    return;
                }
                //未登录 提示先登录
                PublicDialog dialog = PublicDialog.create(7);
                dialog.setCallBack(s -> startLoginActivity(s));
                dialog.show(requireActivity().getSupportFragmentManager(), "PublicDialog");
            }
        });
        viewBinding.userAgreement.setOnClickListener(v -> {
            HttpPrivacy3Activity.startIntent(requireActivity(), 1);
        });
        viewBinding.privacyPolicy.setOnClickListener(v -> {
            HttpPrivacy3Activity.startIntent(requireActivity(), 2);
        });

        viewBinding.shareApp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(requireActivity(), ShareAppActivity.class));
            }
        });
        viewBinding.aboutUs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(requireActivity(), AboutMeActivity.class));
            }
        });
        ///注销账号
        viewBinding.deleteAccount.setOnClickListener(new View.OnClickListener() {
            // Second step of account deletion. Empty input stops with a toast. Otherwise confirm,
            // show the loader and send the text typed in the first dialog; the string passed to ok
            // is not used. The result comes back as DeleteUserEvent in onDeleteUserEvent.
            private void verifyAndLogout(String text) {
                if (TextUtils.isEmpty(text)) {
                    ToastUtils.showShortToast(requireActivity(), "请输入内容");
                } else {
                    DialogHintLogout logout = DialogHintLogout.create();
                    logout.setCallBack(new IDialogCallBack() {
                        @Override
                        public void ok(String ignored) {
                            showLoadDialog(false);
                            LoginNet.logoutAccount(text);
                        }
                    });
                    logout.show(requireActivity().getSupportFragmentManager(), "DialogHintLogout");
                }
            }

            @Override
            public void onClick(View view) {
                // First step of deletion: DialogCancel collects text and passes it to
                // verifyAndLogout, which asks again before sending the request.
                DialogCancel cancel = DialogCancel.create();
                cancel.setCallBack(text -> verifyAndLogout(text));
                cancel.show(requireActivity().getSupportFragmentManager(), "DialogCancel");
            }
        });

        ///退出账号
        viewBinding.logout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Logout asks for confirmation first; the string passed to the callback is
                // ignored.
                PublicDialog dialog = PublicDialog.create(12);
                dialog.setCallBack(s -> {
                    // Must run before the refresh, because refreshUserState decides login state
                    // from the cached user name.
                    CacheUtils.exitLogin();
                    refreshFragment(MineFragment.this);
                });
                dialog.show(requireActivity().getSupportFragmentManager(), "PublicDialog");
            }
        });
    }

    ///刷新页面用户信息
    public final void refreshUserState() {
        // Read once per call and used both for the open-VIP button and for the label text.
        boolean showVip = CacheUtils.canUse(FeatureEnum.MOON);
        if (!TextUtils.isEmpty(CacheUtils.getUserPassword().getUserName())) {
            //已登录
            viewBinding.userName.setText(CacheUtils.getUserPassword().getUserName());
            // Pay views appear when either flag is true. Example: logged in, isShowPay true,
            // canUse true gives a hidden open-VIP button and a visible label reading VIP用户; with
            // canUse false the button shows and the label reads 普通用户.
            if (AppConfig.isShowPay() || CacheUtils.isNeedPay()) {
                //判断vip状态
                viewBinding.openVip.setVisibility(showVip ? View.GONE : View.VISIBLE);
                viewBinding.vipStatus.setVisibility(View.VISIBLE);
            } else {
                viewBinding.openVip.setVisibility(View.GONE);
                viewBinding.vipStatus.setVisibility(View.GONE);
            }
            viewBinding.deleteAccount.setVisibility(View.VISIBLE);
            viewBinding.logout.setVisibility(View.VISIBLE);
            // The text is set even when the pay flags hid the label above.
            viewBinding.vipStatus.setText(showVip ? "VIP用户" : "普通用户");
            viewBinding.avatar.setImageResource(R.mipmap.imgheader_s);
            //已登陆 隐藏前往登陆
            viewBinding.loginHint.setVisibility(View.GONE);
        } else {
            //未登录 文案为 普通用户
            viewBinding.loginHint.setVisibility(View.VISIBLE);
            viewBinding.avatar.setImageResource(R.mipmap.imgheader);
            viewBinding.userName.setText("你还未登录");
            viewBinding.vipStatus.setText("普通用户");
            // When logged out, the open-VIP button shows whenever pay is enabled, with no VIP
            // check; tapping it leads to the login prompt.
            if (AppConfig.isShowPay() || CacheUtils.isNeedPay()) {
                viewBinding.openVip.setVisibility(View.VISIBLE);
                viewBinding.vipStatus.setVisibility(View.VISIBLE);
            } else {
                viewBinding.openVip.setVisibility(View.GONE);
                viewBinding.vipStatus.setVisibility(View.GONE);
            }
            // Delete and logout buttons are visible only on the logged-in branch.
            viewBinding.deleteAccount.setVisibility(View.GONE);
            viewBinding.logout.setVisibility(View.GONE);
        }
    }

}
