package com.lanlavex.chatgpt.ui.aiChat.chat

import android.content.Context
import a3.HttpResultReporter
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.base.app.bean.BaseACacheUtil
import com.base.app.http.HttpLiveDateReult
import com.base.app.http.bean.BaseResult
import com.base.app.http.bean.UserGetInfoParam
import com.base.app.http.bean.UserInfo
import com.base.app.http.bean.UserSilentLoginParam
import y2.ApiManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ChatViewModel : ViewModel() {

    /**
     * Fetches user info using the cached sign and always publishes the outcome to the holder
     * returned by getUserInfo().
     */
    fun userGetInfo(context: Context) {
        viewModelScope.launch {
            val param = UserGetInfoParam()
            param.sign = BaseACacheUtil.getUserInfo(context).sign
            val date = getUserInfo()
            // The value is set after withContext returns, so it happens on viewModelScope's main
            // dispatcher, not on the IO thread.
            date.value = withContext(Dispatchers.IO) {
                // Only one slot is filled: the response on success, the response on any other
                // code, or the thrown error.
                val reult: HttpLiveDateReult<BaseResult<UserInfo>> = try {
                    val result = ApiManager.instance.getChatApiService().userGetInfo(param)
                    // "000" is the success response code
                    if (result.respCode.equals("000")) {
                        HttpLiveDateReult(result, null, null)
                    } else {
                        HttpLiveDateReult(null, result, null)
                    }
                } catch (e: Throwable) {
                    HttpLiveDateReult(null, null, e)
                }
                // Every outcome is reported before it is published.
                HttpResultReporter.report(reult)
                reult
            }
        }
    }

    /**
     * Same flow as userGetInfo, keyed by account instead of the cached sign.
     */
    fun userSilentLogin(account: String) {
        viewModelScope.launch {
            val param = UserSilentLoginParam()
            param.account = account
            val date = getUserInfo()
            date.value = withContext(Dispatchers.IO) {
                val reult: HttpLiveDateReult<BaseResult<UserInfo>> = try {
                    val result = ApiManager.instance.getChatApiService().userSilentLogin(param)
                    // "000" is the success response code
                    if (result.respCode.equals("000")) {
                        HttpLiveDateReult(result, null, null)
                    } else {
                        HttpLiveDateReult(null, result, null)
                    }
                } catch (e: Throwable) {
                    HttpLiveDateReult(null, null, e)
                }
                HttpResultReporter.report(reult)
                reult
            }
        }
    }
}
