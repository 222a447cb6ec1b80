/*
 * Stand-in for the androidx.databinding.DataBinderMapperImpl that the data-binding compiler
 * generates into the app: the merged mapper DataBindingUtil uses, starting from the app's own
 * mapper (cn.melveno.smarthouse.DataBinderMapperImpl) and its dependencies.
 */
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new cn.melveno.smarthouse.DataBinderMapperImpl());
    }
}
