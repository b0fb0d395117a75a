package com.base.app.http.bean;

/**
 * A suggested question of a topic type.
 */
public class TopicQuestion {
    public String question;
}
