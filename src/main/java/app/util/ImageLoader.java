/*
 * Wraps Glide image loading with one fixed set of options: center crop and a single placeholder
 * shown while loading and on error. The options also set high priority, caching of all data on
 * disk and a rounded-corner transform. load delegates with radius 10.
 */
package app.util;

import android.content.Context;
import android.widget.ImageView;

import com.dorsalia.moon.view.GlideRectRound;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.yuelianng.moon.R;

/**
 * 图片加载封装（统一使用 Glide，带圆角和占位图）
 */
public class ImageLoader {

    /**
     * 加载网络图片到 ImageView（默认圆角 10）
     */
    public static void load(Context context, String url, ImageView imageView) {
        loadWithRadius(context, url, imageView, 10);
    }

    /**
     * 加载网络图片到 ImageView（自定义圆角半径）
     */
    public static void loadWithRadius(Context context, String url, ImageView imageView, int radius) {
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .placeholder(R.mipmap.placeholderimgs)
                .error(R.mipmap.placeholderimgs)
                .priority(Priority.HIGH)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .transform(new GlideRectRound(context, radius));
        // Glide.with(context) ties the request to the lifecycle Glide finds for that context.
        Glide.with(context).load(url).apply(options).into(imageView);
    }
}
