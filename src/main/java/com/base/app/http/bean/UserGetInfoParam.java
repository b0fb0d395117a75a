package com.base.app.http.bean;

/**
 * Asks for the user info of the user holding the sign.
 */
public class UserGetInfoParam extends BaseParam {
    public String sign;
}
