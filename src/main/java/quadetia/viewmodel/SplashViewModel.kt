/*
 * checkAgreement and loadData read the same "is_first" flag, defaulting to true when nothing is
 * stored, but publish it in opposite senses: agreement gets its negation, firstLaunch the raw
 * value. fetchAdConfig, to which loadAdConfig only forwards, sends the current time in seconds and
 * turns each outcome into one LiveData update.
 */
package quadetia.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.module.answer.http.entity.AnswerConfigData
import com.module.common.data.entity.ADConfig
import com.module.common.data.entity.Data
import quadetia.api.ApiClient
import quadetia.audio.MmkvStore
import quadetia.audio.SchedulerUtils
import quadetia.audio.TimeUtil
import quadetia.base.BaseViewModel
import quadetia.callback.BaseResultObserver
import com.module.common.base.HttpResult
import quadetia.store.AdConfigCache
import quadetia.sync.DataSyncManager

/**
 * The splash's state, for SplashActivity (agreementLiveData/checkAgreement, dataResult/
 * adConfigLiveData/fetchAdConfig) and quadetia.splash.SplashFragment (firstLaunch/loadData,
 * dataLiveData/adConfigLiveData/loadAdConfig). The agreement is given once "is_first" is false.
 * The config arrives in dataLiveData after DataSyncManager stored it (the ad list goes to
 * AdConfigCache); when it can't be had, adConfigLiveData gets the cached "is_open" entry, so the
 * start goes on either way.
 */
class SplashViewModel : BaseViewModel() {
    val firstLaunch = MutableLiveData<Boolean>()
    val dataLiveData = MutableLiveData<Data>()
    val adConfigLiveData = MutableLiveData<ADConfig?>()
    private val agreement = MutableLiveData<Boolean>()

    fun agreementLiveData(): LiveData<Boolean> = agreement

    fun dataResult(): LiveData<Data> = dataLiveData

    fun adConfigLiveData(): LiveData<ADConfig?> = adConfigLiveData

    fun checkAgreement() {
        // On a fresh install nothing is stored, so agreement becomes false.
        agreement.value = !MmkvStore.getBoolean("is_first", true)
    }

    fun loadData() {
        firstLaunch.value = MmkvStore.getBoolean("is_first", true)
    }

    fun fetchAdConfig() {
        ApiClient.getConfigInstance().timestamp(TimeUtil.currentTimeSeconds())
            .compose(SchedulerUtils.io())
            .subscribe(object : BaseResultObserver<HttpResult<AnswerConfigData>>() {
                override fun onSuccess(httpResult: HttpResult<AnswerConfigData>) {
                    val data = httpResult.data
                    // A success without data takes the same fallback as a failed request.
                    if (data == null) {
                        adConfigLiveData.value = AdConfigCache.getInstance().getAdConfig("is_open")
                        return
                    }
                    // apply runs before the value is set, so whatever it stores is already in
                    // place when observers are notified.
                    DataSyncManager.getInstance().apply(data)
                    dataLiveData.value = data
                }

                override fun onError(e: Throwable) {
                    // The superclass's error handling runs first, then the cached fallback; the
                    // lookup may yield null, which adConfigLiveData's nullable type allows.
                    super.onError(e)
                    adConfigLiveData.value = AdConfigCache.getInstance().getAdConfig("is_open")
                }
            })
    }

    fun loadAdConfig() = fetchAdConfig()
}
