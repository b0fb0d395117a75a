package com.base.app.http.bean;

/**
 * Logs in by account (the device id), creating the user on first use.
 */
public class UserSilentLoginParam extends BaseParam {
    public String account;
}
