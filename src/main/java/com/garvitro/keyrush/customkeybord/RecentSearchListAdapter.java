/*
 * Shows a list of keywords, each in a TextView from item_recent_search. setData swaps in a new
 * list and redraws every row, and onBindViewHolder reads each row's keyword by position. A click
 * on a row passes that keyword to the callback given at construction.
 */
package com.garvitro.keyrush.customkeybord;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garvitro.keyrush.R;
import com.garvitro.keyrush.base.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Recent search keywords as chips. A tap on a chip hands its keyword to the callback.
 */
public class RecentSearchListAdapter extends BaseAdapter<String, RecentSearchListAdapter.ViewHolder> {

    /**
     * Starts empty, so the list shows no rows until setData is called.
     */
    private List<String> recentList = new ArrayList<>();
    private final RecentSearchCallback recentSearchCallback;

    public RecentSearchListAdapter(RecentSearchCallback recentSearchCallback) {
        this.recentSearchCallback = recentSearchCallback;
    }

    @Override
    public void setData(List<String> recentList) {
        // A copy: the app's list changes with every search while these chips stay on screen.
        this.recentList = new ArrayList<>(recentList);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The cast needs the root of item_recent_search to be a TextView; any other root fails
        // here with a ClassCastException.
        TextView view = (TextView) LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_recent_search, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bindTo(recentList.get(position));
    }

    @Override
    public int getItemCount() {
        return recentList.size();
    }

    protected class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvRecentSearch;

        public ViewHolder(TextView tvRecentSearch) {
            super(tvRecentSearch);
            this.tvRecentSearch = tvRecentSearch;
        }

        private void bindTo(String keyword) {
            tvRecentSearch.setText(keyword);
            // The listener is set again on every bind, so a recycled row reports the keyword it
            // shows now, not the one it showed before.
            tvRecentSearch.setOnClickListener(v -> recentSearchCallback.clickOnCoupons(keyword));
        }
    }
}
