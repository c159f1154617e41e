package Aa

/** A row of the purchase page's list of what premium gives (its text). */
data class IapProduct(val titleRes: Int)
