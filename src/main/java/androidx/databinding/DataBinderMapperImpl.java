package androidx.databinding;

/**
 * The mapper DataBindingUtil loads by name: it hands each layout on to the app's own mapper, then
 * to the mapper of the layouts that one has no case for.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.jalmera.masteriptv.DataBinderMapperImpl());
    addMapper(new com.jalmera.masteriptv.RowBindingMapper());
  }
}
