package androidx.databinding;

/**
 * The mapper DataBindingUtil creates at class load. It adds the app's mapper, which brings in the
 * base adapters' mapper through collectDependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.taltanor.nalanda21.DataBinderMapperImpl());
  }
}
