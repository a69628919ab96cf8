/*
 * Walks the update check end to end in one launched app. Launch opens the main screen and then the
 * settings screen, and checkForUpdate taps the update row. publish posts a release form to the
 * server's upgrade/publish endpoint, so the next check sees that version. Every check result is
 * awaited with ApiClientTest.idleUntil before the UI is read. tearDown calls Launch.stop, so the
 * app is stopped even when an assertion fails.
 */
package com.module.app.ui.common.upgrade;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.module.app.Launch;
import com.module.app.core.app.R;
import com.module.answer.ui.setting.AnswerSettingActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import quadetia.api.ApiClientTest;
import quadetia.config.AgreementUrls;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The update check from the launcher: the withdraw tab's settings button, the settings' "检查更新"
 * row, Bugly (started by the application) asking the stand-in server, UpgradeActivity with the
 * version the server released, its cancel, and its update that downloads the apk (again after a
 * failed download) and installs it through the app's FileProvider.
 */
@RunWith(RobolectricTestRunner.class)
public class UpgradeTest {

    @After
    public void tearDown() {
        Launch.stop();
    }

    @Test
    public void updateCheckOpensReleasedVersionDownloadsAndInstalls() throws Exception {
        FragmentActivity main = Launch.start();
        Launch.tapTab(main, 3);
        main.findViewById(R.id.answer_mine_set_btn).performClick();
        // openStarted builds the activity that the button click started, here the settings screen.
        AnswerSettingActivity settings = (AnswerSettingActivity) Launch.openStarted(main);

        // Before anything is published, the check has to end in the up-to-date toast.
        checkForUpdate(settings);
        ApiClientTest.idleUntil(() -> "已是最新版本".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("已是最新版本", ShadowToast.getTextOfLatestToast());

        // versionCode 2 is a normal update: the name is shown with a V prefix next to the feature
        // text, and cancel closes the dialog.
        publish("versionCode=2&versionName=1.1.0&newFeature=" + "修复问题");
        UpgradeActivity offer = openUpgrade(settings);
        assertEquals("V1.1.0", text(offer, R.id.update_value));
        assertEquals("修复问题", text(offer, R.id.desc));
        offer.findViewById(R.id.cancel).performClick();
        assertTrue(offer.isFinishing());

        // upgradeType=2 makes the update forced, so cancel is hidden. The size value is the length
        // checked on the downloaded apk at the end.
        publish("versionCode=3&versionName=1.2.0&newFeature=" + "必须更新&upgradeType=2&size=300000");
        UpgradeActivity forced = openUpgrade(settings);
        assertEquals("V1.2.0", text(forced, R.id.update_value));
        assertEquals(View.GONE, forced.findViewById(R.id.cancel).getVisibility());
        // The server no longer has 1.2.0's apk: the failed download brings the update row back.
        publish("versionCode=4&versionName=1.3.0&newFeature=" + "必须更新&upgradeType=2&size=300000");
        forced.findViewById(R.id.update).performClick();
        View retry = forced.findViewById(R.id.click_main);
        // The test waits until click_main shows again after the failed download, with the progress
        // row hidden.
        ApiClientTest.idleUntil(retry::isShown);
        assertTrue(retry.isShown());
        assertEquals(View.GONE, forced.findViewById(R.id.progress_main).getVisibility());
        // Once 1.2.0 is published again, the second click shows progress at once and ends on the
        // install row at 100%.
        publish("versionCode=3&versionName=1.2.0&newFeature=" + "必须更新&upgradeType=2&size=300000");
        forced.findViewById(R.id.update).performClick();
        assertEquals(View.VISIBLE, forced.findViewById(R.id.progress_main).getVisibility());
        View install = forced.findViewById(R.id.install_end);
        ApiClientTest.idleUntil(install::isShown);
        assertTrue(install.isShown());
        assertEquals(100, ((ProgressBar) forced.findViewById(R.id.progress)).getProgress());
        assertEquals("100%", text(forced, R.id.progress_tv));

        // The installer is started from the application context. It is a VIEW intent with the apk
        // MIME type and a URI under the app's FileProvider authority, and the file is saved under
        // files/upgrade, named after the version.
        Intent installer = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, installer.getAction());
        assertEquals("application/vnd.android.package-archive", installer.getType());
        assertEquals("com.module.app.core.app.FILE_PROVIDER", installer.getData().getAuthority());
        File apk = new File(RuntimeEnvironment.getApplication().getFilesDir(), "upgrade/1.2.0.apk");
        assertEquals(300000, apk.length());
        // The forced dialog stays open after the installer has started.
        assertFalse(forced.isFinishing());
    }

    private static void checkForUpdate(AnswerSettingActivity settings) {
        // The looper is idled and the list laid out again so that rows have view holders before
        // one is looked up by position.
        RecyclerView list = settings.getBinding().answerSettingRcyc;
        shadowOf(Looper.getMainLooper()).idle();
        list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
        // The row is found by its title, not by a fixed position. If no row matches, an
        // AssertionError fails the test.
        for (int i = 0; i < settings.getSettingAdapter().getItemCount(); i++) {
            if ("检查更新".equals(settings.getSettingAdapter().getItem(i).getTitle())) {
                list.findViewHolderForAdapterPosition(i).itemView.performClick();
                return;
            }
        }
        throw new AssertionError("no update row");
    }

    private static UpgradeActivity openUpgrade(AnswerSettingActivity settings) throws Exception {
        checkForUpdate(settings);
        // peek leaves the intent queued, so openStarted can still take it.
        ApiClientTest.idleUntil(() -> shadowOf(settings).peekNextStartedActivity() != null);
        return (UpgradeActivity) Launch.openStarted(settings);
    }

    /** Releases a version on the stand-in server, as its upgrade console would. */
    private static void publish(String form) throws Exception {
        // The form goes out as the raw POST body. Reading the response code sends it, and any
        // status other than 200 fails the test.
        HttpURLConnection post = (HttpURLConnection) new URL(AgreementUrls.baseUrl + "upgrade/publish").openConnection();
        post.setDoOutput(true);
        post.getOutputStream().write(form.getBytes(StandardCharsets.UTF_8));
        assertEquals(200, post.getResponseCode());
        post.disconnect();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
