/*
 * Shows a prompt that sends the user to this app's page in system settings, reporting every step
 * under ANSWER_QX_CHANGZHU. initData reports the show and stores NOTIFICATION_SHOWN as true. The
 * OK handler opens the settings page with request code 102, reports the choice and finishes the
 * host activity. The Cancel handler only reports and finishes.
 */
package quadetia.answer;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.module.crazy.R;
import com.module.crazy.databinding.AnswerNotifactionFragmentBinding;

import quadetia.analytics.event.AnalyticsEvent;
import quadetia.analytics.event.EventTracker;
import quadetia.base.BaseBindingFragment;
import quadetia.config.ConfigKeys;
import quadetia.audio.MmkvStore;

public final class AnswerNotificationFragment extends BaseBindingFragment<AnswerNotifactionFragmentBinding> {

    /**
     * Bundle key used by newInstance; this class never reads it back.
     */
    public static String extendDataKey = "extend_data";
    public static final Companion Companion = new Companion();

    public static final void onCancelClicked(AnswerNotificationFragment fragment, View view) {
        EventTracker.reportEventWithParam(fragment.getActivity(), AnalyticsEvent.ANSWER_QX_CHANGZHU,
                fragment.getString(R.string.event_notification_no_ok_number));
        Activity activity = fragment.getActivity();
        if (activity != null) {
            activity.finish();
        }
    }

    public static final void onOkClicked(AnswerNotificationFragment fragment, View view) {
        FragmentActivity activity = fragment.getActivity();
        if (activity != null) {
            // The settings page is launched only when the fragment still has an activity; the
            // report and finish below run either way.
            fragment.openAppSettings(activity, 102);
        }
        EventTracker.reportEventWithParam(fragment.getActivity(), AnalyticsEvent.ANSWER_QX_CHANGZHU,
                fragment.getString(R.string.event_notification_ok_number));
        // The activity is fetched again because it may be null, and finishing comes after the
        // report so the report can still use it.
        Activity activity2 = fragment.getActivity();
        if (activity2 != null) {
            activity2.finish();
        }
    }

    public static final String getArgKey() {
        return extendDataKey;
    }

    @Override
    public void initData() {
        EventTracker.reportEventWithParam(getActivity(), AnalyticsEvent.ANSWER_QX_CHANGZHU, getString(R.string.event_sign_show_number));
        // Records that the prompt has been shown, once per initData call.
        MmkvStore.put(ConfigKeys.NOTIFICATION_SHOWN, Boolean.TRUE);
    }

    // Opens this app's details page in the system settings.
    public final void openAppSettings(Activity activity, int requestCode) {
        Intent intent = new Intent();
        // The platform settings action for an app's details page; the data URI selects the app.
        intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
        // For example, a package name of com.x yields the URI "package:com.x".
        intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
        // Any result comes back to the activity's onActivityResult with the given request code.
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public void bindListeners() {
        AnswerNotificationFragment fragment = this;
        getBinding().answerNotificationOk
                .setOnClickListener(view -> onOkClicked(fragment, view));
        getBinding().answerNotificationCancel
                .setOnClickListener(view -> onCancelClicked(fragment, view));
    }

    @Override
    public void releaseResources() {

    }

    public static final class Companion {
        public Companion() {
        }

        public final String argKey() {
            return AnswerNotificationFragment.getArgKey();
        }

        /**
         * Wraps extendData in a Bundle under extendDataKey.
         */
        public final Fragment newInstance(String extendData) {
            Fragment fragment = new AnswerNotificationFragment();
            Bundle bundle = new Bundle();
            bundle.putString(argKey(), extendData);
            fragment.setArguments(bundle);
            return fragment;
        }
    }
}
