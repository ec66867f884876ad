/*
 * Two-button confirmation built from dialog_exit. tvClickYes reports "1" to the IDialogCallBack
 * set through setCallBack and then closes, while tvClickNo only closes. The callback has to be set
 * before yes is tapped.
 */
package com.dorsalia.moon.dialog;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mylhyl.circledialog.AbsBaseCircleDialog;
import com.yuelianng.moon.R;
import com.dorsalia.moon.entity.IDialogCallBack;

public class DialogExit extends AbsBaseCircleDialog {

    /**
     * 创建对话框
     */
    public static DialogExit create() {
        DialogExit dialog = new DialogExit();
        dialog.B(10);
        // A fully transparent color, the same value the sibling dialogs use.
        dialog.t(Color.parseColor("#00000000"));
        return dialog;
    }

    public IDialogCallBack callBack;

    public void setCallBack(IDialogCallBack callBack) {
        this.callBack = callBack;
    }

    @Override
    public View a(Context context, LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.dialog_exit, container, false);
        view.findViewById(R.id.tvClickNo).setOnClickListener(this::onCancelClick);
        view.findViewById(R.id.tvClickYes).setOnClickListener(this::onConfirmClick);
        return view;
    }

    private void onCancelClick(View view) {
        dismiss();
    }


    private void onConfirmClick(View view) {
        // The fixed "1" carries no input; the caller only learns that yes was tapped.
        callBack.ok("1");
        dismiss();
    }


}
