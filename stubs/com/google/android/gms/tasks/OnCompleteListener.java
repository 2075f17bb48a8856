package com.google.android.gms.tasks;

/**
 * Stand-in for Play Services' OnCompleteListener, handed to Task.addOnCompleteListener(..).
 */
public interface OnCompleteListener<TResult> {
    void onComplete(Task<TResult> task);
}
