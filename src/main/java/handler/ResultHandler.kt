package handler

import android.os.Handler
import android.os.Looper
import android.util.Log
import app.util.ToastUtil
import com.base.app.http.HttpLiveDataResult
import com.base.app.http.bean.BaseResult

/**
 * The one hook every HTTP result passes before it is published: errors are logged and the
 * server's message on a refused request is shown to the user. Screens react to the outcome
 * through BaseObserve.
 */
object ResultHandler {

    @JvmStatic
    fun handle(result: HttpLiveDataResult<*>) {
        val apiError = result.apiError
        if (result.httpError != null) {
            Log.e("ResultHandler", "request failed: " + result.httpError)
        } else if (apiError is BaseResult<*>) {
            Log.e("ResultHandler", "server refused: " + apiError.respCode + " " + apiError.respMsg)
            // Called off the main thread; a toast needs the main looper.
            if (apiError.respMsg.isNotEmpty()) {
                Handler(Looper.getMainLooper()).post { ToastUtil.show(apiError.respMsg) }
            }
        }
    }
}
