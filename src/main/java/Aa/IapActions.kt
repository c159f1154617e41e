package Aa

import translate.voice.translator.camera.translation.free.all.language.app.R
import translate.voice.translator.camera.translation.free.all.language.app.function.iap.IapActivity

/**
 * The purchase page's actions, by case: 0 gives the list of premium benefits the page shows;
 * 1 buys the weekly, 2 the yearly subscription, 3 the lifetime product (these give no list).
 */
class IapActions(private val activity: IapActivity, private val case: Int) : () -> List<IapProduct> {
    override fun invoke(): List<IapProduct> {
        when (case) {
            0 -> return listOf(
                IapProduct(R.string.b7_iap_benefit_no_ads),
                IapProduct(R.string.b7_iap_benefit_unlimited),
                IapProduct(R.string.b7_iap_benefit_photo),
                IapProduct(R.string.b7_iap_benefit_offline),
            )
            1 -> activity.viewModel.launchPurchaseFlow(activity, 1)
            2 -> activity.viewModel.launchPurchaseFlow(activity, 2)
            else -> activity.viewModel.launchPurchaseFlow(activity, 0)
        }
        return emptyList()
    }
}
