/*
 * Loads an image URL into an ImageView with Glide, center-cropping it and rounding its corners
 * with a radius of hold pixels.
 */
package quadetia.answer5;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

public class ImageLoader {

    public static void loadImage(Context context, String url, ImageView imageView, int hold) {
        RequestOptions requestOptions = RequestOptions.bitmapTransform(new RoundedCorners(hold));
        requestOptions.transforms(new CenterCrop(), new RoundedCorners(hold));

        // Glide.with(context) ties the request to that context's lifecycle.
        Glide.with(context)
                .load(url)
                .apply(requestOptions)
                .into(imageView);
    }
}
