/*
 * Wraps the account-deletion call. The reply decides whether the cached user is dropped, and the
 * outcome goes out as a DeleteUserEvent.
 */
package com.dorsalia.moon.net;

import com.dorsalia.moon.net.common.dto.DeleteUserBySelfDto;
import com.dorsalia.moon.net.event.DeleteUserEvent;
import com.google.gson.reflect.TypeToken;

import org.greenrobot.eventbus.EventBus;

/**
 * Account calls on the logged-in user.
 */
public class InterfaceManager {

    public static class LoginNet {

        /**
         * Deletes the logged-in account if the password is right, then logs out. Posts
         * DeleteUserEvent either way.
         */
        public static void logoutAccount(String password) {
            HttpManager.post("user/delete", new DeleteUserBySelfDto(password), new TypeToken<HttpManager.Resp<Object>>() {}.getType(),
                    (HttpManager.Resp<Object> resp) -> {
                        if (resp != null && resp.ok()) {
                            // The user is cleared before the event is posted, so subscribers
                            // already see a logged-out state. A refused password keeps the user.
                            CacheUtils.exitLogin();
                            EventBus.getDefault().post(new DeleteUserEvent(true, resp.msg));
                        } else {
                            // EventBus delivers on this background thread unless a subscriber asks
                            // for another thread mode. msg is null when no answer came.
                            EventBus.getDefault().post(new DeleteUserEvent(false, resp == null ? null : resp.msg));
                        }
                    });
        }
    }
}
