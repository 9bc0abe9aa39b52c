/*
 * Pairs a billing query's success flag with its SKU details, empty by default.
 */
package app.core

import com.android.billingclient.api.SkuDetails

data class SKUDetailResponse(val success: Boolean, val skuDetails: List<SkuDetails> = listOf())
