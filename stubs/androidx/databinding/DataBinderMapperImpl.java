// Stand-in for the data-binding runtime (not served): the app's mapper aggregate, which the
// annotation processor would generate; it holds the app module's mapper and its dependencies.
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.renridor.DataBinderMapperImpl());
    }
}
