// Stand-in for RxPermissions (com.github.tbruyelle:rxpermissions, not served by Maven Central), with only the
// members the app calls: asks for runtime permissions through a headless fragment and emits whether all were granted.
package com.tbruyelle.rxpermissions3;

import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;

/**
 * RxPermissions throws IllegalArgumentException for a request with no permissions. This stub does
 * not: an empty list skips the loop in onCreate and emits true.
 */
public class RxPermissions {
    private final FragmentManager fragmentManager;

    public RxPermissions(@NonNull FragmentActivity activity) {
        fragmentManager = activity.getSupportFragmentManager();
    }

    public RxPermissions(@NonNull Fragment fragment) {
        fragmentManager = fragment.getChildFragmentManager();
    }

    public Observable<Boolean> request(String... permissions) {
        return Observable.create(emitter -> {
            PermissionsFragment fragment = new PermissionsFragment();
            fragment.permissions = permissions;
            fragment.emitter = emitter;
            fragmentManager.beginTransaction().add(fragment, PermissionsFragment.class.getName()).commitNow();
        });
    }

    public static class PermissionsFragment extends Fragment {
        String[] permissions;
        ObservableEmitter<Boolean> emitter;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(requireContext(), permission) != PackageManager.PERMISSION_GRANTED) {
                    requestPermissions(permissions, 42);
                    return;
                }
            }
            finish(true);
        }

        /**
         * The requestCode is not checked here, whereas RxPermissions ignores results whose code is
         * not its own 42.
         */
        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] names, @NonNull int[] results) {
            boolean granted = results.length > 0;
            for (int result : results) granted &= result == PackageManager.PERMISSION_GRANTED;
            finish(granted);
        }

        private void finish(boolean granted) {
            emitter.onNext(granted);
            emitter.onComplete();
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}
