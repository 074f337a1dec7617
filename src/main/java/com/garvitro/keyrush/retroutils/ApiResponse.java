package com.garvitro.keyrush.retroutils;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Envelope of every API reply: status ("Success" when it worked), the messages to show and the
 * payload.
 */
public class ApiResponse<T> {

    @SerializedName("status")
    private String status;

    @SerializedName("message")
    private List<String> message;

    @SerializedName("data")
    private T data;

    public String getStatus() {
        return status;
    }

    public List<String> getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }
}
