/*
 * One row of tb_video has the same columns as tb_photo plus duration, and leaving videoId at 0 on
 * insert lets Room generate the primary key.
 */
package app.video.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "tb_video")
class VideoEntity {

    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    var videoId = 0L

    //原始相册地址
    @ColumnInfo(name = "origin_path")
    var originPath = ""

    //原始相册名称
    @ColumnInfo(name = "origin_name")
    var originName = ""

    //隐藏目录
    @ColumnInfo(name = "privacy_path")
    var privacyPath = ""

    //视频大小
    @ColumnInfo(name = "size")
    var size = 0L

    //视频时长
    @ColumnInfo(name = "duration")
    var duration = 0L

    //创建时间
    @ColumnInfo(name = "create_time")
    var createTime = 0L

}
