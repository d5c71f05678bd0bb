package com.taltanor.nalanda21.model

/**
 * One row of the coat size chart.
 */
data class SizeChart(
    val abdomen: String,
    val chest: String,
    val shoulder: String,
    val length: String,
    val size: String
)
