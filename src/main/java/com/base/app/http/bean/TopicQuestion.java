package com.base.app.http.bean;

/**
 * A suggested question of a topic type.
 */
public class TopicQuestion {
    public int typeId;
    public String question;
}
