// Stand-in for Play Services' pending result: hands its result to the callback.
package com.google.android.gms.common.api;

public interface PendingResult<R> {
    /**
     * Only this method; the real interface also has await and cancel.
     */
    void setResultCallback(ResultCallback<R> callback);
}
