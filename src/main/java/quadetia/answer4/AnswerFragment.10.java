package quadetia.answer4;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.base.res.databinding.AnswerTopIngotsLayoutBinding;
import com.google.gson.Gson;
import com.module.answer.adapter.AnswerSubjectAdapter;
import com.module.answer.dialog.AnswerChooseEndDialog;
import com.module.answer.http.entity.AnswerBarrage;
import com.module.answer.http.entity.AnswerBarrageBean;
import com.module.answer.http.entity.AnswerListBean;
import com.module.answer.http.entity.AnswerReviceBean;
import com.module.answer.http.entity.AnswerSubjectBean;
import com.module.answer.http.entity.AnswerTaskGetTaskBean;
import com.module.answer.widget.AnswerBarrageLayout;
import com.module.crazy.R;
import com.module.crazy.databinding.AnswerAnswerBottomChooseLayoutBinding;
import com.module.crazy.databinding.AnswerAnswerCencerContentLayoutBinding;
import com.module.crazy.databinding.AnswerAnswerFragmentBinding;
import com.module.crazy.databinding.AnswerBubbleLayoutBinding;
import com.module.crazy.databinding.AnswerNoNetworkLayoutBinding;
import quadetia.base.BaseBindingFragment;
import quadetia.answer5.SpKeys;
import kotlin.jvm.internal.DefaultConstructorMarker;
import quadetia.audio.MmkvStore;
import quadetia.audio.ToastHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Fragment for the answer screen. It wires click handlers on the bound views and observes the
 * presenter's LiveData streams. Each stream maps to one screen update, and all observers are tied
 * to this fragment's lifecycle.
 */
public final class AnswerFragment
        extends BaseBindingFragment<AnswerAnswerFragmentBinding>
        implements View.OnClickListener {

    /**
     * Public and mutable. It must be assigned before initListeners runs, or no LiveData is
     * observed.
     */
    public AnswerPresenter presenter;
    /**
     * One adapter instance per fragment. It is filled from chooseSubjectList emissions.
     */
    public final AnswerSubjectAdapter subjectAdapter = new AnswerSubjectAdapter();

    @Override
    public void initListeners() {
        // All these views share this fragment as their click listener, so onClick must tell them
        // apart by view. Most lookups skip a view whose binding or view is null.
        getBinding().answerTopRedMoney.answerMoneyWithdrawalBtn.setOnClickListener(this);
        AnswerAnswerFragmentBinding binding = getBinding();
        AnswerTopIngotsLayoutBinding answerTopIngotsLayoutBinding = binding != null ? binding.answerTopIngotsMoney : null;
        ImageView answerMoneyWithdrawalIngotsBtn = answerTopIngotsLayoutBinding != null ? answerTopIngotsLayoutBinding.answerMoneyWithdrawalIngotsBtn : null;
        answerMoneyWithdrawalIngotsBtn.setOnClickListener(this);
        AnswerAnswerFragmentBinding binding2 = getBinding();
        if (binding2 != null) {
            AnswerAnswerBottomChooseLayoutBinding answerBottomChooseLayout = binding2.answerBottomChooseLayout;
            ImageView answerGoldEgg = answerBottomChooseLayout != null ? answerBottomChooseLayout.answerGoldEgg : null;
            if (answerGoldEgg != null) {
                answerGoldEgg.setOnClickListener(this);
            }
        }
        AnswerAnswerFragmentBinding binding3 = getBinding();
        if (binding3 != null) {
            AnswerAnswerBottomChooseLayoutBinding bottomLayoutBinding = binding3.answerBottomChooseLayout;
            ImageView answerRedIcon = bottomLayoutBinding != null ? bottomLayoutBinding.answerAnswerRedIcon : null;
            if (answerRedIcon != null) {
                answerRedIcon.setOnClickListener(this);
            }
        }
        AnswerAnswerFragmentBinding binding4 = getBinding();
        if (binding4 != null) {
            AnswerAnswerCencerContentLayoutBinding answerCencerLayout = binding4.answerCencerLayout;
            RelativeLayout answerImageFailMain = answerCencerLayout != null ? answerCencerLayout.answerImageFailMain : null;
            if (answerImageFailMain != null) {
                answerImageFailMain.setOnClickListener(this);
            }
        }
        AnswerAnswerFragmentBinding binding5 = getBinding();
        if (binding5 != null) {
            AnswerAnswerBottomChooseLayoutBinding answerBottomChooseLayoutBinding = binding5.answerBottomChooseLayout;
            ImageView answerMoneyPot = answerBottomChooseLayoutBinding != null ? answerBottomChooseLayoutBinding.answerMoneyPot : null;
            if (answerMoneyPot != null) {
                answerMoneyPot.setOnClickListener(this);
            }
        }
        AnswerAnswerFragmentBinding binding6 = getBinding();
        if (binding6 != null) {
            AnswerAnswerCencerContentLayoutBinding answerCencerLayout2 = binding6.answerCencerLayout;
            if (answerCencerLayout2 != null) {
                AnswerBubbleLayoutBinding answerBubbleLayoutBinding = answerCencerLayout2.answerBubbleLayout;
                if (answerBubbleLayoutBinding != null) {
                    LinearLayout answerBubbleOne = answerBubbleLayoutBinding.answerBubbleOne;
                    if (answerBubbleOne != null) {
                        answerBubbleOne.setOnClickListener(this);
                    }
                }
            }
        }
        AnswerAnswerFragmentBinding binding7 = getBinding();
        if (binding7 != null) {
            AnswerAnswerCencerContentLayoutBinding answerCencerLayout3 = binding7.answerCencerLayout;
            if (answerCencerLayout3 != null) {
                AnswerBubbleLayoutBinding answerBubbleLayoutBinding2 = answerCencerLayout3.answerBubbleLayout;
                if (answerBubbleLayoutBinding2 != null) {
                    LinearLayout answerBubbleTwo = answerBubbleLayoutBinding2.answerBubbleTwo;
                    if (answerBubbleTwo != null) {
                        answerBubbleTwo.setOnClickListener(this);
                    }
                }
            }
        }
        AnswerAnswerFragmentBinding binding8 = getBinding();
        if (binding8 != null) {
            AnswerAnswerCencerContentLayoutBinding answerCencerLayout4 = binding8.answerCencerLayout;
            if (answerCencerLayout4 != null) {
                AnswerBubbleLayoutBinding answerBubbleLayoutBinding3 = answerCencerLayout4.answerBubbleLayout;
                if (answerBubbleLayoutBinding3 != null) {
                    LinearLayout answerBubbleThree = answerBubbleLayoutBinding3.answerBubbleThree;
                    if (answerBubbleThree != null) {
                        answerBubbleThree.setOnClickListener(this);
                    }
                }
            }
        }
        AnswerAnswerFragmentBinding binding9 = getBinding();
        if (binding9 != null) {
            AnswerAnswerBottomChooseLayoutBinding answerBottomChooseLayoutBinding2 = binding9.answerBottomChooseLayout;
            RelativeLayout answerGoTaskMain = answerBottomChooseLayoutBinding2 != null ? answerBottomChooseLayoutBinding2.answerGoTaskMain : null;
            if (answerGoTaskMain != null) {
                answerGoTaskMain.setOnClickListener(this);
            }
        }
        AnswerAnswerFragmentBinding binding10 = getBinding();
        AnswerAnswerCencerContentLayoutBinding answerCencerLayout5 = binding10 != null ? binding10.answerCencerLayout : null;
        ImageView answerChooseQuestion = answerCencerLayout5.answerChooseQuestion;
        if (answerChooseQuestion != null) {
            answerChooseQuestion.setOnClickListener(this);
        }
        // Every observer below is registered only when the presenter is already set at this point.
        // A presenter assigned later gets no observers from this method.
        AnswerPresenter answerPresenter = presenter;
        if (answerPresenter != null) {
            LiveData answerList = answerPresenter.getAnswerList();
            if (answerList != null) {
                answerList.observe(this, new Observer() {
                    @Override
                    public final void onChanged(Object obj) {
                        List list = (List) obj;
                        // Only the first list entry is used; later entries are ignored. A null or
                        // empty list switches to the other layout through switchLayout(true), and
                        // no subjects are loaded.
                        if (list != null && list.size() > 0) {
                            // The list bean is stored before the layout switch and the center-view
                            // refresh, which may read it. Subjects are then requested for that
                            // same first entry.
                            setListBean((AnswerListBean) list.get(0));
                            switchLayout(false);
                            updateCenterView();
                            AnswerPresenter presenter = AnswerFragment.this.getPresenter();
                            if (presenter != null) {
                                presenter.loadSubjects((AnswerListBean) list.get(0));
                            }
                        } else {
                            switchLayout(true);
                        }
                    }
                });
            }
        }
        // Child clicks inside subject items are routed to onSubjectItemChildClick along with the
        // adapter, view and position.
        this.subjectAdapter.setOnItemChildClickListener((adapter, view, position) -> onSubjectItemChildClick(this, adapter, view, position));
        AnswerPresenter answerPresenter2 = this.presenter;
        if (answerPresenter2 != null) {
            LiveData chooseSubjectList = answerPresenter2.getChooseSubjectList();
            if (chooseSubjectList != null) {
                chooseSubjectList.observe(this, new Observer() {
                    @Override
                    public final void onChanged(Object obj) {
                        List list = (List) obj;
                        // The adapter's data is replaced with each emitted list as it stands;
                        // nothing is merged with the previous data.
                        getSubjectAdapter().setNewData(list);
                    }
                });
            }
        }
        AnswerPresenter answerPresenter3 = this.presenter;
        if (answerPresenter3 != null) {
            LiveData reviceLiveData = answerPresenter3.getReviceLiveData();
            if (reviceLiveData != null) {
                reviceLiveData.observe(this, new Observer() {
                    @Override
                    public final void onChanged(Object obj) {
                        AnswerReviceBean answerReviceBean = (AnswerReviceBean) obj;
                        // The revive bean is not read. Each emission only triggers
                        // reportAnswerEvent.
                        reportAnswerEvent();
                    }
                });
            }
        }
        AnswerPresenter answerPresenter4 = this.presenter;
        if (answerPresenter4 != null) {
            LiveData subjectStatus = answerPresenter4.getSubjectStatus();
            if (subjectStatus != null) {
                subjectStatus.observe(this, new Observer() {
                    @Override
                    public final void onChanged(Object obj) {
                        AnswerSubjectBean answerSubjectBean = (AnswerSubjectBean) obj;
                        // Every subject-status update first marks the money pot as closed,
                        // whichever branch follows.
                        setMoneyPotOpened(false);
                        // A type equal to SpKeys.threeValue shows the quick-error toast and leaves
                        // the current subject unchanged. A null bean sets no subject, and neither
                        // does any other type without a non-null bean.
                        boolean isQuickError = true;
                        if (answerSubjectBean == null || answerSubjectBean.getType() != SpKeys.threeValue) {
                            isQuickError = false;
                        }
                        if (isQuickError) {
                            ToastHelper.getInstance().show(getString(R.string.answer_quickly_error));
                        } else if (answerSubjectBean != null) {
                            // The current subject is stored before handleSubjectSelected runs, so
                            // that handler and anything it triggers see the new subject.
                            setCurrentSubject(answerSubjectBean);
                            handleSubjectSelected(answerSubjectBean);
                        }
                    }
                });
            }
        }
        AnswerPresenter answerPresenter5 = this.presenter;
        if (answerPresenter5 != null) {
            LiveData message = answerPresenter5.getMessage();
            if (message != null) {
                message.observe(this, new Observer() {
                    @Override
                    public final void onChanged(Object obj) {
                        String str = (String) obj;
                        // The message text is not read. Any message closes the money pot and loads
                        // a subject again.
                        setMoneyPotOpened(false);
                        loadSubject();
                    }
                });
            }
        }
        AnswerPresenter answerPresenter6 = this.presenter;
        if (answerPresenter6 != null) {
            LiveData subjectData = answerPresenter6.getSubjectData();
            if (subjectData != null) {
                subjectData.observe(this, new Observer() {
                    @Override
                    public final void onChanged(Object obj) {
                        AnswerSubjectBean subjectBean = (AnswerSubjectBean) obj;
                        showSubject(subjectBean);
                    }
                });
            }
        }
        AnswerPresenter answerPresenter7 = this.presenter;
        if (answerPresenter7 != null) {
            LiveData state = answerPresenter7.getState();
            if (state != null) {
                state.observe(this, new Observer() {
                    @Override
                    public final void onChanged(Object obj) {
                        String str = (String) obj;
                        // The state string is not read. Any state change refreshes the money
                        // views.
                        updateMoneyViews();
                    }
                });
            }
        }
        AnswerNoNetworkLayoutBinding answerNoNetworkLayoutBinding = getBinding().answerNoNetworkLayout;
        if (answerNoNetworkLayoutBinding != null) {
            TextView noDataBtn = answerNoNetworkLayoutBinding.noDataBtn;
            if (noDataBtn != null) {
                // The retry button on the no-network layout uses a lambda rather than this
                // fragment's shared onClick.
                noDataBtn.setOnClickListener(view -> onNoDataClick(this, view));
            }
        }
        AnswerPresenter answerPresenter8 = this.presenter;
        if (answerPresenter8 != null) {
            LiveData barrageData = answerPresenter8.getBarrageData();
            if (barrageData != null) {
                barrageData.observe(this, new Observer() {
                    @Override
                    public final void onChanged(Object obj) {
                        // The bean is not read here. Any barrage-data emission only resets the
                        // clock timer, so the clock runnable fires 4000 ms after the most recent
                        // emission rather than once per emission.
                        AnswerBarrageBean answerBarrageBean = (AnswerBarrageBean) obj;
                        // restart the delayed clock task
                        AnswerFragment.getAnswerDialog(AnswerFragment.this)
                                .removeCallbacks(AnswerFragment.getClockRunnable(AnswerFragment.this));
                        AnswerFragment.getAnswerDialog(AnswerFragment.this)
                                .postDelayed(AnswerFragment.getClockRunnable(AnswerFragment.this), 4000L);
                    }
                });
            }
        }
        AnswerPresenter answerPresenter9 = this.presenter;
        if (answerPresenter9 != null) {
            LiveData barrage = answerPresenter9.getBarrage();
            if (barrage != null) {
                barrage.observe(this, new Observer() {
                    @Override
                    public final void onChanged(Object obj) {
                        AnswerBarrage answerBarrage = (AnswerBarrage) obj;
                        // The barrage is added before the timer is re-armed, so the 4000 ms
                        // countdown starts after the newest item is on screen.
                        AnswerBarrageLayout barrageLayout = getBinding().barrage;
                        if (barrageLayout != null) {
                            barrageLayout.addBarrage(answerBarrage);
                        }
                        // Removing before posting keeps at most one pending copy of the clock
                        // runnable. Without the remove, every barrage would queue another run, and
                        // they would fire in a burst.
                        AnswerFragment.getAnswerDialog(AnswerFragment.this)
                                .removeCallbacks(AnswerFragment.getClockRunnable(AnswerFragment.this));
                        AnswerFragment.getAnswerDialog(AnswerFragment.this)
                                .postDelayed(AnswerFragment.getClockRunnable(AnswerFragment.this), 4000L);
                    }
                });
            }
        }
        AnswerPresenter answerPresenter10 = this.presenter;
        if (answerPresenter10 != null) {
            LiveData taskData = answerPresenter10.getTaskData();
            if (taskData != null) {
                taskData.observe(this, new Observer() {
                    @Override
                    public final void onChanged(Object obj) {
                        AnswerTaskGetTaskBean taskBean = (AnswerTaskGetTaskBean) obj;
                        // The task bean is saved as JSON under "SP_DOUBLE_KEY" before the pot view
                        // is refreshed and before the presenter is notified. Anything those steps
                        // read from that key already sees this bean.
                        MmkvStore.put("SP_DOUBLE_KEY", new Gson().toJson(taskBean));
                        refreshMoneyPot(taskBean);
                        AnswerPresenter presenter = AnswerFragment.this.getPresenter();
                        if (presenter != null) {
                            presenter.onTaskGetTask(taskBean);
                        }
                    }
                });
            }
        }
        AnswerPresenter answerPresenter11 = this.presenter;
        if (answerPresenter11 != null) {
            LiveData answerListData = answerPresenter11.getAnswerListData();
            if (answerListData != null) {
                answerListData.observe(this, new Observer() {
                    @Override
                    public final void onChanged(Object obj) {
                        ArrayList arrayList = (ArrayList) obj;
                        // Each emitted list is handed straight to setGeniusData.
                        setGeniusData(arrayList);
                    }
                });
            }
        }
    }

    /**
     * Shows the choose-end dialog on the host activity with SpKeys.rewardCountSix as its argument.
     */
    public final void showChooseEndDialog2() {
        AnswerChooseEndDialog.Companion.show(getActivity(), SpKeys.rewardCountSix);
    }

    /**
     * Creates fragments through newInstance.
     */
    public static final class Factory {
        public Factory() {
        }

        /**
         * The fragment gets an empty arguments Bundle, so getArguments() returns a non-null Bundle
         * for fragments made here.
         */
        public final AnswerFragment newInstance() {
            AnswerFragment fragment = new AnswerFragment();
            fragment.setArguments(new Bundle());
            return fragment;
        }

        /**
         * Delegates to the no-argument constructor; the marker argument is not used.
         */
        public Factory(DefaultConstructorMarker marker) {
            this();
        }
    }

}
