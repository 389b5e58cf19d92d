package app.viewmodel

import androidx.lifecycle.SavedStateHandle as Q_2
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.CreationExtras as ViewModelExtras
import org.koin.core.parameter.ParametersDefinition as ValueSupplier
import org.koin.core.parameter.ParametersHolder
import kotlin.reflect.KClass

/**
 * Parameters copied from the supplied holder; [Q_2] is resolved from [store].
 */
internal class ListStateHolder(
    parametersSupplier: ValueSupplier?,
    private val store: ViewModelExtras
) : ParametersHolder(run {
    /**
     * The values go into a new mutable list. A null supplier or a null holder gives an empty list.
     */
    val concreteValues = parametersSupplier?.invoke()?.values
    if (concreteValues != null) concreteValues.toMutableList() else mutableListOf()
}) {

    // Requests for Q_2 ignore index and the stored values and are answered from store.
    override fun <T> elementAt(index: Int, clazz: KClass<*>): T =
        if (clazz == Q_2::class) {
            @Suppress("UNCHECKED_CAST")
            store.createSavedStateHandle() as T
        } else {
            super.elementAt(index, clazz)
        }

    override fun <T> getOrNull(clazz: KClass<*>): T? =
        if (clazz == Q_2::class) {
            @Suppress("UNCHECKED_CAST")
            store.createSavedStateHandle() as? T
        } else {
            super.getOrNull(clazz)
        }
}
