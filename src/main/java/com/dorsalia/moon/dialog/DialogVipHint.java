/*
 * Prompt dialog whose message depends on a static type set by create(int). a(...) picks a text for
 * values 1 to 5; type 4 also builds a remaining-time line from the static freeTime and relabels
 * the button. Confirm sends "1" to the IDialogCallBack and closes, while dialogAglin1 only closes.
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

public class DialogVipHint extends AbsBaseCircleDialog {

    /**
     * Static, so all instances share it: a(...) reads the value stored by the most recent create
     * call when the view is built.
     */
    public static int type;
    /**
     * Only read for type 4 and must be assigned before inflation; string concatenation turns a
     * null into the text "null".
     */
    public static String freeTime;

    /**
     * 创建对话框
     */
    public static DialogVipHint create(int typeAlert) {
        DialogVipHint dialog = new DialogVipHint();
        dialog.B(10);
        // Stored on the class, not the instance; a(...) reads it later, when the view is inflated.
        type = typeAlert;
        dialog.t(Color.parseColor("#00000000"));
        return dialog;
    }

    public IDialogCallBack callBack;

    public void setCallBack(IDialogCallBack callBack) {
        this.callBack = callBack;
    }

    @Override
    public View a(Context context, LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.dialog_vip_hint, container, false);
        TextView text = view.findViewById(R.id.algin3);
        TextView textYes = view.findViewById(R.id.tvClickYes);
        // Any type outside 1 to 5 leaves the layout's default message and button label.
        if (type == 1) {
            text.setText("开通vip可以解锁未来30天天气预报");
        } else if (type == 2) {
            text.setText("开通vip后可以查看潮汐数据");
        } else if (type == 3) {
            text.setText("解锁VIP会员才可以查看全部街景哦~");
        } else if (type == 4) {
            // For example, freeTime "12" yields 潮汐剩余免费时长12分钟.
            String timeStr = "潮汐剩余免费时长" + freeTime + "分钟";
            text.setText(timeStr);
            textYes.setText("确定");
        } else if (type == 5) {
            text.setText("解锁vip才能使用该功能哦~");
        }

        view.findViewById(R.id.tvClickYes).setOnClickListener(this::onConfirmClick);
        view.findViewById(R.id.dialogAglin1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        return view;
    }


    private void onConfirmClick(View view) {
        callBack.ok("1");
        dismiss();
    }

}
