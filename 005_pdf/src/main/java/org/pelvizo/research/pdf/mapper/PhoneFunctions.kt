/*
 * Supplies the "Phone" category of mapper functions, which pull parts out of a phone string. Each
 * function strips the string to digits and then cuts from the end by a fixed count. A digit count
 * outside the accepted range throws IllegalArgumentException.
 */
package org.pelvizo.research.pdf.mapper

import org.springframework.stereotype.Component

private const val INTL_FROM_EXTERNAL_NUMBER = 13
private const val DOMESTIC_NUMBER = 10
private const val LOCAL_NUMBER = 7
private const val AREA_CODE_LENGTH = 3

@Component
class PhoneFunctions :
    FunctionProviderBase(
        "Phone",
    ) {
    companion object {
        /**
         * Null input becomes an empty string, which fails the length check in both functions.
         */
        private fun stripPhone(rawPhone: String?) =
            rawPhone?.replace(Regex("[^0-9]"), "").orEmpty()

        @JvmStatic
        @MapperFunction(registeredName = "areaCode", description = """
        ex: #areaCode("555-666-7777") = "555"
        Return the area code from a phone number.  Phone formats understood include local, domestic, and international numbers without extensions.
        """)
        /**
         * Accepts 10 to 13 digits and keeps the last ten, so any leading country digits drop off.
         * For example, "+1 (555) 666-7777" strips to "15556667777", whose last ten digits are
         * "5556667777", giving "555".
         */
        fun areaCode(rawPhone: String?) =
            stripPhone(rawPhone)
                .let {
                    when (it.length) {
                        in DOMESTIC_NUMBER..INTL_FROM_EXTERNAL_NUMBER -> it.takeLast(DOMESTIC_NUMBER).take(AREA_CODE_LENGTH)
                        else -> throw IllegalArgumentException("Unable to parse $rawPhone or no area code provided")
                    }
                }

        @JvmStatic
        @MapperFunction(registeredName = "localPhone", description = """
        ex: #localPhone("555-666-7777") = "666-7777"
        Return the local number from a phone number.  Phone formats understood include local, domestic, and international numbers without extensions.
        """)
        /**
         * Accepts 7 to 13 digits, keeps the last seven and puts a dash after the third. For
         * example, "555-666-7777" becomes "6667777", then "666-7777". A bare seven-digit number
         * passes here but throws in areaCode.
         */
        fun localPhone(rawPhone: String?) =
            stripPhone(rawPhone)
                .let {
                    when (it.length) {
                        in LOCAL_NUMBER..INTL_FROM_EXTERNAL_NUMBER -> StringBuilder(it.takeLast(LOCAL_NUMBER))
                            .insert(AREA_CODE_LENGTH, "-")
                            .toString()
                        else -> throw IllegalArgumentException("Unable to parse $rawPhone")
                    }
                }
    }
}
