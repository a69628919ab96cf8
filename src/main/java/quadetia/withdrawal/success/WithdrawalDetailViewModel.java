/*
 * Loads one page of withdrawal details and publishes the list through LiveData.
 * loadWithdrawalDetail sends the request, and the observer's onSuccess runs on the main thread and
 * writes to withdrawalDetailLiveData. UI code reads the same data through getWithdrawalDetail as a
 * read-only LiveData.
 */
package quadetia.withdrawal.success;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.module.answer.bean.AnswerWithDrawalDetailBean;
import com.module.common.base.HttpResult;

import quadetia.api.ApiClient;
import quadetia.callback.BaseResultObserver;
import quadetia.audio.SchedulerUtils;
import quadetia.audio.TimeUtil;
import quadetia.base.BaseViewModel;

import java.util.List;

public final class WithdrawalDetailViewModel extends BaseViewModel {
   /**
    * Written only from onSuccess below, and may hold null when the response or its data is
    * missing.
    */
   public final MutableLiveData<List<AnswerWithDrawalDetailBean.WithDrawalListDetailBean>> withdrawalDetailLiveData =
           new MutableLiveData<>();

   public final LiveData<List<AnswerWithDrawalDetailBean.WithDrawalListDetailBean>> getWithdrawalDetail() {
      return this.withdrawalDetailLiveData;
   }

   /**
    * Sends the requested page with the current time in seconds on the IO scheduler; the result comes back on the main thread.
    */
   public final void loadWithdrawalDetail(String page) {
      ApiClient.getInstance()
              .fetchWithdrawalDetail(page, TimeUtil.currentTimeSeconds())
              .subscribeOn(SchedulerUtils.getIoScheduler())
              .observeOn(SchedulerUtils.mainThread())
              .subscribe(new BaseResultObserver<HttpResult<AnswerWithDrawalDetailBean>>() {
         @Override
         public void onSuccess(HttpResult<AnswerWithDrawalDetailBean> answerWithDrawalDetailBeanHttpResult) {
            MutableLiveData<List<AnswerWithDrawalDetailBean.WithDrawalListDetailBean>> liveData =
                    WithdrawalDetailViewModel.this.withdrawalDetailLiveData;
            List<AnswerWithDrawalDetailBean.WithDrawalListDetailBean> list = null;
            // A null result or null data produces a null list instead of skipping the update, so
            // observers are still notified when the response carries nothing.
            if (answerWithDrawalDetailBeanHttpResult != null) {
               AnswerWithDrawalDetailBean bean = answerWithDrawalDetailBeanHttpResult.data;
               if (bean != null) {
                  list = bean.getWithdrawalList();
               }
            }

            // setValue works here because observeOn(mainThread) delivers this callback on the main
            // thread, which is where LiveData requires setValue to be called.
            liveData.setValue(list);
         }
      });
   }
}
