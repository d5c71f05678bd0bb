/*
 * LiveData that delivers each set value at most once: setValue raises a pending flag, and each
 * wrapped observer passes a change on only if it can clear that flag, so just one observer
 * receives it.
 */
package com.taltanor.nalanda21.utils.networkModule;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.concurrent.atomic.AtomicBoolean;

import javax.inject.Singleton;

@Singleton
public class SingleLiveEvent<T> extends MutableLiveData<T> {

    private final String TAG = "SingleLiveEvent";
    private AtomicBoolean mPending = new AtomicBoolean(false);

    @Override
    public void observe(LifecycleOwner owner, final Observer<? super T> observer) {
        super.observe(owner, t -> {
            if (mPending.compareAndSet(true, false)) {
                observer.onChanged(t);
            }
        });
    }

    @Override
    public void setValue(T t) {
        mPending.set(true);
        super.setValue(t);
    }

    /**
     * Fires an event with no payload; the observer receives null.
     */
    public void call() {
        setValue(null);
    }
}
