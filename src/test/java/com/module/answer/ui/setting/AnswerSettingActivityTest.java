/*
 * Checks the settings page opened from the withdraw tab's set button, and the about page, under
 * Robolectric. The settings test reads rows through row, which idles and lays out the list before
 * looking up a holder. It follows the music switch from on to off while SoundEffects.bgmPlayer
 * plays and then becomes null. The about test checks the version text, that each agreement link
 * starts AnswerAgreementActivity with its URL, and that the page loads that URL into its WebView.
 */
package com.module.answer.ui.setting;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.module.answer.ui.feedback.AnswerFeedBackActivity;
import com.module.app.Launch;
import com.module.crazy.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

import quadetia.app.AppContext;
import quadetia.audio.MmkvStore;
import quadetia.audio.SoundEffects;
import quadetia.config.AgreementUrls;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The settings page reached from the withdraw tab (its rows, the music switch) and the about page with its agreement links. */
@RunWith(RobolectricTestRunner.class)
public class AnswerSettingActivityTest {

    @Before
    public void setUp() {
        // AppContext and the MMKV store are set up on the Robolectric application before any
        // activity is built.
        Application app = RuntimeEnvironment.getApplication();
        AppContext.init(app);
        MmkvStore.getInstance(app);
        // The sound files are placeholders: Robolectric's player needs to be told they play.
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo());
    }

    @After
    public void stop() {
        // Ends the app that Launch.start began; the about test builds its activity directly and
        // never calls start.
        Launch.stop();
    }

    /** The icon the music row's switch shows. */
    private static int switchIcon(RecyclerView list) {
        // Row 3 is the music row; getCreatedFromResId gives the drawable's resource id, so the
        // asserts compare it with the on and off icons.
        ImageView musicSwitch = row(list, 3).itemView.findViewById(R.id.answer_setting_next);
        return shadowOf(musicSwitch.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void aNewUsersSettingsShowTheMusicOnWhileItPlaysAndTheFirstTapStopsIt() throws Exception {
        FragmentActivity main = Launch.start();
        Launch.tapTab(main, 3);
        main.findViewById(R.id.answer_mine_set_btn).performClick();
        AnswerSettingActivity activity = (AnswerSettingActivity) Launch.openStarted(main);
        // A new user's list has seven rows.
        assertEquals(7, activity.getSettingAdapter().getData().size());
        assertTrue("the music plays", SoundEffects.bgmPlayer.isPlaying());
        RecyclerView list = activity.getBinding().answerSettingRcyc;
        assertEquals(R.drawable.answer_icon_setting_switch_on, switchIcon(list));

        row(list, 3).itemView.findViewById(R.id.answer_setting_next).performClick();
        // The tap both stops the music and drops the player, leaving bgmPlayer null.
        assertNull("the first tap stops the music", SoundEffects.bgmPlayer);
        assertEquals(R.drawable.answer_icon_setting_switch_off, switchIcon(list));

        // Row 4 starts the feedback page and row 5 the about page; each intent is read right after
        // its own tap.
        row(list, 4).itemView.performClick();
        assertEquals(AnswerFeedBackActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        row(list, 5).itemView.performClick();
        assertEquals(AnswerAboutMeActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.getBinding().answerSettingBack.performClick();
        assertTrue(activity.isFinishing());
    }

    /** The row at a position, after the list has laid out its latest data. */
    private static RecyclerView.ViewHolder row(RecyclerView list, int position) {
        // Idling delivers any posted data change, and the explicit layout creates the view
        // holders; findViewHolderForAdapterPosition returns null for a position that has not been
        // laid out.
        shadowOf(Looper.getMainLooper()).idle();
        list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
        return list.findViewHolderForAdapterPosition(position);
    }

    @Test
    public void aboutShowsVersionAndOpensAgreementPages() {
        // The version line is the hint string followed by 1.0.0.
        AnswerAboutMeActivity about = Robolectric.buildActivity(AnswerAboutMeActivity.class).setup().get();
        assertEquals(about.getString(R.string.answer_string_about_me_vaule_hint) + "1.0.0",
                about.getBinding().answerAboutMeAppValue.getText().toString());

        // Each link tap is followed at once by getNextStartedActivity, which takes that intent off
        // the queue, so privacy and user each hold the intent from their own tap.
        about.getBinding().answerStringPrivacyAgreementTv.performClick();
        Intent privacy = shadowOf(about).getNextStartedActivity();
        about.getBinding().answerStringUserAgreementTv.performClick();
        Intent user = shadowOf(about).getNextStartedActivity();
        assertEquals(AgreementUrls.PRIVACY_AGREEMENT_URL, privacy.getStringExtra("agreement_url"));

        // The user agreement intent is given to a new AnswerAgreementActivity. That activity must
        // title itself with answer_string_user_agreement and load USER_AGREEMENT_URL into
        // x5WebView.
        AnswerAgreementActivity page = Robolectric.buildActivity(AnswerAgreementActivity.class, user).setup().get();
        assertEquals(about.getString(R.string.answer_string_user_agreement), page.getBinding().answerAgreementTitle.getText().toString());
        WebView web = page.getBinding().x5WebView;
        assertEquals(AgreementUrls.USER_AGREEMENT_URL, shadowOf(web).getLastLoadedUrl());
    }
}
