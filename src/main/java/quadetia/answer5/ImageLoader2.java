/*
 * Loads an image from a URL into an ImageView with Glide as a Bitmap, and toggles the ImageView
 * and a fallback layout between visible and gone on success or failure. When the view is taller
 * than the bitmap, the bitmap is enlarged to the view's height. The request listener only switches
 * visibility, and the custom target then chooses between the raw bitmap and a copy scaled through
 * scaleBitmap. The view size is sampled once when the load starts, not when the bitmap arrives.
 */
package quadetia.answer5;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.module.crazy.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import quadetia.audio.Logger;

/**
 * ImageLoader工具类，用于加载图片到ImageView中。
 */
public class ImageLoader2 {

    /**
     * 将图片缩放至指定宽高。
     *
     * @param originalBitmap 原始Bitmap
     * @param screenWidth 目标宽度
     * @param targetHeight 目标高度
     * @return 缩放后的Bitmap
     */
    public static Bitmap scaleBitmap(Bitmap originalBitmap, int screenWidth, int targetHeight) {
        int originalWidth = originalBitmap.getWidth();
        int originalHeight = originalBitmap.getHeight();

        Matrix matrix = new Matrix();
        // Width and height scale independently, so the aspect ratio is kept only when the caller
        // passes matching targets. For example, 300x200 scaled to 600x400 uses factors 2.0 and
        // 2.0.
        matrix.postScale((float) screenWidth / originalWidth, (float) targetHeight / originalHeight);

        // Passing true asks for filtered sampling while scaling.
        return Bitmap.createBitmap(originalBitmap, 0, 0, originalWidth, originalHeight, matrix, true);
    }

    /**
     * 加载图片到ImageView中，并处理加载过程中的各种状态。
     *
     * @param context 上下文环境
     * @param url     图片链接
     * @param imageView 要加载图片的ImageView
     * @param layout    显示失败状态的布局
     */
    public static void loadAnswerImage(Context context, String url, ImageView imageView, RelativeLayout layout) {
        BaseRequestOptions<RequestOptions> options = new RequestOptions();
        options.diskCacheStrategy(DiskCacheStrategy.ALL);
        // The memory cache is bypassed, while disk caching stays on for both source and decoded
        // data.
        options.skipMemoryCache(true);

        Logger.log("loadAnswerImage");

        Logger.log("imageView.getHeight()::" + imageView.getHeight());
        Logger.log("imageView.getWidth()::" + imageView.getWidth());
        // The size is read now. If the view has not been laid out yet, both values are 0, which
        // later forces the unscaled path.
        int viewWidth = imageView.getWidth();
        int viewHeight = imageView.getHeight();
        // 以 Bitmap 形式请求并加载图片
        Glide.with(context)
                .asBitmap()
                .load(url)
                .apply(options)
                .placeholder(R.drawable.answer_loadding)
                .signature(new ObjectKey(System.currentTimeMillis())) // 添加时间戳以确保刷新
                .listener(new RequestListener<Bitmap>() {
                    // Both callbacks return false, so Glide still delivers the result or the
                    // failure to the target below.
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                        imageView.setVisibility(View.GONE); // 设置为不可见
                        layout.setVisibility(View.VISIBLE); // 设置为可见
                        Logger.log("loadAnswerImage----onLoadFailed");
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                        imageView.setVisibility(View.VISIBLE); // 设置为可见
                        layout.setVisibility(View.GONE); // 设置为不可见
                        Logger.log("loadAnswerImage----onResourceReady");
                        return false;
                    }
                })
                .into(new SimpleTarget<Bitmap>() {
                    // Clearing does nothing, so the ImageView keeps showing the last bitmap it was
                    // given.
                    @Override
                    public void onLoadCleared(@Nullable Drawable drawable) {

                    }

                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        // Scaling happens only when the view is taller than the bitmap, so it only
                        // ever enlarges. Equal or shorter views, or an unmeasured view, get the
                        // bitmap as loaded.
                        if (viewWidth == 0 || viewHeight == 0 || viewHeight <= resource.getHeight()) {
                            // 使用原始图片资源
                            imageView.setImageBitmap(resource);
                        } else {
                            // 按视图高度等比计算缩放后的宽度
                            int originalWidth = resource.getWidth();
                            int originalHeight = resource.getHeight();
                            // Keeps the aspect ratio: a 300x200 bitmap in a 400-pixel-tall view
                            // gives 400 / 200 * 300 = 600, so scaleBitmap produces 600x400.
                            int scaledWidth = (int) ((float) viewHeight / originalHeight * originalWidth);

                            // 根据计算出的宽度进行缩放处理
                            Bitmap scaledBitmap = scaleBitmap(resource, scaledWidth, viewHeight);
                            imageView.setImageBitmap(scaledBitmap);
                        }

                    }
                });
    }
}
