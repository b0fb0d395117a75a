/*
 * A screen that only inflates its layout; initView and initApi are empty, so it binds no data and
 * sends no requests.
 */
package com.lanlavex.chatgpt.ui.aiChat.activity;

import androidx.annotation.NonNull;

import app.binding.LanguageSettingsBinding;

import com.base.app.base.BaseActivity;

public class LanguageSettingsActivity extends BaseActivity<LanguageSettingsBinding> {
  @Override
  public void initView(){

  }

  @Override
  public @NonNull LanguageSettingsBinding getBindView() {
    return LanguageSettingsBinding.inflate(getLayoutInflater());
  }

  @Override
  public void initApi() {

  }
}
