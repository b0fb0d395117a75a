/*
 * Gives ViewModels coroutine helpers for network work. apiCall runs a request on the IO dispatcher
 * and sorts the reply into data, apiError or httpError. It hands that result to ResultHandler
 * before returning it. launch and async start work in viewModelScope, so the work ends when the
 * ViewModel is cleared. launch sends cancellation to the cancel callback and other exceptions
 * through onError and then the error callback.
 */
package app.dialog

import android.util.Log

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import handler.ResultHandler

import com.base.app.http.ApiException
import com.base.app.http.HttpLiveDataResult
import com.base.app.http.bean.BaseResult

import com.google.gson.JsonParseException

import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.CancellationException

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import retrofit2.HttpException

open class BaseViewModel : ViewModel() {

    /**
     * Sorts a failure by its type and logs it: network and HTTP failures get one message, unknown
     * exceptions another, and ApiException and JsonParseException produce no log.
     */
    fun onError(e: Exception, isShowToast: Boolean) {
        if (e is ApiException) {
            // API errors are not logged here
        } else if (e is ConnectException || e is SocketTimeoutException || e is UnknownHostException || e is HttpException) {
            Log.e("xiaoming", "网络请求失败" + e.message)
        }else if (e is JsonParseException) {
            // ignored
        } else {
            Log.e("xiaoming", "其他错误" + e.message)
        }
    }

    suspend fun <T> apiCall(call:  suspend CoroutineScope.() -> BaseResult<T>):HttpLiveDataResult<BaseResult<T>> {
        // Moving to Dispatchers.IO lets a main-thread caller suspend here instead of blocking
        // while the request runs.
        return withContext(Dispatchers.IO) {
            try {
                val result = call()
                // Only the code "000" counts as success. Any other value puts the response in
                // apiError.
                if (result.respCode == "000") {
                    HttpLiveDataResult(data = result)
                } else {
                    HttpLiveDataResult(apiError = result)
                }
            } catch (e: CancellationException) {
                // A cancelled call (the ViewModel was cleared) stays cancelled and reports nothing.
                throw e
            } catch (e: Throwable) {
                // Any other Throwable thrown by the call becomes a failure result, so every other
                // path returns a result and reaches ResultHandler.
                HttpLiveDataResult<BaseResult<T>>(httpError = e)
            }.also {
                //进行回调
                ResultHandler.handle(it)
            }
        }
    }

    /**
     * The Deferred belongs to viewModelScope, so awaiting it after the ViewModel is cleared ends
     * in cancellation.
     */
    fun <T> async(block: suspend CoroutineScope.() -> T): Deferred<T> {
        return viewModelScope.async { block() }
    }

    fun cancelJob(job: Job?) {
        job?.run {
            // Cancels only a job that is still running; a null, finished or already cancelled job
            // is left as it is.
            if (isActive && !isCompleted && !isCancelled) {
                cancel()
            }
        }
    }

    fun launch(
        block: suspend CoroutineScope.() -> Unit,
        error: (suspend (e: Exception) -> Unit)? = null,
        cancel: (suspend (e: Exception) -> Unit)? = null
        , showErrorToast: Boolean = true
    ): Job {
        return viewModelScope.launch {
            try {
                block.invoke(this)
            } catch (e: Exception) {
                // Cancellation is not rethrown here; the cancel callback, if given, receives it,
                // and onError and error are skipped.
                if (e is CancellationException) {
                    cancel?.invoke(e)
                } else {
                    onError(e,showErrorToast)
                    error?.invoke(e)
                }
            }

        }
    }
}
