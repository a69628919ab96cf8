/*
 * Shows a paged list of withdrawal records. initView builds the ViewModel and binds a vertical
 * list to the adapter, initListener observes the ViewModel's records, and initData and the list's
 * load-more callback each request the page named by mPageIndex. Each non-empty reply is appended
 * to the adapter's existing data. Any reply ends the loading state and switches between the list
 * and the no-data view based on the adapter's total count. The ViewModel is only assigned in
 * initView, so the other steps do nothing with it unless initView has already run.
 */
package com.module.answer.ui.withdrawal;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.module.answer.adapter.AnswerWithdrawalDetailAdapter;
import com.module.common.base.viewbinding.BaseBindingActivity;
import com.module.crazy.databinding.AnswerWithdrawalDetailActivityBinding;

import quadetia.withdrawal.success.WithdrawalDetailViewModel;

import java.util.List;

public final class AnswerWithdrawalDetailActivity extends BaseBindingActivity<AnswerWithdrawalDetailActivityBinding> {
   private WithdrawalDetailViewModel withdrawalViewModel;
   /**
    * Sent as a string to loadWithdrawalDetail; incremented in the records observer, so initData and loadMore
    * both ask for the page after the last non-empty one.
    */
   private int mPageIndex = 1;
   private AnswerWithdrawalDetailAdapter withdrawalDetailAdapter;
   /**
    * Shared launcher instance; callers open this screen through Companion.start.
    */
   public static final AnswerWithdrawalDetailActivity.Launcher Companion = new AnswerWithdrawalDetailActivity.Launcher();

   public AnswerWithdrawalDetailActivity() {
      this.withdrawalDetailAdapter = new AnswerWithdrawalDetailAdapter();
   }

   public final int getMPageIndex() {
      return this.mPageIndex;
   }

   public final void setMPageIndex(int mPageIndex) {
      this.mPageIndex = mPageIndex;
   }

   @Override
   public void initData() {
      // With mPageIndex still at 1 this asks for page "1"; the null check skips the request when
      // initView has not yet created the ViewModel.
      WithdrawalDetailViewModel viewModel = this.withdrawalViewModel;
      if (viewModel != null) {
         viewModel.loadWithdrawalDetail(String.valueOf(this.mPageIndex));
      }

   }

   public final WithdrawalDetailViewModel getWithdrawalViewModel() {
      return this.withdrawalViewModel;
   }

   public final void setWithdrawalViewModel(WithdrawalDetailViewModel withdrawalViewModel) {
      this.withdrawalViewModel = withdrawalViewModel;
   }

   public final AnswerWithdrawalDetailAdapter getWithdrawalDetailAdapter() {
      return this.withdrawalDetailAdapter;
   }

   public final void setWithdrawalDetailAdapter(AnswerWithdrawalDetailAdapter withdrawalDetailAdapter) {
      this.withdrawalDetailAdapter = withdrawalDetailAdapter;
   }

   @Override
   public void initListener() {
      this.getBinding().answerSettingBack.setOnClickListener(view -> finish());
      WithdrawalDetailViewModel viewModel = this.withdrawalViewModel;
      if (viewModel != null) {
         LiveData records = viewModel.getWithdrawalDetail();
         if (records != null) {
            // Example: page "1" returns 10 records, so mPageIndex becomes 2, the adapter holds 10
            // items and the list is shown; a later empty reply leaves mPageIndex at 2, so the next
            // loadMore asks for "2" again.
            records.observe(this, (Observer<List>) list -> {
               // 有新数据时追加到列表并翻到下一页
               if (list.size() > 0) {
                  this.mPageIndex++;
                  // Appends to the adapter's current list and hands that list back through
                  // setNewData, so records from earlier pages stay on screen.
                  List data = this.withdrawalDetailAdapter.getData();
                  data.addAll(list);
                  this.withdrawalDetailAdapter.setNewData(data);
               }
               // Any reply, an empty page too, ends the load and shows the list or the no-data view.
               this.getBinding().withdrwalRecordRecyc.setLoadingFinish();
               // The check uses the adapter's total rather than this reply, so an empty later page
               // keeps the earlier records visible.
               if (this.withdrawalDetailAdapter.getData().size() == 0) {
                  this.getBinding().withdrwalRecordRecyc.setVisibility(View.GONE);
                  this.getBinding().withdrawalNoDataMain.setVisibility(View.VISIBLE);
               } else {
                  this.getBinding().withdrawalNoDataMain.setVisibility(View.GONE);
                  this.getBinding().withdrwalRecordRecyc.setVisibility(View.VISIBLE);
               }
            });
         }
      }

      // Reaching the end of the list calls loadMore, which repeats the initData request with the
      // current page number.
      this.getBinding().withdrwalRecordRecyc.setLoadMoreListener(() -> loadMore());
   }

   @Override
   public void initView(Bundle bundle) {
      // Scoped to this activity's ViewModelStore, so the same ViewModel and its LiveData are
      // returned after a configuration change.
      this.withdrawalViewModel = new ViewModelProvider(this).get(WithdrawalDetailViewModel.class);
      LinearLayoutManager layoutManager = new LinearLayoutManager(this);
      layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
      this.getBinding().withdrwalRecordRecyc.setLayoutManager(layoutManager);
      this.getBinding().withdrwalRecordRecyc.setAdapter(this.withdrawalDetailAdapter);
   }

   public final void loadMore() {
      WithdrawalDetailViewModel viewModel = this.withdrawalViewModel;
      if (viewModel != null) {
         viewModel.loadWithdrawalDetail(String.valueOf(this.mPageIndex));
      }

   }

   public static final class Launcher {
      public Launcher() {
      }

      public final void start(Context context) {
         // A null context starts nothing.
         if (context != null) {
            Intent intent = new Intent(context, AnswerWithdrawalDetailActivity.class);
            context.startActivity(intent);
         }

      }
   }
}
