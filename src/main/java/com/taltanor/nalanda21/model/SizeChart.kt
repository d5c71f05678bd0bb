package com.taltanor.nalanda21.model

/**
 * One row of the coat size chart. Nothing reads the fields; their names are guessed from the values.
 */
data class SizeChart(
    val abdomen: String,
    val chest: String,
    val shoulder: String,
    val length: String,
    val size: String
)
