/*
 * Keeps a queue of quiz questions in a local database and publishes the queue, task data, barrages
 * and answer results through LiveData fields that the screen observes. Paging and retry state is
 * kept in MmkvStore keys (saved page, last answer id, error and barrage counters) that
 * loadAnswersOrFetch, loadAnswerList, handleAnswerListError and clearAnswerList all read and
 * write. A fetched page is inserted into the database and then re-read by loadAnswersFromDb, so
 * the screen always sees database rows. Barrages are fetched once, stored as JSON and stepped
 * through one at a time by getBarrageIndexValue. Subject answers are submitted, and the stats that
 * come back are saved so loadSubjectConfig can restore them later.
 */
package quadetia.answer4;

import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.module.answer.bean.AnswerChooseSujectBean;
import com.module.answer.bean.AnswerGeniusBean;
import com.module.answer.data.AnswerDao;
import com.module.answer.data.AnswerDataBase;
import com.module.answer.data.AnswerNewTable;
import com.module.answer.event.AnswerAnswerListErrorEvent;
import com.module.answer.event.AnswerBarrageTimeStartEvent;
import com.module.answer.http.entity.AnswerBarrage;
import com.module.answer.http.entity.AnswerBarrageBean;
import com.module.answer.http.entity.AnswerConfigData;
import com.module.answer.http.entity.AnswerListBean;
import com.module.answer.http.entity.AnswerPageDataBean;
import com.module.answer.http.entity.AnswerReviceBean;
import com.module.answer.http.entity.AnswerSubjectBean;
import com.module.answer.http.entity.AnswerTaskAllBean;
import com.module.answer.http.entity.AnswerTaskClockBean;
import com.module.answer.http.entity.AnswerTaskGetTaskBean;
import com.module.common.base.HttpResult;

import quadetia.analytics.event.AnalyticsEvent;
import quadetia.analytics.event.EventTracker;
import quadetia.api.ApiClient;
import quadetia.app.AppContext;
import quadetia.audio.Logger;
import quadetia.audio.MmkvStore;
import quadetia.audio.SchedulerUtils;
import quadetia.audio.TimeUtil;
import quadetia.base.BaseViewModel;
import io.reactivex.disposables.Disposable;
import quadetia.answer5.AnswerUtils;
import quadetia.answer5.SpKeys;
import quadetia.config.ConfigKeys;
import org.greenrobot.eventbus.EventBus;
import quadetia.callback.BaseResultObserver;
import quadetia.store.IshStatusStore;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public final class AnswerPresenter extends BaseViewModel {

    /**
     * Server reply to submitAnswer; set to null when the reply itself is null.
     */
    public final MutableLiveData<AnswerReviceBean> reviceData =
            new MutableLiveData<>();
    /**
     * Task data from loadTask.
     */
    public final MutableLiveData<AnswerTaskGetTaskBean> taskLiveData =
            new MutableLiveData<>();
    /** Result of submitting a subject answer. */
    public final MutableLiveData<AnswerSubjectBean> subjectStatusData =
            new MutableLiveData<>();
    /** Receives "error" when submitting a subject answer fails. */
    public final MutableLiveData<String> messageData =
            new MutableLiveData<>();
    /**
     * Barrage payload from a successful loadBarrages call.
     */
    public final MutableLiveData<AnswerBarrageBean> barrageBeanData =
            new MutableLiveData<>();
    /** Subject data restored from the locally saved config. */
    public final MutableLiveData<AnswerSubjectBean> subjectData =
            new MutableLiveData<>();
    /**
     * State text read from MmkvStore by loadStateMessage.
     */
    public final MutableLiveData<String> stateData =
            new MutableLiveData<>();
    /**
     * One bean per character, built by buildGeniusList.
     */
    public final MutableLiveData<ArrayList<AnswerGeniusBean>> geniusListData =
            new MutableLiveData<>();
    /**
     * Questions read from the database, leaving out any row whose answer_id is empty.
     */
    public final MutableLiveData<List<AnswerListBean>> answerListData =
            new MutableLiveData<>();
    /**
     * The barrage entry currently shown, chosen by getBarrageIndexValue.
     */
    public final MutableLiveData<AnswerBarrage> barrageData =
            new MutableLiveData<>();
    /**
     * Answer options for one question, with the status of each option.
     */
    public final MutableLiveData<List<AnswerChooseSujectBean>> chooseSubjectListData =
            new MutableLiveData<>();

    /**
     * Position in the stored barrage list; loadBarrages resets it to 0 and getBarrageIndexValue
     * advances it.
     */
    public int barrageIndex;
    /**
     * pageIndex and answerId hold the arguments of the last loadAnswerList call, so
     * handleAnswerListError can retry the same request.
     */
    public int pageIndex;
    public String answerId;

    /**
     * Buffer filled by cacheAnswers and emptied by clearAnswerList; it is never published.
     */
    public ArrayList<AnswerListBean> answerList;
    /** Bounds in milliseconds for the random bubble countdown. */
    public int randomMin;
    public int randomMax;

    /**
     * Both clock fields are filled by loadTaskAll from the stored daily clock JSON.
     */
    public AnswerTaskClockBean clockBean;
    public AnswerTaskAllBean taskAllBean;

    /**
     * The bubble bounds of 60000 and 120000 ms make the countdown last between one and two
     * minutes.
     */
    public AnswerPresenter() {
        answerId = "";
        answerList = new ArrayList<>();
        randomMin = 60000;
        randomMax = 120000;
    }

    public final LiveData<List<AnswerListBean>> getAnswerList() {
        return answerListData;
    }

    public final LiveData<List<AnswerChooseSujectBean>> getChooseSubjectList() {
        return chooseSubjectListData;
    }

    public final LiveData<String> getMessage() {
        return messageData;
    }

    public final LiveData<ArrayList<AnswerGeniusBean>> getGeniusList() {
        return geniusListData;
    }

    public final LiveData<AnswerReviceBean> getReviceLiveData() {
        return reviceData;
    }

    public final LiveData<AnswerBarrageBean> getBarrageData() {
        return barrageBeanData;
    }

    public final LiveData<AnswerTaskGetTaskBean> getTaskData() {
        return taskLiveData;
    }

    public final LiveData<AnswerBarrage> getBarrage() {
        return barrageData;
    }

    public final LiveData<String> getState() {
        return stateData;
    }

    public final LiveData<AnswerSubjectBean> getSubjectData() {
        return subjectData;
    }

    public final LiveData<AnswerSubjectBean> getSubjectStatus() {
        return subjectStatusData;
    }

    /**
     * Chooses between showing stored questions and asking the server for more. For example, 5
     * stored rows are published at once, while 2 stored rows with saved page 3 are buffered and
     * page 4 is requested.
     */
    public final void loadAnswersOrFetch() {
        AnswerDataBase database = AnswerDataBase.Companion.getInstance(AppContext.getAppContext());
        List<AnswerNewTable> answers = null;
        if (database != null) {
            AnswerDao answerDao = database.getAnswerDao();
            if (answerDao != null) {
                answers = answerDao.getAll();
            }
        }
        if (answers != null && answers.size() > 0) {
            Integer pageIndex = MmkvStore.getInt(SpKeys.postListAnswerPageKey);
            // Four or more rows, or a saved page of zero, count as enough to show without
            // fetching.
            if (answers.size() >= 4 || (pageIndex != null && pageIndex == 0)) {
                saveAnswerList(answers);
            } else {
                cacheAnswers(answers);
                String type = MmkvStore.getString("ANSWER_CHOOSE_QUESTION_TYPE");
                String answerId = MmkvStore.getString(SpKeys.postListAnswerIdKey);
                loadAnswerList(answerId, pageIndex + 1, type);
            }
        } else {
            // With no stored rows, the saved page itself is requested again rather than the next
            // one.
            String questionType = MmkvStore.getString("ANSWER_CHOOSE_QUESTION_TYPE");
            String answerId = MmkvStore.getString(SpKeys.postListAnswerIdKey);
            Number currentPage = MmkvStore.getInt(SpKeys.postListAnswerPageKey);
            loadAnswerList(answerId, currentPage.intValue(), questionType);
        }
    }

    /**
     * Skips the request when both token checks hold or when the prohibit flag is set.
     */
    public final void loadTask() {
        AnswerUtils.Helper helper = AnswerUtils.INSTANCE;
        if (helper.isWxTokenEmpty() && helper.isTouristToken()) {
            return;
        }
        Boolean prohibited = MmkvStore.getBoolean("SP_ANSWER_BK_KEY_PROHIBIT_STATUS");
        if (prohibited) {
            return;
        }
        Logger.log("getTask---tobValue:" + IshStatusStore.getInstance().getStatus());
        ApiClient.getService().getTask().compose(SchedulerUtils.ioToMain())
                .subscribe(new BaseResultObserver<HttpResult<AnswerTaskGetTaskBean>>() {
            @Override
            public void onSuccess(HttpResult<AnswerTaskGetTaskBean> result) {
                AnswerPresenter.this.taskLiveData
                        .setValue(result == null ? null : result.data);
            }
        });
    }

    /**
     * Requires the same token check as loadTask but not the prohibit flag.
     */
    public final void loadBarrages() {
        AnswerUtils.Helper helper = AnswerUtils.INSTANCE;
        if (helper.isWxTokenEmpty() && helper.isTouristToken()) {
            return;
        }
        ApiClient.getService().getBarrage().compose(SchedulerUtils.ioToMain())
                .subscribe(new BaseResultObserver<HttpResult<AnswerBarrageBean>>() {
            @Override
            public void onSuccess(HttpResult<AnswerBarrageBean> result) {
                AnswerBarrageBean checkedData;
                List<AnswerBarrageBean.AnswerBarrageListBean> checkedList;
                if ((result == null ? null : result.data) == null
                        && result != null && (checkedData = result.data) != null
                        && (checkedList = checkedData.getList()) != null && checkedList.size() == 0) {
                    AnswerPresenter.this.rotateBarrageState();
                    return;
                }
                // On success the payload is published and its list is stored as JSON for
                // getBarrageIndexValue.
                AnswerPresenter.this.barrageBeanData.setValue(result == null ? null : result.data);
                Gson gson = new Gson();
                List<AnswerBarrageBean.AnswerBarrageListBean> barrageList = null;
                if (result != null) {
                    AnswerBarrageBean data = result.data;
                    if (data != null){
                        barrageList = data.getList();
                    }
                }
                String barrageJson = gson.toJson(barrageList);
                MmkvStore.put("SP_BARRAGE_KEY", barrageJson);
                // Resets the index so that stepping restarts on the new list, then the event
                // starts the barrage timer.
                AnswerPresenter.this.setBarrageIndex(0);
                EventBus.getDefault().post(new AnswerBarrageTimeStartEvent());
            }

            @Override
            public void onAnswerEvent(Disposable event) {
                super.onAnswerEvent(event);
            }

            @Override
            public void onFailure() {
                AnswerPresenter.this.rotateBarrageState();
            }
        });
    }

    /**
     * Allows one retry per round of failures. For example, a stored count of 0 becomes 1, which is
     * odd, so loadBarrages runs again; if that also fails, the count becomes 2, which is even, so
     * it is reset to 0 and no further retry happens.
     */
    public final void rotateBarrageState() {
        Integer counter = MmkvStore.getInt(SpKeys.barrageCountKey).intValue() + 1;
        MmkvStore.put(SpKeys.barrageCountKey, counter);
        if (counter % 2 == 0) {
            MmkvStore.put(SpKeys.barrageCountKey, 0);
            return;
        }
        loadBarrages();
    }

    /**
     * The service takes the answer before the type and title, which is not the order of this
     * method's parameters; the current time in seconds is sent with them.
     */
    public final void submitAnswer(String id, String title, String answer, String type) {
        ApiClient.getService().submitAnswer(id, answer, type, title,
                        TimeUtil.currentTimeSeconds()).compose(SchedulerUtils.ioToMain())
                .subscribe(new BaseResultObserver<HttpResult<AnswerReviceBean>>() {
            @Override
            public void onSuccess(HttpResult<AnswerReviceBean> result) {
                AnswerPresenter.this.reviceData
                        .setValue(result == null ? null : result.data);
            }
        });
    }

    /**
     * Setting the saved page to 0 first is what makes clearAnswerList delete the stored rows.
     */
    public final void resetProgress() {
        MmkvStore.put(SpKeys.postListAnswerPageKey, 0);
        clearAnswerList();
    }

    /**
     * Parses the stored list again on each call and shows the next entry, wrapping around at the
     * end. For example, with 3 entries the index moves 0→1, 1→2, and then from 2 back to 0. Just
     * after a fetch, entry 1 therefore appears first. Bad or missing JSON is logged and nothing is
     * published.
     */
    public final void getBarrageIndexValue() {
        try {
            Object fromJson = new Gson().fromJson(
                    MmkvStore.getString("SP_BARRAGE_KEY"),
                    new BarrageListTypeToken().getType());
            List barrageItems = (List) fromJson;
            // Stays 0 in the wrap-around case, so the first entry is shown.
            int position = 0;
            if (barrageItems.size() == 0) {
                return;
            }
            if (barrageIndex + 1 >= barrageItems.size()) {
                barrageIndex = 0;
            } else {
                barrageIndex = barrageIndex + 1;
                position = barrageIndex;
            }
            AnswerBarrageBean.AnswerBarrageListBean barrageItem =
                    (AnswerBarrageBean.AnswerBarrageListBean) barrageItems.get(position);
            AnswerBarrage barrage = new AnswerBarrage(barrageItem.getAvatar(), barrageItem.getNickname(),
                    barrageItem.getContent(), barrageItem.getType());
            barrageData.setValue(barrage);
        } catch (Exception e) {
            Logger.log(e);
        }
    }

    /**
     * Records id and page before the request so a failure can retry with the same values.
     */
    public final void loadAnswerList(String id, int page, String type) {
        answerId = id;
        pageIndex = page;
        ApiClient.getService().loadAnswerPage(id, page, TimeUtil.currentTimeSeconds(), type)
                .compose(SchedulerUtils.ioToMain()).subscribe(new BaseResultObserver<HttpResult<AnswerPageDataBean>>() {
            @Override
            public void onSuccess(HttpResult<AnswerPageDataBean> result) {
                // A missing payload is counted as a failure, which leads to a retry or an error
                // event.
                if ((result == null ? null : result.data) == null) {
                    AnswerPresenter.this.handleAnswerListError();
                    return;
                }
                AnswerPageDataBean pageData;
                List<AnswerListBean> answerData;
                if (result != null && (pageData = result.data) != null
                        && (answerData = pageData.getList()) != null && answerData.size() == 0) {
                    List<AnswerListBean> data = result != null && result.data != null
                            ? result.data.getList() : null;
                    if (data == null) {
                        AnswerPresenter.this.handleAnswerListError();
                        return;
                    }
                }
                // On success the error counter is cleared and the page number from the response
                // becomes the saved page; then the list is inserted and the screen is refreshed
                // from the database.
                MmkvStore.put(SpKeys.answerListErrorCountKey, 0);
                MmkvStore.put(SpKeys.postListAnswerPageKey, result.data.getPage());
                AnswerPresenter.this.saveAnswersToDb(result.data.getList());
            }

            @Override
            public void onFailure() {
                AnswerPresenter.this.handleAnswerListError();
            }
        });
    }

    /**
     * Takes the characters at positions 0 to 3 of content as separate beans; null or empty content
     * publishes an empty list.
     */
    public final void buildGeniusList(String content) {
        ArrayList<AnswerGeniusBean> list = new ArrayList<>();
        if (content != null && content.length() != 0) {
            for (int i = 0; i < 4; i++) {
                content.charAt(i);
                list.add(new AnswerGeniusBean(String.valueOf(content.charAt(i))));
            }
        }
        geniusListData.setValue(list);
    }

    // On resume and after a reward: the state text, the task and the page of questions.
    public final void refreshData() {
        // State text and task are loaded before the question queue.
        loadStateMessage();
        loadTask();
        loadAnswersOrFetch();
    }

    public final void loadStateMessage() {
        stateData.setValue(MmkvStore.getString(ConfigKeys.stateMessageKey));
    }

    /**
     * Builds one option bean per answer string, each starting at noneValue and carrying the
     * question's id, title, type and secret. A null answer list returns without publishing
     * anything.
     */
    public final void loadSubjects(AnswerListBean dataAnswer) {
        List<String> opts;
        Logger.log("AnswerSubjectListData");
        ArrayList<AnswerChooseSujectBean> list = new ArrayList<>();
        if (dataAnswer.getAnswer() == null) {
            return;
        }
        opts = dataAnswer.getAnswer();
        Logger.log("dataAnswer.answer:" + opts);
        for (String opt : dataAnswer.getAnswer()) {
            list.add(new AnswerChooseSujectBean(opt, SpKeys.noneValue, dataAnswer.getAnswerId(),
                    dataAnswer.getAnswerTitle(), dataAnswer.getType(), dataAnswer.getAnswerSecret()));
        }
        chooseSubjectListData.setValue(list);
    }

    /**
     * Inserts each item with id 0 and state zeroString (saveAnswerToDb writes oneString), then
     * re-reads the whole table to publish it. A null list returns without that reload.
     */
    public final void saveAnswersToDb(List<? extends AnswerListBean> list) {
        if (list == null) return;
        for (AnswerListBean item : list) {
            AnswerDataBase database = AnswerDataBase.Companion.getInstance(AppContext.getAppContext());
            if (null == database) continue;
            AnswerDao answerDao = database.getAnswerDao();
            if (null == answerDao) continue;
            answerDao.insert(new AnswerNewTable(0,
                            String.valueOf(item.getId()),
                            item.getAnswerTitle(), item.getAnswer(),
                            SpKeys.zeroString, item.getType(),
                            item.getAnswerSecret(), AnswerUtils.INSTANCE.currentTimeSuffix()));
        }
        loadAnswersFromDb();
    }

    /**
     * Rows with an empty answer_id are reported to analytics, rewritten through saveAnswerToDb and
     * left out of the published list.
     */
    public final void saveAnswerList(List<? extends AnswerNewTable> dataAnswer) {
        ArrayList<AnswerListBean> mapped = new ArrayList<>();
        for (AnswerNewTable item : dataAnswer) {
            if (TextUtils.isEmpty(item.answer_id)) {
                EventTracker.reportEventWithParam(AppContext.getAppContext(),
                        AnalyticsEvent.ANSWER_ERROR_EVENT, "answer_null");
                saveAnswerToDb(new AnswerListBean(item.id, item.answer_id, item.answerTitle,
                        item.answerSolution, item.answer_type, item.answer_secret));
                continue;
            }
            mapped.add(new AnswerListBean(item.id, item.answer_id, item.answerTitle,
                    item.answerSolution, item.answer_type, item.answer_secret));
        }
        answerListData.setValue(mapped);
    }

    /**
     * Saves the returned stats before publishing, so an observer reacting to subjectStatusData can
     * already read them back through loadSubjectConfig.
     */
    public final void submitSubjectAnswer(String id, String title, String answer, String tasktype, String type, String answertype) {
        ApiClient.getService().submitSubjectAnswer(id, answer, tasktype, title,
                TimeUtil.currentTimeSeconds(), type, answertype).compose(SchedulerUtils.ioToMain())
                .subscribe(new BaseResultObserver<HttpResult<AnswerSubjectBean>>() {
            @Override
            public void onSuccess(HttpResult<AnswerSubjectBean> result) {
                AnswerPresenter.this.saveConfig(result == null ? null : result.data);
                AnswerPresenter.this.subjectStatusData
                        .setValue(result != null ? result.data : null);
            }

            @Override
            public void onFailure() {
                AnswerPresenter.this.messageData.setValue("error");
            }
        });
    }

    /**
     * Updates the beans in place and republishes the same list. Every option whose content equals
     * the chosen one gets the server status, and all other options go back to noneValue, so a
     * previous choice is cleared.
     */
    public final void updateSubjectStatus(AnswerChooseSujectBean chooseSubjectData, AnswerSubjectBean subjecStatusData, List<? extends AnswerChooseSujectBean> subjectList) {
        for (AnswerChooseSujectBean item : subjectList) {
            if (item.getContent().equals(chooseSubjectData.getContent())) {
                item.setStatus(subjecStatusData.getStatus());
            } else {
                item.setStatus(SpKeys.noneValue);
            }
        }
        chooseSubjectListData.setValue((List<AnswerChooseSujectBean>) subjectList);
    }

    /**
     * A null result stores nothing and leaves the earlier saved config in place.
     */
    public final void saveConfig(AnswerSubjectBean statusData) {
        if (statusData == null) return;
        AnswerConfigData answerData = new AnswerConfigData(statusData.getMoney(),
                statusData.getGold(), statusData.getRightCount(), statusData.getTotalCount(),
                statusData.getLevel(), statusData.getTitle(), statusData.getTips());
        MmkvStore.put(SpKeys.answerInputDataKey, new Gson().toJson(answerData));
    }

    /**
     * The limit is secondCount when the status store reports status one, and the stored bubble
     * maximum otherwise. For example, with a stored maximum of 5, index 4 returns true and index 5
     * returns false.
     */
    public final boolean canShowBubble(int currentIndex, int secondCount) {
        boolean statusOne = IshStatusStore.getInstance().isStatusOne();
        if (!statusOne) {
            Number bubbleMax = MmkvStore.getInt(SpKeys.answerCBubbleMaxKey);
            return currentIndex < bubbleMax.intValue();
        }
        return currentIndex < secondCount;
    }

    /**
     * Saves this id as the last answer id, which loadAnswersOrFetch sends with the next page
     * request, then updates the matching row with state oneString.
     */
    public final void saveAnswerToDb(AnswerListBean dataAnswer) {
        MmkvStore.put(SpKeys.postListAnswerIdKey, String.valueOf(dataAnswer.getId()));
        AnswerDataBase database = AnswerDataBase.Companion.getInstance(AppContext.getAppContext());
        if (database != null) {
            AnswerDao answerDao = database.getAnswerDao();
            if (answerDao != null) {
                answerDao.update(new AnswerNewTable(dataAnswer.getId(),
                        dataAnswer.getAnswerId(), dataAnswer.getAnswerTitle(),
                        dataAnswer.getAnswer(), SpKeys.oneString, dataAnswer.getType(),
                        dataAnswer.getAnswerSecret(), AnswerUtils.INSTANCE.currentTimeSuffix()));
            }
        }
    }

    /** Stores the money pot's page switch of the day's task data, which a tap on the pot reads. */
    public final void onTaskGetTask(AnswerTaskGetTaskBean data) {
        if (data != null && data.getMoneyPot() != null) {
            MmkvStore.put(ConfigKeys.showPiggyDialogKey, data.getMoneyPot().getShowDialog());
        }
    }

    /**
     * Returns false when prohibited. Returns false and sets the flag when no daily clock data is
     * stored. Otherwise returns true unless the clock status is 1.
     */
    public final boolean shouldShowClockDialog() {
        Integer tobValue = MmkvStore.getInt(SpKeys.clockStatusKey);
        Boolean prohibited = MmkvStore.getBoolean("SP_ANSWER_BK_KEY_PROHIBIT_STATUS");
        if (prohibited) {
            return false;
        }
        String clockEveryDayData = MmkvStore.getString(SpKeys.clockEveryDayKey);
        if (clockEveryDayData.length() == 0) {
            Logger.log("打卡领钱弹窗无数据");
            MmkvStore.put(SpKeys.clockEveryDayFlagKey, Boolean.TRUE);
            return false;
        }
        if (tobValue == null || tobValue != 1) {
            return true;
        }
        return false;
    }

    /**
     * Uses the same first two checks as shouldShowClockDialog. It then also requires that the
     * clock status is not 1 and that the new-user code is 0.
     */
    public final boolean shouldShowClockReward() {
        Integer status = MmkvStore.getInt(SpKeys.clockStatusKey);
        Integer newUserCode = MmkvStore.getInt("REGISTER_CODE_NEW_USER_KEY");
        Boolean prohibited = MmkvStore.getBoolean("SP_ANSWER_BK_KEY_PROHIBIT_STATUS");
        if (prohibited) {
            return false;
        }
        String clockEveryDayData = MmkvStore.getString(SpKeys.clockEveryDayKey);
        if (clockEveryDayData.length() == 0) {
            Logger.log("打卡领钱弹窗无数据");
            MmkvStore.put(SpKeys.clockEveryDayFlagKey, Boolean.TRUE);
            return false;
        }
        if (status == null || status != 1) {
            if (newUserCode == null || newUserCode != 0) {
                return false;
            }
            Logger.log("打卡领钱弹窗有数据");
            return true;
        }
        return false;
    }

    /**
     * With flag set, the stored count is raised and saved before the check. The result is true
     * only when the count equals 3 exactly; for example, 2 becomes 3 and returns true, and the
     * next flagged call gives 4 and returns false.
     */
    public final boolean checkClockCount(boolean flag) {
        Integer tasksFinished = MmkvStore.getInt(SpKeys.taskCompleTotalKey);
        if (flag) {
            tasksFinished = tasksFinished + 1;
            MmkvStore.put(SpKeys.taskCompleTotalKey, tasksFinished);
            Logger.log("全都要存钱罐次数==》" + MmkvStore.getInt(SpKeys.taskCompleTotalKey));
        }
        return tasksFinished != null && tasksFinished == 3;
    }

    /**
     * When nothing parses to a config, subjectData keeps its earlier value.
     */
    public final void loadSubjectConfig() {
        AnswerConfigData config = new Gson().fromJson(MmkvStore.getString(SpKeys.answerInputDataKey), AnswerConfigData.class);
        if (config == null) return;
        subjectData.setValue(new AnswerSubjectBean(config.getMoney(),
                config.getGold(), config.getRightCount(),
                config.getTotalCount(), config.getLevel(),
                config.getTitle(), config.getTips()));
    }

    /**
     * Saves the clock progress for the day, or null when either the clock or its con section is
     * missing.
     */
    public final void loadTaskAll() {
        taskAllBean = new Gson().fromJson(MmkvStore.getString(SpKeys.clockEveryDayKey), AnswerTaskAllBean.class);
        if (taskAllBean == null) return;
        clockBean = taskAllBean == null ? null : taskAllBean.getClock();
        AnswerTaskClockBean clockEntity = clockBean;
        Integer progress = null;
        if (clockEntity != null) {
            AnswerTaskClockBean.TaskClockCon dayInfo = clockEntity.getCon();
            if (dayInfo != null) {
                progress = dayInfo.getProgress();
            }
        }
        MmkvStore.put(SpKeys.clockEveryDayPregrossKey, progress);
    }

    /**
     * Clearing first means the buffer holds only the rows passed in, or nothing when that list is
     * null or empty.
     */
    public final void cacheAnswers(List<? extends AnswerNewTable> dataAnswer) {
        ArrayList<AnswerListBean> bufferList = answerList;
        if (bufferList != null) {
            bufferList.clear();
        }
        if (dataAnswer == null || dataAnswer.isEmpty()) {
            return;
        }
        for (AnswerNewTable item : dataAnswer) {
            ArrayList<AnswerListBean> target = answerList;
            if (target == null) continue;
            target.add(new AnswerListBean(item.id, item.answer_id, item.answerTitle,
                    item.answerSolution, item.answer_type, item.answer_secret));
        }
    }

    /**
     * Deletes every stored row only when the saved page is 0, empties the buffer, and then refills
     * through loadAnswersOrFetch unless the token is a tourist token. After resetProgress this
     * leads to an empty table and a new request for page 0.
     */
    public final void clearAnswerList() {
        Integer currentPage = MmkvStore.getInt(SpKeys.postListAnswerPageKey);
        if (currentPage != null && currentPage == 0) {
            AnswerDataBase database = AnswerDataBase.Companion.getInstance(AppContext.getAppContext());
            List<AnswerNewTable> answerData = null;
            if (database != null) {
                AnswerDao answerDao = database.getAnswerDao();
                if (answerDao != null) {
                    answerData = answerDao.getAll();
                }
            }
            if (answerData != null && answerData.size() > 0) {
                for (AnswerNewTable item : answerData) {
                    AnswerDataBase db = AnswerDataBase.Companion.getInstance(AppContext.getAppContext());
                    if (db == null) continue;
                    AnswerDao dao = db.getAnswerDao();
                    if (dao == null) continue;
                    dao.delete(item);
                }
            }
        }
        ArrayList<AnswerListBean> target = answerList;
        if (target != null) {
            target.clear();
        }
        if (!AnswerUtils.INSTANCE.isTouristToken()) {
            loadAnswersOrFetch();
        }
    }

    /**
     * Failures alternate between retrying and giving up, and the counter is cleared only by a
     * successful load. For example, count 1 is odd, so the same id and page are retried; if that
     * fails, count 2 is even, so the bubble count is reset and the error event is posted; a
     * further failure gives 3 and another retry.
     */
    public final void handleAnswerListError() {
        Integer nextCount = MmkvStore.getInt(SpKeys.answerListErrorCountKey).intValue() + 1;
        MmkvStore.put(SpKeys.answerListErrorCountKey, nextCount);
        if (nextCount % 2 == 0) {
            MmkvStore.put(SpKeys.answerCBubbleCumKey, 0);
            EventBus.getDefault().post(new AnswerAnswerListErrorEvent());
        } else {
            String answerId = this.answerId;
            int pageIndex = this.pageIndex;
            String questionType = MmkvStore.getString("ANSWER_CHOOSE_QUESTION_TYPE");
            loadAnswerList(answerId, pageIndex, questionType);
        }
    }

    public final void setBarrageIndex(int index) {
        barrageIndex = index;
    }

    /**
     * Uses the same mapping and empty-id handling as saveAnswerList, but reads the table itself;
     * nothing is published when the read gives null.
     */
    public final void loadAnswersFromDb() {
        AnswerDataBase database = AnswerDataBase.Companion.getInstance(AppContext.getAppContext());
        List<AnswerNewTable> cachedList = null;
        if (database != null) {
            AnswerDao answerDao = database.getAnswerDao();
            if (answerDao != null) {
                cachedList = answerDao.getAll();
            }
        }
        ArrayList<AnswerListBean> mapped = new ArrayList<>();
        if (cachedList != null) {
            for (AnswerNewTable answerEntity : cachedList) {
                if (TextUtils.isEmpty(answerEntity.answer_id)) {
                    EventTracker.reportEventWithParam(AppContext.getAppContext(),
                            AnalyticsEvent.ANSWER_ERROR_EVENT, "answer_null");
                    saveAnswerToDb(new AnswerListBean(answerEntity.id, answerEntity.answer_id,
                            answerEntity.answerTitle, answerEntity.answerSolution, answerEntity.answer_type, answerEntity.answer_secret));
                    continue;
                }
                mapped.add(new AnswerListBean(answerEntity.id, answerEntity.answer_id,
                        answerEntity.answerTitle, answerEntity.answerSolution, answerEntity.answer_type, answerEntity.answer_secret));
            }
            answerListData.setValue(mapped);
        }
    }

    /**
     * Returns an end time in epoch milliseconds; for example, a random value of 90000 gives a
     * deadline 90 seconds from now.
     */
    public final long computeBubbleEndTime() {
        int random = AnswerUtils.INSTANCE.randomInRange(randomMin, randomMax);
        long now = Calendar.getInstance().getTime().getTime();
        Logger.log("气泡倒计时随机数===》" + random + "倒计时结束时间==》" + now);
        return now + random;
    }
}
