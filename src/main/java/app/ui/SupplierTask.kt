package app.ui

import app.collections.EmptyValues
import androidx.media3.exoplayer.ExoPlayer
import app.dispatch.ExoPlayerImpl
import com.jalmera.masteriptv.refactor.player.multiScreen.MultipleScreenActivity
import app.json.DeserializationContext
import app.json.NamesAnnotation
import app.decoding.DeserializationUtils
import app.function.ValueSupplier
import app.descriptor.ClassDescriptor
import app.descriptor.DescriptorKind
import java.util.ArrayList
import java.util.LinkedHashMap
import java.util.Locale

class SupplierTask(
    val subject: Any?,
    val kind: Int,
    val source: Any?,
) : ValueSupplier {

    /**
     * Kind 0 gives whether the player is playing; kind 1 gives a name-to-index map for decoding.
     */
    override fun get(): Any = when (kind) {
        0 -> {
            // While paused, or with no player from `source`, the answer is false.
            if (!(subject as MultipleScreenActivity).isPaused) {
                val player = (source as ValueSupplier).get() as ExoPlayer?
                if (player != null) (player as ExoPlayerImpl).isPlaying() else false
            } else false
        }
        else -> {
            val descriptor = subject as ClassDescriptor
            val namesMap = source as DeserializationContext
            val map = LinkedHashMap<String, Int>()
            val resultMap = map
            // Case folding applies only to enum descriptors, and only when the configuration
            // enables it.
            val caseInsensitive = if (namesMap.configuration.decodeCaseInsensitive && (descriptor.kind() == DescriptorKind.ENUM)) 1 else 0
            DeserializationUtils.validateNames(namesMap, descriptor)
            val count = descriptor.elementCount()
            for (index in 0 until count) {
                val iterable = descriptor.elementAnnotations(index) as Iterable<*>
                val list = ArrayList<Any?>()
                for (o in iterable) if (o is NamesAnnotation) list.add(o)
                val size = list.size
                // Alternative names are used only when an element has exactly one NamesAnnotation.
                val namesAnnotation = (if (size == 1) list[0] else null) as NamesAnnotation?
                if (namesAnnotation != null) {
                    val alternativeNames: Array<String>? = namesAnnotation.names()
                    if (alternativeNames != null) for (alternative in alternativeNames) {
                        var name = alternative
                        // Locale.ROOT keeps lowercasing the same on every device locale.
                        if (caseInsensitive != 0) name = alternative.lowercase(Locale.ROOT)
                        DeserializationUtils.putName(map, descriptor, name, index)
                    }
                }
                // An element's own name is added only in case-insensitive mode. E.g. enum entry
                // "Red" with alternative "r" maps both "r" and "red" to 0.
                var elementName: String? = null
                if (caseInsensitive != 0) elementName = descriptor.elementName(index).lowercase(Locale.ROOT)
                if (elementName != null) DeserializationUtils.putName(map, descriptor, elementName, index)
            }
            // An empty map is replaced by the shared EmptyValues instance.
            if (resultMap.isEmpty()) EmptyValues.INSTANCE else resultMap
        }
    }
}
