/*
 * Runs AnswerFeedBackActivity against the local HTTP server that ApiClientTest starts before each
 * test and stops after it. The submit test first shows that blank text raises the feed_back_tips
 * toast and leaves ServiceCodeViewModel's result empty. It then sends real text with a contact,
 * waits for AnswerFeedBackDialog, checks the server's answer and closes the activity from the
 * dialog. The other test checks that tapping the service code copies it to the clipboard.
 */
package com.module.answer.ui.feedback;

import android.app.Application;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Looper;

import androidx.lifecycle.ViewModelProvider;

import com.module.answer.dialog.AnswerFeedBackDialog;
import com.module.crazy.R;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import quadetia.api.ApiClientTest;
import quadetia.app.AppContext;
import quadetia.audio.MmkvStore;
import quadetia.service.ServiceCodeViewModel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Feedback sent to the stand-in server, the "submitted" dialog, the empty-text refusal and the service code. */
@RunWith(RobolectricTestRunner.class)
public class AnswerFeedBackActivityTest {
    HttpServer server;

    @Before
    public void startServer() throws Exception {
        // AppContext and the MMKV store are set up on the Robolectric application before any
        // activity is built.
        Application app = RuntimeEnvironment.getApplication();
        AppContext.init(app);
        MmkvStore.getInstance(app);
        server = ApiClientTest.startStandIn();
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    @Test
    public void submitsFeedbackAndShowsSubmittedDialog() throws Exception {
        AnswerFeedBackActivity activity = Robolectric.buildActivity(AnswerFeedBackActivity.class).setup().get();
        // A provider scoped to the activity returns the instance stored for that class, so the
        // result read here is the one the activity's request fills.
        ServiceCodeViewModel viewModel = new ViewModelProvider(activity).get(ServiceCodeViewModel.class);

        // Three spaces count as blank: the commit tap shows the tip toast and sends nothing.
        activity.getBinding().feedBackEt.setText("   ");
        activity.getBinding().feedBackCommitTv.performClick();
        assertEquals(activity.getString(R.string.feed_back_tips), ShadowToast.getTextOfLatestToast());
        assertNull("blank text is not sent", viewModel.getResultData().getValue());

        activity.getBinding().feedBackEt.setText("The timer stops");
        // The counter shows the typed length over the 200 limit; "The timer stops" has 15
        // characters, hence 15/200.
        assertEquals("15/200", activity.getBinding().feedBackTv.getText().toString());
        activity.getBinding().feedBackQqEdit.setText("12345");
        activity.getBinding().feedBackCommitTv.performClick();
        // Right after the tap the button reads feed_back_committing, before the server has
        // answered.
        assertEquals(activity.getString(R.string.feed_back_committing), activity.getBinding().feedBackCommitTv.getText().toString());
        // Polls at most 200 times until the latest dialog is an AnswerFeedBackDialog. Each round
        // moves the looper clock 100 ms and sleeps 20 ms of real time so the network thread can
        // answer.
        for (int i = 0; i < 200 && !(ShadowDialog.getLatestDialog() instanceof AnswerFeedBackDialog); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        // The status 200 and the count=1 in the data come from the server's reply.
        assertEquals(200, viewModel.getResultData().getValue().status);
        assertTrue(viewModel.getResultData().getValue().getData().toString().contains("count=1"));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The dialog's feed_back_commit_success button closes the activity, so the activity must
        // be finishing afterwards.
        dialog.findViewById(R.id.feed_back_commit_success).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void copiesServiceCode() {
        AnswerFeedBackActivity activity = Robolectric.buildActivity(AnswerFeedBackActivity.class).setup().get();
        // The copied text must equal the answer_service_code string.
        activity.getBinding().serviceCode.performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(activity.getText(R.string.answer_service_code).toString(), clipboard.getText().toString());
    }
}
