// Replacement for the RxPermissions library, which no reachable registry serves: asks the platform
// for permissions through a headless fragment and emits its answer as an Observable.
package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

public class RxPermissions {

    private static final String TAG = "RxPermissions";

    private final FragmentActivity activity;

    public RxPermissions(FragmentActivity activity) {
        this.activity = activity;
    }

    /**
     * Emits one Permission for all of them: granted only when every one is granted. Asks the user
     * first when one is not granted yet.
     */
    public Observable<Permission> requestEachCombined(String... permissions) {
        // The grant check runs when this method is called, while the library checks only once the
        // Observable is subscribed.
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                // Every permission given is requested again, including those already granted,
                // while the library requests only the missing ones and answers the granted ones at
                // once.
                return Observable.defer(() -> requestFragment().request(permissions));
            }
        }
        return Observable.just(new Permission(true, false));
    }

    private RequestFragment requestFragment() {
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        RequestFragment fragment = (RequestFragment) fragmentManager.findFragmentByTag(TAG);
        if (fragment == null) {
            fragment = new RequestFragment();
            fragmentManager.beginTransaction().add(fragment, TAG).commitNow();
        }
        return fragment;
    }

    public static class RequestFragment extends Fragment {

        private static final int REQUEST_CODE = 42;

        private PublishSubject<Permission> subject;

        Observable<Permission> request(String[] permissions) {
            subject = PublishSubject.create();
            requestPermissions(permissions, REQUEST_CODE);
            return subject;
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            if (requestCode != REQUEST_CODE || subject == null) {
                return;
            }
            boolean granted = grantResults.length == permissions.length;
            boolean rationale = false;
            for (int i = 0; i < grantResults.length; i++) {
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    granted = false;
                    rationale |= shouldShowRequestPermissionRationale(permissions[i]);
                }
            }
            PublishSubject<Permission> answered = subject;
            subject = null;
            answered.onNext(new Permission(granted, rationale));
            answered.onComplete();
        }
    }
}
