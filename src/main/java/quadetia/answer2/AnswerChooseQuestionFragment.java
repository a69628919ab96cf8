/*
 * Shows the available question banks in a three-column grid and lets the user switch the active
 * bank, saving the chosen type in MMKV under "ANSWER_CHOOSE_QUESTION_TYPE". The call order is
 * initView, then bindListeners: initView creates the view model and grid, and bindListeners
 * attaches observers to the view model's LiveData and sets the item click handler. Reloads happen
 * through refresh or a sticky RefreshEvent. A bank whose mode contains "2" is not saved on tap; it
 * is saved only if the ad listener sees adShown set when the ad closes. Other banks are saved at
 * once, and every successful switch posts AnswerChooseTypeRefreshEvent.
 */
package quadetia.answer2;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.module.answer.adapter.AnswerQuestionTypeAdapter;
import com.module.answer.dialog.VideoLoadVideoAdDialog;
import com.module.answer.event.AnswerChooseTypeRefreshEvent;
import com.module.answer.event.AnswerQuestionChooseDataErrorEvent;
import com.module.answer.http.entity.AnswerSubjectTypeListBean;
import com.module.common.answerevent.AnswerShowAdEvent;
import com.module.common.data.entity.ADConfig;
import com.module.crazy.R;
import com.module.crazy.databinding.AnswerChooseQuestionFragmentBinding;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import quadetia.audio.MmkvStore;
import quadetia.audio.Logger;
import quadetia.audio.ToastHelper;
import quadetia.audio.SoundEffects;
import kotlin.text.StringsKt;
import quadetia.refresh.RefreshEvent;
import quadetia.base.BaseBindingFragment;
import quadetia.store.AdConfigCache;
import quadetia.ads.AdDialogView;
import quadetia.ads.NativeExpressAdBase;
import quadetia.listener.AdListener2;
import quadetia.adreport.AdManager;
import quadetia.analytics.event.AnalyticsEvent;
import quadetia.analytics.event.EventTracker;
import quadetia.event.BaseEvent;

import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

public final class AnswerChooseQuestionFragment extends BaseBindingFragment<AnswerChooseQuestionFragmentBinding> {

    /**
     * Single shared instance that holds the factory method newInstance and the argument key
     * lookup.
     */
    public static final Companion Companion = new Companion();
    /**
     * Key under which newInstance stores its extendData argument, returned by getExtendData.
     */
    public static String extendDataKey = "extend_data";

    /**
     * Set in initView and null before it, which is why every use checks for null first.
     */
    public AnswerQuestionViewModel viewModel;
    public AnswerQuestionTypeAdapter adapter = new AnswerQuestionTypeAdapter();
    /**
     * The last tapped grid item. onAdClosed reads it later, so it must still hold the tapped bank
     * when the ad closes.
     */
    public AnswerSubjectTypeListBean.AnswerQuestionList selectedType;
    public boolean adShown;
    /**
     * Attached to each AdDialogView in showVideoAd. Its callbacks set or clear adShown, and
     * onAdClosed then either applies selectedType or shows the clock error.
     */
    public AdListener2 adListener = new AdListener2() {
        @Override
        public void onAdShow() {
            EventBus.getDefault().post(new AnswerShowAdEvent());
            // Sets the flag that onAdClosed checks before applying the chosen bank.
            setAdShown(true);
            // Preloads another ad for the same "is_task_first_et" slot, so a later showVideoAd can
            // find a cached ad.
            ADConfig config = AdConfigCache.getInstance().getAdConfig("is_task_first_et");
            AdManager.getInstance().preloadAd(config);
            SoundEffects.pauseBgm();
        }

        @Override
        public void onAdSkipped() {
            EventBus.getDefault().post(new AnswerShowAdEvent());
            // A skip clears the flag, so a close that follows does not apply the bank.
            setAdShown(false);
            showClockError();
        }

        @Override
        public void onAdClosed() {
            super.onAdClosed();
            // The choice is applied only while adShown is true. onAdLoaded, onAdShow and onAdError
            // set it; a close with the flag cleared shows the clock error instead of switching
            // the bank.
            if (isAdShown()) {
                AnswerQuestionViewModel viewModel = getViewModel();
                if (viewModel != null) {
                    viewModel.chooseQuestionType(getSelectedType());
                }
                // The stored type is what the click handler compares against to reject a repeat
                // choice, and what the list observer uses to mark the current bank.
                MmkvStore.put("ANSWER_CHOOSE_QUESTION_TYPE", getSelectedType() == null ? null : getSelectedType().getType());
                EventBus.getDefault().post(new AnswerChooseTypeRefreshEvent());
                // Puts the bank name into the success text; a null selection would print "null" in
                // the message.
                String msg = new StringBuilder().append("切换").append(getSelectedType() != null ? getSelectedType().getName() : null).append("题库成功").toString();
                ToastHelper.getInstance().showSuccessToast(msg);
                SoundEffects.resumeBgm();
                Activity activity = getActivity();
                if (activity != null) {
                    activity.finish();
                }
            } else {
                showClockError();
            }
        }

        @Override
        public void onAdLoaded() {
            // Loading also sets the flag, so a close after load counts as watched unless
            // onAdSkipped cleared it in between.
            setAdShown(true);
        }

        @Override
        public void onAdError() {
            // An error sets the flag too, so a close after an error still applies the choice.
            setAdShown(true);
        }
    };

    public final void showClockError() {
        ToastUtils.showShort(R.string.answer_string_clock_error);
    }

    public final void setAdShown(boolean adShown) {
        this.adShown = adShown;
    }

    public final boolean isAdShown() {
        return this.adShown;
    }

    public final AnswerSubjectTypeListBean.AnswerQuestionList getSelectedType() {
        return this.selectedType;
    }

    @Override
    public void initView() {
        this.viewModel = new ViewModelProvider(this).get(AnswerQuestionViewModel.class);
        // Three items per row.
        GridLayoutManager tempMan = new GridLayoutManager(this.getActivity(), 3);
        this.getBinding().answerChooseRecyc.setLayoutManager(tempMan);
        this.getBinding().answerChooseRecyc.setAdapter(this.adapter);
    }

    @Override
    public void refresh() {
        // Only starts the reload; the data reaches the grid through the subjectType observer set
        // in bindListeners.
        AnswerQuestionViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.loadLocalData();
        }

    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    /**
     * Because the subscription is sticky, a RefreshEvent or error event posted before this
     * fragment registered is still delivered, on the main thread.
     */
    @Subscribe(
            threadMode = ThreadMode.MAIN,
            sticky = true
    )
    public final void onEventMainThread(BaseEvent event) {
        if (event instanceof RefreshEvent) {
            AnswerQuestionViewModel viewModel = this.viewModel;
            if (viewModel != null) {
                viewModel.loadLocalData();
            }
        } else if (event instanceof AnswerQuestionChooseDataErrorEvent) {
            // Hides the grid and shows the settings background in its place.
            showDataError(true);
        }
    }

    @Override
    public void bindListeners() {
        AnswerQuestionViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            LiveData subjectType = viewModel.getSubjectTypeLiveData();
            if (subjectType != null) {
                Observer<AnswerSubjectTypeListBean> observer = (bean) -> {
                    // Fresh data ends any error state that showed earlier.
                    this.showDataError(false);
                    if (this.adapter != null) {
                        this.adapter.setNewData(bean.getList());
                    }
                    // Marks the saved bank in the grid; before any choice the stored string may be
                    // null.
                    this.adapter.setTypeAndRefresh(MmkvStore.getString("ANSWER_CHOOSE_QUESTION_TYPE"));
                };
                subjectType.observe(this, observer);
            }
        }

        if (this.adapter != null) {
            // Each tap takes one of three paths: the bank already saved shows a toast, a bank of
            // mode "2" starts a video ad and defers saving, and any other bank is saved and
            // reported at once.
            this.adapter.setOnItemClickListener((baseAdapter, view, position) -> {
                this.selectedType = this.adapter.getItem(position);
                String cacheType = MmkvStore.getString("ANSWER_CHOOSE_QUESTION_TYPE");
                AnswerSubjectTypeListBean.AnswerQuestionList selected = this.selectedType;
                // Case-sensitive and null-tolerant: stored "math" and tapped "math" match, and a
                // null stored type also matches an item whose type is null.
                if (StringsKt.equals(selected != null ? selected.getType() : null, cacheType, false)) {
                    ToastHelper.getInstance().showToast("您已选择该题库,无需重复选择");
                } else {
                    selected = this.selectedType;
                    // Question banks of mode "2" are unlocked by watching a video ad
                    if (StringsKt.contains(selected != null ? selected.getMode() : null, "2", false)) {
                        this.showVideoAd();
                    } else {
                        selected = this.selectedType;
                        MmkvStore.put("ANSWER_CHOOSE_QUESTION_TYPE", selected != null ? selected.getType() : null);
                        EventBus.getDefault().post(new AnswerChooseTypeRefreshEvent());
                        selected = this.selectedType;
                        // String.valueOf turns a null type into the text "null", so with no
                        // selection no item would match.
                        this.adapter.setTypeAndRefresh(String.valueOf(selected != null ? selected.getType() : null));
                        // Sends two analytics reports: a click count, then a success entry ending
                        // in "-" plus the bank name.
                        EventTracker.reportEventWithParam(this.getActivity(), AnalyticsEvent.ANSWER_SELECTED_TOPIC, this.getString(R.string.event_click_number));
                        selected = this.selectedType;
                        EventTracker.reportEventWithParam(this.getActivity(), AnalyticsEvent.ANSWER_SELECTED_TOPIC, new StringBuilder().append(this.getString(R.string.event_choose_question_success_number)).append('-').append(selected != null ? selected.getName() : null).toString());
                    }
                }

            });
        }
        viewModel = this.viewModel;
        if (viewModel != null) {
            LiveData questionList = viewModel.getQuestionListLiveData();
            if (questionList != null) {
                // Before the new list is set, the adapter is given the selected type so the
                // current choice stays marked.
                Observer<List> observer = (list) -> {
                    AnswerSubjectTypeListBean.AnswerQuestionList selected = this.selectedType;
                    if (selected != null) {
                        String type = selected.getType();
                        if (type != null) {
                            this.getAdapter().setType(type);
                        }
                    }

                    this.adapter.setNewData(list);
                };
                questionList.observe(this, observer);
            }
        }

        // The close button just finishes the host activity without saving anything.
        this.getBinding().answerAllMoneyClose.setOnClickListener(view -> {
            Activity activity = this.getActivity();
            if (activity != null) {
                activity.finish();
            }

        });
    }

    /**
     * true hides the grid and uses the settings background color; false shows the grid over a
     * transparent background.
     */
    public final void showDataError(boolean error) {
        if (error) {
            this.getBinding().answerChooseRecyc.setVisibility(View.GONE);
            this.getBinding().answerChooseQuestionMain.setBackgroundResource(R.color.answer_color_setting_background);
        } else {
            this.getBinding().answerChooseRecyc.setVisibility(View.VISIBLE);
            this.getBinding().answerChooseQuestionMain.setBackgroundResource(R.color.color_transparent);
        }

    }

    public final void showVideoAd() {
        // Shows the loading dialog before any ad lookup or load.
        VideoLoadVideoAdDialog.Companion.show(this.getActivity());
        ADConfig config = AdConfigCache.getInstance().getAdConfig("is_task_first_et");
        // Reuse a cached ad if one is ready, otherwise load a new one
        if (AdManager.getInstance().getAd(config) != null) {
            NativeExpressAdBase absAd = AdManager.getInstance().getAd(config);
            boolean isLoadVideoAd = absAd instanceof AdDialogView;
            String msg = "absAd instanceof LoadVideoAd:" + isLoadVideoAd;
            Logger.log(msg);
            // Only an AdDialogView can take the listener and be shown; for a cached ad of any
            // other type this method does nothing more.
            if (isLoadVideoAd) {
                msg = "absAd:" + absAd;
                Logger.log(msg);
                ((AdDialogView) absAd).setAdListener(this.adListener);
                FragmentActivity activity = this.getActivity();
                if (activity != null) {
                    ((AdDialogView) absAd).show(activity);
                }
            }
        } else {
            FragmentActivity activity = this.getActivity();
            if (activity != null) {
                // A new AdDialogView gets the same listener before it loads, so its load and error
                // callbacks also set adShown.
                AdDialogView loadVideoAd = new AdDialogView(activity);
                loadVideoAd.setAdListener(this.getAdListener());
                loadVideoAd.loadAd(config, null);
            }
        }
    }

    public final AnswerQuestionViewModel getViewModel() {
        return this.viewModel;
    }

    public final AdListener2 getAdListener() {
        return this.adListener;
    }

    public final AnswerQuestionTypeAdapter getAdapter() {
        return this.adapter;
    }

    public static final String getExtendData() {
        return extendDataKey;
    }

    public static final class Companion {
        public final String getExtendKey() {
            return AnswerChooseQuestionFragment.getExtendData();
        }

        /**
         * Wraps extendData in the arguments Bundle under the "extend_data" key before returning
         * the new fragment.
         */
        public final Fragment newInstance(String extendData) {
            Fragment fragment = new AnswerChooseQuestionFragment();
            Bundle bundle = new Bundle();
            bundle.putString(this.getExtendKey(), extendData);
            fragment.setArguments(bundle);
            return fragment;
        }

        public Companion() {
        }
    }
}
