package quadetia.answer4;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import com.module.answer.dialog.VideoLoadVideoAdDialog;
import com.module.answer.http.entity.AnswerGoldEggBean;
import com.module.answer.http.entity.AnswerListBean;
import com.module.crazy.databinding.AnswerAnswerFragmentBinding;

import quadetia.adreport.AdShowHelper;
import quadetia.base.BaseBindingFragment;
import quadetia.answer5.SpKeys;
import quadetia.answer5.ImageLoader2;
import quadetia.store.AdConfigCache;
import quadetia.audio.MmkvStore;
import quadetia.audio.TaskScheduler;
import kotlin.text.StringsKt;

/**
 * Shows one question, switching the center area by question type and managing the bubble and the
 * video ad entry.
 */
public final class AnswerFragment extends BaseBindingFragment<AnswerAnswerFragmentBinding> implements View.OnClickListener {

    public AnswerListBean answerList;

    public boolean answerEnabled = true;

    public AnswerPresenter presenter;

    //----------------------------------气泡展示
    public final void showBubbleLayout(@NonNull AnswerGoldEggBean answerGoldEggBean, LinearLayout bubbleCloseLayout) {
        // With no presenter the bubble is treated as not showable, so the close layout is hidden
        // rather than left in its previous state.
        boolean canShowBubble = presenter != null ? presenter.canShowBubble(answerGoldEggBean.getCurrentCount(), answerGoldEggBean.getTotalCount()) : false;

        if (canShowBubble) {
            if (bubbleCloseLayout != null) {
                bubbleCloseLayout.setVisibility(View.VISIBLE);
            }
        } else {
            if (bubbleCloseLayout != null) {
                bubbleCloseLayout.setVisibility(View.GONE);
            }
        }

        // The three stored show times are read on every call, even when the bubble is hidden, so
        // the timers always restart from the persisted values.
        long firstBubbleShowTime = MmkvStore.getLong(SpKeys.bubbleOneTimeKey);
        long secondBubbleShowTime = MmkvStore.getLong(SpKeys.bubbleTwoTimeKey);
        long thirdBubbleShowTime = MmkvStore.getLong(SpKeys.bubbleThreeTimeKey);

        startTimers(firstBubbleShowTime, secondBubbleShowTime, thirdBubbleShowTime);
    }

    public final void setAnswerEnabled(boolean answerEnabled) {
        this.answerEnabled = answerEnabled;
    }

    /**
     * 移除后延迟 500 毫秒重新执行检查任务
     */
    public final void debounceView() {
        // Removing the pending callback first means repeated calls within 500 ms collapse into a
        // single check that runs 500 ms after the last call.
        TaskScheduler.removeCallbacks(this.checkSecondRedPackRunnable);
        TaskScheduler.postDelayed(this.checkSecondRedPackRunnable, 500L);
    }

    /**
     * The loading dialog is shown before the ad request starts, so it is visible while the ad
     * loads.
     */
    public final void openVideoAd(@NonNull String type) {
        VideoLoadVideoAdDialog.Companion.show(getActivity());
        AdShowHelper.prepareAndLoadAd(getActivity(), AdConfigCache.getInstance().getAdConfig("is_question_right_allin_et"), type, "");
    }

    /**
     * 根据题目类型更新中间区域展示
     */
    public final void updateCenterView() {
        // A missing answer list yields a null type, which takes the text title path with null
        // text.
        String type = answerList == null ? null : answerList.getType();

        // 类型为2 展示结果图片
        if (StringsKt.equals(type, "2", false)) {
            if (((RelativeLayout) getBinding().answerCencerLayout.answerCenterImageMain) != null) {
                ((RelativeLayout) getBinding().answerCencerLayout.answerCenterImageMain).setVisibility(View.VISIBLE);
            }
            getBinding().answerCencerLayout.answerCenterTitle.setVisibility(View.GONE);
            getBinding().answerCencerLayout.answerImageFailMain.setVisibility(View.GONE);
            getBinding().answerCencerLayout.answerCenterImage.setVisibility(View.VISIBLE);
            if (getBinding().answerCencerLayout.answerGeniusLayout != null) {
                getBinding().answerCencerLayout.answerGeniusLayout.answerCenterGeniusRecycMain.setVisibility(View.GONE);
            }

            // A null list passes a null content to the loader; the fail view is handed over so the
            // loader can decide which of the two views to show.
            ImageLoader2.loadAnswerImage(getActivity(), answerList == null ? null : answerList.getContent(), getBinding().answerCencerLayout.answerCenterImage, getBinding().answerCencerLayout.answerImageFailMain);
            return;
        }

        // 类型为3 展示列表布局
        if (StringsKt.equals(type, "3", false)) {
            getBinding().answerCencerLayout.answerCenterTitle.setVisibility(View.GONE);
            if (((RelativeLayout) getBinding().answerCencerLayout.answerCenterImageMain) != null) {
                ((RelativeLayout) getBinding().answerCencerLayout.answerCenterImageMain).setVisibility(View.GONE);
            }
            if (getBinding().answerCencerLayout.answerGeniusLayout != null) {
                getBinding().answerCencerLayout.answerGeniusLayout.answerCenterGeniusRecycMain.setVisibility(View.VISIBLE);
            }
            if(presenter != null){
                // For type "3" the content string is used as the answer id rather than as display
                // text.
                presenter.setAnswerId(answerList == null ? null : answerList.getContent());
            }
            return;
        }

        // 其他类型 展示文字标题
        getBinding().answerCencerLayout.answerCenterTitle.setVisibility(View.VISIBLE);
        if (((RelativeLayout) getBinding().answerCencerLayout.answerCenterImageMain) != null) {
            ((RelativeLayout) getBinding().answerCencerLayout.answerCenterImageMain).setVisibility(View.GONE);
        }
        if (getBinding().answerCencerLayout.answerGeniusLayout != null) {
            getBinding().answerCencerLayout.answerGeniusLayout.answerCenterGeniusRecycMain.setVisibility(View.GONE);
        }
        getBinding().answerCencerLayout.answerCenterTitle.setText(answerList == null ? null : answerList.getContent());
    }

    public static final class Factory {

        public Factory() {
        }

        /**
         * 创建 AnswerFragment 实例
         *
         * @return AnswerFragment
         */
        @NonNull
        public final AnswerFragment newInstance() {
            // The arguments bundle is attached even though it is empty.
            final AnswerFragment result = new AnswerFragment();
            final Bundle args = new Bundle();
            result.setArguments(args);
            return result;
        }
    }

}
