/*
 * Routes layout-to-binding lookups to the app package's mapper, which is added once to the merged
 * mapper here.
 */
package androidx.databinding;

/** The mapper DataBindingUtil instantiates; the data binding compiler would generate it. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.dorsalia.moon.DataBinderMapperImpl());
    }
}
