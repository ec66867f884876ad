/*
 * Informational dialog with no callback: both tvClickYes and dialogAglin1 only dismiss it.
 * create() also passes Gravity.CENTER to y, unlike the simpler dialogs beside it.
 */
package com.dorsalia.moon.dialog;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mylhyl.circledialog.AbsBaseCircleDialog;
import com.yuelianng.moon.R;

public class DialogHttp extends AbsBaseCircleDialog {

    /**
     * 创建对话框
     */
    public static DialogHttp create() {
        DialogHttp dialog = new DialogHttp();
        dialog.B(10);
        dialog.t(Color.parseColor("#00000000"));
        dialog.y(Gravity.CENTER);
        return dialog;
    }

    @Override
    public View a(Context context, LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.dialog_http, container, false);
        view.findViewById(R.id.tvClickYes).setOnClickListener(this::onConfirmClick);
        // This anonymous listener and the method reference above act the same way: either tap
        // closes the dialog.
        view.findViewById(R.id.dialogAglin1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        return view;
    }


    /**
     * No result is reported anywhere, so confirming is the same as closing.
     */
    private void onConfirmClick(View view) {
        dismiss();
    }

}
