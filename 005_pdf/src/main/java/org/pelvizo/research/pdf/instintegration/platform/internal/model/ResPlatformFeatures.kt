/*
 * Groups platform feature settings into one immutable value: two nested settings objects and
 * sixteen boolean flags.
 */
package org.pelvizo.research.pdf.instintegration.platform.internal.model

/**
 * No property is nullable or defaulted, so callers must supply all eighteen, and equality compares
 * every one.
 */
data class ResPlatformFeatures(
    val apps: ResPlatformApps,
    val emailSettings: ResPlatformEmailSettings,
    val formsUseplatformermissions: Boolean,
    val disableNotifications: Boolean,
    val stopImpersonate: Boolean,
    val multiProduct: Boolean,
    val enforceCasAttributes: Boolean,
    val useElasticsearch: Boolean,
    val impersonation: Boolean,
    val ssoDisableStripDomain: Boolean,
    val lasso: Boolean,
    val platformaces: Boolean,
    val portals: Boolean,
    val enforceSamlAttributes: Boolean,
    val preventUserApiKeys: Boolean,
    val versions: Boolean,
    val rulesGadget: Boolean,
    val appCreationDisabled: Boolean
)
