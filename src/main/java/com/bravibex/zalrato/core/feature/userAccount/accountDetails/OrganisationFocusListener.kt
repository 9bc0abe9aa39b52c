/*
 * Logs a create_new_org analytics event each time the organisation field gains focus; losing focus
 * does nothing.
 */
package com.bravibex.zalrato.core.feature.userAccount.accountDetails

import android.view.View
import app.core.AnalyticsScreen
import app.core.FCManager

object OrganisationFocusListener : View.OnFocusChangeListener {
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        if (hasFocus) {
            FCManager.getAnalytics().logEvent("create_new_org", AnalyticsScreen.CreateAccount.analyticsScreenName)
        }
    }
}
