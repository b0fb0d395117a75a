/*
 * Holds one chat-list row as three strings: a name, the text of the last message and its time,
 * which is stored as given and not parsed or formatted.
 */
package com.lanlavex.chatgpt.bean;

public class TopicChatBean {

    private String name;

    private String lastNews;

    private String time;

    public TopicChatBean() {

    }

    public TopicChatBean(String name, String lastNews, String time) {
        this.name = name;
        this.lastNews = lastNews;
        this.time = time;
    }

    public String getLastNews() {
        return lastNews;
    }

    public String getName() {
        return name;
    }

    public String getTime() {
        return time;
    }

    public void setLastNews(String lastNews) {
        this.lastNews = lastNews;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTime(String time) {
        this.time = time;
    }

}
