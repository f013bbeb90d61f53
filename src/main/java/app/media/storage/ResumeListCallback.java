/*
 * Bridges a ListCallback to a Kotlin coroutine: the list passed to onResult resumes the stored
 * continuation, so the suspended caller receives that list as its result.
 */
package app.media.storage;

import java.util.List;

import kotlin.coroutines.Continuation;

import app.core.lib.common.callback.ListCallback;
import app.shared.base.common.model.MediaItem;

public final class ResumeListCallback<T> implements ListCallback {
   public final Continuation<List<? extends MediaItem>> continuation;

   public ResumeListCallback(Continuation<? super List<? extends MediaItem>> continuation) {
      // The double cast through raw Continuation narrows the super-bounded wildcard to the field's
      // type, and it is unchecked at runtime.
      this.continuation = (Continuation<List<? extends MediaItem>>) (Continuation) continuation;
   }

   @Override
   public final void onResult(List list) {
      Continuation continuation = this.continuation;
      // A successful Result is passed to resumeWith as the plain value
      continuation.resumeWith(list);
   }
}
