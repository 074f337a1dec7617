/*
 * Shows a bottom-sheet wheel of country names and, when Done is tapped, hands the country at the
 * wheel's position to a registered callback. The constructor copies names and codes out of the
 * list in order, so wheel index i, code i and countryList entry i all describe the same country.
 * Scrolling updates the stored position, and Done reads it, calls the callback if one is set,
 * clears the selected code and dismisses. The callback is read at tap time, so it can be
 * registered any time before Done.
 */
package com.garvitro.keyrush.coountrylist;

import android.content.Context;
import android.util.Log;
import android.widget.NumberPicker;

import com.garvitro.keyrush.R;
import com.garvitro.keyrush.base.BaseBottomDialog;
import com.garvitro.keyrush.databinding.DialogCountryPickerBinding;

import java.util.ArrayList;

public class CountryPickerBottomDialog extends BaseBottomDialog<DialogCountryPickerBinding> {

    private String selectedCountry;
    private CountryCallback mCallback;
    private int mSelectedCountryPosition = 0;
    private ArrayList<Country> countryList;

    public CountryPickerBottomDialog(Context context, ArrayList<Country> countryList, int selectedCountryPosition) {
        super(context);
        this.countryList = countryList;
        // Stored before setCountryPicker runs, since that method starts the wheel at this
        // position.
        this.mSelectedCountryPosition = selectedCountryPosition;

        ArrayList<String> country_names = new ArrayList<>();
        ArrayList<String> country_code = new ArrayList<>();
        for (int i = 0; i < countryList.size(); i++) {
            country_names.add(countryList.get(i).getCountryName());
            country_code.add(countryList.get(i).getCountryCode());
        }
        setCountryPicker(country_names.toArray(new String[country_names.size()]), country_code);
    }

    @Override
    public int findContentView() {
        return R.layout.dialog_country_picker;
    }

    public void setSelectCountryCallback(CountryCallback callback) {
        this.mCallback = callback;
    }


    private void setCountryPicker(String[] countryArr, ArrayList<String> country_code) {
        dataBinding.numberPicker.setDisplayedValues(countryArr);
        // The maximum index is size minus one, e.g. 5 countries give indexes 0 to 4, and one
        // country gives 0.
        dataBinding.numberPicker.setMaxValue(countryArr.length > 1 ? countryArr.length -1 : 0);
        // The wheel stops at its ends instead of cycling from the last entry back to the first.
        dataBinding.numberPicker.setWrapSelectorWheel(false);
        dataBinding.numberPicker.setMinValue(0);
        // Done without scrolling reports this position, the one the wheel shows.
        dataBinding.numberPicker.setValue(mSelectedCountryPosition);

        dataBinding.numberPicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                // picker.getValue() equals newVal, the index into both country_code and
                // countryList.
                selectedCountry = country_code.get(picker.getValue());
                mSelectedCountryPosition = picker.getValue();
                Log.e("selectedCountry: ", selectedCountry);
                Log.e("selectedCountry: ", selectedCountry);
            }
        });

        dataBinding.tvDone.setOnClickListener(view -> {
            if (selectedCountry == null) {
                selectedCountry = country_code.get(mSelectedCountryPosition);
                if (mCallback != null)
                    mCallback.onSelectCountry(countryList.get(mSelectedCountryPosition), mSelectedCountryPosition);
            } else {
                if (mCallback != null)
                    mCallback.onSelectCountry(countryList.get(mSelectedCountryPosition), mSelectedCountryPosition);
            }
            // Reset so the next Done again reports the position the wheel shows.
            selectedCountry = null;
            CountryPickerBottomDialog.this.dismiss();
        });
    }
}
