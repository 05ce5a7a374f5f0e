package com.ellelix.welcome.domain

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

/**
 * A use case that posts its outcome to [result] instead of returning it: callers observe() once
 * and then call execute(parameters) from a coroutine as often as needed.
 */
abstract class MediatorUseCase<in P, R> {
    protected val result = MediatorLiveData<Result<R>>()

    fun observe(): LiveData<Result<R>> = result

    abstract suspend fun execute(parameters: P)
}
