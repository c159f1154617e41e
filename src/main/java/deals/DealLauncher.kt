package deals

/**
 * Starts the upgrade-deal purchase flow and runs [launch]'s callback when the flow has ended.
 * Billing answers "unpaid" here, so the flow ends at once, without a purchase.
 */
object DealLauncher {

    /** Time of the last launch, in milliseconds; 0 when no deal has been shown yet. */
    @JvmStatic
    var lastLaunchTime: Long = 0L
        private set

    @JvmStatic
    fun launch(onFinished: () -> Unit) {
        lastLaunchTime = System.currentTimeMillis()
        onFinished()
    }
}
