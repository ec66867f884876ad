// Stub of CircleDialog: its Builder for the confirm and progress dialogs the app shows.
package com.mylhyl.circledialog;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.mylhyl.circledialog.params.TitleParams;

public class CircleDialog {

    public interface OnButtonClickListener {
        boolean onClick(View v);
    }

    public interface ConfigTitle {
        void onConfig(TitleParams params);
    }

    public static class Builder {
        String title, text, progressText, negative, positive;
        OnButtonClickListener onNegative, onPositive;
        final TitleParams titleParams = new TitleParams();
        int progressStyle;
        float width = 0.8f;
        boolean cancelable = true, cancelOutside = true;

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder configTitle(ConfigTitle config) {
            config.onConfig(titleParams);
            return this;
        }

        public Builder setWidth(float width) {
            this.width = width;
            return this;
        }

        public Builder setText(String text) {
            this.text = text;
            return this;
        }

        public Builder setNegative(String text, OnButtonClickListener listener) {
            negative = text;
            onNegative = listener;
            return this;
        }

        public Builder setPositive(String text, OnButtonClickListener listener) {
            positive = text;
            onPositive = listener;
            return this;
        }

        public Builder setProgressText(String text) {
            progressText = text;
            return this;
        }

        public Builder setProgressStyle(int style) {
            progressStyle = style;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setCanceledOnTouchOutside(boolean cancel) {
            cancelOutside = cancel;
            return this;
        }

        public BaseCircleDialog show(FragmentManager manager) {
            BaseCircleDialog dialog = new BaseCircleDialog();
            dialog.params = this;
            dialog.width = width;
            dialog.setCancelable(cancelable);
            dialog.u(cancelOutside);
            dialog.B(10);
            dialog.show(manager, "CircleDialog");
            return dialog;
        }
    }
}
