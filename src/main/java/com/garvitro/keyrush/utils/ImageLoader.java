/*
 * Loads remote images into ImageViews through three routes: Glide fitted inside the view with full
 * disk caching, Glide cropped to a circle with a half-size thumbnail shown first, and Picasso with
 * a placeholder drawable as fallback. A null or empty URL leaves the view unchanged on the Glide
 * routes but shows the placeholder on the Picasso route. Exceptions thrown while building a Glide
 * request are printed and not rethrown.
 */
package com.garvitro.keyrush.utils;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.garvitro.keyrush.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

public class ImageLoader {

    public static void load(Context mContext, ImageView imageView, String url) {

        // OutOfMemoryError is an Error, not an Exception, so the inner catch misses it; this outer
        // catch stops it from crashing the caller.
        try {
            if (url != null && !url.isEmpty()) {
                try {
                    Glide.with(mContext)
                            .load(url)
                            .centerInside()
                            .apply(new RequestOptions()
                                    .format(DecodeFormat.PREFER_ARGB_8888)
                                    .diskCacheStrategy(DiskCacheStrategy.ALL))
                            .into(imageView);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
        }
    }

    public static void loadCircleImage(Context mContext, ImageView imageView, String url) {

        try {
            if (url != null && !url.isEmpty()) {
                try {
                    Glide.with(mContext)
                            .load(url)
                            .thumbnail(0.5f)
                            .apply(RequestOptions.circleCropTransform())
                            .into(imageView);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
        }
    }

    public static void imageLoadUsingPicasso(ImageView imageView, String url) {
        if (!TextUtils.isEmpty(url)) {
            if (!url.isEmpty()) {
                // Posting queues the request on the view's UI thread, so callers on any thread can
                // use this method.
                imageView.post(() -> Picasso.get()
                        .load(url)
                        .error(R.drawable.placeholder)
                        .into(imageView, new Callback() {
                            @Override
                            public void onSuccess() {

                            }

                            @Override
                            public void onError(Exception e) {
                                // This sets the placeholder directly on the UI thread when loading
                                // fails.
                                imageView.post(() -> imageView.setImageResource(R.drawable.placeholder));
                            }
                        }));
            }
        } else {
            // A null or empty URL goes straight to the placeholder instead of starting a Picasso
            // request.
            imageView.post(() -> imageView.setImageResource(R.drawable.placeholder));
        }
    }
}
