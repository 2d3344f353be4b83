package androidx.databinding;

/**
 * The mapper DataBindingUtil loads: it joins the app's layout mapper (and, through it, the
 * library's). Written by hand in place of the class that the data-binding build plugin generates.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.bellemex.islamicquiz.DataBinderMapperImpl());
    }
}
