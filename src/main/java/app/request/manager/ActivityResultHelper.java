/*
 * Routes an activity result back to a registered callback through a headless fragment that hosts
 * the launch. A Host stores the intent and request code, adds itself to the activity's fragment
 * manager, and when created calls restoreState. restoreState reads any saved request code and then
 * calls startPending to launch the intent for a result. When onActivityResult arrives,
 * deliverResult finds the entry in the static pendingResults map, runs its callback, drops the
 * entry and removes the fragment. saveState writes the request code into the instance-state bundle
 * so a recreated fragment keeps it.
 */
package app.request.manager;

import android.app.Activity;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Intent;
import android.os.Bundle;
import android.util.Pair;
import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;
import androidx.fragment.app.FragmentActivity;

import app.request.util.Logger;

import com.a.c.uLdpTr;

import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicInteger;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public class ActivityResultHelper {
    /**
     * Being static and atomic, this is one counter shared by every helper and thread, starting at
     * 0.
     */
    public static final AtomicInteger nextRequestCode = new AtomicInteger(0);
    /**
     * Keyed by request code. Each entry pairs the launching activity, held weakly so a waiting
     * entry does not keep it alive, with the callback to run.
     */
    public static final SparseArray<Pair<WeakReference<Activity>, ActivityResultRequest.Callback>> pendingResults = new SparseArray<>();
    /**
     * This is the key into pendingResults. It stays 0 unless it is set or read back from a saved
     * bundle.
     */
    public int requestCode;
    public final Host host;

    static {
        uLdpTr.o0oOoOOo(new byte[]{}, 229);
        oo0oOOo0.oOo000O0.o0oOoOOo.o0oOoOOo.o0oOoOOo.o0oOoOOo.o0oOoOOo(new byte[]{}, 230);
    }

    /**
     * Both fragment types below implement this, so the static helpers can launch, restart and tear
     * down either kind in the same way.
     */
    public interface Host {
        void launchForResult(Activity activity, Intent intent, int requestCode);

        void startPending();

        ActivityResultHelper getHelper();

        void remove();
    }

    /**
     * Stores requestCode so that a recreated fragment can find its pendingResults entry again
     * through restoreState.
     */
    public static void saveState(ActivityResultHelper helper, Bundle bundle) {
        bundle.putInt(oo0oOOo0.oOo000O0.o0oOoOOo.o0oOoOOo.o0oOoOOo.o0oOoOOo.o0oOoOOo(new byte[]{}, 215), helper.requestCode);
    }

    public static void deliverResult(ActivityResultHelper helper, Activity activity, int resultCode, Intent data) {
        // The lookup uses the helper's requestCode, not the request code passed to
        // onActivityResult.
        Pair<WeakReference<Activity>, ActivityResultRequest.Callback> pair = pendingResults.get(helper.requestCode);
        if (pair != null) {
            // The callback runs before the activity check below, so a mismatch only logs a warning
            // and does not stop delivery.
            ActivityResultRequest.Callback callback = pair.second;
            if (callback != null) {
                Logger.INSTANCE.debug(uLdpTr.o0oOoOOo(new byte[]{}, 198));
                callback.onResult(resultCode, data);
            }
        }
        // Warns when there is no entry, when the stored activity was collected, or when a
        // different Activity instance, such as a recreated one, receives the result.
        if (pair == null || pair.first == null || pair.first.get() != activity) {
            Logger.INSTANCE.warn(uLdpTr.o0oOoOOo(new byte[]{}, 7));
        }
        Logger.INSTANCE.debug(oo0oOOo0.oOo000O0.o0oOoOOo.o0oOoOOo.o0oOoOOo.o0oOoOOo.o0oOoOOo(new byte[]{}, 97), helper.requestCode);
        // Cleanup runs for every result, so a second result for the same code finds no entry.
        pendingResults.remove(helper.requestCode);
        helper.host.remove();
    }

    /**
     * Host for androidx activities. launchForResult casts the activity, so it must be a
     * FragmentActivity.
     */
    public static class SupportResultFragment extends androidx.fragment.app.Fragment implements Host {
        public Intent pendingIntent;
        public int pendingRequestCode;
        public final ActivityResultHelper helper = new ActivityResultHelper(this);

        @Override
        public void onDestroy() {
            super.onDestroy();
        }

        @Override
        public void launchForResult(Activity activity, Intent intent, int requestCode) {
            // The intent waits here until the fragment is created; onCreate then calls
            // restoreState, which starts it.
            this.pendingIntent = intent;
            this.pendingRequestCode = requestCode;
            androidx.fragment.app.FragmentTransaction transaction = ((FragmentActivity) activity).getSupportFragmentManager().beginTransaction();
            transaction.add(this, uLdpTr.o0oOoOOo(new byte[]{}, 190));
            // commit is asynchronous, so the launch happens later, when the fragment manager
            // creates this fragment.
            transaction.commit();
        }

        @Override
        public void startPending() {
            // A fragment recreated by the framework has no pendingIntent, so it does not launch
            // again. Its result still comes through onActivityResult.
            if (this.pendingIntent == null) {
                return;
            }
            // Launch options come from a Bundle extra of the intent. When that extra is absent,
            // null options are passed.
            startActivityForResult(this.pendingIntent, this.pendingRequestCode, pendingIntent.getBundleExtra(uLdpTr.o0oOoOOo(new byte[]{}, 68)));
        }

        @Override
        public ActivityResultHelper getHelper() {
            return helper;
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            // getActivity supplies the receiving activity, which deliverResult compares with the
            // stored one.
            deliverResult(helper, getActivity(), resultCode, data);
        }

        @Override
        public void onCreate(@Nullable Bundle bundle) {
            super.onCreate(bundle);
            helper.restoreState(bundle);
        }

        @Override
        public void onSaveInstanceState(@NonNull Bundle bundle) {
            super.onSaveInstanceState(bundle);
            saveState(helper, bundle);
        }

        @Override
        public void remove() {
            androidx.fragment.app.FragmentManager fragmentManager = getFragmentManager();
            // getFragmentManager returns null once the fragment is detached, and then nothing is
            // removed.
            if (fragmentManager != null) {
                androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
                transaction.remove(this);
                transaction.commit();
            }
        }
    }

    /**
     * Follows the same flow as SupportResultFragment, for activities that use the platform
     * fragment manager.
     */
    public static class ResultFragment extends android.app.Fragment implements Host {
        public Intent pendingIntent;
        public int pendingRequestCode;
        public final ActivityResultHelper helper = new ActivityResultHelper(this);

        @Override
        public void onDestroy() {
            super.onDestroy();
        }

        @Override
        public void launchForResult(Activity activity, Intent intent, int requestCode) {
            this.pendingIntent = intent;
            this.pendingRequestCode = requestCode;
            FragmentTransaction transaction = activity.getFragmentManager().beginTransaction();
            transaction.add(this, oo0oOOo0.oOo000O0.o0oOoOOo.o0oOoOOo.o0oOoOOo.o0oOoOOo.o0oOoOOo(new byte[]{}, 63));
            transaction.commit();
        }

        @Override
        public void startPending() {
            if (this.pendingIntent == null) {
                return;
            }
            startActivityForResult(this.pendingIntent, this.pendingRequestCode, pendingIntent.getBundleExtra(uLdpTr.o0oOoOOo(new byte[]{}, 107)));
        }

        @Override
        public ActivityResultHelper getHelper() {
            return helper;
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            deliverResult(helper, getActivity(), resultCode, data);
        }

        @Override
        public void onCreate(@Nullable Bundle bundle) {
            super.onCreate(bundle);
            helper.restoreState(bundle);
        }

        @Override
        public void onSaveInstanceState(Bundle bundle) {
            super.onSaveInstanceState(bundle);
            saveState(helper, bundle);
        }

        @Override
        public void remove() {
            FragmentManager fragmentManager = getFragmentManager();
            if (fragmentManager != null) {
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                transaction.remove(this);
                transaction.commit();
            }
        }
    }

    public ActivityResultHelper(Host host) {
        this.host = host;
    }

    /**
     * A null bundle on first creation leaves requestCode unchanged. startPending runs in either
     * case.
     */
    public void restoreState(@Nullable Bundle bundle) {
        if (bundle != null) {
            this.requestCode = bundle.getInt(uLdpTr.o0oOoOOo(new byte[]{}, 47));
        }
        host.startPending();
    }
}
