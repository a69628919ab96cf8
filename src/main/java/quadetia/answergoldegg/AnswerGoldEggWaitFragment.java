/*
 * Shows an mm:ss countdown to the stored egg time and finishes the host activity when the
 * countdown runs out or when close is tapped. The timer is cancelled along with the view.
 */
package quadetia.answergoldegg;

import android.os.Bundle;
import android.os.CountDownTimer;
import androidx.fragment.app.Fragment;
import com.module.crazy.databinding.AnswerGoldEggTimerFragmentBinding;
import java.util.Locale;
import quadetia.answer5.SpKeys;
import quadetia.audio.MmkvStore;
import quadetia.base.BaseBindingFragment;

/**
 * The next gold egg is not ready yet: counts down to the stored egg time (seconds since the epoch,
 * MMKV eggTimeKey), then closes.
 */
public final class AnswerGoldEggWaitFragment extends BaseBindingFragment<AnswerGoldEggTimerFragmentBinding> {
    public static final Companion Companion = new Companion();
    public static String extendDataKey = "extend_data";
    private CountDownTimer timer;

    @Override
    public void onInitView() {
        getBinding().answerGoldEggClose.setOnClickListener(view -> requireActivity().finish());
        // The stored time is in seconds, so it is scaled to milliseconds before the current time
        // is subtracted; a time already past gives a negative value.
        long left = MmkvStore.getLong(SpKeys.eggTimeKey).longValue() * 1000L - System.currentTimeMillis();
        // Clamped to zero, so a past egg time makes a timer that finishes at once and closes the
        // page.
        timer = new CountDownTimer(Math.max(left, 0L), 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                long seconds = millisUntilFinished / 1000L;
                // Locale.ROOT keeps the digits ASCII whatever the device language; for example,
                // 125 s shows 02:05.
                getBinding().answerEggTimer.setText(String.format(Locale.ROOT, "%02d:%02d", seconds / 60, seconds % 60));
            }

            @Override
            public void onFinish() {
                // The fragment may already be detached when the timer ends, so the activity is
                // checked first.
                if (getActivity() != null) {
                    getActivity().finish();
                }
            }
        }.start();
    }

    @Override
    public void onDestroyView() {
        timer.cancel();
        super.onDestroyView();
    }

    public static final class Companion {
        public final Fragment newInstance(String extendData) {
            AnswerGoldEggWaitFragment fragment = new AnswerGoldEggWaitFragment();
            Bundle args = new Bundle();
            args.putString(extendDataKey, extendData);
            fragment.setArguments(args);
            return fragment;
        }
    }
}
