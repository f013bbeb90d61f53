package com.elvoto.xfzpm;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.codec.base64.Base64Decoder;
import app.cache.dao.PhotoDao;
import app.cache.dao.PhotoDaoImpl;
import app.cache.dao.VideoDaoImpl;
import app.cache.dao.VideoDao;

import com.core.text.StringDecryptor;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  private volatile PhotoDao _photoDao;

  private volatile VideoDao _videoDao;

  @Override
  @NonNull
  public SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration configuration) {
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL(Base64Decoder.decode(new byte[]{}, 149));
        db.execSQL(StringDecryptor.decrypt(new byte[]{}, 191));
        db.execSQL(Base64Decoder.decode(new byte[]{}, 231));
        db.execSQL(StringDecryptor.decrypt(new byte[]{}, 251));
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL(StringDecryptor.decrypt(new byte[]{}, 69));
        db.execSQL(Base64Decoder.decode(new byte[]{}, 67));
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        mDatabase = db;
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull final SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> _columnsPhoto = new HashMap<String, TableInfo.Column>(6);
        _columnsPhoto.put(Base64Decoder.decode(new byte[]{}, 92), new TableInfo.Column(Base64Decoder.decode(new byte[]{}, 122), StringDecryptor.decrypt(new byte[]{}, 151), true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhoto.put(StringDecryptor.decrypt(new byte[]{}, 130), new TableInfo.Column(StringDecryptor.decrypt(new byte[]{}, 167), StringDecryptor.decrypt(new byte[]{}, 91), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhoto.put(Base64Decoder.decode(new byte[]{}, 125), new TableInfo.Column(StringDecryptor.decrypt(new byte[]{}, 85), Base64Decoder.decode(new byte[]{}, 30), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhoto.put(Base64Decoder.decode(new byte[]{}, 224), new TableInfo.Column(StringDecryptor.decrypt(new byte[]{}, 100), StringDecryptor.decrypt(new byte[]{}, 20), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhoto.put(Base64Decoder.decode(new byte[]{}, 55), new TableInfo.Column(Base64Decoder.decode(new byte[]{}, 2), StringDecryptor.decrypt(new byte[]{}, 197), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhoto.put(StringDecryptor.decrypt(new byte[]{}, 47), new TableInfo.Column(StringDecryptor.decrypt(new byte[]{}, 51), StringDecryptor.decrypt(new byte[]{}, 95), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPhoto = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPhoto = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPhoto = new TableInfo(StringDecryptor.decrypt(new byte[]{}, 50), _columnsPhoto, _foreignKeysPhoto, _indicesPhoto);
        final TableInfo _existingPhoto = TableInfo.read(db, Base64Decoder.decode(new byte[]{}, 79));
        if (!_infoPhoto.equals(_existingPhoto)) {
          return new RoomOpenHelper.ValidationResult(false, Base64Decoder.decode(new byte[]{}, 140) + _infoPhoto + StringDecryptor.decrypt(new byte[]{}, 207) + _existingPhoto);
        }
        final HashMap<String, TableInfo.Column> _columnsVideo = new HashMap<String, TableInfo.Column>(7);
        _columnsVideo.put(Base64Decoder.decode(new byte[]{}, 180), new TableInfo.Column(Base64Decoder.decode(new byte[]{}, 178), Base64Decoder.decode(new byte[]{}, 94), true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideo.put(Base64Decoder.decode(new byte[]{}, 56), new TableInfo.Column(StringDecryptor.decrypt(new byte[]{}, 117), Base64Decoder.decode(new byte[]{}, 98), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideo.put(StringDecryptor.decrypt(new byte[]{}, 202), new TableInfo.Column(StringDecryptor.decrypt(new byte[]{}, 90), StringDecryptor.decrypt(new byte[]{}, 164), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideo.put(Base64Decoder.decode(new byte[]{}, 14), new TableInfo.Column(Base64Decoder.decode(new byte[]{}, 122), Base64Decoder.decode(new byte[]{}, 160), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideo.put(Base64Decoder.decode(new byte[]{}, 207), new TableInfo.Column(StringDecryptor.decrypt(new byte[]{}, 169), StringDecryptor.decrypt(new byte[]{}, 49), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideo.put(Base64Decoder.decode(new byte[]{}, 173), new TableInfo.Column(StringDecryptor.decrypt(new byte[]{}, 176), StringDecryptor.decrypt(new byte[]{}, 10), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideo.put(Base64Decoder.decode(new byte[]{}, 94), new TableInfo.Column(Base64Decoder.decode(new byte[]{}, 59), Base64Decoder.decode(new byte[]{}, 180), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysVideo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesVideo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoVideo = new TableInfo(StringDecryptor.decrypt(new byte[]{}, 5), _columnsVideo, _foreignKeysVideo, _indicesVideo);
        final TableInfo _existingVideo = TableInfo.read(db, Base64Decoder.decode(new byte[]{}, 177));
        if (!_infoVideo.equals(_existingVideo)) {
          return new RoomOpenHelper.ValidationResult(false, Base64Decoder.decode(new byte[]{}, 23) + _infoVideo + Base64Decoder.decode(new byte[]{}, 32) + _existingVideo);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, StringDecryptor.decrypt(new byte[]{}, 124), StringDecryptor.decrypt(new byte[]{}, 37));
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, StringDecryptor.decrypt(new byte[]{}, 144),
        StringDecryptor.decrypt(new byte[]{}, 13));
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL(StringDecryptor.decrypt(new byte[]{}, 194));
      _db.execSQL(Base64Decoder.decode(new byte[]{}, 48));
      super.setTransactionSuccessful();
    } catch (Throwable e) {
      super.endTransaction();
      _db.query(StringDecryptor.decrypt(new byte[]{}, 137)).close();
      if (!_db.inTransaction()) {
        _db.execSQL(Base64Decoder.decode(new byte[]{}, 217));
      }
      throw e;
    }
    super.endTransaction();
    _db.query(Base64Decoder.decode(new byte[]{}, 108)).close();
    if (!_db.inTransaction()) {
      _db.execSQL(StringDecryptor.decrypt(new byte[]{}, 62));
    }
  }

  @Override
  @NonNull
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(PhotoDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(VideoDao.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    final List<Migration> _autoMigrations = Arrays.asList(new Migration[0]);
    return _autoMigrations;
  }

  @Override
  public PhotoDao photoDao() {
    if (_photoDao != null) {
      return _photoDao;
    } else {
      synchronized(this) {
        if(_photoDao == null) {
          _photoDao = new PhotoDaoImpl(this);
        }
        return _photoDao;
      }
    }
  }

  @Override
  public VideoDao videoDao() {
    if (_videoDao != null) {
      return _videoDao;
    } else {
      synchronized(this) {
        if(_videoDao == null) {
          _videoDao = new VideoDaoImpl(this);
        }
        return _videoDao;
      }
    }
  }
}
