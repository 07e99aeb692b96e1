package androidx.databinding;

/**
 * The app's mapper, which DataBindingUtil asks for every binding: it merges the app module's
 * mapper and, through its dependencies, the mappers of all modules.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {

    DataBinderMapperImpl() {
        addMapper(new com.raltetix.news.chengshi.DataBinderMapperImpl());
    }
}
