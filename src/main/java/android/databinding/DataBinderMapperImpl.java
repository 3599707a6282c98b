package android.databinding;

/** The app's mapper, as the Android build plugin generates it: DataBindingUtil loads it by this name. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.ellaria.cjds.DataBinderMapperImpl());
    }
}
