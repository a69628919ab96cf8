package quadetia.answer4;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import com.google.gson.Gson;
import com.module.answer.adapter.AnswerSubjectAdapter;
import com.module.answer.dialog.AnswerChooseEndDialog;
import com.module.answer.dialog.AnswerShowPiggyDialog;
import com.module.answer.event.AnswerRefresTaskEvent;
import com.module.answer.http.entity.AnswerListBean;
import com.module.answer.http.entity.AnswerSubjectBean;
import com.module.answer.widget.HomeRedPackAnimView;
import com.module.answer.widget.HomeRedPackAnimView2;
import com.module.common.answerevent.AnswerRefreshMoneyEvent;
import com.module.common.bean.AnswerDoActionBean;
import com.module.crazy.databinding.AnswerAnswerFragmentBinding;
import com.tencent.bugly.beta.Beta;

import org.greenrobot.eventbus.EventBus;
import quadetia.audio.MmkvStore;
import quadetia.audio.TaskScheduler;
import quadetia.audio.NotificationPermission;
import quadetia.audio.SoundEffects;
import quadetia.audio.TimeUtil;
import quadetia.answer5.AnswerUtils;
import quadetia.answer5.SpKeys;
import quadetia.display.ScreenUtils;
import quadetia.util.DisplayUtil;
import quadetia.base.BaseBindingFragment;
import quadetia.config.ConfigKeys;
import kotlin.jvm.internal.Ref;

public final class AnswerFragment extends BaseBindingFragment<AnswerAnswerFragmentBinding> implements View.OnClickListener {
    public AnswerPresenter presenter;

    public final AnswerSubjectAdapter subjectAdapter = new AnswerSubjectAdapter();
    public float offsetX;
    public float offsetY;
    public String cachedText = "";


    public AnswerSubjectBean currentSubject;

    public AnswerListBean answerList;

    public final Runnable clockRunnable = new Runnable() {
        @Override
        public void run() {
            checkClockGuild();
        }
    };

    public final Runnable chooseEndRunnable = new Runnable() {
        @Override
        public void run() {
            showChooseEndDialog();
        }
    };

    public final void onDoAction(String type, AnswerDoActionBean answerDoActionBean) {
        switch (type) {
            case "douyao":
                onRefresh();
                showRedPackAnim(answerDoActionBean, type);
                break;
            case "onlineredp": {
                showRedPackAnim(answerDoActionBean, type);
                AnswerPresenter p = presenter;
                if (p == null) {
                    break;
                }
                p.refreshData();
                break;
            }
            case "lianduidb": {
                showRedPackAnim(answerDoActionBean, type);
                AnswerPresenter p = presenter;
                if (p == null) {
                    break;
                }
                p.refreshData();
                break;
            }
            case "bubbleone": {
                showRedPackAnim(answerDoActionBean, type);
                AnswerPresenter p = presenter;
                MmkvStore.put(SpKeys.bubbleOneTimeKey, p != null ? Long.valueOf(p.getCurrentTime()) : null);
                break;
            }
            case "bubbletwo": {
                showRedPackAnim(answerDoActionBean, type);
                AnswerPresenter p = presenter;
                MmkvStore.put(SpKeys.bubbleTwoTimeKey, p != null ? Long.valueOf(p.getCurrentTime()) : null);
                break;
            }
            case "bubblethree": {
                showRedPackAnim(answerDoActionBean, type);
                AnswerPresenter p = presenter;
                MmkvStore.put(SpKeys.bubbleThreeTimeKey, p != null ? Long.valueOf(p.getCurrentTime()) : null);
                break;
            }
            default:
                break;
        }
    }

    /**
     * Shows the reward animation anchored at the money pot, then runs follow-ups keyed by type.
     * When both redmoney and yuanbao are empty it returns before the sound, the events and every
     * type-specific follow-up.
     */
    public final void showRedPackAnim(AnswerDoActionBean answerDoActionBean, String type) {
        final int[] location = new int[2];
        ImageView iconView = getBinding().answerBottomChooseLayout.answerMoneyPot;

        if (iconView != null) {
            iconView.getLocationOnScreen(location);
        }

        // Anchor the animation at the pot icon: 8dp to the right, and shifted down by the status
        // bar height. If the binding has no pot view, location stays {0,0}, so the anchor falls
        // near the top-left corner.
        offsetX = location[0] + ScreenUtils.dpToPx(context, 8.0F);
        offsetY = location[1] + DisplayUtil.getStatusBarHeight();

        // Nothing to show. This early return also skips the money and task refresh events below.
        if (answerDoActionBean.redmoney.isEmpty() && answerDoActionBean.yuanbao.isEmpty()) {
            return;
        }

        SoundEffects.playIncreaseCash();

        if (!answerDoActionBean.redmoney.isEmpty() &&
                !answerDoActionBean.yuanbao.isEmpty()) {
            // The yuanbao shown is the running total, not the gain. For example, num 5 with
            // bank.curnum 120 displays "125".
            int totalYuanbao =
                    answerDoActionBean.yuanbao.num +
                            answerDoActionBean.bank.curnum;

            HomeRedPackAnimView view =
                    HomeRedPackAnimView.getView(
                            context,
                            "type1",
                            String.valueOf(answerDoActionBean.redmoney.num),
                            String.valueOf(totalYuanbao)
                    );

            // The "over" values are stored before the view is added, so the stored figures are up
            // to date by the time the animation runs.
            MmkvStore.put(
                    ConfigKeys.redmoneyOverMoneyKey,
                    answerDoActionBean.redmoney.over.money
            );
            MmkvStore.put(
                    ConfigKeys.yuanbaoOverNumKey,
                    String.valueOf(answerDoActionBean.yuanbao.over.num)
            );

            getBinding().answerMain.addView(view);

            TaskScheduler.postDelayed(
                    () -> startRedPackAnim(view, AnswerFragment.this, type, answerDoActionBean),
                    100
            );

        } else {
            // Holder for the single-currency view, shared with the delayed callbacks. If both
            // branches could run, the yuanbao view would replace the redmoney one in
            // holder.element before the 500 ms callback fires. Here the else-branch only runs when
            // exactly one of the two is non-empty.
            Ref.ObjectRef<HomeRedPackAnimView2> holder =
                    new Ref.ObjectRef<>();
            if (!answerDoActionBean.redmoney.isEmpty()) {
                MmkvStore.put(
                        ConfigKeys.redmoneyOverMoneyKey,
                        answerDoActionBean.redmoney.over.money
                );
                holder.element =
                        HomeRedPackAnimView2.getView(
                                context,
                                "type1",
                                String.valueOf(answerDoActionBean.redmoney.num)
                        );

                getBinding().answerMain.addView(holder.element);

                TaskScheduler.postDelayed(
                        () -> hideRedPackAnim(holder, this),
                        500
                );
            }

            if (!answerDoActionBean.yuanbao.isEmpty()) {
                MmkvStore.put(
                        ConfigKeys.yuanbaoOverNumKey,
                        String.valueOf(answerDoActionBean.yuanbao.over.num)
                );
                int totalYuanbao =
                        answerDoActionBean.yuanbao.num +
                                answerDoActionBean.bank.curnum;

                holder.element =
                        HomeRedPackAnimView2.getView(
                                context,
                                "type2",
                                String.valueOf(totalYuanbao)
                        );

                getBinding().answerMain.addView(holder.element);

                TaskScheduler.postDelayed(
                        () -> bindHomeRedPack(holder, this, answerDoActionBean),
                        500
                );
            }
        }

        EventBus.getDefault().post(new AnswerRefreshMoneyEvent());

        // Type "onlymoney" never goes through onDoAction's switch. It only arrives when
        // showRedPackAnim is called directly.
        if (type.equals("onlymoney")) {
            scheduleStart();
        }

        // douyao：1s 后检查时钟引导，1.8s 后延迟刷新
        if (type.equals("douyao")) {
            // Remove any pending run before posting again, so repeated rewards within a second
            // trigger only one check.
            TaskScheduler.removeCallbacks(clockRunnable);
            TaskScheduler.postDelayed(clockRunnable, 1000);
            postRefreshDelayed(1800);
        }

        if (type.equals("newuserall")) {
            postOtherDelayed(1500);
        }

        // 领取时钟：1.5s 后弹出“选择结束答题”对话框
        if (type.equals("clockgot")) {
            // Remove any pending run first, so rapid clock rewards show the dialog only once.
            TaskScheduler.removeCallbacks(chooseEndRunnable);
            TaskScheduler.postDelayed(chooseEndRunnable, 1500);
        }

        EventBus.getDefault().post(new AnswerRefresTaskEvent());
    }

    public final AnswerSubjectAdapter getSubjectAdapter() {
        return subjectAdapter;
    }

    /**
     * Builds the streak count from two digit images. 10–19 uses tens icon 1 plus the units icon,
     * so 14 gives icons 1 and 4. Exactly 20 uses tens icon 2 with an empty second image. Any other
     * value, including values above 20, goes to the tens branch or the single-icon branch. For
     * example, 23 would request icon 13.
     */
    public final void updateLianduiNumber(AnswerSubjectBean subjecData) {
        if (subjecData.getLianduiNumber() > 9 && subjecData.getLianduiNumber() != 20) {
            getBinding().answerCencerLayout.answerLianduiNumberTwo.setVisibility(View.VISIBLE);
            getBinding().answerCencerLayout.answerLianduiNumber.setImageResource(AnswerUtils.Companion.getLianduiIcon(1));
            getBinding().answerCencerLayout.answerLianduiNumberTwo.setImageResource(AnswerUtils.Companion.getLianduiIcon(subjecData.getLianduiNumber() - 10));
        } else if (subjecData.getLianduiNumber() == 20) {
            getBinding().answerCencerLayout.answerLianduiNumberTwo.setVisibility(View.VISIBLE);
            getBinding().answerCencerLayout.answerLianduiNumber.setImageResource(AnswerUtils.Companion.getLianduiIcon(2));
            getBinding().answerCencerLayout.answerLianduiNumberTwo.setImageResource(0);
        } else {
            getBinding().answerCencerLayout.answerLianduiNumber.setImageResource(AnswerUtils.Companion.getLianduiIcon(subjecData.getLianduiNumber()));
            getBinding().answerCencerLayout.answerLianduiNumberTwo.setVisibility(View.GONE);
        }
    }


    /**
     * Runs 1 s after a "douyao" reward. It shows the piggy dialog only when the presenter reports
     * the clock count, the choose dialog has not been shown yet, and the stored piggy count is
     * exactly 1. It records the streak status before showing the dialog.
     */
    public final void checkClockGuild() {
        AnswerPresenter p = presenter;
        boolean isShow = p != null && p.checkClockCount(true);
        if (isShow && !MmkvStore.getBoolean(SpKeys.chooseDialogShowStatusKey)) {
            Integer piggyCount = MmkvStore.getInt(ConfigKeys.piggyCountKey);
            if (piggyCount != null && piggyCount == 1) {
                MmkvStore.put(SpKeys.answerLianduiStatusKey, Boolean.TRUE);
                AnswerShowPiggyDialog.Companion.show(getActivity());
            }
        }
    }


    public final String getLastType() {
        return cachedText;
    }

    public final AnswerPresenter getPresenter() {
        return presenter;
    }

    /**
     * Falls back to the subject stored as JSON when nothing is in memory. It only redraws when the
     * status equals SpKeys.twoValue. If the stored string does not parse to a subject,
     * currentSubject stays null and nothing happens.
     */
    public final void loadSubjectBean() {
        if (currentSubject == null) {
            currentSubject = new Gson().fromJson(MmkvStore.getString(SpKeys.answerSubjectKey), AnswerSubjectBean.class);
        }
        if (currentSubject != null && currentSubject.getStatus() == SpKeys.twoValue) {
            showSubject(currentSubject);

            AnswerListBean listBean = answerList;
            if (listBean != null) {
                AnswerPresenter p = getPresenter();
                if (p != null) {
                    p.updateAnswerList(listBean);
                }
            }

            // Any red-pack animation still running is cancelled once the subject is redrawn.
            cancelRedPackAnim();
        }
    }


    /**
     * An upgrade of type 2 is checked on every call. Otherwise the check runs at most once per new
     * day, tracked under the "update" key.
     */
    public final void checkUpgrade() {
        if (Beta.getUpgradeInfo() != null &&
                Beta.getUpgradeInfo().upgradeType == 2) {

            Beta.checkUpgrade(false, false);
            return;
        }

        if (TimeUtil.isNewDaySinceStored("update")) {
            Beta.checkUpgrade(false, false);
        }
    }

    public static final class Factory {
        public Factory() {
        }

        /**
         * Always attaches an empty Bundle, so getArguments() is non-null for fragments built here.
         */
        public final AnswerFragment newInstance() {
            AnswerFragment fragment = new AnswerFragment();
            fragment.setArguments(new Bundle());
            return fragment;
        }
    }

    public final void setListBean(AnswerListBean bean) {
        answerList = bean;
    }

    /**
     * Runs 1.5 s after a "clockgot" reward. It is shown only while notifications are disabled and
     * the notification tip flag is not set.
     */
    public final void showChooseEndDialog(){
        if (!NotificationPermission.isNotificationEnabled(getActivity())&&!MmkvStore.getBoolean(ConfigKeys.notificationTipKey)){
            AnswerChooseEndDialog.Companion.show(getActivity(), SpKeys.chooseEndType);
        }
    }

}
