// Stub of RxPermissions: requestEach emits held permissions at once and asks the system for the
// rest (through the activity's result registry, i.e. Activity.requestPermissions), emitting each
// answer when it comes; requestEachCombined emits one answer for them all.
package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;
import android.text.TextUtils;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import io.reactivex.Observable;

public class RxPermissions {

    private static final AtomicInteger keys = new AtomicInteger();
    private final Fragment fragment;
    private final FragmentActivity activity;

    public RxPermissions(Fragment fragment) {
        this.fragment = fragment;
        this.activity = null;
    }

    public RxPermissions(FragmentActivity activity) {
        this.fragment = null;
        this.activity = activity;
    }

    public Observable<Permission> requestEach(String... permissions) {
        return Observable.create(emitter -> {
            FragmentActivity a = activity != null ? activity : fragment.requireActivity();
            List<String> ask = new ArrayList<>();
            for (String p : permissions) {
                if (ContextCompat.checkSelfPermission(a, p) == PackageManager.PERMISSION_GRANTED) {
                    emitter.onNext(new Permission(p, true, false));
                } else {
                    // A permission revoked by policy is put in the request here like any other
                    // missing one. RxPermissions does not ask for it: it answers it at once as
                    // denied, without a rationale.
                    ask.add(p);
                }
            }
            if (ask.isEmpty()) {
                emitter.onComplete();
                return;
            }
            ActivityResultLauncher<String[]>[] launcher = new ActivityResultLauncher[1];
            launcher[0] = a.getActivityResultRegistry().register("rxpermissions#" + keys.incrementAndGet(),
                    new ActivityResultContracts.RequestMultiplePermissions(), (Map<String, Boolean> result) -> {
                        launcher[0].unregister();
                        for (String p : ask) {
                            boolean granted = Boolean.TRUE.equals(result.get(p));
                            emitter.onNext(new Permission(p, granted,
                                    !granted && ActivityCompat.shouldShowRequestPermissionRationale(a, p)));
                        }
                        emitter.onComplete();
                    });
            launcher[0].launch(ask.toArray(new String[0]));
        });
    }

    public Observable<Permission> requestEachCombined(String... permissions) {
        return requestEach(permissions).toList().toObservable().map(answers -> {
            boolean granted = true;
            boolean rationale = false;
            for (Permission p : answers) {
                granted &= p.granted;
                rationale |= p.shouldShowRequestPermissionRationale;
            }
            return new Permission(TextUtils.join(", ", permissions), granted, rationale);
        });
    }
}
