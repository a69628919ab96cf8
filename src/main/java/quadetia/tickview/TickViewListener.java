package quadetia.tickview;

import com.module.answer.widget.tickview.TickView;

/**
 * 绘制监听
 */
public interface TickViewListener {
    /**
     * 绘制开始
     */
    void onStart(TickView tickView);

    /**
     * 绘制结束
     */
    void onEnd(TickView tickView);
}
