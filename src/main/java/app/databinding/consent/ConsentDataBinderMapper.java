package app.databinding.consent;

/**
 * The data-binding mapper of a module whose layouts are not in this tree: it maps none of its own.
 */
public class ConsentDataBinderMapper extends app.ui.mapper.AppDataBinderMapper {
}
