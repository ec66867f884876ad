/*
 * Collects free-text feedback, capping it at MAX_NUM characters with a live counter, and on submit
 * checks only that the trimmed text is non-empty before showing a toast and closing; the text is
 * not passed to any other call. An ad is shown in adLayout on each resume.
 */
package com.dorsalia.moon.ui;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Toast;

import com.yuelianng.moon.R;
import com.dorsalia.moon.databinding.ActivityFeedBackBinding;

/**
 * 投诉意见提交页面
 * 用于用户提交投诉和意见反馈
 */
public class FeekCommitActivity extends BaseActivity<ActivityFeedBackBinding> {

    private static final int MAX_NUM = 200;

    public TextWatcher watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Deleting inside afterTextChanged fires the watcher again; that second pass finds the
            // length within the cap and only updates the counter. Example: pasting up to 230
            // characters trims to 200 and shows 200/200.
            if (s.length() > MAX_NUM) {
                // 超出最大长度，删除多余部分
                s.delete(MAX_NUM, s.length());
            }
            // 更新已输入的字数
            viewBinding.numberText.setText(s.length() + "/" + MAX_NUM);
        }
    };

    @Override
    public void init() {
        // 设置标题
        setCustomTitle("投诉意见");
        // 添加编辑框变化监听
        viewBinding.remarkEditText.addTextChangedListener(watcher);
        // 设置点击事件
        clicks();
    }

    @Override
    public int getImmersionTag() {
        return 0;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_feed_back;
    }

    @Override
    public boolean isUserADControl() {
        return true;
    }

    /**
     * 设置点击事件
     */
    private void clicks() {
        // 提交按钮点击事件
        viewBinding.clickLayout.setOnClickListener(v -> submitFeedback(v));
    }

    /**
     * 提交投诉意见
     */
    private void submitFeedback(View view) {
        // 获取输入的内容
        String content = viewBinding.remarkEditText.getEditableText().toString().trim();

        // Whitespace-only input counts as empty because of trim, and the screen stays open with a
        // prompt.
        if (!TextUtils.isEmpty(content)) {
            Toast.makeText(this, "提交成功", Toast.LENGTH_SHORT).show();
            finish();
        } else {
            Toast.makeText(this, "请输入内容", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onResume() {
        // showAd runs on every resume, not only when the screen is first created.
        super.onResume();
        // 加载广告
        adControl.showAd(viewBinding.adLayout, this);
    }
}
