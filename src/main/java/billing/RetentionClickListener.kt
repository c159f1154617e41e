package billing

import translate.voice.translator.camera.translation.free.all.language.app.function.iap.IapRetentionActivity

/** Buttons of the retention offer page, by case: 0 restore purchases, 1 subscribe at the offer price. */
class RetentionClickListener(val activity: IapRetentionActivity, val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> activity.viewModel.repository.restorePurchases()
            else -> activity.viewModel.launchPurchaseFlow(activity, 11)
        }
    }
}
