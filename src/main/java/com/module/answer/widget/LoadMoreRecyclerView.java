/*
 * A RecyclerView that asks for one page at a time: a downward scroll that reaches the last row
 * sets a busy flag and calls the listener, and only setLoadingFinish clears the flag.
 */
package com.module.answer.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A list that asks its listener for the next page once it is scrolled to its last row; it asks
 * again only after setLoadingFinish.
 */
public class LoadMoreRecyclerView extends RecyclerView {
    private LoadMoreListener loadMoreListener;
    /**
     * True from a callback until setLoadingFinish; if that is never called, no further page is
     * asked for.
     */
    private boolean loading;

    public LoadMoreRecyclerView(@NonNull Context context) {
        this(context, null);
    }

    public LoadMoreRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                LayoutManager manager = getLayoutManager();
                // Fires only with a LinearLayoutManager and a downward scroll (dy > 0); e.g. with
                // 20 rows it fires once row 19 is visible.
                if (!loading && loadMoreListener != null && dy > 0 && manager instanceof LinearLayoutManager
                        && ((LinearLayoutManager) manager).findLastVisibleItemPosition() >= manager.getItemCount() - 1) {
                    loading = true;
                    loadMoreListener.onLoadMore();
                }
            }
        });
    }

    public void setLoadMoreListener(LoadMoreListener listener) {
        loadMoreListener = listener;
    }

    public void setLoadingFinish() {
        loading = false;
    }

    public interface LoadMoreListener {
        void onLoadMore();
    }
}
