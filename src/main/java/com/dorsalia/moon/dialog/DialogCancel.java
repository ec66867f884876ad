/*
 * Shows a dialog with a text field (id password) and two actions: tvClickYes hands the typed text
 * to the IDialogCallBack and closes, and dialogAglin1 only closes. create() builds the instance.
 * setCallBack has to run before confirm is tapped. a(...) wires both views when the layout is
 * inflated.
 */
package com.dorsalia.moon.dialog;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.mylhyl.circledialog.AbsBaseCircleDialog;
import com.yuelianng.moon.R;
import com.dorsalia.moon.entity.IDialogCallBack;

public class DialogCancel extends AbsBaseCircleDialog {

    /**
     * 创建对话框
     */
    public static DialogCancel create() {
        DialogCancel dialog = new DialogCancel();
        dialog.B(10);
        // The ARGB string "#00000000" has alpha 00, so it parses to a fully transparent color.
        dialog.t(Color.parseColor("#00000000"));
        return dialog;
    }

    public IDialogCallBack callBack;

    public void setCallBack(IDialogCallBack callBack) {
        this.callBack = callBack;
    }

    @Override
    public View a(Context context, LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.dialog_cancel, container, false);
        // The field is looked up once, and the confirm lambda captures it so the text is read at
        // click time rather than at inflate time.
        EditText password = view.findViewById(R.id.password);
        view.findViewById(R.id.dialogAglin1).setOnClickListener(this::onCancelClick);
        view.findViewById(R.id.tvClickYes).setOnClickListener(v -> onConfirmClick(password, v));
        return view;
    }

    private void onCancelClick(View view) {
        dismiss();
    }


    private void onConfirmClick(EditText password, View v) {
        // An empty field passes an empty string. The callback runs before dismiss.
        callBack.ok(password.getText().toString());
        dismiss();
    }


}
