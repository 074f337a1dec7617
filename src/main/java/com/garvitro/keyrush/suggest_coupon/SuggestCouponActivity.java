/*
 * Lets a user suggest a coupon by picking a country, choosing or typing a store, filling in
 * contact fields and a code, and sending. onReady wires the screen and starts the country request;
 * choosing a country in the bottom-sheet picker calls back onSelectCountry, which loads that
 * country's brands into the store autocomplete. Sending first runs five field checks, then builds
 * a JSON body and submits it through SuggestCouponViewModel. Each network step first checks
 * connectivity and, without it, shows the no-connection message instead of calling out.
 */
package com.garvitro.keyrush.suggest_coupon;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.garvitro.keyrush.R;
import com.garvitro.keyrush.appEvents.FirebaseEventTracking;
import com.garvitro.keyrush.brands.model.Brands;
import com.garvitro.keyrush.brands.viewmodel.BrandsViewModel;
import com.garvitro.keyrush.coountrylist.Country;
import com.garvitro.keyrush.coountrylist.CountryCallback;
import com.garvitro.keyrush.coountrylist.CountryPickerBottomDialog;
import com.garvitro.keyrush.utils.Utils;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

public class SuggestCouponActivity extends Hilt_SuggestCouponActivity implements CountryCallback {


    /**
     * Brands from the latest brands response; cleared when a new country is chosen.
     */
    private List<Brands> brandList = new ArrayList<>();
    private ArrayAdapter<String> adapterAutoCompleteTextViewBrand;
    private String selectedBrandName = "";
    private BrandsViewModel mBranchViewModel;


    @Override
    protected int findContentView() {
        return R.layout.activity_suggest_coupon;
    }

    private SuggestCouponViewModel mViewModel;
    /**
     * Stays null until the country response arrives.
     */
    private ArrayList<Country> countryList;
    /**
     * Passed to the picker as the current choice; 0 until a country is picked.
     */
    private int mSelectedCountryPosition = 0;


    @Override
    protected void onReady(Bundle savedInstanceState) {
        // Both view models come from ViewModelProvider(this), so they are scoped to this activity.
        mViewModel = new ViewModelProvider(this).get(SuggestCouponViewModel.class);

        mBranchViewModel = new ViewModelProvider(this).get(BrandsViewModel.class);
        // Errors from the brands request are shown as messages. Observed once here: the error
        // stream keeps its last value and would show it again to each new observer.
        mBranchViewModel.getApiError().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String errorMsg) {
                showMsg(errorMsg);
            }
        });

        setStatusBarColor(true);


        // Requested up front so the picker has data by the time the country field is tapped.
        getCountryList();


        dataBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        dataBinding.tvCountryName.setOnClickListener(v -> {
            // The dialog reports the chosen country back through onSelectCountry, because this
            // activity is its callback.
            new CountryPickerBottomDialog(this, countryList, mSelectedCountryPosition)
                    .setSelectCountryCallback(SuggestCouponActivity.this);
        });


        // Suggestions start after a single typed character.
        dataBinding.autoCompleteTextViewBrand.setThreshold(1);
        dataBinding.autoCompleteTextViewBrand.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // The item comes from the adapter at the tapped position, so it is a name from the
                // currently filtered list.
                if (brandList.size() > 0) {
                    selectedBrandName = (String) adapterView.getItemAtPosition(position);
                    Log.d("BJC", "selectedBrandName==== " + selectedBrandName);
                }
            }
        });


        setTextAlight(dataBinding.etTitle);
        setTextAlight(dataBinding.etWhatsAppNumber);
        setTextAlight(dataBinding.etEmail);
        setTextAlight(dataBinding.etCode);


        dataBinding.tvSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing is sent unless every check passes; each value is trimmed of surrounding
                // spaces first.
                if (isAllFieldsValidSuggestion()) {
                    String title = dataBinding.etTitle.getText().toString().trim();
                    String email = dataBinding.etEmail.getText().toString().trim();
                    String whatsAppNumber = dataBinding.etWhatsAppNumber.getText().toString().trim();
                    String coupon_code = dataBinding.etCode.getText().toString().trim();
                    // The store sent is whatever text is in the box, whether picked from the list
                    // or typed freely.
                    String store = dataBinding.autoCompleteTextViewBrand.getText().toString().trim();
                    doSubmitSuggestion(title, email, whatsAppNumber, coupon_code, store);
                }
            }
        });


    }

    /**
     * Each check is stored in a local before combining, so all five run and each receives its own
     * error view; chaining them with && directly would stop at the first false.
     */
    private boolean isAllFieldsValidSuggestion() {
        boolean errorSelectCountry = isEmptyCountry();

        boolean errorSelectBrand = isEmptyBrand();

        boolean errorEmailuggestion = isEmailSuggestion();

        boolean errorWhatsNumuggestion = isWhatsUpNumber();

        boolean errorCouponCode = isCouponCodeSuggestion();


        return errorSelectCountry && errorSelectBrand && errorEmailuggestion && errorWhatsNumuggestion && errorCouponCode;
    }


    private boolean isWhatsUpNumber() {
        return isEmptyTextWhatsNumber(dataBinding.etWhatsAppNumber, dataBinding.tvErrorWhatsAppNumber);
    }


    private boolean isEmptyBrand() {
        return isEmptyText(dataBinding.autoCompleteTextViewBrand, dataBinding.tvBrandError);
    }

    private boolean isEmptyCountry() {
        return isEmptyText(dataBinding.tvCountryName, dataBinding.tvCountryError);
    }

    private boolean isEmailSuggestion() {
        return isEmptyTextWithEmail(dataBinding.etEmail, dataBinding.tvErrorEmail);
    }

    private boolean isCouponCodeSuggestion() {
        return isEmptyText(dataBinding.etCode, dataBinding.tvErrorCode);
    }

    @Override
    public Context getBaseActivity() {
        return this;
    }

    /**
     * The body carries the email, WhatsApp number, coupon code, store and marketing_info keys.
     */
    private void doSubmitSuggestion(String title, String email, String whatsAppNumber, String coupon_code, String store) {

        if (Utils.isNetworkAvailable(SuggestCouponActivity.this)) {

            JsonObject requestBodyParams = new JsonObject();
            requestBodyParams.addProperty("email", email);
            requestBodyParams.addProperty("whatsAppNumber", whatsAppNumber);
            requestBodyParams.addProperty("coupon_code", coupon_code);
            requestBodyParams.addProperty("store", store);
            // The marketing checkbox is sent as 1 when checked and 0 otherwise.
            requestBodyParams.addProperty("marketing_info", dataBinding.checkboxMarketingInfo.isChecked() ? 1 : 0);

            // The repository posts to this LiveData only on a successful reply with at least one
            // message, so the message, the tracking event and closing the screen happen only after
            // a successful submit.
            mViewModel.doSubmitSuggestion(requestBodyParams).observe(this, new Observer<String>() {
                @Override
                public void onChanged(String msg) {
                    showMsg(msg);
                    FirebaseEventTracking.getInstance().ClickSuggestCouponOnMenu(title, email, whatsAppNumber, coupon_code, store);
                    onBackPressed();
                }
            });


        } else {
            showMsg(getResources().getString(R.string.no_internet_connection));
        }

    }


    private void getCountryList() {

        if (Utils.isNetworkAvailable(SuggestCouponActivity.this)) {

            // Each response replaces countryList with a new copy of its countries.
            mViewModel.getCountryList(this).observe(this, countryResponse -> {
                countryList = new ArrayList<>();
                countryList.addAll(countryResponse.getCountryList());


            });
        } else {
            showMsg(getResources().getString(R.string.no_internet_connection));
        }

    }


    @Override
    public void onSelectCountry(Country country, int position) {
        // Stored so that reopening the picker starts at the same country.
        this.mSelectedCountryPosition = position;
        dataBinding.tvCountryName.setText(country.getCountryName());
        getBrandsList(country);

    }


    private CustomListAdapter customListAdapter;

    /**
     * Brand names go into a new local list on each call, and the autocomplete gets new adapters
     * built on that list when the response arrives.
     */
    private void getBrandsList(Country country) {

        if (Utils.isNetworkAvailable(SuggestCouponActivity.this)) {

            brandList.clear();
            List<String> mAutoSuggestBrandsList = new ArrayList<>();

            mBranchViewModel.getBrands(country.getCountryCode()).observe(this, new Observer<List<Brands>>() {
                @Override
                public void onChanged(List<Brands> mBrandsList) {
                    brandList = mBrandsList;
                    // Names are taken with getClientName in the order the brands arrive.
                    for (int i = 0; i < brandList.size(); i++) {
                        mAutoSuggestBrandsList.add(brandList.get(i).getClientName());
                    }

                    adapterAutoCompleteTextViewBrand = new ArrayAdapter<String>(SuggestCouponActivity.this, android.R.layout.select_dialog_item, mAutoSuggestBrandsList);
                    dataBinding.autoCompleteTextViewBrand.setAdapter(adapterAutoCompleteTextViewBrand);

                    // Setting this adapter replaces the one set just before, so the box ends up
                    // filtering names by case-insensitive prefix, with rows from
                    // autocomplete_custom.
                    customListAdapter = new CustomListAdapter(SuggestCouponActivity.this, R.layout.autocomplete_custom, mAutoSuggestBrandsList);
                    dataBinding.autoCompleteTextViewBrand.setAdapter(customListAdapter);

                }
            });



        } else {
            showMsg(getResources().getString(R.string.no_internet_connection));
        }
    }


}
