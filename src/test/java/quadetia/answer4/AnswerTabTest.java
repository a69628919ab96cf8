package quadetia.answer4;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.module.answer.adapter.AnswerSubjectAdapter;
import com.module.answer.adapter.AnswerQuestionTypeAdapter;
import com.module.answer.dialog.AnswerChooseEndDialog;
import com.module.answer.dialog.VideoLoadVideoAdDialog;
import com.module.answer.bean.AnswerChooseSujectBean;
import com.module.answer.data.AnswerDataBase;
import com.module.answer.data.AnswerNewTable;
import com.module.answer.http.entity.AnswerBarrage;
import com.module.answer.http.entity.AnswerListBean;
import com.module.answer.http.entity.AnswerSubjectBean;
import com.module.answer.http.entity.AnswerSubjectTypeListBean;
import com.module.answer.widget.AnswerBarrageLayout;
import com.module.app.ui.common.main.MainActivity;
import com.module.crazy.R;
import com.sun.net.httpserver.HttpServer;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import quadetia.answer2.AnswerQuestionViewModel;
import quadetia.answer5.SpKeys;
import quadetia.api.ApiClient;
import quadetia.api.ApiClientTest;
import quadetia.app.AppContext;
import quadetia.audio.ClickThrottle;
import quadetia.audio.MmkvStore;
import quadetia.event.ChangeTabEvent;
import quadetia.sync.DataSyncManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The answer tab's jobs through AnswerPresenter and AnswerQuestionViewModel (the view models
 * AnswerFragment drives) against the stand-in server, with the page of questions in Room.
 */
@RunWith(RobolectricTestRunner.class)
public class AnswerTabTest {
    HttpServer server;
    Application app;

    @Before
    public void startServer() throws Exception {
        app = RuntimeEnvironment.getApplication();
        AppContext.init(app);
        MmkvStore.instance = null;
        MmkvStore.getInstance(app);
        server = ApiClientTest.startStandIn();
        MmkvStore.put("TOURIST_TOKEN_KEY", ApiClientTest.await(ApiClient.getInstance().touristRegister("1")).getData().getTouristToken());
    }

    @After
    public void stopServer() throws Exception {
        server.stop(0);
        AnswerDataBase.Companion.getInstance(app).close();
        Field instance = AnswerDataBase.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(done.getAsBoolean());
    }

    int textColourOf(AnswerSubjectAdapter adapter, int position) {
        RecyclerView list = new RecyclerView(app);
        list.setLayoutManager(new LinearLayoutManager(app));
        BaseViewHolder holder = adapter.onCreateViewHolder(list, 0);
        adapter.onBindViewHolder(holder, position);
        return ((TextView) holder.itemView.findViewById(R.id.answer_choose_subject_tv)).getCurrentTextColor();
    }

    @Test
    public void pageIsCachedInRoomAndTheChosenOptionIsColouredByTheVerdict() throws Exception {
        AnswerPresenter presenter = new AnswerPresenter();
        presenter.refreshData();
        await(() -> presenter.getAnswerList().getValue() != null);
        List<AnswerListBean> shown = presenter.getAnswerList().getValue();
        List<AnswerNewTable> cached = AnswerDataBase.Companion.getInstance(app).getAnswerDao().getAll();
        assertFalse(shown.isEmpty());
        assertEquals(shown.size(), cached.size());
        AnswerListBean question = shown.get(0);
        assertEquals(question.getAnswer(), cached.get(0).answerSolution);

        presenter.loadSubjects(question);
        List<AnswerChooseSujectBean> options = presenter.getChooseSubjectList().getValue();
        assertEquals(question.getAnswer().size(), options.size());
        int wrong = options.get(0).getContent().equals(question.getAnswerSecret()) ? 1 : 0;
        presenter.submitSubjectAnswer(question.getAnswerId(), question.getAnswerTitle(), options.get(wrong).getContent(),
                "answer", "", question.getType());
        await(() -> presenter.getSubjectStatus().getValue() != null);
        AnswerSubjectBean verdict = presenter.getSubjectStatus().getValue();
        assertEquals(SpKeys.twoValue, verdict.getStatus());
        assertEquals(0, verdict.getRightCount());
        assertEquals(1, verdict.getTotalCount());

        presenter.updateSubjectStatus(options.get(wrong), verdict, options);
        AnswerSubjectAdapter adapter = new AnswerSubjectAdapter();
        adapter.setNewData(presenter.getChooseSubjectList().getValue());
        assertEquals(ContextCompat.getColor(app, R.color.res_color_white), textColourOf(adapter, wrong));
        assertEquals(ContextCompat.getColor(app, R.color.text_black_color_33), textColourOf(adapter, 1 - wrong));

        presenter.saveAnswerToDb(question);
        assertEquals(SpKeys.oneString, AnswerDataBase.Companion.getInstance(app).getAnswerDao().getAll().get(0).answer_status);
    }

    @Test
    public void aWrongOptionTappedOnTheRunningAnswerTabOpensTheWrongAnswerResult() throws Exception {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        Intent intent = new Intent(app, MainActivity.class).putExtra("title", "title");
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class, intent).setup();
        Activity main = screen.get();
        EventBus.getDefault().post(new ChangeTabEvent(1));
        await(() -> answerTab(main) != null && answerTab(main).answerList != null
                && !answerTab(main).getSubjectAdapter().getData().isEmpty());
        AnswerFragment tab = answerTab(main);
        RecyclerView options = tab.getBinding().answerBottomChooseLayout.answerSubjectRecycer;
        options.measure(0, 0);
        options.layout(0, 0, 1000, 1000);
        ClickThrottle.lastClickTime = 0;
        int wrong = tab.getSubjectAdapter().getItem(0).getContent().equals(tab.answerList.getAnswerSecret()) ? 1 : 0;
        options.findViewHolderForAdapterPosition(wrong).itemView.findViewById(R.id.answer_choose_two_lin).performClick();

        List<Intent> results = new ArrayList<>();
        await(() -> {
            Intent next = shadowOf(main).getNextStartedActivity();
            if (next != null && next.getComponent().getClassName().equals(AnswerChooseEndDialog.class.getName())) {
                results.add(next);
            }
            return !results.isEmpty();
        });
        assertEquals(SpKeys.rewardCountThirteen, results.get(0).getIntExtra(AnswerChooseEndDialog.Companion.getExtendType(), 0));
        screen.pause().stop().destroy();
    }

    static AnswerFragment answerTab(Activity main) {
        for (Fragment fragment : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            if (fragment instanceof AnswerFragment && fragment.isResumed()) {
                return (AnswerFragment) fragment;
            }
        }
        return null;
    }

    @Test
    public void choosingABankRestartsTheQuestionsFromPageZero() throws Exception {
        AnswerQuestionViewModel banks = new AnswerQuestionViewModel();
        banks.loadRemoteData();
        await(() -> banks.getSubjectTypeLiveData().getValue() != null);
        assertEquals(2, AnswerDataBase.Companion.getInstance(app).getAnswerQuestionDao().getAllChooseAnswers().size());

        AnswerSubjectTypeListBean.AnswerQuestionList second = banks.getSubjectTypeLiveData().getValue().getList().get(1);
        banks.chooseQuestionType(second);
        assertEquals("2", MmkvStore.getString("ANSWER_CHOOSE_QUESTION_TYPE"));
        assertEquals("1", banks.getQuestionListLiveData().getValue().get(1).getOpen());

        MmkvStore.put(SpKeys.postListAnswerPageKey, 3);
        AnswerPresenter presenter = new AnswerPresenter();
        presenter.resetProgress();
        await(() -> presenter.getAnswerList().getValue() != null);
        AnswerListBean first = presenter.getAnswerList().getValue().get(0);
        assertEquals("201", first.getAnswerId());
        assertEquals(1, MmkvStore.getInt(SpKeys.postListAnswerPageKey).intValue());

        // A type "3" question shows its four characters in the grid.
        presenter.buildGeniusList(first.getContent());
        assertEquals(4, presenter.getGeniusList().getValue().size());
    }

    @Test
    public void aModeTwoBankIsChosenOnlyAfterItsVideoAd() throws Exception {
        DataSyncManager.getInstance().apply(ApiClientTest.await(ApiClient.getConfigInstance().timestamp("3")).getData());
        MmkvStore.put("ANSWER_CHOOSE_QUESTION_TYPE", "1");
        AnswerChooseEndDialog screen = Robolectric.buildActivity(AnswerChooseEndDialog.class,
                AnswerChooseEndDialog.Companion.createIntent(app, SpKeys.rewardCountSix, "")).setup().get();
        RecyclerView banks = screen.findViewById(R.id.answer_choose_recyc);
        await(() -> banks.getAdapter().getItemCount() == 2);
        banks.measure(0, 0);
        banks.layout(0, 0, 1000, 1000);
        AnswerSubjectTypeListBean.AnswerQuestionList second = ((AnswerQuestionTypeAdapter) banks.getAdapter()).getItem(1);
        assertEquals("2", second.getDatabase());

        banks.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals("1", MmkvStore.getString("ANSWER_CHOOSE_QUESTION_TYPE"));
        assertEquals(VideoLoadVideoAdDialog.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        await(screen::isFinishing);
        assertEquals(second.getType(), MmkvStore.getString("ANSWER_CHOOSE_QUESTION_TYPE"));
    }

    @Test
    public void barrageShowsAWithdrawalLine() throws Exception {
        ApiClientTest.await(ApiClient.getService().post("1", "clockin"));
        ApiClientTest.await(ApiClient.getService().withdrawRed("0.1", "2"));
        AnswerPresenter presenter = new AnswerPresenter();
        presenter.loadBarrages();
        await(() -> presenter.getBarrageData().getValue() != null);
        presenter.getBarrageIndexValue();
        AnswerBarrage barrage = presenter.getBarrage().getValue();
        assertTrue(barrage.getContent().contains("0.1"));

        AnswerBarrageLayout layout = new AnswerBarrageLayout(app);
        layout.addBarrage(barrage);
        TextView line = layout.getChildAt(0).findViewById(R.id.anser_barrage_content);
        assertTrue(line.getText().toString().endsWith(barrage.getContent()));
    }
}
