package androidx.databinding;

/**
 * The mapper DataBindingUtil creates at start: it merges the app's mapper, which in turn brings in
 * the base adapters' mapper through collectDependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.pelreto.ecuavisa.DataBinderMapperImpl());
  }
}
