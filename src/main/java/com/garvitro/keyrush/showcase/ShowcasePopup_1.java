package com.garvitro.keyrush.showcase;

import android.content.Context;
import android.view.View;

import com.garvitro.keyrush.R;

/**
 * First keyboard onboarding screen: points at the coupons button that opens the stores. It works
 * as ShowcasePopup_4, with showcase_layout_1.
 */
public class ShowcasePopup_1 extends ShowcasePopup_4 {

    public ShowcasePopup_1(View parentView, Context mContext) {
        super(parentView, mContext, R.layout.showcase_layout_1, R.id.llShowcase_1, R.id.ivKeyRushButton);
    }
}
