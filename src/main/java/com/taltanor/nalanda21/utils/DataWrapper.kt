/*
 * Pairs a result of type T with a Status and an optional message; the companion factories fix
 * which fields each state fills.
 */
package com.taltanor.nalanda21.utils

data class DataWrapper<T>(
    val status: Status,
    val data: T?,
    val message: String?
) {
    companion object {
        fun <T> success(data: T?): DataWrapper<T> {
            return DataWrapper(Status.SUCCESS, data, null)
        }
        fun <T> error(message: String): DataWrapper<T> {
            return DataWrapper(Status.ERROR, null, message)
        }
        /**
         * Unlike the one-argument error, this keeps any data next to the message, and the message
         * may be null.
         */
        fun <T> error(data: T?, message: String?): DataWrapper<T> {
            return DataWrapper(Status.ERROR, data, message)
        }
        fun <T> loading(): DataWrapper<T> {
            return DataWrapper(Status.LOADING, null, null)
        }
    }
}
