/*
 * Base for ad views shown inside an IAdDialog container. The three-argument constructor picks the
 * container from adType: 2 gives a notification container, 3 an icon container, and anything else
 * none. It then calls show, which asks the subclass's createView for the content, runs bindView,
 * adds the view to the container with wrap-content height and applies the style. Last it calls
 * init. Because these overridable methods run from the constructor, subclass fields set by their
 * own constructors or initializers are not yet assigned inside them.
 */
package com.mob.adpush.view2;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.mob.MobSDK;
import com.mob.adpush.model.AdInfo;
import com.mob.adpush.state.AdConfig;
import com.mob.adpush.ui.IAdDialog;
import com.mob.adpush.ui.IconAdDialog;
import com.mob.adpush.ui.NotificationAdDialog;
import com.mob.adpush.util.AdLog;
import com.mob.tools.utils.ResHelper;

/**
 * 广告视图基类
 */
public abstract class AdViewBase implements View.OnClickListener {
	
	public IAdDialog dialog;
	
	
	public AdViewBase(Activity context, AdInfo adInfo) {
		this(context, adInfo, null);
	}
	
	
	public boolean isShowing() {
		// Also false when adType picked no container.
		if (dialog != null && dialog.getVisibility() == View.VISIBLE) {
			return true;
		}
		return false;
	}
	
	public AdViewBase(Activity context, AdInfo adInfo, AdConfig.AdShowStyle adShowStyle) {
		// 小图标广告和通知栏广告，使用广告类型进行区分
		if (adInfo.adType == 2) {
			this.dialog = new NotificationAdDialog(context);
		} else if (adInfo.adType == 3) {
			this.dialog = new IconAdDialog(context);
		}
		// 绑定显示
		show(context, adInfo, adShowStyle);
		init(context, adInfo, adShowStyle);
	}
	
	/**
	 * Runs once the view is built and bound; subclasses set up the dialog's place and animations.
	 */
	public void init(Activity context, AdInfo adInfo, AdConfig.AdShowStyle adShowStyle) {
	}
	
	/**
	 * Applies the ad's settings to its view: the close button shows as the ad says.
	 */
	public void applyStyle(View view, AdInfo adInfo) {
		updateCloseVisibility(view, adInfo);
	}
	
	/**
	 * Prepares a freshly built content view for its ad.
	 */
	public void attachContentView(View view, AdInfo adInfo) {
		applyStyle(view, adInfo);
	}
	
	
	/**
	 * 显示内容
	 */
	public void show(Activity context, AdInfo adInfo, AdConfig.AdShowStyle adShowStyle) {
		View v = createView(context, adInfo, adShowStyle);
		
		bindView(v, adInfo);
		
		if (this.dialog != null) {
			this.dialog.addView(v);
			// 高度自适应内容
			v.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
			this.dialog.setShowStyle(adShowStyle);
		}
	}
	
	public abstract View createView(Activity context, AdInfo adInfo, AdConfig.AdShowStyle adShowStyle);
	
	public void bindView(View v, AdInfo adInfo) {
	
	}
	
	/**
	 * 更新关闭按钮展示控制
	 */
	public void updateCloseVisibility(View view, AdInfo adInfo) {
		try {
			ImageView button = (ImageView) view.findViewById(ResHelper.getIdRes(MobSDK.getContext(), "adpush_ivClose"));
			// 由配置控制是否显示关闭按钮
			boolean showClose = !(adInfo.items.size() >= 1 ? adInfo.items.get(0).closeFlag == 0 : (adInfo.closeFlag == 0));

			if (showClose) {
				button.setVisibility(View.VISIBLE);
			} else {
				button.setVisibility(View.INVISIBLE);
			}
		} catch (Throwable t) {
			AdLog.getInstance().e(t);
		}
	}
}
