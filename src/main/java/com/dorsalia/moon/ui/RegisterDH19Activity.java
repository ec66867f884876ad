/*
 * Registers a new account. A tap on the register button checks that the username, password and
 * confirmation are filled in, that the two passwords match and that the agreement box is ticked.
 * It then shows a blocking progress dialog and calls HttpManager.regis with a callback. The
 * callback moves to the UI thread, closes the dialog, and either shows a failure message or posts
 * EventRegister and closes the screen.
 */
package com.dorsalia.moon.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import app.util.ToastUtils;

import com.mylhyl.circledialog.BaseCircleDialog;
import com.mylhyl.circledialog.CircleDialog;
import com.yuelianng.moon.R;
import com.dorsalia.moon.databinding.ActivityRegisterDaohang19Binding;
import com.dorsalia.moon.dialog.DialogHttp;
import com.dorsalia.moon.net.HttpManager;
import com.dorsalia.moon.net.event.EventRegister;

import org.greenrobot.eventbus.EventBus;

/**
 * 注册
 */
public class RegisterDH19Activity extends BaseActivity<ActivityRegisterDaohang19Binding> {

    /**
     * Toast texts for the first two field checks in the register click handler.
     */
    private String emptyUsernameMsg = "用户名不能为空";
    private String emptyPasswordMsg = "密码不能为空";

    /**
     * Created in the register click handler just before the request starts, and dismissed in
     * handleRegisterResult. The callback therefore relies on the click having set it first.
     */
    private BaseCircleDialog circleDialog;
    //是否同意隐私协议标识
    private boolean mFlagIsCheck;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_register_daohang19;
    }

    @Override
    public int getImmersionTag() {
        return 2;
    }

    @Override
    public void init() {
        // The return icon is looked up by id rather than through viewBinding; like btnClose, it
        // simply finishes the activity.
        findViewById(R.id.imgReturn).setOnClickListener(this::closeActivity);

        viewBinding.btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        viewBinding.agreeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The agreement flag starts false, so the user must tap once before registering is
                // allowed; each tap flips it and swaps the check icon.
                mFlagIsCheck = !mFlagIsCheck;
                viewBinding.ivCheck.setImageResource(mFlagIsCheck ? R.mipmap.check_c : R.mipmap.check_n);
            }
        });

        viewBinding.tvPrivacyPolicy.setOnClickListener(this::openPrivacyPolicy);
        viewBinding.tvUserAgreement.setOnClickListener(this::openUserAgreement);

        viewBinding.btnRegister.setOnClickListener(new View.OnClickListener() {

            // The body runs inside runOnUiThread, so the dialog, toasts and finish run on the main
            // thread whatever thread HttpManager calls back on.
            private void handleRegisterResult(String name, String password) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Dismissed before branching, so the progress dialog closes on failure as
                        // well as success.
                        circleDialog.dismiss();

                        // An empty name means failure. The server message is shown if there is
                        // one, else a default.
                        if (TextUtils.isEmpty(name)) {
                            ToastUtils.showToastWithDuration(
                                    RegisterDH19Activity.this,
                                    TextUtils.isEmpty(password) ? "注册失败" : password,
                                    Toast.LENGTH_SHORT
                            );
                        } else {
                            // The event is posted before finish(), so listeners get the name and
                            // password while this screen is closing.
                            EventBus.getDefault().post(new EventRegister(name, password));
                            ToastUtils.showToastWithDuration(RegisterDH19Activity.this, "注册成功", Toast.LENGTH_SHORT);
                            finish();
                        }
                    }
                });
            }

            @Override
            public void onClick(View view) {
                // The checks run in order and return at the first failure, so only one message
                // appears. With both username and password empty, only the username message shows.
                if (TextUtils.isEmpty(viewBinding.etUsername.getText().toString())) {
                    ToastUtils.showToastWithDuration(RegisterDH19Activity.this, emptyUsernameMsg, Toast.LENGTH_SHORT);
                    return;
                }

                if (TextUtils.isEmpty(viewBinding.etPassword.getText().toString())) {
                    ToastUtils.showToastWithDuration(RegisterDH19Activity.this, emptyPasswordMsg, Toast.LENGTH_SHORT);
                    return;
                }

                // An empty confirmation reuses the same text as an empty password.
                if (TextUtils.isEmpty(viewBinding.etConfirmPassword.getText().toString())) {
                    ToastUtils.showToastWithDuration(RegisterDH19Activity.this, "密码不能为空", Toast.LENGTH_SHORT);
                    return;
                }

                // Exact string comparison with no trimming, so "abc " and "abc" count as
                // different.
                if (!viewBinding.etPassword.getText().toString().equals(viewBinding.etConfirmPassword.getText().toString())) {
                    ToastUtils.showToastRes(RegisterDH19Activity.this, R.string.two_input_inconformity, Toast.LENGTH_SHORT);
                    return;
                }

                // Without agreement, DialogHttp is shown in place of registering. This runs only
                // after all the field checks pass.
                if (!mFlagIsCheck) {
                    DialogHttp.create().show(getSupportFragmentManager(), "DialogHttp");
                    return;
                }

                // Half-width, and neither cancelable nor dismissible by an outside touch, so only
                // handleRegisterResult closes it while the request runs.
                CircleDialog.Builder builder = new CircleDialog.Builder();
                builder.setWidth(0.5f);
                builder.setCancelable(false);
                builder.setCanceledOnTouchOutside(false);
                builder.setProgressText("正在注册...");
                builder.setProgressStyle(1);
                circleDialog = builder.show(getSupportFragmentManager());

                // The username and password are read again from the fields at send time. The
                // method reference points to the listener's own handleRegisterResult.
                HttpManager.regis(viewBinding.etUsername.getText().toString(), viewBinding.etPassword.getText().toString(), this::handleRegisterResult);
            }
        });
    }

    private void closeActivity(View view) {
        finish();
    }

    private void openPrivacyPolicy(View view) {
        // Passes 2 for the privacy policy, while openUserAgreement passes 1 to the same activity.
        HttpPrivacy3Activity.startIntent(this, 2);
    }

    private void showToast(String s) {
        ToastUtils.showToastWithDuration(this, s, Toast.LENGTH_SHORT);
    }

    private void openUserAgreement(View view) {
        HttpPrivacy3Activity.startIntent(this, 1);
    }

    @Override
    public boolean isUserADControl() {
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        adControl.t(viewBinding.adContainer, this);
    }
}
