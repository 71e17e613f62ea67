package com.ixnevio.mylibrary.base.callback;

/**
 * Interface that uses a template (generic) parameter
 * @param <T> template/generic parameter
 */
public interface CallbackWithParam<T> {
    /**
     * Invoked with a single value of whatever type the implementer chose.
     */
    void callback(T param);
}
