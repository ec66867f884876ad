/*
 * Same shape as the exit dialog, but it inflates dialog_hint_logout and puts the cancel action on
 * dialogAglin1 instead of a no button. Confirm sends "1" to the callback from setCallBack and then
 * dismisses, while cancel only dismisses.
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

public class DialogHintLogout extends AbsBaseCircleDialog {

    /**
     * 创建对话框
     */
    public static DialogHintLogout create() {
        DialogHintLogout dialog = new DialogHintLogout();
        dialog.B(10);
        dialog.t(Color.parseColor("#00000000"));
        return dialog;
    }

    public IDialogCallBack callBack;

    public void setCallBack(IDialogCallBack callBack) {
        this.callBack = callBack;
    }

    @Override
    public View a(Context context, LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.dialog_hint_logout, container, false);
        // Tapping dialogAglin1 closes the dialog without reporting anything to the callback.
        view.findViewById(R.id.dialogAglin1).setOnClickListener(this::onCancelClick);
        view.findViewById(R.id.tvClickYes).setOnClickListener(this::onConfirmClick);
        return view;
    }

    private void onCancelClick(View view) {
        dismiss();
    }


    private void onConfirmClick(View view) {
        // callBack is read at tap time, so setCallBack may run any time before the tap.
        callBack.ok("1");
        dismiss();
    }


}
