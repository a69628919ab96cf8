package quadetia.answer.mine;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.module.app.Launch;
import com.module.crazy.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import quadetia.api.ApiClient;
import quadetia.api.ApiClientTest;
import quadetia.audio.MmkvStore;
import quadetia.store.AdConfigCache;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static quadetia.api.ApiClientTest.idleUntil;

/** The withdraw tab from the launcher: each tier shows the withdrawals it has left, and the red side's video pays its reward. */
@RunWith(RobolectricTestRunner.class)
public class WithdrawTabRewardTest {

    @After
    public void close() {
        Launch.stop();
    }

    @Test
    public void tiersShowTheirWithdrawalsLeftAndTheRedVideoPaysRedpcashoutad() throws Exception {
        FragmentActivity main = Launch.start();
        idleUntil(() -> !MmkvStore.getString("TOURIST_TOKEN_KEY").isEmpty()
                && AdConfigCache.getInstance().getAdConfig("is_question_right_allin_et") != null);
        Launch.tapTab(main, 3);
        AnswerMineFragment mine = Launch.tab(main, AnswerMineFragment.class);
        View red = mine.getBinding().redPaperCl.videoMoneyView;
        RecyclerView tiers = red.findViewById(R.id.mine_money_recyc);
        idleUntil(() -> tiers.getAdapter().getItemCount() == 6);
        tiers.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        tiers.layout(0, 0, tiers.getMeasuredWidth(), tiers.getMeasuredHeight());
        assertEquals("剩余1次", tag(tiers, 0));
        assertEquals("剩余3次", tag(tiers, 5));

        red.findViewById(R.id.answer_mine_look_video_main).performClick();
        idleUntil(() -> !"0".equals(ApiClientTest.await(ApiClient.getService().getMineData("1")).getData().getMoney()));
        assertEquals("0.1", ApiClientTest.await(ApiClient.getService().getMineData("1")).getData().getMoney());
        // the tab reloads a second after the reward
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        idleUntil(() -> "0.1".contentEquals(mine.getBinding().redPaperCl.answerRedMoney.getText()));
        assertEquals("0.1", mine.getBinding().redPaperCl.answerRedMoney.getText().toString());
    }

    static String tag(RecyclerView tiers, int position) {
        return ((TextView) tiers.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.money_item_tag_number)).getText().toString();
    }
}
