/*
 * Renders a native ad into one reused layout. createView inflates the layout once and detaches it
 * from any old parent, and renderAdView fills it from a CustomNativeAd. For template (express) ads
 * only the media view is shown; otherwise the icon, AdChoice logo, main image, title, description,
 * call-to-action and source are filled in. Each render rebuilds clickableViews and installViews
 * for callers to read, and passes the install button and an optional version label to the SDK as
 * custom views.
 */
package quadetia.ads;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.ad.core.R;
import com.anythink.nativead.api.ATNativeAdRenderer;
import com.anythink.nativead.api.ATNativeImageView;
import com.anythink.nativead.unitgroup.api.CustomNativeAd;

import quadetia.audio.Logger;

import java.util.ArrayList;
import java.util.List;

/**
 * 自定义原生模板布局样式渲染和交互类
 */
public class NativeAdRenderer implements ATNativeAdRenderer<CustomNativeAd> {

    /**
     * Set by createView and read by renderAdView; the value 8 routes the install button to
     * installViews and allows the version label.
     */
    public int keyAd;

    /**
     * Inflated once and reused by every later createView call, so renderAdView must reset
     * everything a previous ad left in it.
     */
    public View adView;

    public Context context;

    public NativeAdRenderer(Context context) {
        this.context = context;
    }

    /**
     * Shows the version label only when keyAd is also 8.
     */
    public boolean versionEnabled;

    /**
     * Both lists are rebuilt by each renderAdView call; getClickableViews hands out this same list
     * object, so its contents change on the next render.
     */
    public List<View> clickableViews = new ArrayList<View>();
    public List<View> installViews = new ArrayList<View>();

    /**
     * Set from outside and may be null; the visibility changes check for that. Passed to the SDK
     * as the close view and hidden for template ads.
     */
    public View closeView;

    public List<View> getClickableViews() {
        return clickableViews;
    }

    /**
     * 自定义视图
     *
     * @param context
     * @return adView
     */
    @Override
    public View createView(Context context, int keyAd) {
        // keyAd is stored on every call, even when the cached view is returned.
        if (adView == null) {
            adView = LayoutInflater.from(context).inflate(R.layout.ad_native_ad_item, null);
        }
        this.keyAd = keyAd;
        // Detaching lets the caller add the returned view to a new container; addView would throw
        // if the view still had a parent.
        if (adView.getParent() != null) {
            ((ViewGroup) adView.getParent()).removeView(adView);
        }
        return adView;
    }

    /**
     * 渲染视图和广告数据
     *
     * @param view
     * @param customNativeAd
     */
    @Override
    public void renderAdView(View view, CustomNativeAd customNativeAd) {
        List<View> customViewList = new ArrayList<>();

        // 需要做清理
        clickableViews.clear();

        TextView titleView = (TextView) view.findViewById(R.id.native_ad_title);
        TextView contentView = (TextView) view.findViewById(R.id.native_ad_desc);
        TextView installView = (TextView) view.findViewById(R.id.native_ad_install_btn);
        TextView fromView = (TextView) view.findViewById(R.id.native_ad_from);
        FrameLayout mainImageView = view.findViewById(R.id.native_ad_content_image_area);
        FrameLayout iconImageView = view.findViewById(R.id.native_ad_image);
        ATNativeImageView logoView = view.findViewById(R.id.native_ad_logo);
        View mVersionArea = view.findViewById(R.id.native_ad_version_area);
        TextView mVersion = (TextView) view.findViewById(R.id.native_ad_version);
        mVersion.setText(Html.fromHtml("<u>版本</u>"));

        // Worked case: keyAd 8 with versionEnabled gives customViewList = [version, install]; any
        // other combination gives [install] and hides the label.
        if (keyAd == 8 && versionEnabled) {
            customViewList.add(mVersion);
            mVersion.setVisibility(View.VISIBLE);
        } else {
            mVersion.setVisibility(View.GONE);
        }
        customViewList.add(installView);
        CustomNativeAd.ExtraInfo extraInfo = new CustomNativeAd.ExtraInfo.Builder()
                .setCloseView(closeView)
                .setCustomViewList(customViewList)
                .build();
        customNativeAd.setExtraInfo(extraInfo);

        // The install button goes to exactly one of the two lists: installViews for keyAd 8,
        // clickableViews otherwise.
        installViews = new ArrayList<>();
        if (keyAd == 8) {
            installViews.add(installView);
        } else {
            clickableViews.add(installView);
        }

        // Text and child views are reset because the layout is reused, so nothing from a previous
        // ad survives when the new ad lacks a field.
        titleView.setText("");
        contentView.setText("");
        installView.setText("");
        fromView.setText("");

        titleView.setText("");

        mainImageView.removeAllViews();
        iconImageView.removeAllViews();
        logoView.setImageDrawable(null);

        //get MediaView
        View mediaView = customNativeAd.getAdMediaView(mainImageView, mainImageView.getWidth());


        Logger.log("getWidth：" + mainImageView.getWidth());


        //The native ad material is rendered into view.
        Log.i("NativeDemoRender", "Ad Interaction type:" + (customNativeAd.getNativeAdInteractionType() == 1 ? "Application" : "UNKNOW"));
        String type;
        // The type label is used only for the log line.
        switch (customNativeAd.getAdType()) {
            case "1":
                type = "Video";
                break;
            case "2":
                type = "Image";
                break;
            default:
                type = "0";
        }
        Log.i("NativeDemoRender", "Ad type:" + type);

        Logger.log("是否为模版："+customNativeAd.isNativeExpress());

        // 模版广告只展示媒体视图
        if (customNativeAd.isNativeExpress()) {
            titleView.setVisibility(View.GONE);
            contentView.setVisibility(View.GONE);
            installView.setVisibility(View.GONE);
            logoView.setVisibility(View.GONE);
            iconImageView.setVisibility(View.GONE);
            if (closeView != null) {
                closeView.setVisibility(View.GONE);
            }

            // Detaching first keeps addView from failing when the network's media view is still
            // attached from an earlier render.
            if (mediaView != null && mediaView.getParent() != null) {
                ((ViewGroup) mediaView.getParent()).removeView(mediaView);
            }

            mVersionArea.setVisibility(View.GONE);
            if (mediaView != null) {
                mainImageView.addView(mediaView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            // For template ads clickableViews holds just the install button, or nothing when keyAd
            // is 8.
            return;
        }
        // Undoes the hiding a previous template ad may have applied to the reused layout.
        titleView.setVisibility(View.VISIBLE);
        contentView.setVisibility(View.VISIBLE);
        installView.setVisibility(View.VISIBLE);
        logoView.setVisibility(View.VISIBLE);
        iconImageView.setVisibility(View.VISIBLE);
        mVersionArea.setVisibility(View.VISIBLE);
        if (closeView != null) {
            closeView.setVisibility(View.VISIBLE);
        }


        View icon = customNativeAd.getAdIconView();
        ATNativeImageView imageView = new ATNativeImageView(context);
        // Only a self-rendered icon is added to clickableViews; a network-supplied icon view is
        // added as it is.
        if (icon == null) {
            //Custom icon renderings
            iconImageView.addView(imageView);
            imageView.setImage(customNativeAd.getIconImageUrl());
            clickableViews.add(imageView);
        } else {
            //The network returns the view
            iconImageView.addView(icon);
        }

        /**
         * AdChoice icon
         */
        if (!TextUtils.isEmpty(customNativeAd.getAdChoiceIconUrl())) {
            logoView.setImage(customNativeAd.getAdChoiceIconUrl());
        }

        //The main picture
        if (mediaView != null) {
            //The network returns the view
            if (mediaView.getParent() != null) {
                ((ViewGroup) mediaView.getParent()).removeView(mediaView);
            }
            mainImageView.addView(mediaView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        } else {
            //Custom rendering layout
            ATNativeImageView bigImage = new ATNativeImageView(context);
            // Without a network media view, the main image URL is loaded into a new image view,
            // which becomes clickable.
            bigImage.setImage(customNativeAd.getMainImageUrl());
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            bigImage.setLayoutParams(layoutParams);
            mainImageView.addView(bigImage, layoutParams);
            clickableViews.add(bigImage);
        }

        //title
        titleView.setText(customNativeAd.getTitle());
        contentView.setText(customNativeAd.getDescriptionText());
        // The install button is hidden again when the ad has no call-to-action text, even though
        // it was made visible above.
        if (!TextUtils.isEmpty(customNativeAd.getCallToActionText())) {
            installView.setVisibility(View.VISIBLE);
            installView.setText(customNativeAd.getCallToActionText());
        } else {
            installView.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(customNativeAd.getAdFrom())) {
            fromView.setText(customNativeAd.getAdFrom() != null ? customNativeAd.getAdFrom() : "");
            fromView.setVisibility(View.VISIBLE);
        } else {
            fromView.setVisibility(View.GONE);
        }

        // Worked case: a non-template ad with keyAd 0 and no network icon or media view gives
        // clickableViews = [install, icon image, main image, title, description].
        clickableViews.add(titleView);
        clickableViews.add(contentView);
    }

}
