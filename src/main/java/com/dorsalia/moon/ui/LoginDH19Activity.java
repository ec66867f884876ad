/*
 * Login and registration screen with two tabs; mTag records the tab (1 login, 2 register), and
 * setTab updates the dividers, the password-visibility row and the button text. The button checks
 * the fields, requires the agreement checkbox, and shows a progress dialog kept in circleDialog.
 * Login calls NetManager.logNet directly, while registration calls HttpManager.regis, whose
 * success posts an EventRegister back to this activity, where onEventRegister starts the same
 * login. Either way the outcome arrives as an AutoLoginEvent, which dismisses the dialog and then
 * either finishes the activity or shows the message.
 */
package com.dorsalia.moon.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import app.util.ToastUtils;

import com.mylhyl.circledialog.CircleDialog;

import com.mylhyl.circledialog.BaseCircleDialog;
import com.yuelianng.moon.R;
import com.dorsalia.moon.databinding.ActivityLoginDaohang19Binding;
import com.dorsalia.moon.dialog.DialogHttp;
import com.dorsalia.moon.net.HttpManager;
import com.dorsalia.moon.net.NetManager;
import com.dorsalia.moon.net.event.AutoLoginEvent;
import com.dorsalia.moon.net.event.EventRegister;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

public class LoginDH19Activity extends BaseActivity<ActivityLoginDaohang19Binding> {

    private String usernameEmptyMessage = "用户名不能为空";
    private String passwordEmptyMessage = "密码不能为空";

    public int mTag = 1;

    /**
     * Agreement checkbox state; it starts false, so pressing the button opens DialogHttp and sends
     * nothing until the user taps switchImage.
     */
    private boolean mFlagIsCheck;

    private BaseCircleDialog circleDialog;

    private void onBackClick(View v) {
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventRegister(EventRegister event) {
        String name = event.name;
        // An event with a null name is ignored entirely: no toast, no dialog and no request.
        if (null != name) {
            // The credentials come from the event rather than the text fields, so they are checked
            // again here.
            if (TextUtils.isEmpty(name)) {
                ToastUtils.showToastWithDuration(this, usernameEmptyMessage, Toast.LENGTH_SHORT);
                return;
            }

            if (TextUtils.isEmpty(event.password)) {
                ToastUtils.showToastWithDuration(this, passwordEmptyMessage, Toast.LENGTH_SHORT);
                return;
            }

            CircleDialog.Builder builder = new CircleDialog.Builder();
            builder.setWidth(0.5f);
            builder.setCancelable(false);
            builder.setCanceledOnTouchOutside(false);
            builder.setProgressText("正在登陆...");
            builder.setProgressStyle(1);

            // Kept so onAutoLoginEvent can dismiss the dialog when the login result arrives. A later
            // dialog replaces this reference.
            circleDialog = builder.show(getSupportFragmentManager());
            NetManager.logNet(event.name, event.password);
        }
    }

    private void onUserAgreementClick(View v) {
        HttpPrivacy3Activity.startIntent(this, 1);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAutoLoginEvent(AutoLoginEvent event) {
        // The dialog is dismissed before the null check, so even a null event closes the progress
        // dialog.
        if (circleDialog != null) {
            circleDialog.dismiss();
        }

        if (null == event) {
            return;
        }

        // getMsg() + "" always yields a String, so a null message is shown as the text null.
        if (!event.isSuccess()) {
            showToast(event.getMsg() + "");

        } else {
            finish();
        }
    }

    private void showToast(String text) {
        ToastUtils.showToastWithDuration(this, text, Toast.LENGTH_SHORT);
    }

    private void onPrivacyClick(View v) {
        HttpPrivacy3Activity.startIntent(this, 2);
    }

    private void setTab(int tag) {
        mTag = tag;

        // Tag 1 shows the login state and tag 2 the register state; any other value hides both
        // dividers, shows the password-visibility views and gives the button the register label.
        viewBinding.divider1.setVisibility(tag == 1 ? View.VISIBLE : View.INVISIBLE);
        viewBinding.divider2.setVisibility(tag == 2 ? View.VISIBLE : View.INVISIBLE);
        viewBinding.passVisibleText.setVisibility(tag == 1 ? View.GONE : View.VISIBLE);
        viewBinding.passVisibleLayout.setVisibility(tag == 1 ? View.GONE : View.VISIBLE);
        viewBinding.loginButton.setText(
                mTag == 1 ? "登录" : "注册并登录"
        );
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_login_daohang19;
    }

    @Override
    public void init() {
        findViewById(R.id.imgReturn).setOnClickListener(v -> onBackClick(v));

        viewBinding.registerLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setTab(2);
            }
        });

        viewBinding.loginLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setTab(1);
            }
        });

        viewBinding.agreementText.setOnClickListener(v -> onUserAgreementClick(v));
        viewBinding.privacyText.setOnClickListener(v -> onPrivacyClick(v));

        viewBinding.switchImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Each tap flips the flag and shows check_c when it is set and check_n when it is
                // cleared.
                mFlagIsCheck = !mFlagIsCheck;
                viewBinding.switchImage.setImageResource(mFlagIsCheck
                        ? R.mipmap.check_c
                        : R.mipmap.check_n
                );

            }
        });

        viewBinding.loginButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in a fixed order and stop at the first failure: name, then password,
                // then on the register tab the confirmation and its match, and only after all of
                // them the agreement flag.
                if (TextUtils.isEmpty(viewBinding.nameEditText.getText().toString())) {
                    ToastUtils.showToastWithDuration(LoginDH19Activity.this, usernameEmptyMessage, Toast.LENGTH_SHORT);
                    return;
                }

                if (TextUtils.isEmpty(viewBinding.passwordEditText.getText().toString())) {
                    ToastUtils.showToastWithDuration(LoginDH19Activity.this, passwordEmptyMessage, Toast.LENGTH_SHORT);
                    return;
                }

                if (mTag == 2) {
                    if (TextUtils.isEmpty(viewBinding.confirmPasswordEditText.getText().toString())) {
                        ToastUtils.showToastWithDuration(LoginDH19Activity.this, "密码不能为空", Toast.LENGTH_SHORT);
                        return;
                    }

                    // The comparison is exact, so "abc" and "abc " differ and show the
                    // two_input_inconformity message.
                    if (!viewBinding.passwordEditText.getText().toString().equals(viewBinding.confirmPasswordEditText.getText().toString())) {
                        ToastUtils.showToastRes(
                                LoginDH19Activity.this,
                                R.string.two_input_inconformity,
                                Toast.LENGTH_SHORT
                        );
                        return;
                    }
                }

                if (!mFlagIsCheck) {
                    DialogHttp.create()
                            .show(getSupportFragmentManager(), "DialogHttp");
                    return;
                }

                CircleDialog.Builder builder = new CircleDialog.Builder();
                builder.setWidth(0.5f);
                builder.setCancelable(false);
                builder.setCanceledOnTouchOutside(false);
                builder.setProgressText(mTag == 1 ? "正在登陆..." : "正在注册...");
                builder.setProgressStyle(1);

                // Stored so the registration callback or onAutoLoginEvent can dismiss it, which is
                // why it is shown before either request starts.
                circleDialog = builder.show(getSupportFragmentManager());


                if (mTag == 2) {

                    HttpManager.regis(viewBinding.nameEditText.getText().toString(),
                            viewBinding.passwordEditText.getText().toString(),
                            (name, password) -> {
                                // The work is posted with runOnUiThread so the dismiss and the
                                // toast run on the main thread, whatever thread regis calls back
                                // on.
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {

                                        circleDialog.dismiss();
                                        // An empty name marks failure, and password then carries
                                        // the error text: an empty name with password "taken"
                                        // shows "taken", and both empty show the fixed failure
                                        // message.
                                        if (TextUtils.isEmpty(name)) {
                                            ToastUtils.showToastWithDuration(LoginDH19Activity.this, TextUtils.isEmpty(password) ? "注册失败" : password, Toast.LENGTH_SHORT);
                                            return;
                                        }
                                        // Success does not log in here. It posts the credentials
                                        // to onEventRegister, which validates them again and calls
                                        // NetManager.logNet.
                                        EventBus.getDefault().post(new EventRegister(name, password));
                                    }
                                });
                            });

                } else {
                    // Login tab: the request is sent with the current field values, and the dialog
                    // stays up until onAutoLoginEvent runs.
                    NetManager.logNet(viewBinding.nameEditText.getText().toString(), viewBinding.passwordEditText.getText().toString());
                }
            }
        });
    }

    @Override
    public boolean isUserEvent() {
        return true;
    }

    public interface RegisterCallback {
        void onResult(String name, String password);
    }
}
