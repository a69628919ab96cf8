/*
 * Builds an in-app message view from an AdInfo by choosing a layout from templateType and filling
 * its image, title, content, optional app-name and time header, icon and close button. The attach
 * listener reports a show when a listener exists and the view is visible, and reports a dismissal
 * on detach. InAppMsgClickListener removes the close button's container on close, and forwards
 * body clicks to the listener and AdClickHandler.
 */
package com.mob.adpush.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.mob.MobSDK;
import com.mob.adpush.AdListener;
import com.mob.adpush.model.AdInfo;
import com.mob.adpush.util.AdBitmapLoader;
import com.mob.adpush.util.AdClickHandler;
import com.mob.adpush.util.AdIconProvider;
import com.mob.adpush.util.ErrorLogger;
import com.mob.tools.utils.DeviceHelper;
import com.mob.tools.utils.ResHelper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class InAppMsgViewFactory {
    /**
     * 24-hour hours and minutes, e.g. 14:05; one formatter is shared by every view built here.
     */
    @SuppressLint("SimpleDateFormat")
    private static final SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm");

    public static View createInAppMsgView(final AdInfo info, final AdListener listener) {
        Context ctx = MobSDK.getContext();
        LayoutInflater inflater = LayoutInflater.from(ctx);
        View view = null;
        // 2 and 5 use the card layout, 3 native, 4 banner, 6 pure; any other value returns null.
        int styleId = info.templateType;
        if (styleId == 2) {
            view = inflater.inflate(ResHelper.getLayoutRes(ctx,
                    "adpush_in_app_msg_card"), null, false);
        } else if (styleId == 3) {
            view = inflater.inflate(ResHelper.getLayoutRes(ctx,
                    "adpush_in_app_msg_nativ"), null, false);
        } else if (styleId == 4) {
            view = inflater.inflate(ResHelper.getLayoutRes(ctx,
                    "adpush_in_app_msg_banner"), null, false);
        } else if (styleId == 5) {
            view = inflater.inflate(ResHelper.getLayoutRes(ctx,
                    "adpush_in_app_msg_card"), null, false);
        }else if (styleId == 6) {
            view = inflater.inflate(ResHelper.getLayoutRes(ctx,
                    "adpush_in_app_msg_pure"), null, false);
        }
        if (view == null) {
            return null;
        }

        String key = info.adId;
        view.setTag(key);
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            public void onViewAttachedToWindow(View v) {
                try {
                    // The show is reported to AdClickHandler only when a listener was given.
                    if (listener != null && v.getVisibility() == View.VISIBLE) {
                        listener.onShow((String) v.getTag());
                        AdClickHandler.getInstance().reportShow(info.adId, info);
                    }
                } catch (Throwable e) {
                    ErrorLogger.getInstance().logError("onViewAttachedToWindow:" + e.getMessage());
                }
            }

            public void onViewDetachedFromWindow(View v) {
                try {
                    if (listener != null) {
                        String mediaId = (String) v.getTag();
                        listener.onDissmiss(mediaId);
                    }
                } catch (Throwable e) {
                    ErrorLogger.getInstance().logError("onViewDetachedFromWindow:" + e.getMessage());
                }
            }
        });


        try {
            final ArrayList<Bitmap> bitmaps = AdBitmapLoader.loadBitmaps(info);
            // A null result reports error 70001, yet the view is still returned without text,
            // images or click handlers.
            if (bitmaps == null) {
                AdClickHandler.getInstance().reportError(info,70001);
                return view;
            }

            Context ctx2 = view.getContext();


            TextView tvTitle = (TextView) view.findViewById(ResHelper.getIdRes(ctx2, "adpush_tvTitle"));
            TextView tvContent = (TextView) view.findViewById(ResHelper.getIdRes(ctx2, "adpush_tvContent"));
            ImageView imgBg = (ImageView) view.findViewById(ResHelper.getIdRes(ctx2, "adpush_ivImg"));
            // 设置背景图片
            String imgPath = info.imageUrl;
            // The first bitmap is the main image; it is used only when imageUrl is set and at
            // least one bitmap loaded.
            if (!TextUtils.isEmpty(imgPath) && !bitmaps.isEmpty()) {
                imgBg.setImageBitmap(bitmaps.get(0));
                imgBg.setVisibility(View.VISIBLE);
            }

            // Native and second-card styles get a header unless displayStyle is 2; an empty
            // appName falls back to the app name from DeviceHelper.
            if (styleId == 3 || styleId == 5) {
                if (info.displayStyle != 2) {
                    String appName = info.appName;
                    if (TextUtils.isEmpty(appName)) {
                        DeviceHelper deviceHelper = DeviceHelper.getInstance(ctx2);
                        appName = deviceHelper.getAppName();
                    }
                    TextView tvAppName = (TextView) view.findViewById(ResHelper.getIdRes(ctx2, "adpush_tvAppName"));
                    TextView tvTime = (TextView) view.findViewById(ResHelper.getIdRes(ctx2, "adpush_tvTime"));
                    tvAppName.setText(appName);
                    String time2 = timeFormat.format(new Date(System.currentTimeMillis()));
                    tvTime.setText(time2);
                }

                // 设置小图标
                if (!TextUtils.isEmpty(info.iconUrl)) {
                    ImageView ivIcon = (ImageView) view.findViewById(ResHelper.getIdRes(ctx2, "adpush_ivIcon"));
                    ivIcon.setVisibility(View.VISIBLE);

                    // A second loaded bitmap becomes the small icon; with one or none, the default
                    // icon from AdIconProvider is used.
                    if (bitmaps.size() > 1) {
                        ivIcon.setImageBitmap(bitmaps.get(1));
                    } else {
                        // 默认图标资源
                        int iconResId = AdIconProvider.getInstance().getIconId();
                        ivIcon.setImageResource(iconResId);
                    }
                }
            }


            // 设置标题和内容
            if (tvTitle != null) {
                tvTitle.setText(info.title);
            }
            if (tvContent != null) {
                tvContent.setText(info.content);
            }


            // 关闭按钮
            InAppMsgClickListener click = new InAppMsgClickListener(info, listener);
            ImageView ivClose = (ImageView) view.findViewById(ResHelper.getIdRes(ctx2, "adpush_ivClose"));
            ivClose.setOnClickListener(click);
            // closeFlag 0 keeps the close button's space but hides it.
            if (info.closeFlag == 0) {
                ivClose.setVisibility(View.INVISIBLE);
            } else {
                ivClose.setVisibility(View.VISIBLE);
            }
            // 点击事件
            View llView = view.findViewById(ResHelper.getIdRes(ctx2, "adpush_llView"));
            // The adId tag is what listener.onClick receives for a body click.
            llView.setTag(info.adId);
            llView.setOnClickListener(click);

        } catch (Throwable t) {
            ErrorLogger.getInstance().logError("initView:"+t.getMessage());
        }
        return view;
    }


    public static class InAppMsgClickListener implements View.OnClickListener {

        private final AdListener listener;
        private final AdInfo info;

        public InAppMsgClickListener(AdInfo info,AdListener listener) {
            this.listener=listener;
            this.info=info;
        }

        public void onClick(View v) {
            try {
                Context context=v.getContext();
                if (context == null) {
                    return;
                }
                // Close removes the button's parent from its own parent, and calls neither the
                // listener nor AdClickHandler.
                if (v.getId() ==ResHelper.getIdRes(MobSDK.getContext(), "adpush_ivClose")) {
                    ViewGroup grandParent = (ViewGroup) v.getParent();
                    ViewGroup parent = (ViewGroup) grandParent.getParent();
                        parent.removeView(grandParent);
                }else if (v.getId() == ResHelper.getIdRes(context, "adpush_llView")) {
                        if (listener != null) {
                            listener.onClick((String)v.getTag());

                        }
                        AdClickHandler.getInstance().handleClick(info);
                }

            } catch (Throwable t) {
                ErrorLogger.getInstance().logError("onClick:" + t.getMessage());
            }
        }
    }
}
