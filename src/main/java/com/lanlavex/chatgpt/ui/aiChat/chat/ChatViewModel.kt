/*
 * Serves as the chat screen's view model. UI code calls its methods, and each launches a coroutine
 * in viewModelScope and publishes its outcome into one of the LiveData fields the screen observes.
 * Local chat messages and topics are read and written through two DAOs, which are fetched lazily
 * from the database singleton and cached in fields. Database work runs on Dispatchers.IO and
 * publishes with postValue. Network calls start on the main dispatcher, switch to IO for the
 * request and assign value once back. Several methods hand off to suspending helpers that take
 * this view model as an argument.
 */
package com.lanlavex.chatgpt.ui.aiChat.chat

import android.content.Context
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewModelScope
import api.ApiManager
import app.dialog.BaseViewModel
import com.base.app.bean.BaseACacheUtil
import com.base.app.db.MAppDatabase
import com.base.app.db.dao.ChatMessageDao
import com.base.app.db.dao.TopicDao
import com.base.app.db.entity.ChatMessageModel
import com.base.app.db.entity.TopicModel
import com.base.app.http.BaseLiveData
import com.base.app.http.HttpLiveDataResult
import com.base.app.http.bean.BaseResult
import com.base.app.http.bean.ConfigGetTypeResult
import com.base.app.http.bean.Language
import com.base.app.http.bean.OpenAiResult
import com.base.app.http.bean.TopicQuestion
import com.base.app.http.bean.UserGetInfoParam
import com.base.app.http.bean.UserInfo
import com.base.app.http.bean.UserInfoResult
import com.base.app.http.bean.UserSilentLoginParam
import handler.ResultHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ChatViewModel : BaseViewModel() {

    /**
     * Cached DAO instances. They stay null until the first getChatMessageDao or getTopicDao call
     * fills them.
     */
    var chatMessageDao: ChatMessageDao? = null
    var topicDao: TopicDao? = null

    /**
     * Results the UI observes. Methods running on Dispatchers.IO publish with postValue, while the
     * network methods assign value on the main thread after withContext returns.
     */
    var openAiResult: BaseLiveData<BaseResult<OpenAiResult>> = BaseLiveData()
    var roomAiMessageAll: MutableLiveData<List<ChatMessageModel>> = MutableLiveData()
    var openAiStreamEndResult: MutableLiveData<String> = MutableLiveData()
    var openAiStreamResult: MutableLiveData<OpenAiResult> = MutableLiveData()
    var roomChatTopicsAll: MutableLiveData<List<TopicModel>> = MutableLiveData()
    var roomNotChatTopicsAll: MutableLiveData<List<TopicModel>> = MutableLiveData()
    var roomTopicsAll: MutableLiveData<List<TopicModel>> = MutableLiveData()
    var roomTopic: MutableLiveData<TopicModel> = MutableLiveData()
    var userInfoResult: BaseLiveData<BaseResult<UserInfoResult>> = BaseLiveData()
    /**
     * Both userGetInfo and userSilentLogin write here, so an observer cannot tell from this field
     * alone which request produced a value.
     */
    var userInfo: BaseLiveData<BaseResult<UserInfo>> = BaseLiveData()
    public var languageResult: BaseLiveData<BaseResult<ArrayList<Language>>> = BaseLiveData()
    public var stringResult: BaseLiveData<BaseResult<String>> = BaseLiveData()
    public var configGetTypeResult: BaseLiveData<BaseResult<ArrayList<ConfigGetTypeResult>>> =
        BaseLiveData()
    public var topicQuestionResult: BaseLiveData<BaseResult<ArrayList<TopicQuestion>>> =
        BaseLiveData()
    var adAdRewardResult: BaseLiveData<BaseResult<UserInfo>> = BaseLiveData()

    companion object {
        @JvmStatic
        fun getModel(owner: ViewModelStoreOwner): ChatViewModel {
            return ViewModelProvider(owner).get(ChatViewModel::class.java)
        }
    }

    fun getOpenAi(context: Context, word: String, messageId: String, typeId: Int) {
        // Runs on the main dispatcher and hands off to the suspending getOpenAi that takes word
        // first. The work is cancelled with viewModelScope when the view model is cleared.
        viewModelScope.launch {
            getOpenAi(word, messageId, typeId, context)
        }
    }

    fun updateLastTopic(context: Context, messageId: Int, message: String) {
        // Runs on IO, so the suspending updateLastTopic overload runs off the main thread. Note
        // the arguments are reordered, with message first.
        viewModelScope.launch(Dispatchers.IO) {
            updateLastTopic(
                message,
                context,
                messageId
            )
        }
    }

    //获取所有的信息
    fun getAllAiMessageList(context: Context, typeId: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            Log.e("tester", "getAllAiMessageList: ")
            // postValue is needed because this coroutine runs on an IO thread, and setting value
            // off the main thread throws.
            roomAiMessageAll.postValue(getChatMessageDao(context).allList(typeId))
        }
    }

    fun getAllChatTopics(context: Context) {
        viewModelScope.launch(Dispatchers.IO) {
            // Chat topics and non-chat topics land in separate LiveData fields, so a screen can
            // observe either list alone.
            roomChatTopicsAll.postValue(getTopicDao(context).allChatList())
        }
    }

    fun getAllNotChatTopics(context: Context) {
        viewModelScope.launch(Dispatchers.IO) {
            roomNotChatTopicsAll.postValue(getTopicDao(context).allNotChatList())
        }
    }

    fun getAllTopics(context: Context) {
        viewModelScope.launch(Dispatchers.IO) {
            roomTopicsAll.postValue(getTopicDao(context).allList())
        }
    }

    fun getTopicByTypeId(context: Context, typeId: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            Log.e("tester", "getTopicByTypeId: ")
            roomTopic.postValue(getTopicDao(context).getTopicsById(typeId))
        }
    }

    fun insertAiMessageModel(context: Context, chatMessageModel: ChatMessageModel) {
        viewModelScope.launch(Dispatchers.IO) {
            // Upsert: look up an existing row first, then insert when none is found and update
            // otherwise. The async/await pair finishes the lookup before the write, so this
            // behaves like a plain sequential call.
            val deferred = async {
                findAiMessageModel(
                    context,
                    chatMessageModel
                )
            }
            val model = deferred.await()
            if (model == null) {
                getChatMessageDao(context).insert(chatMessageModel)
            } else {
                getChatMessageDao(context).update(chatMessageModel)
            }
        }
    }

    /**
     * Skips the lookup that insertAiMessageModel does and always calls update.
     */
    fun updateLastMessage(context: Context, chatMessageModel: ChatMessageModel) {
        viewModelScope.launch(Dispatchers.IO) {
            getChatMessageDao(context).update(chatMessageModel)
        }
    }

    fun insertTopic(context: Context, topicModel: TopicModel) {
        viewModelScope.launch(Dispatchers.IO) {
            val deferred = async {
                findTopic(
                    context,
                    topicModel
                )
            }
            // Same upsert pattern as insertAiMessageModel, with the match decided by findTopic.
            if (deferred.await() == null) {
                getTopicDao(context).insert(topicModel)
            } else {
                getTopicDao(context).update(topicModel)
            }
        }
    }

    /**
     * Fetches the DAO from the database singleton on first use and caches it. Later calls return
     * the cached DAO and ignore the context passed in.
     */
    fun getChatMessageDao(context: Context): ChatMessageDao {
        if (chatMessageDao == null) {
            chatMessageDao = MAppDatabase.getInstance(context).chatMessageDao()
        }
        return chatMessageDao!!
    }

    fun getTopicDao(context: Context): TopicDao {
        if (topicDao == null) {
            topicDao = MAppDatabase.getInstance(context).topicDao()
        }
        return topicDao!!
    }

    fun getOpenAiStream(context: Context, word: String, messageId: String, typeId: Int) {
        // Streaming counterpart of getOpenAi. It hands off to the suspending getOpenAiStream, with
        // word first, on the main dispatcher.
        viewModelScope.launch {
            getOpenAiStream(word, messageId, typeId, context)
        }
    }

    fun deleteAiMessage(context: Context, model: ChatMessageModel) {
        viewModelScope.launch(Dispatchers.IO) {
            // Passes this view model along to deleteAiMessageCoroutine, and the call runs on IO.
            deleteAiMessageCoroutine(model, this@ChatViewModel, context)
        }
    }

    fun userGetInfo(context: Context) {
        viewModelScope.launch {
            val param = UserGetInfoParam()
            // The sign from cached user info is read on the main thread before the switch to IO.
            param.sign = BaseACacheUtil.getUserInfo(context).sign
            userInfo.value = withContext(Dispatchers.IO) {
                // Wraps the outcome in one of three slots: a response with respCode "000" goes
                // first, any other respCode goes second, and a thrown error goes third. For
                // respCode "101" the result is HttpLiveDataResult(null, response, null).
                // ResultHandler.handle sees it on the IO thread before it is assigned to userInfo.
                val result: HttpLiveDataResult<BaseResult<UserInfo>> = try {
                    val response = ApiManager.instance.getChatApiService().userGetInfo(param)
                    // "000" is the success response code
                    if (response.respCode.equals("000")) {
                        HttpLiveDataResult(response, null, null)
                    } else {
                        HttpLiveDataResult(null, response, null)
                    }
                } catch (e: Throwable) {
                    HttpLiveDataResult(null, null, e)
                }
                ResultHandler.handle(result)
                result
            }
        }
    }

    fun userSilentLogin(account: String) {
        viewModelScope.launch {
            val param = UserSilentLoginParam()
            param.account = account
            userInfo.value = withContext(Dispatchers.IO) {
                // Same three-way wrapping as userGetInfo. Here the request carries the account
                // instead of a cached sign, and it writes to the same userInfo field.
                val result: HttpLiveDataResult<BaseResult<UserInfo>> = try {
                    val response = ApiManager.instance.getChatApiService().userSilentLogin(param)
                    // "000" is the success response code
                    if (response.respCode.equals("000")) {
                        HttpLiveDataResult(response, null, null)
                    } else {
                        HttpLiveDataResult(null, response, null)
                    }
                } catch (e: Throwable) {
                    HttpLiveDataResult(null, null, e)
                }
                ResultHandler.handle(result)
                result
            }
        }
    }

    fun configGetTranslateLanguage(context: Context) {
        viewModelScope.launch {
            // withContext returns the API call's result, which is assigned on the main thread once
            // the IO work finishes.
            languageResult.value = withContext(Dispatchers.IO) {
                configGetTranslateLanguageApiCall()
            }
        }
    }

    fun configGetType(context: Context) {
        viewModelScope.launch {
            configGetTypeResult.value = withContext(Dispatchers.IO) {
                configGetTypeApiCall()
            }
        }

    }

    fun configGetTypeTopic(context: Context, typeId: Int) {
        viewModelScope.launch {
            // Delegates to configGetTypeTopicCoroutine with typeId and this view model, starting
            // on the main dispatcher.
            configGetTypeTopicCoroutine(typeId, this@ChatViewModel)
        }

    }

    fun adAdReward(context: Context) {
        viewModelScope.launch {
            // Delegates to adAdRewardCoroutine with the context and this view model, starting on
            // the main dispatcher.
            adAdRewardCoroutine(context, this@ChatViewModel)
        }

    }
}
