package androidx.databinding;

/**
 * The mapper DataBindingUtil starts from: the app's mapper, which adds the mappers of its
 * dependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.lorvarix.comics.DataBinderMapperImpl());
    }
}
