/*
 * Gson sets each field from the JSON key in its annotation, and only getters exist, so a Coupons
 * object holds exactly what one reply item carried. A missing text key reads back as null.
 */
package com.garvitro.keyrush.coupons;

import com.google.gson.annotations.SerializedName;

/**
 * A coupon of a store. The two images are its list banner and its detail banner; the
 * descriptions hold HTML.
 */
public class Coupons {

    @SerializedName("id")
    private String id;

    @SerializedName("title")
    private String title;

    @SerializedName("sub_title")
    private String subTitle;

    @SerializedName("code")
    private String code;

    /**
     * Because this is an int, a reply without click_count leaves it at 0 rather than null.
     */
    @SerializedName("click_count")
    private int clickCount;

    /**
     * The JSON key, not the field name, drives parsing. Renaming this field keeps coupon_image
     * working, while changing the key string stops the field from being filled.
     */
    @SerializedName("coupon_image")
    private String keyrushCoupon;

    @SerializedName("detail_image")
    private String keyrushCouponDetail;

    @SerializedName("description")
    private String description;

    @SerializedName("sub_description")
    private String subDescription;

    @SerializedName("term_link")
    private String termLink;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getCode() {
        return code;
    }

    public int getClickCount() {
        return clickCount;
    }

    public String getKeyrushCoupon() {
        return keyrushCoupon;
    }

    public String getKeyrushCouponDetail() {
        return keyrushCouponDetail;
    }

    public String getDescription() {
        return description;
    }

    public String getSubDescription() {
        return subDescription;
    }

    public String getTermLink() {
        return termLink;
    }
}
