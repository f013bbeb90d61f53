package app.cache.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import app.video.entity.PhotoEntity

// Room DAO of the hidden photos (table tb_photo); PhotoDaoImpl implements it.
@Dao
abstract class PhotoDao {

    abstract fun insertPhoto(entity: PhotoEntity): Long

    abstract fun deletePhotos(photoList: List<PhotoEntity>): Int

    abstract fun getAllPhotos(): LiveData<List<PhotoEntity>>
}
