// Stub of CircleDialog's AbsBaseCircleDialog: a DialogFragment whose subclass builds the content in
// a(..); B, t, y and u set the corner radius, background colour, gravity and cancel-on-outside.
package com.mylhyl.circledialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.fragment.app.DialogFragment;

public abstract class AbsBaseCircleDialog extends DialogFragment {

    private int radius;
    private int background = 0xFFFFFFFF;
    private int gravity = Gravity.CENTER;
    private boolean cancelOutside = true;
    // share of the screen width
    float width = 0.8f;

    public AbsBaseCircleDialog() {
        setStyle(STYLE_NO_TITLE, 0);
    }

    public abstract View a(Context context, LayoutInflater inflater, ViewGroup container);

    public void B(int radius) {
        this.radius = radius;
    }

    public void t(int backgroundColour) {
        background = backgroundColour;
    }

    public void y(int gravity) {
        this.gravity = gravity;
    }

    public void u(boolean cancelOnTouchOutside) {
        cancelOutside = cancelOnTouchOutside;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return a(requireContext(), inflater, container);
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog == null) return;
        dialog.setCanceledOnTouchOutside(cancelOutside);
        Window window = dialog.getWindow();
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(background);
        bg.setCornerRadius(radius * getResources().getDisplayMetrics().density);
        window.setBackgroundDrawable(bg);
        window.setGravity(gravity);
        window.setLayout((int) (getResources().getDisplayMetrics().widthPixels * width), ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
