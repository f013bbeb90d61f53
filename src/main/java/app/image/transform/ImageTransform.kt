package app.image.transform

import com.bumptech.glide.load.resource.bitmap.CenterCrop

// The thumbnails' transformation: cropped to fill their view.
class ImageTransform : CenterCrop()
