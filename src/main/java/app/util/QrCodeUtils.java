/*
 * Encodes text into a QR bit matrix with ZXing, copies the matrix into an ARGB bitmap as black and
 * white pixels, then draws an optional logo over the centre. An encoding failure is logged and
 * returned as null instead of being thrown.
 */
package app.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.HashMap;
import java.util.Map;

/**
 * QR code images.
 */
public class QrCodeUtils {

    /**
     * The text as a w x h QR code, with the logo (if any) in the middle fifth; null if it can't be
     * encoded.
     */
    public static Bitmap createQrCode(String text, int w, int h, Bitmap logo) {
        Map<EncodeHintType, Object> hints = new HashMap<>();
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        // A one-module quiet zone, instead of ZXing's default of four, leaves more of the w x h
        // area for the code itself.
        hints.put(EncodeHintType.MARGIN, 1);
        BitMatrix matrix;
        try {
            matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, w, h, hints);
        } catch (WriterException e) {
            e.printStackTrace();
            return null;
        }
        // The writer's matrix is at least w x h, so every cell read here is in range. get takes
        // the column first and the row second, and row * w + col is the row-major index that
        // setPixels expects with stride w.
        int[] pixels = new int[w * h];
        for (int row = 0; row < h; row++) {
            for (int col = 0; col < w; col++) {
                pixels[row * w + col] = matrix.get(col, row) ? Color.BLACK : Color.WHITE;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, w, 0, 0, w, h);
        if (logo != null) {
            // The target rectangle covers two-fifths to three-fifths of each side, for example 40
            // to 60 on a 100-pixel side, and the logo is stretched to fill it.
            new Canvas(bitmap).drawBitmap(logo, null, new Rect(w * 2 / 5, h * 2 / 5, w * 3 / 5, h * 3 / 5), null);
        }
        return bitmap;
    }
}
