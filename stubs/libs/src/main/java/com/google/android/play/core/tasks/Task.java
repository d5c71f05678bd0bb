// Stands in for Play Core's tasks.Task: a request of the app store, here already answered when it is made.
package com.google.android.play.core.tasks;

public class Task<ResultT> {

    private final ResultT result;

    public Task(ResultT result) {
        this.result = result;
    }

    public Task<ResultT> addOnSuccessListener(OnSuccessListener<? super ResultT> listener) {
        // The answer is known at once, so the listener hears it straight away.
        listener.onSuccess(result);
        return this;
    }
}
