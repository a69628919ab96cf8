/*
 * Drives the "mine" tab: it shows the user's profile, red-money balance and ingot balance, and
 * lets the user pick one withdrawal tier and cash it out. Data flows from AnswerMineViewModel
 * LiveData into the observers registered in bindListeners, which fill the views and the balance
 * fields redAmount and goldAmount. The two tier views share chooseType, moneyAmount and
 * videoMoneyHint, which record the single current selection. checkAndWithdraw and the withdraw
 * methods read those fields, and a successful cash-out reloads the data. EventBus events and
 * network checks trigger refreshMineData, which debounces reloads through the fragment handler.
 */
package quadetia.answer.mine;

import android.content.Context;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.module.answer.bean.AnswerMineWithdrawalListBean;
import com.module.answer.dialog.AnswerChooseEndDialog;
import com.module.answer.event.AnswerInitDataEvent;
import com.module.answer.event.AnswerMineDataErrorEvent;
import com.module.answer.event.AnswerNewUserGuildWithDrawalEvent;
import com.module.answer.event.AnswerNewcomerWithdrawalEvent;
import com.module.answer.event.AnswerRefresTaskEvent;
import com.module.answer.event.AnswerRefreshMineEvent;
import com.module.answer.event.AnswerRefreshTaskEvent;
import com.module.answer.event.AnswerToMineWithdrawalEvent;
import com.module.answer.event.AnswerToMineWithdrawalRedEvent;
import com.module.answer.event.AnswerUserAllRightWithdrawalEvent;
import com.module.answer.http.entity.AnswerMineListBean;
import com.module.answer.http.entity.AnswerMineRedBean;
import com.module.answer.ui.setting.AnswerSettingActivity;
import com.module.answer.ui.withdrawal.AnswerWithdrawalDetailActivity;
import com.module.common.answerevent.AnswerRefreshMoneyEvent;
import com.module.common.answerevent.DoActionResultEvent;
import com.module.common.answerevent.TaskRefreshMoneyEvent;
import com.module.common.data.entity.User;
import com.module.crazy.R;
import com.module.crazy.databinding.AnswerMineFragmentBinding;

import quadetia.analytics.event.AnalyticsEvent;
import quadetia.analytics.event.EventTracker;
import quadetia.answer5.AnswerUtils;
import quadetia.answer5.ImageLoader;
import quadetia.answer5.QqHelper;
import quadetia.answer5.SpKeys;
import quadetia.answer5.TextColorHelper;
import quadetia.app.AppContext;
import quadetia.audio.ClickThrottle;
import quadetia.audio.Logger;
import quadetia.audio.MmkvStore;
import quadetia.base.BaseBindingFragment;
import quadetia.config.ConfigKeys;
import quadetia.event.BaseEvent;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import quadetia.listener.MoneyChooseListener;
import quadetia.login.LoginChangedEvent;
import quadetia.event.LoginRequiredEvent;

import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

/**
 * Receives click callbacks for the header buttons and the QqHelper entry, and network status
 * callbacks that switch between content and the no-network layout.
 */
public final class AnswerMineFragment extends BaseBindingFragment<AnswerMineFragmentBinding> implements View.OnClickListener,
        NetworkUtils.OnNetworkStatusChangedListener {

    /**
     * Holds newInstance, the only factory shown here for building this fragment.
     */
    public static final Companion Companion = new Companion();

    public AnswerMineViewModel viewModel;
    /**
     * Amount of the selected tier, passed to the withdraw calls and dialogs; it starts at "0.3"
     * before any tier is chosen.
     */
    public String moneyAmount = "0.3";
    /**
     * Either "choose_gold", "choose_red" or empty; while it is empty, checkAndWithdraw only shows
     * the no-choice toast.
     */
    public String chooseType = "";
    /**
     * Balances as strings, copied from the latest mine data in bindMineData and compared against
     * moneyAmount before a withdrawal; both stay empty until the first load arrives.
     */
    public String redAmount = "";
    public String goldAmount = "";
    /**
     * Hint bean of the selected tier, checked by isHintSatisfied before a withdrawal is allowed.
     */
    public AnswerMineWithdrawalListBean.VideoMoneyHintBean videoMoneyHint;
    public AnswerMineRedBean mineRedBean;

    /**
     * Kept as one instance so refreshMineData can remove a pending run before posting it again.
     */
    public final Runnable refreshRunnable = () -> refreshIngotsAndRed();

    public final int getMessageWhat() {
        return messageWhat;
    }

    // message code sent to the handler when no network is available
    public int messageWhat = 1003;

    public final String getChooseType() {
        return chooseType;
    }

    public final void setChooseType(String chooseType) {
        this.chooseType = chooseType;
    }

    public final void setMoneyAmount(String moneyAmount) {
        this.moneyAmount = moneyAmount;
    }

    public final void setVideoMoneyHint(AnswerMineWithdrawalListBean.VideoMoneyHintBean videoMoneyHint) {
        this.videoMoneyHint = videoMoneyHint;
    }

    @Override
    public void initViewModel() {
        // The ViewModel is scoped to this fragment, and device info is uploaded once each time the
        // view model is set up.
        viewModel = new ViewModelProvider(this).get(AnswerMineViewModel.class);
        if (viewModel != null)
            viewModel.uploadDeviceInfo(AppContext.getAppContext(), null);
    }

    @Override
    public void onLazyLoad() {
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    @Override
    public void bindListeners() {
        getBinding().answerMainTabMineTop.answerMineSetBtn.setOnClickListener(this);
        getBinding().answerMainTabMineTop.answerMineCashBtn.setOnClickListener(this);
        getBinding().answerQqMain.setOnClickListener(this);

        // 订阅 Mine 数据加载结果 — bind 已绑定 lifecycle，无需手动注销
        if (viewModel != null && viewModel.getMineDataLive() != null) {
            // Order matters here: the tier lists are rebuilt from the red and ingot data first,
            // then the views are bound, the no-network layout is hidden, and the ingot selection
            // is reset to the first tier.
            viewModel.getMineDataLive().observe(this, it -> {
                getBinding().nimeAttentionLayout.anttentionContent.setText(it.getAttentionContent());

                mineRedBean = viewModel != null ? viewModel.findTargetRedBean(it) : null;

                if (viewModel != null) {
                    viewModel.buildRedWithdrawals(it.getRed());
                }

                if (viewModel != null) {
                    viewModel.buildIngotWithdrawals(it.getLng());
                }

                // The level is stored even when it is null, so a cleared level overwrites any
                // older value.
                MmkvStore.put(SpKeys.answerLevelKey, it == null ? null : it.getLevel());
                showNoNetwork(false);
                bindMineData(it);
                showTxCountDown();
                if (viewModel != null) {
                    viewModel.startAdPrefetch();
                }
                resetChooseIndex();
            });
        }

        // 订阅 红色货币可提现档位
        if (viewModel != null && viewModel.getRedWithdrawalList() != null) {
            viewModel.getRedWithdrawalList().observe(this, it -> {
                // The old selection is cleared before new tiers are set, so no stale position
                // points into the replaced list.
                getBinding().redPaperCl.videoMoneyView.clearChoose();
                getBinding().redPaperCl.videoMoneyView.setData(it, false);
            });
        }

        // 订阅 黄金货币可提现档位
        if (viewModel != null && viewModel.getGoldWithdrawalList() != null) {
            viewModel.getGoldWithdrawalList().observe(this, it -> {
                if (getBinding() != null && getBinding().nimeIngotsLayout != null
                        && getBinding().nimeIngotsLayout.videoMoneyIngotsView != null) {
                    getBinding().nimeIngotsLayout.videoMoneyIngotsView.clearChoose();
                }
                if (getBinding() != null && getBinding().nimeIngotsLayout != null
                        && getBinding().nimeIngotsLayout.videoMoneyIngotsView != null) {
                    getBinding().nimeIngotsLayout.videoMoneyIngotsView.setData(it, true);
                }
            });
        }

        // Picking an ingot tier clears the red view's selection, so only one tier across both
        // views is ever selected; chooseType tells checkAndWithdraw which balance to check.
        getBinding().nimeIngotsLayout.videoMoneyIngotsView.setOnChooseLisenter(new MoneyChooseListener() {
            @Override
            public void onChoose(int position, String money, AnswerMineWithdrawalListBean.VideoMoneyHintBean videoMoneys) {
                chooseType = "choose_gold";
                onGoldChooseIndex(position);
                moneyAmount = money + "";
                videoMoneyHint = videoMoneys;
                getBinding().redPaperCl.videoMoneyView.setChooseType(chooseType);
                getBinding().nimeIngotsLayout.videoMoneyIngotsView.setChooseType(chooseType);
                getBinding().redPaperCl.videoMoneyView.clearChoose();
            }
        });
        // Mirror of the ingot listener: a red tier clears the ingot selection and passes -1 to
        // onGoldChooseIndex.
        getBinding().redPaperCl.videoMoneyView.setOnChooseLisenter(new MoneyChooseListener() {
            @Override
            public void onChoose(int position, String money, AnswerMineWithdrawalListBean.VideoMoneyHintBean videoMoneys) {
                onGoldChooseIndex(-1);
                chooseType = "choose_red";
                moneyAmount = money + "";
                videoMoneyHint = videoMoneys;
                getBinding().redPaperCl.videoMoneyView.setChooseType(chooseType);
                getBinding().nimeIngotsLayout.videoMoneyIngotsView.setChooseType(chooseType);
                getBinding().nimeIngotsLayout.videoMoneyIngotsView.clearChoose();
            }
        });

        if (viewModel != null && viewModel.getUserInfo() != null) {
            viewModel.getUserInfo().observe(this, it -> showUserMoney(it));
        }

        if (viewModel != null && viewModel.getGoldCashout() != null) {
            // Both cash-out results follow the same path: onWithdrawSuccess, a reload of mine data
            // so the balances drop, and a cleared selection in the view that was used.
            viewModel.getGoldCashout().observe(this, it -> {
                onWithdrawSuccess();
                if (viewModel != null) {
                    viewModel.loadMineData();
                }
                getBinding().nimeIngotsLayout.videoMoneyIngotsView.clearChoose();
            });
        }
        if (viewModel != null && viewModel.getRedCashoutResult() != null) {
            viewModel.getRedCashoutResult().observe(this, it -> {
                onWithdrawSuccess();
                if (viewModel != null) {
                    viewModel.loadMineData();
                }
                getBinding().redPaperCl.videoMoneyView.clearChoose();
            });
        }

        // The retry button goes through refreshMineData, so it both schedules a reload and checks
        // the network again.
        getBinding().answerNoNetworkLayout.noDataBtn.setOnClickListener(v -> refreshMineData());
        if (viewModel != null && viewModel.getConditionsData() != null) {
            // Withdrawal conditions arrive when a tier is not yet allowed; the type and the
            // conditions JSON are written to MmkvStore before the dialog starts, and the analytics
            // event matches the current chooseType.
            viewModel.getConditionsData().observe(this, it -> {
                if (chooseType.equals("choose_gold")) {
                    EventTracker.reportEventWithParam(getActivity(), AnalyticsEvent.WD_RWTC_YB, getString(R.string.event_sign_show_number));
                } else if (chooseType.equals("choose_red")) {
                    EventTracker.reportEventWithParam(getActivity(), AnalyticsEvent.WD_RWTC_HB, getString(R.string.event_sign_show_number));
                }
                MmkvStore.put(SpKeys.cashOutTypeKey, chooseType);
                MmkvStore.put(SpKeys.withdrawalConditionKey, new Gson().toJson(it));
                AnswerChooseEndDialog.Companion.start(getActivity(), SpKeys.conditionDialogType, moneyAmount);
            });
        }

        // Both tier views route their withdraw button to the same check, which then branches on
        // chooseType.
        getBinding().redPaperCl.videoMoneyView.setListener(() -> {
            checkAndWithdraw();
        });
        getBinding().nimeIngotsLayout.videoMoneyIngotsView.setListener(() -> {
            checkAndWithdraw();
        });
        updateLoginButton();
    }

    /**
     * Gets its result in three stages: an account check that posts LoginRequiredEvent, then a hint
     * check for the chosen currency, then either the balance-checked withdrawal or
     * buildVideoHints. For example, with chooseType "choose_red", redAmount "1.00" and moneyAmount
     * "0.3", a satisfied hint leads to withdrawRed, which compares 1.00 with 0.3. The boolean
     * passed to buildVideoHints is true for red and false for gold.
     */
    public final void checkAndWithdraw() {
        /**
         * 检测账号是否有效
         * --------------------------------------------------------------------
         */
        if (AnswerUtils.Companion.isWxTokenEmpty()) {
            EventBus.getDefault().post(new LoginRequiredEvent());
        } else if (AnswerUtils.Companion.isRegisterCode4()) {
            EventBus.getDefault().post(new LoginRequiredEvent());
        } else {
            if (chooseType.equals("choose_gold")) {
                /**
                 * 查看黄金货币是否满足提现要求
                 * --------------------------------------------------------------------
                 */
                boolean hintSatisfied = viewModel != null && viewModel.isHintSatisfied(videoMoneyHint, goldAmount, moneyAmount);
                if (hintSatisfied) {
                    withdrawGold();
                } else {
                    if (viewModel != null) {
                        viewModel.buildVideoHints(videoMoneyHint, goldAmount, moneyAmount, false);
                    }
                }
            } else if (chooseType.equals("choose_red")) {
                /**
                 * 查看红色货币是否满足提现要求
                 * --------------------------------------------------------------------
                 */
                boolean hintSatisfied = viewModel != null && viewModel.isHintSatisfied(videoMoneyHint, redAmount, moneyAmount);
                if (hintSatisfied) {
                    withdrawRed();
                } else {
                    if (viewModel != null) {
                        viewModel.buildVideoHints(videoMoneyHint, redAmount, moneyAmount, true);
                    }
                }
            } else {
                ToastUtils.showShort(R.string.video_mine_withdrawal_no_choose_hint);
            }
        }
    }

    /**
     * Run by refreshRunnable one second after the last refreshMineData call; it reloads the server
     * data and the cached user.
     */
    private void refreshIngotsAndRed() {
        if (viewModel != null) {
            viewModel.loadMineData();
        }
        if (viewModel != null) {
            viewModel.loadUserFromCache();
        }
    }

    /**
     * Shared by both cash-out observers; it posts AnswerRefresTaskEvent so other screens update,
     * and opens the result dialog of type slotLimit with the withdrawn amount.
     */
    public final void onWithdrawSuccess() {
        EventBus.getDefault().post(new AnswerRefresTaskEvent());
        EventTracker.reportEventWithParam(getActivity(), AnalyticsEvent.WITHDRAWAL_SUCCEEDEC, getString(R.string.event_start_number));
        AnswerChooseEndDialog.Companion.start(getActivity(), SpKeys.slotLimit, moneyAmount);
    }

    /**
     * Sends the given amount straight to the red withdrawal without the balance check in
     * withdrawRed; the newcomer event uses it with "0.3".
     */
    public final void onMoneySelected(String money) {
        if (viewModel != null) {
            viewModel.withdrawRed(money);
        }
    }

    /**
     * Called from the user-info observer; it refreshes the nickname and level as well as the red
     * balance.
     */
    public final void showUserMoney(User user) {
        if (user == null) return;
        Double config = MmkvStore.getDouble(ConfigKeys.moneyRateKey);
        showNickname();
        getBinding().answerMainTabMineTop.answerMineLevelTv.setText(getString(R.string.answer_mine_level_hint)
                + user.getLevel());
        // The cached rate is displayed only when it is present and equals the user's money.
        // Otherwise the user's money is displayed, so a missing rate never unboxes null.
        getBinding().redPaperCl.answerRedMoney.setText(
                String.valueOf((config != null && user.getMoney() == config.doubleValue())
                        ? AnswerUtils.Companion.roundTo2(config.doubleValue())
                        : AnswerUtils.Companion.roundTo2(user.getMoney())));
    }

    /**
     * Sets the ingot view back to its first tier; it runs after each data load and on the two
     * withdrawal navigation events.
     */
    public final void resetChooseIndex() {
        getBinding().nimeIngotsLayout.videoMoneyIngotsView.setChooseIndex(0);
    }

    /**
     * The connectivity query runs off the main thread, and the result comes back as a message
     * because the views can only be changed on the main thread. The no-network state is only
     * signalled when both isConnected and isAvailable are false.
     */
    public final void checkNetworkAsync() {
        new Thread() {
            @Override
            public void run() {
                // 请检查网络连接
                if (!NetworkUtils.isConnected() && !NetworkUtils.isAvailable()) {
                    Message msg = new Message();
                    msg.what = getMessageWhat();
                    handler.sendMessage(msg);
                }
            }
        }.start();
    }

    @Override
    public boolean handleMessage(Message msg) {
        // Only the no-network code is handled here; every message, this one included, is still
        // passed to the base class.
        if (msg != null && msg.what == messageWhat) {
            showNoNetwork(true);
        }
        return super.handleMessage(msg);
    }

    /**
     * Debounce: each call cancels the pending reload and posts a new one 1000 ms later. Three
     * events within half a second therefore cause one reload, about a second after the last one.
     * The network check is not debounced and runs on every call.
     */
    public final void refreshMineData() {
        handler.removeCallbacks(refreshRunnable);
        handler.postDelayed(refreshRunnable,
                1000L);
        checkNetworkAsync();
    }

    /**
     * The head image is stored and loaded only when the URL is non-empty. The text fields and the
     * redAmount and goldAmount balances are set only when the bean is non-null, so a null bean
     * leaves the previous values in place.
     */
    public final void bindMineData(AnswerMineListBean it) {
        if (!TextUtils.isEmpty(it == null ? null : it.getHeadUrl())) {
            MmkvStore.put(SpKeys.answerNumberSecondKey, it == null ? null : it.getHeadUrl());
            ImageLoader.loadImage(eventParam, (it != null ? it.getHeadUrl() : null),
                    getBinding().answerMainTabMineTop.answerMineHead, 180);
        }
        if (it != null) {
            showNickname();
            getBinding().answerMainTabMineTop.answerMineLevelTv.setText(getString(
                    R.string.answer_mine_level_hint) + it.getLevel());
            getBinding().redPaperCl.answerRedMoney.setText(it.getRedMoney());
            redAmount = it.getRedMoney().toString();
            goldAmount = it.getLngotsMoney().toString();
            getBinding().nimeIngotsLayout.ingotsNumber.setText(it.getLngotsNum().toString());
            // The ingot money is shown as an approximate value followed by the currency unit
            // string.
            getBinding().nimeIngotsLayout.ingotsMoney.setText("\u2248" + it.getLngotsMoney()
                    + getString(R.string.answer_string_money_unit_yuan));
        }
    }

    /**
     * When no TX_NUMBER is stored, the method returns without touching answerQqMain, so the view
     * keeps whatever visibility it had.
     */
    public final void showTxCountDown() {
        String txNumber = MmkvStore.getString("TX_NUMBER");
        if (TextUtils.isEmpty(txNumber)) {
            return;
        }
        getBinding().answerQqMain.setVisibility(View.VISIBLE);
        // The colour range runs from length minus the number's length to the end, which covers the
        // number only when the formatted hint ends with it; for example, a 20-character hint
        // ending in "12" is coloured from 18 to 20.
        String string = getString(R.string.answer_choose_money_count_down_tx_hint, txNumber);
        Context context = getContext();
        getBinding().answerQqTv.setText(context == null ? null : TextColorHelper.Companion.createColoredText(string
                , context, string.length() - txNumber.length(), string.length(),
                R.color.answer_FFAB07));
    }

    /**
     * Switches the header, the scroll content and the no-network layout as one group; the
     * background changes too, unlike onConnected and onDisconnected, which only toggle visibility.
     */
    public final void showNoNetwork(boolean isShow) {
        if (isShow) {
            getBinding().answerMainTabMineTop.getRoot().setVisibility(View.GONE);
            getBinding().answerMineScroll.setVisibility(View.GONE);
            if (getBinding().answerNoNetworkLayout != null && getBinding().answerNoNetworkLayout.getRoot() != null) {
                getBinding().answerNoNetworkLayout.getRoot().setVisibility(View.VISIBLE);
            }
            getBinding().answerMineMain.setBackgroundResource(R.color.answer_color_setting_background);
        } else {
            getBinding().answerMainTabMineTop.getRoot().setVisibility(View.VISIBLE);
            getBinding().answerMineScroll.setVisibility(View.VISIBLE);
            if (getBinding().answerNoNetworkLayout != null && getBinding().answerNoNetworkLayout.getRoot() != null) {
                getBinding().answerNoNetworkLayout.getRoot().setVisibility(View.GONE);
            }
            getBinding().answerMineMain.setBackgroundResource(R.color.color_transparent);
        }
    }

    /**
     * Reports the click, then asks for login through the same LoginRequiredEvent that
     * checkAndWithdraw uses.
     */
    private void onWxLoginClick(View view) {
        EventTracker.reportEventWithParam(getActivity(), AnalyticsEvent.ANSWER_MINE_CLICK_WX_LOGIN, getString(R.string.event_wx_mine_login_number));
        EventBus.getDefault().post(new LoginRequiredEvent());
    }

    /**
     * The login button is hidden when a tourist token or a Wx token exists. Otherwise touristIdKey
     * is set to 1 and the button is shown. The click listener is attached in both cases, so a
     * button that is later shown still responds.
     */
    public final void updateLoginButton() {
        Logger.log("判断用户是否为游客==》" + !TextUtils.isEmpty(MmkvStore.getString("TOURIST_TOKEN_KEY")));
        if (AnswerUtils.Companion.isTouristToken() || !AnswerUtils.Companion.isWxTokenEmpty()) {
            if (getBinding() != null) {
                if (getBinding().answerMainTabMineTop != null && getBinding().answerMainTabMineTop.answerMineLoginBtn
                        != null) {
                    getBinding().answerMainTabMineTop.answerMineLoginBtn.setVisibility(View.GONE);
                }
            }
        } else {
            /**
             * 添加游客的id
             * --------------------------------------------------------------------
             */
            MmkvStore.put(SpKeys.touristIdKey, 1);
            if (getBinding() != null) {
                if (getBinding().answerMainTabMineTop != null && getBinding().answerMainTabMineTop.answerMineLoginBtn
                        != null) {
                    getBinding().answerMainTabMineTop.answerMineLoginBtn.setVisibility(View.VISIBLE);
                }
            }
        }
        if (getBinding() != null && getBinding().answerMainTabMineTop != null &&
                getBinding().answerMainTabMineTop.answerMineLoginBtn != null) {
            getBinding().answerMainTabMineTop.answerMineLoginBtn.setOnClickListener(this::onWxLoginClick);
        }
    }

    public final void showNickname() {
        String username = MmkvStore.getString(SpKeys.answerUserNameKey);
        // A stored name is shown only while a Wx token exists; otherwise the tourist label is used
        // even if a name is stored.
        if (!TextUtils.isEmpty(username) && !AnswerUtils.Companion.isWxTokenEmpty()) {
            getBinding().answerMainTabMineTop.answerMineIdTv.setText(getString(R.string.answer_mine_nikename_hint)
                    + username);
        } else {
            getBinding().answerMainTabMineTop.answerMineIdTv.setText(getString(R.string.answer_mine_nikename_hint)
                    + getString(R.string.answer_mine_nikename_tourist));
        }
    }

    @Override
    public void onClick(View v) {
        // A null view gives a null id, which matches no branch. Each branch is gated by
        // ClickThrottle, so rapid repeated taps open at most one screen per allowed click.
        Integer id = (v == null ? null : v.getId());
        if (id != null && id == R.id.answer_mine_cash_btn) {
            /**
             * 现金明细
             * --------------------------------------------------------------------
             */
            if (ClickThrottle.allowClick()) {
                AnswerWithdrawalDetailActivity.Companion.start(getActivity());
            }
        } else if (id != null && id == R.id.answer_mine_set_btn) {
            /**
             * 跳转到设置页面
             * --------------------------------------------------------------------
             */
            if (ClickThrottle.allowClick()) {
                AnswerSettingActivity.Companion.start(getActivity());
            }
        } else if (id != null && id == R.id.answer_qq_main) {
            /**
             * 拉起QQ
             * --------------------------------------------------------------------
             */
            if (ClickThrottle.allowClick()) {
                QqHelper.openQqGroupQr(getActivity());
            }
        }
    }

    /**
     * canWithdraw compares the current red balance with the selected amount; if it fails, only a
     * toast is shown and no request is made.
     */
    public final void withdrawRed() {
        boolean canWithdraw = AnswerUtils.Companion.canWithdraw(redAmount, moneyAmount);
        if (canWithdraw) {
            if (viewModel != null) {
                viewModel.withdrawRed(moneyAmount);
            }
        } else {
            ToastUtils.showShort(R.string.answer_without_red_number_error);
        }
    }

    /**
     * Same check as withdrawRed, but against goldAmount, with the gold error toast.
     */
    public final void withdrawGold() {
        boolean canWithdraw = AnswerUtils.Companion.canWithdraw(goldAmount, moneyAmount);
        if (canWithdraw) {
            if (viewModel != null) {
                viewModel.withdrawGold(moneyAmount);
            }
        } else {
            ToastUtils.showShort(R.string.answer_without_gold_number_error);
        }
    }

    @Override
    public void onConnected(NetworkUtils.NetworkType networkType) {
        // Restores the content on reconnect without reloading data; the views keep what they last
        // showed.
        getBinding().answerNoNetworkLayout.getRoot().setVisibility(View.GONE);
        getBinding().answerMainTabMineTop.getRoot().setVisibility(View.VISIBLE);
        getBinding().answerMineScroll.setVisibility(View.VISIBLE);
    }

    @Override
    public void onDisconnected() {
        getBinding().answerNoNetworkLayout.getRoot().setVisibility(View.VISIBLE);
        getBinding().answerMainTabMineTop.getRoot().setVisibility(View.GONE);
        getBinding().answerMineScroll.setVisibility(View.GONE);
    }

    /**
     * Sends "0.3" straight to the gold withdrawal, without the hint check in checkAndWithdraw or
     * the balance check in withdrawGold.
     */
    public final void onNewUserGuide() {
        if (viewModel != null) {
            viewModel.withdrawGold("0.3");
        }
    }

    public final void onGoldChooseIndex(int i) {
    }

    /**
     * Sticky delivery means an event posted before this fragment registers is still delivered when
     * it registers, and handling runs on the main thread so the views can be changed directly.
     * Most refresh-type events go through the one-second debounce in refreshMineData.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public final void onEventMainThread(BaseEvent event) {
        if (event instanceof AnswerNewcomerWithdrawalEvent) {
            onMoneySelected("0.3");
        } else if (event instanceof AnswerRefreshMineEvent) {
            refreshMineData();
        } else if (event instanceof LoginChangedEvent) {
            updateLoginButton();
            refreshMineData();
        } else if (event instanceof TaskRefreshMoneyEvent) {
            refreshMineData();
        } else if (event instanceof AnswerRefreshMoneyEvent) {
            refreshMineData();
        } else if (event instanceof AnswerUserAllRightWithdrawalEvent) {
            refreshMineData();
        } else if (event instanceof AnswerMineDataErrorEvent) {
            showNoNetwork(true);
        } else if (event instanceof AnswerToMineWithdrawalEvent) {
            resetChooseIndex();
        } else if (event instanceof AnswerNewUserGuildWithDrawalEvent) {
            onNewUserGuide();
        } else if (event instanceof AnswerToMineWithdrawalRedEvent) {
            resetChooseIndex();
        } else if (event instanceof DoActionResultEvent) {
            // Applies only when the action carries a result bean. For the red and gold ad actions,
            // the expiry time is stored and the matching view's timer is updated before the reward
            // dialog opens. For any action type with a bean, the data is then refreshed and
            // AnswerRefreshTaskEvent is posted.
            DoActionResultEvent actionEvent = (DoActionResultEvent) event;
            if (actionEvent.videoDoActionBean != null) {
                if (actionEvent.actionType.equals("redpcashoutad")) {
                    MmkvStore.put(SpKeys.redLookVideoTimeKey,
                            (viewModel != null ? viewModel.getExpireTimeMillis() : null));
                    getBinding().redPaperCl.videoMoneyView.setRedLookVideoTime();
                    AnswerChooseEndDialog.Companion.start(getActivity(), SpKeys.videoRewardDialogType,
                            new Gson().toJson(actionEvent.videoDoActionBean));
                } else if (actionEvent.actionType.equals("goldcashoutad")) {
                    MmkvStore.put(SpKeys.goldLookVideoTimeKey,
                            (viewModel != null ? viewModel.getExpireTimeMillis() : null));
                    getBinding().nimeIngotsLayout.videoMoneyIngotsView.setGoldLookVideoTime();
                    AnswerChooseEndDialog.Companion.start(getActivity(), SpKeys.videoRewardDialogType,
                            new Gson().toJson(actionEvent.videoDoActionBean));
                } else if (actionEvent.actionType.equals("cashoutspad")) {
                    AnswerChooseEndDialog.Companion.start(getActivity(), SpKeys.videoRewardDialogType,
                            new Gson().toJson(actionEvent.videoDoActionBean));
                }
                refreshMineData();
                EventBus.getDefault().post(new AnswerRefreshTaskEvent());
            }
        } else if (event instanceof AnswerInitDataEvent) {
            // Runs the same login-button update and debounced reload as LoginChangedEvent.
            Logger.log("AXX----initMineData");
            updateLoginButton();
            refreshMineData();
        }
    }

    public static final class Companion {
        public Companion() {
        }

        /**
         * Creates the fragment with an empty arguments Bundle; no state is passed in, and
         * everything is loaded later through the view model.
         */
        public final AnswerMineFragment newInstance() {
            AnswerMineFragment fragment = new AnswerMineFragment();
            Bundle args = new Bundle();
            fragment.setArguments(args);
            return fragment;
        }
    }

}
