/*
 * Shows the withdrawal-success screen inside an activity. It displays the amount passed in its
 * arguments, plays a sound and vibrates, and either button click shows a full-screen ad. The
 * shared adListener ties ad outcomes to finishPage, which posts AnswerShowAdEvent and
 * ChangeTabEvent(1) and then finishes the host activity. Analytics events under
 * WITHDRAWAL_SUCCEEDEC are reported when the sign shows, when the hint is clicked, when the ad
 * shows and when the view is torn down. Companion.newInstance builds the fragment with its
 * argument bundle.
 */
package quadetia.withdrawal.success;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.module.common.answerevent.AnswerShowAdEvent;
import com.module.common.data.entity.ADConfig;
import com.module.crazy.R;
import com.module.crazy.databinding.AnswerWithdrawalSuccessDialogFragmentBinding;

import quadetia.event.ChangeTabEvent;
import org.greenrobot.eventbus.EventBus;
import quadetia.adreport.AdManager;
import quadetia.analytics.event.AnalyticsEvent;
import quadetia.analytics.event.EventTracker;
import quadetia.ads.AdDialogView;
import quadetia.ads.NativeExpressAdBase;
import quadetia.answer5.VibratorHelper;
import quadetia.audio.MmkvStore;
import quadetia.audio.SoundEffects;
import quadetia.store.AdConfigCache;
import quadetia.base.BaseBindingFragment;
import quadetia.config.ConfigKeys;
import quadetia.listener.AdListener2;

public final class WithdrawalSuccessDialogFragment
        extends BaseBindingFragment<AnswerWithdrawalSuccessDialogFragmentBinding> {
   /**
    * One listener is reused for both the cached and the newly loaded ad view. Closed, skipped,
    * video-complete and failed all end the page, while shown only preloads and reports.
    */
   public AdListener2 adListener = new AdListener2() {
      @Override
      public void onAdClosed() {
         super.onAdClosed();
         WithdrawalSuccessDialogFragment.this.finishPage();
      }

      @Override
      public void onAdShown() {
         // Requests the next ad under the same config key once this one is on screen, so a later
         // showFullScreenAd can find it through getAdView.
         AdManager.getInstance().loadAd(AdConfigCache.getInstance().getAdConfig("is_daily_close_fs"));
         FragmentActivity activity = WithdrawalSuccessDialogFragment.this.getActivity();
         AnalyticsEvent event = AnalyticsEvent.WITHDRAWAL_SUCCEEDEC;
         Activity hostActivity = WithdrawalSuccessDialogFragment.this.getActivity();
         // Guarded because the fragment may be detached when the callback fires; getActivity then
         // returns null and the param is null.
         String param = hostActivity == null ? null : hostActivity.getString(R.string.event_ad_show_number);
         EventTracker.reportEventWithParam(activity, event, param);
         EventBus.getDefault().post(new AnswerShowAdEvent());
      }

      @Override
      public void onAdSkipped() {
         WithdrawalSuccessDialogFragment.this.finishPage();
      }

      @Override
      public void onAdVideoComplete() {
         WithdrawalSuccessDialogFragment.this.finishPage();
      }

      @Override
      public void onAdFailed() {
         WithdrawalSuccessDialogFragment.this.finishPage();
      }
   };
   public static final WithdrawalSuccessDialogFragment.Companion Companion =
           new WithdrawalSuccessDialogFragment.Companion();
   /**
    * Bundle key for the amount text; newInstance writes it and initData reads it.
    */
   public static String argumentKey = "extend_data";

   @Override
   public void showSignAdEvent() {
      EventTracker.reportEventWithParam(
              this.getActivity(),
              AnalyticsEvent.WITHDRAWAL_SUCCEEDEC,
              this.getString(R.string.event_sign_show_number)
      );
   }

   @Override
   public void initData() {
      Bundle arguments = this.getArguments();
      CharSequence money = arguments == null ? null : arguments.getString(argumentKey);

      // Null or empty text leaves whatever the view already shows unchanged.
      if (money != null && money.length() != 0) {
         this.getBinding().withdrawalSuccessHintMoney.setText(money);
      }

      SoundEffects.playAnswerWithoutSuccess();
      // Vibrates for 1000 ms; onDestroyView cancels it in case the page closes sooner.
      VibratorHelper.vibrate2(this.getActivity(), 1000L);
   }

   // Shows the cached full-screen ad, or loads a new one when none is cached.
   public final void showFullScreenAd() {
      // getAdView is asked twice with the same config. A result that is not an AdDialogView, or a
      // null activity, shows nothing and leaves the page open.
      ADConfig config = AdConfigCache.getInstance().getAdConfig("is_daily_close_fs");
      if (AdManager.getInstance().getAdView(config) != null) {
         NativeExpressAdBase adView = AdManager.getInstance().getAdView(config);
         if (adView instanceof AdDialogView) {
            AdDialogView dialogView = (AdDialogView) adView;
            dialogView.setAdListener(this.adListener);
            FragmentActivity activity = this.getActivity();
            if (activity != null) {
               dialogView.show(activity);
            }
         }
      } else {
         AdDialogView dialogView = new AdDialogView(this.getActivity());
         dialogView.setAdListener(this.adListener);
         // The fresh view gets the same listener before load, so its outcomes reach finishPage
         // just like a cached ad's.
         dialogView.load(config, null);
      }
   }

   @Override
   public void initListeners() {
      this.getBinding().answerSuccessTv.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View view) {
            EventTracker.reportEventWithParam(
                    WithdrawalSuccessDialogFragment.this.getActivity(), AnalyticsEvent.WITHDRAWAL_SUCCEEDEC,
                    WithdrawalSuccessDialogFragment.this.getString(R.string.event_withdrawal_success_hint_ad_show)
            );
            WithdrawalSuccessDialogFragment.this.showFullScreenAd();
         }
      });
      // The close button does not finish the page directly; it also goes through the ad, and the
      // page ends from the listener.
      this.getBinding().answerWithdrawalCloseDialog.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View view) {
            WithdrawalSuccessDialogFragment.this.showFullScreenAd();
         }
      });
   }

   public final void finishPage() {
      // Both events are posted before the activity check, so subscribers get them even when no
      // activity is attached.
      EventBus.getDefault().post(new AnswerShowAdEvent());
      EventBus.getDefault().post(new ChangeTabEvent(1));
      Activity activity = this.getActivity();
      if (activity != null) {
         activity.finish();
      }
   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      EventTracker.reportEventWithParam(
              this.getActivity(),
              AnalyticsEvent.WITHDRAWAL_SUCCEEDEC,
              this.getString(R.string.event_close_number)
      );
      // Resets the stored withdrawal-success value to 0 whenever the view is torn down, however
      // the page was closed.
      MmkvStore.put(ConfigKeys.WITHDRAWAL_SUCCESS_KEY, 0);
      VibratorHelper.cancelVibration(this.getActivity());
   }

   public static final class Companion {
      public Companion() {
      }

      public final String getKey() {
         return WithdrawalSuccessDialogFragment.argumentKey;
      }

      public final Fragment newInstance(String extendData) {
         Fragment fragment = new WithdrawalSuccessDialogFragment();
         Bundle bundle = new Bundle();
         bundle.putString(this.getKey(), extendData);
         fragment.setArguments(bundle);
         return fragment;
      }
   }
}
