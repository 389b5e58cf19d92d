package res

import com.jalmera.masteriptv.R

/** The styled attributes a glass card reads; index 0 is isDimmed. */
object GlassCardStyleable {

    @JvmField
    val ATTRS: IntArray = R.styleable.TvCategoryGlassCardView
}
