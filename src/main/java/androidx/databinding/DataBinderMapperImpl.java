package androidx.databinding;

/**
 * The merged mapper that DataBindingUtil looks up: the app's mapper, which brings its libraries'.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.obdato.realdrum.DataBinderMapperImpl());
  }
}
