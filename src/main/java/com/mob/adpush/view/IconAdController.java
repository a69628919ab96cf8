/*
 * Builds and drives a floating icon ad from an AdInfo, keeping its views, bitmaps, items and
 * rotation index in static fields that every caller shares. createIconView inflates the layout,
 * loads the bitmaps, and wires an IconAdClickListener and an attach listener onto the views. When
 * the view is attached and visible, the attach listener reports the show, starts item rotation
 * through iconHandler message 3, and schedules removal through IconRemoveTask. The lifecycle
 * callbacks restart rotation when the recorded host Activity starts and pause it when that
 * Activity stops. createIconView must run before any handler message or click, since both read the
 * static views it sets, and each new call replaces them.
 */
package com.mob.adpush.view;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.mob.MobSDK;
import com.mob.adpush.AdListener;
import com.mob.adpush.state.AdConfig;
import com.mob.adpush.impl.AdManager.Router;
import com.mob.adpush.model.AdInfo;
import com.mob.adpush.model.item.AdItem;
import com.mob.adpush.util.AdBitmapLoader;
import com.mob.adpush.util.AdClickHandler;
import com.mob.adpush.util.AdLog;
import com.mob.adpush.util.AdUtils;
import com.mob.tools.utils.ResHelper;

import java.util.ArrayList;
import java.util.List;

public class IconAdController {

    /**
     * Index of the item on screen, used for both iconBitmaps and iconItems; -1 until item mode
     * sets it to 0 in createIconView, and wrapped back to 0 by iconHandler.
     */
    private static int iconShowIndex = -1;

    /**
     * Bitmaps of the current ad, cleared and refilled by each createIconView call; bitmap i is
     * shown together with item i while rotating.
     */
    private static ArrayList<Bitmap> iconBitmaps = new ArrayList<Bitmap>();

    /**
     * Copy of ad.items made by createIconView; the list instance is final, so getIconItems keeps
     * returning the same live list across ads.
     */
    private static final List<AdItem> iconItems=new ArrayList<>();

    /**
     * Listener of the most recently built view; iconHandler updates its showIndex so a click acts
     * on the item currently displayed.
     */
    private static IconAdClickListener clickListener;

    /**
     * Views from the last inflated layout; each one is tagged with the root view so a click can
     * reach the root and its ad id.
     */
    private static ImageView iconImage;

    private static ImageView closeButton ;

    private static TextView contentText;

    /**
     * Class name of the Activity that hosts the icon's parent, recorded on attach and compared in
     * the lifecycle callbacks.
     */
    private static String currentActivityName;

    /**
     * Ad of the latest showIcon or createIconView call, read by hideIfNotAllowed and
     * onActivityStarted.
     */
    private static AdInfo currentAd;

    public static int getIconShowIndex() {
        return iconShowIndex ;
    }

    /**
     * Post-increment, so this returns the old value: at 2 it returns 2 and leaves 3. iconHandler
     * ignores the return value and reads the field again.
     */
    public static int advanceIconIndex() {
        return iconShowIndex++;// 更新循环索引
    }

    /**
     * Returns the live static list, not a copy.
     */
    public static ArrayList getIconBitmaps() {
        return iconBitmaps;
    }

    public static Application.ActivityLifecycleCallbacks getLifecycleCallbacks() {
        return lifecycleCallbacks;
    }

    public static IconAdClickListener getClickListener() {
        return clickListener;
    }

    public static ImageView getIconImage() {
        return iconImage;
    }

    public static List getIconItems() {
        return iconItems;
    }

    public static TextView getContentText() {
        return contentText;
    }

    public static ImageView getCloseButton() {
        return closeButton;
    }

    public static String getCurrentActivityName() {
        return currentActivityName;
    }

    public static AdInfo getCurrentAd() {
        return currentAd;
    }

    public static int setIconShowIndex(int index) {
        iconShowIndex = index;
        return iconShowIndex;
    }

    public static String setCurrentActivityName(String name) {
        currentActivityName = name;
        return currentActivityName;
    }

    /**
     * Passes no Router, so no lifecycle callbacks are registered and the removal task and clicks
     * never notify a router; returns null when no bitmap loads.
     */
    public static View showIcon(final AdInfo ad,final AdListener listener) {
        currentAd =ad;
         View view=createIconView(ad,listener,null);
         return view;
    }

    /**
     * The caller gets a detached view to add to its own container, or null when no bitmap could be
     * loaded.
     */
    public static View createIconView(final AdInfo ad, final AdListener listener
            , final Router callback) {
        currentAd=ad;
        iconItems.clear();
        // ad.items must be non-null; a null list throws here, before any view is built.
        iconItems.addAll(ad.items);
        Context context = MobSDK.getContext();
        int layoutId = ResHelper.getLayoutRes(context, "adpush_in_app_icon");
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflated without a parent, so the wrap_content params set below decide its size once the
        // caller adds it.
        View view = inflater.inflate(layoutId, null, false);
        iconImage = view.findViewById(ResHelper.getIdRes(context, "adpush_ivImg"));
        closeButton = view.findViewById(ResHelper.getIdRes(context, "adpush_ivClose"));
        contentText = view.findViewById(ResHelper.getIdRes(context, "adpush_tvContent"));
        // Tag chain used by onClick: a child view's tag is the root view, and the root's tag is
        // the adId set below.
        iconImage.setTag(view);
        closeButton.setTag(view);
        contentText.setTag(view);
        ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        view.setLayoutParams(lp);
        String key = ad.adId;
        view.setTag(key);

        try {
            // Cleared first, so a load that throws leaves the list empty and leads to the error
            // return below.
            iconBitmaps.clear();
            ArrayList<Bitmap> bitmaps = AdBitmapLoader.loadBitmaps(ad);
            iconBitmaps.addAll(bitmaps);
        } catch (Throwable e) {
            AdLog.getInstance().warn("bitmap null" + e.getMessage());
        }

        // With no bitmap, error 70001 is reported and no listeners are installed.
        if (iconBitmaps.size()<1) {
            AdClickHandler.getInstance().reportError(ad,70001);
            return null;
        }


        iconImage.setImageBitmap(iconBitmaps.get(0));

        // The constructor also registers lifecycleCallbacks with the Router when one is given;
        // this replaces the previous static listener.
        clickListener = new IconAdClickListener(ad, listener,callback);
        clickListener.setShowIndex(0);
        iconImage.setOnClickListener(clickListener);
        closeButton.setOnClickListener(clickListener);

        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                try {
                    // A missing parent or a non-view parent throws; the catch below logs it and
                    // skips the show handling.
                    View parent = (View) v.getParent();
                    Context context = parent.getContext();
                    if (context instanceof Activity) {
                        currentActivityName = ((Activity) context).getClass().getName();
                    } else {
                        AdLog.getInstance().warn("icon get parent is error");
                    }
                    // An attach while not visible reports nothing and starts neither the rotation
                    // nor the removal timer.
                    if (v.getVisibility() == View.VISIBLE) {
                        if (listener != null) {
                            listener.onShow((String) v.getTag());
                        }

                        // Rotation runs only in item mode with more than one item; the first
                        // switch comes after item 0's interval, e.g. 5 gives 5000 ms.
                        if (AdConfig.itemMode.get() && iconItems.size()>1) {
                            iconHandler.sendEmptyMessageDelayed(3,iconItems.get(0).interval*1000L);
                        }
                        scheduleIconRemoval(ad,view,callback);
                        AdClickHandler.getInstance().reportShow(ad.adId, ad);

                    }
                } catch (Throwable e) {
                    AdLog.getInstance().error("onViewAttachedToWindow:"+e.getMessage(),new Object[0]);
                }
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                try {
                    if (listener != null) {
                        String mediaId = (String) v.getTag();
                        listener.onDissmiss(mediaId);
                    }

                    // In item mode, a detach stops the rotation, resets the index, and unregisters
                    // the lifecycle callbacks, so a later start of the Activity cannot restart
                    // rotation for a gone view.
                    if (AdConfig.itemMode.get()) {
                        iconHandler.removeMessages(3);
                        iconShowIndex=0;
                        if (AdUtils.isNotNull(callback)) {
                            callback.removeCallback(IconAdController.getLifecycleCallbacks());
                        }
                    }
                } catch (Throwable e) {
                    AdLog.getInstance().error("onViewDetachedFromWindow:"+e.getMessage(),new Object[0]);
                }
            }
        });


        // Item mode shows item 0's text when it is non-empty and moves the index from -1 to 0, so
        // the first handler step shows item 1.
        if(AdConfig.itemMode.get()){
            try {
                String  text=ad.items.get(0).content;
                if(!TextUtils.isEmpty(text)){
                    contentText.setVisibility(View.VISIBLE);
                    contentText.setText(text);
                }
            } catch (Throwable e) {
                AdLog.getInstance().warn(e);
            }
            contentText.setOnClickListener(clickListener);
            iconShowIndex=0;
        }



        //adid的控制关闭
        boolean isShowIcon ;


        // The first item's closeFlag decides when items exist, otherwise the ad's own closeFlag; 0
        // makes the button INVISIBLE, which keeps its space in the layout.
        if (ad.items.size()>=1) {
            isShowIcon=ad.items.get(0).closeFlag != 0 ;
        } else {
            isShowIcon=ad.closeFlag != 0 ;
        }

        // ad控制关闭
        if (isShowIcon) {
            closeButton.setVisibility(View.VISIBLE);
        } else {
            closeButton.setVisibility(View.INVISIBLE);
        }
        return view;
    }

    /**
     * Delay in seconds comes from the first item in item mode (delayMode 1 and delaySeconds > 0)
     * or from the ad (delayEnabled 1 and delaySeconds > 0); -1 means no removal. For example, 8
     * posts IconRemoveTask after 8000 ms. In item mode, an empty item list throws here.
     */
    public static void scheduleIconRemoval(final AdInfo ad, final View view,
                                           final Router callback) {

        int delayTimes = -1;

        // 多组小广告控制
        if (AdConfig.itemMode.get()) {//itemid
            if (iconItems.get(0).delayMode == 1 &&
                    iconItems.get(0).delaySeconds > 0) {
                delayTimes = ad.items.get(0).delaySeconds;
            }
        } else {//adid
            if (ad.delayEnabled == 1) {//0不延迟，1延迟，
                if (ad.delaySeconds > 0) {
                    delayTimes = ad.delaySeconds;
                }
            }
        }

        if (delayTimes != -1) {

            IconRemoveTask iconRemoveTask= new IconRemoveTask(view,callback,ad);
            new Handler(Looper.getMainLooper()).postDelayed(iconRemoveTask,delayTimes*1000L);
        }
    }


    /**
     * Message 3 advances one item: it wraps the index at the bitmap count (3 bitmaps: 2 → 3 → 0),
     * updates the listener, image, text and close button, then posts the next step. Only one
     * message is pending per chain, and removeMessages(3) stops it.
     */
    public static Handler iconHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // 处理主线程的消息
            if (msg.what ==3) {
                try {
                    advanceIconIndex();// 更新循环索引
                    if (iconShowIndex >= iconBitmaps.size()) {
                        iconShowIndex =0;
                    }
                    AdLog.getInstance().warn("iconShowSort:" + iconShowIndex);
                    clickListener.setShowIndex(iconShowIndex);
                    iconImage.setImageBitmap(iconBitmaps.get(iconShowIndex));

                    // Empty content leaves the previous item's text on screen.
                    if (!TextUtils.isEmpty(iconItems.get(iconShowIndex).content)) {
                        contentText.setVisibility(View.VISIBLE);
                        contentText.setText(iconItems.get(iconShowIndex).content);
                    }
                    //itemid的控制关闭
                    if (iconItems.get(iconShowIndex).closeFlag==0) {
                        closeButton.setVisibility(View.INVISIBLE);
                    } else {
                        closeButton.setVisibility(View.VISIBLE);
                    }
                    // An interval of 0 re-posts at once, which makes the icons loop with no
                    // delay.
                    iconHandler.sendEmptyMessageDelayed(3,iconItems.get(iconShowIndex).interval*1000L);
                } catch (Throwable e) {
                    AdLog.getInstance().warn("iconHandle throwable"+e);
                }
            }else {
                // Any other message code is only logged.
                AdLog.getInstance().error("iconHandler msg.what=" + msg.what, new Object[0]);
            }
        }
    };

    /**
     * Only started and stopped act, only in item mode, and only for the Activity whose class name
     * matches currentActivityName.
     */
    private static Application.ActivityLifecycleCallbacks lifecycleCallbacks = new Application.ActivityLifecycleCallbacks() {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

        }

        @Override
        public void onActivityStarted(Activity activity) {
            try {
                AdLog.getInstance().warn("start");
                if (!AdConfig.itemMode.get() || TextUtils.isEmpty(currentActivityName)) {
                    return;
                }
                // 检查当前activity是否是showIcon所在的activity
                if (currentActivityName.equals(activity.getClass().getName())) {
                    // Sent without delay, so returning to the Activity switches to the next item
                    // at once instead of waiting an interval.
                    iconHandler.sendEmptyMessage(3);
                    // A show is reported only when the host Activity starts again.
                    AdClickHandler.getInstance().reportShow(currentAd.adId, currentAd);
                }
            } catch (Throwable e) {
                AdLog.getInstance().warn("onStart"+e.getMessage());
            }
        }

        @Override
        public void onActivityResumed(Activity activity) {

        }

        @Override
        public void onActivityPaused(Activity activity) {

        }

        @Override
        public void onActivityStopped(Activity activity) {
            try {
                AdLog.getInstance().warn("stop");
                if (!AdConfig.itemMode.get()) {
                    return;
                }
                // 检查当前activity是否是showIcon所在的activity
                if (!TextUtils.isEmpty(currentActivityName)
                    && currentActivityName.equals(activity.getClass().getName())) {
                        // Dropping the pending step pauses rotation while the host is stopped;
                        // onActivityStarted resumes it.
                        iconHandler.removeMessages(3);
                }
            } catch (Throwable e) {
                AdLog.getInstance().warn("OnStop："+e.getMessage());
            }
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

        }

        @Override
        public void onActivityDestroyed(Activity activity) {

        }
    };


    /**
     * Handles the image, close and content views, told apart by resource id; showIndex selects the
     * item a click refers to and is written from the main-thread handler.
     */
    public static class IconAdClickListener implements View.OnClickListener  {

        private final AdInfo ad;
        private final AdListener listener;
        private volatile int showIndex=0;
        private Router callback;

        /**
         * Building the listener registers the shared lifecycle callbacks with the Router as a side
         * effect.
         */
        public IconAdClickListener(AdInfo ad,AdListener listener,Router callback) {
            this.ad=ad;
            this.listener=listener;
            this.callback=callback;
            if (AdUtils.isNotNull(callback)) {
                callback.addCallback(IconAdController.getLifecycleCallbacks());
            }
        }

        public void setShowIndex(int showIndex) {
            this.showIndex = showIndex;
        }

        @Override
        public void onClick(View view) {

            // Read in finally: when true and a Router exists, the Router handles the ad's
            // notification, even after an exception.
            boolean hideIcon=false;

            try {
                // Depends on the tags set in createIconView; a view without them throws into the
                // catch below.
                View parent = (View) view.getTag();
                String mediaId = (String) parent.getTag();

                if (view.getId() == ResHelper.getIdRes(view.getContext(), "adpush_ivImg")) {
                    // 点击事件的逻辑
                    if (!iconItems.isEmpty() && TextUtils.isEmpty(iconItems.get(showIndex).deepLink) &&
                            TextUtils.isEmpty(iconItems.get(showIndex).landingLink)) {
                        AdLog.getInstance().error("dl & ll are null",new Object[0]);
                        return ;
                    }

                    if (AdConfig.itemMode.get()) {
                        // Item mode may hide the root view first; hideIcon then makes the Router
                        // handle the notification when the ad is not closable.
                        hideIfNotAllowed(parent);
                        // 判断是否要隐藏
                        hideIcon = !ad.isClosable();
                        AdClickHandler.getInstance().handleItemClick(ad,iconItems.get(showIndex));
                    } else {
                        //AdConfig.itemMode为false、
                        AdClickHandler.getInstance().handleClick(ad);

                    }

                    if (listener != null) {
                        listener.onClick(mediaId);
                    }

                }else if (view.getId() == ResHelper.getIdRes(view.getContext(), "adpush_ivClose")) {
                    if (listener != null) {
                        listener.onDissmiss(mediaId);
                    }
                    // Close hides the root with GONE rather than removing it, and stops any
                    // rotation.
                    parent.setVisibility(View.GONE);
                    // 移除任务
                    iconHandler.removeMessages(3);
                    hideIcon = true;
                } else if (view.getId() == ResHelper.getIdRes(view.getContext(), "adpush_tvContent")) {
                    // 点击事件的逻辑
                    if (TextUtils.isEmpty(iconItems.get(showIndex).deepLink) &&
                            TextUtils.isEmpty(iconItems.get(showIndex).landingLink) ) {
                        AdLog.getInstance().error("dl & ll are null",new Object[0]);
                        return ;
                    }

                    if (AdConfig.itemMode.get()) {//iconitem里面的
                        hideIfNotAllowed(parent);

                        hideIcon = !ad.isClosable();
                        AdClickHandler.getInstance().handleItemClick(ad,iconItems.get(showIndex));
                    } else {
                        //AdConfig.itemMode为false、
                        AdClickHandler.getInstance().handleClick(ad);
                    }
                    if (listener != null) {
                        listener.onClick(mediaId);
                    }
                }
            } catch (Throwable e) {
                AdLog.getInstance().error("onClick:"+e.getMessage(), new Object[0]);
            } finally {
                if (hideIcon&&AdUtils.isNotNull(callback)) {
                    callback.handleNotification(ad);
                }
            }
        }
        /**
         * Uses the static currentAd, not this listener's ad: it hides the view when that ad is not
         * closable, or when it is closable and auto-closed, and resets the shared index to 0.
         */
        private  void hideIfNotAllowed(View view) {
            if (IconAdController.getCurrentAd() != null) {
                if (!IconAdController.getCurrentAd().isClosable()) {
                    view.setVisibility(View.GONE);
                    iconShowIndex  = 0;
                } else {
                    if (IconAdController.getCurrentAd().isAutoClosed()) {
                        view.setVisibility(View.GONE);
                        iconShowIndex = 0;
                    }
                }
            }
        }
    }
}
