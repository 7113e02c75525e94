/*
 * Holds the constant that epoch-milli timestamps are divided by to get seconds.
 */
@file:JvmName("DateFunctionsKt")

package org.pelvizo.research.pdf.mapper

/**
 * Long division drops leftover millis, so 1563071415999 becomes 1563071415 seconds.
 */
const val MILLIS_PER_SECOND = 1000
