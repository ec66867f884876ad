/*
 * Generic confirm/cancel dialog whose message and confirm label come from a static type chosen in
 * create(int). a(...) maps the codes 1, 2, 4, 5, 6, 7, 8, 12 and 16 to texts. Confirm reports "1"
 * to the IDialogCallBack, while tvClickNo and dialogAglin1 only close. setCallBack returns this so
 * it can chain onto create.
 */
package com.dorsalia.moon.dialog;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mylhyl.circledialog.AbsBaseCircleDialog;
import com.yuelianng.moon.R;
import com.dorsalia.moon.entity.IDialogCallBack;

public class PublicDialog extends AbsBaseCircleDialog {

    /**
     * Static and assigned before the instance exists, so a(...) reads whatever the latest create
     * call stored.
     */
    public static int type;

    /**
     * 创建对话框
     */
    public static PublicDialog create(int dialogType) {
        type = dialogType;
        PublicDialog dialog = new PublicDialog();
        dialog.B(10);
        dialog.t(Color.parseColor("#00000000"));
        return dialog;
    }

    public IDialogCallBack callBack;

    /**
     * Returning this allows PublicDialog.create(2).setCallBack(cb) as one expression.
     */
    public PublicDialog setCallBack(IDialogCallBack callBack) {
        this.callBack = callBack;
        return this;
    }

    @Override
    public View a(Context context, LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.dialog_public, container, false);
        view.findViewById(R.id.dialogAglin1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        TextView messageText = view.findViewById(R.id.algin3);
        TextView confirmText = view.findViewById(R.id.tvClickYes);
        view.findViewById(R.id.tvClickNo).setOnClickListener(this::onCancelClick);
        // Codes not listed, such as 3, keep the layout's default message and label. Type 5 changes
        // only the message and keeps the default button text.
        if (type == 1) {
            messageText.setText("是否确定删除？");
            confirmText.setText("确认");
        } else if (type == 2) {
            messageText.setText("是否确定删除所有搜索历史？");
            confirmText.setText("删除");
        } else if (type == 4) {
            messageText.setText("是否确定删除？");
            confirmText.setText("确定");
        } else if (type == 5) {
            messageText.setText("是否确定收藏此位置？");
        } else if (type == 6) {
            messageText.setText("是否清空当前测量数据？");
            confirmText.setText("清空");
        } else if (type == 16) {
            messageText.setText("是否关闭当前音乐？");
            confirmText.setText("关闭");
        } else if (type == 7) {
            messageText.setText("还未登陆，是否立即登录？");
            confirmText.setText("登录");
        } else if (type == 8) {
            messageText.setText("是否打开通讯簿？");
            confirmText.setText("打开");
        } else if (type == 12) {
            messageText.setText("是否退出账户？");
            confirmText.setText("退出");
        }

        // The listener is attached after the texts are set, and the same view serves every type.
        confirmText.setOnClickListener(this::onConfirmClick);
        return view;
    }


    private void onCancelClick(View view) {
        dismiss();
    }


    private void onConfirmClick(View view) {
        // Every type reports the same "1", so callers tell actions apart by which dialog they
        // created, not by the value.
        callBack.ok("1");
        dismiss();
    }


}
