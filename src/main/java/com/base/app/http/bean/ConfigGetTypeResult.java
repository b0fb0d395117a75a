package com.base.app.http.bean;

/**
 * One topic type of the config list: its id, name, icon URL and welcome message.
 */
public class ConfigGetTypeResult {
    public int typeId;
    public String name;
    public String icon;
    public String message;

    public int getTypeId() {
        return typeId;
    }
}
