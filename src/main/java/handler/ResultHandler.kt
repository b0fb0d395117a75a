package handler

import android.util.Log
import com.base.app.http.HttpLiveDateReult
import com.base.app.http.bean.BaseResult

/**
 * The one hook every HTTP result passes before it is published: errors are logged here, the
 * screens react to them through BaseObserve.
 */
object ResultHandler {

    @JvmStatic
    fun handle(result: HttpLiveDateReult<*>) {
        val apiError = result.apiError
        if (result.httpError != null) {
            Log.e("ResultHandler", "request failed: " + result.httpError)
        } else if (apiError is BaseResult<*>) {
            Log.e("ResultHandler", "server refused: " + apiError.respCode + " " + apiError.respMsg)
        }
    }
}
