/*
 * Generic response envelope: a data payload of type T, paging flags and numbers, and response
 * code, message, sign and version fields. Each field is private, with a final getter and setter,
 * and is meant to be built empty through the no-argument constructor and then filled. Every String
 * field starts as "", so the @NotNull getters never return null before a setter runs. The paging
 * booleans start true, so a fresh result reads as a single page that is both first and last. The
 * int fields start at 0.
 */
package com.base.app.http.bean;

import org.jetbrains.annotations.NotNull;

public final class BaseResult<T> {
    @NotNull
    private String cmd = "";
    /**
     * Stays null until setData is called; nothing here checks it.
     */
    private T data;
    private boolean firstPage = true;
    private boolean lastPage = true;
    /**
     * Both page numbers stay 0 until set, so a caller cannot tell "not sent" from an explicit
     * zero.
     */
    private int pageNumber;
    private int pageSize;
    @NotNull
    private String pageType = "";
    @NotNull
    private String respCode = "";
    @NotNull
    private String respMsg = "";
    @NotNull
    private String sign = "";
    private int version;

    /**
     * The paging fields and empty strings keep their declared defaults here.
     */
    public BaseResult() {
    }

    @NotNull
    public final String getCmd() {
        return this.cmd;
    }

    public final T getData() {
        return this.data;
    }

    public final boolean getFirstPage() {
        return this.firstPage;
    }

    public final boolean getLastPage() {
        return this.lastPage;
    }

    public final int getPageNumber() {
        return this.pageNumber;
    }

    public final int getPageSize() {
        return this.pageSize;
    }

    @NotNull
    public final String getPageType() {
        return this.pageType;
    }

    @NotNull
    public final String getRespCode() {
        return this.respCode;
    }

    @NotNull
    public final String getRespMsg() {
        return this.respMsg;
    }

    @NotNull
    public final String getSign() {
        return this.sign;
    }

    public final int getVersion() {
        return this.version;
    }

    public final void setCmd(@NotNull String cmd) {
        this.cmd = cmd;
    }

    public final void setData(T data) {
        this.data = data;
    }

    public final void setFirstPage(boolean firstPage) {
        this.firstPage = firstPage;
    }

    public final void setLastPage(boolean lastPage) {
        this.lastPage = lastPage;
    }

    public final void setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
    }

    public final void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public final void setPageType(@NotNull String pageType) {
        this.pageType = pageType;
    }

    public final void setRespCode(@NotNull String respCode) {
        this.respCode = respCode;
    }

    public final void setRespMsg(@NotNull String respMsg) {
        this.respMsg = respMsg;
    }

    public final void setSign(@NotNull String sign) {
        this.sign = sign;
    }

    public final void setVersion(int version) {
        this.version = version;
    }
}
