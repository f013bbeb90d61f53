package app.appinfo;

/**
 * The data-binding mapper of a module whose layouts are not in this tree: it maps none of its own.
 */
public class AppInfoMapper extends app.ui.mapper.AppDataBinderMapper {
}
