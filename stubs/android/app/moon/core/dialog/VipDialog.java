// Stand-in for the billing SDK's VipDialog: the unavailable-payment PayDialog.
package app.moon.core.dialog;

import android.app.Activity;

import lib.common.core.dialog.PayDialog;

public class VipDialog extends PayDialog {
    public VipDialog(Activity activity) {
        super(activity);
    }
}
