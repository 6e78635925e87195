package androidx.databinding;

/**
 * The app-level mapper that DataBindingUtil loads by this name. It delegates to the app module's
 * mapper, which lists the library modules' mappers as its dependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.ixsavo.www.DataBinderMapperImpl());
  }
}
