package com.base.app.http.bean;

/**
 * Reports a watched reward ad for the user holding the sign.
 */
public class AdAdRewardParam extends BaseParam {
    public String sign;
}
