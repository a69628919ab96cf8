/*
 * Shows an answer-error page whose single button posts AnswerErrorNextEvent on the default
 * EventBus and then finishes the hosting activity. The companion factory wraps an extend data
 * string in the argument bundle under argumentKey.
 */
package quadetia.answer;

import android.app.Activity;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.module.answer.event.AnswerErrorNextEvent;
import com.module.crazy.databinding.AnswerUserAAnswerErrorFragmentBinding;

import quadetia.base.BaseBindingFragment;
import org.greenrobot.eventbus.EventBus;

public final class AnswerErrorFragment extends BaseBindingFragment<AnswerUserAAnswerErrorFragmentBinding> {
    public static String argumentKey = "extend_data";
    public static final AnswerErrorFactory Companion = new AnswerErrorFactory();

    @Override
    public void initData() {
    }

    @Override
    public void initListener() {
        ((AnswerUserAAnswerErrorFragmentBinding)getBinding()).answerBtn.setOnClickListener(v->{
            // The event is posted before the activity check, so subscribers get it even when
            // getActivity returns null and nothing is finished.
            EventBus.getDefault().post(new AnswerErrorNextEvent());
            Activity activity = getActivity();
            if(activity != null) {
                activity.finish();
            }
        });
    }

    @Override
    public void trackPageShow() {
    }

    public static final class AnswerErrorFactory {
    public AnswerErrorFactory() {

    }

    /**
     * For example, newInstance("x") sets arguments {"extend_data": "x"}. A null string is stored
     * as a null value under the same key.
     */
    public final Fragment newInstance(String extendData) {
        AnswerErrorFragment fragment = new AnswerErrorFragment();
        Bundle bundle = new Bundle();
        bundle.putString(getArgumentKey(), extendData);
        fragment.setArguments(bundle);
        return fragment;
    }

    public final String getArgumentKey() {
        return AnswerErrorFragment.getArgumentKey();
    }
}

    public static final String getArgumentKey() {
        return argumentKey;
    }

}
