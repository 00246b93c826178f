package purchase

/** One in-app product as billing reported it (ads.AdEventHandler keeps the lifetime one). */
class SkuInfo(
    val sku: String,
    val price: String,
    val freeTrialPeriod: String,
    val priceCurrencyCode: String,
    val description: String,
    val subscriptionPeriod: String,
)
