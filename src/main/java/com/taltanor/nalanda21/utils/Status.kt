/*
 * Names the three states a DataWrapper can be in: done with data, failed, or still in progress.
 */
package com.taltanor.nalanda21.utils

enum class Status {
    SUCCESS,
    ERROR,
    LOADING
}
