/*
 * Builds a vertical sign-in block from a list of day entries. For a non-empty list, setData
 * appends a four-column RecyclerView bound to AnswerSignAdapter, holding at most the first
 * divisionNumber entries. Another set of helpers builds a weighted row of three inflated item
 * views from the entries right after those. Each item is filled from its bean's day, gold and
 * status.
 */
package com.module.answer.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.module.answer.adapter.AnswerSignAdapter;
import com.module.answer.http.entity.AnswerSignTodayListBean;
import com.module.crazy.R;

import quadetia.audio.DensityUtils;

import java.util.ArrayList;
import java.util.List;

public class AnswerSignVIew extends LinearLayout {
    private Context mContext;
    /**
     * Number of entries that go into the grid, and the index where the three-item row starts.
     */
    private int divisionNumber = 8;

    public AnswerSignVIew(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        initView();
    }

    /**
     * Unlike the two-argument constructor, this one skips initView, so the orientation stays at
     * LinearLayout's default of horizontal.
     */
    public AnswerSignVIew(Context context) {
        super(context);
        this.mContext = context;
    }
    private void initView() {
        setOrientation(LinearLayout.VERTICAL);
    }

    /**
     * Null or empty lists are ignored. Each call appends another grid, and views from earlier
     * calls are not removed.
     */
    public void setData(List<AnswerSignTodayListBean> list) {
        if (list != null && list.size() > 0) {
            addDataView(list);
        }
    }

    private void addDataView(List<AnswerSignTodayListBean> list) {
        addFirstHonData(list);
    }

    private void setViewData(List<AnswerSignTodayListBean> list) {
        RecyclerView mAnswerSignRigRecy = new RecyclerView(mContext);
        // Four items per grid row, so eight entries fill two rows.
        mAnswerSignRigRecy.setLayoutManager(new GridLayoutManager(mContext,4));
        BaseQuickAdapter<AnswerSignTodayListBean, BaseViewHolder> mAnswerSignRigAdapter =  new AnswerSignAdapter();
        mAnswerSignRigRecy.setAdapter(mAnswerSignRigAdapter);
        mAnswerSignRigAdapter.setNewData(getFirstHorizontalData(list));
        addView(mAnswerSignRigRecy);
    }

    private void addFirstHonData(List<AnswerSignTodayListBean> list) {
        LinearLayout linearLayout = new LinearLayout(mContext);
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        setViewData(list);
    }

    /**
     * Copies entries whose index is below divisionNumber. For example, 11 entries give the first
     * 8, and 5 entries give all 5.
     */
    private List<AnswerSignTodayListBean> getFirstHorizontalData(List<AnswerSignTodayListBean> list) {
        List<AnswerSignTodayListBean> firstList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            if (i < divisionNumber) {
                firstList.add(list.get(i));
            }
        }
        return firstList;
    }

    /**
     * Needs at least divisionNumber + 3 entries (11 here), because it reads indices 8, 9 and 10
     * directly, and fewer throws IndexOutOfBoundsException. The first two items take weight 1 each
     * and the last takes weight 2, so the last is about as wide as the other two together.
     */
    private void setSecondHorizontal(List<AnswerSignTodayListBean> list) {
        LinearLayout linearLayout = new LinearLayout(mContext);
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        getSecondFirstItem(linearLayout, list.get(divisionNumber), divisionNumber,2);
        getSecondFirstItem(linearLayout, list.get(divisionNumber + 1), divisionNumber + 1,0);
        getSecondEndItem(linearLayout, list.get(divisionNumber + 2), divisionNumber + 2);
        addView(linearLayout);
    }

    /**
     * Zero width with weight 1 lets the row share space by weight. leftMargin arrives in dp and is
     * converted, alongside fixed 5 dp right and 6 dp top margins.
     */
    private void getSecondFirstItem(LinearLayout linearLayout, AnswerSignTodayListBean bean, int i, int leftMargin) {
        View mView = setStatusView(bean, i);
        LinearLayout.LayoutParams firstLayParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT);
        firstLayParams.weight = 1;
        firstLayParams.rightMargin = DensityUtils.dp2px(mContext, 5);
        firstLayParams.leftMargin = DensityUtils.dp2px(mContext, leftMargin);
        firstLayParams.topMargin = DensityUtils.dp2px(mContext, 6);
        mView.setLayoutParams(firstLayParams);
        linearLayout.addView(mView);
    }


    private void getSecondEndItem(LinearLayout linearLayout, AnswerSignTodayListBean bean, int i) {
        View mView = setStatusView(bean, i);
        LinearLayout.LayoutParams endLayParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT);
        endLayParams.weight = 2;
        // The params object is changed after setLayoutParams but before addView. The view keeps
        // that same object, so the margins set below still apply.
        mView.setLayoutParams(endLayParams);
        endLayParams.rightMargin = DensityUtils.dp2px(mContext, 4);
        endLayParams.topMargin = DensityUtils.dp2px(mContext, 6);
        linearLayout.addView(mView);
    }

    /**
     * Inflated with no parent, so the item's XML root params are dropped and callers set their
     * own. Index 6 gets a different clock icon, and the check mark shows only when status is 1.
     */
    private View setStatusView(AnswerSignTodayListBean bean, int position) {
        View mView = LayoutInflater.from(mContext).inflate(R.layout.answer_task_sign_bottom_item, null);
        TextView mAnswerItemClockTitle = mView.findViewById(R.id.answer_item_clock_title);
        TextView mAnswerItemMoneyNumber = mView.findViewById(R.id.answer_item_money_number);
        ImageView mClocked = mView.findViewById(R.id.clocked);
        ImageView mAnswerItemClockIcon = mView.findViewById(R.id.answer_item_clock_icon);
        if (position == 6 ) {
            mAnswerItemClockIcon.setImageResource(R.drawable.answer_icon_clock_three_money_end);
        }
        mAnswerItemClockTitle.setText(mContext.getString(R.string.answer_clock_money_title, bean.getDay() + ""));
        mAnswerItemMoneyNumber.setText(mContext.getString(R.string.answer_task_item_gold, bean.getGold()));
        mClocked.setVisibility(bean.getStatus()== 1 ? VISIBLE : GONE);
        return mView;
    }
}
