/*
 * A RecyclerView for staggered grids that asks for more data when the user scrolls down close to
 * the end. The loading flag lets the listener fire once per batch. The caller must call
 * loadMoreComplete after the batch arrives or fails, to allow the next request.
 */
package com.norbenix.retail32.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.listener.Listener;

public class StaggerRecyclerView extends RecyclerView {

  public Listener loadMoreListener;
  public boolean loading = false;

  public StaggerRecyclerView(Context context) {
    super(context);
    init();
  }

  public StaggerRecyclerView(Context context, AttributeSet attrs) {
    super(context, attrs);
    init();
  }

  public StaggerRecyclerView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    init();
  }

  public final void init() {
    addOnScrollListener(new OnScrollListener() {
      @Override
      public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // With any other layout manager, the scroll listener does nothing.
        if (recyclerView.getLayoutManager() instanceof StaggeredGridLayoutManager) {
          StaggeredGridLayoutManager manager = (StaggeredGridLayoutManager) recyclerView
            .getLayoutManager();
          // Passing null lets the manager allocate arrays sized to its span count. Indexes 0 and 1
          // are read, so the manager needs at least two spans.
          int[] lastPositions = manager.findLastVisibleItemPositions(null);
          int[] firstPositions = manager.findFirstVisibleItemPositions(null);
          int lastPosition = Math.max(lastPositions[0], lastPositions[1]);
          int firstPosition = Math.max(firstPositions[0], firstPositions[1]);
          // Once triggered, no further load requests fire until loadMoreComplete is called.
          if (!loading) {
            // Only downward scrolling can trigger a load.
            if (dy > 0) {
              int totalCount = manager.getItemCount();
              int screenCount = lastPosition;
              int thresholdCount = 2;
              // lastPosition is an adapter index. With 20 items, a last visible index of 18 gives
              // 20 - 18 = 2, which triggers a load, while an index of 17 gives 3, which does not.
              if (totalCount - screenCount <= thresholdCount) {
                // The flag is set before the callback and even when no listener is attached, so
                // later scroll events stay blocked until loadMoreComplete.
                loading = true;
                if (loadMoreListener != null) {
                  loadMoreListener.onEvent();
                }
              }
            }
          }
        }
      }
    });
  }

  /**
   * Clearing the flag only allows the next request. The next load still needs a downward scroll
   * near the end.
   */
  public void loadMoreComplete() {
    loading = false;
  }

  public void setOnLoadMoreListener(Listener loadMoreListener) {
    this.loadMoreListener = loadMoreListener;
  }

}
