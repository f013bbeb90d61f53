package androidx.databinding;

/**
 * The glue that the data-binding compiler generates for an app and that DataBindingUtil loads by name:
 * it adds the app's root mapper, which lists the mappers of the app's modules.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new app.album.service.GeneratedBinderMapper());
        addMapper(new com.app.android.DataBinderMapperImpl());
        addMapper(new app.main.feature.mapper.App2DataBinderMapper());
    }
}
