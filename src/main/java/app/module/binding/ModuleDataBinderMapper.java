package app.module.binding;

/**
 * The data-binding mapper of a module whose layouts are not in this tree: it maps none of its own.
 */
public class ModuleDataBinderMapper extends app.ui.mapper.AppDataBinderMapper {
}
