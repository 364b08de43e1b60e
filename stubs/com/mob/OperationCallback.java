/*
 * Stand-in for MobSDK / MobTools (com.mob), which are not served. Called members only.
 */
package com.mob;

public interface OperationCallback<T> {
    void onComplete(T data);

    void onFailure(Throwable t);
}
