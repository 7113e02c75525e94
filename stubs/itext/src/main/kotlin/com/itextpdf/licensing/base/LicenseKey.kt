// Stand-in for iText's LicenseKey, served by nothing: there is no licence to be had here. No key exists and none is
// ever loaded, so the list of loaded licences is always empty.
package com.itextpdf.licensing.base

class LicenseKey private constructor() {
    /** What a loaded licence would tell; never made, since no licence is loaded. */
    class LicenseInfo private constructor(val product: String)

    companion object {
        @JvmStatic
        fun getLoadedLicensesInfo(): List<LicenseInfo> = emptyList()
    }
}
