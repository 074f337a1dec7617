/*
 * RecyclerView adapter for a list of coupons, with each row showing title, subtitle as the
 * discount, code, click count and an image through data binding. setData swaps in a new list and
 * redraws every row. Each holder reads the adapter's current list by position when it binds, so
 * the list and the item count always come from the same reference.
 */
package com.garvitro.keyrush.clientcoupons;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.garvitro.keyrush.R;
import com.garvitro.keyrush.base.BaseAdapter;
import com.garvitro.keyrush.coupons.Coupons;
import com.garvitro.keyrush.databinding.ItemClientCoupunsBinding;
import com.garvitro.keyrush.utils.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class ClientCouponsAdapter extends BaseAdapter<Coupons, ClientCouponsAdapter.MyViewHolder> {

    private Context context;
    /**
     * Starts empty so getItemCount returns 0 before setData is called.
     */
    private List<Coupons> couponsList = new ArrayList<>();


    public ClientCouponsAdapter(Context context) {
        this.context = context;
    }


    @Override
    public void setData(List<Coupons> items) {
        // Keeps the caller's list by reference; later changes to it show up only after another
        // notify call.
        this.couponsList = items;
        notifyDataSetChanged();
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        ItemClientCoupunsBinding binding = ItemClientCoupunsBinding.inflate(LayoutInflater.from(context), parent, false);
        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        holder.bindTo(position);
    }

    @Override
    public int getItemCount() {
        return couponsList.size();
    }

    protected class MyViewHolder extends RecyclerView.ViewHolder {
        ItemClientCoupunsBinding mBinding;

        public MyViewHolder(ItemClientCoupunsBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }

        /**
         * Reads the coupon from the adapter's list at bind time, so a recycled holder always shows
         * the item at its new position.
         */
        private void bindTo(int position) {
            Coupons coupons = couponsList.get(position);
            mBinding.tvTitle.setText(coupons.getTitle());
            mBinding.tvDiscount.setText(coupons.getSubTitle());
            mBinding.tvCouponCode.setText(coupons.getCode());
            // Selected state is what lets a TextView marquee scroll when its layout uses marquee
            // ellipsizing. For example, a 9-character code is not selected, while a 12-character
            // code is.
            if(coupons.getCode().length()>=10){
                mBinding.tvCouponCode.setSelected(true);
            }
            // Converted to String because setText(int) would treat the count as a string resource
            // id.
            mBinding.tvClickCount.setText(String.valueOf(coupons.getClickCount()));
            // getKeyrushCoupon is used as the image source. A null or empty value skips loading and
            // shows the placeholder.
            if (coupons.getKeyrushCoupon() != null && coupons.getKeyrushCoupon().length() > 0) {
                ImageLoader.imageLoadUsingPicasso(mBinding.ivProfile, coupons.getKeyrushCoupon());
            } else {
                mBinding.ivProfile.setImageResource(R.drawable.placeholder);
            }
        }
    }
}
