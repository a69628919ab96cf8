package quadetia.answer4;

import com.module.answer.http.entity.AnswerBarrageBean;

import quadetia.reflect.TypeTokenBase;

import java.util.List;

/**
 * Carries the generic list type for Gson, which erases it otherwise.
 */
public final class BarrageListTypeToken extends TypeTokenBase<List<? extends AnswerBarrageBean.AnswerBarrageListBean>> {
}
