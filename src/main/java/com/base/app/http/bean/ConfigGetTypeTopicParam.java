package com.base.app.http.bean;

/**
 * Asks for the suggested questions of one topic type.
 */
public class ConfigGetTypeTopicParam extends BaseParam {
    public int typeId;
}
