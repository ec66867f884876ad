/*
 * Consent dialog: it shows a text in which two phrases become clickable links to
 * HttpPrivacy3Activity, plus agree and disagree buttons. Each button dismisses the dialog and then
 * reports the choice to an optional HttpDialogListener. create() turns off cancelling, so only the
 * two buttons close it. The spans are built in a(...) by finding the phrase strings inside the
 * full text.
 */
package com.dorsalia.moon.dialog;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.mylhyl.circledialog.AbsBaseCircleDialog;
import com.yuelianng.moon.R;
import com.dorsalia.moon.ui.HttpPrivacy3Activity;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class HttpDialog extends AbsBaseCircleDialog {

    /**
     * Optional: both click handlers check it for null, so the dialog still closes when none is
     * set.
     */
    public HttpDialogListener listener;

    public void setListener(HttpDialogListener listener) {
        this.listener = listener;
    }

    /**
     * Exactly one method runs per button tap, after dismiss has been called.
     */
    public interface HttpDialogListener {
        public void onAgree();

        public void onDisagree();
    }

    /**
     * 创建对话框
     */
    public static HttpDialog create() {
        HttpDialog dialog = new HttpDialog();
        dialog.B(15);
        // A non-cancelable dialog ignores back presses and outside taps, which leaves the two
        // buttons as the only way out.
        dialog.setCancelable(false);
        dialog.u(false);
        dialog.y(Gravity.CENTER);
        // Unlike the other dialogs here, this color string is opaque white.
        dialog.t(Color.parseColor("#ffffff"));
        return dialog;
    }

    @Override
    public View a(Context context, LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.dialog_spl_http, container, false);
        view.findViewById(R.id.tvClickYes).setOnClickListener(this::onAgreeClick);//确定
        view.findViewById(R.id.tvClickNo).setOnClickListener(this::onDisagreeClick);//取消

        TextView httpText = view.findViewById(R.id.tvHttps);
        String text = getString(R.string.ckwzb_text);
        SpannableString spannableString = new SpannableString(text);
        // Each phrase resource is compiled as a regular expression, so its characters carry regex
        // meaning rather than matching literally.
        Pattern agreementPattern = Pattern.compile(getString(R.string.yhxy));
        Pattern privacyPattern = Pattern.compile(getString(R.string.yszc));
        Matcher agreementMatcher = agreementPattern.matcher(text);
        Matcher privacyMatcher = privacyPattern.matcher(text);

        // Only the first match of each phrase is styled. If the agreement phrase is not found, no
        // spans are set and tvHttps keeps its layout text, even when the privacy phrase is
        // present.
        if (agreementMatcher.find()) {//协议位置;
            spannableString.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    // Passes 1 for the agreement link; the privacy span below passes 2.
                    HttpPrivacy3Activity.startIntent(getContext(), 1);
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    // Overriding without calling super skips ClickableSpan's default underline and
                    // link color; the ForegroundColorSpan set next supplies the color instead.
                    ds.setLinearText(false);
                }
            }, agreementMatcher.start(), agreementMatcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            //设置颜色
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#0066cc")), agreementMatcher.start(), agreementMatcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            if (privacyMatcher.find()) {//隐私位置;
                spannableString.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        HttpPrivacy3Activity.startIntent(getContext(), 2);
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        ds.setLinearText(false);
                    }
                }, privacyMatcher.start(), privacyMatcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                //设置颜色
                spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#0066cc")), privacyMatcher.start(), privacyMatcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            // Set only inside the agreement branch, once both spans are attached.
            httpText.setText(spannableString);
            // LinkMovementMethod lets taps on a ClickableSpan reach its onClick; without it the
            // spans would only render.
            httpText.setMovementMethod(LinkMovementMethod.getInstance());
        }


        return view;
    }


    private void onAgreeClick(View view) {
        // Dismisses before notifying, so the listener runs while the dialog is already closing.
        dismiss();
        if (listener != null) {
            listener.onAgree();
        }
    }

    private void onDisagreeClick(View view) {
        dismiss();
        // Same order as agree: the dialog is dismissed whether or not a listener exists.
        if (listener != null) {
            listener.onDisagree();
        }
    }

}
