package app.cache.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import app.video.entity.VideoEntity

// Room DAO of the hidden videos (table tb_video); VideoDaoImpl implements it.
@Dao
abstract class VideoDao {

    abstract fun insertVideo(video: VideoEntity): Long

    abstract fun deleteVideos(video: List<VideoEntity>): Int

    abstract fun getAllVideos(): LiveData<List<VideoEntity>>
}
