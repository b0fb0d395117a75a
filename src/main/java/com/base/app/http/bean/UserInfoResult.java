package com.base.app.http.bean;

/**
 * Result type of ChatViewModel.userInfoResult; no request fills it.
 */
public class UserInfoResult {
}
