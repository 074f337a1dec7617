package com.garvitro.keyrush.showcase;

import android.content.Context;
import android.view.View;

import com.garvitro.keyrush.R;

/**
 * Second keyboard onboarding screen: points at the store list. It works as ShowcasePopup_4, with
 * showcase_layout_2.
 */
public class ShowcasePopup_2 extends ShowcasePopup_4 {

    public ShowcasePopup_2(View parentView, Context mContext) {
        super(parentView, mContext, R.layout.showcase_layout_2, R.id.llShowcase_2, R.id.ivStoreList);
    }
}
