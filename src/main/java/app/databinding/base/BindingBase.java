/*
 * Declares an empty abstract base type with no state or behavior.
 */
package app.databinding.base;

public abstract class BindingBase {
}
