package com.module.answer.ui.login;

import android.app.Application;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.module.crazy.databinding.AnswerWxLoginDailogFragmentBinding;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import quadetia.app.AppContext;
import quadetia.audio.MmkvStore;
import quadetia.event.NavigationEvent;
import quadetia.wxlogin.AnswerWxLoginFragment;
import quadetia.wxlogin.AnswerWxPermissionFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The login dialog: the agreement tick is required, then "login" or "grant" posts navigation and closes. */
@RunWith(RobolectricTestRunner.class)
public class AnswerWXLoginDialogActivityTest {
    final List<NavigationEvent> posted = new ArrayList<>();

    @Subscribe
    public void onNavigation(NavigationEvent event) {
        posted.add(event);
    }

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        AppContext.init(app);
        MmkvStore.getInstance(app);
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
    }

    private static Fragment shown(AnswerWXLoginDialogActivity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        return activity.getSupportFragmentManager().findFragmentById(activity.getBinding().answerWxLoginFrame.getId());
    }

    @Test
    public void loginNeedsTheAgreementTick() {
        AnswerWXLoginDialogActivity activity = Robolectric.buildActivity(AnswerWXLoginDialogActivity.class).setup().get();
        AnswerWxLoginFragment login = (AnswerWxLoginFragment) shown(activity);
        AnswerWxLoginDailogFragmentBinding loginViews = login.getBinding();

        loginViews.answerWxLoginBtn.performClick();
        assertTrue("unticked, login asks for the permission first", shown(activity) instanceof AnswerWxPermissionFragment);
        assertTrue(posted.isEmpty());
        assertFalse(activity.isFinishing());

        AnswerWxPermissionFragment permission = (AnswerWxPermissionFragment) shown(activity);
        permission.getBinding().answerWxLoginPermissionNo.performClick();
        login = (AnswerWxLoginFragment) shown(activity);
        loginViews = login.getBinding();
        loginViews.answerWxLoginCheck.performClick();
        assertTrue(login.getChecked());
        loginViews.answerWxLoginBtn.performClick();
        assertEquals(NavigationEvent.Target.answer, posted.get(0).getTarget());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void grantPostsNavigationAndCloses() {
        AnswerWXLoginDialogActivity activity = Robolectric.buildActivity(AnswerWXLoginDialogActivity.class).setup().get();
        activity.showDifferentFragment(2);
        AnswerWxPermissionFragment permission = (AnswerWxPermissionFragment) shown(activity);
        permission.getBinding().answerWxLoginPermissionYes.performClick();
        assertEquals(NavigationEvent.Target.answer, posted.get(0).getTarget());
        assertTrue(activity.isFinishing());
    }
}
