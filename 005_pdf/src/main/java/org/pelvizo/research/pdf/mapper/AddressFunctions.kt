/*
 * Turns address-related map values into display strings for the mapper, exposing three static
 * functions that the "Addresses" provider registers by name through their annotations. formatState
 * and formatCountry read the "code" and "description" keys and return an empty string if either
 * key is missing. formatAddress joins street lines and a city line, and returns an empty string
 * only when the whole map is null.
 */
package org.pelvizo.research.pdf.mapper

import org.springframework.stereotype.Component
import java.util.Locale

@Component
class AddressFunctions : FunctionProviderBase("Addresses") {

    companion object {
        // TODO -- code and description as enums?
        @JvmStatic
        @MapperFunction(
            registeredName = "formatState",
            description =
        """
        ex: #formatState("#stateField") = "AZ: Arizona"  
        Format a state according to the StateCodeDataType format in the global library V2.  
        The state value is expected to be a map with code and description as follows: 
        state[\"code\"] = 'AZ', state[\"description\"] = 'ARIZONA'.
        """
        )
        fun formatState(state: kotlin.collections.Map<String, String>) =
            state.let {
                val code = state["code"]
                val description = state["description"]
                // Both keys must be present. The code is uppercased, and the description is
                // lowercased and then has its first character titlecased, using the default
                // locale; for example, "az" and "ARIZONA" give "AZ: Arizona".
                if (code != null && description != null) {
                    "${code.uppercase(Locale.getDefault())}: ${
                        description.lowercase(Locale.getDefault()).replaceFirstChar {
                            if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString()
                        }
                    }"
                } else {
                    ""
                }
            }

        // TODO -- code and description as enums?
        @JvmStatic
        @MapperFunction(
            registeredName = "formatCountry",
            description =
        """
        ex: #formatCountry("#countryField") = "USA: UNITED STATES"  
        Format a country according to the CountryCodeDataType format in the global library V2.  
        The country value is expected to be a map with code and description as follows: 
        country[\"code\"] = 'USA', country[\"description\"] = 'UNITED STATES'.
        """
        )
        fun formatCountry(country: kotlin.collections.Map<String, String>) =
            country.let {
                val code = country["code"]
                val description = country["description"]
                // Unlike formatState, the description stays fully uppercase, so "usa" and "united
                // states" give "USA: UNITED STATES".
                if (code != null && description != null) "${code.uppercase(Locale.getDefault())}: ${description.uppercase(Locale.getDefault())}" else ""
            }

        @JvmStatic
        @MapperFunction(
            registeredName = "formatAddress",
            description =
        """
        ex: #formatAddress(#addressable.object, false) = "1234 Street, city state postalCode"
        Format an object that contains the following fields: addressLine1, addressLine2, addressLine3, city,
        state, postalCode.  The second argument determines whether the address will span multiple lines.
        """
        )
        fun formatAddress(addressObject: Map<String, Any?>?, multiline: Boolean) =
            addressObject?.let {
                // The same separator goes between street lines and before the city line, so false
                // keeps everything on one line joined by commas.
                val newline = if (multiline) "\n" else ", "
                val street = listOfNotNull(
                    addressObject["addressLine1"],
                    addressObject["addressLine2"],
                    addressObject["addressLine3"]
                ).filter { (it as String).isNotBlank() }
                // City, state and postal code form the last line, joined after the street lines
                val city = listOfNotNull(
                    addressObject["city"],
                    addressObject["state"],
                    addressObject["postalCode"]
                ).joinToString(prefix = newline, separator = " ")
                // For example, "1 Main" with city "Tucson", state "AZ", postal code "85001" and
                // multiline false gives "1 Main, Tucson AZ 85001".
                street.joinToString(separator = newline, postfix = city)
            } ?: ""
    }
}
