/*
 * Binds a list of brands to rows showing the client name. The name is aligned left for English and
 * right otherwise, and a check mark appears on the selected row. A tap stores that row's position
 * as the selection, reports the brand and position to the callback, then rebinds all rows so the
 * mark moves. setSelectedPosition sets the starting mark.
 */
package com.garvitro.keyrush.dialog;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garvitro.keyrush.brands.interfaces.BrandsCallback;
import com.garvitro.keyrush.brands.model.Brands;
import com.garvitro.keyrush.databinding.ItemBrandBinding;
import com.garvitro.keyrush.language.LanguageManager;

import java.util.List;

public class BrandRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<Brands> categoryData;
    private BrandsCallback categoryClickCallBack;
    /**
     * -1 matches no row, so no mark shows until a position is set or a row is tapped.
     */
    private int selectedPosition = -1;

    public BrandRecyclerAdapter(List<Brands> categories, BrandsCallback categoryClickCallBack) {
        this.categoryData = categories;
        this.categoryClickCallBack = categoryClickCallBack;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {

        return new BrandViewHolder(ItemBrandBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {

        if (viewHolder instanceof BrandViewHolder) {
            BrandViewHolder holder = (BrandViewHolder) viewHolder;
            holder.bindTo(position, categoryData.get(position));
        }
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    private class BrandViewHolder extends RecyclerView.ViewHolder {
        private ItemBrandBinding binding;

        private BrandViewHolder(ItemBrandBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        private void bindTo(int position, Brands brands) {
            if (LanguageManager.getInstance().isEng()) {
                binding.txtBrandName.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
            } else {
                binding.txtBrandName.setGravity(Gravity.CENTER_VERTICAL | Gravity.RIGHT);

            }

            binding.txtBrandName.setText(brands.getClientName());

            // Only the row whose position equals selectedPosition shows the mark; every other row
            // is hidden explicitly, because a reused view could still hold a visible mark.
            if (selectedPosition == position) {
                binding.ImgSelected.setVisibility(View.VISIBLE);
            } else {
                binding.ImgSelected.setVisibility(View.GONE);
            }

            binding.llBrand.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // The position captured when this row was bound becomes the selection.
                    selectedPosition = position;

                    categoryClickCallBack.onClickBrand(brands, selectedPosition);
                    // Rebinds every row so the previously marked row hides its check and this row
                    // shows it.
                    notifyDataSetChanged();
                }
            });


        }
    }

    @Override
    public int getItemCount() {
        return categoryData.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position makes each row its own view type, so RecyclerView never reuses a
        // holder across positions. onCreateViewHolder ignores the type and builds the same holder
        // every time.
        return position;
    }
}
