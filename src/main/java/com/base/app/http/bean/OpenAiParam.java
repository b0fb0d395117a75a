/*
 * Request body with public fields: user, version, channel, sign, a keyword list, and a message id,
 * word and int type. Each field has a getter and setter, and the fields can also be written
 * directly.
 */
package com.base.app.http.bean;

import java.util.List;

public class OpenAiParam {

    public String username;
    public String version;
    public String channel;
    public String sign;
    /**
     * setKeywords stores the given list reference, so changes the caller makes to that list later
     * show up here.
     */
    public List<String> keywords;

    public String messageId;
    public String word;

    /**
     * Defaults to 0 until set.
     */
    public int type;

    public void setUsername(String username) {
        this.username = username;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }
    public String getChannel() {
        return channel;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }


    /**
     * Assigns the reference directly and does no null or empty check.
     */
    public void setKeywords(List<String> keywords) {
        this.keywords = keywords;
    }

    public List<String> getKeywords() {
        return keywords;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public String getMessageId() {
        return messageId;
    }

    public void setWord(String word) {
        this.word = word;
    }

    public String getWord() {
        return word;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public String getUsername() {
        return username;
    }

    public String getVersion() {
        return version;
    }

    public String getSign() {
        return sign;
    }
}
