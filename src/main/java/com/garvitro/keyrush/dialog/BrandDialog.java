/*
 * Shows a bottom dialog listing brands. Tapping a row only records a pending brand and position in
 * this dialog's fields. The select button then passes that choice to the caller's callback and
 * closes the dialog. If no row has been tapped, select does nothing, even when a starting position
 * was given.
 */
package com.garvitro.keyrush.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.garvitro.keyrush.R;
import com.garvitro.keyrush.base.BaseBottomDialog;
import com.garvitro.keyrush.brands.interfaces.BrandsCallback;
import com.garvitro.keyrush.brands.model.Brands;
import com.garvitro.keyrush.databinding.DialogBrandBinding;

import java.util.List;

public class BrandDialog extends BaseBottomDialog<DialogBrandBinding> {

    private Brands brand;

    int selectedPos = -1;

    public BrandDialog(Context context, int selectedPos, List<Brands> Brands, final BrandsCallback brandsCallback) {
        super(context);

        this.selectedPos = selectedPos;

        DialogBrandBinding binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_brand, null, false);

        BrandRecyclerAdapter adapter = new BrandRecyclerAdapter(Brands, new BrandsCallback() {
            @Override
            public void onClickBrand(Brands brands, int selectedPosition) {
                brand = brands;
                BrandDialog.this.selectedPos = selectedPosition;
            }
        });

        // Marks the caller's starting row, but only visually: brand stays null until a row is
        // tapped.
        adapter.setSelectedPosition(this.selectedPos);
        binding.BrandRecycler.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        binding.tvSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without this check a select press before any tap would send a null brand.
                if (brand != null) {
                    brandsCallback.onClickBrand(brand, BrandDialog.this.selectedPos);
                    dismiss();
                }
            }
        });

        show();

        setContentView(binding.getRoot());
    }

    @Override
    public int findContentView() {
        return R.layout.dialog_brand;
    }
}
