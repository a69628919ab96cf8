package com.module.answer.ui.setting;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.module.answer.bean.AnswerSettingBean;
import com.module.answer.ui.feedback.AnswerFeedBackActivity;
import com.module.crazy.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.List;

import quadetia.app.AppContext;
import quadetia.audio.MmkvStore;
import quadetia.audio.SoundEffects;
import quadetia.config.AgreementUrls;
import quadetia.config.ConfigKeys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The settings page, its rows and the about page with its agreement links, through the activities. */
@RunWith(RobolectricTestRunner.class)
public class AnswerSettingActivityTest {

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        AppContext.init(app);
        MmkvStore.getInstance(app);
        // The sound files are placeholders: Robolectric's player needs to be told they play.
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo());
    }

    @Test
    public void rowsAndMusicSwitchStopsBgm() {
        AnswerSettingActivity activity = Robolectric.buildActivity(AnswerSettingActivity.class).setup().get();

        List<AnswerSettingBean> rows = activity.getSettingAdapter().getData();
        assertEquals(7, rows.size());
        assertNotNull("music starts with the page", SoundEffects.bgmPlayer);

        RecyclerView list = activity.getBinding().answerSettingRcyc;
        View musicSwitch = row(list, 3).itemView.findViewById(R.id.answer_setting_next);
        musicSwitch.performClick();
        assertEquals(1, (int) MmkvStore.getInt(ConfigKeys.BG_MUSIC));
        musicSwitch = row(list, 3).itemView.findViewById(R.id.answer_setting_next);
        musicSwitch.performClick();
        assertEquals(2, (int) MmkvStore.getInt(ConfigKeys.BG_MUSIC));
        assertNull("switched off, the music stops", SoundEffects.bgmPlayer);
        SoundEffects.playHappyBgm();
        assertNull("and stays off", SoundEffects.bgmPlayer);

        row(list, 4).itemView.performClick();
        assertEquals(AnswerFeedBackActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        row(list, 5).itemView.performClick();
        assertEquals(AnswerAboutMeActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        row(list, 6).itemView.performClick(); // the update check: UpgradeTest
        activity.getBinding().answerSettingBack.performClick();
        assertTrue(activity.isFinishing());
    }

    /** The row at a position, after the list has laid out its latest data. */
    private static RecyclerView.ViewHolder row(RecyclerView list, int position) {
        shadowOf(Looper.getMainLooper()).idle();
        list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
        return list.findViewHolderForAdapterPosition(position);
    }

    @Test
    public void aboutShowsVersionAndOpensAgreementPages() {
        AnswerAboutMeActivity about = Robolectric.buildActivity(AnswerAboutMeActivity.class).setup().get();
        assertEquals(about.getString(R.string.answer_string_about_me_vaule_hint) + "1.0.0",
                about.getBinding().answerAboutMeAppValue.getText().toString());

        about.getBinding().answerStringPrivacyAgreementTv.performClick();
        Intent privacy = shadowOf(about).getNextStartedActivity();
        about.getBinding().answerStringUserAgreementTv.performClick();
        Intent user = shadowOf(about).getNextStartedActivity();
        assertEquals(AgreementUrls.PRIVACY_AGREEMENT_URL, privacy.getStringExtra("agreement_url"));

        AnswerAgreementActivity page = Robolectric.buildActivity(AnswerAgreementActivity.class, user).setup().get();
        assertEquals(about.getString(R.string.answer_string_user_agreement), page.getBinding().answerAgreementTitle.getText().toString());
        WebView web = page.getBinding().x5WebView;
        assertEquals(AgreementUrls.USER_AGREEMENT_URL, shadowOf(web).getLastLoadedUrl());
    }
}
