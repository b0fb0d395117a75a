/*
 * Observer that takes each HttpLiveDataResult and routes it to exactly one callback. A transport
 * error wins over an API error, and an API error wins over success. Subclasses must implement
 * onSuccess; the error hooks are optional overrides.
 */
package com.base.app.http;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import parser.ResponseException;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import org.apache.http.conn.ConnectTimeoutException;
import org.json.JSONException;

import network.NetworkException;

//使用抽象类 让继承着可以选择实现的方法
public abstract class BaseObserve<T> implements Observer<HttpLiveDataResult<T>> {
    /**
     * A null result is ignored. If both errors are set, only onHttpError runs, and getData is read
     * only when neither error is set.
     */
    @Override
    public final void onChanged(@Nullable HttpLiveDataResult<T> t) {
        if (t != null) {
            if (t.getHttpError() != null) {
                onHttpError(t.getHttpError());
            } else if (t.getApiError() != null) {
                onApiError(t.getApiError());
            } else {
                onSuccess(t.getData());
            }
        }
    }


    public abstract void onSuccess(T t);


    /**
     * Receives a value of the data type, not an exception. The default does nothing.
     */
    public void onApiError(T t) {
    }


    public void onHttpError(Throwable e) {

        // Order matters: UnknownHostException and SocketTimeoutException are both IOException
        // subtypes, so they must be tested before the general IOException branch.
        if (e instanceof NetworkException) {

        } else if (e instanceof UnknownHostException) {
        } else if (e instanceof ConnectTimeoutException || e instanceof SocketTimeoutException) {
        } else if (e instanceof IOException) {
        } else if (e instanceof ResponseException) {
        } else if (e instanceof JSONException) {
        } else {
        }
    }
}
