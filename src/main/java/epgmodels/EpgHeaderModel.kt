package epgmodels

import app.model.StreamItem
import com.jalmera.masteriptv.data.models.EpgDataModel

/** One row of the programme guide: the channel ([header]) and its programmes ([items]). */
class EpgHeaderModel(
    val header: StreamItem,
    val items: List<EpgDataModel>
)
