/*
 * Signals a load-more request when the user scrolls down to the end of the list and scrolling
 * stops. A scroll listener added at construction records the direction of the latest scroll step.
 * When the list becomes idle, it checks whether the last item is completely visible. If so, and a
 * listener is set, it updates the adapter's load state and then calls the listener. The code
 * expects a LinearLayoutManager and a BaseRecyclerViewAdapter.
 */
package com.norbenix.lib.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.listener.Listener;

import com.norbenix.lib.ui.base.BaseRecyclerViewAdapter;

public class LoadMoreRecyclerView extends RecyclerView {

    public Listener loadMoreListener;

    public LoadMoreRecyclerView(Context context) {
        super(context);
        init();
    }


    public LoadMoreRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }


    public LoadMoreRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }


    public final void init() {
        this.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // This is set on every onScrolled call from the sign of dy, so it reflects the last
            // step before scrolling stopped, where a positive value means downward.
            public boolean isScrollingDown = false;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();

                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // The last item must be completely visible, at position itemCount - 1 (19 for
                    // 20 items), and the final movement must have been downward.
                    if (layoutManager.findLastCompletelyVisibleItemPosition() == layoutManager.getItemCount() - 1 && isScrollingDown) {
                        if (loadMoreListener != null) {
                            // loadMore runs first, so the adapter's state is already updated when
                            // the listener starts loading.
                            loadMore();
                            loadMoreListener.onEvent();
                        }
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                isScrollingDown = dy > 0;
            }
        });

    }

    public void loadMore() {
        // Without an adapter there is nothing to update, so the method returns early.
        if (getAdapter() == null) return;
        ((BaseRecyclerViewAdapter) getAdapter()).setLoadState(1);
    }

    public void setOnLoadMoreListener(Listener listener) {
        this.loadMoreListener = listener;
    }
}
