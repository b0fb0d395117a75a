/*
 * Reads and writes a few app-wide values in the key-value store from DataCache.getInstance: a
 * UserInfo object, a TopicModel for chat, a notice flag, a language name and an avatar position.
 * Every static method forwards to the same-named method on the single Companion instance.
 * Companion looks the store up again on each call, so nothing is kept here besides key strings and
 * a fixed array of ten drawable ids.
 */
package com.base.app.bean;

import android.content.Context;
import android.text.TextUtils;

import app.util.DataCache;

import com.base.app.db.entity.TopicModel;
import com.base.app.http.bean.UserInfo;

import java.util.ArrayList;
import java.util.List;

import app.ui.Drawables;

public class BaseACacheUtil {
    /**
     * These strings are the store's keys; renaming one leaves values saved under the old string
     * unreachable through this class.
     */
    public static final String Key_UserInfo = "Key_UserInfo";
    public static final String Key_chatTopic = "key_chatTopic";
    public static final String Key_ShowNotice = "Key_ShowNotice";
    public static final String Key_language = "Key_language";
    public static final String Key_messageId = "messageId";
    public static final Companion Companion = new Companion();
    /**
     * Ten drawable ids. Every getImgArray call hands out this same array object, so an element
     * written by one caller is seen by all later callers.
     */
    private static final Integer[] imgArray = {Drawables.img_01,Drawables.img_02, Drawables.img_03, Drawables.img_04, Drawables.img_05, Drawables.img_06, Drawables.img_07,Drawables.img_08, Drawables.img_09, Drawables.img_10};

    public static final int getAvatarPosition(Context context) {
        return Companion.getAvatarPosition(context);
    }

    public static final TopicModel getChatTopicModel(Context context) {
        return Companion.getChatTopicModel(context);
    }

    public static final Integer[] getImgArray() {
        return Companion.getImgArray();
    }

    public static final List<String> getLanguage(Context context) {
        return Companion.getLanguage(context);
    }

    public static final boolean getShowNotice(Context context) {
        return Companion.getShowNotice(context);
    }

    public static final UserInfo getUserInfo(Context context) {
        return Companion.getUserInfo(context);
    }

    public static final void setChatTopicModel(Context context, TopicModel topicModel) {
        Companion.setChatTopicModel(context, topicModel);
    }

    public static final void setShowNotice(Context context, boolean isShow) {
        Companion.setShowNotice(context, isShow);
    }

    public static final void setUserInfo(Context context, UserInfo userInfo) {
        Companion.setUserInfo(context, userInfo);
    }

    /**
     * Holds no fields of its own; its only instance is created once, with the outer class's static
     * fields, and every outer static method forwards to it.
     */
    public static final class Companion {
        private Companion() {}

        public final UserInfo getUserInfo(Context context) {
            return DataCache.getInstance(context).getAsObject(Key_UserInfo, UserInfo.class);
        }
        public final void setUserInfo(Context context, UserInfo userInfo) {
            DataCache.getInstance(context).putObject(Key_UserInfo, userInfo);
        }
        public final int getAvatarPosition(Context context) {
            // The position is kept as a string under a literal key rather than one of the
            // constants above.
            String position = DataCache.getInstance(context).getAsString("AVATAR_POS");
            // Nothing stored yields 0 and a stored "3" yields 3, while text that is not a decimal
            // integer makes parseInt throw NumberFormatException.
            return position != null ? Integer.parseInt(position) : 0;
        }
        public final TopicModel getChatTopicModel(Context context) {
            return DataCache.getInstance(context).getAsObject(Key_chatTopic, TopicModel.class);
        }
        public final void setChatTopicModel(Context context, TopicModel topicModel) {
            DataCache.getInstance(context).putObject(Key_chatTopic, topicModel);
        }
        public final void setShowNotice(Context context, boolean isShow) {
            DataCache.getInstance(context).putBoolean(Key_ShowNotice, isShow);
        }
        public final boolean getShowNotice(Context context) {
            Boolean showNotice = DataCache.getInstance(context).getAsBoolean(Key_ShowNotice);
            return showNotice;
        }

        public final Integer[] getImgArray() {
            return BaseACacheUtil.imgArray;
        }

        public final List<String> getLanguage(Context context) {
            ArrayList arrayList = new ArrayList();
            String language = DataCache.getInstance(context).getAsString(Key_language);
            // TextUtils.isEmpty treats null and "" alike, so with no saved language the result is
            // ["English"], and a saved "French" gives ["French"]; the list always has exactly one
            // entry.
            arrayList.add(TextUtils.isEmpty(language) ? "English" : language);
            return arrayList;
        }
    }


}
