/*
 * Records in the MMKV store whether the choose-question loading screen is showing, using the flag
 * under chooseQuestionLoadingShowKey: it is set true once the view is ready and false when the
 * view is destroyed. The nested Companion builds instances that carry a string argument under the
 * "extend_data" key.
 */
package quadetia.answer;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.module.crazy.databinding.AnswerChooseQuestionLoadingFragmentBinding;

import quadetia.base.BaseBindingFragment;
import quadetia.audio.MmkvStore;
import kotlin.jvm.internal.DefaultConstructorMarker;
import quadetia.answer5.SpKeys;

public final class AnswerChooseQuestionLoadingFragment extends BaseBindingFragment<AnswerChooseQuestionLoadingFragmentBinding> {

    public static String extendDataKey = "extend_data";
    public static final Companion Companion = new Companion(null);
    @Override
    public void initData() {
    }

    @Override
    public void initView() {
    }

    public static final class Companion {
        public Companion() {
        }

        public final String getExtendDataKey() {
            return AnswerChooseQuestionLoadingFragment.extendDataKey;
        }

        /**
         * Stores data under extendDataKey in the arguments bundle. A null data string is stored as
         * a null value.
         */
        public final Fragment newInstance(String data) {
            AnswerChooseQuestionLoadingFragment fragment = new AnswerChooseQuestionLoadingFragment();
            Bundle bundle = new Bundle();
            bundle.putString(getExtendDataKey(), data);
            fragment.setArguments(bundle);
            return fragment;
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    @Override
    public void onViewReady() {
        MmkvStore.put(SpKeys.chooseQuestionLoadingShowKey, Boolean.TRUE);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The flag is cleared after super.onDestroyView, so it stays true only while a view
        // exists. The two callbacks therefore bracket the screen's visible lifetime.
        MmkvStore.put(SpKeys.chooseQuestionLoadingShowKey, Boolean.FALSE);
    }
}
