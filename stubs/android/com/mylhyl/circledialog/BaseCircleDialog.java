// Stub of CircleDialog's BaseCircleDialog: the dialog CircleDialog.Builder shows, a confirm dialog
// (title, text, negative and positive buttons) or a progress dialog (spinner and text).
package com.mylhyl.circledialog;

import android.content.Context;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class BaseCircleDialog extends AbsBaseCircleDialog {

    CircleDialog.Builder params;

    @Override
    public View a(Context context, LayoutInflater inflater, ViewGroup container) {
        CircleDialog.Builder p = params;
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad);
        if (p.title != null) {
            TextView title = text(root, p.title, 18);
            title.setGravity(Gravity.CENTER);
            if (p.titleParams.j) title.setTypeface(Typeface.DEFAULT_BOLD);
        }
        if (p.progressText != null) {
            LinearLayout row = new LinearLayout(context);
            row.setGravity(Gravity.CENTER_VERTICAL);
            // style 1: spinner; others: an indeterminate bar
            row.addView(new ProgressBar(context, null, p.progressStyle == 1
                    ? android.R.attr.progressBarStyleSmall : android.R.attr.progressBarStyleHorizontal));
            text(row, p.progressText, 15).setPadding(pad, 0, 0, 0);
            root.addView(row);
        }
        if (p.text != null) text(root, p.text, 15).setPadding(0, pad, 0, pad);
        if (p.negative != null || p.positive != null) {
            LinearLayout buttons = new LinearLayout(context);
            root.addView(buttons);
            if (p.negative != null) button(buttons, p.negative, p.onNegative);
            if (p.positive != null) button(buttons, p.positive, p.onPositive);
        }
        return root;
    }

    private TextView text(ViewGroup parent, String s, int sp) {
        TextView v = new TextView(parent.getContext());
        v.setText(s);
        v.setTextSize(sp);
        parent.addView(v);
        return v;
    }

    // a listener returning true, or none, closes the dialog
    private void button(LinearLayout row, String label, CircleDialog.OnButtonClickListener l) {
        TextView b = text(row, label, 16);
        b.setGravity(Gravity.CENTER);
        b.setPadding(0, 24, 0, 8);
        b.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        b.setOnClickListener(v -> {
            if (l == null || l.onClick(v)) dismiss();
        });
    }

    // also safe before the show transaction ran, off the main thread, or after the host is gone
    @Override
    public void dismiss() {
        if (getFragmentManager() != null) dismissAllowingStateLoss();
    }
}
