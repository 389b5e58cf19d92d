package app.viewmodel

import androidx.lifecycle.Q_2
import androidx.lifecycle.T_2
import app.functions.ValueSupplier
import app.lifecycle.ViewModelExtras
import app.parameters.ParametersHolder
import kotlin.reflect.KClass

/**
 * Parameters copied from the supplied holder; [Q_2] is resolved from [store].
 */
internal class ListStateHolder(
    parametersSupplier: ValueSupplier<*>?,
    private val store: ViewModelExtras
) : ParametersHolder(2, run {
    /**
     * The values go into a new mutable list. A null supplier or a null holder gives an empty list.
     */
    val concreteValues = (parametersSupplier?.get() as ParametersHolder?)?.values
    if (concreteValues != null) concreteValues.toMutableList() else mutableListOf()
}) {

    // Requests for Q_2 ignore index and the stored values and are answered from store.
    override fun <T : Any> get(index: Int, clazz: KClass<T>): T =
        if (clazz == Q_2::class) {
            @Suppress("UNCHECKED_CAST")
            T_2.c(store) as T
        } else {
            super.get(index, clazz)
        }

    override fun <T : Any> getOrNull(clazz: KClass<T>): T? =
        if (clazz == Q_2::class) {
            @Suppress("UNCHECKED_CAST")
            T_2.c(store) as? T
        } else {
            super.getOrNull(clazz)
        }
}
