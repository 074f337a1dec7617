/*
 * Sets fixed-size ImageViews into an activity's content, then calls ImageLoader's Glide and
 * Picasso entry points with image URLs on the test server's host and waits for drawables to
 * arrive. With Glide, a plain and a circle load each give a drawable, while an empty URL leaves
 * the view empty. With Picasso, a served image gives a bitmap, while a missing file or a null URL
 * leaves R.drawable.placeholder.
 */
package com.garvitro.keyrush.customkeybord;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.garvitro.keyrush.AppTest;
import com.garvitro.keyrush.R;
import com.garvitro.keyrush.utils.ImageLoader;


import org.junit.Test;
import org.robolectric.Robolectric;

/** ImageLoader puts a remote image into an ImageView (from the API stand-in). */
public class ImageLoaderTest extends AppTest {

    private ImageView[] views(Activity activity, int count) {
        LinearLayout layout = new LinearLayout(activity);
        ImageView[] views = new ImageView[count];
        for (int i = 0; i < count; i++) {
            views[i] = new ImageView(activity);
            layout.addView(views[i], new LinearLayout.LayoutParams(48, 48));
        }
        // Attached views with a fixed 48 by 48 px size give the loaders target dimensions.
        activity.setContentView(layout);
        return views;
    }

    /** A file on the API stand-in's host, as the data's image links are. */
    private String url(String path) {
        // For example, a base ending in "/api/" and the path "img/a.png" give the same host ending
        // in "/img/a.png".
        return server.getBaseUrl().replace("api/", path);
    }

    private int resource(ImageView view) {
        Drawable drawable = view.getDrawable();
        // Robolectric's shadow records the resource a drawable was made from; 0 stands for no
        // drawable.
        return drawable == null ? 0 : shadowOf(drawable).getCreatedFromResId();
    }

    @Test
    public void glideLoadsPlainAndCircleImages() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        ImageView[] views = views(activity, 3);
        ImageLoader.load(activity, views[0], url("img/a.png"));
        ImageLoader.loadCircleImage(activity, views[1], url("img/b.png"));
        ImageLoader.load(activity, views[2], "");
        idleUntil(() -> views[0].getDrawable() != null && views[1].getDrawable() != null);
        assertEquals(null, views[2].getDrawable());
    }

    @Test
    public void picassoLoadsTheImageOrShowsThePlaceholder() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        ImageView[] views = views(activity, 3);
        ImageLoader.imageLoadUsingPicasso(views[0], url("img/a.png"));
        // "missing.png" is expected to fail to load, so the placeholder stays.
        ImageLoader.imageLoadUsingPicasso(views[1], server.getBaseUrl() + "missing.png");
        ImageLoader.imageLoadUsingPicasso(views[2], null);
        idleUntil(() -> views[0].getDrawable() instanceof BitmapDrawable
                && resource(views[1]) == R.drawable.placeholder && resource(views[2]) == R.drawable.placeholder);
        // The loaded image is not the placeholder and its bitmap has a nonzero width.
        assertNotEquals(R.drawable.placeholder, resource(views[0]));
        assertTrue(((BitmapDrawable) views[0].getDrawable()).getBitmap().getWidth() > 0);
    }
}
