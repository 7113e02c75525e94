/*
 * Keeps the "Y" and "N" markers private to this one file.
 */
package org.pelvizo.research.gg.fetcher.fetch.search

private const val YES = "Y"

private const val NO = "N"
