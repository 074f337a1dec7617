package com.garvitro.keyrush.utils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Scroll listener for a list with a LinearLayoutManager (either orientation). onLoadMore is called
 * once when the last item comes into view; it is called again only after the list has grown or
 * onDataCleared has been called.
 */
public abstract class RecyclerViewScrollListener extends RecyclerView.OnScrollListener {

    /**
     * Item count at the last onLoadMore, or -1 when none since the data was cleared.
     */
    private int loadMoreCount = -1;

    public abstract void onLoadMore();

    /**
     * Scrolling towards the end of the list.
     */
    public abstract void onScrollDown();

    /**
     * Scrolling towards the start of the list.
     */
    public abstract void onScrollUp();

    public abstract void onScrollIdle();

    /**
     * Call when the list is filled again from the start, so the end can load more again.
     */
    public void onDataCleared() {
        loadMoreCount = -1;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            onScrollIdle();
        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        if (dx > 0 || dy > 0) {
            onScrollDown();
        } else if (dx < 0 || dy < 0) {
            onScrollUp();
        }

        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        int itemCount = layoutManager.getItemCount();
        if (itemCount > 0 && itemCount != loadMoreCount
                && layoutManager.findLastVisibleItemPosition() == itemCount - 1) {
            loadMoreCount = itemCount;
            onLoadMore();
        }
    }
}
