/*
 * Binds a settings row whose right side shows a user image, an id text or a next/switch icon,
 * chosen by which item fields are filled. Each bind first collapses all three views, then reveals
 * one by priority: image, id text, the background-music switch read from MmkvStore, then the
 * item's switch status. Rows titled with the update-app string also show the next icon and gray id
 * text. Taps on the next icon reach the adapter's child click listener.
 */
package com.module.answer.adapter;

import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.module.answer.bean.AnswerSettingBean;
import com.module.crazy.R;

import quadetia.audio.MmkvStore;
import kotlin.text.StringsKt;
import quadetia.config.ConfigKeys;
import kotlin.jvm.internal.Intrinsics;
import quadetia.answer5.ImageLoader;

public final class AnswerSettingAdapter extends BaseQuickAdapter<AnswerSettingBean, BaseViewHolder> {

    public AnswerSettingAdapter(){
        super(R.layout.answer_setting_item);
    }

    @Override
    public void convert(BaseViewHolder helper, AnswerSettingBean item) {
        Intrinsics.checkNotNullParameter(helper, "helper");

        // The first row's dot collapses and every other row's dot is made visible. Both cases are
        // set because a recycled holder may come from either position.
        if (helper.getLayoutPosition() == 0){
            helper.setGone(R.id.answer_setting_dot, false);
        }else{
            helper.setVisible(R.id.answer_setting_dot, true);
        }

        helper.setText(R.id.answer_setting_title, item == null ? null : item.getTitle());
        int answer_setting_user_image = R.id.answer_setting_user_image;
        // These views are reset before the branch below chooses, because reused holders may still
        // show the views set for another row.
        helper.setGone(answer_setting_user_image, false);
        int answer_setting_next = R.id.answer_setting_next;
        helper.setGone(answer_setting_next, false);
        int answer_setting_id = R.id.answer_setting_id;
        helper.setGone(answer_setting_id, false);
        CharSequence userImage;
        boolean imageEmpty = true;
        if (!((userImage = item == null ? null : item.getUserImage()) == null || userImage.length() == 0)) {
            imageEmpty = false;
        }
        if (!imageEmpty) {
            helper.setGone(answer_setting_user_image, true);
            // A user image equal to the literal "defalut" shows the image view but loads nothing
            // into it.
            if (!StringsKt.equals(item == null ? null : item.getUserImage(), "defalut", false)){
                ImageLoader.loadImage(mContext, item == null ? null :  item.getUserImage(), (ImageView)helper.getView(answer_setting_user_image), 180);
            }
        } else {
            CharSequence idText;
            boolean idEmpty = true;
            if (!((idText = item == null ? null : item.getIdText()) == null || idText.length() == 0))
                idEmpty = false;

            // An id text wins over any switch icon. The id view is made visible and filled.
            if (!idEmpty) {
                helper.setVisible(answer_setting_id, true);
                helper.setText(answer_setting_id, item == null ? null : item.getIdText());
            }else if (StringsKt.equals(item == null ? null : item.getTitle(), mContext.getString(R.string.answer_string_setting_title_bg_music), false)) {
                helper.setVisible(answer_setting_next, true);
                Integer num = MmkvStore.getInt(ConfigKeys.bgMusicSwitchKey);
                // Only a stored value of exactly 1 shows the on switch. A missing (null) value or
                // any other value shows off.
                if (!(num != null && num == 1)){
                    helper.setImageResource(answer_setting_next, R.drawable.answer_icon_setting_switch_off);
                } else{
                    helper.setImageResource(answer_setting_next, R.drawable.answer_icon_setting_switch_on);
                }
            } else {
                helper.setVisible(answer_setting_next, true);
                Integer switchStatus = item == null ? null : item.getSwitchStatus();
                // Switch status mapping: -1 gives the next arrow, 1 on and 2 off. Null or any
                // other value sets no image, so the view keeps whatever it already holds.
                if (switchStatus == null || switchStatus != -1) {
                    if (switchStatus == null || switchStatus != 1) {
                        if (switchStatus != null && switchStatus == 2) {
                            helper.setImageResource(answer_setting_next, R.drawable.answer_icon_setting_switch_off);
                        }
                    } else {
                        helper.setImageResource(answer_setting_next, R.drawable.answer_icon_setting_switch_on);
                    }
                } else {
                    helper.setImageResource(answer_setting_next, R.drawable.answer_icon_setting_next);
                }
            }
        }
        // This runs after the branches above, so the update-app row shows the next icon even when
        // an image or id was chosen, and its id text turns gray.
        if (StringsKt.equals(item == null ? null : item.getTitle(), mContext.getString(R.string.answer_string_setting_update_app), false)) {
            helper.setVisible(answer_setting_next, true);
            helper.setTextColor(answer_setting_id, ContextCompat.getColor(mContext, R.color.res_text_color_gray_99));
        }
        // Registers the next icon for child clicks, so a tap on it goes to the adapter's
        // item-child-click listener together with the row position.
        helper.addOnClickListener(answer_setting_next);
    }
}
