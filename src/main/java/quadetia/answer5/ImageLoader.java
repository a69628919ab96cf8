package quadetia.answer5;

import android.content.Context;
import android.widget.ImageView;

import quadetia.imageload.ImageRequests;
import quadetia.imagerequest.BaseImageOptions;
import quadetia.imagerequest.ImageOptions;
import quadetia.imagetransform.CenterCropTransform;
import quadetia.imagetransform.RoundedCornersTransform;

/**
 * Loads an image from a URL with centre crop then rounded corners of the given radius.
 */
public class ImageLoader {

    public static void loadImage(Context context, String url, ImageView imageView, int hold) {
        BaseImageOptions requestOptions = ImageOptions.ofTransformation(new RoundedCornersTransform(hold));
        // Transforms run in the given order, so cropping comes before rounding; this replaces the
        // single transform set just above.
        requestOptions.transforms(new CenterCropTransform(), new RoundedCornersTransform(hold));

        ImageRequests.with(context)
                .load(url)
                .apply(requestOptions)
                .into(imageView);
    }
}
