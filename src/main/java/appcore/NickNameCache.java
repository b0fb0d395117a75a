/*
 * Returns the nickname stored in DataCache under the key NICK_NAME, or the localized title_ai_chat
 * string when none is stored. The static getNickName delegates to one shared holder instance, and
 * a null context throws at the checkNotNull call.
 */
package appcore;

import android.content.Context;

import com.base.app.bean.BaseACacheUtil;
import com.lanlavex.chatgpt.R;

import kotlin.jvm.internal.Intrinsics;
import app.util.DataCache;

public final class NickNameCache extends BaseACacheUtil {

    public static final NickNameHolder holder = new NickNameHolder();

    public static final String getNickName(Context context) {
        return holder.resolveNickName(context);
    }

    public static final class NickNameHolder {
        public final String resolveNickName(Context context) {
            Intrinsics.checkNotNull(context);

            var defaultNickName = context.getString(R.string.title_ai_chat);
            var nickName = DataCache.getInstance(context).getAsString("NICK_NAME");

            return nickName != null ? nickName : defaultNickName;
        }
    }
}
