package androidx.databinding;

/**
 * The app-level mapper DataBindingUtil creates by this name. It hands every lookup on to the
 * module's com.cyleria.traceablelive.DataBinderMapperImpl (which adds the library mappers it
 * depends on).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    // The only mapper added, so every binding lookup goes through it.
    addMapper(new com.cyleria.traceablelive.DataBinderMapperImpl());
  }
}
