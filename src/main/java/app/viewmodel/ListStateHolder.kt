package app.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.parameter.ParametersHolder
import kotlin.reflect.KClass

/**
 * Parameters copied from the supplied holder; [SavedStateHandle] is resolved from [store].
 */
internal class ListStateHolder(
    parametersSupplier: ParametersDefinition?,
    private val store: CreationExtras
) : ParametersHolder(run {
    /**
     * The values go into a new mutable list. A null supplier or a null holder gives an empty list.
     */
    val concreteValues = parametersSupplier?.invoke()?.values
    if (concreteValues != null) concreteValues.toMutableList() else mutableListOf()
}) {

    // Requests for SavedStateHandle ignore index and the stored values and are answered from store.
    override fun <T> elementAt(index: Int, clazz: KClass<*>): T =
        if (clazz == SavedStateHandle::class) {
            @Suppress("UNCHECKED_CAST")
            store.createSavedStateHandle() as T
        } else {
            super.elementAt(index, clazz)
        }

    override fun <T> getOrNull(clazz: KClass<*>): T? =
        if (clazz == SavedStateHandle::class) {
            @Suppress("UNCHECKED_CAST")
            store.createSavedStateHandle() as? T
        } else {
            super.getOrNull(clazz)
        }
}
