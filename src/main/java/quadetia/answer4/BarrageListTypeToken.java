/*
 * Gives Gson the list-of-barrage-entries type needed to parse stored barrage JSON.
 */
package quadetia.answer4;

import com.module.answer.http.entity.AnswerBarrageBean;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class BarrageListTypeToken extends TypeToken<List<? extends AnswerBarrageBean.AnswerBarrageListBean>> {
}
