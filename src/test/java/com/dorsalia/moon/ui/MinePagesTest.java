/*
 * Tests the screens reached from the mine page one at a time: the feedback length limit and blank
 * refusal, the consent dialog's two links, the share screen and the about screen. The share test
 * installs a global Glide request listener that records the model each view was given. share()
 * reads the QR code back from that model, because the canvas draws nothing. tearDown resets Glide
 * so the listener does not carry over into other tests. The share test also loads the config
 * midway to compare the shared link before and after.
 */
package com.dorsalia.moon.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.target.ViewTarget;
import com.dorsalia.moon.Screens;
import com.dorsalia.moon.TestServer;
import com.dorsalia.moon.net.HttpManager;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.yuelianng.moon.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

/** Feedback, agreement/privacy, share and about. */
@RunWith(RobolectricTestRunner.class)
public class MinePagesTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void tearDown() {
        // Clears the Glide singleton, including any listener added through Glide.init, so the next
        // test gets a fresh one.
        Glide.tearDown();
    }

    @Test
    public void feedbackCutsAndRefusesBlank() {
        FeekCommitActivity page = Robolectric.buildActivity(FeekCommitActivity.class,
                new Intent(app, FeekCommitActivity.class)).setup().get();
        EditText remark = page.viewBinding.remarkEditText;
        // Enters 250 characters. The editor keeps only 200, and the counter reads 200/200.
        remark.setText(new String(new char[250]).replace('\0', '月'));
        assertEquals(200, remark.length());
        assertEquals("200/200", page.viewBinding.numberText.getText().toString());

        // Two spaces count as blank, so submitting shows the prompt toast and the page stays open.
        remark.setText("  ");
        page.viewBinding.clickLayout.performClick();
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
        assertFalse(page.isFinishing());

        remark.setText(" 好 ");
        // The counter counts the raw length with its spaces, so " 好 " gives 3. The text is not
        // blank, so submitting succeeds and closes the page.
        assertEquals("3/200", page.viewBinding.numberText.getText().toString());
        page.viewBinding.clickLayout.performClick();
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        assertTrue(page.isFinishing());
    }

    @Test
    public void consentLinksOpenAgreementAndPrivacy() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        TextView text = Screens.dialog(splash.getSupportFragmentManager(), "HttpDialog").findViewById(R.id.tvHttps);
        // The spans come back in text order: the agreement link, then the privacy link. This
        // matches the order of the urls array.
        ClickableSpan[] links = ((Spanned) text.getText()).getSpans(0, text.length(), ClickableSpan.class);
        assertEquals(2, links.length);
        String[] urls = {"file:///android_asset/user_agreement.html",
                "http://privacy.site.example/moon.html?n=月亮潮汐&gs=月亮科技有限公司&qq=10001"};
        for (int i = 0; i < 2; i++) {
            links[i].onClick(text);
            // Each click starts HttpPrivacy3Activity. Its intent is taken off the queue and built,
            // so the next loop pass sees only the next click's intent.
            HttpPrivacy3Activity page = Robolectric.buildActivity(HttpPrivacy3Activity.class,
                    shadowOf(app).getNextStartedActivity()).setup().get();
            WebView web = page.findViewById(R.id.webView);
            assertEquals(urls[i], shadowOf(web).getLastLoadedUrl());
            // the bundled agreement fills its names from this bridge
            HttpPrivacy3Activity.AppInfoBridge names = (HttpPrivacy3Activity.AppInfoBridge) shadowOf(web).getJavascriptInterface("DuanZiObject");
            // Concatenating the three getters checks every field the page reads through the bridge
            // in a single assertion.
            assertEquals("月亮潮汐 月亮科技有限公司 QQ10001", names.getAppName() + " " + names.getCompany() + " " + names.getKefuQQ());
        }
    }

    /** The QR code's text and the shared text of a new share screen. */
    private String[] share(Map<View, Object> loaded) throws Exception {
        ShareAppActivity page = Robolectric.buildActivity(ShareAppActivity.class,
                new Intent(app, ShareAppActivity.class)).setup().get();
        // Robolectric's canvas draws nothing, so the QR is read from what Glide was given
        TestServer.await(() -> loaded.get(page.viewBinding.ivQrCode) != null, "QR shown");
        // The cast assumes the share screen hands Glide a Bitmap rather than a URL or resource id.
        Bitmap qr = (Bitmap) loaded.get(page.viewBinding.ivQrCode);
        // Copies the bitmap into an ARGB int array for RGBLuminanceSource. decode throws
        // NotFoundException if no QR code can be found in it.
        int[] pixels = new int[qr.getWidth() * qr.getHeight()];
        qr.getPixels(pixels, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        String code = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), pixels)))).getText();

        page.viewBinding.btnShare.performClick();
        // The share button starts a chooser that wraps the ACTION_SEND intent in EXTRA_INTENT. Its
        // EXTRA_TEXT is what gets shared.
        Intent chooser = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        return new String[]{code, send.getStringExtra(Intent.EXTRA_TEXT)};
    }

    @Test
    public void shareQrAndText() throws Exception {
        TestServer.start();
        Map<View, Object> loaded = new HashMap<>();
        // Registered on the app-wide Glide instance, so every request from any screen reports
        // here.
        Glide.init(app, new GlideBuilder().addGlobalRequestListener(new RequestListener<Object>() {
            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<Object> target, boolean first) {
                // Failures are not recorded, so a failed QR load makes the wait in share() time
                // out instead of passing.
                return false;
            }

            @Override
            public boolean onResourceReady(Object resource, Object model, Target<Object> target, DataSource source, boolean first) {
                // Only view targets have a view to key by. Returning false lets Glide go on to set
                // the resource as usual.
                if (target instanceof ViewTarget) {
                    loaded.put(((ViewTarget<?, ?>) target).getView(), model);
                }
                return false;
            }
        }));
        // no config yet: the fallback link in the code, no link in the text
        String[] shared = share(loaded);
        assertEquals("https://a.app.qq.com/o/simple.jsp?pkgname=com.yuelianng.moon", shared[0]);
        assertFalse(shared[1], shared[1].contains("http"));

        AtomicBoolean done = new AtomicBoolean();
        // The callback only sets a flag that the wait below polls.
        HttpManager.loadConfig(() -> done.set(true));
        TestServer.await(done::get, "config loaded");
        // A second share screen has a new ImageView, so the first screen's entry in loaded cannot
        // satisfy its wait.
        shared = share(loaded);
        assertEquals("http://127.0.0.1:18765/download", shared[0]);
        // After the config loads, the QR and the end of the shared text both carry the download
        // link from the local server.
        assertTrue(shared[1], shared[1].endsWith("http://127.0.0.1:18765/download"));
    }

    @Test
    public void aboutShowsNameAndVersion() {
        AboutMeActivity page = Robolectric.buildActivity(AboutMeActivity.class,
                new Intent(app, AboutMeActivity.class)).setup().get();
        // The about screen shows the app name and its version, with the prefix label.
        assertEquals("月亮潮汐", page.viewBinding.tvAppName.getText().toString());
        assertEquals("版本号：1.0.0", page.viewBinding.tvVersion.getText().toString());
    }
}
