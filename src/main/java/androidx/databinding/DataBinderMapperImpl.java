/*
 * Holds a list of mappers and asks each in turn; the constructor adds the app's generated mapper,
 * so every layout lookup goes through it.
 */
package androidx.databinding;

/**
 * The mapper the data-binding runtime loads by this name (DataBindingUtil). It hands every layout
 * on to the app's own mapper, which brings in the library's mapper as its dependency.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new app.databinding.DataBinderMapperImpl());
    }
}
