/*
 * Runs the screen shown after a correct answer: the answer button posts AnswerRightNextEvent and
 * finishes the host activity. Companion.newInstance puts a string argument into a Bundle under the
 * key held in extraData.
 */
package quadetia.answer;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.module.common.answerevent.AnswerRightNextEvent;
import com.module.crazy.databinding.AnswerUserAAnswerRightFragmentBinding;

import org.greenrobot.eventbus.EventBus;
import quadetia.base.BaseBindingFragment;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class AnswerRightFragment extends BaseBindingFragment<AnswerUserAAnswerRightFragmentBinding> {
    public static final Companion Companion = new Companion(null);
    /**
     * A mutable static, so newInstance and any reader use whatever key it holds at the time of the
     * call.
     */
    public static String extraData = "extend_data";

    @Override
    public void applyAdLayout() {
    }

    @Override
    public void onFragmentReady() {
    }

    @Override
    public void bindClickListeners() {
        getBinding().answerBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                AnswerRightFragment.onAnswerBtnClick(AnswerRightFragment.this, view);
            }
        });
    }

    public static final class Companion {
        public Companion() {
        }

        public final String getExtraKey() {
            return AnswerRightFragment.getExtraKey();
        }

        public final Fragment newInstance(String str) {
            Fragment answerRightFragment = new AnswerRightFragment();
            Bundle bundle = new Bundle();
            // The string, null included, is stored under the current extraData key.
            bundle.putString(getExtraKey(), str);
            answerRightFragment.setArguments(bundle);
            return answerRightFragment;
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public static final String getExtraKey() {
        return extraData;
    }

    /**
     * The event is posted even when the fragment is detached; only the finish call is skipped when
     * getActivity returns null.
     */
    public static final void onAnswerBtnClick(AnswerRightFragment fragment, View view) {
        EventBus.getDefault().post(new AnswerRightNextEvent());
        Activity activity = fragment.getActivity();
        if (activity != null) {
            activity.finish();
        }
    }
}
