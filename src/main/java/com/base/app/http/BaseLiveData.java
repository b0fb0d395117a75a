/*
 * LiveData that wraps each value in an HttpLiveDataResult, with an observe overload that takes a
 * BaseObserve.
 */
package com.base.app.http;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

//让ViewModel拥有数据变化的能力
public class BaseLiveData<T> extends MutableLiveData<HttpLiveDataResult<T>> {
    private T defaultV = null;


    public BaseLiveData(T defaultV) {
        this.defaultV = defaultV;
    }

    public BaseLiveData() {

    }

    /**
     * Accepting BaseObserve here gives callers the split success and error callbacks rather than
     * one raw onChanged.
     */
    public void observe(@NonNull LifecycleOwner owner, @NonNull BaseObserve<T> observer) {
        super.observe(owner, observer);
    }


    // 在主线程中修改数据
    @Override
    public void setValue(HttpLiveDataResult<T> value) {
        // As with LiveData, this must run on the main thread.
        super.setValue(value);
    }
}
