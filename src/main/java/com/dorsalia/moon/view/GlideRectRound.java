/*
 * A Glide BitmapTransformation that rounds bitmap corners through
 * TransformationUtils.roundedCorners. The radius is converted from dp to pixels once, in the
 * constructor. equals, hashCode and updateDiskCacheKey all depend on ID plus that pixel radius, so
 * Glide treats two instances with the same pixel radius as one transformation in its memory and
 * disk caches.
 */
package com.dorsalia.moon.view;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * Rounds an image's corners; the radius is in dp.
 */
public class GlideRectRound extends BitmapTransformation {

    private static final String ID = "com.dorsalia.moon.view.GlideRectRound";

    private final int radius;

    public GlideRectRound(Context context, int radius) {
        // At density 3, a radius of 8 dp becomes 24 px; at density 1.5, the same 8 dp rounds to
        // 12.
        this.radius = Math.round(radius * context.getResources().getDisplayMetrics().density);
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        return TransformationUtils.roundedCorners(pool, toTransform, radius);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof GlideRectRound && ((GlideRectRound) o).radius == radius;
    }

    @Override
    public int hashCode() {
        return ID.hashCode() * 31 + radius;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // The key text is ID followed by the pixel radius, so a different radius gives a different
        // cached image; it must change together with equals and hashCode.
        messageDigest.update((ID + radius).getBytes(StandardCharsets.UTF_8));
    }
}
