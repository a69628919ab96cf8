/*
 * Binds the check-in grid for rows at positions 0 to 10. Each row's position alone decides its
 * frame, connectors, reward icon and day label, while the item's status, red flag, target position
 * and state decide the highlighting. convert resets the shared views, picks the background and
 * sets the red badge, then calls updateRedIconAndDays and updateItemState. Those two rely on the
 * small helpers at the end to toggle and recolor views. Rows are recycled, so visibility is reset
 * on every bind before the position-specific branches run.
 */
package com.module.answer.adapter;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.module.answer.bean.AnswerClockListBean;
import com.module.crazy.R;

public final class AnswerClockAdapter extends BaseQuickAdapter<AnswerClockListBean, BaseViewHolder> {

    public AnswerClockAdapter() {
        // Every row inflates the same layout, and only its position picks the variant.
        super(R.layout.answer_item_clock);
    }

    @Override
    public void convert(BaseViewHolder helper, AnswerClockListBean item) {
        // setGone(id, false) removes a view (GONE) and true shows it; both connectors start hidden
        // so a recycled holder never keeps the ones shown at position 6 or 10.
        helper.setGone(R.id.answer_item_clock_top, false);
        helper.setGone(R.id.answer_item_clock_bottom, false);
        // Positions 0 and 7 get a left-end frame and 6 and 10 a right-end frame; only 6 shows its
        // bottom view and only 10 its top view, and every other position gets the middle frame.
        if (helper.getLayoutPosition() == 0) {
            helper.setImageResource(R.id.answer_item_clock_bg, R.drawable.answer_bg_clock_left_no_select);
        } else if (helper.getLayoutPosition() == 6) {
            helper.setGone(R.id.answer_item_clock_bottom, true);
            helper.setImageResource(R.id.answer_item_clock_bg, R.drawable.answer_bg_clock_right_no_select);
        } else if (helper.getLayoutPosition() == 7) {
            helper.setImageResource(R.id.answer_item_clock_bg, R.drawable.answer_bg_clock_left_no_select);
        } else if (helper.getLayoutPosition() == 10) {
            helper.setGone(R.id.answer_item_clock_top, true);
            helper.setImageResource(R.id.answer_item_clock_bg, R.drawable.answer_bg_clock_right_no_select);
        } else {
            helper.setImageResource(R.id.answer_item_clock_bg, R.drawable.answer_bg_clock_no_select);
        }
        // A null item gives a null status and takes the else branch. Status "0" hides the badge;
        // any other status shows it, then a red flag of 1 hides it again, while any other flag
        // fills its label with the status formatted into a string resource below a fixed first
        // line.
        if ("0".equals(item == null ? null : item.getStatus())) {
            helper.setGone(R.id.answer_item_clock_red_main, false);
        } else {
            helper.setGone(R.id.answer_item_clock_red_main, true);
            boolean result = item != null && item.getRedFlag() == 1;
            if (!result) {
                helper.setText(R.id.answer_top_icon_tv, "可提\n" + mContext.getString(R.string.answer_string_barrage_after, item == null ? null : item.getStatus()));
            } else {
                helper.setGone(R.id.answer_item_clock_red_main, false);
            }
        }
        updateRedIconAndDays(helper, item);
        updateItemState(helper, item);
    }

    /**
     * Positions 0 to 6 show the item's own day count with a suffix. Positions 7 to 10 ignore the
     * item and show fixed labels of 60, 30, 21 and 14 days, with their own icons at 7 and 8.
     * Positions above 10 get no icon or label change here.
     */
    public final void updateRedIconAndDays(BaseViewHolder helper, AnswerClockListBean item) {
        if (helper.getLayoutPosition() < 7) {
            helper.setImageResource(R.id.answer_item_clock_red_icon, R.drawable.answer_icon_clock_two_money);
            helper.setText(R.id.answer_day_tv, (item == null ? null : item.getDays()) + "天");
        } else {
            switch (helper.getLayoutPosition()) {
                case 7:
                    helper.setImageResource(R.id.answer_item_clock_red_icon, R.drawable.answer_icon_clock_three_money_end);
                    helper.setText(R.id.answer_day_tv, "60天");
                    break;
                case 8:
                    helper.setImageResource(R.id.answer_item_clock_red_icon, R.drawable.answer_icon_clock_three_money);
                    helper.setText(R.id.answer_day_tv, "30天");
                    break;
                case 9:
                    helper.setImageResource(R.id.answer_item_clock_red_icon, R.drawable.answer_icon_clock_two_money);
                    helper.setText(R.id.answer_day_tv, "21天");
                    break;
                case 10:
                    helper.setImageResource(R.id.answer_item_clock_red_icon, R.drawable.answer_icon_clock_two_money);
                    helper.setText(R.id.answer_day_tv, "14天");
                    break;
            }
        }
    }

    // Positions 0-6 are the daily items; positions 7-10 hold the 60, 30, 21 and 14 day rewards
    public final void updateItemState(BaseViewHolder helper, AnswerClockListBean item) {
        // Side views and the select background start shown, and only the final else hides them, so
        // this reset is what restores a recycled holder.
        setLeftRightVisible(helper, true);
        setSelectBgVisible(helper, true);
        // targetPosition is compared as a day count: positions 0 to 5 compare with it directly,
        // position 6 reacts at 7 and 14, and positions 10, 9, 8 and 7 unlock at 14, 21, 30 and 60.
        // A null item gives 0, so every row falls to the final else.
        int targetPosition = item == null ? 0 : item.getTargetPosition();
        // Example with targetPosition 3: positions 0 and 1 pass pos + 1 < 3 and get red day text,
        // and position 0 also gets the selected left frame. Position 2 (2 + 1 == 3) gets the
        // selected right frame, plus the punched label when state is 1. Positions 3 to 5 fall to
        // the final else.
        if (helper.getLayoutPosition() < targetPosition && helper.getLayoutPosition() < 6) {
            if (helper.getLayoutPosition() == 0) {
                setLeftSelected(helper);
            }
            if (helper.getLayoutPosition() + 1 == targetPosition && targetPosition < 7) {
                if (item.getState() == 1) {
                    updateDayTextStatus(helper, false, true);
                }
                setRightSelected(helper);
            }
            if (helper.getLayoutPosition() + 1 < targetPosition) {
                updateDayTextStatus(helper, true, false);
            }
        } else if (helper.getLayoutPosition() == 6 && 14 > targetPosition && targetPosition > 6) {
            if (item.getState() == 1) {
                updateDayTextStatus(helper, false, true);
            }
            helper.setGone(R.id.answer_item_clock_right, false);
        } else if (helper.getLayoutPosition() == 6 && targetPosition > 13) {
            helper.setGone(R.id.answer_item_clock_right, true);
            helper.setGone(R.id.answer_item_clock_bottom, true);
            setRightSelected(helper);
            helper.setImageResource(R.id.answer_item_clock_bottom, R.drawable.answer_bg_clock_bottom_select);
            updateDayTextStatus(helper, true, false);
        } else if (helper.getLayoutPosition() == 10 && targetPosition > 13) {
            if (21 > targetPosition) {
                if (item.getState() == 1) {
                    updateDayTextStatus(helper, false, true);
                }
                helper.setGone(R.id.answer_item_clock_left, false);
            } else {
                if (item.getState() == 1) {
                    updateDayTextStatus(helper, true, false);
                }
            }
            // Position 10 gets the selected top and right images in both sub-branches once 14 is
            // reached.
            helper.setImageResource(R.id.answer_item_clock_top, R.drawable.answer_bg_clock_top_select);
            setRightSelected(helper);
        } else if (helper.getLayoutPosition() == 9 && targetPosition > 20) {
            if (30 > targetPosition) {
                if (item.getState() == 1) {
                    updateDayTextStatus(helper, false, true);
                }
                helper.setGone(R.id.answer_item_clock_left, false);
            } else {
                if (item.getState() == 1) {
                    updateDayTextStatus(helper, true, false);
                }
            }
        } else if (helper.getLayoutPosition() == 8 && targetPosition > 29) {
            if (60 > targetPosition) {
                if (item.getState() == 1) {
                    updateDayTextStatus(helper, false, true);
                }
                helper.setGone(R.id.answer_item_clock_left, false);
            }
        } else if (helper.getLayoutPosition() == 7 && targetPosition > 59) {
            if (item.getState() == 1) {
                updateDayTextStatus(helper, false, true);
            }
            setLeftSelected(helper);
        } else {
            setLeftRightVisible(helper, false);
            setSelectBgVisible(helper, false);
        }
    }

    /**
     * Both flags paint the day text the same red. isTvPunched also replaces the label, which works
     * because convert calls updateRedIconAndDays before updateItemState.
     */
    public final void updateDayTextStatus(BaseViewHolder helper, boolean isTvDays, boolean isTvPunched) {
        if (isTvDays) {
            helper.setTextColor(R.id.answer_day_tv, ContextCompat.getColor(mContext, R.color.answer_EC3A10));
        }
        if (isTvPunched) {
            helper.setTextColor(R.id.answer_day_tv, ContextCompat.getColor(mContext, R.color.answer_EC3A10));
            helper.setText(R.id.answer_day_tv, "已打卡");
        }
    }


    /**
     * true shows both side views and false removes them from layout (GONE).
     */
    public final void setLeftRightVisible(BaseViewHolder helper, boolean visible) {
        helper.setGone(R.id.answer_item_clock_left, visible);
        helper.setGone(R.id.answer_item_clock_right, visible);
    }

    public final void setSelectBgVisible(BaseViewHolder helper, boolean selectBgVisible) {
        helper.setGone(R.id.answer_item_clock_select_bg, selectBgVisible);
    }

    /**
     * Only the image changes; visibility stays with the caller.
     */
    public final void setRightSelected(BaseViewHolder helper) {
        helper.setImageResource(R.id.answer_item_clock_right, R.drawable.answer_bg_clock_right_select);
    }

    public final void setLeftSelected(BaseViewHolder helper) {
        helper.setImageResource(R.id.answer_item_clock_left, R.drawable.answer_bg_clock_left_select);
    }
}
