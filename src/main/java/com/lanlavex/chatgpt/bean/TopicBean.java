/*
 * Mutable holder for one topic entry: a name, an image given either as a string or as a Drawable,
 * a chat message, a type id, and clickable and selected flags. New instances are clickable and
 * unselected, and each constructor fills only the fields it takes.
 */
package com.lanlavex.chatgpt.bean;

import android.graphics.drawable.Drawable;

public class TopicBean {

    private String img;

    private String name;

    // 聊天内容
    private String message;

    /**
     * Kept alongside img; neither setter clears the other, so an entry can hold both forms of
     * image.
     */
    private Drawable drawableImg;

    // 类型id
    private int typeId;

    // 是否启 用
    private boolean enableClick = true;

    // 是否选中
    private boolean isSelect;

    public Drawable getDrawableImg() {
        return drawableImg;
    }

    public String getImg() {
        return img;
    }

    public String getMessage() {
        return message;
    }

    public String getName() {
        return name;
    }

    public int getTypeId() {
        return typeId;
    }

    public boolean isEnableClick() {
        return enableClick;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setDrawableImg(Drawable drawableImg) {
        this.drawableImg = drawableImg;
    }

    public void setEnableClick(boolean enableClick) {
        this.enableClick = enableClick;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }

    public TopicBean() {
    }

    public TopicBean(String name) {
        this.name = name;
    }

    public TopicBean(String name, Drawable drawableImg) {
        this.name = name;
        this.drawableImg = drawableImg;
    }

    /**
     * With two String arguments the first is the image and the second the name, unlike the
     * one-argument form, which sets only the name.
     */
    public TopicBean(String img, String name) {
        this.img = img;
        this.name = name;
    }

    public TopicBean(String img, String name, Drawable drawableImg) {
        this.img = img;
        this.name = name;
        this.drawableImg = drawableImg;
    }
}
