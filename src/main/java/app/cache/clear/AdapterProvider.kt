package app.cache.clear

class AdapterProvider(private val fragment: ContentTabFragment) : Function0<ProductItemDelegate> {
    override fun invoke(): ProductItemDelegate {
        val context = fragment.keyboardState
        return ProductItemDelegate(context)
    }
}
