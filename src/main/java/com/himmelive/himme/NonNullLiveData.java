package com.himmelive.himme;

import androidx.lifecycle.MutableLiveData;

/**
 * LiveData that starts with a value, so getValue() has one before anything is posted.
 */
public class NonNullLiveData<T> extends MutableLiveData<T> {
    public NonNullLiveData(T value) {
        super(value);
    }
}
