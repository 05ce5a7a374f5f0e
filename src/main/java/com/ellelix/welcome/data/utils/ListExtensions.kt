/*
 * List helpers that tolerate short lists and nulls. Index reads return 0 instead of throwing, and
 * nullable input becomes a new mutable list.
 */
package com.ellelix.welcome.data.utils

internal fun List<Int>.firstOrZero(): Int {
    return if (isEmpty()) {
        0
    } else {
        this[0]
    }
}

internal fun List<Int>.secondOrZero(): Int {
    return if (size < 2) {
        0
    } else {
        this[1]
    }
}

internal fun List<Int>.lastOrZero(): Int {
    return if (isEmpty()) {
        0
    } else {
        this[this.lastIndex]
    }
}

/**
 * Null gives an empty list rather than a list holding null.
 */
internal fun <T> mutableListOfNotNull(element: T?): MutableList<T> {
    return element?.let { mutableListOf(it) } ?: mutableListOf()
}

internal fun <T> List<T>?.orEmptyMutableList(): MutableList<T> {
    return this?.toMutableList() ?: mutableListOf()
}

internal fun <T> List<T>.dropFirst(): List<T> {
    return this.drop(1)
}

/**
 * A one-element list equal to element gives true, and a list of two or more elements gives false.
 */
internal fun <T> List<T>.containsOnly(element: T): Boolean {
    return this.singleOrNull() == element
}
