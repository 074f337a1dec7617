/*
 * Turns a layout resource id plus its inflated root view into the matching binding object for the
 * app's data-bound screens, dialogs and list items. The data binding runtime passes in the id of
 * the layout it just inflated. getDataBinder then picks the binding class by that id and builds it
 * over the view. Each binding built here finds its child views by id and marks itself for a first
 * binding pass.
 */
package com.garvitro.keyrush;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garvitro.keyrush.databinding.ActivityAccountBindingImpl;
import com.garvitro.keyrush.databinding.ActivityChangePasswordBindingImpl;
import com.garvitro.keyrush.databinding.ActivityFeedbackBindingImpl;
import com.garvitro.keyrush.databinding.ActivityForgotPasswordBindingImpl;
import com.garvitro.keyrush.databinding.ActivityLanguageBindingImpl;
import com.garvitro.keyrush.databinding.ActivityLoginBindingImpl;
import com.garvitro.keyrush.databinding.ActivityMainBindingImpl;
import com.garvitro.keyrush.databinding.ActivitySignUpBindingImpl;
import com.garvitro.keyrush.databinding.ActivitySplashBindingImpl;
import com.garvitro.keyrush.databinding.ActivitySuggestCouponBindingImpl;
import com.garvitro.keyrush.databinding.ActivityTermAndConditionBindingImpl;
import com.garvitro.keyrush.databinding.CouponsAdapterItemsBindingImpl;
import com.garvitro.keyrush.databinding.DialogBrandBindingImpl;
import com.garvitro.keyrush.databinding.DialogCountryPickerBindingImpl;
import com.garvitro.keyrush.databinding.DialogLogoutBindingImpl;
import com.garvitro.keyrush.databinding.DialogProgressBindingImpl;
import com.garvitro.keyrush.databinding.InputLatinBindingImpl;
import com.garvitro.keyrush.databinding.ItemBrandBindingImpl;
import com.garvitro.keyrush.databinding.ItemClientCoupunsBindingImpl;
import com.garvitro.keyrush.databinding.StoresAdapterItemsBindingImpl;

/**
 * Found by the data binding runtime (DataBindingUtil) under this name: gives the binding class of
 * each data-bound layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Tests the id against each known layout in turn and builds the first match, so a known id
     * yields a new binding on every call. For example, R.layout.activity_account gives an
     * ActivityAccountBindingImpl wrapping the passed root. The order of the tests does not change
     * the result, because layout ids are distinct. The view must be the root inflated from that
     * same layout, since the binding casts its children to the types that layout declares.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Each binding constructor takes the component as given, and it may be null when no custom
        // component is set.
        if (layoutId == R.layout.activity_account) {
            return new ActivityAccountBindingImpl(component, view);
        }
        if (layoutId == R.layout.activity_change_password) {
            return new ActivityChangePasswordBindingImpl(component, view);
        }
        if (layoutId == R.layout.activity_feedback) {
            return new ActivityFeedbackBindingImpl(component, view);
        }
        if (layoutId == R.layout.activity_forgot_password) {
            return new ActivityForgotPasswordBindingImpl(component, view);
        }
        if (layoutId == R.layout.activity_language) {
            return new ActivityLanguageBindingImpl(component, view);
        }
        if (layoutId == R.layout.activity_login) {
            return new ActivityLoginBindingImpl(component, view);
        }
        if (layoutId == R.layout.activity_main) {
            return new ActivityMainBindingImpl(component, view);
        }
        if (layoutId == R.layout.activity_sign_up) {
            return new ActivitySignUpBindingImpl(component, view);
        }
        if (layoutId == R.layout.activity_splash) {
            return new ActivitySplashBindingImpl(component, view);
        }
        if (layoutId == R.layout.activity_suggest_coupon) {
            return new ActivitySuggestCouponBindingImpl(component, view);
        }
        if (layoutId == R.layout.activity_term_and_condition) {
            return new ActivityTermAndConditionBindingImpl(component, view);
        }
        if (layoutId == R.layout.coupons_adapter_items) {
            return new CouponsAdapterItemsBindingImpl(component, view);
        }
        if (layoutId == R.layout.dialog_brand) {
            return new DialogBrandBindingImpl(component, view);
        }
        if (layoutId == R.layout.dialog_country_picker) {
            return new DialogCountryPickerBindingImpl(component, view);
        }
        if (layoutId == R.layout.dialog_logout) {
            return new DialogLogoutBindingImpl(component, view);
        }
        if (layoutId == R.layout.dialog_progress) {
            return new DialogProgressBindingImpl(component, view);
        }
        if (layoutId == R.layout.input_latin) {
            return new InputLatinBindingImpl(component, view);
        }
        if (layoutId == R.layout.item_brand) {
            return new ItemBrandBindingImpl(component, view);
        }
        if (layoutId == R.layout.item_client_coupuns) {
            return new ItemClientCoupunsBindingImpl(component, view);
        }
        if (layoutId == R.layout.stores_adapter_items) {
            return new StoresAdapterItemsBindingImpl(component, view);
        }
        // Any other id gets null, meaning this mapper has no binding for it. An example is
        // item_recent_search, which RecentSearchListAdapter inflates without a binding.
        return null;
    }
}
