// Stand-in: Glide's CenterCrop transformation under the renamed name that the rows pass; the served Glide does the work.
package app.image.transform

import com.bumptech.glide.load.resource.bitmap.CenterCrop

// The thumbnails' transformation: cropped to fill their view.
class ImageTransform : CenterCrop()
