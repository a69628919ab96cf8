/*
 * Shows the note that the egg is taken; its close button ends the host activity rather than
 * removing just the fragment.
 */
package quadetia.answergoldegg;

import android.os.Bundle;
import androidx.fragment.app.Fragment;
import com.module.crazy.databinding.AnswerGoldEggEndFragmentBinding;
import quadetia.base.BaseBindingFragment;

/**
 * The gold egg of today is already taken (status 1): a note and a close button.
 */
public final class AnswerGoldEggReadyFragment extends BaseBindingFragment<AnswerGoldEggEndFragmentBinding> {
    public static final Companion Companion = new Companion();
    /**
     * Argument key under which newInstance stores the extend data string.
     */
    public static String extendDataKey = "extend_data";

    @Override
    public void onInitView() {
        getBinding().answerGoldEggClose.setOnClickListener(view -> requireActivity().finish());
    }

    public static final class Companion {
        /**
         * Builds the fragment with the given extend data as its only argument.
         */
        public final Fragment newInstance(String extendData) {
            AnswerGoldEggReadyFragment fragment = new AnswerGoldEggReadyFragment();
            Bundle args = new Bundle();
            args.putString(extendDataKey, extendData);
            fragment.setArguments(args);
            return fragment;
        }
    }
}
