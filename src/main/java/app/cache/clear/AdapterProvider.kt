package app.cache.clear

class AdapterProvider(private val fragment: GalleryFragment) : Function0<ProductItemDelegate> {
    override fun invoke(): ProductItemDelegate {
        val context = fragment.itemContext
        return ProductItemDelegate(context)
    }
}
