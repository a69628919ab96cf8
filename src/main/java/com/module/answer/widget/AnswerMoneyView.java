/*
 * Shows a three-column grid of withdrawal amounts with single selection, a hint row offering an
 * ad-backed direct claim, and a cash-out button. Selection state lives in CheckStatus, keyed by
 * list position, and is pushed to the adapter after every change. The chosen item's gold or red
 * kind drives setHintData, which sets type and the hint row. setGoldLookVideoTime and
 * setRedLookVideoTime run stored deadlines as countdowns that block the claim row until they
 * finish. setData, or a choice, has to come before the click handlers run, because type is
 * assigned only in setHintData.
 */
package com.module.answer.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.module.answer.adapter.AnswerMineMoneyAdapter;
import com.module.answer.bean.AnswerMineWithdrawalListBean;
import com.module.answer.dialog.VideoLoadVideoAdDialog;
import com.module.crazy.R;

import quadetia.store.AdConfigCache;
import quadetia.ui.DebounceClickListener;
import quadetia.adreport.AdShowHelper;
import quadetia.analytics.event.AnalyticsEvent;
import quadetia.analytics.event.EventTracker;
import quadetia.answer5.DeadlineCountDown;
import quadetia.answer5.DeadlineCountDownAlt;
import quadetia.answer5.SpKeys;
import quadetia.audio.MmkvStore;
import quadetia.audio.ToastHelper;
import quadetia.listener.MoneyChooseListener;

import java.util.HashMap;
import java.util.List;

public class AnswerMoneyView extends RelativeLayout {

    private Context mContext;
    private View mView;
    private AnswerMineMoneyAdapter moneyAdapter;
    /**
     * Maps each list position to its selected flag. initHash fills keys 0..n-1, and after any
     * choice at most one value is true.
     */
    private HashMap<Integer, Boolean> CheckStatus = new HashMap<>();
    private RecyclerView mRecyclerViewMoney;
    private RelativeLayout mLinearLayoutHintMain;
    private LinearLayout mAnswerMineLookVideoMain;
    private ImageView mLookVideoIcon;
    private TextView mAnswerCashOutBtn;
    private TextView mLookVideoBtn;
    private List<AnswerMineWithdrawalListBean> listData;
    /**
     * Set to false on every red countdown tick, and the red claim tap does nothing while it is
     * false.
     */
    private boolean redCashOut = true;
    /**
     * Set to false on every gold countdown tick, and the gold claim tap does nothing while it is
     * false.
     */
    private boolean goldCashOut = true;
    /**
     * Latest countdown text as mm:ss, emptied when its countdown finishes.
     */
    private String goldTimeHint;
    private String redTimeHint;
    /**
     * Holds either "choose_gold" or "choose_red". Only setHintData writes it, and it is compared
     * with chooseType before a cash-out.
     */
    private String type;
    /**
     * Supplied from outside through setChooseType. A cash-out goes ahead only when it equals type.
     */
    private String chooseType;
    private CashOutListener onListener;
    private MoneyChooseListener mAnswerMineMoneyChooseListener;

    public AnswerMoneyView(Context context) {
        super(context);
        this.mContext = context;
        initView();
    }

    /**
     * Resets every existing key to false. The loop walks 0..size-1, so it relies on the keys being
     * contiguous from 0 as initHash lays them out. It does nothing on an empty map.
     */
    private void initCheckHashMap() {
        for (int i = 0; i < CheckStatus.size(); i++) {
            CheckStatus.put(i, false);
        }
    }

    /**
     * Adds or overwrites a false entry for each list position. A null or empty list leaves the map
     * untouched, and keys left from an earlier, longer list stay in it.
     */
    private void initHash(List<AnswerMineWithdrawalListBean> list) {
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                CheckStatus.put(i, false);
            }
        }
    }

    private void initRegister() {
        moneyAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                // Only taps on the item background count. The order is: hint row first, then the
                // single selection, then the adapter receives the new map, and the choose listener
                // hears last with the item's amount and type.
                if (view.getId() == R.id.money_item_bg) {
                    setHintData(listData.get(position).isGoldType());
                    setChooseStatusChange(position);
                    moneyAdapter.setCheckedPositions(CheckStatus);

                    if (mAnswerMineMoneyChooseListener != null && listData.get(position) != null) {
                        mAnswerMineMoneyChooseListener.onChoose(position,
                                listData.get(position).getAmount(),
                                listData.get(position).getType());
                    }
                }
            }
        });
        // type decides which claim this row stands for. The row's look is managed by setHintData
        // and the countdown callbacks.
        mAnswerMineLookVideoMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //如果是元宝
                if (type.equals("choose_gold")) {
                    //点击直接领元宝
                    if (goldCashOut) {
                        // While the gold countdown runs, goldCashOut is false and the tap is
                        // ignored. Otherwise a click event is logged, the loading dialog is shown
                        // and an ad is requested with the gold tag string.
                        EventTracker.reportEventWithParam(mContext,
                                AnalyticsEvent.WD_ZL_YB,
                                mContext.getString(R.string.event_click_number));

                        VideoLoadVideoAdDialog.Companion.show(mContext);
                        AdShowHelper.prepareAndLoadAd(
                                getContext(),
                                AdConfigCache.getInstance().getAdConfig("is_question_right_allin_et"),
                                "goldcashoutad",
                                ""
                        );
                    }
                } else {
                    //点击直接领红包
                    if (redCashOut) {
                        // Mirrors the gold branch with its own event and ad tag, and runs only
                        // when redCashOut is true.
                        EventTracker.reportEventWithParam(mContext,
                                AnalyticsEvent.WD_ZL_HB,
                                mContext.getString(R.string.event_click_number));

                        VideoLoadVideoAdDialog.Companion.show(mContext);

                        AdShowHelper.prepareAndLoadAd(
                                getContext(),
                                AdConfigCache.getInstance().getAdConfig("is_question_right_allin_et"),
                                "redpcashoutad",
                                ""
                        );

                    }


                }
            }
        });
        // DebounceClickListener drops taps that come within 3000 ms of the previous one. If the
        // shown kind differs from chooseType, only a toast appears. For example, type "choose_red"
        // with chooseType "choose_gold" toasts and skips onCashOut.
        mAnswerCashOutBtn.setOnClickListener(new DebounceClickListener(3000) {
            @Override
            public void onDebounceClick(View view) {
                if (!chooseType.equals(type)) {
                    ToastHelper.getInstance().show(mContext.getString(R.string.answer_witg_drawal_btn_hint));
                } else {
                    if (onListener != null) {
                        onListener.onCashOut();
                    }
                }
            }
        });
    }

    private void initView() {
        // Inflated with no parent, so the layout's own root params are not used. addView below
        // then attaches it with this RelativeLayout's default params.
        mView = LayoutInflater.from(mContext).inflate(R.layout.answer_mine_money_layout, null);
        moneyAdapter = new AnswerMineMoneyAdapter();
        mLinearLayoutHintMain = mView.findViewById(R.id.hint_main);
        mLookVideoBtn = mLinearLayoutHintMain.findViewById(R.id.answer_mine_look_video_tv);
        mLookVideoIcon = mLinearLayoutHintMain.findViewById(R.id.answer_mine_look_video_icon);
        mAnswerCashOutBtn = mLinearLayoutHintMain.findViewById(R.id.answer_cash_out_btn);
        mAnswerMineLookVideoMain = mLinearLayoutHintMain.findViewById(R.id.answer_mine_look_video_main);
        mRecyclerViewMoney = mView.findViewById(R.id.mine_money_recyc);
        // Three amounts per row.
        mRecyclerViewMoney.setLayoutManager(new GridLayoutManager(mContext, 3));
        mRecyclerViewMoney.setAdapter(moneyAdapter);
        addView(mView);
        // Listeners are registered last because they use the adapter and the hint-row views found
        // above.
        initRegister();
    }

    /**
     * Keeps the selection single: every flag goes false, then only position goes true. With three
     * items, choosing 1 gives {0:false, 1:true, 2:false}.
     */
    private void setChooseStatusChange(int position) {
        initCheckHashMap();
        CheckStatus.put(position, true);
    }

    /**
     * Zero-pads to two digits: 7 gives "07" and 42 gives "42".
     */
    private String timeNumber(int i) {
        return i < 10 ? "0" + i : i + "";
    }

    /**
     * Deselects every amount and pushes the cleared map to the adapter. The hint row and the
     * choose listener are left untouched.
     */
    public void clearChoose() {
        initCheckHashMap();
        if (moneyAdapter != null) {
            moneyAdapter.setCheckedPositions(CheckStatus);
        }
    }

    /**
     * Selects an item from code, following the same steps as a tap. It returns with no effect when
     * position is past the end of the map or of listData, or when the item at that position is
     * null.
     */
    public void setChooseIndex(int position) {
        if (CheckStatus == null) {
            return;
        }
        if (listData == null) {
            return;
        }

        if (position >= CheckStatus.size()) {
            return;
        }

        if (position >= listData.size()) {
            return;
        }

        if (listData.get(position) == null) {
            return;
        }

        setHintData(listData.get(position).isGoldType());
        setChooseStatusChange(position);
        moneyAdapter.setCheckedPositions(CheckStatus);

        if (mAnswerMineMoneyChooseListener != null && listData.get(position) != null) {
            mAnswerMineMoneyChooseListener.onChoose(position, listData.get(position).getAmount(), listData.get(position).getType());
        }
    }

    public void setChooseType(String choose) {
        chooseType = choose;
    }

    /**
     * A null list is ignored. The selection map is reset and handed to the adapter before
     * setNewData, so the adapter already holds the reset map when the new rows arrive. The hint
     * row follows isGoldType, not the kind of any item.
     */
    public void setData(List<AnswerMineWithdrawalListBean> list, boolean isGoldType) {
        if (list != null) {
            listData = list;
            initHash(listData);
            moneyAdapter.setCheckedPositions(CheckStatus);
            moneyAdapter.setNewData(list);
            setHintData(isGoldType);
        }
    }

    /**
     * Reads the stored gold-claim deadline, and a value of 0 or less leaves the view alone.
     * Otherwise cancelTimer runs before a new DeadlineCountDownAlt countdown starts against that
     * deadline.
     */
    public void setGoldLookVideoTime() {
        long timeAt = MmkvStore.getLong(SpKeys.goldLookVideoTimeKey);
        if (timeAt > 0) {
            DeadlineCountDownAlt.cancelTimer();
            DeadlineCountDownAlt.startAtTime(timeAt, new DeadlineCountDownAlt.TickListenerAlt() {
                @Override
                public void onTick3(int day, int hour, int min, int sec) {
                    // Every tick turns the gold claim off, greys the row and shows minutes and
                    // seconds. For example, min 3 and sec 9 display as "03:09".
                    goldCashOut = false;
                    mAnswerMineLookVideoMain.setBackgroundResource(R.drawable.answer_mine_look_video_hide_btn_bg);
                    goldTimeHint = timeNumber(min) + ":" + timeNumber(sec);
                    mLookVideoBtn.setText(mContext.getString(R.string.answer_choose_money_count_down_hint, goldTimeHint));
                    mLookVideoBtn.setTextColor(getResources().getColor(R.color.mine_count_down_time));
                    mLookVideoIcon.setVisibility(GONE);
                }

                @Override
                public void onFinish() {
                    // goldCashOut comes back on finish whatever kind is shown, but the row's look
                    // is restored only when gold is the shown kind.
                    goldCashOut = true;
                    //设置恢复
                    goldTimeHint = "";
                    if (type.equals("choose_gold")) {
                        mAnswerMineLookVideoMain.setBackgroundResource(R.drawable.answer_mine_look_video_btn_show_bg);
                        mLookVideoBtn.setText("直接领元宝");
                        mLookVideoBtn.setTextColor(getResources().getColor(R.color.answer_mine_cash_out_color));
                        mLookVideoIcon.setVisibility(VISIBLE);
                    }
                }
            });
        }
    }

    /**
     * Sets type from the kind and updates the hint row. The gold branch shows the cash-out button
     * and claim row, while the red branch changes no visibility. Claim text is written only when
     * no countdown of that kind is running, so a ticking mm:ss label is not overwritten.
     */
    public void setHintData(boolean isGoldType) {
        //如果是元宝
        if (isGoldType) {
            type = "choose_gold";
            mAnswerCashOutBtn.setVisibility(VISIBLE);
            mAnswerMineLookVideoMain.setVisibility(VISIBLE);
            if (goldCashOut) {
                mLookVideoBtn.setText("直接领元宝");
            }
        } else {
            type = "choose_red";
            if (redCashOut) {
                mLookVideoBtn.setText("直接领红包");
            }
        }
    }

    public void setListener(CashOutListener listener) {
        onListener = listener;
    }

    public void setOnChooseLisenter(MoneyChooseListener lisenter) {
        mAnswerMineMoneyChooseListener = lisenter;
    }

    /**
     * Red counterpart of setGoldLookVideoTime. It uses DeadlineCountDown, so the red and gold
     * countdowns run separately.
     */
    public void setRedLookVideoTime() {
        long timeAt = MmkvStore.getLong(SpKeys.redLookVideoTimeKey);
        if (timeAt > 0) {
            DeadlineCountDown.cancelTimer();
            DeadlineCountDown.startAtTime(timeAt, new DeadlineCountDown.TickListener() {
                @Override
                public void onTick2(int day, int hour, int min, int sec) {
                    redCashOut = false;
                    redTimeHint = timeNumber(min) + ":" + timeNumber(sec);
                    mAnswerMineLookVideoMain.setBackgroundResource(R.drawable.answer_mine_look_video_hide_btn_bg);
                    mLookVideoBtn.setText(mContext.getString(R.string.answer_choose_money_count_down_hint, redTimeHint));
                    mLookVideoBtn.setTextColor(getResources().getColor(R.color.mine_count_down_time));
                    mLookVideoIcon.setVisibility(GONE);
                }

                @Override
                public void onFinish() {
                    //设置恢复
                    redTimeHint = "";
                    // Unlike the gold finish, redCashOut is set back to true only inside this
                    // branch, that is, when the shown kind is not gold.
                    if (!type.equals("choose_gold")) {
                        redCashOut = true;
                        mAnswerMineLookVideoMain.setBackgroundResource(R.drawable.answer_mine_look_video_btn_show_bg);
                        mLookVideoBtn.setText("直接领红包");
                        mLookVideoIcon.setVisibility(VISIBLE);
                        mLookVideoBtn.setTextColor(getResources().getColor(R.color.answer_mine_cash_out_color));
                    }
                }
            });
        }
    }

    /**
     * Same setup as the single-argument constructor, used when the view is inflated from XML.
     */
    public AnswerMoneyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        initView();
    }

    /**
     * Called from the debounced cash-out button once type and chooseType agree.
     */
    public interface CashOutListener {
        void onCashOut();
    }
}
