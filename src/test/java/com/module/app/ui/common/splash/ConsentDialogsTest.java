/*
 * Drives each consent activity on its own through Robolectric, then builds a new SplashViewModel
 * to read the stored consent state, so every test ties a button press to what a later start sees.
 * The click helper builds an activity through its lifecycle and taps one view by id. The link test
 * starts a StandInServer on a free port and points AgreementUrls at it before DialogActivity is
 * built. It stops the server in finally, so a failed assertion does not leave the port bound.
 */
package com.module.app.ui.common.splash;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.module.app.core.app.R;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import quadetia.audio.MmkvStore;
import quadetia.config.AgreementUrls;
import quadetia.viewmodel.SplashViewModel;
import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The consent screens as the splash opens them: DialogActivity's two answers, PermissionHintDialog
 * after a refusal, and the agreement pages behind the consent text's links.
 */
@RunWith(RobolectricTestRunner.class)
public class ConsentDialogsTest {

    /**
     * setup runs the lifecycle up to resume, so the views exist and their click listeners are set
     * before the click. The returned activity lets the caller read its result code and finishing
     * state.
     */
    private static <T extends Activity> T click(Class<T> type, int id) {
        T activity = Robolectric.buildActivity(type).setup().get();
        activity.findViewById(id).performClick();
        return activity;
    }

    /** The app's own app_name wins over a library's (Bugly's AAR holds one too): the launcher label and the consent title. */
    @Test
    public void launcherLabelAndConsentTitleNameTheAppItself() {
        Application app = RuntimeEnvironment.getApplication();
        PackageManager packages = app.getPackageManager();
        Intent launcher = packages.getLaunchIntentForPackage(app.getPackageName());
        assertEquals("Answer", packages.resolveActivity(launcher, 0).loadLabel(packages).toString());
        DialogActivity dialog = Robolectric.buildActivity(DialogActivity.class).setup().get();
        assertEquals("欢迎使用Answer", ((TextView) dialog.findViewById(R.id.dialog_title)).getText().toString());
    }

    @Test
    public void consentGivenOnceIsNotAskedAgain() {
        // Every test sets is_first to true so it starts as a first launch. The SplashViewModel
        // built afterwards reads the stored state, which is how the dialog's answer reaches the
        // next start.
        MmkvStore.put("is_first", true);
        DialogActivity dialog = click(DialogActivity.class, R.id.dialog_use);
        assertEquals(Activity.RESULT_OK, shadowOf(dialog).getResultCode());
        assertTrue(dialog.isFinishing());
        SplashViewModel next = new SplashViewModel();
        next.checkAgreement();
        assertTrue(next.agreementLiveData().getValue());
    }

    @Test
    public void refusalThenHintCancelClosesAndNextStartAsksAgain() {
        MmkvStore.put("is_first", true);
        // Cancel is checked against the literal -2, the same code SplashFlowTest feeds back to the
        // splash to reach the hint.
        assertEquals(-2, shadowOf(click(DialogActivity.class, R.id.dialog_cancel)).getResultCode());
        PermissionHintDialog hint = click(PermissionHintDialog.class, R.id.permission_dialog_cancel);
        assertEquals(PermissionHintDialog.resultCode(), shadowOf(hint).getResultCode());
        SplashViewModel next = new SplashViewModel();
        next.checkAgreement();
        assertFalse(next.agreementLiveData().getValue());
    }

    @Test
    public void refusalThenHintUseCountsAsConsent() {
        MmkvStore.put("is_first", true);
        PermissionHintDialog hint = click(PermissionHintDialog.class, R.id.permission_dialog_use);
        // The hint's use button gives 1031, and loadData then reports that this is no longer the
        // first launch.
        assertEquals(1031, shadowOf(hint).getResultCode());
        SplashViewModel next = new SplashViewModel();
        next.loadData();
        assertFalse(next.getFirstLaunch().getValue());
    }

    @Test
    public void consentLinksOpenTheServedAgreementPages() throws Exception {
        // Port 0 lets the system pick a free port, and the base URL is built from the port
        // actually bound.
        HttpServer server = StandInServer.start(0, "stubs/standin/questions.txt");
        try {
            String base = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
            // Both URLs are assigned before DialogActivity is built, so its links and the pages
            // they open use this server's addresses.
            AgreementUrls.USER_AGREEMENT_URL = base + "agreement/user.html";
            AgreementUrls.PRIVACY_AGREEMENT_URL = base + "agreement/privacy.html";
            DialogActivity dialog = Robolectric.buildActivity(DialogActivity.class).setup().get();
            Spanned text = (Spanned) ((TextView) dialog.findViewById(R.id.dialog_desc5)).getText();
            ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
            // Exactly two spans are expected, in text order: user agreement first, then privacy.
            // This order matches the urls array and the title chosen by i.
            assertEquals(2, links.length);
            String[] urls = {AgreementUrls.USER_AGREEMENT_URL, AgreementUrls.PRIVACY_AGREEMENT_URL};
            for (int i = 0; i < 2; i++) {
                links[i].onClick(dialog.findViewById(R.id.dialog_desc5));
                Intent started = shadowOf(dialog).getNextStartedActivity();
                assertEquals(AgreementActivity.class.getName(), started.getComponent().getClassName());
                // The captured intent is used to build a real AgreementActivity, so its web view's
                // last loaded URL and its toolbar title can be compared with the link that was
                // clicked.
                AgreementActivity page = Robolectric.buildActivity(AgreementActivity.class, started).setup().get();
                assertEquals(urls[i], shadowOf(page.<android.webkit.WebView>findViewById(R.id.x5_web_view)).getLastLoadedUrl());
                assertEquals(i == 0 ? "用户协议" : "隐私政策", page.<TextView>findViewById(com.base.res.R.id.toolbar_title).getText().toString());
                page.findViewById(com.base.res.R.id.toolbar_back).performClick();
                assertTrue(page.isFinishing());
                // Each page is also fetched directly, to show that the server answers with status
                // 200 and a body containing markup.
                HttpURLConnection connection = (HttpURLConnection) new URL(urls[i]).openConnection();
                assertEquals(200, connection.getResponseCode());
                try (InputStream in = connection.getInputStream()) {
                    assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("<"));
                }
            }
        } finally {
            server.stop(0);
        }
    }
}
