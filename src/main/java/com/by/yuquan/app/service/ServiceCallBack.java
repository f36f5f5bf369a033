package com.by.yuquan.app.service;

import java.util.HashMap;

/**
 * Answers of the backend. Both run on the service's background thread: callers post to their own
 * Handler before touching views.
 */
public interface ServiceCallBack {

    /**
     * The backend's reply ({@code code}, {@code msg}, {@code data}) for any HTTP 200 answer.
     */
    void success(HashMap backMap);

    /**
     * A map with {@code msg} when the backend could not be reached or answered an HTTP error.
     */
    void fail(HashMap backMap);
}
