package a3

/** Looks up a product's store details (its price) in the lists the store gave. */
object PriceCatalog {

    /** A product's price: the text the store formats and its amount in millionths of the currency unit. */
    class Pricing(val formattedPrice: String, val amountMicros: Long)

    /** What the store says of one product. */
    class ProductDetails(val productId: String, private val price: Pricing?) {
        fun pricing(): Pricing? = price
    }

    @JvmStatic
    fun findDetails(productId: String, products: List<ProductDetails>): ProductDetails? =
        products.firstOrNull { it.productId == productId }
}
