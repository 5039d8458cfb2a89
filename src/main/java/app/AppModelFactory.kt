/*
 * Each call to create builds a new implementation for a matching model class and returns null for
 * any other class.
 */
package app

import kotlin.reflect.KClass

object AppModelFactory : ModelFactory {
    /**
     * Matching uses KClass equality, so passing an implementation class such as
     * HomeModelImpl::class falls through to null.
     */
    override fun <T : BaseModel?> create(kClass: KClass<T>): T? = when (kClass) {
        HomeModel::class -> HomeModelImpl() as T
        ScanModel::class -> ScanModelImpl() as T
        AccountModel::class -> AccountModelImpl() as T
        PaymentModel::class -> PaymentModelImpl() as T
        HistoryModel::class -> HistoryModelImpl() as T
        SettingsModel::class -> SettingsModelImpl() as T
        ChartModel::class -> ChartModelImpl() as T
        ChartElement::class -> ChartElementImpl() as T
        else -> null
    }
}
