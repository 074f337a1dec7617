/*
 * RecyclerView adapter that keeps its own growing list of Brands and binds each one to a row with
 * the client name and an image. New data is always appended and announced with
 * notifyItemRangeInserted, so rows are never replaced or removed. Each row forwards taps, with the
 * item bound to that row, to the StoresCallback given at construction.
 */
package com.garvitro.keyrush.stores;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.garvitro.keyrush.R;
import com.garvitro.keyrush.base.BaseAdapter;
import com.garvitro.keyrush.brands.model.Brands;
import com.garvitro.keyrush.databinding.StoresAdapterItemsBinding;
import com.garvitro.keyrush.utils.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class StoresListAdapter extends BaseAdapter<Brands, StoresListAdapter.ViewHolder> {

    private List<Brands> productList = new ArrayList<>();
    private Context context;

    private final StoresCallback storesCallback;


    public StoresListAdapter(Context context, StoresCallback storesCallback) {
        this.context = context;
        this.storesCallback = storesCallback;
    }


    /**
     * Worked example: with 10 rows held and 5 added, this notifies an insert at position 10 with a
     * count of 5; an empty list notifies a count of 0.
     */
    public void addBrands(List<Brands> productList) {
        int preSize = this.productList.size();
        this.productList.addAll(productList);
        notifyItemRangeInserted(preSize, productList.size());
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // The parent is passed only for layout params, and attachToParent is false because
        // RecyclerView attaches the row itself.
        StoresAdapterItemsBinding rootBinding = StoresAdapterItemsBinding.inflate(layoutInflater, parent, false);

        return new ViewHolder(rootBinding);
    }

    /**
     * Appends instead of replacing, so calling setData twice with the same list shows every item
     * twice.
     */
    @Override
    public void setData(List<Brands> brandsList) {
        addBrands(brandsList);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Brands brands = productList.get(position);
        holder.bindTo(brands);
    }

    @Override
    public int getItemCount() {
        return productList.size();
    }

    protected class ViewHolder extends RecyclerView.ViewHolder {

        StoresAdapterItemsBinding mBinding;

        public ViewHolder(StoresAdapterItemsBinding mBinding) {
            super(mBinding.getRoot());
            this.mBinding = mBinding;
        }

        private void bindTo(Brands brands) {

            // Gravity is set again on every bind, so recycled rows always center their text.
            mBinding.tvStores.setGravity(Gravity.CENTER);
            mBinding.tvStores.setText(brands.getClientName());

            // Rows with a null or empty image skip loading and show the placeholder.
            if (brands.getImage() != null && brands.getImage().length() > 0) {
                ImageLoader.imageLoadUsingPicasso(mBinding.ivStores, brands.getImage());
            } else {
                mBinding.ivStores.setImageResource(R.drawable.placeholder);
            }
            // Each bind replaces the click listener, so a recycled row reports its current item;
            // the callback must not be null, because it is called without a check.
            mBinding.llStores.setOnClickListener(v -> storesCallback.clickOnStores(brands));
        }
    }
}
