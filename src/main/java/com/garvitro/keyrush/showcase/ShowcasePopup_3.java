package com.garvitro.keyrush.showcase;

import android.content.Context;
import android.view.View;

import com.garvitro.keyrush.R;

/**
 * Third keyboard onboarding screen: points at the copy button of a coupon. It works as
 * ShowcasePopup_4, with showcase_layout_3.
 */
public class ShowcasePopup_3 extends ShowcasePopup_4 {

    public ShowcasePopup_3(View parentView, Context mContext) {
        super(parentView, mContext, R.layout.showcase_layout_3, R.id.llShowcase_3, R.id.ivCopyCode);
    }
}
