/*
 * Shows a small corner icon ad over an activity that cycles through several images with optional
 * captions, and closes on a timer, a close tap or a link tap. create stores the bitmaps and the
 * host activity's class name in static fields. The createView and init overrides build and size
 * the layout and choose a placement and enter/exit animations. show runs the proportion check,
 * displays the dialog, reports exposure and queues handler message 1 (advance slide) and message 2
 * (auto-close). Lifecycle callbacks, registered through setAdListener, pause the cycle when the
 * host activity stops and restart it when the activity starts. The slide index is static and is
 * copied into IconClickListener on every advance, so a tap acts on the item currently shown.
 */
package com.mob.adpush.view;

import android.app.Activity;
import android.app.Application;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.mob.MobSDK;
import com.mob.adpush.R;
import com.mob.adpush.view2.AdViewBase;
import com.mob.adpush.state.AdConfig;
import com.mob.adpush.state.AdConfig.AdIconStyle;
import com.mob.adpush.state.AdConfig.AdShowStyle;
import com.mob.adpush.impl.AdSdk;
import com.mob.adpush.impl.AdManager.Router;
import com.mob.adpush.model.AdInfo;
import com.mob.adpush.model.item.AdItem;
import com.mob.adpush.ui.IAdDialog;
import com.mob.adpush.util.AdBitmapLoader;
import com.mob.adpush.util.AdClickHandler;
import com.mob.adpush.util.AdLog;
import com.mob.adpush.utils.AdPosition;
import com.mob.adpush.util.AdUtils;
import com.mob.adpush.util.ErrorLogger;
import quadetia.display.ScreenUtils;
import com.mob.tools.utils.ResHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 小角标广告的相应处理
 */
public class IconAdView extends AdViewBase {
	/**
	 * Supplies the items, position code, animation codes and close rules that drive this view;
	 * assigned once in the constructor.
	 */
	private final AdInfo adModel;// 数据model
	/**
	 * Class name of the activity passed to create, compared against each activity in the lifecycle
	 * callbacks; static, so the most recent create call sets it for every instance.
	 */
	private static String sActivityName;
	/**
	 * Bitmaps in the same order as adItems, both read at sIndex; static and replaced by each
	 * create call.
	 */
	private static ArrayList<Bitmap> sImages;
	private ImageView iconImage;// ivImage
	/**
	 * Current slide, shared by every instance: -1 until createView sets it to 0, advanced by
	 * message 1 and reset to 0 by dismiss.
	 */
	private static int sIndex = -1;
	private ImageView closeButton;// ivClose
	private TextView contentView;
	private Router adListener;
	/**
	 * Replaced by every createView call; the handler writes each new slide index into it.
	 */
	private static IconClickListener sClickListener;// 小角标点击事件
	/**
	 * Built by init; show and dismiss read its fields without a null check, so init must have run
	 * before either is called.
	 */
	private AnimationPair animations;

	/**
	 * Copy of the ad's item list: the list is new, but the AdItem objects are shared with adModel.
	 */
	private final List<AdItem> adItems = new ArrayList<>();// ad items

	/**
	 * Added in setAdListener and removed in dismiss; only the stop and start callbacks act, and
	 * only for the activity whose class name matches sActivityName.
	 */
	private Application.ActivityLifecycleCallbacks lifecycleCallbacks = new Application.ActivityLifecycleCallbacks() {

		public void onActivityStopped(Activity activity) {
			try {
				AdLog.getInstance().w("stop");
				if (!TextUtils.isEmpty(getActivityName())) {
					if (getActivityName().equals(activity.getClass().getName())) {

						// Removing message 1 stops the slide cycle while the page is hidden; a
						// queued message 2 (auto-close) is not removed and still fires.
						handler.removeMessages(1);
					}
				}

			} catch (Throwable t) {
				AdLog.getInstance().w("OnStop：" + t.getMessage());
			}
		}

		public void onActivityStarted(Activity activity) {
			try {
				if (!TextUtils.isEmpty(getActivityName())) {
					if (getActivityName().equals(activity.getClass().getName())) {// 是否是同一页面
						AdLog.getInstance().w("start");
						// Sends message 1 without delay, so the handler advances a slide right
						// away. This happens even for a single item, where the index wraps to 0
						// and the cycle reschedules with that item's interval. Each return to the
						// page also reports another exposure.
						handler.sendEmptyMessage(1);// 轮播
						// 执行曝光
						AdClickHandler.getInstance().reportShow(getAdModel(IconAdView.this).adId, getAdModel(IconAdView.this));
					}
				}
			} catch (Throwable e1) {
				AdLog.getInstance().w("onStart" + e1.getMessage());
			}
		}

		public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
		}

		public void onActivityResumed(Activity activity) {
		}

		public void onActivityPaused(Activity activity) {
		}

		public void onActivityDestroyed(Activity activity) {
		}

		@Override
		public void onActivityCreated(Activity activity, Bundle arg1) {

		}
	};
	/**
	 * Bound to the main looper, so the view updates in both cases run on the UI thread whichever
	 * thread posts the message.
	 */
	public Handler handler = new Handler(Looper.getMainLooper()) {
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
				case 1:// 几秒轮播
					try {
						// Advance, then wrap: with three images, 2 becomes 3 and is reset to 0;
						// the initial -1 becomes 0.
						sIndex++;
						if (sIndex >= getImages().size()) {
							sIndex = 0;
						}
						AdLog.getInstance().w("iconShowSort:" + sIndex);
						// Keeps the click listener's index in step with the slide on screen, so a
						// tap opens this item's link.
						getClickListener().setIndex(sIndex);
						iconImage.setImageBitmap((Bitmap) getImages().get(sIndex));
						// The caption is set only when the new item has text; an empty caption
						// leaves the view and its earlier text unchanged.
						if (!TextUtils.isEmpty(adItems.get(sIndex).content)) {
							contentView.setVisibility(View.VISIBLE);
							contentView.setText(adItems.get(sIndex).content);
						}
						// closeFlag 0 hides the close button with INVISIBLE, which keeps its
						// layout space; any other value shows it.
						closeButton.setVisibility(adItems.get(sIndex).closeFlag == 0 ? View.INVISIBLE : View.VISIBLE);
						// Each tick schedules the next, using the new slide's interval in seconds
						// (for example 5 gives 5000 ms). The chain stops only when message 1 is
						// removed, or when an exception here skips this call.
						handler.sendEmptyMessageDelayed(1, adItems.get(sIndex).interval * 1000L);

					} catch (Throwable e1) {
						AdLog.getInstance().w("iconHandle throwable" + e1);
					}
					break;
				case 2:// 自动关闭
					try {
						// The isShowing check stops a second dismissal and notification when the
						// ad has already been closed.
						if (isShowing()) {
							AdLog.getInstance().w("close when showTime");
							dismiss();
							if (AdUtils.isNotNull(adListener)) {
								// After an auto-close the router is given the ad model, in the
								// same way as after a closing click.
								adListener.handleNotification(getAdModel(IconAdView.this));
							}
						}
					} catch (Throwable e1) {
						AdLog.getInstance().e(e1);
					}
					break;
				// Only codes 1 and 2 are handled; any other code is just logged.
				default:
					AdLog.getInstance().e("iconHandler msg.what=" + msg.what);
					break;
			}
		}
	};

	/**
	 * Private, so instances come only from create. The items are copied into the freshly
	 * initialised empty list, so the clear call removes nothing.
	 */
	private IconAdView(Activity context, AdInfo adInfo, AdShowStyle adShowStyle) {
		super(context, adInfo, adShowStyle);
		this.adModel = adInfo;
		adItems.clear();
		adItems.addAll(adInfo.items);
	}

	/**
	 * 创建
	 */

	public static IconAdView create(final Activity mContext, final ArrayList<Bitmap> images, final AdInfo adModel, AdShowStyle
			adShowStyle) {

		// Both statics are set before the constructor runs, so code reached from it already sees
		// the new bitmap list and activity name.
		sImages = images;
		sActivityName = mContext.getClass().getName();
		return new IconAdView(mContext, adModel, adShowStyle);

	}

	@Override
	public View createView(Activity mContext, AdInfo adModel, AdShowStyle adShowStyle) {

		// A null root means the inflated layout has no parent params, so wrap-content params are
		// set on it explicitly.
		View iconLayout = LayoutInflater.from(mContext).inflate(ResHelper.getLayoutRes(mContext,
				"adpush_in_app_icon"), null, false);

		iconImage = (ImageView) iconLayout.findViewById(ResHelper.getIdRes(mContext, "adpush_ivImg"));
		closeButton = (ImageView) iconLayout.findViewById(ResHelper.getIdRes(mContext, "adpush_ivClose"));
		contentView = (TextView) iconLayout.findViewById(ResHelper.getIdRes(mContext, "adpush_tvContent"));
		iconLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		// 图片比例1:1 宽、高
		int WandH = 0;
		// adShowStyle内容不为空，位置则参照adShowStyle
		if (adShowStyle != null) {
			// The icon is a square whose side is the smallest of style width, style height and a
			// quarter of the shorter screen edge. Example: style 80x100 dp at density 2 gives 160
			// and 200 px; on a 1080x1920 screen, 1080/4 = 270, so the side is 160. With no style
			// the side is 270.
			int wAndH = Math.min(ResHelper.dipToPx(mContext, adShowStyle.width), ResHelper.dipToPx(mContext, adShowStyle.height));
			int iconWandH = Math.min(ScreenUtils.getScreenWidth(mContext), ScreenUtils.getScreenHeight(mContext)) / 4;
			WandH = Math.min(iconWandH, wAndH);
		} else {

			WandH = Math.min(ScreenUtils.getScreenWidth(mContext), ScreenUtils.getScreenHeight(mContext)) / 4;
		}
		ViewGroup.LayoutParams params = iconImage.getLayoutParams();
		params.height = WandH;
		params.width = WandH;
		iconImage.setLayoutParams(params);

		// 初始化小角标图片
		try {
			// Shows the first image and first caption at once. A missing bitmap list or an empty
			// item list ends up in the catch, which only logs and leaves the view without an image
			// or caption.
			iconImage.setImageBitmap(sImages.get(0));
			String content = adModel.items.get(0).content;
			if (!TextUtils.isEmpty(content)) {
				contentView.setVisibility(View.VISIBLE);
				contentView.setText(content);
			}

		} catch (Throwable e1) {
			AdLog.getInstance().w("img or content is empty");
		}

		// The icon and caption taps go to this listener, starting at index 0 to match the first
		// slide.
		sClickListener = new IconClickListener();
		sClickListener.setIndex(0);
		iconImage.setOnClickListener(sClickListener);
		ViewGroup.LayoutParams params1 = contentView.getLayoutParams();
		params1.width = WandH;
		// The caption box is as wide as the icon and one fifth of its height: side 160 gives a
		// 160x32 box.
		params1.height = WandH / 5;
		contentView.setLayoutParams(params1);
		contentView.setOnClickListener(sClickListener);
		// Only the close button is routed to this class's own onClick.
		closeButton.setOnClickListener(this);
		// Starting from 0 means the first message 1 moves to slide 1.
		sIndex = 0;
		// Runs last, so any size from the global icon style replaces the square computed above.
		applyStyle(iconLayout, adModel);
		return iconLayout;
	}

	/**
	 * 初始化动画
	 */
	@Override
	public void init(Activity activity, AdInfo adModel, AdShowStyle adShowStyle) {

		super.init(activity, adModel, adShowStyle);

		AdPosition position;
		// Codes 1 to 6 select a corner or edge placement, and any other value uses the default.
		// The same codes choose left or right animations below: 1 to 3 use the _right resources
		// and 4 to 6 use the _left ones.
		switch (adModel.position) {
			case 1:
				position = AdPosition.BOTTOM_RIGHT;
				break;
			case 2:
				position = AdPosition.CENTER_RIGHT;
				break;
			case 3:
				position = AdPosition.TOP_RIGHT;
				break;
			case 4:
				position = AdPosition.BOTTOM_LEFT;
				break;
			case 5:
				position = AdPosition.CENTER_LEFT;
				break;
			case 6:
				position = AdPosition.TOP_LEFT;
				break;
			default:
				position = AdPosition.DEFAULT;
		}

		// The dialog may be null here, so the placement is applied only when it exists.
		if (this.dialog != null) {
			this.dialog.setPosition(position);
		}

		Animation enterAnim = null;
		Animation exitAnim = null;
		AnimationPair animPair = new AnimationPair();
		//上下左右
		if (adModel.position == 1) {// 下右
			if (adModel.enterAnimType == 2 && adModel.exitAnimType == 1) {
				enterAnim = AnimationUtils.loadAnimation(activity, R.anim.adpush_dialog_enter_right);
				exitAnim = AnimationUtils.loadAnimation(activity, R.anim.adpush_dialog_exit_right);
			} else if (adModel.enterAnimType == 2 && adModel.exitAnimType == 2) {
				enterAnim = AnimationUtils.loadAnimation(activity, R.anim.adpush_dialog_enter_right);
				exitAnim = AnimationUtils.loadAnimation(activity, R.anim.adpush_dialog_exit_gradient);
			} else if (adModel.enterAnimType == 2 && adModel.exitAnimType == 0) {
				enterAnim = AnimationUtils.loadAnimation(activity, R.anim.adpush_dialog_enter_right);
			} else if (adModel.enterAnimType == 3 && adModel.exitAnimType == 1) {
				enterAnim = AnimationUtils.loadAnimation(activity, R.anim.adpush_dialog_enter_gradient);
				exitAnim = AnimationUtils.loadAnimation(activity, R.anim.adpush_dialog_exit_right);
			} else if (adModel.enterAnimType == 3 && adModel.exitAnimType == 2) {
				enterAnim = AnimationUtils.loadAnimation(activity, R.anim.adpush_dialog_enter_gradient);
				exitAnim = AnimationUtils.loadAnimation(activity, R.anim.adpush_dialog_exit_gradient);
			} else if (adModel.enterAnimType == 3 && adModel.exitAnimType == 0) {
				enterAnim = AnimationUtils.loadAnimation(activity, R.anim.adpush_dialog_enter_gradient);
			} else if (adModel.enterAnimType == 1 && adModel.exitAnimType == 1) {
				exitAnim = AnimationUtils.loadAnimation(activity, R.anim.adpush_dialog_exit_right);
			} else if (adModel.enterAnimType == 1 && adModel.exitAnimType == 2) {
				exitAnim = AnimationUtils.loadAnimation(activity, R.anim.adpush_dialog_exit_gradient);
			}

		} else if (adModel.position == 2) {//中右
			if (adModel.enterAnimType == 2 && adModel.exitAnimType == 1) {
				enterAnim = AnimationUtils.loadAnimation(activity, R.anim.adpush_dialog_enter_right);
				exitAnim = AnimationUtils.loadAnimation(activity, R.anim.adpush_dialog_exit_right);
			} else if (adModel.enterAnimType == 2 && adModel.exitAnimType == 2) {
				enterAnim = AnimationUtils.loadAnimation(activity, R.anim.adpush_dialog_enter_right);
				exitAnim = AnimationUtils.loadAnimation(activity, R.anim.adpush_dialog_exit_gradient);
			} else if (adModel.enterAnimType == 2 && adModel.exitAnimType == 0) {
				enterAnim = AnimationUtils.loadAnimation(activity, R.anim.adpush_dialog_enter_right);
			} else if (adModel.enterAnimType == 3 && adModel.exitAnimType == 1) {
				enterAnim = AnimationUtils.loadAnimation(activity, R.anim.adpush_dialog_enter_gradient);
				exitAnim = AnimationUtils.loadAnimation(activity, R.anim.adpush_dialog_exit_right);
			} else if (adModel.enterAnimType == 3 && adModel.exitAnimType == 2) {
				enterAnim = AnimationUtils.loadAnimation(activity, R.anim.adpush_dialog_enter_gradient);
				exitAnim = AnimationUtils.loadAnimation(activity, R.anim.adpush_dialog_exit_gradient);
			} else if (adModel.enterAnimType == 3 && adModel.exitAnimType == 0) {
				enterAnim = AnimationUtils.loadAnimation(activity, R.anim.adpush_dialog_enter_gradient);
			} else if (adModel.enterAnimType == 1 && adModel.exitAnimType == 1) {
				exitAnim = AnimationUtils.loadAnimation(activity, R.anim.adpush_dialog_exit_right);
			} else if (adModel.enterAnimType == 1 && adModel.exitAnimType == 2) {
				exitAnim = AnimationUtils.loadAnimation(activity, R.anim.adpush_dialog_exit_gradient);
			}

		} else if (adModel.position == 3) {// 上右
			if (adModel.enterAnimType == 2 && adModel.exitAnimType == 1) {
				enterAnim = AnimationUtils.loadAnimation(activity, R.anim.adpush_dialog_enter_right);
				exitAnim = AnimationUtils.loadAnimation(activity, R.anim.adpush_dialog_exit_right);
			} else if (adModel.enterAnimType == 2 && adModel.exitAnimType == 2) {
				enterAnim = AnimationUtils.loadAnimation(activity, R.anim.adpush_dialog_enter_right);
				exitAnim = AnimationUtils.loadAnimation(activity, R.anim.adpush_dialog_exit_gradient);
			} else if (adModel.enterAnimType == 2 && adModel.exitAnimType == 0) {
				enterAnim = AnimationUtils.loadAnimation(activity, R.anim.adpush_dialog_enter_right);
			} else if (adModel.enterAnimType == 3 && adModel.exitAnimType == 1) {
				enterAnim = AnimationUtils.loadAnimation(activity, R.anim.adpush_dialog_enter_gradient);
				exitAnim = AnimationUtils.loadAnimation(activity, R.anim.adpush_dialog_exit_right);
			} else if (adModel.enterAnimType == 3 && adModel.exitAnimType == 2) {
				enterAnim = AnimationUtils.loadAnimation(activity, R.anim.adpush_dialog_enter_gradient);
				exitAnim = AnimationUtils.loadAnimation(activity, R.anim.adpush_dialog_exit_gradient);
			} else if (adModel.enterAnimType == 3 && adModel.exitAnimType == 0) {
				enterAnim = AnimationUtils.loadAnimation(activity, R.anim.adpush_dialog_enter_gradient);
			} else if (adModel.enterAnimType == 1 && adModel.exitAnimType == 1) {
				exitAnim = AnimationUtils.loadAnimation(activity, R.anim.adpush_dialog_exit_right);
			} else if (adModel.enterAnimType == 1 && adModel.exitAnimType == 2) {
				exitAnim = AnimationUtils.loadAnimation(activity, R.anim.adpush_dialog_exit_gradient);
			}

		} else if (adModel.position == 4) {// 下左

			if (adModel.enterAnimType == 2 && adModel.exitAnimType == 1) {
				enterAnim = AnimationUtils.loadAnimation(activity, R.anim.adpush_dialog_enter_left);
				exitAnim = AnimationUtils.loadAnimation(activity, R.anim.adpush_dialog_exit_left);
			} else if (adModel.enterAnimType == 2 && adModel.exitAnimType == 2) {
				enterAnim = AnimationUtils.loadAnimation(activity, R.anim.adpush_dialog_enter_left);
				exitAnim = AnimationUtils.loadAnimation(activity, R.anim.adpush_dialog_exit_gradient);
			} else if (adModel.enterAnimType == 2 && adModel.exitAnimType == 0) {
				enterAnim = AnimationUtils.loadAnimation(activity, R.anim.adpush_dialog_enter_left);
			} else if (adModel.enterAnimType == 3 && adModel.exitAnimType == 1) {
				enterAnim = AnimationUtils.loadAnimation(activity, R.anim.adpush_dialog_enter_gradient);
				exitAnim = AnimationUtils.loadAnimation(activity, R.anim.adpush_dialog_exit_left);
			} else if (adModel.enterAnimType == 3 && adModel.exitAnimType == 2) {
				enterAnim = AnimationUtils.loadAnimation(activity, R.anim.adpush_dialog_enter_gradient);
				exitAnim = AnimationUtils.loadAnimation(activity, R.anim.adpush_dialog_exit_gradient);
			} else if (adModel.enterAnimType == 3 && adModel.exitAnimType == 0) {
				enterAnim = AnimationUtils.loadAnimation(activity, R.anim.adpush_dialog_enter_gradient);
			} else if (adModel.enterAnimType == 1 && adModel.exitAnimType == 1) {
				exitAnim = AnimationUtils.loadAnimation(activity, R.anim.adpush_dialog_exit_left);
			} else if (adModel.enterAnimType == 1 && adModel.exitAnimType == 2) {
				exitAnim = AnimationUtils.loadAnimation(activity, R.anim.adpush_dialog_exit_gradient);
			}

		} else if (adModel.position == 5) {// 中左

			if (adModel.enterAnimType == 2 && adModel.exitAnimType == 1) {
				enterAnim = AnimationUtils.loadAnimation(activity, R.anim.adpush_dialog_enter_left);
				exitAnim = AnimationUtils.loadAnimation(activity, R.anim.adpush_dialog_exit_left);
			} else if (adModel.enterAnimType == 2 && adModel.exitAnimType == 2) {
				enterAnim = AnimationUtils.loadAnimation(activity, R.anim.adpush_dialog_enter_left);
				exitAnim = AnimationUtils.loadAnimation(activity, R.anim.adpush_dialog_exit_gradient);
			} else if (adModel.enterAnimType == 2 && adModel.exitAnimType == 0) {
				enterAnim = AnimationUtils.loadAnimation(activity, R.anim.adpush_dialog_enter_left);
			} else if (adModel.enterAnimType == 3 && adModel.exitAnimType == 1) {
				enterAnim = AnimationUtils.loadAnimation(activity, R.anim.adpush_dialog_enter_gradient);
				exitAnim = AnimationUtils.loadAnimation(activity, R.anim.adpush_dialog_exit_left);
			} else if (adModel.enterAnimType == 3 && adModel.exitAnimType == 2) {
				enterAnim = AnimationUtils.loadAnimation(activity, R.anim.adpush_dialog_enter_gradient);
				exitAnim = AnimationUtils.loadAnimation(activity, R.anim.adpush_dialog_exit_gradient);
			} else if (adModel.enterAnimType == 3 && adModel.exitAnimType == 0) {
				enterAnim = AnimationUtils.loadAnimation(activity, R.anim.adpush_dialog_enter_gradient);
			} else if (adModel.enterAnimType == 1 && adModel.exitAnimType == 1) {
				exitAnim = AnimationUtils.loadAnimation(activity, R.anim.adpush_dialog_exit_left);
			} else if (adModel.enterAnimType == 1 && adModel.exitAnimType == 2) {
				exitAnim = AnimationUtils.loadAnimation(activity, R.anim.adpush_dialog_exit_gradient);
			}

		} else if (adModel.position == 6) {// 上左

			if (adModel.enterAnimType == 2 && adModel.exitAnimType == 1) {
				enterAnim = AnimationUtils.loadAnimation(activity, R.anim.adpush_dialog_enter_left);
				exitAnim = AnimationUtils.loadAnimation(activity, R.anim.adpush_dialog_exit_left);
			} else if (adModel.enterAnimType == 2 && adModel.exitAnimType == 2) {
				enterAnim = AnimationUtils.loadAnimation(activity, R.anim.adpush_dialog_enter_left);
				exitAnim = AnimationUtils.loadAnimation(activity, R.anim.adpush_dialog_exit_gradient);
			} else if (adModel.enterAnimType == 2 && adModel.exitAnimType == 0) {
				enterAnim = AnimationUtils.loadAnimation(activity, R.anim.adpush_dialog_enter_left);
			} else if (adModel.enterAnimType == 3 && adModel.exitAnimType == 1) {
				enterAnim = AnimationUtils.loadAnimation(activity, R.anim.adpush_dialog_enter_gradient);
				exitAnim = AnimationUtils.loadAnimation(activity, R.anim.adpush_dialog_exit_left);
			} else if (adModel.enterAnimType == 3 && adModel.exitAnimType == 2) {
				enterAnim = AnimationUtils.loadAnimation(activity, R.anim.adpush_dialog_enter_gradient);
				exitAnim = AnimationUtils.loadAnimation(activity, R.anim.adpush_dialog_exit_gradient);
			} else if (adModel.enterAnimType == 3 && adModel.exitAnimType == 0) {
				enterAnim = AnimationUtils.loadAnimation(activity, R.anim.adpush_dialog_enter_gradient);
			} else if (adModel.enterAnimType == 1 && adModel.exitAnimType == 1) {
				// For position 6 only, enter code 1 with exit code 1 also loads the gradient enter
				// animation; positions 1 to 5 load just the exit animation for this pair.
				enterAnim = AnimationUtils.loadAnimation(activity, R.anim.adpush_dialog_enter_gradient);
				exitAnim = AnimationUtils.loadAnimation(activity, R.anim.adpush_dialog_exit_left);
			} else if (adModel.enterAnimType == 1 && adModel.exitAnimType == 2) {
				exitAnim = AnimationUtils.loadAnimation(activity, R.anim.adpush_dialog_exit_gradient);
			}

		}

		// Either field may be null, but the pair itself is always set, which is what show and
		// dismiss depend on.
		animPair.enterAnimation = enterAnim;
		animPair.exitAnimation = exitAnim;
		this.animations = animPair;
	}

	/**
	 * Holds the animations chosen in init; the private constructor means only this class creates
	 * one.
	 */
	public static class AnimationPair {
		public Animation enterAnimation;
		public Animation exitAnimation;

		private AnimationPair() {
		}
	}

	/**
	 * 展示广告
	 */
	public void show(Activity activity) {

		// 判断图片比例
		if (!AdBitmapLoader.randomChance(adModel.proportion)) {
			// A failed proportion check counts as filtered: it is reported and logged, and show
			// returns before displaying anything, queuing any message or notifying the global
			// exposure listener.
			AdClickHandler.getInstance().reportFiltered(adModel.adId, adModel);
			AdLog.getInstance().d("ad is not in proportion");
			return;
		} else {
			// The dialog is shown first, and the enter animation is then started on it.
			if (this.dialog != null) {
				this.dialog.show(activity);
			}

			if (animations.enterAnimation != null) {
				this.dialog.startAnimation(animations.enterAnimation);
			}

			// 执行曝光
			AdClickHandler.getInstance().reportShow(adModel.adId, adModel);
			// The slide cycle is queued only when there are two or more items, with the first tick
			// after item 0's interval; for example 3 gives 3000 ms, after which slide 1 appears.
			if (adItems.size() > 1) {
				handler.sendEmptyMessageDelayed(1, adItems.get(0).interval * 1000L);
			}

			// Ad-level auto-close takes precedence: closeMode 1 with a positive showTime.
			// Otherwise item 0's settings apply; for example ad closeMode 0 with item closeMode 1
			// and showTime 10 queues message 2 after 10000 ms. A showTime of 0 or less queues
			// nothing.
			if (adModel.closeMode == 1 && adModel.showTime > 0) {
				handler.sendEmptyMessageDelayed(2, adModel.showTime * 1000L);
			} else if (adModel.items.get(0).closeMode == 1 && adModel.items.get(0).showTime > 0) {
				handler.sendEmptyMessageDelayed(2, adModel.items.get(0).showTime * 1000L);
			}
		}

		AdSdk.getInstance();
		// Reached only on the display path, so the global listener hears of an exposure only when
		// the ad was actually shown.
		if (AdConfig.mobAdListener != null) {
			AdSdk.getInstance();
			AdConfig.mobAdListener.onAdExposure();
		}
	}

	/**
	 * 销毁控件与消息
	 */

	public void dismiss() {
		// Unregistering first means a later start of the host activity can neither restart the
		// cycle nor report another exposure.
		if (AdUtils.isNotNull(adListener)) {
			adListener.removeCallback(lifecycleCallbacks);
		}

		// Only the cycle message is removed; a queued message 2 still arrives and is filtered by
		// its isShowing check.
		handler.removeMessages(1);

		// Resets the shared static index, which other instances also read.
		sIndex = 0;

		if (this.dialog != null) {
			// The exit animation is started just before the dialog is dismissed and set invisible.
			Animation exitAnim = animations.exitAnimation;
			if (exitAnim != null) {
				dialog.startAnimation(exitAnim);
			}

		}

		if (this.dialog != null) {
			this.dialog.dismiss();
			this.dialog.setVisibility(View.INVISIBLE);
		}
		// Clearing the reference makes a repeated dismiss skip every dialog step.
		this.dialog = null;

		try {
			// Errors from releasing the router are logged at debug level and are not passed to the
			// caller.
			if (AdUtils.isNotNull(adListener)) {
				adListener.release();
			}

		} catch (Throwable e) {
			ErrorLogger.getInstance().logDebug("dismiss:" + e.getMessage());
		}

	}

	/**
	 * Returns the raw static list, so elements come back untyped and the handler casts them to
	 * Bitmap.
	 */
	public static ArrayList getImages() {
		return sImages;
	}

	/**
	 * Returns the listener built by the most recent createView call, whichever instance made it.
	 */
	public static IconClickListener getClickListener() {
		return sClickListener;
	}

	/**
	 * Each call registers the lifecycle callbacks again, while dismiss removes them only once.
	 */
	public void setAdListener(Router listener) {
		adListener = listener;
		if (AdUtils.isNotNull(adListener)) {
			adListener.addCallback(lifecycleCallbacks);
		}
	}

	@Override
	public void applyStyle(View view, AdInfo info) {
		super.applyStyle(view, info);
		try {
			// The global icon style is optional. A negative margin keeps the layout's value, and a
			// width or height of 0 or less keeps the side set in createView. If the close button's
			// params are not FrameLayout params, the cast fails and the error is only logged.
			AdIconStyle adIconStyle = AdConfig.iconStyle;
			if (adIconStyle != null) {

				ImageView close = (ImageView) view.findViewById(ResHelper.getIdRes(MobSDK.getContext(),
						"adpush_ivClose"));
				ImageView icon = (ImageView) view.findViewById(ResHelper.getIdRes(MobSDK.getContext(), "adpush_ivImg"));

				int marginTop = adIconStyle.closeMarginTop;
				int marginRight = adIconStyle.closeMarginRight;

				FrameLayout.LayoutParams closeParams = (FrameLayout.LayoutParams) close.getLayoutParams();
				if (marginTop >= 0) {
					closeParams.topMargin = marginTop;
				}
				if (marginRight >= 0) {
					closeParams.rightMargin = marginRight;
				}

				ViewGroup.LayoutParams iconParams = icon.getLayoutParams();
				int width = adIconStyle.width;
				if (width > 0) {
					iconParams.width = width;
				}
				int height = adIconStyle.height;
				if (height > 0) {
					iconParams.height = height;
				}

				icon.setLayoutParams(iconParams);
			}
		} catch (Throwable t) {
			AdLog.getInstance().e(t);
		}

	}

	public static String getActivityName() {
		return sActivityName;
	}

	/**
	 * Reads the shared slide index, which is -1 before any createView call.
	 */
	public static int getIndex() {
		return sIndex;
	}

	/**
	 * Returns the current value, then increments it, without wrapping at the image count.
	 */
	public static int getAndIncrementIndex() {
		return sIndex++;
	}

	/**
	 * Static accessors like this one expose instance fields to code that holds an IconAdView
	 * reference.
	 */
	public static AdInfo getAdModel(IconAdView iconAdView) {
		return iconAdView.adModel;
	}

	public static Router getAdListener(IconAdView iconAdView) {
		return iconAdView.adListener;
	}

	/**
	 * Runs the click-close rule on the given instance.
	 */
	public static void triggerClose(IconAdView iconAdView) {
		iconAdView.handleCloseAction();
	}

	public static ImageView getIconImage(IconAdView iconAdView) {
		return iconAdView.iconImage;
	}

	public static List getAdItems(IconAdView iconAdView) {
		return iconAdView.adItems;
	}

	public static TextView getContentView(IconAdView iconAdView) {
		return iconAdView.contentView;
	}

	public static ImageView getCloseButton(IconAdView iconAdView) {
		return iconAdView.closeButton;
	}

	/**
	 * Changes only the shared index; the click listener and the image on screen keep their old
	 * values until the next slide advance.
	 */
	public static int setIndex(int index) {
		sIndex = index;
		return sIndex;
	}

	/**
	 * A keep-showing ad stays open unless it also closes after a click; in that case message 2
	 * makes the handler dismiss it and notify the router. Any other ad is dismissed directly, and
	 * the click handlers send the router notification themselves.
	 */
	private void handleCloseAction() {
		if (adModel != null) {
			if (adModel.isKeepShowing()) {
				if (adModel.isCloseAfterClick()) {
					handler.sendEmptyMessage(2);
				}

			} else {
				dismiss();
			}
		}
	}

	@Override
	public void onClick(View view) {
		// The finally block reads this flag even after a return, so the router is notified only
		// when a click actually closed the ad.
		boolean clicked = false;
		try {
			// A close tap always dismisses, notifies the router through the finally block and
			// fires the global onAdClose callback.
			if (view.getId() == ResHelper.getIdRes(view.getContext(), "adpush_ivClose")) {
				dismiss();
				clicked = true;
				AdSdk.getInstance();
				if (AdConfig.mobAdListener != null) {
					AdSdk.getInstance();
					AdConfig.mobAdListener.onAdClose();
				}
				return;
			}
			if (view.getId() == ResHelper.getIdRes(view.getContext(), "adpush_ivImg")) {
				// Reads the static sIndex, whereas IconClickListener uses its own index field; a
				// tap whose item has neither a deep link nor a landing link is logged and does
				// nothing.
				if (TextUtils.isEmpty(adItems.get(sIndex).deepLink) && TextUtils.isEmpty(adItems.get(sIndex).landingLink)) {
					AdLog.getInstance().e("dl & ll are null");
					return;
				}

				handleCloseAction();
				// A keep-showing ad does not set the flag here; if it closes after a click, the
				// notification comes from message 2 instead.
				clicked = !adModel.isKeepShowing();
				AdClickHandler.getInstance().handleItemClick(adModel, adItems.get(sIndex));
				return;

			}
			if (view.getId() == ResHelper.getIdRes(view.getContext(), "adpush_tvContent")) {
				if (TextUtils.isEmpty(adItems.get(sIndex).deepLink) && TextUtils.isEmpty(adItems.get(sIndex).landingLink)) {
					AdLog.getInstance().e("dl & ll are null");
					return;
				}

				// Goes through the static triggerClose, which applies the same close rule as the
				// icon branch.
				triggerClose(this);
				clicked = !adModel.isKeepShowing();
				AdClickHandler.getInstance().handleItemClick(adModel, adItems.get(sIndex));
				return;
			}
		} catch (Throwable e1) {
			AdLog.getInstance().e(e1);
		} finally {
			if (clicked) {
				if (AdUtils.isNotNull(adListener)) {
					adListener.handleNotification(adModel);
				}

			}
		}

	}

	/**
	 * An inner class, so it reads the outer instance's items and model. Its index is volatile and
	 * is written by the handler on each slide advance.
	 */
	public class IconClickListener implements View.OnClickListener {
		private volatile int index = 0;

		private IconClickListener() {
		}

		public void setIndex(int mIndex) {
			index = mIndex;
		}

		@Override
		public void onClick(View view) {
			boolean clicked = false;
			try {
				// A tap on an item with neither link is logged and ignored, so the ad stays open.
				if (view.getId() == ResHelper.getIdRes(view.getContext(), "adpush_ivImg")) {
					if (TextUtils.isEmpty(adItems.get(index).deepLink) && TextUtils.isEmpty(adItems.get(index).landingLink)) {
						AdLog.getInstance().e("dl & ll are null");
						return;
					}

					triggerClose(IconAdView.this);
					clicked = !adModel.isKeepShowing();
					AdClickHandler.getInstance().handleItemClick(adModel, adItems.get(index));
					return;
				}
				if (view.getId() == ResHelper.getIdRes(view.getContext(), "adpush_tvContent")) {
					// The check is inverted compared with the icon branch, but the result is the
					// same: close by the rule, then open the item's link.
					if (!TextUtils.isEmpty(adItems.get(index).deepLink) || !TextUtils.isEmpty(adItems.get(index).landingLink)) {
						triggerClose(IconAdView.this);
						if (!adModel.isKeepShowing()) {
							clicked = true;
						}
						AdClickHandler.getInstance().handleItemClick(adModel, adItems.get(index));
						return;
					}

					AdLog.getInstance().e("dl & ll are null");
					return;
				}
			} catch (Throwable e) {
				AdLog.getInstance().e(e);

			} finally {
				// The router is notified from here on every closing path, including when
				// handleItemClick throws after the ad was closed.
				if (clicked) {
					if (AdUtils.isNotNull(adListener)) {
						adListener.handleNotification(adModel);
					}

				}
			}


		}
	}
}
