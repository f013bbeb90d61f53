package app.storage;

import androidx.room.Dao;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

@Dao
public abstract class BaseDao {
    // Scope on the IO dispatcher where the importers record the new rows.
    public static final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO());
}
