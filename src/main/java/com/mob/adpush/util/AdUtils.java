/*
 * Shared helpers for emptiness checks, quiet stream closing, launching an activity through a
 * PendingIntent, and building rounded bitmaps. createRoundBitmap decodes an image file, re-encodes
 * it as PNG and decodes it again with a sample size to shrink it. It shrinks large results once
 * more, then draws the bitmap stretched into a width by height canvas with rounded corners.
 * Streams opened along the way are closed in finally blocks, and a decode failure leads to null
 * rather than an exception.
 */
package com.mob.adpush.util;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import com.mob.MobSDK;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.InputStream;
import java.util.Collection;
import java.util.Map;

public class AdUtils {
	
	/**
	 * This overload is picked at compile time for arguments typed as Collection; null counts as
	 * empty.
	 */
	public static boolean isEmpty(Collection collection) {
		return collection == null || collection.isEmpty();
	}
	
	/**
	 * Null, an empty string, an empty collection or an empty map.
	 */
	public static boolean isEmpty(Object obj) {
		// Any other non-null object, such as an array, is never empty.
		return obj == null || (obj instanceof CharSequence && ((CharSequence) obj).length() == 0)
				|| (obj instanceof Collection && ((Collection) obj).isEmpty()) || (obj instanceof Map && ((Map) obj).isEmpty());
	}

	public static boolean isValid(Object obj) {
		return !isEmpty(obj);
	}

	public static boolean isNull(Object obj) {
		return obj == null;
	}
	
	public static boolean isNotNull(Object obj) {
		return obj != null;
	}
	
	/**
	 * Close failures are logged, never thrown, so this can be used inside finally blocks.
	 */
	public static final void closeQuietly(Closeable closeable) {
		if (closeable != null) {
			try {
				closeable.close();
			} catch (Throwable t) {
				AdLog.getInstance().e(t);
			}
		}
	}
	
	/**
	 * 启动指定的Activity
	 *
	 * @param intent
	 *         要启动的 Intent
	 * @param code
	 *         PendingIntent 的请求码
	 */
	public static void startActivity(Intent intent, int code) {
		Context context = MobSDK.getContext();
		try {
			ErrorLogger.getInstance().logDebug("adpush start specific Activity intent uri: " + intent.toUri(Intent.URI_INTENT_SCHEME));
			// FLAG_UPDATE_CURRENT gives an existing PendingIntent with the same request code and
			// matching intent this intent's extras. Only CanceledException is caught, so other
			// errors reach the caller.
			PendingIntent.getActivity(context, code, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE).send();
		} catch (PendingIntent.CanceledException e) {
			ErrorLogger.getInstance().logDebug("adpush start specific Activity error: " + e);
		}
	}
	
	/**
	 * 生成相应的 bitmap
	 *
	 * @param path
	 *         文件存储物理地址
	 * @param width
	 *         调整后的图片的宽度
	 * @param height
	 *         调整后的图片的高度
	 * @param rx
	 *         圆角半径
	 * @return 待处理后的Bitmap
	 */
	public static Bitmap createRoundBitmap(final String path, int width, int height, int rx) {
		InputStream inputStream = null;
		ByteArrayOutputStream byteArrayOutputStream = null;
		Bitmap bmp = null;
		try {
			try {
				// 过滤加载过程中的异常
				Bitmap originalBitmap = BitmapFactory.decodeFile(path);
				byteArrayOutputStream = new ByteArrayOutputStream();
				originalBitmap.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream);
				if (byteArrayOutputStream.toByteArray().length / 1024 > 1024) {
					byteArrayOutputStream.reset();
					originalBitmap.compress(Bitmap.CompressFormat.PNG, 50, byteArrayOutputStream);
				}
				inputStream = new ByteArrayInputStream(byteArrayOutputStream.toByteArray());
				
				BitmapFactory.Options options = new BitmapFactory.Options();
				// The first pass reads only the dimensions, without decoding pixels.
				options.inJustDecodeBounds = true;
				
				try {
					BitmapFactory.decodeStream(inputStream, null, options);
				} catch (Throwable t) {
					AdLog.getInstance().e(t);
				} finally {
					closeQuietly(inputStream);
				}
				
				int outWidth = options.outWidth;
				int outHeight = options.outHeight;
				options.inJustDecodeBounds = false;
				
				// The sample size comes from the longer side: a 1200 by 800 image for width 300
				// gives 4. A square image, or one already within bounds, keeps 1.
				int be = 1;
				if (outWidth > outHeight && outWidth > width) {
					be = outWidth / width;
				} else if (outWidth < outHeight && outHeight > height) {
					be = outHeight / height;
				}
				options.inSampleSize = be <= 0 ? 1 : be;
				inputStream = new ByteArrayInputStream(byteArrayOutputStream.toByteArray());
				bmp = BitmapFactory.decodeStream(inputStream, null, options);
			} catch (Exception e) {
				e.printStackTrace();
			} finally {
				closeQuietly(byteArrayOutputStream);
				closeQuietly(inputStream);
			}
			
			byteArrayOutputStream = new ByteArrayOutputStream();
			
			try {
				bmp.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream);
				float size = byteArrayOutputStream.size() / 1024f;
				// Above 40 KB the quality becomes 40 / size * 100; for example, 80 KB gives 50.
				if (size > 40) {
					bmp.compress(Bitmap.CompressFormat.PNG, (int) ((1 - (size - 40) / size) * 100), byteArrayOutputStream);
				}
				inputStream = new ByteArrayInputStream(byteArrayOutputStream.toByteArray());
				bmp = BitmapFactory.decodeStream(inputStream, null, null);
			} catch (Throwable t) {
				AdLog.getInstance().e(t);
				bmp = null;
			} finally {
				closeQuietly(inputStream);
				closeQuietly(byteArrayOutputStream);
			}
			
			if (bmp == null) {
				return null;
			}
			
			int bmpHeight = bmp.getHeight();
			int bmpWidth = bmp.getWidth();
			// Width and height scale separately, so the aspect ratio is not kept: a 200 by 100
			// bitmap drawn at 60 by 60 uses 0.3 and 0.6.
			float heightScale = height * 1.0f / bmpHeight;
			float widthScale = width * 1.0f / bmpWidth;
			Matrix matrix = new Matrix();
			matrix.setScale(widthScale, heightScale);
			Bitmap result = Bitmap
					.createBitmap(width, height, Bitmap.Config.ARGB_8888);
			Canvas canvas = new Canvas(result);
			Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
			// 设置渲染器
			BitmapShader bitmapShader = new BitmapShader(bmp, Shader.TileMode.CLAMP,
					Shader.TileMode.CLAMP);
			bitmapShader.setLocalMatrix(matrix);
			paint.setShader(bitmapShader);
			// rx serves as both corner radii, so the corners are circular arcs.
			canvas.drawRoundRect(new RectF(0, 0, width, height), rx, rx, paint);
			//回收原先的bmp,防止oom
			bmp.recycle();
			return result;
		} finally {
			closeQuietly(byteArrayOutputStream);
			closeQuietly(inputStream);
		}
	}
}
