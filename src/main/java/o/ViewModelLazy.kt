package o

import kotlin.reflect.KClass

/**
 * Лениво создаёт через [ViewModelFactory] экземпляр [ViewModelBase] заданного класса и кэширует его.
 *
 * @param VM тип ViewModel, создаваемой из [viewModelClass].
 * @param viewModelClass [KClass], представляющий экземпляр ViewModel, который вы хотите создать.
 * @param storeProducer лямбда для извлечения экземпляра [ViewModelStore]
 * @param extrasProducer поставщик [ViewModelFactory.Extras], передаваемого в [ViewModelFactory].
 * @param creationProducer поставщик [CreationContext], по умолчанию [CreationContext.Empty].
 */
class ViewModelLazy<VM : ViewModelBase> @JvmOverloads constructor(
    private val viewModelClass: KClass<VM>,
    private val storeProducer: () -> ViewModelStore,
    private val extrasProducer: () -> ViewModelFactory.Extras,
    private val creationProducer: () -> CreationContext = { CreationContext.Empty },
) : Lazy<VM> {

    private var cached: VM? = null

    override val value: VM
        get() {
            // Once a result is cached it is returned as is. Until then, every read builds a new
            // factory and asks it again for the class.
            return cached ?: run {
                // поставщик extras вызывается раньше поставщика хранилища
                val extras = extrasProducer()
                ViewModelFactory(
                    storeProducer(),
                    extras,
                    creationProducer()
                )[viewModelClass.java]
            }.also {
                cached = it
            }
        }

    // Reading value is what fills the cache, so this stays false until the first read has
    // finished.
    override fun isInitialized() = cached != null
}
