// Stand-in for the billing SDK's RechargeDialog: the unavailable-payment PayDialog.
package b.app.common.dialog;

import android.app.Activity;

import lib.common.core.dialog.PayDialog;

public class RechargeDialog extends PayDialog {
    public RechargeDialog(Activity activity) {
        super(activity);
    }
}
