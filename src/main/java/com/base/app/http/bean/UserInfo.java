/*
 * User record with channel, sign, account, a BigInteger id, and count and limit integers. Each has
 * a plain getter and setter.
 */
package com.base.app.http.bean;

import java.math.BigInteger;

public class UserInfo {

    public String channel;
    public String sign;
    public String account;
    /**
     * BigInteger places no size limit on the id, unlike int or long.
     */
    public BigInteger id;
    /**
     * count and limit both default to 0, and no code here relates or bounds them.
     */
    public int count;
    public int limit;

    public String getChannel() {
        return channel;
    }

    public int getCount() {
        return count;
    }

    public int getLimit() {
        return limit;
    }

    public BigInteger getId() {
        return id;
    }

    public String getAccount() {
        return account;
    }

    public String getSign() {
        return sign;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setId(BigInteger id) {
        this.id = id;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}
