package com.base.app.http.bean;

/**
 * A completion reply, whole (getOpenAi) or one streamed piece: the text, the server's conversation
 * id (sent back as OpenAiParam.messageId on the next turn) and the uses left.
 */
public class OpenAiResult {
    public String content;
    public String messageId;
    public int limit;
}
