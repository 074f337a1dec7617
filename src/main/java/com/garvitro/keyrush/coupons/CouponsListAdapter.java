/*
 * Binds coupons to list rows that show title, subtitle, code and store image, aligned left for
 * English and right otherwise. Tapping copy tells the CouponsCallback and swaps the row to a
 * copied view, then 1500 ms later to a question asking whether the coupon worked. Answering yes or
 * no goes to the HelpfulCallback and returns the row to the coupon view. Banner and more-info taps
 * go straight to the CouponsCallback.
 */
package com.garvitro.keyrush.coupons;

import android.content.Context;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garvitro.keyrush.R;
import com.garvitro.keyrush.base.BaseAdapter;
import com.garvitro.keyrush.customkeybord.HelpfulCallback;
import com.garvitro.keyrush.databinding.CouponsAdapterItemsBinding;
import com.garvitro.keyrush.language.LanguageManager;
import com.garvitro.keyrush.utils.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class CouponsListAdapter extends BaseAdapter<Coupons, CouponsListAdapter.ViewHolder> {

    /**
     * Empty until setData, so the list shows no rows at first.
     */
    private List<Coupons> productList = new ArrayList<>();
    private CouponsCallback couponsCallback;
    private Context context;
    private int mCouponCopiedPos = -1;
    private HelpfulCallback helpfulCallback;

    public CouponsListAdapter(Context context, CouponsCallback couponsCallback) {
        this.context = context;
        this.couponsCallback = couponsCallback;
    }

    public void setHelpfulCallback(HelpfulCallback helpfulCallback) {
        // Must be set before a user can answer the question, since both answer handlers call it
        // without a null check.
        this.helpfulCallback = helpfulCallback;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        CouponsAdapterItemsBinding mBinding = CouponsAdapterItemsBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(mBinding);
    }

    @Override
    public void setData(List<Coupons> list) {
        // Keeps the caller's list itself, not a copy, and redraws every row.
        this.productList = list;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bindTo(productList.get(position), position);
    }

    @Override
    public int getItemCount() {
        return productList.size();
    }

    protected class ViewHolder extends RecyclerView.ViewHolder {

        CouponsAdapterItemsBinding mBinding;
        /**
         * Created along with the holder, so its delayed posts run on the looper of the thread that
         * built the holder.
         */
        private final Handler handler = new Handler();

        public ViewHolder(CouponsAdapterItemsBinding mBinding) {
            super(mBinding.getRoot());
            this.mBinding = mBinding;
        }

        private void bindTo(Coupons coupon, int position) {
            // A recycled row shows its new coupon, not the copy state or pending question of the
            // coupon it showed before.
            handler.removeCallbacksAndMessages(null);
            mBinding.llCouponView.setVisibility(View.VISIBLE);
            mBinding.llCopiedCodeView.setVisibility(View.GONE);
            mBinding.llCouponWork.setVisibility(View.GONE);

            // Gravity is set on every bind, so a recycled row takes the current language's
            // alignment.
            if(LanguageManager.getInstance().isEng()) {
             mBinding.tvTitle.setGravity(Gravity.LEFT|Gravity.CENTER_VERTICAL);
             mBinding.tvDiscount.setGravity(Gravity.LEFT|Gravity.CENTER_VERTICAL);
            } else {
                mBinding.tvTitle.setGravity(Gravity.RIGHT|Gravity.CENTER_VERTICAL);
                mBinding.tvDiscount.setGravity(Gravity.RIGHT|Gravity.CENTER_VERTICAL);
            }

            mBinding.tvCouponCode.setGravity(Gravity.CENTER_HORIZONTAL|Gravity.CENTER_VERTICAL);
            mBinding.tvTitle.setText(coupon.getTitle());
            mBinding.tvDiscount.setText(coupon.getSubTitle());
            mBinding.tvCouponCode.setText(coupon.getCode());

            // Only codes of 10 or more characters mark the view selected, e.g. a 12-character code
            // does and an 8-character one does not.
            if (coupon.getCode().length() >= 10) {
                mBinding.tvCouponCode.setSelected(true);
            }
            // An image is requested only when a non-empty image string is present; otherwise the
            // placeholder replaces a previous coupon's image.
            if (coupon.getKeyrushCoupon() != null && coupon.getKeyrushCoupon().length() > 0) {
                ImageLoader.imageLoadUsingPicasso(mBinding.ivStore, coupon.getKeyrushCoupon());
            } else {
                mBinding.ivStore.setImageResource(R.drawable.placeholder);
            }

            // Listeners are replaced on each bind, so every tap reports the coupon currently shown
            // in this row.
            mBinding.ivYes.setOnClickListener(view -> {
                mBinding.llCouponWork.setVisibility(View.GONE);
                mBinding.llCouponView.setVisibility(View.VISIBLE);
                // The row returns to the coupon view before the answer is passed on, with true
                // meaning yes.
                helpfulCallback.clickOnYesOrNo(coupon, true);
            });

            mBinding.ivNo.setOnClickListener(view -> {
                mBinding.llCouponWork.setVisibility(View.GONE);
                mBinding.llCouponView.setVisibility(View.VISIBLE);
                helpfulCallback.clickOnYesOrNo(coupon, false);
            });

            mBinding.llBanner.setOnClickListener(view -> couponsCallback.clickOnBanner(coupon));

            mBinding.llCopyCode.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    couponsCallback.clickOnCopyCoupon(coupon);
                    mBinding.llCouponView.setVisibility(View.GONE);
                    mBinding.llCopiedCodeView.setVisibility(View.VISIBLE);
                    // The holder's Handler, which a new bind clears. After 1500 ms the copied
                    // confirmation gives way to the question.
                    handler.postDelayed(() -> {
                        mBinding.llCouponWork.setVisibility(View.VISIBLE);
                        mBinding.llCopiedCodeView.setVisibility(View.GONE);
                        String fetchString = context.getResources().getString(R.string.did_the_coupon_work);
                        // Every $ in the string resource is replaced by the code, so a text with
                        // one $ names the copied code once.
                        mBinding.tvDidCouponWork.setText(fetchString.replace("$", coupon.getCode()));
                    }, 1500);
                }
            });
            mBinding.ivMoreInfo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Only the callback runs; the row's views stay as they are.
                    couponsCallback.clickOnCoupons(coupon);
                }
            });
        }
    }
}
