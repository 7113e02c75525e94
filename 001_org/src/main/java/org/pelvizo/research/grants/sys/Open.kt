/*
 * Declares a marker annotation with no members or parameters.
 */
package org.pelvizo.research.grants.sys

annotation class Open
