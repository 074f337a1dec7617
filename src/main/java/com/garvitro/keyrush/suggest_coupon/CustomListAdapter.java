/*
 * Backs the brand autocomplete with a string list and a case-insensitive prefix filter. getCount,
 * getItem and getView all read dataList, which starts as the list given to the constructor and is
 * replaced by each filter result. The filter searches a copy of the full list taken the first time
 * it runs, so narrowing by one prefix never limits the next search. Each row shows one name in its
 * tvBrand view.
 */
package com.garvitro.keyrush.suggest_coupon;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.TextView;

import com.garvitro.keyrush.R;

import java.util.ArrayList;
import java.util.List;

public class CustomListAdapter extends ArrayAdapter {
    /**
     * The list the adapter currently shows; getCount, getItem and getView read it, and
     * publishResults swaps it for each result.
     */
    private List<String> dataList;

    /**
     * Full copy of the starting list, null until the first filtering pass creates it.
     */
    private List<String> dataListAllItems;
    private final ListFilter listFilter = new ListFilter();
    private final int itemLayout;

    public CustomListAdapter(Context context, int itemLayoutId, List<String> list) {
        super(context, itemLayoutId, list);
        this.dataList = list;
        this.itemLayout = itemLayoutId;
    }

    public int getCount() {
        return this.dataList.size();
    }

    /**
     * Reads dataList rather than ArrayAdapter's own storage, so items stay in step with getCount
     * after filtering.
     */
    public String getItem(int position) {
        Log.d("CustomListAdapter", this.dataList.get(position));
        return this.dataList.get(position);
    }

    /**
     * A recycled convertView is refilled in place; a new row is inflated from itemLayout only when
     * none is given.
     */
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(this.itemLayout, parent, false);

            ((TextView) itemView.findViewById(R.id.tvBrand)).setText(getItem(position));

            return itemView;
        } else {
            ((TextView) convertView.findViewById(R.id.tvBrand)).setText(getItem(position));
        }
        return convertView;
    }

    public Filter getFilter() {
        return this.listFilter;
    }

    // Matches items by case-insensitive prefix against a snapshot of the original list
    public class ListFilter extends Filter {

        private final Object lock = new Object();

        /**
         * Filter runs this on its worker thread and then hands the result to publishResults on the
         * UI thread, so the snapshot is taken and read under the lock.
         */
        protected Filter.FilterResults performFiltering(CharSequence prefix) {
            Filter.FilterResults results = new Filter.FilterResults();
            // The copy is made only once, so items added to the original list after the first
            // search are not searched.
            if (CustomListAdapter.this.dataListAllItems == null) {
                synchronized (this.lock) {
                    CustomListAdapter.this.dataListAllItems = new ArrayList<>(CustomListAdapter.this.dataList);
                }
            }
            // An empty or null prefix returns the snapshot list itself, not a copy, with its full
            // size.
            if (prefix == null || prefix.length() == 0) {
                synchronized (this.lock) {
                    results.values = CustomListAdapter.this.dataListAllItems;
                    results.count = CustomListAdapter.this.dataListAllItems.size();
                }
            } else {
                // Both sides are lowercased in the default locale: with items "Nike", "nivea" and
                // "Adidas", the prefix "NI" becomes "ni" and matches "Nike" and "nivea".
                String searchStrLowerCase = prefix.toString().toLowerCase();
                ArrayList<String> matchValues = new ArrayList<>();
                for (String dataItem : CustomListAdapter.this.dataListAllItems) {
                    if (dataItem.toLowerCase().startsWith(searchStrLowerCase)) {
                        matchValues.add(dataItem);
                    }
                }
                results.values = matchValues;
                results.count = matchValues.size();
            }
            return results;
        }

        protected void publishResults(CharSequence constraint, Filter.FilterResults results) {
            if (results.values != null) {
                CustomListAdapter.this.dataList = (ArrayList) results.values;
            } else {
                CustomListAdapter.this.dataList = null;
            }
            // Zero matches calls notifyDataSetInvalidated instead of notifyDataSetChanged.
            if (results.count > 0) {
                CustomListAdapter.this.notifyDataSetChanged();
            } else {
                CustomListAdapter.this.notifyDataSetInvalidated();
            }
        }
    }
}
