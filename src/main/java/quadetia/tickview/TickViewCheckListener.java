package quadetia.tickview;

import com.module.answer.widget.tickview.TickView;

/**
 * @Title: TickViewCheckListener
 * @Description: 选中状态改变回调
 */
public interface TickViewCheckListener {

    /**
     * 改变监听
     */
    void onCheckChanged(TickView tickView, boolean checked);
}
