/*
 * Reads the streaming reply line by line, posting each parsed piece to openAiStreamResult and the
 * text accumulated so far to openAiStreamEndResult; failures go to openAiResult instead.
 */
package com.lanlavex.chatgpt.ui.aiChat.chat

import android.util.Log
import com.base.app.http.HttpLiveDataResult
import com.base.app.http.bean.OpenAiResult
import com.google.gson.Gson
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader

class ChatViewModelGetOpenAiStreamCallback(private val viewModel: ChatViewModel) : Callback {

    /**
     * A failure reaches openAiResult as an HTTP error, so the chat marks its message failed.
     */
    override fun onFailure(call: Call, e: IOException) {
        e.printStackTrace()
        viewModel.openAiResult.postValue(HttpLiveDataResult(httpError = e))
    }

    override fun onResponse(call: Call, response: Response) {
        val inputStream = response.body!!.byteStream()
        val bufferedReader = BufferedReader(InputStreamReader(inputStream))
        val stringBuilder = StringBuilder()
        try {
            while (true) {
                var line = bufferedReader.readLine() ?: break
                Log.e("jdoe", "readLine: $line" + "\n")
                // Strips the event prefix so only the JSON payload is left to parse.
                line = line.replace("data: ", "")
                // Blank lines only separate events and carry no piece.
                if (line.isNotBlank() && !line.contains("[DONE]"))
                {
                    // A line that fails to parse throws out of the loop, and finally still closes
                    // the reader.
                    val chatResponse: OpenAiResult = Gson().fromJson(line, OpenAiResult::class.java)
                    viewModel.openAiStreamResult.postValue(chatResponse)
                    stringBuilder.append(chatResponse.content)
                }
                 // Posted after every line, blank ones too: pieces "Hel" then "lo" post "Hel" then
                 // "Hello"; postValue may merge quick posts, so observers can see only the latest.
                 viewModel.openAiStreamEndResult.postValue(stringBuilder.toString())
            }
        } finally {
            bufferedReader.close()
        }

    }
}
