package app.cache.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import app.video.entity.VideoEntity

// Room DAO of the hidden videos (table tb_video); RecordDao implements it.
@Dao
abstract class VideoDao {

    abstract fun insertPhoto(video: VideoEntity): Long

    abstract fun deletePhotos(video: List<VideoEntity>): Int

    abstract fun getAllPhotos(): LiveData<List<VideoEntity>>
}
