// Stand-in for the billing SDK's PayDialog: a plain dialog saying payment is unavailable; nothing
// can be bought.
package lib.common.core.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

public class PayDialog extends Dialog {

    public PayDialog(Activity activity) {
        super(activity);
        TextView text = new TextView(activity);
        int pad = (int) (24 * activity.getResources().getDisplayMetrics().density);
        text.setPadding(pad, pad, pad, pad);
        text.setText("暂不支持支付");
        setContentView(text);
    }
}
