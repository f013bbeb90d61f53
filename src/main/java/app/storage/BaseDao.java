package app.storage;

import androidx.room.Dao;

@Dao
public abstract class BaseDao {
}
