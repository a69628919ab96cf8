/*
 * Sends a user feedback report to the server, publishes the server's reply to observers, and
 * copies a fixed service code to the clipboard. Observers share one MutableLiveData that only a
 * successful response updates, so a failed request leaves the previous value in place.
 */
package quadetia.service

import android.content.ClipboardManager
import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ToastUtils
import com.module.common.base.HttpResult
import com.module.crazy.R
import quadetia.api.ApiClient
import quadetia.audio.SchedulerUtils
import quadetia.callback.BaseResultObserver
import io.reactivex.disposables.Disposable
import quadetia.base.BaseViewModel

class ServiceCodeViewModel: BaseViewModel() {
    @JvmField
    var result = MutableLiveData<HttpResult<Any>>()
    fun getResult() = result

    fun submitFeedback(
        content: String,
        systemVersion: String,
        systemModel: String,
        versionName: String?, qq: String
    ) {
        ApiClient.getApi().feedback(content, systemVersion, systemModel, versionName, qq)
            .compose(SchedulerUtils.io())
            .subscribe(object : BaseResultObserver<HttpResult<Any>>() {
                override fun onSuccess(t: HttpResult<Any>) {
                    // LiveData.setValue must be called on the main thread, so this callback has to
                    // arrive there.
                    result.value = t
                }

                override fun onAnswerEvent(answerEventCallback: Disposable?) {
                    super.onAnswerEvent(answerEventCallback)
                }
            })
    }
    fun getResultData() : LiveData<HttpResult<Any>> {
        return result
    }

    fun copyServiceCode(context: Context) {
        val cm = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        cm.setText(context.getText( R.string.answer_service_code))
        ToastUtils.showShort(context.getString(R.string.answer_copy_success))
    }


}
