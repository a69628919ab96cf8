/*
 * Shows a settings list and routes taps on its rows to other screens, to an update check or to a
 * background-music toggle. initView creates the view model and attaches the adapter to a vertical
 * list. initData asks the view model to load the rows and starts background music unless it is
 * stored as off. initListener feeds each list the view model publishes into the adapter and
 * installs the click handlers. Rows are told apart by comparing their titles with localized
 * strings, and the music switch is an int in MmkvStore under BG_MUSIC, where 2 means off and any
 * other value, including none, lets music play.
 */
package com.module.answer.ui.setting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.module.answer.adapter.AnswerSettingAdapter;
import com.module.answer.bean.AnswerSettingBean;
import com.module.answer.ui.feedback.AnswerFeedBackActivity;
import com.module.common.base.viewbinding.BaseBindingActivity;
import com.module.crazy.R;
import com.module.crazy.databinding.AnswerSettingActivityBinding;
import com.tencent.bugly.beta.Beta;

import quadetia.answer6.AnswerSettingViewModel;
import kotlin.text.StringsKt;
import quadetia.analytics.event.AnalyticsEvent;
import quadetia.analytics.event.EventTracker;
import quadetia.config.ConfigKeys;
import quadetia.audio.Logger;
import quadetia.audio.MmkvStore;
import quadetia.audio.SoundEffects;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * 설정
 */
public final class AnswerSettingActivity extends BaseBindingActivity<AnswerSettingActivityBinding> {
    public static final AnswerSettingCompanion Companion = new AnswerSettingCompanion(null);

    /**
     * Created in initView; initData and initListener skip their view-model work while it is null.
     */
    private AnswerSettingViewModel answerSettingViewModel;

    /**
     * One adapter for the life of the activity, replaced only through setSettingAdapter, which
     * refuses null.
     */
    private AnswerSettingAdapter settingAdapter = new AnswerSettingAdapter();

    @Override
    public void initData() {
        AnswerSettingViewModel answerSettingViewModel = this.answerSettingViewModel;
        if (answerSettingViewModel != null) {
            answerSettingViewModel.loadSettings();
        }
        // Music plays unless the stored value is exactly 2, so a missing value counts as on.
        Integer bgmOpen = MmkvStore.getInt(ConfigKeys.BG_MUSIC);
        if (bgmOpen == null || bgmOpen.intValue() != 2) {
            SoundEffects.playHappyBgm();
        }
    }

    @Override
    public void initListener() {
        AnswerSettingViewModel answerSettingViewModel = this.answerSettingViewModel;
        if (answerSettingViewModel != null) {
            LiveData<List<AnswerSettingBean>> settingsLiveData = answerSettingViewModel.getSettings();
            if (settingsLiveData != null) {
                // Observing with this activity as owner ties updates to its lifecycle; each
                // emitted list replaces the adapter data as a whole.
                settingsLiveData.observe(this, list -> {
                    Intrinsics.checkNotNullParameter(this, "this$0");
                    this.settingAdapter.setNewData(list);
                });
            }
        }
        this.getBinding().answerSettingBack.setOnClickListener((view) -> {
            Intrinsics.checkNotNullParameter(this, "this$0");
            this.finish();
        });
        this.settingAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intrinsics.checkNotNullParameter(this, "this$0");
            AnswerSettingBean answerSettingBean = this.settingAdapter.getItem(position);
            String title = answerSettingBean == null ? null : answerSettingBean.getTitle();
            // Routing compares the row title with localized strings, so a row whose title matches
            // none of them does nothing, and a title change in resources changes the routing.
            if (Intrinsics.areEqual(title, this.getString(R.string.answer_string_setting_title_about_me))) {
                AnswerAboutMeActivity.Companion.start(this);
            } else if (Intrinsics.areEqual(title, this.getString(R.string.answer_string_setting_title_id))) {
                // the ID entry has no click action
            } else if (Intrinsics.areEqual(title, this.getString(R.string.answer_string_setting_title_service))) {
                AnswerFeedBackActivity.Companion.start(this);
            } else if (Intrinsics.areEqual(title, this.getString(R.string.answer_string_setting_update_app))) {
                // Only the update row reports an analytics event, tagged with a click-count
                // string, before asking Bugly's Beta to check for an upgrade.
                EventTracker.reportEventWithParam(this, AnalyticsEvent.ANSWER_EDITION, this.getString(R.string.event_click_number));
                Beta.checkUpgrade();
            }
        });
        this.settingAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            Intrinsics.checkNotNullParameter(this, "this$0");
            String title = null;
            // Only a tap on the row's next control can toggle music, and only for a row whose
            // title contains the background-music string as a case-sensitive substring.
            if (view.getId() == R.id.answer_setting_next) {
                AnswerSettingBean answerSettingBean = (AnswerSettingBean) AnswerSettingActivity.this.settingAdapter.getData().get(position);
                if (StringsKt.contains(answerSettingBean == null ? null : answerSettingBean.getTitle(),
                        AnswerSettingActivity.this.getString(R.string.answer_string_setting_title_bg_music), false)) {
                    Integer bgmState = MmkvStore.getInt(ConfigKeys.BG_MUSIC);
                    // Toggle trace: a missing value writes 1 and plays; the next tap sees 1,
                    // writes 2 and stops; a further tap writes 1 again.
                    if (bgmState == null || bgmState.intValue() != 1) {
                        MmkvStore.put(ConfigKeys.BG_MUSIC, 1);
                        SoundEffects.playHappyBgm();
                    } else {
                        MmkvStore.put(ConfigKeys.BG_MUSIC, 2);
                        SoundEffects.stopBgmAndAnswer();
                    }
                    // Refreshes every row so the music row can redraw its state, then returns so
                    // the navigation checks below are skipped.
                    adapter.notifyDataSetChanged();
                    return;
                }
            }
            // Child taps other than the music toggle fall back to the same title routing as a row
            // tap, except that the update row is not handled here.
            AnswerSettingBean answerSettingBean = (AnswerSettingBean) AnswerSettingActivity.this.settingAdapter.getData().get(position);
            if (answerSettingBean != null)  {
                title = answerSettingBean.getTitle();
            }
            if (Intrinsics.areEqual(title, AnswerSettingActivity.this.getString(R.string.answer_string_setting_title_about_me))) {
                AnswerAboutMeActivity.Companion.start(AnswerSettingActivity.this);
            } else if (Intrinsics.areEqual(title, AnswerSettingActivity.this.getString(R.string.answer_string_setting_title_id))) {
                // the ID entry has no click action
            }
            else if (Intrinsics.areEqual(title, AnswerSettingActivity.this.getString(R.string.answer_string_setting_title_service))) {
                AnswerFeedBackActivity.Companion.start(AnswerSettingActivity.this);
            }
        });
    }

    @Override
    public void initView(Bundle bundle) {
        // The view model is scoped to this activity, so it outlives configuration changes and is
        // the one that initData and initListener use.
        this.answerSettingViewModel = new ViewModelProvider(this).get(AnswerSettingViewModel.class);
        LinearLayoutManager settingManager = new LinearLayoutManager(this);
        settingManager.setOrientation(LinearLayoutManager.VERTICAL);
        this.getBinding().answerSettingRcyc.setLayoutManager(settingManager);
        this.getBinding().answerSettingRcyc.setAdapter(this.settingAdapter);
    }

    @Override
    public void onRestart() {
        // Returning from another screen restarts music under the same rule as initData: anything
        // other than a stored 2 plays it.
        super.onRestart();
        Logger.debug("onRestart");
        Integer isClosed = MmkvStore.getInt(ConfigKeys.BG_MUSIC);
        if (isClosed == null || isClosed.intValue() != 2) {
            SoundEffects.playHappyBgm();
        }
    }

    public final AnswerSettingViewModel getAnswerSettingViewModel() {
        return this.answerSettingViewModel;
    }

    public final void setAnswerSettingViewModel(AnswerSettingViewModel answerSettingViewModel) {
        this.answerSettingViewModel = answerSettingViewModel;
    }

    public final AnswerSettingAdapter getSettingAdapter() {
        return this.settingAdapter;
    }

    public final void setSettingAdapter(AnswerSettingAdapter settingAdapter) {
        Intrinsics.checkNotNullParameter(settingAdapter, "<set-?>");
        this.settingAdapter = settingAdapter;
    }

    public static final class AnswerSettingCompanion {
        public AnswerSettingCompanion() {
        }

        /**
         * A null context is ignored and nothing starts.
         */
        public final void start(Context context) {
            if (context != null) {
                context.startActivity(new Intent(context, AnswerSettingActivity.class));
            }
        }

        public AnswerSettingCompanion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
