/*
 * Keeps a list of question subject types for the view, reading a local database cache first and
 * falling back to the server. loadLocalData reads every cached row and shows it, or calls
 * loadRemoteData when there are none. A successful response is inserted into the database and
 * published on subjectTypeLiveData. A failure goes to onRequestFailed, which keeps a persisted
 * failure counter and either retries through loadLocalData or posts an error event.
 * chooseQuestionType saves the chosen type, sets that row's open flag to "1" and republishes the
 * whole table on questionListLiveData. Every database step looks the database up again through the
 * application context and silently skips when it or its DAO is null.
 */
package quadetia.answer2;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.module.answer.data.AnswerChooseAnswerTable;
import com.module.answer.data.AnswerDataBase;
import com.module.answer.data.AnswerQuestionDao;
import com.module.answer.event.AnswerQuestionChooseDataErrorEvent;
import com.module.answer.http.entity.AnswerSubjectTypeListBean;
import com.module.common.base.HttpResult;

import quadetia.api.ApiClient;
import quadetia.app.AppContext;
import quadetia.base.BaseViewModel;
import quadetia.callback.BaseResultObserver;
import quadetia.answer5.AnswerUtils;
import quadetia.answer5.SpKeys;
import org.greenrobot.eventbus.EventBus;
import kotlin.jvm.internal.Intrinsics;
import quadetia.audio.MmkvStore;
import quadetia.audio.SchedulerUtils;
import quadetia.audio.TimeUtil;

import java.util.ArrayList;
import java.util.List;

public final class AnswerQuestionViewModel extends BaseViewModel {

    public final MutableLiveData<AnswerSubjectTypeListBean> subjectTypeLiveData = new MutableLiveData<>();

    public final MutableLiveData<List<AnswerSubjectTypeListBean.AnswerQuestionList>> questionListLiveData = new MutableLiveData<>();

    /**
     * 用本地数据更新类型列表
     */
    public final void showLocalData(List<? extends AnswerChooseAnswerTable> datas) {
        // Each row becomes one AnswerQuestionList with its fields in the same order, and an empty
        // input yields a bean with an empty list.
        ArrayList<AnswerSubjectTypeListBean.AnswerQuestionList> subjectList = new ArrayList<>();
        Intrinsics.checkNotNullParameter(datas, "datas");
        for (AnswerChooseAnswerTable b : datas) {
            // AnswerQuestionList is an inner class, so each entry needs an enclosing bean
            // instance, even though that instance is not kept.
            AnswerSubjectTypeListBean bean = new AnswerSubjectTypeListBean();
            subjectList.add(bean.new AnswerQuestionList(b.question_title, b.question_address, b.question_type, b.question_database, b.question_ishot, b.question_open));
        }
        AnswerSubjectTypeListBean bean = new AnswerSubjectTypeListBean();
        bean.setList(subjectList);
        // LiveData.setValue must run on the main thread, so this method has to be called from
        // there.
        subjectTypeLiveData.setValue(bean);
    }

    public final void chooseQuestionType(AnswerSubjectTypeListBean.AnswerQuestionList answerQuestionList) {
        if (answerQuestionList == null) {
            return;
        }
        // The type is saved before the lookup, so it stays saved even when no row matches.
        MmkvStore.put("ANSWER_CHOOSE_QUESTION_TYPE", answerQuestionList.getType());
        List<AnswerChooseAnswerTable> answerChooseAnswerTable = null;
        AnswerChooseAnswerTable answerChooseAnswerTable2 = null;
        AnswerQuestionDao answerQuestionDao = null;
        AnswerDataBase.Companion companion = AnswerDataBase.Companion;
        Context context = AppContext.getAppContext();
        Intrinsics.checkNotNullExpressionValue(context, "getAppContext()");
        AnswerDataBase dataBase = companion.getInstance(context);
        if (!(dataBase == null || (answerQuestionDao = dataBase.getAnswerQuestionDao()) == null)) {
            String type = answerQuestionList.getType();
            Intrinsics.checkNotNullExpressionValue(type, "chooseData?.type");
            answerChooseAnswerTable2 = answerQuestionDao.getChooseAnswerByType(type);
        }
        // When no row has the chosen type, nothing is written and questionListLiveData is not
        // updated.
        if (answerChooseAnswerTable2 != null) {
            // Only the matching row is changed; the open values of other rows are left as they
            // are.
            answerChooseAnswerTable2.question_open = "1";
            AnswerDataBase.Companion companion2 = AnswerDataBase.Companion;
            Context context2 = AppContext.getAppContext();
            Intrinsics.checkNotNullExpressionValue(context2, "getAppContext()");
            AnswerDataBase dataBase2 = companion2.getInstance(context2);
            if (dataBase2 != null) {
                AnswerQuestionDao dao = dataBase2.getAnswerQuestionDao();
                if (dao != null) {
                    dao.updateChooseAnswers(answerChooseAnswerTable2);
                }
            }
            ArrayList<AnswerSubjectTypeListBean.AnswerQuestionList> subjectList = new ArrayList<>();
            AnswerDataBase.Companion companion3 = AnswerDataBase.Companion;
            Context context3 = AppContext.getAppContext();
            Intrinsics.checkNotNullExpressionValue(context3, "getAppContext()");
            AnswerDataBase dataBase3 = companion3.getInstance(context3);
            // The whole table is read again after the update, so the emitted list includes the new
            // open flag.
            if (!(dataBase3 == null || (answerQuestionDao = dataBase3.getAnswerQuestionDao()) == null)) {
                answerChooseAnswerTable = answerQuestionDao.getAllChooseAnswers();
            }
            if (answerChooseAnswerTable != null) {
                for (AnswerChooseAnswerTable answerChooseAnswerTable3 : answerChooseAnswerTable) {
                    AnswerSubjectTypeListBean answerSubjectTypeListBean = new AnswerSubjectTypeListBean();
                    subjectList.add(answerSubjectTypeListBean.new AnswerQuestionList(answerChooseAnswerTable3.question_title, answerChooseAnswerTable3.question_address, answerChooseAnswerTable3.question_type, answerChooseAnswerTable3.question_database, answerChooseAnswerTable3.question_ishot, answerChooseAnswerTable3.question_open));
                }
            }
            // If the DAO is unavailable at this point, an empty list is emitted.
            questionListLiveData.setValue(subjectList);
        }
    }

    /**
     * Read-only view of the list that chooseQuestionType emits.
     */
    public final LiveData<List<AnswerSubjectTypeListBean.AnswerQuestionList>> getQuestionListLiveData() {
        return questionListLiveData;
    }

    /**
     * 加载本地type数据
     */
    public final void loadLocalData() {
        List<AnswerChooseAnswerTable> list = null;
        AnswerQuestionDao answerQuestionDao = null;
        AnswerDataBase.Companion companion = AnswerDataBase.Companion;
        Context context = AppContext.getAppContext();
        Intrinsics.checkNotNullExpressionValue(context, "getAppContext()");
        AnswerDataBase dataBase = companion.getInstance(context);
        if (!(dataBase == null || (answerQuestionDao = dataBase.getAnswerQuestionDao()) == null)) {
            list = answerQuestionDao.getAllChooseAnswers();
        }
        // Null and empty results are treated alike: both trigger a server request instead of
        // showing an empty list.
        if (list == null || list.size() <= 0) {
            loadRemoteData();
        } else {
            showLocalData(list);
        }
    }

    /**
     * Read-only view of the bean emitted by showLocalData and saveSubjectTypes.
     */
    public final LiveData<AnswerSubjectTypeListBean> getSubjectTypeLiveData() {
        return subjectTypeLiveData;
    }

    /**
     * 加载网络数据
     */
    public final void loadRemoteData() {
        // When this check holds, no request is made and neither callback runs, so the counter and
        // both LiveData values stay as they were.
        if (AnswerUtils.Companion.isRegisterCode4()) {
            return;
        }
        // The request goes out unless isWxTokenEmpty and isTouristToken are both true.
        if (!AnswerUtils.Companion.isWxTokenEmpty() || !AnswerUtils.Companion.isTouristToken()) {
            ApiClient.getApiService().getSubjectTypeList(TimeUtil.currentTimeSeconds()).compose(SchedulerUtils.applySchedulers()).subscribe(new BaseResultObserver<HttpResult<AnswerSubjectTypeListBean>>() {

                @Override
                public void onFailure() {
                    AnswerQuestionViewModel.this.onRequestFailed();
                }

                @Override
                public void onSuccess(HttpResult<AnswerSubjectTypeListBean> t) {
                    if (t == null || t.data == null) {
                        AnswerQuestionViewModel.this.onRequestFailed();
                        return;
                    }
                    // A success resets the failure counter, so a later run of failures counts from
                    // zero again.
                    MmkvStore.put(SpKeys.questionChoosePostNumberKey, 0);
                    AnswerQuestionViewModel answerQuestionViewModel = AnswerQuestionViewModel.this;
                    AnswerSubjectTypeListBean answerSubjectTypeListBean = t.data;
                    // A response body without data is counted as a failure above, so data is set here.
                    Intrinsics.checkNotNullExpressionValue(answerSubjectTypeListBean, "t?.data");
                    answerQuestionViewModel.saveSubjectTypes(answerSubjectTypeListBean);
                }
            });
        }
    }

    /**
     * 处理请求失败：每失败两次发送一次错误事件，否则重新加载本地数据
     */
    public final void onRequestFailed() {
        // i ends as 1 only when the new count is even. Starting from a reset counter, the first
        // failure stores 1, which is odd, so loadLocalData runs and, with an empty table, requests
        // again. If that request fails too, the count reaches 2, it is reset to 0 and the error
        // event is posted. So each error event follows one automatic retry.
        int i = 1;
        Integer i2 = MmkvStore.getInt(SpKeys.questionChoosePostNumberKey);
        int intValue = i2.intValue() + 1;
        MmkvStore.put(SpKeys.questionChoosePostNumberKey, Integer.valueOf(intValue));
        if (intValue % 2 != 0) {
            i = 0;
        }
        if (i != 0) {
            MmkvStore.put(SpKeys.questionChoosePostNumberKey, 0);
            EventBus.getDefault().post(new AnswerQuestionChooseDataErrorEvent());
            return;
        }
        // If the table already has rows, this shows them instead of asking the server again.
        loadLocalData();
    }

    /**
     * 保存类型列表到数据库
     */
    public final void saveSubjectTypes(AnswerSubjectTypeListBean datas) {
        Intrinsics.checkNotNullParameter(datas, "datas");
        // One row per entry is inserted with 0 as its first constructor argument, and the DAO
        // lookup is repeated for each entry.
        for (AnswerSubjectTypeListBean.AnswerQuestionList answerQuestionList : datas.getList()) {
            AnswerDataBase.Companion companion = AnswerDataBase.Companion;
            Context context = AppContext.getAppContext();
            Intrinsics.checkNotNullExpressionValue(context, "getAppContext()");
            AnswerDataBase dataBase = companion.getInstance(context);
            AnswerQuestionDao dao;
            if (!(dataBase == null || (dao = dataBase.getAnswerQuestionDao()) == null)) {
                dao.insertChooseAnswer(new AnswerChooseAnswerTable(0, answerQuestionList.getTitle(), answerQuestionList.getAddress(), answerQuestionList.getType(), answerQuestionList.getDatabase(), answerQuestionList.getIsHot(), answerQuestionList.getOpen()));
            }
        }
        // Publishes the response bean itself rather than reading the table back.
        subjectTypeLiveData.setValue(datas);
    }
}
