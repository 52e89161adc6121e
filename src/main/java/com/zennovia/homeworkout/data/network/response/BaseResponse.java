/*
 * Status fields shared by every reply type; only code is public, while count and message are
 * readable only through toString.
 */
package com.zennovia.homeworkout.data.network.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BaseResponse implements Serializable {
    @SerializedName("code")
    public int code;
    @SerializedName("count")
    private int count;
    @SerializedName("msg")
    private String message;

    @Override
    public String toString() {
        return "BaseResponse{code=" + this.code + ", message='" + this.message + "', count=" + this.count + "}";
    }
}
