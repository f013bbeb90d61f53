/*
 * Builds a new ProductItemDelegate from the fragment's keyboardState on every invocation.
 */
package app.cache.clear

import app.feature.cleaner.ui.cache.clear.tab.ContentTabFragment

class AdapterProvider(private val fragment: ContentTabFragment) : Function0<ProductItemDelegate> {
    override fun invoke(): ProductItemDelegate {
        return ProductItemDelegate(fragment.keyboardState)
    }
}
